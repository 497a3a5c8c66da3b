/*
 * Checks a weight entered by hand. The home's edit button opens a popup whose ruler starts at the
 * latest recorded weight; a drag on the ruler changes it, and Save uploads a new record dated now
 * with no impedance. The drag is built from raw MotionEvents so the distance moved is an exact
 * number of gradations.
 */
package com.selviro.jwhfat.weight;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A weight entered by hand on the home page's ruler. */
@RunWith(RobolectricTestRunner.class)
public class ManualWeightTest extends WeighingTestBase {

    @Test
    public void theRulerSetsTheWeightThatIsSavedForNow() throws Exception {
        String before = LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        kept("[{id: 1, weight: 66.0, resistanceValue: 480, date: '" + before + "', type: 1}]");
        IndexActivity index = startApp();
        click(index, R.id.iv_edit_weight);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        // The ruler starts at the one existing record, 66.00.
        assertEquals("66.00", ((TextView) pop.findViewById(R.id.et_weight)).getText().toString());

        // drag the scale 25 gradations to the left: 2.5 kg more under the pointer
        View ruler = pop.findViewById(R.id.rule_weight);
        // One gradation is 10 dp, converted to pixels with the screen density; at density 1 that
        // is 10 px, so 25 gradations are 250 px.
        float gap = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 300 - 25 * gap, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300 - 25 * gap, 10, 0));
        // Each gradation is 0.1 kg, so 66.0 + 25 × 0.1 gives 68.5.
        assertEquals("68.5", ((TextView) pop.findViewById(R.id.et_weight)).getText().toString());
        pop.findViewById(R.id.btn_save).performClick();
        // Saving adds a second record on the stub server, and waitFor polls until it arrives.
        waitFor(() -> records().size() == 2);

        Record r = records().get(0);
        assertEquals(68.5, r.weight, 0.001);
        assertEquals(0, r.resistanceValue);
        // The new record is the newest, carries no resistance and is dated after yesterday's
        // reading; the popup closes on save.
        assertTrue(r.createTime, r.createTime.compareTo(before) > 0);
        assertTrue(!popup.isShowing());
    }
}
