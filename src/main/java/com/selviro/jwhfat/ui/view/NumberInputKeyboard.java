/*
 * Collects a decimal quantity and a cooking unit in a bottom popup. Digits 1–9 come from a
 * 3-column grid, and separate zero, dot, delete, confirm and cancel views send their keystrokes to
 * appendNumber and deleteNumber, which edit a shared text buffer and mirror it into the number
 * label. refreshUnit rebuilds the unit tabs from the cached unit list and selects the tab whose id
 * equals currentUnitCode, so setUnit should run before it. On confirm, the buffer text and the
 * selected tab's id go to the NumberInputCallBack. clear and setNumber write to views found in
 * onCreate, so they need the popup to have been created, while refreshUnit returns early until
 * then.
 */
package com.selviro.jwhfat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.CookUnit;
import com.selviro.jwhfat.ui.activity.cookbook.CookUnitActivity;
import com.selviro.jwhfat.utils.AppCache;

import java.util.ArrayList;
import java.util.List;

public class NumberInputKeyboard extends BottomPopupView implements View.OnClickListener {

    private RecyclerView rvKeyboard;
    /**
     * Digits 1–9 backing the grid adapter; a clicked position indexes this list to get the digit
     * that is appended.
     */
    private ArrayList<Integer> numberList = new ArrayList<>();
    private KeyboardAdapter keyboardAdapter;
    private TextView tvNumber;
    private TextView tvDot;
    private TextView tvConfirm;
    private TextView tvZero;
    private LinearLayout llDelete;
    private TextView tvCancle;
    /**
     * Typed value as text. It holds "0" when idle and can become empty after deletes, and confirm
     * treats empty the same as "0".
     */
    private StringBuilder numberBuffer = new StringBuilder();
    private TabLayout tabLayout;
    private ArrayList<CookUnit.CookUnitItem> unitList = new ArrayList<>();
    /**
     * Unit to preselect; compared against tab ids because refreshUnit stores each unit's code as
     * its tab's id.
     */
    private int currentUnitCode = 0;
    private LinearLayout tvSelectUnit;


    public NumberInputKeyboard(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
    }

    private void initData() {
        for (int i = 1; i < 10; i++) {
            numberList.add(i);
        }
        // Seeds "0" so the first non-zero key replaces it, since appendNumber drops a lone leading
        // zero.
        numberBuffer.append("0");

        rvKeyboard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        keyboardAdapter = new KeyboardAdapter(R.layout.rv_keyboard_item, numberList);
        rvKeyboard.setAdapter(keyboardAdapter);
        keyboardAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        keyboardAdapter.setOnItemClickListener((adapter, view, position) -> {
            appendNumber(numberList.get(position) + "");
        });
    }

    /**
     * Keeps only units whose isSelect() is true, one tab per unit, then selects the tab matching
     * currentUnitCode. If none matches and the code is not negative, that unit is looked up by
     * code and appended as the last tab.
     */
    public void refreshUnit() {
        if (tabLayout == null) return;

        unitList.clear();
        for (CookUnit.CookUnitItem s : AppCache.getCookUnit()) {
            if (s.isSelect()) {
                unitList.add(s);
            }
        }
        tabLayout.removeAllTabs();
        for (CookUnit.CookUnitItem s : unitList) {
            tabLayout.addTab(tabLayout.newTab().setText(s.getUnit()).setId(s.getCode()));
        }
        boolean isFind = false;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i).getId() == currentUnitCode) {
                tabLayout.getTabAt(i).select();
                isFind = true;
                break;
            }
        }
        // The current unit is not among the selected ones: append it as an extra tab
        if (!isFind&&currentUnitCode>=0) {
            // The item comes from CookUnit's code lookup rather than the cached list.
            CookUnit.CookUnitItem cookUnitItemByCode = CookUnit.getCookUnitItemByCode(currentUnitCode);
            unitList.add(cookUnitItemByCode);
            tabLayout.addTab(tabLayout.newTab().setText(cookUnitItemByCode.getUnit()).setId(cookUnitItemByCode.getCode()));
            tabLayout.getTabAt(tabLayout.getTabCount()-1).select();
        }
        // Selects the currently selected tab again 100 ms later, once the freshly added tabs have
        // been posted to the view.
        tabLayout.postDelayed(() -> {
            tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).select();
        }, 100);
    }


    /**
     * Also resets the unit code to 0, so a later refreshUnit looks for the tab with id 0.
     */
    public void clear() {
        if (numberBuffer.length() > 0) {
            numberBuffer.delete(0, numberBuffer.length());
        }
        numberBuffer.append("0");
        tvNumber.setText("0");
        currentUnitCode = 0;
    }


    /**
     * Empty input is ignored and keeps the old value.
     */
    public void setNumber(String number) {
        if (number.isEmpty()) {
            return;
        }
        if (numberBuffer.length() > 0) {
            numberBuffer.delete(0, numberBuffer.length());
        }
        // split("") yields one-character strings, so the loop rebuilds the buffer with exactly the
        // given text; the length limits enforced by appendNumber are not applied here.
        for (String s : number.split("")) {
            numberBuffer.append(s);
        }
        tvNumber.setText(numberBuffer.toString());
    }

    public void setUnit(int unit) {
        currentUnitCode = unit;
    }


    private void initView() {
        rvKeyboard = findViewById(R.id.rv_keyboard);
        tvNumber = findViewById(R.id.tv_number);
        tvDot = findViewById(R.id.tv_dot);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvZero = findViewById(R.id.tv_zero);
        llDelete = findViewById(R.id.ll_delete);
        tvCancle = findViewById(R.id.tv_cancle);
        tabLayout = findViewById(R.id.tab_number);
        tvSelectUnit = findViewById(R.id.ll_select_cook_unit);
        llDelete.setOnClickListener(this);
        tvZero.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSelectUnit.setOnClickListener(this);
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
                // Confirm does not dismiss the popup; the callback decides what happens next.
                if (inputCallBack != null) {
                    // An empty or zero input is reported as "" with unit -1
                    if (numberBuffer.toString().equals("0") || numberBuffer.length() == 0) {
                        inputCallBack.onConfirm("", -1);
                    } else {
                        // The reported unit is the selected tab's id, which refreshUnit set to a
                        // unit code.
                        inputCallBack.onConfirm(numberBuffer.toString(), tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getId());
                    }
                }
                break;
            case R.id.tv_dot:
                appendNumber(".");
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.ll_select_cook_unit: {
                ((Activity) getContext()).startActivityForResult(new Intent(getContext(), CookUnitActivity.class), 100206);
                break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_number_input_keyboard;
    }

    private NumberInputCallBack inputCallBack;

    public void setInputCallBack(NumberInputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * Applies one key to the buffer: a zero after a lone leading "0" is ignored, a second dot is
     * ignored, and digits stop at three before the dot and two after it.
     */
    public void appendNumber(String s) {
        String reg = "\\.";
        // Snapshot taken before any edit; the limit checks below read this snapshot, not the
        // buffer after the leading-zero removal.
        String string = numberBuffer.toString();
        if (s.equals("0")) {
            if (string.startsWith("0") && !string.startsWith("0.")) {
                return;
            }
        } else {
            // A lone leading zero is replaced: "0" then "7" gives "7".
            if (string.startsWith("0") && !string.startsWith("0.")) {
                numberBuffer.deleteCharAt(0);
            }
        }

        if (s.equals(".")) {
            int i = numberBuffer.indexOf(".");
            if (i != -1) {
                return;
            }
            // For a dot on "0", the step above removed the zero; it is put back here, giving "0.".
            if (numberBuffer.length() == 0) {
                numberBuffer.append("0");
            }
        }

        // At most three integer digits and two decimal digits
        if (string.contains(".")) {
            // split drops trailing empty strings, so "12." gives one part and the first decimal
            // digit is still accepted; "1.25" has two decimals and any further key is refused.
            String[] split = string.split(reg);
            if (split[0].length() >= 3 && split.length == 2 && split[1].length() >= 2) {
                return;
            } else if (split.length == 2 && split[1].length() >= 2) {
                return;
            }
        } else {
            // A three-digit integer part blocks more digits but still accepts a dot: "123" then
            // "." gives "123.".
            if (string.length() >= 3 && !s.equals(".")) {
                return;
            }
        }

        numberBuffer.append(s);
        tvNumber.setText(numberBuffer.toString());
    }

    /**
     * Removes the last character and reports the remaining text, which may be empty, through
     * onInputChange. An empty buffer is shown as "0" but stays empty.
     */
    public void deleteNumber() {

        if (numberBuffer.length() == 0) {
            return;
        }

        numberBuffer.deleteCharAt(numberBuffer.length() - 1);
        if (inputCallBack != null) {
            inputCallBack.onInputChange(numberBuffer.toString());
        }
        if (numberBuffer.length() == 0) {
            tvNumber.setText("0");
        } else {
            tvNumber.setText(numberBuffer.toString());
        }
    }

    /**
     * Binds each Integer of numberList to the tv_keyboard text of a grid cell.
     */
    public class KeyboardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public KeyboardAdapter(int layoutResId, List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
            baseViewHolder.setText(R.id.tv_keyboard, integer + "");
        }
    }

    /**
     * onConfirm receives the typed text and a unit code, or "" and -1 when nothing but zero was
     * typed; onInputChange fires after each deletion.
     */
    public interface NumberInputCallBack {
        void onConfirm(String number, int unit);

        void onInputChange(String number);
    }
}
