/*
 * Two-valued answer telling a caller whether to send the global heartbeat.
 */
package app.heartbeat;

/**
 * The answer of {@link HeartBeatInfo#getHeartBeatCode}: GLOBAL once a day, NONE otherwise.
 */
public enum Heartbeat {
    NONE,
    GLOBAL
}
