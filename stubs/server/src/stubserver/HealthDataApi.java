/* Backend stand-in (stubs/server): the member's daily health data imported from Huawei Health:
   today's steps and the kcal they burned, kept per member and day. The home page's motionBurnKcal
   is today's kcal (today). */
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class HealthDataApi {
    private HealthDataApi() {
    }

    public static final class Day {
        public int steps, kcal, origin, systolic, diastolic, pulseRate;
    }

    /** The member's data of today, or null. */
    public static Day today(Store s, String memberId) {
        return s.healthDays.getOrDefault(memberId, Map.of()).get(s.nowText(Store.DATE));
    }

    /** addOrUpdate.v3140: stepNo, kcal, origin, type; and .v3160 with systolic, diastolic, pulseRate. Today's row is replaced. */
    static Object addOrUpdate(Request req) throws ApiException {
        Member me = req.member();
        Day d = new Day();
        d.steps = req.intParam("stepNo", -1);
        d.kcal = req.intParam("kcal", -1);
        if (d.steps < 0) throw ApiException.bad("stepNo", req.param("stepNo"));
        if (d.kcal < 0) throw ApiException.bad("kcal", req.param("kcal"));
        d.origin = req.intParam("origin", 0);
        d.systolic = req.intParam("systolic", 0);
        d.diastolic = req.intParam("diastolic", 0);
        d.pulseRate = req.intParam("pulseRate", 0);
        req.store.healthDays.computeIfAbsent(me.id, k -> new HashMap<>()).put(req.store.nowText(Store.DATE), d);
        req.store.log.info("member " + me.id + " today: " + d.steps + " steps, " + d.kcal + " kcal (origin " + d.origin + ")");
        return null;
    }
}
