/*
 * Wires the heartbeat service into a component runtime from prebuilt instances (context, options,
 * clock and a direct executor), then stores two heartbeats under different agents and prints the
 * results. The clock and the executor are the shared state. The clock reads an AtomicReference, so
 * changing the reference between the two store calls changes what the second call records. Each
 * task's result is read right after the task is created, which relies on the executor having
 * already run it. The payload is turned back into text by undoing URL-safe Base64 and then gzip.
 */
package example;

import annotations.BlockingQualifier;
import app.heartbeat.HeartBeatComponents;
import app.heartbeat.HeartBeatController;
import app.heartbeat.HeartBeatInfo;
import app.heartbeat.HeartBeatService;
import components.ComponentRuntime;
import components.DependencyKey;
import core.AppOptions;
import time.Clock;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

/**
 * Builds the heartbeat service in a component container, stores heartbeats of two agents, and
 * prints the decoded payload, the global heartbeat code twice, and the payload after clearing.
 */
public class HeartbeatExample {

    public static void run(Context context) {
        // The clock supplies the agent a heartbeat is stored under.
        AtomicReference<String> agent = new AtomicReference<>("tipcalculator/1.0");
        // The method reference reads the reference on every call, so a later set is seen without
        // rebuilding the container.
        Clock clock = agent::get;
        // A direct executor: every task has completed when it is returned.
        Executor blocking = Runnable::run;

        // Instances the components do not build themselves, keyed by type. The executor's key also
        // carries BlockingQualifier.
        Map<DependencyKey, Object> instances = new HashMap<>();
        instances.put(DependencyKey.of(Context.class), context);
        instances.put(DependencyKey.of(AppOptions.class), new AppOptions("heartbeat-example"));
        instances.put(DependencyKey.of(Clock.class), clock);
        instances.put(DependencyKey.of(BlockingQualifier.class, Executor.class), blocking);
        ComponentRuntime container = new ComponentRuntime(
                Arrays.asList(HeartBeatService.getComponent(), HeartBeatComponents.getComponent()),
                instances);

        // The cast assumes the container hands back the HeartBeatService itself for this
        // interface. Any other implementation would throw ClassCastException here.
        HeartBeatService service = (HeartBeatService) container.get(HeartBeatController.class);
        System.out.println("heartbeat: same service under both interfaces: "
                + (service == container.get(HeartBeatInfo.class)));

        // getResult is read without waiting. This works only because the direct executor ran the
        // task on this thread before returning it.
        service.storeCurrentHeartBeatTask().getResult();
        agent.set("calculator-widget/2.3");
        service.storeCurrentHeartBeatTask().getResult();

        String payload = (String) service.getHeartBeatPayloadTask().getResult();
        System.out.println("heartbeat: payload " + payload);
        System.out.println("heartbeat: decoded " + decode(payload));

        // The same call is made twice in a row, and the payload read afterwards shows what storage
        // holds once both have run.
        System.out.println("heartbeat: code " + service.getHeartBeatCode("x"));
        System.out.println("heartbeat: code " + service.getHeartBeatCode("x"));

        String after = (String) service.getHeartBeatPayloadTask().getResult();
        System.out.println("heartbeat: decoded after clearing " + decode(after));
    }

    /**
     * Undoes the payload's two encodings in reverse order: URL-safe Base64 text to gzip bytes,
     * then gunzip to UTF-8 text.
     */
    private static String decode(String payload) {
        byte[] gzipped = Base64.decode(payload, Base64.URL_SAFE);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop. Each chunk is appended up to
            // the count actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A malformed Base64 or gzip stream ends run with an unchecked exception instead of
            // printing a partial payload.
            throw new UncheckedIOException(e);
        }
    }
}
