/*
 * Stand-in for the Talk with AI bot server (the server behind app.practice.ServerConfig): a small
 * JDK HttpServer that answers the two calls the app makes.
 *   GET  /users/me/credits                      -> {"remainingCredits": n} for the X-Device-Id
 *   POST /assistants/{name}/messages (multipart) -> the assistant's reply to "message"
 * Every device starts with the credits of bot.properties; each chat message uses one, and with
 * none left a message is answered with HTTP 402. The assistants (name -> lesson topic) and the
 * lesson steps (question and suggested answers) are the data set beside this file. A reply reacts
 * to the text that was sent, asks the thread's next question and reports the thread's progress,
 * which rises with each message and reaches 100 with the answer to the last step. With stream=true the reply
 * JSON {"message","suggestions","progress"} is sent in fragments, one JSON object per line;
 * otherwise as one object. The replies are English whatever language the app asks for. The
 * assistant "translator" has no translation engine behind it: it returns the text marked with
 * both language codes.
 */
package botapi;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BotApiServer {
    /** The data set's folder as seen from the project's root, where the build and the start run. */
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "botapi");

    private static final Pattern LANGUAGE_HINT =
            Pattern.compile("^You are an assistant that always replies in (\\S*)\\. Do not switch languages\\.\\n");
    private static final Pattern TRANSLATE_REQUEST =
            Pattern.compile("^Translate this text from (\\S+) to (\\S+):\\n", Pattern.DOTALL);
    private static final int FRAGMENT_LENGTH = 24;

    private final HttpServer server;
    private final Map<String, String> topics = new HashMap<>();
    private final List<String[]> steps = new ArrayList<>();
    private final int initialCredits;
    private final Map<String, Integer> usedCredits = new ConcurrentHashMap<>();
    private final Map<String, Integer> threadTurns = new ConcurrentHashMap<>();
    private final AtomicInteger threadCount = new AtomicInteger();

    /** Binds to this machine's loopback address; port 0 takes any free port. */
    public BotApiServer(int port) throws IOException {
        this(port, DEFAULT_DATA_DIR);
    }

    public BotApiServer(int port, Path dataDir) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("assistants.tsv"), StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (cells.length == 2) topics.put(cells[0], cells[1]);
        }
        for (String line : Files.readAllLines(dataDir.resolve("steps.tsv"), StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (cells.length == 2) steps.add(cells);
        }
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(dataDir.resolve("bot.properties"))) {
            properties.load(in);
        }
        initialCredits = Integer.parseInt(properties.getProperty("credits", "0").trim());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BotApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the "bot.api.url" setting, with no trailing slash. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String deviceId = exchange.getRequestHeaders().getFirst("X-Device-Id");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                send(exchange, 401, "{\"error\":\"missing token\"}");
            } else if (deviceId == null || deviceId.isEmpty()) {
                send(exchange, 400, "{\"error\":\"missing device id\"}");
            } else if ("GET".equals(exchange.getRequestMethod()) && path.equals("/users/me/credits")) {
                send(exchange, 200, "{\"remainingCredits\":" + remainingCredits(deviceId) + "}");
            } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/assistants/")
                    && path.endsWith("/messages")) {
                String name = URLDecoder.decode(
                        path.substring("/assistants/".length(), path.length() - "/messages".length()), "UTF-8");
                answer(exchange, name, deviceId, readParts(exchange));
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private int remainingCredits(String deviceId) {
        return Math.max(0, initialCredits - usedCredits.getOrDefault(deviceId, 0));
    }

    private void answer(HttpExchange exchange, String name, String deviceId, Map<String, String> parts)
            throws IOException {
        String message = parts.get("message");
        if (message == null || message.trim().isEmpty()) {
            send(exchange, 400, "{\"error\":\"missing message\"}");
            return;
        }
        boolean stream = "true".equals(parts.get("stream"));
        if (name.equals("translator")) {
            Matcher request = TRANSLATE_REQUEST.matcher(message);
            String reply = request.find()
                    ? "[" + request.group(1) + "→" + request.group(2) + "] " + message.substring(request.end())
                    : message;
            send(exchange, 200, chunk(reply, null, false));
            return;
        }
        String topic = topics.get(name);
        if (topic == null) {
            send(exchange, 404, "{\"error\":\"unknown assistant\"}");
            return;
        }
        synchronized (this) {
            if (remainingCredits(deviceId) <= 0) {
                send(exchange, 402, "{\"error\":\"no credits left\"}");
                return;
            }
            usedCredits.merge(deviceId, 1, Integer::sum);
        }
        String threadId = parts.get("threadId");
        if (threadId == null || threadId.trim().isEmpty() || !threadTurns.containsKey(threadId)) {
            threadId = "thread_" + threadCount.incrementAndGet();
        }
        int turn = threadTurns.merge(threadId, 1, Integer::sum);
        String reply = reply(topic, userText(message), turn);
        if (!stream) {
            send(exchange, 200, chunk(reply, threadId, false));
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < reply.length(); i += FRAGMENT_LENGTH) {
            String fragment = reply.substring(i, Math.min(reply.length(), i + FRAGMENT_LENGTH));
            lines.append(chunk(fragment, threadId, true)).append('\n');
        }
        send(exchange, 200, lines.toString());
    }

    /** The text the user wrote, without the language instruction the app puts before it. */
    private static String userText(String message) {
        Matcher hint = LANGUAGE_HINT.matcher(message);
        return (hint.find() ? message.substring(hint.end()) : message).trim();
    }

    /**
     * The reply JSON for the thread's [turn]-th message: feedback on [text], then the question of
     * step [turn] with its suggested answers, or the lesson's end after the last step.
     */
    private String reply(String topic, String text, int turn) {
        int progress = Math.min(100, turn * 100 / (steps.size() + 1));
        StringBuilder message = new StringBuilder("You said: \"").append(text).append("\" ")
                .append(feedback(text));
        List<String> suggestions = new ArrayList<>();
        if (turn <= steps.size()) {
            String[] step = steps.get(turn - 1);
            message.append(' ').append(step[0].replace("{topic}", topic));
            for (String suggestion : step[1].split("\\|")) suggestions.add(suggestion.replace("{topic}", topic));
        } else {
            message.append(" That was the last step about ").append(topic).append(". You finished this lesson!");
        }
        StringBuilder json = new StringBuilder("{\"message\":").append(quote(message.toString()))
                .append(",\"suggestions\":[");
        for (int i = 0; i < suggestions.size(); i++) {
            if (i > 0) json.append(',');
            json.append(quote(suggestions.get(i)));
        }
        return json.append("],\"progress\":").append(progress).append('}').toString();
    }

    /** One remark on the form of the user's sentence. */
    private static String feedback(String text) {
        String[] words = text.split("\\s+");
        if (words.length < 3) return "Try to answer with a longer sentence.";
        if (!Character.isUpperCase(text.charAt(0))) return "Start your sentence with a capital letter.";
        char last = text.charAt(text.length() - 1);
        if (last != '.' && last != '!' && last != '?') return "End your sentence with a full stop.";
        return "Well done, that is a good sentence with " + words.length + " words.";
    }

    private static String chunk(String message, String threadId, boolean stream) {
        return "{\"message\":" + quote(message) + ",\"threadId\":" + (threadId == null ? "null" : quote(threadId))
                + ",\"timestamp\":" + quote(String.valueOf(System.currentTimeMillis()))
                + ",\"stream\":" + stream + "}";
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /** The text fields of a multipart/form-data body, by name. */
    private static Map<String, String> readParts(HttpExchange exchange) throws IOException {
        Map<String, String> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!boundary.find()) return parts;
        byte[] body = exchange.getRequestBody().readAllBytes();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            if (!name.find()) continue;
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the given port (default any) until the process ends. */
    public static void main(String[] args) throws IOException {
        BotApiServer server = new BotApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(server.getBaseUrl());
    }
}
