/*
 * Builds HeartBeatService through ComponentRuntime from hand-supplied instances. It checks that
 * heartbeats are kept per agent and per UTC day and survive a rebuilt service, and that the
 * payload is URL-safe Base64 of gzipped JSON and empties storage once read. It also checks that
 * the global code is answered once per day, and that nothing is stored or read without the
 * registrar component or while the user is locked.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import annotations.BlockingQualifier;
import components.Component;
import components.ComponentRuntime;
import components.DependencyKey;
import core.AppOptions;
import time.Clock;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The Clock instance below returns this field on every call, so reassigning it switches the
     * agent that the next heartbeat is stored under.
     */
    private String agent = "beta";

    /** The service as a caller's container builds it; the same instance under both interfaces. */
    private HeartBeatService service(boolean withRegistrar) {
        Map<DependencyKey, Object> instances = new HashMap<>();
        instances.put(DependencyKey.of(Context.class), context);
        // The "k" passed here matches the suffix of the preferences file that the first test edits
        // by hand.
        instances.put(DependencyKey.of(AppOptions.class), new AppOptions("k"));
        instances.put(DependencyKey.of(Clock.class), (Clock) () -> agent);
        // A direct executor runs blocking work on the calling thread, so each task is complete by
        // the time getResult is called.
        instances.put(DependencyKey.of(BlockingQualifier.class, Executor.class), (Executor) Runnable::run);
        List<Component> components = new ArrayList<>(List.of(HeartBeatService.getComponent()));
        if (withRegistrar) {
            components.add(HeartBeatComponents.getComponent());
        }
        ComponentRuntime container = new ComponentRuntime(components, instances);
        Object service = container.get(HeartBeatController.class);
        // The container must give out one instance for both interfaces, which is what allows the
        // cast below.
        assertSame(service, container.get(HeartBeatInfo.class));
        return (HeartBeatService) service;
    }

    private static JSONObject payload(HeartBeatService service) throws Exception {
        String payload = (String) service.getHeartBeatPayloadTask().getResult();
        // The regex admits only the URL-safe alphabet with no padding, so a '=', '+' or '/' fails
        // here; the payload itself is used as the failure message.
        assertTrue(payload, payload.matches("[A-Za-z0-9_-]+"));
        // The payload is decoded from URL-safe Base64, inflated fully with gzip and read as UTF-8
        // JSON.
        byte[] gzipped = Base64.decode(payload, Base64.URL_SAFE);
        return new JSONObject(new String(new GZIPInputStream(new ByteArrayInputStream(gzipped))
                .readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void storesHandsOutAndClearsHeartbeatsAndAnswersGlobalOncePerDay() throws Exception {
        HeartBeatService service = service(true);
        service.storeCurrentHeartBeatTask().getResult();
        // A second store for the same agent on the same day adds no date, as the one-element dates
        // arrays below confirm.
        service.storeCurrentHeartBeatTask().getResult();
        agent = "alpha";
        service.storeCurrentHeartBeatTask().getResult();

        // Kept on the device: a service built anew reads them; one date per agent and day.
        JSONObject json = payload(service(true));
        // Dates are kept as UTC days, so the expected value uses the UTC date whatever the
        // runner's time zone.
        String day = "[\"" + LocalDate.now(ZoneOffset.UTC) + "\"]";
        assertEquals("2", json.getString("version"));
        // Agents come out in the order alpha, beta, which is the reverse of the order they were
        // stored in.
        assertEquals("[{\"agent\":\"alpha\",\"dates\":" + day + "},{\"agent\":\"beta\",\"dates\":" + day + "}]",
                json.getJSONArray("heartbeats").toString());
        // Reading the payload cleared the shared storage, so a second read through the first
        // service gives an empty array.
        assertEquals(0, payload(service).getJSONArray("heartbeats").length());

        // The first query of the day answers GLOBAL and records the date; the second query that
        // day answers NONE.
        assertEquals(Heartbeat.GLOBAL, service.getHeartBeatCode("x"));
        assertEquals(Heartbeat.NONE, service.getHeartBeatCode("x"));
        // Sent on an earlier day: due again.
        context.getSharedPreferences("app.heartbeat.HeartBeatStore.k", 0).edit()
                .putString("global-sent-date", LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()).commit();
        // Back-dating global-sent-date by one day makes the same service answer GLOBAL again, so
        // the date is read back on each call.
        assertEquals(Heartbeat.GLOBAL, service.getHeartBeatCode("x"));
    }

    @Test
    public void storesNothingWithoutRegistrarAndTouchesNothingWhileUserIsLocked() throws Exception {
        HeartBeatService unregistered = service(false);
        // Without HeartBeatComponents in the container, the store task completes with null and the
        // payload stays empty.
        assertNull(unregistered.storeCurrentHeartBeatTask().getResult());
        assertEquals(0, payload(unregistered).getJSONArray("heartbeats").length());

        HeartBeatService service = service(true);
        service.storeCurrentHeartBeatTask().getResult();
        UserManager users = context.getSystemService(UserManager.class);
        // While the user is locked, storing completes with null and the payload task returns an
        // empty string instead of encoded JSON.
        shadowOf(users).setUserUnlocked(false);
        agent = "alpha";
        assertNull(service.storeCurrentHeartBeatTask().getResult());
        assertEquals("", service.getHeartBeatPayloadTask().getResult());
        // After unlocking, only the beta heartbeat from before the lock is found, so the alpha
        // attempt left nothing behind.
        shadowOf(users).setUserUnlocked(true);
        JSONArray stored = payload(service).getJSONArray("heartbeats");
        assertEquals(1, stored.length());
        assertEquals("beta", stored.getJSONObject(0).getString("agent"));
    }
}
