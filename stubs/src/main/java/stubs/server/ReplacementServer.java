// A stand-in for the app's REST server: a small HTTP server on loopback that serves the endpoints
// of the app's Retrofit services from the data files in stubs/src/main/resources/data and keeps
// what the app posts. Each part of the app adds its endpoints as a Routes class listed in
// META-INF/services/stubs.server.Routes.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public final class ReplacementServer {
    /** The system property that NetworkModule reads for the API's base URL. */
    public static final String URL_PROPERTY = "english_b1.api_url";

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Router router = new Router();
    private final Store store = new Store();

    private ReplacementServer(int port) throws IOException {
        for (Routes routes : ServiceLoader.load(Routes.class, ReplacementServer.class.getClassLoader())) {
            routes.register(router, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0: any free one) and points the app's base URL at it. */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(port);
        System.setProperty(URL_PROPERTY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Request request = read(exchange);
            Router.Match match = router.find(request.method, request.path);
            if (match == null) {
                throw new HttpError(404, "no route for " + request.method + " " + request.path);
            }
            request.params.putAll(match.params);
            result = match.handler.handle(request);
        } catch (HttpError e) {
            status = e.status;
            result = Map.of("message", e.getMessage());
        } catch (Exception e) {
            status = 500;
            result = Map.of("message", String.valueOf(e));
        }
        byte[] body = result instanceof Binary ? ((Binary) result).bytes
                : (result instanceof JsonElement ? result.toString() : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                result instanceof Binary ? ((Binary) result).contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8);
        // Multipart bodies (uploads) stay raw; every other body is JSON.
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        JsonElement body = multipart || text.isBlank() ? null : JsonParser.parseString(text);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
        // The address the client used (its Host header), else the one the server listens on.
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) {
            host = exchange.getLocalAddress().getAddress().getHostAddress() + ":" + exchange.getLocalAddress().getPort();
        }
        String baseUrl = "http://" + host + "/";
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, body, token, raw, contentType, baseUrl);
    }

    /** Starts the server for a run by hand: port from the first argument, 8089 by default. */
    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement server at " + server.baseUrl());
    }
}
