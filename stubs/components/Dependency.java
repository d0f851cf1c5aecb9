// Stand-in for the component container a caller of this library hands in: one dependency a component
// declares (a required value, a required provider, or a set that may be empty).
package components;

public final class Dependency {
    final DependencyKey key;
    final boolean isSet;

    private Dependency(DependencyKey key, boolean isSet) {
        this.key = key;
        this.isSet = isSet;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(DependencyKey.of(type), false);
    }

    public static Dependency setOf(Class<?> type) {
        return new Dependency(DependencyKey.of(type), true);
    }

    public static Dependency requiredProvider(Class<?> type) {
        return new Dependency(DependencyKey.of(type), false);
    }

    public static Dependency requiredKey(DependencyKey key) {
        return new Dependency(key, false);
    }
}
