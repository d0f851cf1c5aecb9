// Stand-in for the component container a caller of this library hands in: the app's options,
// here only the key under which the app's data is persisted.
package core;

public class AppOptions {
    private final String persistenceKey;

    public AppOptions(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
