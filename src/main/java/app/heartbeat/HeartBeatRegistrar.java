package app.heartbeat;

/**
 * Marker contributed into a set of the component container: while the set holds at least one,
 * heartbeats are stored.
 */
public interface HeartBeatRegistrar {
}
