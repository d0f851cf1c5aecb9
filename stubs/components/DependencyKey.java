// Stand-in for the component container a caller of this library hands in: a type, optionally
// qualified by an annotation type.
package components;

import java.util.Objects;

public final class DependencyKey {
    private final Class<?> qualifier;
    private final Class<?> type;

    private DependencyKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static DependencyKey of(Class<?> qualifierAnnotation, Class<?> type) {
        return new DependencyKey(qualifierAnnotation, type);
    }

    /** The unqualified key of a type. */
    public static DependencyKey of(Class<?> type) {
        return new DependencyKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) o;
        return Objects.equals(qualifier, other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
