/* Stand-in for XXPermissions (library not served): with(context).permission(...).request(callback)
   answers at once when every permission is held; otherwise it asks for the missing ones with the
   platform's runtime-permission request through a headless fragment of the activity and reports
   the granted and denied parts. startPermissionActivity opens the app's system settings page. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // This stub checks every name with checkSelfPermission, while the library checks
            // special permissions such as drawing over other apps or all-files access through
            // their own system APIs.
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof Activity)) {
            report(callback, permissions, missing, false);
            return;
        }
        FragmentManager fm = ((Activity) context).getFragmentManager();
        RequestFragment f = new RequestFragment();
        f.all = new ArrayList<>(permissions);
        f.callback = callback;
        fm.beginTransaction().add(f, null).commitAllowingStateLoss();
        fm.executePendingTransactions();
        f.requestPermissions(missing.toArray(new String[0]), 43);
    }

    private static void report(OnPermissionCallback callback, List<String> all, List<String> denied, boolean never) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    /**
     * This stub ignores the permissions list and always opens the app details page, whereas the
     * library picks a settings page suited to the permissions given and falls back to app details.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Headless fragment that receives one request's results and then removes itself. */
    public static class RequestFragment extends Fragment {
        List<String> all = Collections.emptyList();
        OnPermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : all) {
                if (getActivity().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                    never |= !shouldShowRequestPermissionRationale(p);
                }
            }
            if (callback != null) {
                if (denied.isEmpty()) {
                    callback.onGranted(new ArrayList<>(all), true);
                } else {
                    report(callback, all, denied, never);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
