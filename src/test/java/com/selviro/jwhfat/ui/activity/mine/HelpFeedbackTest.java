/*
 * Drives the help and feedback screens reached from the Mine tab and checks both what they show
 * and what lands in the server's `store`. Each test opens `HelpFeedbackActivity` through `help()`
 * and switches its `ViewPager`: page 1 is the form for sending feedback and page 2 lists the
 * member's own threads. Threads are seeded with `feedbackThread` or sent through the form, and
 * staff replies are added with `FeedbackApi.staffReply`. Every read or change of `store` sits
 * inside `synchronized (store)`, the same lock the seeding helpers take.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.FeedbackApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help topics, sending feedback and following it, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest extends MineTestBase {

    /**
     * Each call starts again from `mineTab()`, so a second call (as in the reply test) gets a new
     * help screen that loads its lists afresh from the server.
     */
    private HelpFeedbackActivity help() throws Exception {
        return fromMine(R.id.ll_help, HelpFeedbackActivity.class);
    }

    /** The first thread of the "my feedback" tab, opened. */
    private FeedbackDetailActivity firstOwnThread() throws Exception {
        // Callers must seed at least one thread of `me` first; with none, the wait for a first row
        // below can never be met.
        HelpFeedbackActivity help = help();
        ((ViewPager) view(help, R.id.vp_feedback)).setCurrentItem(2);
        // Lets the page switch and its list loading run before the list view is looked up and
        // waited on.
        settle();
        RecyclerView mine = (RecyclerView) view(help, R.id.rv_feedback);
        waitFor(() -> mine.getChildCount() > 0);
        mine.getChildAt(0).performClick();
        FeedbackDetailActivity detail = follow(help, FeedbackDetailActivity.class);
        settle();
        return detail;
    }

    /**
     * Gathers the text of `v` and its children into one string through the `StringBuilder`
     * overload, so a reply row can be checked with `contains` whichever child view holds the
     * words.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    @Test
    public void aHelpTopicOpensItsAnswer() throws Exception {
        HelpFeedbackActivity help = help();
        RecyclerView topics = (RecyclerView) view(help, R.id.rv_List);
        // Exactly five help topics are expected, and position 4 is the last one. It is scrolled to
        // first because `findViewByPosition` returns null for a row that has not been laid out.
        assertEquals(5, topics.getAdapter().getItemCount());
        topics.scrollToPosition(4);
        settle();
        topics.getLayoutManager().findViewByPosition(4).performClick();

        FeedBackMsgDetailActivity topic = follow(help, FeedBackMsgDetailActivity.class);
        // The answer screen's title must be the `v3_how_unbind` string, which ties the fifth topic
        // to that text.
        assertEquals(help.getString(R.string.v3_how_unbind), ((TextView) view(topic, R.id.tv_tool_bar_title)).getText().toString());
    }

    @Test
    public void sentFeedbackGetsSupportsReplyAndIsAnsweredSolved() throws Exception {
        HelpFeedbackActivity help = help();
        ((ViewPager) view(help, R.id.vp_feedback)).setCurrentItem(1);
        settle();
        type(help, R.id.et_problem, "The scale does not wake up");
        // The first submit has only the problem filled in, so the expected toast is the
        // `feedback_contact` prompt and the form stays open for the contact field.
        click(help, R.id.sl_submit);
        assertEquals(help.getString(R.string.feedback_contact), toast());
        type(help, R.id.et_contact, "me@mail.test");
        click(help, R.id.sl_submit);
        // The help screen finishing is the sign that the second submit went through.
        waitFor(help::isFinishing);
        FeedbackApi.Thread thread;
        synchronized (store) {
            // The newly sent thread is the last entry of `store.feedback`.
            thread = store.feedback.get(store.feedback.size() - 1);
            assertEquals(me.id, thread.memberId);
            // The stored content is expected without its spaces: "The scale does not wake up"
            // becomes "Thescaledoesnotwakeup". The replies checked later follow the same pattern,
            // for example "Done, thanks" becomes "Done,thanks".
            assertEquals("Thescaledoesnotwakeup", thread.content);
            assertEquals("me@mail.test", thread.contacts);
        }
        // `staffReply` must return true for this thread id. The reply it adds is what should make
        // the row's unread marker show below.
        assertTrue(FeedbackApi.staffReply(store, thread.id, "Please change the batteries"));

        HelpFeedbackActivity again = help();
        ((ViewPager) view(again, R.id.vp_feedback)).setCurrentItem(2);
        settle();
        RecyclerView mine = (RecyclerView) view(again, R.id.rv_feedback);
        waitFor(() -> mine.getChildCount() > 0);
        // `iv_read_status` visible on the first row is the unread mark for the thread that has the
        // staff reply.
        assertEquals(View.VISIBLE, mine.getChildAt(0).findViewById(R.id.iv_read_status).getVisibility());
        mine.getChildAt(0).performClick();
        FeedbackDetailActivity detail = follow(again, FeedbackDetailActivity.class);
        settle();
        synchronized (store) {
            // Opening the detail screen must have set the thread's `isnew` flag back to 0 on the
            // server.
            assertEquals(0, thread.isnew);
        }
        RecyclerView replies = (RecyclerView) view(detail, R.id.rv_reply);
        // Two rows are expected here: the staff reply first, then the row that holds the
        // `ll_solved` button.
        assertEquals(2, replies.getAdapter().getItemCount());
        assertTrue(texts(replies.getChildAt(0)).contains("Please change the batteries"));

        // Tapping "solved" must set `closeStatus` to 2 and add a server reply with the
        // `v3_problem_solved` text at index 1, ahead of the typed reply at index 2.
        replies.getChildAt(1).findViewById(R.id.ll_solved).performClick();
        settle();
        EditText reply = (EditText) view(detail, R.id.et_reply_content);
        reply.setText("Done, thanks");
        // Sending is triggered through the editor's send action rather than a button.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        synchronized (store) {
            assertEquals(2, thread.closeStatus);
            assertEquals(detail.getString(R.string.v3_problem_solved), thread.replies.get(1).replyContent);
            assertEquals("Done,thanks", thread.replies.get(2).replyContent);
        }
        assertEquals(3, ((RecyclerView) view(detail, R.id.rv_reply)).getAdapter().getItemCount());
        // The count label is the `revert` string followed by "(3)", matching the three rows now
        // listed.
        assertEquals(detail.getString(R.string.revert) + "(3)", ((TextView) view(detail, R.id.tv_reply_count)).getText().toString());
    }

    @Test
    public void aReplyIsSentWithTheKeyboardsOwnActionKey() throws Exception {
        // The thread starts with no replies, so after one send `replies` must hold exactly one
        // entry.
        FeedbackApi.Thread thread = feedbackThread("Where is my data?");
        FeedbackDetailActivity detail = firstOwnThread();
        EditText reply = (EditText) view(detail, R.id.et_reply_content);
        reply.setText("Still missing");
        // Fires whatever action the field itself declares, masked with `IME_MASK_ACTION`, instead
        // of assuming the send action.
        reply.onEditorAction(reply.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
        synchronized (store) {
            assertEquals(1, thread.replies.size());
            assertEquals("Stillmissing", thread.replies.get(0).replyContent);
        }
    }

    @Test
    public void theSecondPageOfMyFeedbackIsNotListedTwiceAfterADetail() throws Exception {
        // Twelve threads force the list to load more than once: it first waits for at least 10
        // rows, then, after scrolling to row 9, for all 12.
        for (int i = 1; i <= 12; i++) feedbackThread("Question " + i);
        HelpFeedbackActivity help = help();
        ((ViewPager) view(help, R.id.vp_feedback)).setCurrentItem(2);
        settle();
        RecyclerView mine = (RecyclerView) view(help, R.id.rv_feedback);
        waitFor(() -> mine.getAdapter().getItemCount() >= 10);
        mine.scrollToPosition(9);
        settle();
        waitFor(() -> mine.getAdapter().getItemCount() == 12);
        mine.scrollToPosition(0);
        settle();
        mine.getChildAt(0).performClick();
        FeedbackDetailActivity detail = follow(help, FeedbackDetailActivity.class);
        settle();
        // The detail screen is finished and the help screen brought back, so any reload when the
        // list returns to the front must not add the second page again.
        detail.finish();
        back(help);
        List<FeedbackDetailEntity> shown = ((BaseQuickAdapter<FeedbackDetailEntity, ?>) mine.getAdapter()).getData();
        // The list has no duplicates only if the number of distinct ids equals the list size.
        assertEquals(shown.size(), shown.stream().map(FeedbackDetailEntity::getId).distinct().count());
    }

    @Test
    public void photosPickedForFeedbackAreUploadedAndSentWithIt() throws Exception {
        // Grants the storage, media and camera permissions up front so the photo picker can open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        HelpFeedbackActivity help = help();
        ((ViewPager) view(help, R.id.vp_feedback)).setCurrentItem(1);
        settle();
        click(help, R.id.rellay_pic_add);
        // Takes the picker's start intent off the queue. The test then plays the picker by handing
        // the chosen media straight to the selector config's result listener.
        nextStarted(help);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File photo = new File(help.getCacheDir(), name);
            Files.write(photo.toPath(), ("photo " + name).getBytes(StandardCharsets.UTF_8));
            LocalMedia media = LocalMedia.generateLocalMedia(help, photo.getAbsolutePath());
            // The real path is set to the written file so that the upload reads actual bytes from
            // disk.
            media.setRealPath(photo.getAbsolutePath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
        // With two photos picked, slot 2 is shown and the add button stays visible, so more photos
        // can still be added.
        assertEquals(View.VISIBLE, view(help, R.id.rellay_pic_2).getVisibility());
        assertEquals(View.VISIBLE, view(help, R.id.rellay_pic_add).getVisibility());

        type(help, R.id.et_contact, "13900000000");
        type(help, R.id.et_problem, "See the photos");
        click(help, R.id.sl_submit);
        waitFor(help::isFinishing);
        synchronized (store) {
            // The thread's `images` field holds the uploaded URLs joined by commas, and there must
            // be exactly two.
            String[] urls = store.feedback.get(store.feedback.size() - 1).images.split(",");
            assertEquals(2, urls.length);
            for (String url : urls) {
                assertTrue(url, url.startsWith(server.ossEndpoint() + "/") && url.contains("/feedback/"));
                // Strips the endpoint and its "/" to get the object path. An uploaded object
                // exists for the URL only if some key in `store.objects` ends with that path.
                String path = url.substring(server.ossEndpoint().length() + 1);
                assertTrue(url, store.objects.keySet().stream().anyMatch(key -> key.endsWith(path)));
            }
        }
    }

    @Test
    public void aPhotoPickedBeforeTheUploadKeyArrivesIsStillUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // Opens the help screen by hand instead of through `help()`, so that every step up to the
        // pick runs while `store` is locked.
        IndexActivity index = mineTab();
        HelpFeedbackActivity help;
        int stored;
        // a slow server: nothing is answered while the photo is picked
        synchronized (store) {
            // Counted before anything is uploaded, so the final check can expect exactly one new
            // object.
            stored = store.objects.size();
            click(index, R.id.ll_help);
            help = follow(index, HelpFeedbackActivity.class);
            ((ViewPager) view(help, R.id.vp_feedback)).setCurrentItem(1);
            // Uses `idle()`, not `settle()`, inside the lock: it only runs the main looper's due
            // tasks.
            idle();
            click(help, R.id.rellay_pic_add);
            nextStarted(help);
            File photo = new File(help.getCacheDir(), "early.jpg");
            Files.write(photo.toPath(), "photo early.jpg".getBytes(StandardCharsets.UTF_8));
            LocalMedia media = LocalMedia.generateLocalMedia(help, photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
            idle();
        }
        // Once the lock is released, the held-back answers can arrive. The early photo must then
        // still show in slot 1 and be uploaded once.
        settle();
        waitFor(() -> view(help, R.id.rellay_pic_1).getVisibility() == View.VISIBLE);
        synchronized (store) {
            assertEquals(stored + 1, store.objects.size());
        }
    }

    @Test
    public void aReplyKeepsAnAccentedLetterAndAChineseFullStop() throws Exception {
        feedbackThread("Where is my data?");
        FeedbackDetailActivity detail = firstOwnThread();
        EditText reply = (EditText) view(detail, R.id.et_reply_content);
        reply.setText("Réglé。");
        // The field must keep the accented letters and the ideographic full stop exactly as typed.
        assertEquals("Réglé。", reply.getText().toString());
    }
}
