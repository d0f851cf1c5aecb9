/*
 * Records heartbeat timestamps in a HeartBeatStore and later turns the stored records into a
 * compressed, text-safe payload. getComponent declares the dependencies, and its factory passes
 * the persistence key to the private constructor. That constructor wraps store creation in a
 * lambda, so no store is built until store.get() is called. storeCurrentHeartBeatTask and
 * getHeartBeatPayloadTask both run their work on the blocking executor, and both skip storage
 * while the user is locked; storing is also skipped when no registrar was contributed. Every store
 * access is synchronized on this service, so writes, the global-heartbeat check and payload
 * draining never interleave across threads.
 */
package app.heartbeat;

import inject.Provider;

import components.Component;
import components.Dependency;
import components.DependencyKey;

import core.AppOptions;
import annotations.BlockingQualifier;
import time.Clock;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartBeatService implements HeartBeatController, HeartBeatInfo {
    private final Context context;
    /**
     * Provider of the Clock whose reading is stored alongside each heartbeat's millisecond
     * timestamp.
     */
    private final Provider clock;
    /**
     * Supplies the HeartBeatStore; the private constructor passes a lambda, so no store exists
     * until get() is called.
     */
    private final Provider store;
    /**
     * Registrars contributed to the container; an empty set turns heartbeat storing off.
     */
    private final Set registrars;
    /**
     * Executor from the blocking-qualified dependency; both background tasks run on it.
     */
    private final Executor executor;

    private HeartBeatService(
            Context context,
            String persistenceKey,
            Set registrars,
            Provider clock,
            Executor executor) {
        this(
                () -> createStore(context, persistenceKey),
                registrars,
                executor,
                clock,
                context);
    }

    /**
     * Declares the required context, options, registrar set, clock provider and blocking executor,
     * plus a factory that reads the persistence key from AppOptions to build the service.
     */
    public static Component getComponent() {
        DependencyKey blockingExecutorDependency =
                DependencyKey.of(BlockingQualifier.class, Executor.class);
        return Component.builder(HeartBeatService.class, HeartBeatController.class, HeartBeatInfo.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(AppOptions.class))
                .add(Dependency.setOf(HeartBeatRegistrar.class))
                .add(Dependency.requiredProvider(Clock.class))
                .add(Dependency.requiredKey(blockingExecutorDependency))
                .factory(
                        container ->
                                new HeartBeatService(
                                        (Context) container.get(Context.class),
                                        ((AppOptions) container.get(AppOptions.class)).getPersistenceKey(),
                                        container.setOf(HeartBeatRegistrar.class),
                                        container.getProvider(Clock.class),
                                        (Executor) container.getByKey(blockingExecutorDependency)))
                .build();
    }

    /**
     * Accepts ready-made providers, so the store source can be supplied directly instead of
     * derived from a persistence key.
     */
    HeartBeatService(
            Provider store,
            Set registrars,
            Executor executor,
            Provider clock,
            Context applicationContext) {
        this.store = store;
        this.registrars = registrars;
        this.executor = executor;
        this.clock = clock;
        context = applicationContext;
    }

    private static HeartBeatStore createStore(Context context, String persistenceKey) {
        return new HeartBeatStore(context, persistenceKey);
    }

    // Builds the JSON of all stored heartbeats, then gzips and Base64-encodes it.
    private String getHeartBeatPayload() throws IOException, JSONException {
        // Shares the monitor with getHeartBeatCode and storeCurrentHeartBeat, so reading and
        // clearing cannot interleave with a store write.
        synchronized (this) {
            HeartBeatStore storage = (HeartBeatStore) store.get();
            List heartbeatsToSend = storage.getStoredHeartBeats();
            // The store is emptied before the JSON is built, so each record goes into at most one
            // payload.
            storage.clearStoredHeartBeats();

            JSONArray heartbeatsJson = new JSONArray();
            for (int i = 0; i < heartbeatsToSend.size(); i++) {
                HeartBeatRecord hb = (HeartBeatRecord) heartbeatsToSend.get(i);
                JSONObject heartbeatJson = new JSONObject();
                heartbeatJson.put("agent", hb.getAgent());
                heartbeatJson.put("dates", new JSONArray(hb.getDates()));
                heartbeatsJson.put(heartbeatJson);
            }

            // Resulting shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
            JSONObject root = new JSONObject();
            root.put("heartbeats", heartbeatsJson);
            root.put("version", "2");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing order matters: gzip closes first and writes its trailer into the Base64
            // stream, which then flushes its last characters into bytes, so bytes is read only
            // after the try block.
            try (Base64OutputStream base64 = new Base64OutputStream(bytes,
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                GZIPOutputStream gzip = new GZIPOutputStream(base64) ) {
                gzip.write(root.toString().getBytes("UTF-8"));
            }
            return bytes.toString("UTF-8");
        }
    }

    @Override
    public Task getHeartBeatPayloadTask() {
        // While the user is locked, returns an already completed task with an empty string instead
        // of touching storage.
        return UserManagerCompat.isUserUnlocked(context)
                ? Tasks.call(executor, this::getHeartBeatPayload)
                : Tasks.forResult("");
    }

    @Override
    public synchronized Heartbeat getHeartBeatCode(String heartBeatTag) {
        long now = System.currentTimeMillis();
        HeartBeatStore storage = (HeartBeatStore) store.get();
        if (storage.shouldSendGlobalHeartBeat(now)) {
            storage.markGlobalHeartBeatSent();
            return Heartbeat.GLOBAL;
        } else {
            return Heartbeat.NONE;
        }
    }

    private Void storeCurrentHeartBeat() {
        synchronized (this) {
            HeartBeatStore storage = (HeartBeatStore) store.get();
            long now = System.currentTimeMillis();
            // Stores the wall-clock millisecond time together with the injected Clock's reading.
            storage.storeHeartBeat(now, ((Clock) clock.get()).read());
            // Returns null so the method fits Tasks.call as a Callable<Void>.
            return null;
        }
    }

    public Task storeCurrentHeartBeatTask() {
        // With no registrar contributed, nothing is recorded and the task completes at once with
        // null.
        if (registrars.size() <= 0) {
            return Tasks.forResult(null);
        }
        // Storage is skipped while the user is locked, for example before the first unlock after
        // boot.
        return !UserManagerCompat.isUserUnlocked(context)
                ? Tasks.forResult(null)
                : Tasks.call(executor, this::storeCurrentHeartBeat);
    }
}
