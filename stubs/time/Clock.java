// Stand-in for the component container a caller of this library hands in: the clock it binds.
// HeartBeatService stores each heartbeat as storeHeartBeat(now, clock.read()) and every stored
// record has an agent, which the store has from nowhere else, so read() supplies the agent string
// (e.g. "name/version") under which the heartbeat is stored.
package time;

public interface Clock {

    String read();
}
