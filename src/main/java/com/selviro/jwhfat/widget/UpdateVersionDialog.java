/*
 * Shows a version number and its release notes in a dialog that neither the back key nor an
 * outside touch can close. The update button calls onSure without dismissing, while the cancel
 * button calls onCancel and then dismisses. setOnClickListener must be called before either button
 * is pressed. setMustUpdate works only after onCreate, once the views have been looked up.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.AppVersionbBean;

public class UpdateVersionDialog extends Dialog {
    private Context mContext;

    @BindView(R.id.tv_cancel_version)
    TextView tvCancelVersion;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private AppVersionbBean appVersionbBean;
    private OnClickListener onClickListener;

    public UpdateVersionDialog(Context context, AppVersionbBean appVersionbBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.appVersionbBean = appVersionbBean;
    }

    public void dialogDissmiss() {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        initView();
    }

    /**
     * The annotated fields are assigned here by plain lookups, not through the binding class.
     */
    private void initView() {
        // 不可以點空白退出
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvCancelVersion = (TextView) findViewById(R.id.tv_cancel_version);
        tvUpdateVersion = (TextView) findViewById(R.id.tv_update_version);
        tvVersion = findViewById(R.id.tv_version);
        tvContent = findViewById(R.id.tv_content);

        // With a null bean the version and content views keep their layout text.
        if (appVersionbBean != null) {
            tvVersion.setText("V " + appVersionbBean.getVersion());
            tvContent.setText(appVersionbBean.getContent());
        }

        tvUpdateVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onSure();
            }
        });

        tvCancelVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCancel();
                dismiss();
            }
        });
    }

    /**
     * tvCancelVersion is null until onCreate has run, so call this after show.
     */
    public void setMustUpdate() {
        tvCancelVersion.setVisibility(View.GONE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSure();

        void onCancel();
    }
}
