/*
 * Serializes outgoing BLE writes through a static queue and routes incoming notifications by
 * characteristic. writeData sends only the head of sendBytes and sets isSend. The head stays
 * queued until clearState removes it and sends the next item; clearState is called directly or by
 * the 2-second timeout runnable. Notifications on the acknowledgement characteristic trigger a
 * follow-up write chosen by DataUtils.curretSys. History packets are stitched into receiverByte
 * until the last one arrives, and real-time packets go straight to DataUtils. All state is static,
 * so every caller shares one queue and one reassembly buffer.
 */
package com.selviro.jwhfat.util;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.blue.enums.DeviceState;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.ble.connect.ConnMeasureResultUtils;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues BLE writes and handles incoming notifications
 */
public class NotifyOrWriteUtil{
    /**
     * Bound to the main looper, so the write timeout runs on the UI thread whichever thread called
     * writeData.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending writes; index 0 is the one currently sent, and it stays here until clearState
     * removes it.
     */
    public static List<byte[]> sendBytes=new ArrayList<>();
    public static byte[] sendByte=null;
    /**
     * True while the head of sendBytes awaits clearing; it blocks further sends so only one write
     * is in flight at a time.
     */
    public static boolean isSend=false;

    /**
     * Recursive reception
     */
    public static byte[] receiverByte = null;

    /**
     * Index of the last packet appended to receiverByte
     */
    private static int receiverIndex = 0;

    /**
     * Write data; queued until the previous write is cleared or times out
     */
    public static void writeData(byte[] data ){
        // When the device is not connected, data is dropped rather than queued.
        if (LightApplication.getDriver().getDeviceState() != DeviceState.CONNECT)return;
        if (data!=null)sendBytes.add(data);
        // A null data argument only pumps the queue, which is how clearState sends the next item.
        if(!isSend){
            if(sendBytes.size()>0){
                sendByte=sendBytes.get(0);
                LightApplication.getDriver().writeData(sendBytes.get(0));
                isSend=true;
                // If nothing calls clearState within 2000 ms, mRunnable does so, removing this
                // item and moving on to the next.
                handler.postDelayed(mRunnable, 2000);
            }else {
                isSend=false;
            }

        }

    }

    /**
     * Notification data
     * @param uuidCharacter 0000fff2-0000-1000-8000-00805f9b34fb: write acknowledgement
     *                      0000fff1-0000-1000-8000-00805f9b34fb: history data
     *                      0000fff3-0000-1000-8000-00805f9b34fb: real-time data
     */
    public static void notify(byte[] values,String uuidService,String uuidCharacter) {
        // Builds an uppercase hex string with no separators, since trim removes the space the
        // format adds; a one-byte payload 0x01 gives "01", so the check below matches only that
        // exact payload.
        StringBuffer buffer= new StringBuffer();
        for (byte b:values){
            String data=String.format("%02X ",b);
            buffer.append(data.toString().trim());
        }
        LogUtils.e("数据："+uuidService+"::"+uuidCharacter+":"+buffer.toString());
        if (uuidCharacter.toUpperCase().equals("0000FFF2-0000-1000-8000-00805F9B34FB")) {
            if (buffer.toString().equals("01")) {
                // Toggles between 1 and 2; any value other than 1 becomes 2.
                DataUtils.psn = DataUtils.psn == 1 ? 2 : 1;
                LogUtils.e("wirte data ,curretSys" + DataUtils.curretSys + ", psn:" + DataUtils.psn + ", user is null ? " + (HomeFragment.currentUser == null));
                switch (DataUtils.curretSys) {
                    case 0:
                        if (HomeFragment.currentUser != null) {
                            byte[] sendP =  DataUtils.setUserInfo(HomeFragment.currentUser);
                            NotifyOrWriteUtil.writeData(sendP);
                        }
                        break;
                    case 1:
                        if (HomeFragment.currentUser != null) {
                            byte[] sendP =  DataUtils.getTestRecord(HomeFragment.currentUser);
                            NotifyOrWriteUtil.writeData(sendP);
                        }
                        break;
                }
            }
        } else if (uuidCharacter.toUpperCase().equals("0000FFF1-0000-1000-8000-00805F9B34FB")) {
            //history data.
            if (values.length>3) {
                // Byte 1 is a zero-based packet number and the low six bits of byte 0 are the
                // packet count; for example, values[0]=0x03 and values[1]=0x02 give index 3 of
                // total 3, the last packet.
                int index = 1 + (values[1] & 0xff);
                int total = values[0] &0x3f;
                // The first packet is kept whole, including its two header bytes, and restarts
                // reassembly, discarding any partial buffer.
                if (index==1){
                    receiverByte=values;
                    receiverIndex=1;
                }else if (receiverByte==null || index!=receiverIndex+1 || index>total){
                    receiverByte=null;
                    receiverIndex=0;
                    return;
                }else {
                    // Later packets are appended without their two header bytes, so a 20-byte
                    // buffer plus a 10-byte packet gives 28 bytes.
                    byte[]tempByte=new byte[receiverByte.length+values.length-2];
                    System.arraycopy(receiverByte, 0, tempByte, 0, receiverByte.length);
                    System.arraycopy(values, 2, tempByte, receiverByte.length, values.length-2);
                    receiverByte=tempByte;
                    receiverIndex=index;
                }
                // On the last packet the assembled bytes are parsed, then 0x01 is written back on
                // the history characteristic.
                if (total == index) {
                    LogUtils.e("历史记录 index:" + index + ",total:" + total);
                    LogUtils.e("历史记录" + BleUtil.byte2HexStr(receiverByte));
                    ConnMeasureResultUtils conne = new ConnMeasureResultUtils();
                    conne.receiveDataByRecursive(receiverByte, uuidService);
                    LightApplication.getDriver().writeData(new byte[]{0x01}, "0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB");
                }
            }
        } else if (uuidCharacter.toUpperCase().equals("0000FFF3-0000-1000-8000-00805F9B34FB")) {
            // Real-time packets shorter than 7 bytes are ignored.
            if(values.length>=7) {
                LogUtils.e("来了实时数据");
                DataUtils.realTimeTest(values, uuidService);

            }
        }
    }

    public static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            clearState();
            LogUtils.e("NotifyOrWriteUtils:超时清除状态");
        }
    };

    /**
     * Cancels the pending timeout before dequeuing, so it cannot fire later and remove the
     * following item too.
     */
    public static void clearState(){
        handler.removeCallbacks(mRunnable);
        isSend=false;
        if (sendBytes!=null&&sendBytes.size()>0){
            sendBytes.remove(0);
            writeData(null);
        }
    }

}
