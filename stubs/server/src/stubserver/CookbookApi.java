/* Backend stand-in (stubs/server): a member's recipes ("cookbooks").
   Token required. A recipe belongs to the member that saved it; its author shown is the member's
   main user (nickName, avatar as they are now). Status 1 published (a save or an update publishes
   it), 2 taken down by moderation (takeDown, or POST /__test/cookbookTakeDown); drafts stay on the
   device. An ingredient is a food of the library (Store.dishes, DiaryApi) by foodId, or one typed
   by name (empty foodId); its amount is a number above 0 in its unit (CookUnit codes: 0 g, 43 ml,
   others pieces, bowls...). Nutrients and totals are kept as the app computed them. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CookbookApi {
    private CookbookApi() {
    }

    /** A recipe: duration and difficulty are the app's option numbers 1-4. */
    public static final class Recipe {
        public String id, memberId, name, cover, story, kcal, protein, fat, carbohydrate, createTime, reason = "";
        public int status = 1, authority, duration, difficulty;
        /** How often members added its ingredients to their weighing list (setJoinTheList). */
        public int joinCount;
        public JsonArray details = new JsonArray(), steps = new JsonArray();
    }

    /** Moderation takes recipe id down (status 2); false when there is no such recipe. */
    public static boolean takeDown(Store s, String id, String reason) {
        synchronized (s) {
            Recipe r = s.cookbooks.get(id);
            if (r == null) return false;
            r.status = 2;
            r.reason = reason == null ? "" : reason;
            s.log.info("recipe " + id + " taken down: " + r.reason);
            return true;
        }
    }

    /** POST /__test/cookbookTakeDown: id, reason. */
    static Object testTakeDown(Request req) throws ApiException {
        if (!takeDown(req.store, req.required("id"), req.param("reason", ""))) throw ApiException.bad("id", req.param("id"));
        return null;
    }

    /** queryMyCookbook.v3130: name (part of the name, "" all), status (1 published, 2 taken down), page from 1, rows; newest first. */
    static Object query(Request req) throws ApiException {
        Member m = req.member();
        int status = req.intParam("status", 1);
        if (status != 1 && status != 2) throw ApiException.bad("status", req.param("status"));
        String name = req.param("name", "").trim().toLowerCase();
        int page = Math.max(1, req.intParam("page", 1));
        int rows = req.intParam("rows", 20);
        if (rows <= 0) throw ApiException.bad("rows", req.param("rows"));
        List<Recipe> mine = new ArrayList<>();
        List<Recipe> all = new ArrayList<>(req.store.cookbooks.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Recipe r = all.get(i);
            if (r.memberId.equals(m.id) && r.status == status && r.name.toLowerCase().contains(name)) mine.add(r);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < mine.size() && i < page * rows; i++) list.add(json(req.store, mine.get(i), false));
        JsonObject o = new JsonObject();
        o.addProperty("count", mine.size());
        o.add("list", list);
        return o;
    }

    /** queryMyCookbookInfo.v3130: id; one of the member's recipes with its ingredients and steps. */
    static Object info(Request req) throws ApiException {
        return json(req.store, own(req, req.required("id")), true);
    }

    /** saveMyCookbook.v3130: a new published recipe; answers its id. */
    static Object save(Request req) throws ApiException {
        Member m = req.member();
        Recipe r = new Recipe();
        r.memberId = m.id;
        fill(req, m, r);
        r.id = req.store.nextId();
        r.createTime = req.store.nowText(Store.DATE_TIME);
        req.store.cookbooks.put(r.id, r);
        req.store.log.info("recipe " + r.id + " \"" + r.name + "\" published by member " + m.id);
        return r.id;
    }

    /** updateMyCookbook.v3130: cookbookId and the same fields; replaces the recipe and publishes it again. */
    static Object update(Request req) throws ApiException {
        Member m = req.member();
        Recipe r = own(req, req.required("cookbookId"));
        Recipe next = new Recipe();
        fill(req, m, next);
        r.name = next.name;
        r.cover = next.cover;
        r.story = next.story;
        r.duration = next.duration;
        r.difficulty = next.difficulty;
        r.authority = next.authority;
        r.details = next.details;
        r.steps = next.steps;
        r.kcal = next.kcal;
        r.protein = next.protein;
        r.fat = next.fat;
        r.carbohydrate = next.carbohydrate;
        r.status = 1;
        r.reason = "";
        return r.id;
    }

    /** setJoinTheList.v3130: cookbookId; one of the member's recipes, or a published one. */
    static Object join(Request req) throws ApiException {
        Member m = req.member();
        String id = req.required("cookbookId").trim();
        Recipe r = req.store.cookbooks.get(id);
        if (r == null || !r.memberId.equals(m.id) && r.status != 1) throw new ApiException("11005", "no such recipe");
        r.joinCount++;
        return null;
    }

    /** delMyCookbook.v3130: cookbookId. */
    static Object delete(Request req) throws ApiException {
        Recipe r = own(req, req.required("cookbookId"));
        req.store.cookbooks.remove(r.id);
        return null;
    }

    private static Recipe own(Request req, String id) throws ApiException {
        Member m = req.member();
        Recipe r = req.store.cookbooks.get(id.trim());
        if (r == null || !r.memberId.equals(m.id)) throw new ApiException("11005", "no such recipe");
        return r;
    }

    /** Reads and checks the fields a save and an update send. */
    private static void fill(Request req, Member m, Recipe r) throws ApiException {
        r.name = req.required("name").trim();
        if (r.name.isEmpty()) throw ApiException.missing("name");
        r.cover = req.required("cover").trim();
        if (r.cover.isEmpty()) throw ApiException.missing("cover");
        r.story = req.param("story", "").trim();
        r.duration = option(req, "duration");
        r.difficulty = option(req, "difficulty");
        r.authority = req.intParam("authority", 1);
        r.kcal = req.param("kcal", "0");
        r.protein = req.param("protein", "0");
        r.fat = req.param("fat", "0");
        r.carbohydrate = req.param("carbohydrate", "0");
        for (JsonElement e : req.jsonArray("details")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            String foodId = text(f, "foodId");
            String name = text(f, "name");
            if (!foodId.isEmpty()) {
                // a library food must exist (11005); a nameless one takes the library's name
                DiaryApi.Dish dish = DiaryApi.dish(req, m, foodId);
                if (name.isEmpty()) name = dish.foodName;
            }
            if (name.isEmpty()) throw ApiException.bad("details", "an ingredient without a name");
            String amount = text(f, "consumption");
            try {
                if (!(Double.parseDouble(amount) > 0)) throw ApiException.bad("details", "amount of " + name + ": " + amount);
            } catch (NumberFormatException ex) {
                throw ApiException.bad("details", "amount of " + name + ": " + amount);
            }
            int unit = f.has("unit") ? f.get("unit").getAsInt() : -1;
            if (unit < 0 || unit > 43) throw ApiException.bad("details", "unit of " + name + ": " + unit);
            d.addProperty("foodId", foodId);
            d.addProperty("name", name);
            d.addProperty("consumption", amount);
            d.addProperty("unit", unit);
            for (String k : new String[]{"kcal", "protein", "fat", "carbohydrate"}) d.addProperty(k, f.has(k) ? f.get(k).getAsDouble() : 0);
            r.details.add(d);
        }
        if (r.details.size() < 3) throw new ApiException("00005", "a recipe needs at least 3 ingredients");
        JsonArray steps = req.jsonArray("steps");
        if (steps.size() == 0 || steps.size() > 10) throw ApiException.bad("steps", steps.size() + " steps");
        for (JsonElement e : steps) {
            JsonObject st = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String description = text(st, "description"), image = text(st, "stepImage");
            if (description.isEmpty() || image.isEmpty()) throw ApiException.bad("steps", "a step needs a description and a photo");
            o.addProperty("sort", st.has("sort") ? st.get("sort").getAsInt() : r.steps.size());
            o.addProperty("description", description);
            o.addProperty("stepImage", image);
            r.steps.add(o);
        }
    }

    /** duration and difficulty: the app's option 1-4. */
    private static int option(Request req, String name) throws ApiException {
        int v = req.intParam(name, 0);
        if (v < 1 || v > 4) throw ApiException.bad(name, req.param(name));
        return v;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** The recipe as the app's CookbookListItem; the list leaves out ingredients and steps. */
    static JsonObject json(Store s, Recipe r, boolean full) {
        JsonObject o = new JsonObject();
        Member m = s.members.get(r.memberId);
        FamilyUser author = m == null ? null : s.mainUser(m);
        o.addProperty("id", r.id);
        o.addProperty("userId", r.memberId);
        o.addProperty("nickName", author == null ? "" : author.nickName);
        o.addProperty("avatar", author == null ? "" : author.avatar);
        o.addProperty("name", r.name);
        o.addProperty("cover", r.cover);
        o.addProperty("createTime", r.createTime);
        o.addProperty("status", r.status);
        o.addProperty("authority", r.authority);
        o.addProperty("duration", r.duration);
        o.addProperty("difficulty", r.difficulty);
        o.addProperty("story", r.story);
        o.addProperty("kcal", r.kcal);
        o.addProperty("protein", r.protein);
        o.addProperty("fat", r.fat);
        o.addProperty("carbohydrate", r.carbohydrate);
        o.addProperty("joinCount", r.joinCount);
        if (full) {
            o.add("detailList", r.details.deepCopy());
            o.add("stepList", r.steps.deepCopy());
        }
        return o;
    }
}
