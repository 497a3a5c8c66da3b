package com.selviro.jwhfat.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.activity.common.PermissionActivity;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;

import java.util.List;

/**
 * Runtime permissions and the system switches the app needs: storage and camera for pictures,
 * Bluetooth and location for measuring. {@code startMeasure} is the gate before every measuring or
 * add-device screen: with everything ready it opens the screen at once, otherwise it opens
 * {@link PermissionActivity}, which lists what is missing and routes on once all is granted.
 */
public class PermissionUtils {
    /** Request codes; PermissionActivity tells the Bluetooth answer from the location one by them. */
    public static final int REQUEST_BLE_PREMISSION_CODE = 8002;
    public static final int REQUEST_GPS_PREMISSION_CODE = 8003;
    public static final int OPEN_BLUETOOTH_REQUEST_CODE = 8004;
    /** The screen opened by startMeasure. */
    public static final int REQUEST_MEASURE_CODE = 8005;

    public static boolean checkPremission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkCameraPremission(Context context) {
        return checkPremission(Manifest.permission.CAMERA, context);
    }

    public static boolean checkStoragePremission(Context context) {
        for (String permission : storagePermissions()) {
            if (!checkPremission(permission, context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the storage (and camera) permissions and passes the answer on to the callback.
     * When the user has refused for good, the app's permission settings are opened as well.
     */
    public static void requestStoragePremission(Context context, OnPermissionCallback callback) {
        String[] permissions = new String[storagePermissions().length + 1];
        System.arraycopy(storagePermissions(), 0, permissions, 0, permissions.length - 1);
        permissions[permissions.length - 1] = Manifest.permission.CAMERA;
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (callback != null) {
                    callback.onGranted(granted, all);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (callback != null) {
                    callback.onDenied(denied, never);
                }
                if (never) {
                    XXPermissions.startPermissionActivity(context, denied);
                }
            }
        });
    }

    /** Bluetooth permissions (Android 12+) or, before that, location, which BLE scans need. */
    public static void requestBlePremission(Activity activity) {
        requestBlePremission(activity, REQUEST_BLE_PREMISSION_CODE);
    }

    public static void requestBlePremission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, blePermissions(), requestCode);
    }

    public static void requestLocationPremission(Activity activity) {
        requestGpsPremission(activity, REQUEST_GPS_PREMISSION_CODE);
    }

    public static void requestGpsPremission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** True when the location service (GPS or network) is switched on. */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return lm.isLocationEnabled();
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void openLocationSetting(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /** Asks the system to switch Bluetooth on; the answer comes back to the activity's result. */
    public static void openBluetooth(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), OPEN_BLUETOOTH_REQUEST_CODE);
        } catch (SecurityException e) {
            // Android 12+ without BLUETOOTH_CONNECT: ask for it first
            requestBlePremission(activity);
        }
    }

    /**
     * The checks PermissionActivity lists: Bluetooth scan permission (Android 12+), location
     * permission, location switch and Bluetooth switch.
     */
    private static boolean isMeasureReady(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !checkPremission(Manifest.permission.BLUETOOTH_SCAN, context)) {
            return false;
        }
        return checkPremission(Manifest.permission.ACCESS_COARSE_LOCATION, context)
                && isLocServiceEnable(context)
                && BleDevicesManager.getInstance().isBlueEnable();
    }

    public static void startMeasure(Context context, Class<?> cls) {
        startMeasure(context, null, cls);
    }

    public static void startMeasure(Context context, Class<?> cls, int deviceType) {
        startMeasure(context, null, cls, deviceType);
    }

    /**
     * Gate of the add-device screens: opens cls when measuring is ready, else the permission
     * screen, which opens it afterwards.
     */
    public static void startMeasure(Context context, Bundle bundle, Class<?> cls) {
        Bundle extras = extras(bundle, cls);
        if (isMeasureReady(context)) {
            if (cls != null) {
                open(context, cls, extras);
            }
        } else {
            open(context, PermissionActivity.class, extras);
        }
    }

    /**
     * Gate of the measuring screens for a device type (1 body-fat scale, 3 baby scale, 4 kitchen
     * scale, 5 blood-pressure monitor, 6 jump rope, ...). Returns true when measuring can start:
     * everything is granted and a device of that type is bound; it is then made the current
     * device and cls (if any) is opened. With no such device the add-device screen opens; with
     * something missing the permission screen opens. Both give false.
     */
    public static boolean startMeasure(Context context, Bundle bundle, Class<?> cls, int deviceType) {
        Bundle extras = extras(bundle, cls);
        extras.putInt("deviceType", deviceType);
        if (!isMeasureReady(context)) {
            open(context, PermissionActivity.class, extras);
            return false;
        }
        BlueListEntity devices = AppCache.getDeviceList();
        BlueDevice device = devices == null ? null : devices.getDeivceByType(deviceType);
        if (device == null) {
            open(context, AddDeviceActivityNew.class, extras);
            return false;
        }
        AppCache.saveCurrentDevcie(device);
        if (cls != null) {
            open(context, cls, extras);
        }
        return true;
    }

    private static Bundle extras(Bundle bundle, Class<?> cls) {
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        extras.putString("className", cls == null ? "" : cls.getName());
        return extras;
    }

    private static void open(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // For a result: the caller's onActivityResult reads what the screen hands back (the
        // measured cup's capacity, a device added).
        ((Activity) context).startActivityForResult(intent, REQUEST_MEASURE_CODE);
    }

    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] blePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }
}
