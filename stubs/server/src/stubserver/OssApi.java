/* Backend stand-in (stubs/server): the STS token for image uploads and the object store the uploads
   go to (Aliyun OSS, reached here because the app's OssUploadUtils takes its endpoint from the
   setting jwhfat.ossEndpoint). PUT /<dir>/<key> stores an object when signed with a key this server
   handed out (as the OSS SDK sends it: "Authorization: OSS <keyId>:<signature>" plus
   x-oss-security-token); GET /<dir>/<key> reads it back (public read). */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;

final class OssApi {
    private OssApi() {
    }

    static final class StsKey {
        String secret, token, memberId;
        long expiresAt;
    }

    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final String memberId;

        StoredObject(byte[] bytes, String contentType, String memberId) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.memberId = memberId;
        }
    }

    /** getStsToken.v330: fresh temporary credentials for the member. */
    static Object getStsToken(Request req) throws ApiException {
        Member m = req.member();
        Store s = req.store;
        StsKey k = new StsKey();
        String id = "STS." + random(s, 12);
        k.secret = random(s, 20);
        k.token = random(s, 32);
        k.memberId = m.id;
        k.expiresAt = s.now() + s.stsValidMillis;
        s.stsKeys.put(id, k);
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", id);
        data.addProperty("accessKeySecret", k.secret);
        data.addProperty("securityToken", k.token);
        data.addProperty("expiration", Instant.ofEpochMilli(k.expiresAt).toString());
        return data;
    }

    /**
     * Serves an object request (PUT any path, or GET of a stored object's path); false when the
     * request is an API call for the Router. Runs under the store's lock.
     */
    static boolean serve(HttpExchange ex, String method, String path, byte[] content, Store store) throws IOException {
        if (method.equals("GET")) {
            StoredObject o = store.objects.get(path);
            // A path with no stored object is not answered here but handed back with false, unlike
            // OSS, which answers a GET of a missing object with 404 NoSuchKey.
            if (o == null) return false;
            ex.getResponseHeaders().set("Content-Type", o.contentType);
            send(ex, 200, o.bytes);
            return true;
        }
        if (!method.equals("PUT")) return false;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the key id before the colon and the security token are checked, and the signature
        // after the colon is ignored, unlike OSS, which recomputes the signature and answers 403
        // SignatureDoesNotMatch when it differs.
        String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4 ? auth.substring(4, auth.indexOf(':')) : "";
        StsKey k = store.stsKeys.get(keyId);
        if (k == null || k.expiresAt < store.now()) {
            error(ex, store, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist or has expired.", path);
            return true;
        }
        if (!k.token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            error(ex, store, 403, "InvalidSecurityToken", "The security token you provided is invalid.", path);
            return true;
        }
        if (path.isEmpty() || path.endsWith("/")) {
            error(ex, store, 400, "InvalidObjectName", "The object name is not valid.", path);
            return true;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        store.objects.put(path, new StoredObject(content, type == null ? "application/octet-stream" : type, k.memberId));
        store.log.info("OSS PUT /" + path + " (" + content.length + " bytes) by member " + k.memberId);
        ex.getResponseHeaders().set("ETag", "\"" + md5(content) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", random(store, 24));
        send(ex, 200, new byte[0]);
        return true;
    }

    private static void error(HttpExchange ex, Store store, int status, String code, String msg, String path) throws IOException {
        String requestId = random(store, 24);
        store.log.info("OSS " + ex.getRequestMethod() + " /" + path + " -> " + status + " " + code);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        send(ex, status, xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String random(Store s, int n) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(s.random.nextInt(abc.length())));
        return sb.toString();
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
