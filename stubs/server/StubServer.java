// Stand-in for the app's backend server (the real one can't be had here), for local runs and tests.
// Serves the fixed contract under /citizens-api/public/api/: GET products, GET branches, POST become-agent.
// Run from the repository root: java stubs/server/StubServer.java <port> <record-file>
// Data comes from stubs/server/products.json and stubs/server/branches.json; agent applications
// are appended, one JSON line each, to <record-file>. Binds 127.0.0.1 only. Works as a plain
// server and as an HTTP proxy target (absolute URIs in the request line are routed by path).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    static final String PREFIX = "/citizens-api/public/api/";
    static final String[] AGENT_FIELDS = {"full_name", "email", "mobile_number", "qualification", "nearest_branch"};

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/StubServer.java <port> <record-file>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path record = Path.of(args[1]);
        Path dataDir = Path.of("stubs", "server");
        String products = Files.readString(dataDir.resolve("products.json"), StandardCharsets.UTF_8);
        String branches = Files.readString(dataDir.resolve("branches.json"), StandardCharsets.UTF_8);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                // getPath() is the path alone whether the request line held an absolute URI or a plain path.
                String path = ex.getRequestURI().getPath();
                String method = ex.getRequestMethod();
                String route = path != null && path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : null;
                if ("products".equals(route) && method.equals("GET")) {
                    send(ex, 200, products);
                } else if ("branches".equals(route) && method.equals("GET")) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth == null || auth.isBlank()) send(ex, 401, message("Unauthorized"));
                    else send(ex, 200, branches);
                } else if ("become-agent".equals(route) && method.equals("POST")) {
                    becomeAgent(ex, record);
                } else {
                    send(ex, 404, message("Not found"));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, message("Internal error"));
            } finally {
                ex.close();
            }
        });
        server.start();
        System.out.println("stub server listening on 127.0.0.1:" + port);
    }

    static void becomeAgent(HttpExchange ex, Path record) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.putIfAbsent(key, value);
        }
        StringBuilder line = new StringBuilder("{");
        for (String field : AGENT_FIELDS) {
            String value = form.get(field);
            if (value == null || value.isBlank()) {
                send(ex, 422, message(field + " is required"));
                return;
            }
            if (line.length() > 1) line.append(',');
            line.append(quote(field)).append(':').append(quote(value));
        }
        line.append("}\n");
        synchronized (StubServer.class) {
            Files.writeString(record, line, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND, StandardOpenOption.WRITE);
        }
        send(ex, 200, message("Thank you " + form.get("full_name")
                + ", your application to become an agent has been received."));
    }

    static String message(String text) {
        return "{\"message\":" + quote(text) + "}";
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                case '\b': b.append("\\b"); break;
                case '\f': b.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
