// Stand-in for the component container a caller of this library hands in: what a component's factory
// reads its dependencies from.
package components;

import inject.Provider;

import java.util.Set;

public interface ComponentContainer {

    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    Object getByKey(DependencyKey key);
}
