/* Stand-in for Huawei's cloud (Huawei ID OAuth and the Health Kit REST calls
   the app makes), which can't be had. The app reaches it through its setting jwhfat.huaweiCloud
   (net/HttpRequest.huaweiUrl) at /oauth2/... and /healthkit/... of this server. One Huawei ID
   (Account) with its health samples: the authorize page issues a one-time code after consent, the
   token endpoint turns codes and refresh tokens into access tokens, and Health Kit answers only
   valid, unexpired, unrevoked tokens (else 401). Errors are OAuth-style {"error", ...}. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request is handled while holding the Store's lock, and a Failure thrown on any route
 * becomes a JSON error body with its status; the two authorize routes instead write their own HTML
 * or redirect and return early. One Grant object passes from the one-time code to its refresh
 * token and to every access token issued from it, so scope, revocation and expiry are shared. The
 * code is removed from codes on first use, so it works once. Each token call resets that grant's
 * expiresAt, which extends every access token of the grant at once. Health Kit routes check the
 * Bearer token before any path is matched, so an unknown path with a bad token gets 401, not 404.
 * Body-weight points written through a collector's sampleSets PATCH are also stored as samples at
 * the Store's now, so a later polymerize over that time reads them back; polymerize counts only
 * the types named in polymerizeWith, sums steps, keeps the latest reading of each other type, and
 * gives 0 for a type with none.
 */
public final class HuaweiCloud {
    private HuaweiCloud() {
    }

    /** A health sample of the Huawei ID: steps (delta), heart rate, blood pressure or body weight. */
    public static final class Sample {
        public String dataType;
        public long time;
        public double value, value2;
    }

    static final class Grant {
        String scope, redirectUri;
        long expiresAt;
        boolean revoked;
    }

    /** The one Huawei ID signed in on the phone, and the app registered with Huawei. */
    public static final class Account {
        public String clientId = "YOUR_HUAWEI_CLIENT_ID";
        public String clientSecret = "YOUR_HUAWEI_CLIENT_SECRET";
        /** The data-access switch for the app in the Huawei Health app (privacy record opinion 1 / 2). */
        public boolean dataAccessOpen = true;
        public long tokenValidMillis = 60 * 60_000;
        public final List<Sample> samples = new ArrayList<>();
        /** Data collectors the app registered: collectorId -> the body it sent. */
        public final Map<String, JsonObject> collectors = new HashMap<>();
        /** Sample points the app wrote, as sent. */
        public final List<JsonObject> written = new ArrayList<>();
        final Map<String, Grant> codes = new HashMap<>();
        final Map<String, Grant> accessTokens = new HashMap<>();
        final Map<String, Grant> refreshTokens = new HashMap<>();
    }

    /** Adds a sample at time (ms); value2 is the diastolic pressure of a blood-pressure sample. */
    public static void addSample(Store s, String dataType, long time, double value, double value2) {
        synchronized (s) {
            Sample p = new Sample();
            p.dataType = dataType;
            p.time = time;
            p.value = value;
            p.value2 = value2;
            s.huawei.samples.add(p);
        }
    }

    /** The user withdraws the app's consent (in the app or in the Huawei account): every token is revoked. */
    public static void withdraw(Store s) {
        synchronized (s) {
            for (Grant each : s.huawei.refreshTokens.values()) each.revoked = true;
            for (Grant each : s.huawei.accessTokens.values()) each.revoked = true;
            s.log.info("huawei cloud: consent withdrawn");
        }
    }

    /** Handles /oauth2/... and /healthkit/... requests. */
    static void handle(HttpExchange ex, Store s) throws IOException {
        byte[] content = ex.getRequestBody().readAllBytes();
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        Request req = new Request(method, Router.normalise(path), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), content, s);
        int status = 200;
        Object out;
        synchronized (s) {
            try {
                if (path.equals("/oauth2/v3/authorize") && method.equals("GET")) {
                    page(ex, req);
                    return;
                } else if (path.equals("/oauth2/v3/authorize") && method.equals("POST")) {
                    consent(ex, req, s);
                    return;
                } else if (path.equals("/oauth2/v3/token") && method.equals("POST")) {
                    out = token(req, s);
                } else {
                    out = healthKit(method, path, req, s);
                }
            } catch (Failure f) {
                status = f.status;
                JsonObject o = new JsonObject();
                o.addProperty("error", f.error);
                o.addProperty("error_description", f.getMessage());
                out = o;
            }
            s.log.info("huawei cloud " + method + " " + path + " -> " + status);
        }
        write(ex, status, "application/json;charset=UTF-8", Router.GSON.toJson(out));
    }

    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String error;

        Failure(int status, String error, String description) {
            super(description, null, false, false);
            this.status = status;
            this.error = error;
        }
    }

    /** The consent page: what the app asks for and an "Allow" button. */
    private static void page(HttpExchange ex, Request req) throws IOException {
        String html = "<html><body><p>" + req.param("client_id", "") + " asks to read: " + req.param("scope", "")
                + "</p><form method=\"post\" action=\"/oauth2/v3/authorize\">"
                + hidden("client_id", req.param("client_id", "")) + hidden("redirect_uri", req.param("redirect_uri", ""))
                + hidden("scope", req.param("scope", "")) + "<button type=\"submit\">Allow</button></form></body></html>";
        write(ex, 200, "text/html;charset=UTF-8", html);
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + value.replace("\"", "&quot;") + "\"/>";
    }

    /** The user allowed: a one-time code (valid 5 minutes) is sent to the redirect address. */
    private static void consent(HttpExchange ex, Request req, Store s) throws IOException {
        Account a = s.huawei;
        String redirect = req.param("redirect_uri", "");
        if (!a.clientId.equals(req.param("client_id")) || redirect.isEmpty()) {
            write(ex, 400, "text/html;charset=UTF-8", "<html><body>invalid client</body></html>");
            return;
        }
        Grant g = new Grant();
        g.scope = req.param("scope", "");
        g.redirectUri = redirect;
        g.expiresAt = s.now() + 5 * 60_000;
        String code = "C" + random(s);
        a.codes.put(code, g);
        s.log.info("huawei cloud: consent given, code issued for " + redirect);
        ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static JsonObject token(Request req, Store s) throws Failure {
        Account a = s.huawei;
        if (!a.clientId.equals(req.param("client_id")) || !a.clientSecret.equals(req.param("client_secret"))) {
            throw new Failure(401, "invalid_client", "unknown client or wrong secret");
        }
        String grantType = req.param("grant_type", "");
        String refresh;
        Grant g;
        if (grantType.equals("authorization_code")) {
            g = a.codes.remove(req.param("code", ""));
            if (g == null || g.expiresAt < s.now() || !g.redirectUri.equals(req.param("redirect_uri"))) {
                throw new Failure(400, "invalid_grant", "code unknown, used, expired or for another redirect address");
            }
            refresh = "R" + random(s);
            a.refreshTokens.put(refresh, g);
        } else if (grantType.equals("refresh_token")) {
            refresh = req.param("refresh_token", "");
            g = a.refreshTokens.get(refresh);
            if (g == null || g.revoked) throw new Failure(400, "invalid_grant", "refresh token unknown or revoked");
        } else {
            throw new Failure(400, "unsupported_grant_type", grantType);
        }
        String access = "A" + random(s);
        a.accessTokens.put(access, g);
        g.expiresAt = s.now() + a.tokenValidMillis;
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", a.tokenValidMillis / 1000);
        o.addProperty("scope", g.scope);
        return o;
    }

    private static Object healthKit(String method, String path, Request req, Store s) throws Failure {
        Account a = s.huawei;
        String auth = req.header("Authorization");
        Grant g = auth == null || !auth.startsWith("Bearer ") ? null : a.accessTokens.get(auth.substring(7));
        if (g == null || g.revoked || g.expiresAt < s.now()) throw new Failure(401, "invalid_token", "access token unknown, expired or revoked");
        if (path.equals("/healthkit/v2/profile/privacyRecords") && method.equals("GET")) {
            JsonObject r = new JsonObject();
            r.addProperty("appId", a.clientId);
            r.addProperty("opinion", a.dataAccessOpen ? 1 : 2);
            JsonArray list = new JsonArray();
            list.add(r);
            JsonObject o = new JsonObject();
            o.add("response", list);
            return o;
        }
        if (path.startsWith("/healthkit/v2/consents/") && method.equals("DELETE")) {
            withdraw(s);
            return new JsonObject();
        }
        if (path.equals("/healthkit/v2/dataCollectors") && method.equals("GET")) {
            String type = req.param("dataTypeName", "");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : a.collectors.entrySet()) {
                if (type.isEmpty() || type.equals(collectorType(e.getValue()))) list.add(collectorJson(e.getKey(), e.getValue()));
            }
            JsonObject o = new JsonObject();
            o.add("dataCollector", list);
            return o;
        }
        if (path.equals("/healthkit/v2/dataCollectors") && method.equals("POST")) {
            JsonObject body = req.jsonObject();
            String type = collectorType(body);
            if (type.isEmpty()) throw new Failure(400, "invalid_request", "collectorDataType.name missing");
            String id = "raw:" + type + ":" + a.clientId + ":" + (a.collectors.size() + 1);
            a.collectors.put(id, body);
            JsonArray list = new JsonArray();
            list.add(collectorJson(id, body));
            JsonObject o = new JsonObject();
            o.add("dataCollector", list);
            return o;
        }
        if (path.startsWith("/healthkit/v2/dataCollectors/") && path.contains("/sampleSets/") && method.equals("PATCH")) {
            String id = path.substring("/healthkit/v2/dataCollectors/".length(), path.indexOf("/sampleSets/"));
            if (!a.collectors.containsKey(id)) throw new Failure(404, "not_found", "no data collector " + id);
            JsonElement points = req.jsonObject().get("samplePoints");
            if (points == null || !points.isJsonArray()) throw new Failure(400, "invalid_request", "samplePoints missing");
            for (JsonElement p : points.getAsJsonArray()) {
                JsonObject point = p.getAsJsonObject();
                a.written.add(point);
                for (JsonElement v : point.getAsJsonArray("value")) {
                    JsonObject value = v.getAsJsonObject();
                    if ("body_weight".equals(value.get("fieldName").getAsString())) {
                        addSample(s, "com.huawei.instantaneous.body_weight", s.now(), value.get("floatValue").getAsDouble(), 0);
                    }
                }
            }
            return new JsonObject();
        }
        if (path.equals("/healthkit/v2/sampleSet:polymerize") && method.equals("POST")) {
            return polymerize(req.jsonObject(), a);
        }
        throw new Failure(404, "not_found", method + " " + path);
    }

    /** Today's totals in [startTime, endTime]: steps summed, the latest heart rate and blood pressure. */
    private static JsonObject polymerize(JsonObject body, Account a) throws Failure {
        if (!body.has("startTime") || !body.has("endTime")) throw new Failure(400, "invalid_request", "startTime and endTime required");
        long start = body.get("startTime").getAsLong(), end = body.get("endTime").getAsLong();
        List<String> types = new ArrayList<>();
        if (body.has("polymerizeWith")) {
            for (JsonElement e : body.getAsJsonArray("polymerizeWith")) types.add(e.getAsJsonObject().get("dataTypeName").getAsString());
        }
        double steps = 0;
        Sample heart = null, pressure = null, weight = null;
        for (Sample p : a.samples) {
            if (p.time < start || p.time > end || !types.contains(p.dataType)) continue;
            switch (p.dataType) {
                case "com.huawei.continuous.steps.delta": steps += p.value; break;
                case "com.huawei.instantaneous.heart_rate": heart = later(heart, p); break;
                case "com.huawei.instantaneous.blood_pressure": pressure = later(pressure, p); break;
                case "com.huawei.instantaneous.body_weight": weight = later(weight, p); break;
                default:
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("steps", (int) steps);
        r.addProperty("bpm", heart == null ? 0 : (int) Math.round(heart.value));
        r.addProperty("systolic_pressure", pressure == null ? 0 : (int) Math.round(pressure.value));
        r.addProperty("diastolic_pressure", pressure == null ? 0 : (int) Math.round(pressure.value2));
        r.addProperty("body_weight", weight == null ? 0 : weight.value);
        JsonObject o = new JsonObject();
        o.add("healthKitReadResult", r);
        return o;
    }

    private static Sample later(Sample a, Sample b) {
        return a == null || b.time >= a.time ? b : a;
    }

    /** Start of today (local time) in ms, for samples "today". */
    public static long todayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String collectorType(JsonObject body) {
        JsonElement t = body.get("collectorDataType");
        return t != null && t.isJsonObject() && t.getAsJsonObject().has("name") ? t.getAsJsonObject().get("name").getAsString() : "";
    }

    private static JsonObject collectorJson(String id, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("collectorId", id);
        o.addProperty("collectorName", collectorType(body));
        return o;
    }

    private static String random(Store s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 24; i++) sb.append(Character.forDigit(s.random.nextInt(36), 36));
        return sb.toString();
    }

    private static void write(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
