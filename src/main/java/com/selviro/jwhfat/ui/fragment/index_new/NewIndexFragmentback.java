/*
 * Home screen fragment that lists the Bluetooth devices stored in shared preferences as a
 * two-column grid, or an empty-state panel with an add button when none are stored. Each time the
 * fragment resumes, initRecView rebuilds the adapter from storage. Tapping a device saves it as
 * the selected device and opens the weight screen or the general index screen, depending on its
 * device type. The add controls start a runtime permission request. Once every permission result
 * has arrived, it either shows a dialog listing the denied groups or checks whether Bluetooth is
 * switched on. The noPermissions and hasPermission fields carry state from the permission
 * callbacks to onComplete and getText.
 */
package com.selviro.jwhfat.ui.fragment.index_new;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.jpush.JpushUtil;
import com.selviro.jwhfat.ui.IndexNewActivity;
import com.selviro.jwhfat.ui.IndexWeightActivity;
import com.selviro.jwhfat.ui.activity.find.MessageDetailActivity;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.ui.adapter.find_new.DeviceAdapter;
import com.selviro.jwhfat.util.PermissionUtils;
import com.selviro.jwhfat.util.QMUITouchableSpan;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.AgreementDialog;
import com.selviro.jwhfat.widget.CommitDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound in onCreateView and released in onDestroyView, so the bound view fields are only
 * valid between those two calls.
 */
public class NewIndexFragmentback extends BaseFragment {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    Unbinder unbinder;
    DeviceAdapter adapter;
    private CommitDialog commitDialog;
    private AgreementDialog agreementDialog;
    private boolean isFirstUse;
    /**
     * Reset to false in onStop.
     */
    boolean isRequestPermission = false;

    /**
     * Attaches an empty argument Bundle, so getArguments returns non-null even though no arguments
     * are read.
     */
    public static NewIndexFragmentback newInstance() {
        NewIndexFragmentback newIndexFragmentback = new NewIndexFragmentback();
        Bundle bundle = new Bundle();
        newIndexFragmentback.setArguments(bundle);
        return newIndexFragmentback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object newP() {
        // Returning null means this fragment uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    /**
     * Runs on every onResume. It replaces the adapter and click callback each time, so devices
     * added or removed on other screens show up when the user returns.
     */
    private void initRecView() {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rvDevice.setLayoutManager(manager);
        rvDevice.setNestedScrollingEnabled(false);
        adapter = new DeviceAdapter(context);
        rvDevice.setAdapter(adapter);
        Map<String, BleDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();


        // The list is a fixed-size snapshot of the stored map's values. Its order follows the
        // map's iteration order, not the order devices were added.
        List<BleDevice> bleDevices = Arrays.asList(bleDeviceData.values().toArray(new BleDevice[0]));
        // Empty storage shows the error panel and the add-device text and hides the grid.
        // Otherwise the reverse holds and the adapter gets the data.
        if (bleDevices.isEmpty()) {
            llLoadWrong.setVisibility(View.VISIBLE);
            tvAddDevice.setVisibility(View.VISIBLE);
            llDevice.setVisibility(View.GONE);
        } else {
            llLoadWrong.setVisibility(View.GONE);
            llDevice.setVisibility(View.VISIBLE);
            tvAddDevice.setVisibility(View.GONE);
            adapter.setData(bleDevices);
        }


        adapter.setRecItemClick(new RecyclerItemCallback<BleDevice, DeviceAdapter.DeviceViewHolder>() {
            @Override
            public void onItemClick(int position, BleDevice model, int tag, DeviceAdapter.DeviceViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The tapped device is persisted before navigating, so the opened activity can
                // read it as the current selection.
                SharePreferenceUtil.saveSelectedBleDevice(model);
                SharePreferenceUtil.saveBleDeviceMac(model);
                Log.e("SHANHHH", "onItemClick: " + model.getDeviceType());
                // Stores the customer code of a stored device with the same type as the tapped
                // one.
                saveCustomerCode(model.getDeviceType());
                // Only clicks reported with tag 0 navigate; any other tag only saves the
                // selection.
                if (tag == 0) {
                    // Types 1 and 2 also publish a DeviceEntity through the static
                    // Constans.deviceEntity before IndexWeightActivity starts. That activity
                    // therefore depends on this assignment happening first.
                    if (model.getDeviceType() == 1 || model.getDeviceType() == 2) {

                        DeviceEntity deviceEntity = new DeviceEntity();
                        deviceEntity.setDeviceType(model.getDeviceType());
                        deviceEntity.setDeviceName(model.getName());
                        deviceEntity.setDeviceMac(model.getMac());
                        Constans.deviceEntity = deviceEntity;
                        startActivity(new Intent(getActivity(), IndexWeightActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), IndexNewActivity.class));
                    }
                }

            }
        });
    }

    /**
     * With an empty map it saves an empty code. Otherwise it scans every entry and saves the code
     * of each one whose type matches, so with several matches the last one in iteration order
     * wins. If nothing matches, nothing is saved and the previous code stays.
     */
    private void saveCustomerCode(int deviceType) {
        Map<String, BleDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();
        String customerCode = "";
        if (bleDeviceData.size() <= 0) {
            customerCode = "";
            SharePreferenceUtil.saveCustomerCode(customerCode);
        } else {
            for (Map.Entry<String, BleDevice> entry : bleDeviceData.entrySet()) {
                if (entry.getValue().getDeviceType() == deviceType) {
                    customerCode = entry.getValue().getCustomerCode();
                    SharePreferenceUtil.saveCustomerCode(customerCode);
                }
            }
        }


    }


    /**
     * Builds the agreement dialog with clickable links in its body. The OK button logs the user
     * out: it posts a HeartbeatEven(false), clears the stored login user, password, cached
     * response and third-party login bean, clears the push alias, and opens the email login
     * screen.
     */
    private void initAgreeDialog() {
        SpannableString spannableString = generateSp(context.getResources().getString(R.string.content));
        agreementDialog = new AgreementDialog(context, spannableString, null, context.getString(R.string.agree_tittle))
                .setBtName(context.getString(R.string.no_use), context.getString(R.string.str_agree))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_dialog_ok:
                                EventBus.getDefault().post(new HeartbeatEven(false));

                                SharePreferenceUtil.saveLoginUser(null);
                                //                清空账号存sp
                                SharePreferenceUtil.saveAccountInfo(SharePreferenceUtil.getLoginAccount(), "");
                                SharedPreferences userInfo = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = userInfo.edit();
                                edit.putString("responseInfo", "");
                                // commit writes synchronously, so the cleared response is on disk
                                // before the login screen starts.
                                edit.commit();
                                JpushUtil.clearAlias(getActivity());
                                SharePreferenceUtil.savLoginThirdBean(null);
                                LoginActivity.toLoginActivity(getActivity(), "EMIAL_LOGIN");
                                agreementDialog.dismiss();
                                break;
                            case R.id.tv_dialog_no:
                                agreementDialog.dismiss();
                                break;
                        }
                    }
                });
    }

    /**
     * Marks every occurrence of content1 and of content2 in text as a blue touchable span.
     * content1 links open message detail "2" and content2 links open detail "1". For example, if
     * content1 has length 5 and occurs at 10 and 40, spans cover [10,15) and [40,45), then indexOf
     * returns -1 and the loop ends.
     */
    private SpannableString generateSp(String text) {
        String content1 = context.getResources().getString(R.string.content1);
        String content2 = context.getResources().getString(R.string.content2);

        SpannableString spannableString = new SpannableString(text);
        int start = 0;
        while (start > -1) {
            start = text.indexOf(content1, start);
            if (start > -1) {
                int end = start + content1.length();
                QMUITouchableSpan clickableSpan = new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF), context.getResources().getColor(R.color.blue_0073FF), context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        MessageDetailActivity.toMessageDetailActivity(getActivity(), "2", "agreement");
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Resuming the search at the end of the match keeps the same occurrence from being
                // found twice.
                start = end;
            }

        }

        // A second, separate pass for content2, with its own cursor starting at 0.
        int start2 = 0;
        while (start2 > -1) {
            start2 = text.indexOf(content2, start2);
            if (start2 > -1) {
                int end2 = start2 + content2.length();

                QMUITouchableSpan clickableSpan2 = new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF), context.getResources().getColor(R.color.blue_0073FF), context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        MessageDetailActivity.toMessageDetailActivity(getActivity(), "1", "agreement");
                    }
                };
                spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start2 = end2;
            }

        }

        return spannableString;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt through the activity's UI thread because it touches views and the
        // adapter.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initRecView();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout. ButterKnife must bind before initRecView
        // runs in onResume, or the view fields would still be null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        isRequestPermission = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. The binder throws IllegalStateException if
        // it is unbound a second time.
        unbinder.unbind();
    }

    /**
     * Shows a prompt only when the default adapter reports Bluetooth is off. Its right button
     * fires the system enable-Bluetooth request with request code 1, and its left button only
     * dismisses the prompt.
     */
    private void checkBluetoothIsStart() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {

            commitDialog = new CommitDialog(getActivity(), "检测到蓝牙未打开,是否去系统设置进行打开？", true, getString(R.string.cancel_text), getString(R.string.setting_text), getString(R.string.setting_text));
            commitDialog.show();

            commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                @Override
                public void onLeftClick() {
                    commitDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    Intent btSettingIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(btSettingIntent, 1);
                }

                @Override
                public void onBottomOneClickClick() {

                }
            });
        }
    }


    /**
     * Filled with the names of denied permissions by requirePermissions and read by getText. It is
     * cleared at the start of each request.
     */
    List<String> noPermissions = new ArrayList<>();
    boolean hasPermission = true;

    /**
     * Both the add icon and the add-device text run the same flow: request permissions, then check
     * Bluetooth.
     */
    @OnClick({R.id.img_add, R.id.tv_add_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
            case R.id.tv_add_device:
                requirePermissions(true);
                break;
        }
    }

    /**
     * Collapses denied permission names into groups, so a pair such as fine and coarse location
     * adds only one line. Lines are appended in the fixed order camera, location, storage,
     * Bluetooth, whatever order the names arrived in. With no denials it returns an empty string.
     */
    public String getText() {
        boolean hasCamera = false;
        boolean hasLocation = false;
        boolean hasFile = false;
        boolean hasBluetooth = false;
        for (int i = 0; i < noPermissions.size(); i++) {
            if (Manifest.permission.CAMERA.equals(noPermissions.get(i))) {
                hasCamera = true;
            } else if (Manifest.permission.BLUETOOTH.equals(noPermissions.get(i))
                    || Manifest.permission.BLUETOOTH_ADMIN.equals(noPermissions.get(i))) {
                hasBluetooth = true;
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(noPermissions.get(i))
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(noPermissions.get(i))) {
                hasLocation = true;
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(noPermissions.get(i))
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(noPermissions.get(i))) {
                hasFile = true;
            }

        }
        String permissionText = "";
        if (hasCamera) {
            permissionText += "\n" + getString(R.string.permission_camera);
        }
        if (hasLocation) {
            permissionText += "\n" + getString(R.string.permission_location);
        }
        if (hasFile) {
            permissionText += "\n" + getString(R.string.permission_storage);
        }
        if (hasBluetooth) {
            permissionText += "\n" + getString(R.string.permission_bluetooth);
        }
        return permissionText;
    }

    public void goToPermissionActivity() {
        String permissionText = "";
        for (int i = 0; i < noPermissions.size(); i++) {
            permissionText += "\n" + noPermissions;
        }

        // Returns early while a dialog is already showing, so repeated denials don't stack
        // dialogs.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }


        // The prompt text ends with getText's newline-separated list of denied permission groups.
        commitDialog = new CommitDialog(getActivity(), "检测到以下权限还未授权,是否去系统设置进行？" + getText(), true, getString(R.string.cancel_text), getString(R.string.setting_text), getString(R.string.setting_text));
        commitDialog.show();

        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {
                commitDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Sends the user to the system permission settings page through PermissionUtils.
                PermissionUtils.gotoPermission(getActivity());
            }

            @Override
            public void onBottomOneClickClick() {

            }
        });

        // Clearing the field on dismiss lets the next call build a new dialog, since the isShowing
        // guard above checks this field.
        commitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                commitDialog = null;
            }
        });


    }

    /**
     * Resets hasPermission and noPermissions, then asks for the Bluetooth, location and storage
     * permissions. requestEach emits one Permission result per name, and onComplete fires after
     * the last one. Only then does the code decide: any denial shows the settings dialog, and full
     * grant with requestAll true goes on to the Bluetooth check.
     */
    private void requirePermissions(boolean requestAll) {

        hasPermission = true;
        System.out.println("-------------  reqest");
        noPermissions.clear();
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .requestEach(
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("-------------  onSubscribe");

                    }

                    @Override
                    public void onNext(Permission permission) {
                        System.out.println("-------------  onNext");

                        if (permission.name.equals(Manifest.permission.CAMERA)) {
                            Log.e("SHAN", "onNext: ");
                        }
                        if (permission.name.equals(Manifest.permission.BLUETOOTH)) {
                            Log.e("SHAN", "onNext: ");
                        }
                        if (permission.name.equals(Manifest.permission.BLUETOOTH_ADMIN)) {
                            Log.e("SHAN", "onNext: ");
                        }
                        // A single denial turns hasPermission false for the whole request, and its
                        // name is kept for the dialog text.
                        if (!permission.granted) {
                            hasPermission = false;
                            noPermissions.add(permission.name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so neither the settings
                        // dialog nor the Bluetooth check runs.
                        System.out.println("-------------  onError");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("-------------  onComplete");
                        if (!hasPermission) {
                            goToPermissionActivity();
                        } else {
                            if (requestAll) {
                                checkBluetoothIsStart();
                            }
                        }
                    }
                });

    }
}
