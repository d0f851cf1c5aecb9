// Stand-in for the component container a caller of this library hands in: a deferred lookup of one
// value.
package inject;

public interface Provider<T> {

    T get();
}
