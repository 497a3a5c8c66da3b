/* Backend stand-in (stubs/server): the weight plan that the bundled web pages make and show
   (pages/weightplan/ of src/main/assets/community). Token required.
   A plan belongs to a family user (Store.plans, by user id). Its progress is worked out from the
   user's newest weight whenever it is read: 1 running, 3 target reached (it stays reached), 2 the
   weeks ran out first (for "keep", reaching the end within 1 kg of the start counts as reached).
   Energy: 7700 kcal per kg of body weight; the day's budget is the Mifflin-St Jeor BMR times the
   activity factor, less (or plus) the daily share of the plan's energy, at least 1200 kcal. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class PlanApi {
    private PlanApi() {
    }

    static final double KCAL_PER_KG = 7700;
    /** The fastest change a plan may ask for. */
    static final double MAX_KG_PER_WEEK = 1.0;
    /** The plan page numbers these 1, 2, 3 (the app's intention codes: lose, gain, keep). */
    static final String[] INTENTIONS = {"Lose weight", "Gain weight", "Keep my weight"};
    static final String[] OCCUPATIONS = {"Office work", "Student", "Standing or walking work", "Manual work", "Retired"};
    /** Activity levels 1-4: the BMR multipliers. */
    static final double[] ACTIVITY = {1.2, 1.375, 1.55, 1.725};

    /** companion/getOccupationAndIntention.v3140: the choices of the plan form. */
    static Object occupationAndIntention(Request req) throws ApiException {
        req.member();
        JsonObject o = new JsonObject();
        o.add("occupation", Router.GSON.toJsonTree(OCCUPATIONS));
        o.add("intention", Router.GSON.toJsonTree(INTENTIONS));
        return o;
    }

    /**
     * plan/create.v3150 (the plan page's call; ApiService has none): userId (default the main
     * user), intention 1 lose / 2 gain / 3 keep, activityLevel 1-4, duration in weeks (0 = long
     * term, else 1-52), initWeight and targetWeight in kg. 00030 while a plan is running; 00005
     * for a value out of range; 00031 for a target that is not healthy or too fast.
     */
    static Object create(Request req) throws ApiException {
        Member m = req.member();
        String userId = req.param("userId", "").trim();
        FamilyUser u = userId.isEmpty() ? req.store.mainUser(m) : UserApi.ownUser(req, m, userId);
        JsonObject old = req.store.plans.get(u.id);
        if (old != null && view(req.store, old, u).get("status").getAsInt() == 1) {
            throw new ApiException("00030", "a weight plan is already running");
        }
        String intention = req.required("intention");
        if (!intention.matches("[123]")) throw ApiException.bad("intention", intention);
        int level = req.intParam("activityLevel", 0);
        if (level < 1 || level > 4) throw ApiException.bad("activityLevel", req.param("activityLevel", ""));
        int weeks = req.intParam("duration", -1);
        if (weeks < 0 || weeks > 52) throw ApiException.bad("duration", req.param("duration", ""));
        double init = req.doubleParam("initWeight", u.currentWeight);
        if (init < 10 || init > 300) throw ApiException.bad("initWeight", req.param("initWeight", ""));
        double target = intention.equals("3") ? init : req.doubleParam("targetWeight", 0);
        if (target < 10 || target > 300) throw ApiException.bad("targetWeight", req.param("targetWeight", ""));
        if (intention.equals("1") && target >= init) throw new ApiException("00031", "the target must be below the current weight");
        if (intention.equals("2") && target <= init) throw new ApiException("00031", "the target must be above the current weight");
        if (u.height > 0) {
            double bmi = target / Math.pow(u.height / 100, 2);
            if (intention.equals("1") && bmi < 18.5) throw new ApiException("00031", "the target is below a healthy weight (BMI 18.5)");
            if (intention.equals("2") && bmi > 24) throw new ApiException("00031", "the target is above a healthy weight (BMI 24)");
        }
        if (weeks > 0 && Math.abs(target - init) / weeks > MAX_KG_PER_WEEK) {
            throw new ApiException("00031", "at most " + MAX_KG_PER_WEEK + " kg a week: choose more weeks");
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("id", req.store.nextId());
        plan.addProperty("userId", u.id);
        plan.addProperty("intention", intention);
        plan.addProperty("activityLevel", String.valueOf(level));
        plan.addProperty("duration", weeks);
        plan.addProperty("initWeight", init);
        plan.addProperty("targetWeight", round(target, 1));
        plan.addProperty("createTime", req.store.nowText(Store.DATE_TIME));
        plan.addProperty("endTime", weeks == 0 ? "" : LocalDate.now().plusDays(weeks * 7L).format(Store.DATE));
        req.store.plans.put(u.id, plan);
        u.intention = intention;
        u.activitylevel = String.valueOf(level);
        u.targetWeight = round(target, 1);
        if (u.currentWeight <= 0) u.currentWeight = init;
        req.store.log.info("weight plan " + plan.get("id").getAsString() + " for user " + u.id + ": " + init + " -> " + target + " kg in " + weeks + " weeks");
        return view(req.store, plan, u);
    }

    /**
     * The plan as plan/info answers it (WeightPlanInfoEntity and HealthFileManageBean in one). A
     * plan without createTime (put by a test) is answered as it is.
     */
    static JsonObject view(Store store, JsonObject plan, FamilyUser u) {
        JsonObject o = plan.deepCopy();
        if (!plan.has("createTime")) return o;
        String intention = plan.get("intention").getAsString();
        int weeks = plan.get("duration").getAsInt();
        double init = plan.get("initWeight").getAsDouble();
        double target = plan.get("targetWeight").getAsDouble();
        double current = u.currentWeight > 0 ? u.currentWeight : init;
        LocalDate start = LocalDateTime.parse(plan.get("createTime").getAsString(), Store.DATE_TIME).toLocalDate();
        int days = (int) Math.max(0, ChronoUnit.DAYS.between(start, LocalDate.now()));
        boolean over = weeks > 0 && days >= weeks * 7;
        boolean reached = intention.equals("1") ? current <= target : intention.equals("2") ? current >= target
                : over && Math.abs(current - init) <= 1;
        if (!plan.has("achieveTime") && !plan.has("endWeight") && (reached || over)) {
            // the outcome is kept once known
            if (reached) plan.addProperty("achieveTime", store.nowText(Store.DATE_TIME));
            plan.addProperty("endWeight", String.valueOf(current));
        }
        int status = plan.has("achieveTime") ? 3 : plan.has("endWeight") ? 2 : 1;
        int week = weeks > 0 ? Math.min(weeks, days / 7 + 1) : days / 7 + 1;
        double weekWeight = weeks > 0 ? init + (target - init) * Math.min(1.0, week / (double) weeks) : target;
        double sign = intention.equals("2") ? 1 : -1;
        double change = intention.equals("3") ? current - init : sign * (current - init);
        double span = Math.abs(target - init);
        o.addProperty("status", status);
        o.addProperty("currentWeight", round(current, 2));
        o.addProperty("changeWeight", round(change, 2));
        o.addProperty("changePercent", span == 0 ? 0 : (int) Math.round(change / span * 100));
        o.addProperty("currentWeek", week);
        o.addProperty("weekWeight", round(weekWeight, 1));
        double weekSpan = Math.abs(weekWeight - init);
        o.addProperty("weekPercent", intention.equals("3") ? (Math.abs(current - init) <= 1 ? 100 : 0)
                : weekSpan == 0 ? 100 : (int) Math.round(sign * (current - init) / weekSpan * 100));
        o.addProperty("passDay", days);
        o.addProperty("spendDays", days + 1);
        o.addProperty("leaveDay", weeks == 0 ? 0 : Math.max(0, weeks * 7 - days));
        o.addProperty("kcal", (int) Math.round(span * KCAL_PER_KG));
        o.addProperty("leaveKcal", intention.equals("3") ? 0 : (int) Math.round(Math.max(0, sign * (target - current)) * KCAL_PER_KG));
        o.addProperty("achieveTime", plan.has("achieveTime") ? plan.get("achieveTime").getAsString() : "");
        o.addProperty("endWeight", plan.has("endWeight") ? plan.get("endWeight").getAsString() : "");
        o.addProperty("dailyKcal", dailyKcal(store, u));
        return o;
    }

    /**
     * The user's energy budget for a day: BMR x activity, adjusted by a running plan (its energy
     * spread over its days, or 500 kcal a day for a long-term plan, at most 1000), at least 1200.
     * Without weight, height or birthday: the common reference intake of 2000 kcal.
     */
    static int dailyKcal(Store store, FamilyUser u) {
        JsonObject plan = store.plans.get(u.id);
        double weight = u.currentWeight > 0 ? u.currentWeight : plan != null && plan.has("initWeight") ? plan.get("initWeight").getAsDouble() : 0;
        int age;
        try {
            age = u.birthday.isEmpty() ? -1 : UserApi.ageOn(u.birthday, store);
        } catch (ApiException e) {
            age = -1;
        }
        if (weight <= 0 || u.height <= 0 || age < 0) return 2000;
        double bmr = 10 * weight + 6.25 * u.height - 5 * age + ("BOY".equals(u.sex) ? 5 : -161);
        int level = 2;
        double shift = 0;
        if (plan != null && plan.has("createTime") && !plan.has("achieveTime") && !plan.has("endWeight")) {
            level = Integer.parseInt(plan.get("activityLevel").getAsString());
            String intention = plan.get("intention").getAsString();
            int weeks = plan.get("duration").getAsInt();
            double span = Math.abs(plan.get("targetWeight").getAsDouble() - plan.get("initWeight").getAsDouble());
            double perDay = weeks == 0 ? 500 : Math.min(1000, span * KCAL_PER_KG / (weeks * 7));
            shift = intention.equals("1") ? -perDay : intention.equals("2") ? perDay : 0;
        }
        return (int) Math.max(1200, Math.round(bmr * ACTIVITY[level - 1] + shift));
    }

    /**
     * plan/recommend.v3150 (date): the main user's day split over the meals (breakfast 25 %,
     * lunch 35 %, dinner 25 %, a snack of 5 % after each), two dishes a meal from the meal library
     * (a different pair each day), weighed to fit; and three activities of 30-60 minutes with the
     * kcal they burn at the user's weight (MET x kg x hours).
     */
    static Object recommend(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = req.store.mainUser(m);
        LocalDate day = DiaryApi.day(req, "date");
        int budget = dailyKcal(req.store, u);
        int seed = day.getDayOfYear();
        JsonObject o = new JsonObject();
        o.add("breakfast", meal(req.store, "B", budget * 0.25, 2, seed));
        o.add("breakfastAdd", meal(req.store, "S", budget * 0.05, 1, seed));
        o.add("lunch", meal(req.store, "L", budget * 0.35, 2, seed));
        o.add("lunchAdd", meal(req.store, "S", budget * 0.05, 1, seed + 1));
        o.add("dinner", meal(req.store, "D", budget * 0.25, 2, seed + 1));
        o.add("dinnerAdd", meal(req.store, "S", budget * 0.05, 1, seed + 2));
        double kg = u.currentWeight > 0 ? u.currentWeight : 60;
        JsonArray motions = new JsonArray();
        for (int i = 0; i < 3; i++) {
            Object[] s = SPORTS[(seed + i) % SPORTS.length];
            int minutes = 30 + 15 * ((seed + i) % 3);
            JsonObject x = new JsonObject();
            x.addProperty("id", "sport-" + ((seed + i) % SPORTS.length + 1));
            x.addProperty("name", (String) s[0]);
            x.addProperty("duration", minutes);
            x.addProperty("kcal", Math.round((Double) s[1] * kg * minutes / 60.0));
            x.addProperty("picture", "");
            motions.add(x);
        }
        o.add("motions", motions);
        return o;
    }

    /** Activities and their MET values. */
    static final Object[][] SPORTS = {{"Brisk walking", 4.3}, {"Jogging", 7.0}, {"Cycling", 6.8}, {"Swimming", 6.0}, {"Skipping rope", 11.0}, {"Yoga", 2.5}};

    private static JsonArray meal(Store store, String meal, double kcal, int count, int seed) {
        List<DiaryApi.Dish> fit = DiaryApi.dishesFor(store, meal);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count && !fit.isEmpty(); i++) {
            DiaryApi.Dish d = fit.get((seed + i) % fit.size());
            double grams = Math.max(10, Math.round(kcal / count / d.kcal * 100 / 10.0) * 10);
            JsonObject x = new JsonObject();
            x.addProperty("id", d.id);
            x.addProperty("foodName", d.foodName);
            x.addProperty("image", d.image);
            x.addProperty("weight", grams);
            x.addProperty("kcal", Math.round(d.kcal * grams / 100));
            list.add(x);
        }
        return list;
    }

    /**
     * plan/weight/weekTrend.v3150: the main user's average weight in each week of the plan
     * (week 1 starts on the plan's day), the last 8 weeks with a weighing; none without a plan.
     */
    static Object weekTrend(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = req.store.mainUser(m);
        JsonObject plan = req.store.plans.get(u.id);
        JsonArray list = new JsonArray();
        if (plan == null || !plan.has("createTime")) return list;
        LocalDate start = LocalDateTime.parse(plan.get("createTime").getAsString(), Store.DATE_TIME).toLocalDate();
        java.util.TreeMap<Integer, double[]> weeks = new java.util.TreeMap<>();
        for (Record r : RecordApi.recordsOf(req.store, u.id)) {
            LocalDate d = LocalDateTime.parse(r.createTime, Store.DATE_TIME).toLocalDate();
            long days = ChronoUnit.DAYS.between(start, d);
            if (days < 0) continue;
            double[] sum = weeks.computeIfAbsent((int) (days / 7) + 1, k -> new double[2]);
            sum[0] += r.weight;
            sum[1]++;
        }
        while (weeks.size() > 8) weeks.pollFirstEntry();
        weeks.forEach((week, sum) -> {
            JsonObject x = new JsonObject();
            x.addProperty("week", week);
            x.addProperty("weight", round(sum[0] / sum[1], 2));
            list.add(x);
        });
        return list;
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
