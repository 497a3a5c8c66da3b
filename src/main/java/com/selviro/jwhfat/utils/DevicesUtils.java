/*
 * Manages the saved Bluetooth devices, which SharePreferenceUtil holds as a map, and tracks which
 * device is open in each group of device types. Body-fat and weight scales form one shared group,
 * and every other type is its own group. openDevies, closeDevies and renameDevices share one
 * pattern: copy the stored values, change flags or names on those objects, clear the store, then
 * save each object again. getOpenDevice and the group-aware getDeviceCount scan those values in
 * the order the map returns them.
 */
package com.selviro.jwhfat.utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @des	: 设备工具类
 * </pre>
 */
public class DevicesUtils {
    /**
     * 打开设备--同类的其他设备设为关闭
     *
     * @param blueDevice
     */
    public static void openDevies(BlueDevice blueDevice) {
        ArrayList<BlueDevice> lists = new ArrayList<>();
        // Nothing happens when no device data is stored. Items outside blueDevice's group are
        // copied unchanged; within the group, only the device with the same MAC is set open and
        // the rest are closed.
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            for (BlueDevice item : Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]))) {
                if (blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {//特殊处理体脂秤和体重秤 简单点，体脂秤和体重秤只留一个
                    if (item.getDeviceType() == BlueDevice.TYPE_BODY_FAT || item.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {
                        if (item.getMac().equals(blueDevice.getMac())) {
                            item.setIsOpen(true);
                        } else {
                            item.setIsOpen(false);
                        }
                    }
                } else {
                    if (item.getDeviceType() == blueDevice.getDeviceType()) {
                        if (item.getMac().equals(blueDevice.getMac())) {
                            item.setIsOpen(true);
                        } else {
                            item.setIsOpen(false);
                        }
                    }
                }

                lists.add(item);
            }
            //全部删除后重新添加
            SharePreferenceUtil.clearBleDeviceData();
            // The items must be gathered before the store is cleared, because the loop reads them
            // from the store. Each one is then saved again, one at a time.
            for (BlueDevice item : lists) {
                LogUtils.d("设备状态：" + item.isIsOpen());
                SharePreferenceUtil.saveBleDeviceData(item);
            }
        }
    }

    /**
     * 保存当前选中的设备
     *
     * @param blueDevice
     */
    public static void saveCurrentDevice(BlueDevice blueDevice) {
        SharePreferenceUtil.saveCurrentDevcie(blueDevice);
    }

    /**
     * 得到当前选中的设备
     *
     * @return
     */
    public static BlueDevice getCurrentDevice() {
        return SharePreferenceUtil.getCurrentDevcie();
    }

    /**
     * 重命名设备
     *
     * @param blueDevice
     */
    public static Boolean renameDevices(BlueDevice blueDevice, String name) {
        //判断是否有重复的名字
        if (isNameExits(name, blueDevice.getMac())) {
            // A name already used by a device with a different MAC is refused with an error toast;
            // keeping the device's own current name is allowed.
            Toasty.showToastError(R.string.v3_rename_tips);
            return false;
        }

        ArrayList<BlueDevice> lists = new ArrayList<>();

        // Returns true even when no device data is stored, in which case nothing is renamed.
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            for (BlueDevice item : Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]))) {
                if (item.getMac().equals(blueDevice.getMac())) {
                    item.setName(name);
                }
                lists.add(item);
            }

            //全部删除后重新添加
            SharePreferenceUtil.clearBleDeviceData();
            for (BlueDevice item : lists) {
                SharePreferenceUtil.saveBleDeviceData(item);
            }
        }
        return true;
    }

    /**
     * Saves this one device without clearing the store first, and reports true unconditionally.
     */
    public static Boolean updateDevice(BlueDevice blueDevice) {
        SharePreferenceUtil.saveBleDeviceData(blueDevice);
        return true;
    }

    /**
     * 关闭设备--同类的第一个其他设备设为打开
     *
     * @param blueDevice
     */
    public static void closeDevies(BlueDevice blueDevice) {
        ArrayList<BlueDevice> lists = new ArrayList<>();
        if (SharePreferenceUtil.getBleDeviceData() != null) {

            List<BlueDevice> deviceList = Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]));

            // isOpen records whether another group member has already been opened in this pass, so
            // only the first such device in map order is opened. Example: with stored A (the
            // target), B and C in one group, A ends closed, B open and C closed. If the target is
            // the group's only member, no device in the group is left open.
            boolean isOpen = false;
            for (int i = 0; i < deviceList.size(); i++) {
                BlueDevice item = deviceList.get(i);
                if (blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {//特殊处理体脂秤和体重秤 简单点，体脂秤和体重秤只留一个
                    if (item.getDeviceType() == BlueDevice.TYPE_BODY_FAT || item.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {
                        if (item.getMac().equals(blueDevice.getMac())) {
                            item.setIsOpen(false);
                        } else {
                            if (isOpen == false) {
                                item.setIsOpen(true);
                                isOpen = true;
                            } else {
                                item.setIsOpen(false);
                            }
                        }
                    }
                } else {
                    if (item.getDeviceType() == blueDevice.getDeviceType()) {
                        if (item.getMac().equals(blueDevice.getMac())) {
                            item.setIsOpen(false);
                        } else {
                            if (isOpen == false) {
                                item.setIsOpen(true);
                                isOpen = true;
                            } else {
                                item.setIsOpen(false);
                            }
                        }
                    }
                }

                lists.add(item);
            }

            //全部删除后重新添加
            SharePreferenceUtil.clearBleDeviceData();
            for (BlueDevice item : lists) {
                LogUtils.d("设备状态：" + item.isIsOpen());
                SharePreferenceUtil.saveBleDeviceData(item);
            }
        }
    }

    /**
     * 根据类型返回当前设备数量
     *
     * @param blueDevice
     * @return
     */
    public static int getDeviceCount(BlueDevice blueDevice) {
        // Counts the devices in blueDevice's group, so a body-fat scale and a weight scale both
        // add to the count for either type. Returns 0 when nothing is stored.
        Map<String, BlueDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();

        int i = 0;
        if (bleDeviceData != null) {
            for (BlueDevice item : Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]))) {
                if (blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {//特殊处理体脂秤和体重秤 简单点，体脂秤和体重秤只留一个
                    if (item.getDeviceType() == BlueDevice.TYPE_BODY_FAT || item.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {
                        i++;
                    }
                } else {
                    if (item.getDeviceType() == blueDevice.getDeviceType()) {
                        i++;
                    }
                }
            }
        }
        return i;
    }

    /**
     * 返回当前保存的所有设备
     *
     * @return
     */
    public static List<BlueDevice> getDeviceList() {
        // Expects a non-null map from getBleDeviceData. The returned list is fixed-size, so
        // callers cannot add or remove entries.
        return Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]));
    }

    public static void clear() {
        SharePreferenceUtil.clearBleDeviceData();
    }

    /**
     * 根据类型返回设备数量
     *
     * @return
     */
    public static int getDeviceCount(int type) {
        // Matches the exact type only, so unlike getDeviceCount(BlueDevice) it counts body-fat and
        // weight scales separately. It goes through getDeviceList, so stored data must exist.
        int i = 0;
        for (BlueDevice blueDevice : getDeviceList()) {
            if (blueDevice.getDeviceType() == type) {
                i++;
            }
        }
        return i;
    }

    /**
     * 返回当前打开的设备
     *
     * @return
     */
    public static BlueDevice getOpenDevice(int type) {
        // Returns the first open device in the type's group, in map order. Returns null when
        // nothing is stored or when no device in the group is open.
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            List<BlueDevice> deviceList = getDeviceList();
            if (deviceList != null) {
                if (deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        if (type == BlueDevice.TYPE_BODY_FAT || type == BlueDevice.TYPE_WEIGHT_SCALE) {//特殊处理体脂秤和体重秤 简单点，体脂秤和体重秤只留一个
                            if (deviceList.get(i).getDeviceType() == BlueDevice.TYPE_BODY_FAT || deviceList.get(i).getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {
                                if (deviceList.get(i).isIsOpen()) {
                                    return deviceList.get(i);
                                }
                            }
                        } else {
                            if (deviceList.get(i).getDeviceType() == type) {
                                if (deviceList.get(i).isIsOpen()) {
                                    return deviceList.get(i);
                                }
                            }
                        }

                    }
                }
            }
        }
        return null;
    }

    /**
     * 名称是否重复
     *
     * @param name
     * @param mac
     * @return
     */
    public static boolean isNameExits(String name, String mac) {
        // A name counts as taken only when a device with a different MAC already has it, so a
        // device's own current name is not a clash. item.getName() must not be null.
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            for (BlueDevice item : Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BlueDevice[0]))) {
                if (item.getName().equals(name) && !item.getMac().equals(mac)) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否能连接设备
    public static boolean isCanBindDevices(BlueDevice blueDevice) {
        // Binding is refused only when a stored device already has the same MAC; when no data is
        // stored, any device may be bound.
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            //判断是否已经绑定
            List<BlueDevice> blueDevices = getDeviceList();
            if (blueDevices != null && blueDevices.size() > 0) {
                for (int i = 0; i < blueDevices.size(); i++) {
                    if (blueDevices.get(i).getMac().equals(blueDevice.getMac())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

}
