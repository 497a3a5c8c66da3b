/*
 * Checks readings the scale stored on the phone before any upload: how the home page offers them,
 * how the sync screen lists and uploads them, and which member they go to. The helper kept writes
 * DeviceOfflineData rows into the local database in the form the weighing screen stores them.
 * openSync reaches the sync screen through the Devices tab. After tv_sync, the tests read the stub
 * server's records and the local row count, so a passing upload means records on the server and an
 * empty offline table.
 */
package com.selviro.jwhfat.weight;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DeviceOfflineData;
import com.selviro.jwhfat.bleManager.flags.BodyfatScaleFlag;
import com.selviro.jwhfat.bleManager.notify.BodyfatNotifyData;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.weight.DataSyncActivity;
import com.selviro.jwhfat.ui.popup.DataSyncPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubserver.FamilyUser;
import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Readings the scale kept while the phone was away, offered on the home, uploaded from the Devices tab to their member. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest extends WeighingTestBase {

    /** A kept reading as the weighing screen stores it (BodyWeightActivity.computeOfflineData). */
    private static String kept(double kg, int impedance, String time) {
        // Without a member number, the reading belongs to user number 1.
        return kept(1, kg, impedance, time);
    }

    private static String kept(int userNo, double kg, int impedance, String time) {
        // The flag marks a stable reading with historical data and one decimal place. Impedance
        // support is set only for a positive impedance, so 0 models a reading without body
        // composition.
        BodyfatScaleFlag flag = new BodyfatScaleFlag();
        flag.setUnit(1);
        flag.setDecimalPoint(1);
        flag.setSupportImpedance(impedance > 0);
        flag.setSupportHistoricalData(true);
        flag.setWeightStable(true);
        BodyfatNotifyData data = new BodyfatNotifyData();
        data.setFlag(flag);
        // The weight goes in as tenths to match the one decimal place, so 66.3 kg is stored as
        // about 663.
        data.setWeight(kg * 10);
        data.setImpedance(impedance);
        DeviceOfflineData row = new DeviceOfflineData();
        row.setDeviceData(JSON.toJSONString(data));
        row.setDeviceType(1);
        row.setUserId(userNo);
        // insertTime is the moment of writing, while updateTime carries the reading's own time.
        // That time is returned so tests can compare it with the uploaded record's createTime.
        row.setInsertTime(System.currentTimeMillis());
        row.setUpdateTime(time);
        row.save();
        return time;
    }

    /** From the app's start: the home's device tab, then its sync row. */
    private DataSyncActivity openSync() throws Exception {
        IndexActivity index = startApp();
        click(index, R.id.bbi_device_index);
        // settle after each tap lets the device tab and then the sync screen finish loading before
        // the next step uses them.
        settle();
        click(index, R.id.ll_sync);
        DataSyncActivity sync = follow(index, DataSyncActivity.class);
        settle();
        return sync;
    }

    @Test
    public void newKeptReadingsAreOfferedOnceOnTheHome() throws Exception {
        // One reading from a day ago, formatted without nanoseconds in the yyyy-MM-dd HH:mm:ss
        // pattern the rows carry.
        kept(66.3, 500, LocalDateTime.now().minusDays(1).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        IndexActivity index = startApp();
        View offer = anywhere(v -> v instanceof DataSyncPopup);
        // The popup names the count of waiting readings, here 1, through the v3_sync_ask_tips
        // format.
        assertEquals(String.format(str(R.string.v3_sync_ask_tips), 1), textOf(offer, R.id.tv_content));
        click(offer.findViewById(R.id.tv_dialog_confirm));
        follow(index, DataSyncActivity.class);
        back(index);
        // After confirming once and coming back, the home must not show the offer again.
        assertNull(anywhere(v -> v instanceof DataSyncPopup));
    }

    @Test
    public void keptReadingsAreUploadedToTheirMemberAndLeaveThePhone() throws Exception {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String first = kept(66.3, 500, LocalDateTime.now().minusDays(3).withNano(0).format(f));
        String second = kept(65.9, 0, LocalDateTime.now().minusDays(1).withNano(0).format(f));
        DataSyncActivity sync = openSync();
        List<String> rows = rowTexts(decor(sync), R.id.rv_sync_data);
        // Both kept readings, one with impedance 500 and one with none, are listed before the
        // upload.
        assertEquals(rows.toString(), 2, rows.size());

        click(sync, R.id.tv_sync);
        settle();
        List<Record> records = records();
        assertEquals(2, records.size());
        // The assertions expect records() newest first. Index 0 is the reading from one day ago
        // with no resistance; index 1 is the one from three days ago with 500 and a computed body
        // fat above zero.
        assertEquals(65.9, records.get(0).weight, 0.001);
        assertEquals(second, records.get(0).createTime);
        assertEquals(0, records.get(0).resistanceValue);
        assertEquals(first, records.get(1).createTime);
        assertEquals(500, records.get(1).resistanceValue);
        assertTrue(records.get(1).fatOf > 0);
        // Uploaded rows must be gone from the phone's offline table.
        assertEquals(0, DeviceOfflineData.count(DeviceOfflineData.class));
    }

    @Test
    public void readingsGoToTheMemberShownWhenThePickerIsClosedWithoutSaving() throws Exception {
        FamilyUser mum;
        // The store is edited only while holding its lock; a second family member, Mum, is added
        // under the signed-in account.
        synchronized (store) {
            mum = store.addUser(me);
            mum.nickName = "Mum";
            mum.birthday = "1965-01-01";
            mum.height = 162;
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        kept(66.3, 500, LocalDateTime.now().minusDays(3).withNano(0).format(f));
        kept(65.9, 0, LocalDateTime.now().minusDays(2).withNano(0).format(f));
        // The first two readings use the default user number 1 and the third uses Mum's userNo, so
        // a list showing only the main user's readings has two rows.
        kept(mum.userNo, 58.2, 0, LocalDateTime.now().minusDays(1).withNano(0).format(f));
        DataSyncActivity sync = openSync();

        // Mum tapped in the member picker, which is then closed without Save: the list stays the main user's
        click(sync, R.id.ll_select_user);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the member list is Mum. Dismissing the popup instead of saving must leave the
        // sync list on the main user's two readings.
        click(rows(picker.getContentView(), R.id.rv_user_list).get(1));
        picker.dismiss();
        assertEquals(2, rowTexts(decor(sync), R.id.rv_sync_data).size());

        click(sync, R.id.tv_sync);
        settle();
        assertEquals(2, records().size());
        synchronized (store) {
            // Every uploaded record must carry the main user's id, so Mum's reading is not among
            // them.
            for (Record r : store.records.values()) assertEquals(me.mainUserId, r.userId);
        }
    }
}
