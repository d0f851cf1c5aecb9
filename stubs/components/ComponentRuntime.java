// Stand-in for the component container a caller of this library hands in: resolves components and
// plain instances. Built from the components and the instances keyed by DependencyKey; it checks
// every declared dependency up front (a required one must be registered, a set may be empty),
// creates each component once, on first request, through its factory, and is the container each
// factory reads from.
package components;

import inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
    private final Map<DependencyKey, Object> instances;
    private final Map<DependencyKey, Component> components = new HashMap<>();
    private final Map<DependencyKey, List<Component>> setMembers = new HashMap<>();
    private final Map<Component, Object> created = new IdentityHashMap<>();

    public ComponentRuntime(List<Component> componentList, Map<DependencyKey, Object> instances) {
        this.instances = new HashMap<>(instances);
        for (Component component : componentList) {
            for (Class<?> type : component.types) {
                DependencyKey key = DependencyKey.of(type);
                if (component.intoSet) {
                    setMembers.computeIfAbsent(key, k -> new ArrayList<>()).add(component);
                } else if (this.instances.containsKey(key) || components.put(key, component) != null) {
                    throw new IllegalArgumentException("Registered twice: " + key);
                }
            }
        }
        for (Component component : componentList) {
            for (Dependency dependency : component.dependencies) {
                if (!dependency.isSet && !this.instances.containsKey(dependency.key)
                        && !components.containsKey(dependency.key)) {
                    throw new IllegalStateException("Missing dependency " + dependency.key
                            + " of " + component.types.get(0).getName());
                }
            }
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        return type.cast(getByKey(DependencyKey.of(type)));
    }

    /** The registered instance or component under key, or null if there is none. */
    @Override
    public Object getByKey(DependencyKey key) {
        if (instances.containsKey(key)) {
            return instances.get(key);
        }
        Component component = components.get(key);
        return component == null ? null : instanceOf(component);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> values = new LinkedHashSet<>();
        for (Component member : setMembers.getOrDefault(DependencyKey.of(type),
                Collections.emptyList())) {
            values.add(type.cast(instanceOf(member)));
        }
        return Collections.unmodifiableSet(values);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    private synchronized Object instanceOf(Component component) {
        Object instance = created.get(component);
        if (instance == null) {
            instance = component.factory.create(this);
            created.put(component, instance);
        }
        return instance;
    }
}
