/* Backend stand-in (stubs/server): the app version check. Public. */
package stubserver;

import com.google.gson.JsonObject;

final class VersionApi {
    private VersionApi() {
    }

    /** getNewestAppVersion.v320: remarks, versionType, version (installed). Data always present. */
    static Object newest(Request req) throws ApiException {
        String installed = req.required("version");
        Store s = req.store;
        boolean none = s.newestVersion == null || s.newestVersion.isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("version", none ? installed : s.newestVersion);
        data.addProperty("content", none ? "" : s.newestVersionContent);
        data.addProperty("url", none ? "" : s.newestVersionUrl);
        data.addProperty("isMust", !none && s.newestVersionMust);
        data.addProperty("must", !none && s.newestVersionMust);
        data.addProperty("isBetaVersion", !none && s.newestVersionBeta);
        data.addProperty("betaVersion", !none && s.newestVersionBeta);
        return data;
    }

    /**
     * getInnerPushVersionAfterLogging.v3149 (token): remarks. The beta build for members whose
     * main user is flagged for inner tests (innerPushSign "Y"); 11003 for the others.
     */
    static Object innerPush(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser main = req.store.mainUser(m);
        if (main == null || !"Y".equals(main.innerPushSign)) throw new ApiException("11003", "not an inner-test member");
        Store s = req.store;
        String beta = s.betaVersion != null ? s.betaVersion : s.newestVersion;
        if (beta == null) throw new ApiException("11005", "no test build at present");
        JsonObject data = new JsonObject();
        data.addProperty("version", beta);
        data.addProperty("content", s.newestVersionContent);
        data.addProperty("url", s.newestVersionUrl);
        data.addProperty("isMust", false);
        data.addProperty("must", false);
        data.addProperty("isBetaVersion", true);
        data.addProperty("betaVersion", true);
        return data;
    }
}
