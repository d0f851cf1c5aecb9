/*
 * Stand-in for the feedback API's server (the address api.ApiClient points at). Plain JDK HTTP
 * server on this machine (localhost): it takes the form POST of api.ApiService.sendFeedback at
 * /feedback, keeps the decoded fields, prints one line per request (and appends it to the log file
 * when one is given) and answers 200 {"status":"ok"}.
 *
 * Run alone:  java stubs/server/FeedbackServer.java [port (8765)] [logfile]
 * In a test:  FeedbackServer s = FeedbackServer.start(8765); ... s.received(); s.stop();
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String PATH = "/feedback";

    private final HttpServer http;
    private final Path logFile;
    private final List<Map<String, String>> received = new ArrayList<>();

    private FeedbackServer(int port, Path logFile) throws IOException {
        this.logFile = logFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PATH, this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path log = args.length > 1 ? Paths.get(args[1]) : null;
        FeedbackServer server = start(port, log);
        System.out.println("feedback server listening on http://localhost:" + server.getPort() + PATH);
    }

    /** Starts a server on localhost:port (0 picks a free port) that logs to stdout only. */
    public static FeedbackServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a server on localhost:port that also appends each request's line to logFile. */
    public static FeedbackServer start(int port, Path logFile) throws IOException {
        FeedbackServer server = new FeedbackServer(port, logFile);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The form fields of every feedback received so far, oldest first. */
    public synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "{\"status\":\"method not allowed\"}");
                return;
            }
            Map<String, String> fields = decodeForm(readBody(exchange.getRequestBody()));
            synchronized (this) {
                received.add(fields);
            }
            String line = "feedback received: " + describe(fields);
            System.out.println(line);
            if (logFile != null) {
                Files.write(logFile, (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            answer(exchange, 200, "{\"status\":\"ok\"}");
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decodeForm(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** name=value pairs on one line (line breaks in values shown as \n). */
    private static String describe(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(field.getKey()).append('=')
                    .append(field.getValue().replace("\r", "").replace("\n", "\\n"));
        }
        return sb.toString();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
