/*
 * Checks the message centre reached from the Mine tab's message icon. Tests seed messages with
 * `MessageApi.send` and feedback threads with staff replies straight into `store`, then open
 * `NotifyListActivity` and assert on its rows, on the dot on the Mine tab, and on the read flags
 * the server keeps.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.notify.NotifyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.FeedbackApi;
import stubserver.MessageApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends MineTestBase {

    @Test
    public void aSystemMessageShowsTheDotAndOpensItsPage() throws Exception {
        // The returned message is kept so that its `readed` flag and its id can be checked after
        // the app has acted on it.
        MessageApi.Message sent = MessageApi.send(store, me.id, 1, "Maintenance tonight", "The service pauses at 2 am.");
        IndexActivity index = mineTab();
        // An unread message must light the dot on the Mine tab.
        assertEquals(View.VISIBLE, view(index, R.id.iv_message_dot).getVisibility());

        NotifyListActivity list = open(index, R.id.iv_message, NotifyListActivity.class);
        RecyclerView rows = (RecyclerView) view(list, R.id.rv_message_list);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("Maintenance tonight", text(rows.getChildAt(0), R.id.tv_notify_content));
        rows.getChildAt(0).performClick();

        NotifyInfoActivity page = follow(list, NotifyInfoActivity.class);
        synchronized (store) {
            // Opening the message must have set `readed` to 1 on the server.
            assertEquals(1, sent.readed);
        }
        WebView web = (WebView) view(page, R.id.webview_notify);
        // The page loads `server.baseUrl()` followed by "notice/" and the message id; an id of 7
        // would end the URL in "notice/7".
        assertEquals(server.baseUrl() + "notice/" + sent.id, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void clearingMarksMessagesAndRepliesReadAndHidesTheDot() throws Exception {
        MessageApi.Message sent = MessageApi.send(store, me.id, 1, "Welcome", "Hello");
        FeedbackApi.Thread thread = feedbackThread("Where is my data?");
        FeedbackApi.staffReply(store, thread.id, "In the report");
        IndexActivity index = mineTab();
        NotifyListActivity list = open(index, R.id.iv_message, NotifyListActivity.class);
        RecyclerView rows = (RecyclerView) view(list, R.id.rv_message_list);
        // Two rows are expected, one for the system message and one for the staff reply on the
        // thread.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_read_status).getVisibility());
        // The `ll_claer_mask` view stays hidden while something is unread and is expected to be
        // visible after clearing.
        assertEquals(View.GONE, view(list, R.id.ll_claer_mask).getVisibility());

        click(list, R.id.ll_clear_message);
        settle();
        synchronized (store) {
            // One tap on clear must mark both kinds read: the message's `readed` becomes 1 and the
            // thread's `isnew` becomes 0.
            assertEquals(1, sent.readed);
            assertEquals(0, thread.isnew);
        }
        assertEquals(View.VISIBLE, view(list, R.id.ll_claer_mask).getVisibility());
        // A freshly opened Mine tab rechecks the dot, which must now be gone.
        IndexActivity again = mineTab();
        assertEquals(View.GONE, view(again, R.id.iv_message_dot).getVisibility());
    }

    @Test
    public void returningAfterLoadingTheSecondPageShowsEachMessageOnce() throws Exception {
        for (int i = 1; i <= 12; i++) MessageApi.send(store, me.id, 1, "Notice " + i, "Body " + i);
        NotifyListActivity list = open(mineTab(), R.id.iv_message, NotifyListActivity.class);
        RecyclerView rows = (RecyclerView) view(list, R.id.rv_message_list);
        waitFor(() -> rows.getAdapter().getItemCount() >= 10);
        // Scrolling to the last loaded row is what brings in the rest beyond the first ten.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.getChildAt(0).performClick();
        follow(list, NotifyInfoActivity.class);
        back(list);
        // The check allows at most 12 rows, so a page appended again after returning fails it,
        // while a shorter list would pass.
        assertTrue("12 messages, none listed twice", rows.getAdapter().getItemCount() <= 12);
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
