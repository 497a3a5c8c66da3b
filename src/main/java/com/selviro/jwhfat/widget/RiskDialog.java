/*
 * A full-width, centred dialog for editing five health risk values: high and low blood pressure,
 * fatty liver, hyperlipidemia and diabetes. initView builds the inner dialog and wires its
 * buttons. setValue fills the fields from a BMIReportBean. The commit button passes the five field
 * strings to the registered OnClickListener.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.BMIReportBean;

/**
 * The layout is shown in a separate Dialog kept in a field, and constructing this class
 * shows it at once. Closing goes through dialogDissmiss, which dismisses that shown dialog.
 */
public class RiskDialog extends Dialog {

    /* 对话框显示上下文 */
    private Context mContext = null;

    /* 对话框 */
    Dialog mDialog = null;

    /* 对话框设置 */
    private Window mDialogWindow = null;

    /* 布局加载器 */
    private LayoutInflater mInflater = null;

    /* 标题 */
    private String title;

    /**
     * These annotations don't fill the fields here; initView assigns every one of them with
     * findViewById on the inner dialog.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    //编辑框
    @BindView(R.id.et_hypertension_low)
    EditText etHypertensionLow;
    @BindView(R.id.et_hypertension_high)
    EditText etHypertensionHigh;
    @BindView(R.id.et_fatty_liver)
    EditText etFattyLiver;
    @BindView(R.id.et_hyperlipidemia)
    EditText etHyperlipidemia;
    @BindView(R.id.et_diabetes)
    EditText etDiabetes;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The commit button calls this directly, so it must be registered through OnClickListener(...)
     * before the user can tap commit.
     */
    private OnClickListener onClickListener;

    public RiskDialog(Context mContext) {
        super(mContext, R.style.dialog_risk);
        this.mContext = mContext;
        initView();
    }

    /**
     * The title is stored before initView runs, because initView applies it; a null title leaves
     * the layout's own text.
     */
    public RiskDialog(Context mContext, String title) {
        super(mContext, R.style.dialog_risk);
        this.mContext = mContext;
        this.title = title;
        initView();
    }


    /**
     * Sets up the dialog that is actually shown: no title, the risk_dialog layout, centred and as
     * wide as the screen, with height following the content. Requesting no title has to come
     * before setting the content.
     */
    private void initView() {
        // 获取Dialog
        mDialog = new Dialog(mContext, R.style.dialog_risk);

        // 获取Dialog窗口
        mDialogWindow = mDialog.getWindow();

        // 获取LayoutInflater实例
        mInflater = LayoutInflater.from(mContext);

        // 去掉标题
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置显示内容
        mDialogWindow.setContentView(R.layout.risk_dialog);

        // 设置居中
        mDialogWindow.setGravity(Gravity.CENTER);

        //设置宽度充满父布局
        mDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Views are looked up on the inner dialog because the layout was set on its window.
        tvCancel = mDialog.findViewById(R.id.tv_cancel);
        tvCommit = mDialog.findViewById(R.id.tv_commit);
        etDiabetes = mDialog.findViewById(R.id.et_diabetes);
        etFattyLiver = mDialog.findViewById(R.id.et_fatty_liver);
        etHyperlipidemia = mDialog.findViewById(R.id.et_hyperlipidemia);
        etHypertensionLow = mDialog.findViewById(R.id.et_hypertension_low);
        etHypertensionHigh = mDialog.findViewById(R.id.et_hypertension_high);
        tvTitle = mDialog.findViewById(R.id.tv_title);
        if (title != null) {
            tvTitle.setText(title);
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etHypertensionHigh.getText().toString().equals("0");

                    // Values are passed as raw field text, in the order high, low, fatty liver,
                    // hyperlipidemia, diabetes. Commit does not close the dialog.
                    onClickListener.onSure(etHypertensionHigh.getText().toString(),etHypertensionLow.getText().toString(),etFattyLiver.getText().toString(),etHyperlipidemia.getText().toString(),etDiabetes.getText().toString());
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener's Cancel method is not called.
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * A null bean or an empty hypertension string sets all five fields to 0.0. Otherwise the
     * string is split on commas: "140,90" gives high 140 and low 90, and a single value fills only
     * the high field. The other three fields come from the bean's user only when it is present,
     * and keep their text otherwise.
     */
    public void setValue(BMIReportBean bmiReportBean) {
        if (bmiReportBean != null){
            if(bmiReportBean.getHypertension() == null || TextUtils.isEmpty(bmiReportBean.getHypertension())){
                etHypertensionHigh.setText("0.0");
                etHypertensionLow.setText("0.0");
                etFattyLiver.setText("0.0");
                etHyperlipidemia.setText("0.0");
                etDiabetes.setText("0.0");
            }else {
                String hype = bmiReportBean.getHypertension();
                String[] hypes = hype.split(",");

                if(hypes.length>0){
                    etHypertensionHigh.setText(hypes[0]);
                }
                if(hypes.length>1){
                    etHypertensionLow.setText(hypes[1]);
                }
                if(bmiReportBean.getUser()!=null){
                    etFattyLiver.setText(bmiReportBean.getUser().getFattyLiver());
                    etHyperlipidemia.setText(bmiReportBean.getUser().getHyperlipemia());
                    etDiabetes.setText(bmiReportBean.getUser().getDiabetes());
                }
            }
        }else{
            etHypertensionHigh.setText("0.0");
            etHypertensionLow.setText("0.0");
            etFattyLiver.setText("0.0");
            etHyperlipidemia.setText("0.0");
            etDiabetes.setText("0.0");
        }
    }

    /**
     * Closes the inner dialog, the one on screen; callers need this after onSure, since commit
     * leaves it open.
     */
    public void dialogDissmiss() {
        mDialog.dismiss();
    }

    /**
     * Registers the listener that commit calls; the method shares the interface's name.
     */
    public void OnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onSure receives the five field strings when commit is tapped.
     */
    public interface OnClickListener {
        void onSure(String hypertensionHigh, String hypertensionLow, String fattyLiver, String hyperlipidemia, String diabetes);
        void Cancel();
    }

}
