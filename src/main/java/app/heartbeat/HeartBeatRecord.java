/*
 * Immutable pairing of an agent name with its stored days, in the form HeartBeatStore returns
 * them.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.List;

/**
 * The heartbeats of one agent: the days (yyyy-MM-dd) on which it was stored.
 */
public final class HeartBeatRecord {
    private final String agent;
    private final List<String> dates;

    public HeartBeatRecord(String agent, List<String> dates) {
        this.agent = agent;
        // Wraps the list rather than copying it, so later changes to the caller's list still show
        // through.
        this.dates = Collections.unmodifiableList(dates);
    }

    public String getAgent() {
        return agent;
    }

    public List<String> getDates() {
        return dates;
    }
}
