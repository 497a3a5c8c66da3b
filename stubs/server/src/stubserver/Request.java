/* Backend stand-in (stubs/server): one request as the app sends it.
   Parameters come from the form body, the query string, a JSON body (sniffed: a body starting with
   '{' or '[' is JSON whatever the Content-Type says) and multipart text parts; the first occurrence
   of a name wins, body before query. The token is the first non-empty "token" of the body (form,
   JSON or multipart), else of the query. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    /** A file part of a multipart body. */
    public static final class FilePart {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path without surrounding whitespace and leading '/', as routes are registered. */
    public final String path;
    public final Store store;
    private final Headers headers;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> body = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();
    private JsonElement json;
    private Member member;

    Request(String method, String path, String rawQuery, Headers headers, byte[] content, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        String text = new String(content, StandardCharsets.UTF_8);
        String boundary = multipartBoundary(headers);
        String trimmed = text.trim();
        if (boundary != null) {
            parseMultipart(content, boundary);
        } else if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                json = JsonParser.parseString(trimmed);
            } catch (RuntimeException e) {
                json = null;
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    add(body, e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            body.putAll(parseForm(text));
        }
    }

    // ---- parameters ----

    /** First value of name (body, then query), or null. */
    public String param(String name) {
        List<String> v = body.get(name);
        if (v == null || v.isEmpty()) v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    public boolean has(String name) {
        return param(name) != null;
    }

    /** A parameter that must be present and non-empty, else 11000. */
    public String required(String name) throws ApiException {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw ApiException.missing(name);
        return v.trim();
    }

    public int intParam(String name, int def) throws ApiException {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Math.round(Double.parseDouble(v.trim()));
        } catch (NumberFormatException e) {
            throw ApiException.bad(name, v);
        }
    }

    public double doubleParam(String name, double def) throws ApiException {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiException.bad(name, v);
        }
    }

    /** The date part (yyyy-MM-dd) of a date or date-time parameter; "" when absent. */
    public String day(String name) throws ApiException {
        String v = param(name, "").trim();
        if (v.isEmpty()) return "";
        if (!v.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw ApiException.bad(name, v);
        return v.substring(0, 10);
    }

    /** A required parameter holding a JSON array of objects. */
    public JsonArray jsonArray(String name) throws ApiException {
        String text = required(name);
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonArray()) throw ApiException.bad(name, text);
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonObject()) throw ApiException.bad(name, text);
            return e.getAsJsonArray();
        } catch (RuntimeException ex) {
            throw ApiException.bad(name, text);
        }
    }

    /** All parameters, first value of each (body over query), e.g. for an @FieldMap call. */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) if (!e.getValue().isEmpty()) all.put(e.getKey(), e.getValue().get(0));
        for (Map.Entry<String, List<String>> e : body.entrySet()) if (!e.getValue().isEmpty()) all.put(e.getKey(), e.getValue().get(0));
        return all;
    }

    /** The parsed JSON body, or null when the body was not JSON. */
    public JsonElement json() {
        return json;
    }

    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public FilePart file(String name) {
        return files.get(name);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    // ---- session ----

    /** The session token: body field, else query; "" when none. */
    public String token() {
        for (Map<String, List<String>> m : List.of(body, query)) {
            List<String> v = m.get("token");
            if (v != null) for (String t : v) if (t != null && !t.isEmpty()) return t;
        }
        return "";
    }

    /** The logged-in member, else 11002 (the app logs out). */
    public Member member() throws ApiException {
        Member m = memberOrNull();
        if (m == null) throw ApiException.notLoggedIn();
        return m;
    }

    /** The entries of map named by the comma-separated ids in param, all of the member's users, else none (11005 / not own). */
    <T> List<T> ownedByIds(String param, Map<String, T> map, java.util.function.Function<T, String> userIdOf) throws ApiException {
        Member m = member();
        List<T> found = new ArrayList<>();
        for (String id : required(param).split(",")) {
            if (id.trim().isEmpty()) continue;
            T t = map.get(id.trim());
            if (t == null) throw new ApiException("11005", "record not found");
            UserApi.ownUser(this, m, userIdOf.apply(t));
            found.add(t);
        }
        if (found.isEmpty()) throw ApiException.missing(param);
        return found;
    }

    public Member memberOrNull() {
        if (member == null) member = store.memberForToken(token());
        return member;
    }

    // ---- parsing ----

    private static void add(Map<String, List<String>> map, String name, String value) {
        map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                add(map, URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                add(map, name, value);
            }
        }
        return map;
    }

    /** The boundary of a multipart Content-Type (a request may carry two Content-Type headers). */
    private static String multipartBoundary(Headers headers) {
        List<String> types = headers.get("Content-Type");
        if (types == null) return null;
        for (String t : types) {
            if (!t.toLowerCase().startsWith("multipart/")) continue;
            for (String p : t.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) return p.substring(9).replace("\"", "");
            }
        }
        return null;
    }

    private void parseMultipart(byte[] content, String boundary) {
        // ISO-8859-1 maps bytes 1:1 to chars, so part bodies can be cut out of the string.
        String all = new String(content, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (all.startsWith("--", start)) break;
            int headerEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delimiter, start);
            if (headerEnd < 0 || next < 0 || headerEnd > next) break;
            String partHeaders = all.substring(start, headerEnd);
            byte[] data = all.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = null, fileName = null, type = null;
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) files.put(name, new FilePart(fileName, type, data));
                else add(body, name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String line, String attr) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }
}
