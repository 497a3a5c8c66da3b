/*
 * Shows a dialog for picking a weight on a ruler: scrolling a horizontal scroll view moves a
 * RuleView, and each slide writes the ruler value plus one, to one decimal place, into a text
 * view. onCreate reads the stored unit settings before initView, which fetches the views by id,
 * labels the unit and hooks up the scroll and slide listeners. Either button dismisses the dialog,
 * and the right one then passes the shown text to the listener.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.text.DecimalFormat;

public class WeightSetDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_weight)
    RuleView rvWeight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.hor_scrollview)
    MyHorizontalScrollView horScrollview;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_value)
    TextView tvValue;

    private OnOperationClickListener onOperationClickListener;

    private Context context;
    private String title, leftStr, rightStr;
    TextView tv_weight_type;
    private SpUnit.Unit unit = null;

    /**
     * Only stores the texts; views are looked up later in onCreate, so nothing here touches the
     * layout.
     */
    public WeightSetDialog(Context context, String title, String leftStr, String rightStr) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_weight_set);
        // Must come before initView, which reads the weight unit from this object.
        unit = SpUnit.readShareMember(context);
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rvWeight = (RuleView) findViewById(R.id.rv_weight);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvValue = (TextView) findViewById(R.id.tv_value);
        horScrollview = (MyHorizontalScrollView) findViewById(R.id.hor_scrollview);
        tv_weight_type = (TextView) findViewById(R.id.tv_weight_type);

        tvRight.setText(rightStr);
        tvLeft.setText(leftStr);
        tvTitle.setText(title);
        tv_weight_type.setText(UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        horScrollview.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Forwards the scroll offsets so the ruler redraws in step with the scroll view.
                rvWeight.setScrollerChanaged(l, t, oldl, oldt);
            }
        });
        rvWeight.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(float currentNum) {
                // Example: a slide to 64.96 shows 65.96, formatted as "66.0".
                tvValue.setText(format.format(currentNum + 1));
            }
        });
        // Fills in the value before any slide, using the ruler's starting value with the same
        // plus-one offset.
        tvValue.setText(format.format(rvWeight.getInitValue() + 1));

    }

    /**
     * Set when the dialog is built, so it exists before initView's listeners can use it.
     */
    final DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public void onClick(View view) {
        // Dismissal happens for every click, before the listener runs.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_left:
                if (onOperationClickListener != null) {
                    onOperationClickListener.onLeftClick();
                }
                break;
            case R.id.tv_right:
                if (onOperationClickListener != null) {
                    // The listener gets the displayed string, such as "66.0", not a number, so any
                    // number has to be parsed from it.
                    onOperationClickListener.onRightClick(tvValue.getText().toString());
                }
                break;
        }
    }

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    public interface OnOperationClickListener {
        void onLeftClick();

        void onRightClick(String content);
    }
}
