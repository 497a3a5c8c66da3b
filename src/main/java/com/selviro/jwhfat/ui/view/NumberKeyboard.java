/*
 * Collects one bounded decimal value in a bottom popup, preset for weight in kg from 2 to 200 with
 * three decimals. The setters for decimals, bounds, unit, title and default or current value must
 * run before the popup is first created, because initData reads them once in onCreate to fill the
 * buffer and labels. Keys pass through appendNumber and deleteNumber into a text buffer. After
 * each edit checkRange sets isInputRight and swaps the confirm button background. Confirm parses
 * the buffer, sends the double to NumberInputCallBack and dismisses, but only while the value is
 * in range.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AppCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberKeyboard extends BottomPopupView implements View.OnClickListener {

    private RecyclerView rvKeyboard;
    private ArrayList<Integer> numberList = new ArrayList<>();
    private KeyboardAdapter keyboardAdapter;
    private TextView tvNumber;
    private TextView tvDot;
    private TextView tvConfirm;
    private TextView tvZero;
    private LinearLayout llDelete;
    private StringBuilder numberBuffer = new StringBuilder();
    /**
     * Inclusive bounds checked by checkRange; the setters round them to decimalPoint places.
     */
    private double minNumber = 2;
    private double maxNumber = 200;
    /**
     * Maximum digits allowed after the dot in appendNumber, and the number of places used when
     * formatting values.
     */
    private int decimalPoint = 3;
    private String unit = "kg";
    private String title = "体重";
    /**
     * Result of the last checkRange; confirm does nothing while it is false.
     */
    private boolean isInputRight = true;
    private TextView tvTitle;
    private TextView tvUnit;
    private ImageView ivClose;
    private TextView tvRange;
    private LinearLayout llStartWeight;
    private double defaultValue = 0.0;
    private double currentValue = 0.0;
    private boolean isModify = false;

    /**
     * True while a preset default sits in the buffer; the first key or a delete wipes the whole
     * preset.
     */
    private boolean isDefault = false;
    /**
     * True while a preset current value sits in the buffer; the first key replaces it, while
     * delete trims it like typed input.
     */
    private boolean isCurrent = false;


    public NumberKeyboard(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
    }

    /**
     * Loads the preset. With defaultValue 60 and decimalPoint 2, "60.00" goes into the buffer and
     * is shown grey. A positive currentValue such as 58.5 overrides it as "58.50", still grey if a
     * default was set. With neither, the label shows "0.000" at three decimals and the buffer
     * stays empty.
     */
    private void initData() {
        for (int i = 1; i < 10; i++) {
            numberList.add(i);
        }

        rvKeyboard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        keyboardAdapter = new KeyboardAdapter(R.layout.rv_keyboard_item, numberList);
        rvKeyboard.setAdapter(keyboardAdapter);
        keyboardAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        keyboardAdapter.setOnItemClickListener((adapter, view, position) -> {
            appendNumber(numberList.get(position) + "");
        });


        // A default value is shown greyed out; a current value takes precedence
        double currentNumber;
        if (defaultValue > 0) {
            currentNumber = defaultValue;
            tvNumber.setTextColor(getResources().getColor(R.color.color_999999));

        } else {
            currentNumber = 0;
        }

        if (currentValue > 0)
            currentNumber = currentValue;

        String num = toStringByDecimal(currentNumber, decimalPoint);

        if (currentNumber > 0) {
            // Appending each single character puts the whole formatted string into the buffer.
            for (String s : num.split("")) {
                numberBuffer.append(s);
            }
        }
        tvNumber.setText(num);
        tvUnit.setText(unit);

        tvTitle.setText(title);
        tvRange.setText("可输入范围：" + toStringByDecimal(getMinNumber(), getDecimalPoint()) + getUnit() + " ~ " + toStringByDecimal(getMaxNumber(), getDecimalPoint()) + getUnit());
        // Evaluates the preset so the confirm button starts in the right state; an empty buffer
        // counts as 0.
        checkRange();

    }


    /**
     * Leaves the buffer empty rather than "0", while the label shows "0".
     */
    public void clear() {

        if (numberBuffer.length() > 0) {
            numberBuffer.delete(0, numberBuffer.length());
        }

        tvNumber.setText("0");
    }


    /**
     * Changes only the label; the buffer and range state stay as they were.
     */
    public void setNumber(String number) {
        tvNumber.setText(number);
    }


    private void initView() {
        rvKeyboard = findViewById(R.id.rv_keyboard);
        tvNumber = findViewById(R.id.tv_number);
        tvDot = findViewById(R.id.tv_dot);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvZero = findViewById(R.id.tv_zero);
        llDelete = findViewById(R.id.ll_delete);
        tvUnit = findViewById(R.id.tv_unit);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        tvRange = findViewById(R.id.tv_range);
        llStartWeight = findViewById(R.id.ll_start_weight);
        llDelete.setOnClickListener(this);
        tvZero.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                deleteNumber();
                break;
            case R.id.tv_zero:
                appendNumber("0");
                break;
            case R.id.tv_confirm:
                if (inputCallBack != null) {
                    if (isInputRight) {
                        String string = numberBuffer.toString();
                        // Reachable only when zero lies within the bounds. It reports 0.0 if a
                        // default existed, otherwise defaultValue itself, which is then 0 or less.
                        if (string.equals("0") || numberBuffer.length() == 0) {
                            if (defaultValue > 0) {
                                inputCallBack.onConfirm(0.0d);
                            } else {
                                inputCallBack.onConfirm(defaultValue);
                            }
                        } else {
                            // A trailing dot is removed before parsing: "12." becomes "12".
                            if (string.endsWith("."))
                                string = string.replace(".", "");
                            inputCallBack.onConfirm(Double.parseDouble(string));
                        }
                        dismiss();
                    }
                }
                break;
            case R.id.tv_dot:
                appendNumber(".");
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_number_keyboard;
    }

    private NumberInputCallBack inputCallBack;

    public void setInputCallBack(NumberInputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * Follows the same key rules as the other keyboard, except that the decimal limit is
     * decimalPoint. The first key after a preset starts from empty input.
     */
    public void appendNumber(String s) {
        //清空默认数值
        String reg = "\\.";
        String string = numberBuffer.toString();

        // clear empties the buffer, and string is set to "" so the checks below see fresh input:
        // "7" on a preset "60.00" gives "7".
        if (isDefault || isCurrent) {
            clear();
            isDefault = false;
            isCurrent = false;
            string = "";
        }
        // Typed input is drawn in the normal colour instead of the preset grey.
        tvNumber.setTextColor(getResources().getColor(R.color.color_333333));

        if (s.equals("0")) {
            if (string.startsWith("0") && !string.startsWith("0.")) {
                return;
            }
        } else {
            if (string.startsWith("0") && !string.startsWith("0.")) {
                numberBuffer.deleteCharAt(0);
            }
        }

        if (s.equals(".")) {
            int i = numberBuffer.indexOf(".");
            if (i != -1) {
                return;
            }
            if (numberBuffer.length() == 0) {
                numberBuffer.append("0");
            }
        }

        // At most three integer digits and decimalPoint decimal digits
        if (string.contains(".")) {
            String[] split = string.split(reg);
            // With decimalPoint 2, "12.34" refuses any further key.
            if (split.length == 2 && split[1].length() >= decimalPoint) {
                return;
            }
        } else {
            if (string.length() >= 3 && !s.equals(".")) {
                return;
            }
        }

        numberBuffer.append(s);
        // Range state is updated before the label, so the button colour and the text change
        // together.
        checkRange();
        tvNumber.setText(numberBuffer.toString());
    }

    /**
     * Clears isModify before showing the popup.
     */
    public void showKeyboard() {
        isModify = false;

        show();
    }

    /**
     * Unparsable text, such as an empty buffer, counts as 0. With bounds 2 and 200, "1" fails, "2"
     * passes and "200.5" fails.
     */
    public boolean checkRange() {
        double number = 0;
        try {
            number = Double.parseDouble(numberBuffer.toString());

        } catch (Exception e) {
        }

        if (number < minNumber || number > maxNumber) {
            isInputRight = false;
        } else {
            isInputRight = true;
        }
        tvConfirm.setBackgroundResource(isInputRight ? R.drawable.index_pirmary_bg : R.drawable.index_pirmary_light_bg);
        return isInputRight;
    }

    public void deleteNumber() {

        isCurrent = false;

        // A default preset is wiped in one press: clear empties the buffer, then the empty-buffer
        // branch below rechecks the range and returns.
        if (isDefault) {
            clear();
            tvNumber.setTextColor(getResources().getColor(R.color.color_333333));
            isDefault = false;
        }

        if (numberBuffer.length() == 0) {
            checkRange();
            return;
        }

        // A current preset is trimmed from the end instead: "58.50" becomes "58.5".
        numberBuffer.deleteCharAt(numberBuffer.length() - 1);
        if (inputChangeCallBack != null) {
            inputChangeCallBack.onInputChange(Double.parseDouble(numberBuffer.toString()));
        }
        checkRange();
        if (numberBuffer.length() == 0) {
            tvNumber.setText("0");
        } else {
            tvNumber.setText(numberBuffer.toString());
        }
    }

    /**
     * Rounds through the same formatting used for display: 199.996 at scale 2 gives "200.00", so
     * 200.0. At scale 0 it truncates, so 7.9 gives 7.0, and a parse failure gives 0.
     */
    public static double doubleScale(double num, int scale) {
        try {
            Double aDouble = Double.parseDouble(toStringByDecimal(num, scale));
            return aDouble;
        } catch (Exception e) {
            return 0;
        }
    }

    public class KeyboardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public KeyboardAdapter(int layoutResId, List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
            baseViewHolder.setText(R.id.tv_keyboard, integer + "");
        }
    }

    public double getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(double minNumber) {
        // Rounds to the current decimalPoint, so setDecimalPoint has to run first, as
        // initWeightInput and initHeightInput do.
        this.minNumber = doubleScale(minNumber, decimalPoint);
    }

    public double getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(double maxNumber) {
        this.maxNumber = doubleScale(maxNumber, decimalPoint);
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        // Bounds already set are not rescaled.
        this.decimalPoint = decimalPoint;
    }


    /**
     * Applied to the title label only in initData, so it must be set before the popup is created.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    /**
     * llStartWeight is found in initView, so this and showLeftTitle need the popup to have been
     * created.
     */
    public void setOnLeftTitleClick(View.OnClickListener click) {
        llStartWeight.setOnClickListener(click);
    }

    public void showLeftTitle() {
        llStartWeight.setVisibility(View.VISIBLE);
    }


    /**
     * Converts the 2 and 200 bounds into the device's weight unit, taking the first element of
     * parserFatWeight's result, with two decimals.
     */
    public void initWeightInput() {
        String unit = AppCache.getDeviceUnit().getFatUnitBean().getUnit();
        setDecimalPoint(2);
        setMaxNumber(parserFatWeight(200));
        setMinNumber(parserFatWeight(2));
        setUnit(unit);
        setTitle(getContext().getString(R.string.weight));
    }

    /**
     * Height bounds of 40 and 250 are converted to the device's height unit, with one decimal.
     */
    public void initHeightInput() {
        String unit = AppCache.getDeviceUnit().getHeightUnitBean().getUnit();
        setDecimalPoint(1);
        setMaxNumber(parserHeight(250));
        setMinNumber(parserHeight(40));
        setUnit(unit);
        setTitle(getContext().getString(R.string.height));
    }

    public double parserHeight(double height) {
        return AppCache.getDeviceUnit().parserHeight(height);
    }

    public static double parserFatWeight(double fatWeight) {
        return AppCache.getDeviceUnit().parserFatWeight(fatWeight)[0];
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The value is used in initData only if it is above 0, and it is shown grey until the first
     * key or a delete.
     */
    public void setDefaultValue(double defaultValue) {
        isDefault = true;
        this.defaultValue = defaultValue;
    }

    /**
     * Takes precedence over a default in initData when it is above 0.
     */
    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
        isCurrent = true;
    }

    /**
     * Locale.ENGLISH keeps "." as the separator, so the dot checks on the buffer and
     * Double.parseDouble both work on the result; when i is 0 the value is truncated toward zero,
     * so 7.9 gives "7".
     */
    public static String toStringByDecimal(double data, int i) {
        if (i == 0) {
            return ((int) data) + "";
        }
        return String.format(Locale.ENGLISH, "%." + i + "f", data);
    }

    public interface NumberInputCallBack {
        /**
         * Receives the parsed value, or the zero fallback from confirm.
         */
        void onConfirm(double number);
    }

    public interface NumberInputChangeCallBack {
        /**
         * Receives the buffer's value after a deletion.
         */
        void onInputChange(double number);
    }

    private NumberInputChangeCallBack inputChangeCallBack;
}
