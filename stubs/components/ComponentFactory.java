// Stand-in for the component container a caller of this library hands in: creates a component's
// instance from the container.
package components;

public interface ComponentFactory {

    Object create(ComponentContainer container);
}
