// Stand-in for the app's backend server (the real one can't be had here), for local runs and tests.
// Serves the fixed contract under /citizens-api/public/api/: GET products, GET branches, POST become-agent.
// Run from the repository root: java stubs/server/StubServer.java <port> <record-file> <keystore>
// Data comes from stubs/server/products.json and stubs/server/branches.json; agent applications
// are appended, one JSON line each, to <record-file>. Binds 127.0.0.1 only. Serves HTTPS, as the
// app's base URL asks, behind an HTTP CONNECT proxy on <port>: a client that sends its https
// requests for backend.example through that proxy reaches it. Its key and self-signed certificate
// for backend.example are made with the JDK's keytool into <keystore> (PKCS12, password
// "stub-tls") when that file is missing; a client trusts that file.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String PREFIX = "/citizens-api/public/api/";
    static final String[] AGENT_FIELDS = {"full_name", "email", "mobile_number", "qualification", "nearest_branch"};
    static final String HOST = "backend.example";
    static final String PASSWORD = "stub-tls";

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: java stubs/server/StubServer.java <port> <record-file> <keystore>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path record = Path.of(args[1]);
        Path dataDir = Path.of("stubs", "server");
        String products = Files.readString(dataDir.resolve("products.json"), StandardCharsets.UTF_8);
        String branches = Files.readString(dataDir.resolve("branches.json"), StandardCharsets.UTF_8);

        // The HTTPS server takes a free port of its own; the proxy below is the way in.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(Path.of(args[2]))));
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
        int tlsPort = server.getAddress().getPort();
        ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("stub server listening on 127.0.0.1:" + port);
        while (true) {
            Socket client = proxy.accept();
            new Thread(() -> tunnel(client, tlsPort)).start();
        }
    }

    /** The server's TLS context, from keystore, which keytool makes first when it is missing. */
    static SSLContext tls(Path keystore) throws Exception {
        char[] password = PASSWORD.toCharArray();
        if (Files.notExists(keystore)) {
            Files.createDirectories(keystore.toAbsolutePath().getParent());
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                    "-keystore", keystore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool could not make " + keystore);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Answers a client's CONNECT with 200, then joins its connection to the HTTPS server's port. */
    static void tunnel(Socket client, int tlsPort) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), tlsPort)) {
            InputStream in = client.getInputStream();
            // The request head ends with an empty line; the client sends no more until it is answered.
            StringBuilder head = new StringBuilder();
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> pipe(in, server));
            up.start();
            pipe(server.getInputStream(), client);
            up.join();
        } catch (IOException | InterruptedException e) {
            // The connection ends with either side.
        }
    }

    /** Copies from until it ends, then closes to's sending side so that its peer sees the end. */
    static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // The other side closed first.
        }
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
