// Stand-in for the component container a caller of this library hands in: a registration of one
// instance under one or more types, with its dependencies and its factory, or one value
// contributed into the set of a type.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component {
    final List<Class<?>> types;
    final List<Dependency> dependencies;
    final ComponentFactory factory;
    final boolean intoSet;

    private Component(List<Class<?>> types, List<Dependency> dependencies, ComponentFactory factory,
            boolean intoSet) {
        this.types = types;
        this.dependencies = dependencies;
        this.factory = factory;
        this.intoSet = intoSet;
    }

    public static Builder builder(Class<?> type, Class<?>... moreTypes) {
        return new Builder(type, moreTypes);
    }

    /** A component with no dependencies that adds value to the set of type. */
    public static Component intoSet(Object value, Class<?> type) {
        return new Component(Collections.singletonList(type), Collections.emptyList(),
                container -> value, true);
    }

    public static final class Builder {
        private final List<Class<?>> types = new ArrayList<>();
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory factory;

        private Builder(Class<?> type, Class<?>... moreTypes) {
            types.add(type);
            Collections.addAll(types, moreTypes);
        }

        public Builder add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Component build() {
            if (factory == null) {
                throw new IllegalStateException("No factory for " + types.get(0).getName());
            }
            return new Component(Collections.unmodifiableList(new ArrayList<>(types)),
                    Collections.unmodifiableList(new ArrayList<>(dependencies)), factory, false);
        }
    }
}
