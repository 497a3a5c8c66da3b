/*
 * Shows a centred yes/no dialog with a title, content text and two buttons bound through
 * ButterKnife. Each button only shows a short message through Toasty; neither one dismisses the
 * dialog.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.Toasty;

public class singleDeviceLogin extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dialog_confirm)
    TextView tvDialogConfirm;
    @BindView(R.id.tv_dialog_cancle)
    TextView tvDialogCancle;

    public singleDeviceLogin(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigns the four TextView fields and routes clicks on both buttons to onBindClick.
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.single_device_login_popup;
    }

    @OnClick({R.id.tv_dialog_cancle, R.id.tv_dialog_confirm})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancle:
                Toasty.showMessageTips("点了否");
                break;
            case R.id.tv_dialog_confirm:

                Toasty.showMessageTips("点了是");

                break;

        }
    }
}
