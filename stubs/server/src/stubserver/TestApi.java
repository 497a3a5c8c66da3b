/* Backend stand-in (stubs/server): test-only settings over HTTP (paths under /__test/), for runs
   where the test cannot reach the StubServer object. */
package stubserver;

final class TestApi {
    private TestApi() {
    }

    /** POST /__test/newestVersion: version ("" = none newer), isMust, isBetaVersion, content, url. */
    static Object newestVersion(Request req) throws ApiException {
        Store s = req.store;
        String v = req.param("version", "").trim();
        s.newestVersion = v.isEmpty() ? null : v;
        s.newestVersionMust = Boolean.parseBoolean(req.param("isMust", "false"));
        s.newestVersionBeta = Boolean.parseBoolean(req.param("isBetaVersion", "false"));
        s.newestVersionContent = req.param("content", "");
        s.newestVersionUrl = req.param("url", "");
        s.log.info("newest app version now " + (s.newestVersion == null ? "none (echo)" : s.newestVersion));
        return null;
    }
}
