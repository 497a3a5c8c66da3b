/*
 * Tests the baby scale and baby hold against simulated BLE peripherals and the stub server. Each
 * test seeds a baby and an earlier record, binds a scale on the server and adds its simulated
 * peripheral. It then walks the screens from the baby home, taking each started intent and
 * launching it. The device reports a reading, the flow saves it, and the baby's newest record on
 * the server is checked; the earlier record supplies the length and head size that the new one
 * keeps. One test opens the record screen directly and makes its first save fail through server
 * maintenance.
 */
package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.sim.BabyScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.clj.fastble.sim.WeightScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.weight.AddBabyRecordActivity;
import com.selviro.jwhfat.ui.activity.weight.BabyRecordActivity;
import com.selviro.jwhfat.ui.activity.weight.Babyhold2Activity;
import com.selviro.jwhfat.ui.activity.weight.BabyholdActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing the baby on the baby scale; and "baby hold", the adult weighed without and with the baby. */
@RunWith(RobolectricTestRunner.class)
public class BabyWeighingTest extends BabyKit {
    /**
     * Builds record times in the text form that addRecord receives.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The baby's newest record on the server. */
    private Record newest() {
        // The store is shared with the stub server, so it is read under its lock.
        synchronized (store) {
            // The record with the latest create time wins, and ties within the same second go to
            // the higher id. Ids are compared as numbers, so "10" ranks after "9". get() throws if
            // the baby has no record, and every test seeds one first.
            return store.records.values().stream().filter(r -> r.userId.equals(baby.id))
                    .max(Comparator.comparing((Record r) -> r.createTime).thenComparing(r -> Long.parseLong(r.id))).get();
        }
    }

    /** From the baby home (baby mode) to the weighing screen of the bound baby scale. */
    private Activity weighingScreen(String scaleConfig) throws Exception {
        DeviceTestBase.readyForDevices();
        // Binds the baby scale on the server as device type 3. The wait below polls the app's
        // device list for that type before the start button is tapped.
        bind(3, "C8:47:8C:30:00:03", "0C03");
        // The peripheral uses the same MAC as the binding, and its JSON config sets whether it is
        // awake and what it reads.
        SimDevices.add(new BabyScalePeripheral(new JSONObject(scaleConfig)));
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        waitFor(() -> AppCache.getDeviceList().getDeivceByType(3) != null);
        view(page, R.id.iv_start_weight).performClick();
        Activity weighing = start(nextStarted(home));
        assertTrue(weighing instanceof BodyWeightActivity);
        return weighing;
    }

    /** Confirms the scale's reading, then saves it with the length and head size of the last record. */
    private static Activity confirmAndSave(Activity weighing) throws Exception {
        View confirm = view(weighing.getWindow().getDecorView(), R.id.ll_baby_weight_confrim);
        // The confirm panel becomes visible only once the scale's reading has reached the weighing
        // screen.
        waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        view(weighing.getWindow().getDecorView(), R.id.tv_add_weight_record).performClick();
        Activity add = start(nextStarted(weighing));
        assertTrue(add instanceof AddBabyRecordActivity);
        TextView length = view(add.getWindow().getDecorView(), R.id.tv_baby_hight);
        // Waits until the length field shows the 62 cm of the seeded record, so the save carries
        // that length.
        waitFor(() -> length.getText().toString().startsWith("62"));
        view(add.getWindow().getDecorView(), R.id.tv_save).performClick();
        // Saving starts the report, which is not launched; only the target class of its intent is
        // checked.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent report = shadowOf(add).getNextStartedActivity();
        assertEquals(BabyReportActivity.class.getName(), report.getComponent().getClassName());
        // Returns the add screen rather than the report, so callers can read the weight it showed.
        return add;
    }

    @Test
    public void theBabyScalesReadingIsSavedWithTheLastLengthAndHeadSize() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(5));
        addRecord(LocalDateTime.now().minusDays(6).format(TIME), 6.2, 62, 40.5);
        // No unit is given in this config, and the weight field below shows the reading in
        // kilograms with two decimals.
        Activity weighing = weighingScreen("{mac: 'C8:47:8C:30:00:03', awake: true, reading: {weightKg: 6.85}}");

        ((BabyScalePeripheral) SimDevices.get("C8:47:8C:30:00:03")).measure();
        Activity add = confirmAndSave(weighing);

        assertEquals("6.85", ((TextView) view(add.getWindow().getDecorView(), R.id.tv_weight)).getText().toString());
        Record r = newest();
        assertEquals(6.85, r.weight, 0.001);
        assertEquals(62, r.height, 0.001);
        assertEquals(40.5, r.circumference, 0.001);
        // A record from the scale is saved with type 0, while a record entered by hand is saved
        // with type 1.
        assertEquals(0, r.type);
    }

    @Test
    public void aScaleShowingPoundsSavesTheWeightInKilograms() throws Exception {
        withBaby("BOY", LocalDate.now().minusMonths(5));
        addRecord(LocalDateTime.now().minusDays(6).format(TIME), 6.2, 62, 40.5);
        // unit 2 makes the scale report in pounds, as the test name states, while the reading is
        // still configured in kilograms.
        Activity weighing = weighingScreen("{mac: 'C8:47:8C:30:00:03', awake: true, unit: 2, reading: {weightKg: 6.85}}");

        ((BabyScalePeripheral) SimDevices.get("C8:47:8C:30:00:03")).measure();
        Activity add = confirmAndSave(weighing);

        // 6.85 kg × 2.20462 ≈ 15.10 lb, shown with two decimals.
        assertEquals("15.10", ((TextView) view(add.getWindow().getDecorView(), R.id.tv_weight)).getText().toString());
        // The tolerance is wider here because the pound value is converted back: 15.10 / 2.20462 ≈
        // 6.849 kg.
        assertEquals(6.85, newest().weight, 0.01);
    }

    @Test
    public void babyHoldWeighsTheAdultWithAndWithoutTheBaby() throws Exception {
        // Weight mode with the baby as the member: the weighing screen opens baby hold by itself.
        withBaby("BOY", LocalDate.now().minusMonths(7));
        addRecord(LocalDateTime.now().minusDays(6).format(TIME), 7.6, 68, 43.0);
        // Switches the home to weight mode while the baby is the member. In this mode the weighing
        // screen goes on to baby hold by itself.
        AppCache.getAppConfig().setIndexPageType(1).save();
        DeviceTestBase.readyForDevices();
        bind(2, "C8:47:8C:20:00:07", "0C02");
        // decimals: 2 lets the scale send 78.25 with both decimals.
        WeightScalePeripheral scale = SimDevices.add(new WeightScalePeripheral(new JSONObject("{mac: 'C8:47:8C:20:00:07', awake: true, decimals: 2}")));
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        waitFor(() -> AppCache.getDeviceList().getDeivceByType(1) != null);
        view(page, R.id.iv_start_weight).performClick();
        Activity weighing = start(nextStarted(home));
        // Baby hold is the intent the weighing screen fired, not the home's.
        Activity hold = start(nextStarted(weighing));
        assertTrue(hold instanceof BabyholdActivity);
        // its spoken prompt plays (a missing clip is logged by the player)
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("baby_hold_first")));

        // First weighing: the adult alone, 70.4 kg.
        scale.measure("{weightKg: 70.4}");
        View next = view(hold.getWindow().getDecorView(), R.id.ll_baby_next);
        waitFor(() -> next.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) view(hold.getWindow().getDecorView(), R.id.babyhold_weight)).getText().toString().startsWith("70.4"));
        view(hold.getWindow().getDecorView(), R.id.sl_next).performClick();
        Activity withBaby = start(nextStarted(hold));
        assertTrue(withBaby instanceof Babyhold2Activity);

        // Second weighing: the adult holding the baby, 78.25 kg.
        scale.measure("{weightKg: 78.25}");
        // "Next" hides while the weight moves and shows again with the final reading.
        View next2 = view(withBaby.getWindow().getDecorView(), R.id.ll_baby_next);
        TextView total = view(withBaby.getWindow().getDecorView(), R.id.babyhold_weight);
        waitFor(() -> next2.getVisibility() == View.VISIBLE && total.getText().toString().startsWith("78.25"));
        view(withBaby.getWindow().getDecorView(), R.id.sl_next).performClick();
        Activity record = start(nextStarted(withBaby));
        assertTrue(record instanceof BabyRecordActivity);
        // The baby's weight is the difference: 78.25 − 70.4 = 7.85 kg.
        assertEquals("7.85", ((TextView) view(record.getWindow().getDecorView(), R.id.record_weight)).getText().toString());

        // The first child is selected; its length and head size are picked on this screen.
        View screen = record.getWindow().getDecorView();
        // The length field fills from the last record (68 cm) before the ruler is opened.
        waitFor(() -> ((TextView) view(screen, R.id.tv_baby_hight)).getText().toString().startsWith("68"));
        view(screen, R.id.ll_baby_height).performClick();
        // the ruler opens on the last record's length
        drag((com.selviro.jwhfat.ui.view.VerticalRulerView) view(topWindow(), R.id.rule_view), 0, 30);
        // The ruler is dragged by zero, so saving keeps the 68 cm it opened on.
        view(topWindow(), R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a second tap comes a frame later (ButterKnife debounce)
        view(screen, R.id.ll_baby_head_size).performClick();
        // The head-size ruler is dragged to 43.0 cm.
        drag((com.selviro.jwhfat.ui.view.CustomRuleView) view(topWindow(), R.id.rule_head), 43.0f);
        view(topWindow(), R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view(screen, R.id.btn_save).performClick();
        // The next activity starting is taken as the sign that the save went through.
        waitFor(() -> shadowOf(record).peekNextStartedActivity() != null);
        Record r = newest();
        assertEquals(7.85, r.weight, 0.001);
        assertEquals(68, r.height, 0.001);
        assertEquals(43.0, r.circumference, 0.001);
    }

    @Test
    public void aSaveThatFailedIsRepeatedWithTheSameWeight() throws Exception {
        withBaby("BOY", LocalDate.now().minusMonths(7));
        addRecord(LocalDateTime.now().minusDays(6).format(TIME), 7.6, 68, 43.0);
        // the record screen as baby hold opens it, with the baby's weight in pounds
        Activity record = start(new Intent(RuntimeEnvironment.getApplication(), BabyRecordActivity.class)
                .putExtra("babyWeightKg", 17.31).putExtra("babyWeightKg2", 0.0).putExtra("unit", 2).putExtra("point", 2));
        // The extras give the baby's weight as 17.31 in unit 2 (pounds) with two decimals.
        View screen = decor(record);
        waitFor(() -> textOf(screen, R.id.tv_baby_hight).startsWith("68"));

        // While in maintenance the server answers calls with its maintenance message, so this
        // first save fails.
        server.setMaintenance("Back at 10:00");
        // The call count before the tap lets the wait below see that the failed save reached the
        // server.
        int tries = count("saveBabyScaleData");
        view(screen, R.id.btn_save).performClick();
        waitFor(() -> count("saveBabyScaleData") > tries);
        // Lets the app finish handling the failure before the second tap.
        settle();
        server.setMaintenance(null);
        // The second tap repeats the save on the same screen, now against a working server.
        view(screen, R.id.btn_save).performClick();
        waitFor(() -> shadowOf(record).peekNextStartedActivity() != null);
        Record r = newest();
        // 17.31 lb / 2.20462 ≈ 7.852 kg, which is within 0.01 of 7.85.
        assertEquals(7.85, r.weight, 0.01);
        assertEquals(68, r.height, 0.001);
        assertEquals(43.0, r.circumference, 0.001);
    }
}
