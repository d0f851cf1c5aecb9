/*
 * Every call reads or writes the preferences directly and commits synchronously, so nothing is
 * cached between calls. Agent heartbeats live under prefixed keys as string sets: storeHeartBeat
 * grows them, getStoredHeartBeats reads them back sorted and clearStoredHeartBeats removes them. A
 * separate key holds the last global send day, which shouldSendGlobalHeartBeat compares against
 * and markGlobalHeartBeatSent overwrites.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Heartbeats kept on the device in SharedPreferences named after the persistence key: for each
 * agent the set of days (yyyy-MM-dd, UTC) on which a heartbeat was stored, so one entry per agent
 * per day; and the day on which the global heartbeat was last sent. Callers serialize access
 * (HeartBeatService holds its lock).
 */
public class HeartBeatStore {
    /**
     * Prepended to the persistence key, so stores with different keys use separate preference
     * files.
     */
    private static final String PREFERENCES_PREFIX = "app.heartbeat.HeartBeatStore.";
    // Every agent's key starts with this; the global key does not, so no agent can clash with it.
    private static final String AGENT_PREFIX = "agent:";
    private static final String GLOBAL_SENT_DATE = "global-sent-date";

    private final SharedPreferences preferences;

    public HeartBeatStore(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences(
                PREFERENCES_PREFIX + persistenceKey, Context.MODE_PRIVATE);
    }

    /** Records a heartbeat of the agent on the day of millis; a second one that day adds nothing. */
    public void storeHeartBeat(long millis, String agent) {
        String key = AGENT_PREFIX + agent;
        // The set SharedPreferences returns must not be modified: copy it.
        Set<String> dates = new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
        // Set.add returns false for a day already present, so a repeat skips the disk write; two
        // calls an hour apart on the same UTC day commit once.
        if (dates.add(toDay(millis))) {
            preferences.edit().putStringSet(key, dates).commit();
        }
    }

    /** Every agent (in name order) with its days (in date order). */
    public List<HeartBeatRecord> getStoredHeartBeats() {
        Map<String, List<String>> byAgent = new TreeMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(AGENT_PREFIX) && entry.getValue() instanceof Set) {
                // A TreeSet sorts the days as strings, which for zero-padded yyyy-MM-dd is also
                // date order; the TreeMap above sorts agents by name.
                Set<String> dates = new TreeSet<>();
                for (Object date : (Set<?>) entry.getValue()) {
                    dates.add((String) date);
                }
                byAgent.put(entry.getKey().substring(AGENT_PREFIX.length()), new ArrayList<>(dates));
            }
        }
        List<HeartBeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : byAgent.entrySet()) {
            records.add(new HeartBeatRecord(entry.getKey(), entry.getValue()));
        }
        return records;
    }

    /** Removes every stored heartbeat; the day the global heartbeat was sent is kept. */
    public void clearStoredHeartBeats() {
        // All agent keys are removed through one editor and one commit, so the file is never left
        // holding only some of them.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(AGENT_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /** True when no global heartbeat was marked sent on the day of millis. */
    public boolean shouldSendGlobalHeartBeat(long millis) {
        // A missing send day reads as null, which no formatted day equals, so before the first
        // mark this is always true.
        return !toDay(millis).equals(preferences.getString(GLOBAL_SENT_DATE, null));
    }

    /** Records today (wall clock) as the day the global heartbeat was sent. */
    public void markGlobalHeartBeatSent() {
        // Uses the current time rather than a caller's millis, so it agrees with
        // shouldSendGlobalHeartBeat only when that method is also given the current time.
        preferences.edit()
                .putString(GLOBAL_SENT_DATE, toDay(System.currentTimeMillis()))
                .commit();
    }

    private static String toDay(long millis) {
        // SimpleDateFormat is not thread-safe: one per call.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        // UTC puts the day boundary at the same instant on every device, whatever its time zone.
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        return day.format(new Date(millis));
    }
}
