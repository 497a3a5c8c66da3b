/* Backend stand-in (stubs/server): the message centre and the push switches. Messages are sent by
   the server (send, or POST /__test/message); each has a page, GET /notice/<id>, whose address is
   the message's "html" (the app's detail screen loads it). Feedback threads with unread staff
   replies are listed beside the messages (FeedbackApi). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MessageApi {
    private MessageApi() {
    }

    /** A message to one member: type 1 system notice, 3 recipe notice. */
    public static final class Message {
        public String id, memberId, title, content, createTime;
        public int type, readed;
    }

    /** Sends a message to a member (the server's own notices); returns it. */
    public static Message send(Store s, String memberId, int type, String title, String content) {
        synchronized (s) {
            return add(s, memberId, type, title, content);
        }
    }

    private static Message add(Store s, String memberId, int type, String title, String content) {
        Message m = new Message();
        m.id = s.nextId();
        m.memberId = memberId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.createTime = s.nowText(Store.DATE_TIME);
        s.messages.add(m);
        s.log.info("message " + m.id + " (type " + type + ") to member " + memberId + ": " + title);
        return m;
    }

    /** POST /__test/message: account (phone or e-mail), title, content, type (default 1). */
    static Object testMessage(Request req) throws ApiException {
        Member m = req.store.memberByAccount(req.required("account"));
        if (m == null) throw ApiException.bad("account", req.param("account"));
        Message msg = send(req.store, m.id, req.intParam("type", 1), req.required("title"), req.param("content", ""));
        JsonObject o = new JsonObject();
        o.addProperty("id", msg.id);
        return o;
    }

    /** queryMessages.v3110: rows, page (1-based); newest first, with the unread feedback replies. */
    static Object queryMessages(Request req) throws ApiException {
        Member me = req.member();
        Store s = req.store;
        int rows = req.intParam("rows", 10), page = Math.max(1, req.intParam("page", 1));
        if (rows <= 0) throw ApiException.bad("rows", String.valueOf(rows));
        List<Message> mine = new ArrayList<>();
        boolean unread = false;
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Message m = s.messages.get(i);
            if (!m.memberId.equals(me.id)) continue;
            mine.add(m);
            unread |= m.readed == 0;
        }
        String base = "http://" + req.header("Host") + "/notice/";
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < mine.size() && i < page * rows; i++) {
            Message m = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("type", m.type);
            o.addProperty("title", m.title);
            o.addProperty("content", m.content);
            o.addProperty("createTime", m.createTime);
            o.addProperty("readed", m.readed);
            o.addProperty("isnew", m.readed == 0 ? 1 : 0);
            o.addProperty("html", base + m.id);
            list.add(o);
        }
        JsonArray replies = new JsonArray();
        for (FeedbackApi.Thread t : s.feedback) {
            if (t.memberId.equals(me.id) && t.isnew == 1) replies.add(FeedbackApi.json(t));
        }
        JsonObject pageData = new JsonObject();
        pageData.addProperty("count", mine.size());
        pageData.add("list", list);
        JsonObject data = new JsonObject();
        data.addProperty("hasUnRead", unread);
        data.addProperty("hasReply", replies.size() > 0);
        data.add("pageData", pageData);
        data.add("replyList", replies);
        return data;
    }

    /** setReadMessage.v380: id (one of the member's messages). */
    static Object setRead(Request req) throws ApiException {
        Member me = req.member();
        own(req.store, me, req.required("id")).readed = 1;
        return null;
    }

    /** setMessageReadedByIds.v3130: ids, comma-separated; ids that are not the member's are skipped. */
    static Object setReadByIds(Request req) throws ApiException {
        Member me = req.member();
        Set<String> ids = new HashSet<>();
        for (String id : req.required("ids").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        for (Message m : req.store.messages) if (m.memberId.equals(me.id) && ids.contains(m.id)) m.readed = 1;
        return null;
    }

    /** setAllReadMessage.v380: every message read, and every staff reply to the member's feedback. */
    static Object setAllRead(Request req) throws ApiException {
        Member me = req.member();
        for (Message m : req.store.messages) if (m.memberId.equals(me.id)) m.readed = 1;
        for (FeedbackApi.Thread t : req.store.feedback) if (t.memberId.equals(me.id)) t.isnew = 0;
        return null;
    }

    /** querySwitch.v3100: one {model, choose} entry per push switch that is on. */
    static Object querySwitch(Request req) throws ApiException {
        Member me = req.member();
        JsonArray list = new JsonArray();
        for (String model : req.store.pushSwitches.getOrDefault(me.id, Set.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("model", model);
            o.addProperty("choose", 0);
            list.add(o);
        }
        return list;
    }

    /** setSwitch.v3100: model, choose (0 = on, 1 = off). */
    static Object setSwitch(Request req) throws ApiException {
        Member me = req.member();
        String model = req.required("model");
        int choose = req.intParam("choose", -1);
        if (choose != 0 && choose != 1) throw ApiException.bad("choose", req.param("choose"));
        Set<String> on = req.store.pushSwitches.computeIfAbsent(me.id, k -> new HashSet<>());
        if (choose == 0) on.add(model); else on.remove(model);
        req.store.log.info("member " + me.id + " push switch " + model + (choose == 0 ? " on" : " off"));
        return null;
    }

    private static Message own(Store s, Member me, String id) throws ApiException {
        for (Message m : s.messages) if (m.id.equals(id) && m.memberId.equals(me.id)) return m;
        throw new ApiException("00005", "no such message: " + id);
    }

    /** GET /notice/<id>: the message's page (public, like a page on the web). */
    static void page(HttpExchange ex, Store s) throws IOException {
        String id = ex.getRequestURI().getPath().replaceFirst("^/notice/", "");
        Message found = null;
        synchronized (s) {
            for (Message m : s.messages) if (m.id.equals(id)) found = m;
        }
        int status = found == null ? 404 : 200;
        String html = found == null ? "<html><body>Not found</body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + escape(found.title) + "</title></head><body><h3>"
                + escape(found.title) + "</h3><p>" + escape(found.createTime) + "</p><div>" + escape(found.content) + "</div></body></html>";
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
