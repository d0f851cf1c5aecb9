package app.heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Hands out the stored heartbeats.
 */
public interface HeartBeatController {

    /**
     * A task whose result is the gzipped, URL-safe Base64 JSON of every stored heartbeat; the
     * store is emptied on the way.
     */
    Task<String> getHeartBeatPayloadTask();
}
