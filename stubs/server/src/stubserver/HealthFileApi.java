/* Backend stand-in (stubs/server): the health file of the member's main user and the weight plan.
   Token required. Plans are made by the web pages (PlanApi) and kept in Store.plans by user id.
   Status codes of record/detail: 0 normal, 1 high, 2 low. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

final class HealthFileApi {
    private HealthFileApi() {
    }

    /**
     * plan/info.v3150 [userId]: the user's weight plan (default: the main user). One object for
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

    /**
     * record/detail.v3160: the main user's profile, newest weighing and newest blood-pressure
     * reading (their times are left out when there is none).
     */
    static Object detail(Request req) throws ApiException {
        Member m = req.member();
        Store store = req.store;
        FamilyUser u = store.mainUser(m);
        JsonObject data = new JsonObject();
        data.addProperty("nickName", u.nickName);
        data.addProperty("sex", u.sex);
        data.addProperty("avatar", u.avatar);
        data.addProperty("age", u.birthday.isEmpty() ? 0 : UserApi.ageOn(u.birthday, store));
        data.addProperty("height", (int) Math.round(u.height));
        List<Record> records = RecordApi.recordsOf(store, u.id);
        if (!records.isEmpty()) {
            Record r = records.get(0);
            data.addProperty("weight", r.weight);
            data.addProperty("bmi", r.bmi);
            data.addProperty("fatOf", r.fatOf);
            if (r.resistanceValue > 0) data.addProperty("resistanceValue", r.resistanceValue);
            if (r.height > 0) data.addProperty("height", (int) Math.round(r.height));
            data.addProperty("weightTime", r.createTime);
        }
        BloodApi.Reading bp = null;
        for (BloodApi.Reading x : store.pressures.values()) {
            if (x.userId.equals(u.id) && (bp == null || x.createTime.compareTo(bp.createTime) >= 0)) bp = x;
        }
        if (bp != null) {
            data.addProperty("systolic", bp.systolic);
            data.addProperty("systolicStatus", side(BloodApi.systolicState(bp.systolic)));
            data.addProperty("diastolic", bp.diastolic);
            data.addProperty("diastolicStatus", side(BloodApi.diastolicState(bp.diastolic)));
            data.addProperty("bloodPressureStatus", BloodApi.listState(bp));
            data.addProperty("bloodPressureTime", bp.createTime);
            if (bp.pulseRate > 0) {
                data.addProperty("pulseRate", bp.pulseRate);
                data.addProperty("pulseRateStatus", bp.pulseRate < 60 ? 2 : bp.pulseRate > 100 ? 1 : 0);
                data.addProperty("pulseRateTime", bp.createTime);
            }
        }
        return data;
    }

    /** One side's grade (BloodApi: 0 normal, 2 low, 3 high-normal, 4+ grade 1 and up) as 0 normal, 1 high, 2 low. */
    private static int side(int state) {
        return state == 2 ? 2 : state >= 4 ? 1 : 0;
    }
}
