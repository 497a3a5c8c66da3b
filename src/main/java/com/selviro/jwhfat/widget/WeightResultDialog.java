/*
 * Modal dialog that shows a new weight beside a target weight, with two buttons. The constructor
 * only stores the texts; onCreate inflates the layout, reads the unit setting and fills the views,
 * and getDialogWeight can replace both numbers before or after that. A click on either button
 * dismisses the dialog first and then reports which one was pressed through the optional
 * OnOperationClickListener.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.text.DecimalFormat;

public class WeightResultDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Texts stored by the constructor and copied into the views in initView.
     */
    private String title;
    private String leftStr;
    private String rightStr;
    private String newValue;
    private String targetValue;

    @BindView(R.id.num_target)
    TextView numTarget;
    @BindView(R.id.num_now)
    TextView numNow;

    private Context context;
    @BindView(R.id.tv_weight_type0)
    TextView tvWeightType0;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    /**
     * Unit setting read in onCreate; only its name is shown next to the numbers.
     */
    private SpUnit.Unit unit = null;


    public WeightResultDialog(Context context, String title, String leftStr, String rightStr, String newValue, String targetValue) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.newValue = newValue;
        this.targetValue = targetValue;
    }

    /**
     * Optional; without it the buttons only dismiss the dialog.
     */
    private OnOperationClickListener onOperationClickListener;

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, as Dialog requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_weight_result);
        unit = SpUnit.readShareMember(context);
        initView();
    }

    /**
     * One fixed decimal: 72.34 gives "72.3" and 65 gives "65.0".
     */
    final DecimalFormat format = new DecimalFormat("0.0");

    /**
     * Formats and stores both values; the views are updated directly only once onCreate has found
     * them, otherwise initView applies the stored strings.
     */
    public void getDialogWeight(double targetWeight, double nowWeight) {
        this.targetValue = format.format(targetWeight);
        this.newValue = format.format(nowWeight);

        if (null != numTarget) {
            numTarget.setText(this.targetValue);
        }

        if (null != numNow) {
            numNow.setText(this.newValue);
        }
    }

    private void initView() {
        // Views are looked up here by id, so they exist only after onCreate.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        numTarget = (TextView) findViewById(R.id.num_target);
        numNow = (TextView) findViewById(R.id.num_now);

        Log.e("WEIGHT----", "initData: " + unit.getWeightUnit());
        Log.e("WEIGHT----", "initData: " + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));

        tvWeightType0 = (TextView) findViewById(R.id.tv_weight_type0);
        tvWeightType = (TextView) findViewById(R.id.tv_weight_type);
        // Both unit labels show the same unit name.
        tvWeightType.setText("" + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
        tvWeightType0.setText("" + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));

        tvRight.setText(rightStr);
        tvLeft.setText(leftStr);
        tvTitle.setText(title);
        numNow.setText(newValue);
        numTarget.setText(targetValue);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses on either button, with or without a listener; the view id then picks the
        // callback.
        this.dismiss();
        switch (v.getId()) {
            case R.id.tv_left:
                if (onOperationClickListener != null) {
                    onOperationClickListener.onLeftClick();
                }
                break;
            case R.id.tv_right:
                if (onOperationClickListener != null) {
                    onOperationClickListener.onRightClick();
                }
                break;
        }

    }

    /**
     * Callbacks for the left and right buttons, called after the dialog is dismissed.
     */
    public interface OnOperationClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
