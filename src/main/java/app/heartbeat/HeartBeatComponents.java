/*
 * Wraps an empty anonymous HeartBeatRegistrar in a Component via Component.intoSet, keyed by
 * HeartBeatRegistrar.class.
 */
package app.heartbeat;

import components.Component;

public abstract class HeartBeatComponents {

    public static Component getComponent() {
        return Component.intoSet(
                new HeartBeatRegistrar() {
                }, HeartBeatRegistrar.class);
    }
}
