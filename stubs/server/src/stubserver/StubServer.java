/* Backend stand-in (stubs/server): a small server for the app's backend, which can't be had.
   JDK HttpServer + Gson, in-memory state.
   Run: java -Dstub.port=8080 -cp <gson>:<classes> stubserver.StubServer (binds 127.0.0.1).
   In tests: StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop(). */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The system property the app reads its base URL from (net/HttpRequest.kt). */
    public static final String BASE_URL_PROPERTY = "jwhfat.baseUrl";

    /** The system property the app's OssUploadUtils reads its OSS endpoint from (uploads come here). */
    public static final String OSS_ENDPOINT_PROPERTY = "jwhfat.ossEndpoint";

    /** The system property the app reaches Huawei's cloud at (net/HttpRequest.huaweiUrl); HuaweiCloud answers. */
    public static final String HUAWEI_CLOUD_PROPERTY = "jwhfat.huaweiCloud";

    private static StubServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Log log;

    private StubServer(HttpServer http, ExecutorService pool, Store store, Log log) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.log = log;
    }

    /** Starts a server on 127.0.0.1 at port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        Log log = new Log();
        Store store = new Store(log);
        Router router = new Router(store, log);
        Routes.register(router);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", router::handle);
        http.createContext("/notice/", ex -> MessageApi.page(ex, store));
        http.createContext("/oauth2/", ex -> HuaweiCloud.handle(ex, store));
        http.createContext("/healthkit/", ex -> HuaweiCloud.handle(ex, store));
        http.setExecutor(pool);
        http.start();
        StubServer server = new StubServer(http, pool, store, log);
        log.info("listening on " + server.baseUrl());
        return server;
    }

    /**
     * One server for this class loader, started on a free port on first use; sets the app's base
     * URL property to it. The app builds its Retrofit service once, so tests should share a server.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
            System.setProperty(OSS_ENDPOINT_PROPERTY, shared.ossEndpoint());
            System.setProperty(HUAWEI_CLOUD_PROPERTY, shared.baseUrl());
        }
        return shared;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ (with the trailing '/' Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** http://127.0.0.1:port (the OSS endpoint setting: objects are PUT and read at /<dir>/<key>). */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** The log lines so far (also printed to stdout). */
    public List<String> log() {
        return log.lines();
    }

    /** The last verification code the log shows as sent to target, or null. */
    public String lastCodeSentTo(String target) {
        Pattern p = Pattern.compile("code for " + Pattern.quote(target.trim()) + " \\(.*\\): (\\d{6})$", Pattern.CASE_INSENSITIVE);
        List<String> lines = log.lines();
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher m = p.matcher(lines.get(i));
            if (m.find()) return m.group(1);
        }
        return null;
    }

    /** Makes the version check report this version (null or "" = nothing newer than the installed one). */
    public void setNewestVersion(String version, boolean must, String content, String url) {
        synchronized (store) {
            store.newestVersion = version == null || version.isEmpty() ? null : version;
            store.newestVersionMust = must;
            store.newestVersionContent = content == null ? "" : content;
            store.newestVersionUrl = url == null ? "" : url;
        }
    }

    /** Every call answers code 5000 with this text while set; null ends it. */
    public void setMaintenance(String text) {
        store.maintenance = text;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.getInteger("stub.port", 8080));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server running at " + server.baseUrl() + " (run the app with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl()
                + " -D" + OSS_ENDPOINT_PROPERTY + "=" + server.ossEndpoint() + " -D" + HUAWEI_CLOUD_PROPERTY + "=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
