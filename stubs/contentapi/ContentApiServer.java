/*
 * Stand-in for the app's learning content API (the server behind app.config.ApiConfig): a small
 * JDK HttpServer that answers GET v1/words, v1/conversations and v1/game with the data set kept
 * beside this file (words.json, conversations.json, game.json), in the JSON shape the app's model
 * classes read. Like the API it stands in for, it asks every request for a projectId header.
 */
package contentapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentApiServer {
    /** The data set's folder as seen from the project's root, where the build and the start run. */
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "contentapi");

    private final HttpServer server;
    private final Path dataDir;

    /** Binds to this machine's loopback address; port 0 takes any free port. */
    public ContentApiServer(int port) throws IOException {
        this(port, DEFAULT_DATA_DIR);
    }

    public ContentApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handle);
    }

    public ContentApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the "content.api.url" setting, with the trailing slash Retrofit needs. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/";
    }

    /** GET /v1/<name> answers with <name>.json of the data set; anything else is refused. */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
                return;
            }
            String projectId = exchange.getRequestHeaders().getFirst("projectId");
            if (projectId == null || projectId.isEmpty()) {
                send(exchange, 400, "{\"error\":\"missing projectId\"}");
                return;
            }
            String name = exchange.getRequestURI().getPath().substring("/v1/".length());
            Path file = dataDir.resolve(name + ".json");
            if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
                send(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            send(exchange, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
