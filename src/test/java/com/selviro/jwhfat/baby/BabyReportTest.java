/*
 * Opens the baby report from the baby home and checks how the newest of two growth records is
 * graded and compared with the one before it. The baby and both records are seeded on the stub
 * server before the home is opened. The test waits for the weight card to change before tapping
 * the report card. The report activity is then started from the intent the home fired, and its
 * texts are read once the message has loaded.
 */
package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The baby report, the latest record against the WHO growth standards (assets/babyWeight.json). */
@RunWith(RobolectricTestRunner.class)
public class BabyReportTest extends BabyKit {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns the started report activity so the test can read its views.
     */
    private Activity openFromBabyHome() throws Exception {
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        TextView weight = view(page, R.id.tv_weight);
        // Polls until the weight text is neither "0" nor "3", so the report card is tapped only
        // after the home has updated the card.
        waitFor(() -> !"0".equals(weight.getText().toString()) && !"3".equals(weight.getText().toString()));
        view(page, R.id.linlay_report).performClick();
        // The click only leaves an intent on the home; starting it here gives the report activity
        // whose views are then read.
        Activity report = start(nextStarted(home));
        assertTrue(report instanceof BabyReportActivity);
        return report;
    }

    @Test
    public void comparesTheLatestRecordWithTheStandardsOfTheBabysAge() throws Exception {
        // A boy of 8 months: WHO medians 8.6 kg, 70.6 cm, 44.5 cm; P97 of length 74.7 cm.
        withBaby("BOY", LocalDate.now().minusMonths(8).minusDays(3));
        // The older record is ten days back and the newer one two hours back, so the report grades
        // the newer one (9.0 kg, 76 cm, 44.5 cm).
        addRecord(LocalDateTime.now().minusDays(10).format(TIME), 8.5, 73, 44.0);
        addRecord(LocalDateTime.now().minusHours(2).format(TIME), 9.0, 76, 44.5);

        View report = openFromBabyHome().getWindow().getDecorView();
        TextView message = view(report, R.id.tv_baby_message);
        // The message is filled in after the report loads, so an empty text means it is not ready
        // yet.
        waitFor(() -> message.getText().length() > 0);

        String[] messages = report.getResources().getStringArray(R.array.baby_report_message);
        assertEquals(messages[24], message.getText().toString());
        // Against the standards in the test's comment: 9.0 kg lies above the 8.6 kg median, 76 cm
        // lies above the P97 length of 74.7 cm, and a 44.5 cm head equals the median.
        assertTrue(((TextView) view(report, R.id.tv_weight_des)).getText().toString().contains("50th and 75th"));
        assertTrue(((TextView) view(report, R.id.tv_height_des)).getText().toString().contains("97th and 100th"));
        assertTrue(((TextView) view(report, R.id.tv_head_des)).getText().toString().contains("3th and 97th"));
        // Differences from the previous record: weight 9.0 − 8.5 = 0.50 with two decimals, length
        // 76 − 73 = 3.0 with one.
        assertEquals("0.50", ((TextView) view(report, R.id.tv_compare_weight)).getText().toString());
        assertEquals("3.0", ((TextView) view(report, R.id.tv_compare_height)).getText().toString());
    }
}
