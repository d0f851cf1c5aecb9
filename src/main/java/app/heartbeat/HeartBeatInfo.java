/*
 * Declares a lookup from a heartbeat tag to a Heartbeat code.
 */
package app.heartbeat;

/**
 * Tells whether the global heartbeat is due.
 */
public interface HeartBeatInfo {

    Heartbeat getHeartBeatCode(String heartBeatTag);
}
