/*
 * Stand-in for the app's content/account backend (CMS, CRM), the TV guide's API and the video catalog the player
 * SDK stand-in asks. A small HTTP server on this machine that computes each answer from its own data files
 * (stubs/backend/data) and the state that requests change. Routes live per area in CmsRoutes, CrmRoutes, EpgRoutes
 * and CatalogRoutes. Tests and the start command (stubs/host) start it in-process; `main` starts it alone.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** One request as a handler sees it: path variables, query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        /** The server's base URL ("http://localhost:port/"), for the absolute URLs an answer hands out. */
        public String baseUrl = "";

        Request(String method, String path, String rawQuery, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
            for (Map.Entry<String, String> e : parseForm(rawQuery).entrySet()) query.put(e.getKey(), e.getValue());
        }

        /** A header by its name in any case, or null. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body as a JSON object (empty when there is none). */
        public com.google.gson.JsonObject json() {
            if (body == null || body.trim().isEmpty()) return new com.google.gson.JsonObject();
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        }

        /** The fields of a url-encoded form body, or the text parts of a multipart body. */
        public Map<String, String> form() {
            String type = header("Content-Type");
            if (type == null || !type.startsWith("multipart/")) return parseForm(body);
            Map<String, String> out = new LinkedHashMap<>();
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (headerEnd < 0 || !name.find() || name.start() > headerEnd) continue;
                String value = part.substring(headerEnd + 4);
                out.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
            return out;
        }

        /** The form fields of a url-encoded body, or of a query string. */
        public static Map<String, String> parseForm(String text) {
            Map<String, String> out = new LinkedHashMap<>();
            if (text == null || text.isEmpty()) return out;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    /** A status and a JSON (or other) body. */
    public static final class Response {
        public final int status;
        public final String body;
        public final String contentType;
        /** The body's bytes (a binary body, such as an image, is given as bytes). */
        public final byte[] bytes;

        public Response(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
            this.bytes = body.getBytes(StandardCharsets.UTF_8);
        }

        public Response(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.body = "";
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Response json(int status, String body) {
            return new Response(status, body, "application/json");
        }

        public static Response ok(com.google.gson.JsonElement body) {
            return json(200, body.toString());
        }

        /** An answer without a body (for the calls whose body the app ignores). */
        public static Response noContent() {
            return new Response(204, "", "application/json");
        }

        /** The backend's error answer: {"code", "description", "error"}. */
        public static Response error(int status, String error, String description) {
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("code", String.valueOf(status));
            body.addProperty("description", description);
            body.addProperty("error", error);
            return json(status, body.toString());
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** The e-mails the backend sent (e.g. password reset codes), oldest first, as "to: text". */
    public final List<String> sentMail = new ArrayList<>();
    private HttpServer server;

    /**
     * Adds a route. The path is matched after the leading "/" and may hold {name} variables, e.g.
     * "account/{token}/profiles"; method "*" matches any method. The first route added that matches wins.
     */
    public void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Bytes a second the media answers (video segments) go out at; 0 sends them at once. */
    public static volatile int mediaBytesPerSecond;
    /** The device has no network (the host's network "none"; a server starts reachable): requests are dropped unanswered. */
    public static volatile boolean unreachable;

    /** Starts the server on the given port (0 picks a free one) with every area's routes. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        unreachable = false;
        EpgRoutes.register(backend);
        CmsRoutes.register(backend);
        CrmRoutes.register(backend);
        CatalogRoutes.register(backend);
        backend.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's setting points at, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (unreachable) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body);
        request.baseUrl = baseUrl();
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
        Response response = Response.json(404, "{\"code\":404,\"description\":\"Not found\",\"error\":\"not_found\"}");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if ((route.method.equals("*") || route.method.equalsIgnoreCase(request.method)) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) request.vars.put(route.names.get(i), m.group(i + 1));
                try {
                    // Its message in the request's language (CmsRoutes.withMessage).
                    response = CmsRoutes.withMessage(request, route.handler.handle(request));
                } catch (Exception e) {
                    response = Response.error(500, "server_error", String.valueOf(e));
                }
                break;
            }
        }
        byte[] bytes = response.bytes;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        if (mediaBytesPerSecond > 0 && response.contentType.startsWith("video/")) {
            // A slow line: the media goes out a tenth of a second's worth at a time, on its own thread.
            new Thread(() -> {
                try (OutputStream out = exchange.getResponseBody()) {
                    int step = Math.max(1, mediaBytesPerSecond / 10);
                    for (int at = 0; at < bytes.length; at += step) {
                        out.write(bytes, at, Math.min(step, bytes.length - at));
                        out.flush();
                        Thread.sleep(100);
                    }
                } catch (IOException | InterruptedException e) {
                    exchange.close();
                }
            }).start();
            return;
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }
}
