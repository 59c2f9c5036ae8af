/*
 * Stand-in for the email OTP server behind com.telvidex.network.OtpApiService: a small JDK
 * HttpServer that answers its two calls with an OtpResponse {"success","message","data"}.
 *   POST /auth/otp/send      {"configId","email"}                          -> sends a new code
 *   POST /auth/otp/validate  {"configId","email","otp","deviceId","adjust_id"} -> checks it
 * Only the config ids of otp.properties beside this file are known. A code has the length given
 * there and is "mailed" into this server's outbox, where lastCode(email) reads it; it is valid for
 * one successful validation. Requests that are not JSON are answered with HTTP 415.
 */
package otpapi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OtpApiServer {
    /** The data set's folder as seen from the project's root, where the build and the start run. */
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "otpapi");

    private final HttpServer server;
    private final Set<String> configIds = new HashSet<>();
    private final int codeLength;
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    /** Binds to this machine's loopback address; port 0 takes any free port. */
    public OtpApiServer(int port) throws IOException {
        this(port, DEFAULT_DATA_DIR);
    }

    public OtpApiServer(int port, Path dataDir) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(dataDir.resolve("otp.properties"))) {
            properties.load(in);
        }
        for (String id : properties.getProperty("configIds", "").split(",")) {
            if (!id.trim().isEmpty()) configIds.add(id.trim());
        }
        codeLength = Integer.parseInt(properties.getProperty("codeLength", "6").trim());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public OtpApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /** The code last mailed to an address, or null. */
    public String lastCode(String email) {
        return outbox.get(email);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!"POST".equals(exchange.getRequestMethod())
                    || !(path.equals("/auth/otp/send") || path.equals("/auth/otp/validate"))) {
                send(exchange, 404, null);
            } else if (type == null || !type.startsWith("application/json")) {
                send(exchange, 415, null);
            } else {
                JsonObject body = gson.fromJson(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                send(exchange, 200, path.endsWith("/send") ? sendCode(body) : validate(body));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, response(false, "Bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private JsonObject sendCode(JsonObject body) {
        String configId = text(body, "configId");
        String email = text(body, "email");
        if (!configIds.contains(configId)) return response(false, "Unknown configId");
        if (email.indexOf('@') < 1) return response(false, "Invalid email");
        char[] digits = new char[codeLength];
        for (int i = 0; i < codeLength; i++) digits[i] = (char) ('0' + random.nextInt(10));
        outbox.put(email, new String(digits));
        return response(true, "OTP sent to " + email);
    }

    private JsonObject validate(JsonObject body) {
        String configId = text(body, "configId");
        String email = text(body, "email");
        if (!configIds.contains(configId)) return response(false, "Unknown configId");
        if (text(body, "deviceId").isEmpty()) return response(false, "Missing deviceId");
        String code = outbox.get(email);
        if (code == null || !code.equals(text(body, "otp"))) return response(false, "Invalid OTP");
        outbox.remove(email);
        return response(true, "OTP verified");
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static JsonObject response(boolean success, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("message", message);
        return result;
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
