/* Backend stand-in (stubs/server): maps "METHOD path" to a Handler and writes the envelope
   {"code":String,"msg":String,"data":...}, always HTTP 200, JSON object.
   Paths are matched exactly after trimming whitespace and the leading '/'. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    /** The Gson that turns handler results into "data" (nulls left out, like the app's re-serialising). */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private final Log log;

    Router(Store store, Log log) {
        this.store = store;
        this.log = log;
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router add(String method, String path, Handler handler) {
        String key = method + " " + normalise(path);
        if (routes.putIfAbsent(key, handler) != null) throw new IllegalStateException("route registered twice: " + key);
        return this;
    }

    static String normalise(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            byte[] content;
            try (InputStream in = ex.getRequestBody()) {
                content = in.readAllBytes();
            }
            String method = ex.getRequestMethod().toUpperCase();
            String path = normalise(ex.getRequestURI().getPath());
            synchronized (store) {
                if (OssApi.serve(ex, method, path, content, store)) return;
            }
            Request req = new Request(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), content, store);
            JsonObject envelope = dispatch(req);
            write(ex, envelope);
        } catch (RuntimeException | Error e) {
            log.info("internal error: " + e);
            e.printStackTrace(System.out);
            JsonObject env = new JsonObject();
            env.addProperty("code", "1");
            env.addProperty("msg", "server error: " + e);
            write(ex, env);
        }
    }

    private JsonObject dispatch(Request req) {
        String code = "0", msg = "success";
        Object data = null;
        Handler handler = routes.get(req.method + " " + req.path);
        synchronized (store) {
            try {
                if (store.maintenance != null && !req.path.startsWith("__test/")) {
                    throw new ApiException("5000", store.maintenance);
                }
                if (handler == null) {
                    boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path));
                    throw otherMethod ? new ApiException("1", "method " + req.method + " not allowed")
                            : new ApiException("11999", "unknown path");
                }
                data = handler.handle(req);
            } catch (ApiException e) {
                code = e.code;
                msg = e.getMessage();
                data = e.data;
            }
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", data instanceof com.google.gson.JsonElement ? (com.google.gson.JsonElement) data : GSON.toJsonTree(data));
        log.info(req.method + " /" + req.path + " token=" + shortToken(req.token()) + " params=" + shorten(req.params())
                + " -> " + code + ("0".equals(code) ? "" : " (" + msg + ")"));
        return env;
    }

    private static void write(HttpExchange ex, JsonObject envelope) throws IOException {
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String shortToken(String token) {
        return token.isEmpty() ? "-" : token.substring(0, Math.min(8, token.length())) + "…";
    }

    private static String shorten(Map<String, String> params) {
        Map<String, String> shown = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey().equals("token")) continue;
            String v = e.getValue();
            shown.put(e.getKey(), v.length() > 120 ? v.substring(0, 120) + "…" : v);
        }
        return shown.toString();
    }
}
