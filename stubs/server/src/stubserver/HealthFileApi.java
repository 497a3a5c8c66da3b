/* Backend stand-in (stubs/server): the health file of the member's main user and the weight plan
   (server-api.md §2.9 H1-H3). Token required. Plans are made by the web pages; Store.plans holds
   them by user id. The latest weighing and blood-pressure reading join H1 once the records of
   those areas are kept here; until then H1 reports none (the screen shows its placeholders). */
package stubserver;

import com.google.gson.JsonObject;

final class HealthFileApi {
    private HealthFileApi() {
    }

    /**
     * H2/H3 plan/info.v3150 [userId]: the user's weight plan (default: the main user). One object for
     * both beans: status 0 = no plan, else the plan's own fields.
     */
    static Object planInfo(Request req) throws ApiException {
        Member m = req.member();
        String userId = req.param("userId", "").trim();
        FamilyUser u = userId.isEmpty() ? req.store.mainUser(m) : UserApi.ownUser(req, m, userId);
        JsonObject plan = req.store.plans.get(u.id);
        JsonObject data = plan == null ? new JsonObject() : PlanApi.view(req.store, plan, u);
        if (plan == null) {
            data.addProperty("status", 0);
            data.addProperty("currentWeight", u.currentWeight);
            data.addProperty("initWeight", u.initialWeight);
            data.addProperty("targetWeight", u.targetWeight);
        }
        data.addProperty("userId", u.id);
        return data;
    }

    /** H1 record/detail.v3160: the main user's profile for the health overview. */
    static Object detail(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = req.store.mainUser(m);
        JsonObject data = new JsonObject();
        data.addProperty("nickName", u.nickName);
        data.addProperty("sex", u.sex);
        data.addProperty("avatar", u.avatar);
        data.addProperty("age", u.birthday.isEmpty() ? 0 : UserApi.ageOn(u.birthday, req.store));
        data.addProperty("height", (int) Math.round(u.height));
        return data;
    }
}
