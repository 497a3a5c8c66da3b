/* Backend stand-in (stubs/server): feedback threads. A member opens a
   thread with text, contact and up to three image addresses; support answers in it (staffReply,
   or POST /__test/feedbackReply), which marks it new for the member and asks whether the problem
   is solved; the member replies, answers solved (2) or not solved (1), and reads it (isnew 0). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackApi {
    private FeedbackApi() {
    }

    public static final class Reply {
        public String id, replyContent, createTime;
        /** true: from support, false: from the member. */
        public boolean fromStaff;
    }

    public static final class Thread {
        public String id, memberId, title = "", content, contacts, contactsType, brand = "", deviceInfo = "",
                deviceType = "", images = "", createTime;
        public int type;
        /** 1 while a support reply is unread by the member. */
        public int isnew;
        /** The member's answer to "solved?": 0 none yet, 1 not solved, 2 solved. */
        public int closeStatus;
        public final List<Reply> replies = new ArrayList<>();
    }

    /** Support answers thread id; returns false when there is no such thread. */
    public static boolean staffReply(Store s, String id, String text) {
        synchronized (s) {
            Thread t = find(s, id);
            if (t == null) return false;
            reply(s, t, text, true);
            t.isnew = 1;
            if (t.closeStatus == 1) t.closeStatus = 0;
            s.log.info("support replied to feedback " + id + ": " + text);
            return true;
        }
    }

    /** POST /__test/feedbackReply: id, text. */
    static Object testReply(Request req) throws ApiException {
        if (!staffReply(req.store, req.required("id"), req.required("text"))) throw ApiException.bad("id", req.param("id"));
        return null;
    }

    /** addFeekBack.v320 (FieldMap): content and contacts required; feekBackImage at most three addresses. */
    static Object add(Request req) throws ApiException {
        Member me = req.member();
        Store s = req.store;
        String content = req.required("content");
        String contacts = req.required("contacts");
        String images = req.param("feekBackImage", "").trim();
        if (!images.isEmpty() && images.split(",").length > 3) throw ApiException.bad("feekBackImage", "more than three images");
        Thread t = new Thread();
        t.id = s.nextId();
        t.memberId = me.id;
        t.content = content;
        t.contacts = contacts;
        t.contactsType = req.param("contactsType", "1");
        t.type = req.intParam("type", 3);
        t.title = req.param("title", "");
        t.brand = req.param("brand", "");
        t.deviceInfo = req.param("deviceInfo", "");
        t.deviceType = req.param("deviceType", "");
        t.images = images;
        t.createTime = s.nowText(Store.DATE_TIME);
        s.feedback.add(t);
        s.log.info("feedback " + t.id + " from member " + me.id + ": " + content);
        return null;
    }

    /** selectFeedBack.v380: page (1-based), rows; the member's threads, newest first. */
    static Object list(Request req) throws ApiException {
        Member me = req.member();
        int page = Math.max(1, req.intParam("page", 1)), rows = req.intParam("rows", 10);
        if (rows <= 0) throw ApiException.bad("rows", String.valueOf(rows));
        List<Thread> mine = new ArrayList<>();
        for (int i = req.store.feedback.size() - 1; i >= 0; i--) {
            Thread t = req.store.feedback.get(i);
            if (t.memberId.equals(me.id)) mine.add(t);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < mine.size() && i < page * rows; i++) list.add(json(mine.get(i)));
        JsonObject data = new JsonObject();
        data.addProperty("count", mine.size());
        data.add("list", list);
        return data;
    }

    /** queryDetailById.v3100: id. */
    static Object detail(Request req) throws ApiException {
        return json(own(req));
    }

    /** addFeedBackReply.v360: qtId, replyContent, type (0 typed, 1 the answer to "solved?"). */
    static Object addReply(Request req) throws ApiException {
        Member me = req.member();
        Thread t = find(req.store, req.required("qtId"));
        if (t == null || !t.memberId.equals(me.id)) throw ApiException.bad("qtId", req.param("qtId"));
        reply(req.store, t, req.required("replyContent"), false);
        return null;
    }

    /** setFeedBackStatus.v360: id; the member has read the support replies. */
    static Object setRead(Request req) throws ApiException {
        own(req).isnew = 0;
        return null;
    }

    /** setCloseStatus.v3100: id, choose (1 not solved, 2 solved). */
    static Object setClose(Request req) throws ApiException {
        Thread t = own(req);
        int choose = req.intParam("choose", 0);
        if (choose != 1 && choose != 2) throw ApiException.bad("choose", req.param("choose"));
        t.closeStatus = choose;
        return null;
    }

    /** A thread as the app's FeedbackDetailEntity. The "solved?" card shows after a support reply until answered. */
    static JsonObject json(Thread t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("content", t.content);
        o.addProperty("type", t.type);
        o.addProperty("createTime", t.createTime);
        o.addProperty("isnew", t.isnew);
        o.addProperty("feekBackImage", t.images);
        boolean ask = !t.replies.isEmpty() && t.replies.get(t.replies.size() - 1).fromStaff && t.closeStatus == 0;
        o.addProperty("isShowQuestion", ask);
        o.addProperty("showQuestion", ask);
        JsonArray replies = new JsonArray();
        for (Reply r : t.replies) {
            JsonObject j = new JsonObject();
            j.addProperty("id", r.id);
            j.addProperty("replyContent", r.replyContent);
            j.addProperty("createTime", r.createTime);
            j.addProperty("isRecived", r.fromStaff);
            j.addProperty("recived", r.fromStaff);
            replies.add(j);
        }
        o.add("qtBackReplyList", replies);
        return o;
    }

    private static void reply(Store s, Thread t, String text, boolean fromStaff) {
        Reply r = new Reply();
        r.id = s.nextId();
        r.replyContent = text;
        r.createTime = s.nowText(Store.DATE_TIME);
        r.fromStaff = fromStaff;
        t.replies.add(r);
    }

    private static Thread own(Request req) throws ApiException {
        Member me = req.member();
        Thread t = find(req.store, req.required("id"));
        if (t == null || !t.memberId.equals(me.id)) throw ApiException.bad("id", req.param("id"));
        return t;
    }

    private static Thread find(Store s, String id) {
        for (Thread t : s.feedback) if (t.id.equals(id)) return t;
        return null;
    }
}
