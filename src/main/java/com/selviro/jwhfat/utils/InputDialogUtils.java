/*
 * Shows AlertDialogs built from app layouts: a text-entry dialog (the static showInputDialog and
 * the configurable Builder.show), a two-button question, a one-button notice, and a table of fixed
 * values converted to the device's height unit. Each method inflates its layout, shows the dialog,
 * then sets its window width to the screen width minus a fixed margin, with a shared background
 * and animation. Buttons dismiss the dialog and report through the listener interfaces declared
 * here. Entry dialogs attach a TextWatcher that strips spaces and removes inserted emoji; the
 * Builder version also enforces numeric limits while typing and checks the value again on confirm
 * before calling onConfirm.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selviro.jwhfat.R;

import java.util.ArrayList;
import java.util.Locale;

public class InputDialogUtils {
    /**
     * Created lazily by getInstance; every method of the outer class is static, so this object
     * carries no state.
     */
    private static InputDialogUtils instance;

    public static InputDialogUtils getInstance() {
        if (instance == null) {
            instance = new InputDialogUtils();
        }
        return instance;
    }

    /**
     * Receives the accepted text from an entry dialog, or an empty string from the ask and tips
     * dialogs, which have no input field.
     */
    public interface OnDialogConfirmLinstener {
        public void onConfirm(String value);
    }

    /** The confirm callback under the name some callers use. */
    public interface InputDialogClick extends OnDialogConfirmLinstener {
    }

    /** The confirm callback in the form some callers write: OnComplete(value). */
    public interface OnClick extends OnDialogConfirmLinstener {
        void OnComplete(String value);

        /**
         * Dialogs only ever call onConfirm, so this default forwards each confirm to OnComplete;
         * an implementation that overrides onConfirm itself bypasses OnComplete.
         */
        @Override
        default void onConfirm(String value) {
            OnComplete(value);
        }
    }

    /**
     * Called by Builder.show when its cancel button is tapped, before the dialog decides whether
     * to close.
     */
    public interface OnDialogCancleLinstener {
        public void onCancle();
    }


    /**
     * Called after the middle button has closed the dialog; the button is visible only after
     * Builder.setShowMiddle(true).
     */
    public interface OnDialogMiddleLinstener {
        public void onMiddleClick();
    }

    /**
     * Shows the entry layout with a title, an optional prefilled value, a cap of numberCount
     * characters and an empty-value tip. Confirm with text dismisses and passes the text on;
     * confirm on an empty field keeps the dialog open with the tip. Cancel closes it without any
     * callback.
     */
    public static void showInputDialog(String title, String value, String emptyTips, Context context,
                                       int numberCount, OnDialogConfirmLinstener onDialogConfirmLinstener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_input_item, null);
        builder.setView(inflate);
        // show() creates and displays the dialog first; size, background and animation are then
        // applied to that live window.
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取显示器尺寸
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        // Width is the screen width minus 250 px, e.g. 1080 - 250 = 830 px on a 1080-px-wide
        // screen; height wraps the content.
        window.setLayout(width - 250, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialogWindowAnim);

        TextView tvCancle = inflate.findViewById(R.id.tv_dialog_cancle);
        TextView tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm);
        TextView tvTitle = inflate.findViewById(R.id.input_title);
        TextView tvEmptyTips = inflate.findViewById(R.id.tv_empty_tips);
        tvTitle.setText(title);
        EditText etValue = inflate.findViewById(R.id.et_input_value);
        etValue.setFocusable(true);
        etValue.setFocusableInTouchMode(true);
        etValue.requestFocus();
        // A null or empty value leaves the field blank with the title as hint; otherwise the value
        // is prefilled.
        if (TextUtils.isEmpty(value)) {
            etValue.setHint(title);
        } else {
            etValue.setText(value);

        }
        // Set after setText, so a prefilled value longer than numberCount is kept and the cap
        // applies only to later edits. A numberCount of 0 or less rejects all typing.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberCount)});
        etValue.setSelection(etValue.length());
        // Added after the prefill, so the initial value is neither stripped of spaces nor checked
        // for emoji.
        etValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this watcher again; that nested pass finds no space and
                // changes nothing, then this pass moves the cursor to the end.
                if (etValue.getText().toString().contains(" ")) {
                    etValue.setText(etValue.getText().toString().replaceAll(" ", ""));
                    etValue.setSelection(etValue.getText().toString().length());
                }
                // The tip appears as soon as the field is emptied and hides once it holds text
                // again.
                if (TextUtils.isEmpty(etValue.getText().toString())) {
                    tvEmptyTips.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyTips.setVisibility(View.GONE);

                }
                // The whole inserted text is checked, also when it replaces a selection or the
                // text being composed, and deleted when it holds an emoji. The cast relies on s
                // being the EditText's SpannableStringBuilder buffer.
                if ((count - before) >= 1) {
                    //删除表情
                    int cursorPos = start;
                    // Example: replacing a selected character at position 2 with a pasted
                    // two-character string gives start 2, before 1, count 2; count - before is 1,
                    // so positions 2 to 4 are tested.
                    if (StringUtils.isEmoji(s.subSequence(cursorPos, start + count).toString())) {
                        ((SpannableStringBuilder) s).delete(cursorPos, start + count);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });
        tvEmptyTips.setText(emptyTips);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces were already stripped by the watcher, so only an empty field is refused;
                // on success the dialog is dismissed before the listener runs.
                if (TextUtils.isEmpty(etValue.getText().toString())) {
                    tvEmptyTips.setVisibility(View.VISIBLE);
                } else {
                    dialog.dismiss();
                    onDialogConfirmLinstener.onConfirm(etValue.getText().toString());
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes on cancel whether the field is empty or not, and no listener
                // is called.
                if (TextUtils.isEmpty(etValue.getText().toString())) {
                    tvEmptyTips.setVisibility(View.VISIBLE);

                }
                dialog.dismiss();

            }
        });

    }

    /**
     * Shows a question with a title, body text and caller-supplied labels on both buttons; only
     * confirm reports back.
     */
    public static void showAskDialog(String title, String confirm, String cancle, String content, Context context,
                                     OnDialogConfirmLinstener onDialogConfirmLinstener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_bind, null);
        builder.setView(inflate);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取显示器尺寸
        int width = dm.widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Width is the screen width minus 200 px, so this dialog is 50 px wider than the entry and
        // tips dialogs on the same screen.
        window.setLayout(width - 200, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvCancle = inflate.findViewById(R.id.tv_dialog_cancle);
        TextView tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and always receives "", since this layout has
                // no input field.
                onDialogConfirmLinstener.onConfirm("");
                dialog.dismiss();

            }
        });
        // Cancel only closes; no listener is told.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

    }

    /**
     * Shows a notice with one labelled button; its body text is drawn in the color_999999 resource
     * color.
     */
    public static void showTipsDialog(String title, String buttonText, String content, Context context,
                                      OnDialogConfirmLinstener onDialogConfirmLinstener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_tips, null);
        builder.setView(inflate);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取显示器尺寸
        int width = dm.widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(width - 250, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvContent.setTextColor(context.getResources().getColor(R.color.color_999999));
        tvContent.setText(content);
        tvConfirm.setText(buttonText);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the ask dialog: the listener gets "" first, then the dialog
                // closes.
                onDialogConfirmLinstener.onConfirm("");
                dialog.dismiss();

            }
        });

    }

    /**
     * Shows a read-only table: fixed values are converted by parserHeight into the current height
     * unit, formatted, and written into the layout's cells; the single button closes it.
     */
    public static void showHeadSizeDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_tips_table, null);
        builder.setView(inflate);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取显示器尺寸
        int width = dm.widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Width is the screen width minus 150 px, the widest of these dialogs, to fit the table.
        window.setLayout(width - 150, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm);


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Whole numbers when the current height unit's name is exactly "cm", one decimal place for
        // any other unit; a converted 13.78 shows as "13" with none (truncated) and "13.8" with
        // one.
        int decimals = AppCache.getDeviceUnit().getHeightUnitBean().getUnit().equals("cm") ? 0 : 1;
        ((TextView) inflate.findViewById(R.id.tv_yearsold_0)).setText(toStringByDecimal(parserHeight(34d), decimals));
        ((TextView) inflate.findViewById(R.id.tv_yearsold_03)).setText(toStringByDecimal(parserHeight(40d), decimals));
        ((TextView) inflate.findViewById(R.id.tv_yearsold_1)).setText(toStringByDecimal(parserHeight(46d), decimals));
        ((TextView) inflate.findViewById(R.id.tv_yearsold_2)).setText(toStringByDecimal(parserHeight(48d), decimals));
        ((TextView) inflate.findViewById(R.id.tv_yearsold_5)).setText(toStringByDecimal(parserHeight(50d), decimals));
        ((TextView) inflate.findViewById(R.id.tv_yearsold_15)).setText(toStringByDecimal(parserHeight(53d), decimals)
                + "～" + toStringByDecimal(parserHeight(54d), decimals));

        // Column titles come from string resources; for any unit other than "cm", every "cm"
        // inside them is replaced with "in" so the headings match the converted values.
        String circumferenceTitle = context.getString(R.string.v3_circumference_cm);
        String appendTitle = context.getString(R.string.v3_append_cm);
        if (AppCache.getDeviceUnit().getHeightUnitBean().getUnit().equals("cm")) {

            ((TextView) inflate.findViewById(R.id.tv_circumference_title)).setText(circumferenceTitle);
            ((TextView) inflate.findViewById(R.id.tv_append_title)).setText(appendTitle);
        } else {
            ((TextView) inflate.findViewById(R.id.tv_circumference_title)).setText(circumferenceTitle.replace("cm", "in"));
            ((TextView) inflate.findViewById(R.id.tv_append_title)).setText(appendTitle.replace("cm", "in"));
        }
        ((TextView) inflate.findViewById(R.id.tv_append_3)).setText(toStringByDecimal(parserHeight(6), decimals));
        ((TextView) inflate.findViewById(R.id.tv_append_1)).setText(toStringByDecimal(parserHeight(6), decimals));
        ((TextView) inflate.findViewById(R.id.tv_append_2)).setText(toStringByDecimal(parserHeight(2), decimals));
        ((TextView) inflate.findViewById(R.id.tv_append_5)).setText(toStringByDecimal(parserHeight(2), decimals));
        ((TextView) inflate.findViewById(R.id.tv_append_15)).setText(toStringByDecimal(parserHeight(3), decimals) + "～" + toStringByDecimal(parserHeight(4), decimals));


    }

    /**
     * Delegates to the current device unit from AppCache, so results follow whichever height unit
     * is active at the moment of the call.
     */
    public static double parserHeight(double input) {
        return AppCache.getDeviceUnit().parserHeight(input);
    }

    /**
     * With decimal 0 the value is cast to int, dropping the fraction toward zero: 5.9 gives "5"
     * and -5.9 gives "-5". Otherwise it is formatted with that many places, rounding half-up:
     * (5.67, 1) gives "5.7". Locale.ENGLISH keeps "." as the separator on devices whose locale
     * uses a comma. decimal must not be negative, as "%.-1f" is not a valid pattern and
     * String.format throws.
     */
    public static String toStringByDecimal(double i, int decimal) {
        if (decimal == 0) {
            return (int) i + "";
        }
        String fmt = "%." + decimal + "f";
        return String.format(Locale.ENGLISH, fmt, i);
    }


    /**
     * Collects settings through chained setters and shows an entry dialog with show(). Each show()
     * builds a new dialog from the settings at that moment, so one Builder can show several.
     * setContext must be called before show(), which uses context for the dialog, the layout and
     * the keyboard.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String value = "";
        /**
         * Shown under an empty field; on an empty confirm it is also written back into the tip,
         * replacing any minimum-value message left there.
         */
        private String emptyTips = "请输入内容";
        /**
         * Takes effect only through setMaxWorld, which also appends the LengthFilter; if
         * setMaxWorld is never called, this default limits nothing.
         */
        private int maxWorld = 10;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private String confirmText = "确定";
        private String cancleText = "取消";
        /**
         * When false, the cancel button leaves the dialog open.
         */
        private boolean isCanCancle = true;
        /**
         * When true, the tip is not updated while typing and an empty confirm is accepted.
         */
        private boolean isCanEmpty = false;
        /**
         * Upper bound applied while typing; 0 or less turns the check off.
         */
        private int maxNumber = 0;
        /**
         * Lower bound checked on confirm, and only when above 0, so both the default -1 and 0 turn
         * it off.
         */
        private int minNumber = -1;
        /**
         * Digits allowed after the decimal point; 0 turns the check off.
         */
        private int decimalPoint = 0;
        private OnDialogCancleLinstener cancleLinstener;
        private OnDialogMiddleLinstener onDialogMiddleLinstener;
        private boolean isShowMiddle = false;
        /**
         * Passed to setMaxLines on the field in show().
         */
        private int maxLine=1;


        public Builder setMaxLine(int maxLine) {
            this.maxLine = maxLine;
            return this;
        }

        /**
         * Filters run in the order they were added.
         */
        public Builder addInputFilter(InputFilter inputFilter) {
            this.inputFilters.add(inputFilter);
            return this;
        }

        /**
         * Returns the builder's own list, so filters added through it also reach show().
         */
        public ArrayList<InputFilter> getInputFilters() {
            return inputFilters;
        }

        private ArrayList<InputFilter> inputFilters = new ArrayList<>();


        public int getDecimalPoint() {
            return decimalPoint;
        }

        public Builder setDecimalPoint(int decimalPoint) {
            this.decimalPoint = decimalPoint;
            return this;
        }

        public int getMaxNumber() {
            return maxNumber;
        }

        public int getMinNumber() {
            return minNumber;
        }

        public Builder setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
            return this;
        }

        public Builder setMinNumber(int minNumber) {
            this.minNumber = minNumber;
            return this;
        }

        public Builder setShowMiddle(boolean showMiddle) {
            isShowMiddle = showMiddle;
            return this;
        }

        public Builder setOnDialogMiddleLinstener(OnDialogMiddleLinstener onDialogMiddleLinstener) {
            this.onDialogMiddleLinstener = onDialogMiddleLinstener;
            return this;
        }

        public boolean isCanCancle() {
            return isCanCancle;
        }

        public Builder setCanCancle(boolean canCancle) {
            isCanCancle = canCancle;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getValue() {
            return value;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public String getEmptyTips() {
            return emptyTips;
        }

        public Builder setEmptyTips(String emptyTips) {
            this.emptyTips = emptyTips;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public int getMaxWorld() {
            return maxWorld;
        }

        /**
         * Each call appends another LengthFilter and the earlier ones stay: after setMaxWorld(20)
         * then setMaxWorld(5) both filters apply, and the field holds at most 5 characters.
         */
        public Builder setMaxWorld(int maxWorld) {
            this.maxWorld = maxWorld;
            this.addInputFilter(new InputFilter.LengthFilter(this.getMaxWorld()));
            return this;
        }

        public int getInputType() {

            return inputType;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setInputTypeNumber() {
            this.inputType = InputType.TYPE_CLASS_NUMBER;
            return this;
        }

        public Builder setInputTypeDouble() {
            // The watcher in show() compares inputType against exactly this combined value to
            // reject a leading decimal point.
            this.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
            return this;
        }


        public String getConfirmText() {
            return confirmText;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public String getCancleText() {
            return cancleText;
        }

        public Builder setCancleText(String cancleText) {
            this.cancleText = cancleText;
            return this;
        }

        public boolean isCanEmpty() {
            return isCanEmpty;
        }

        public Builder setCanEmpty(boolean canEmpty) {
            isCanEmpty = canEmpty;
            return this;
        }

        public OnDialogCancleLinstener getCancleLinstener() {
            return cancleLinstener;
        }

        public Builder setCancleLinstener(OnDialogCancleLinstener cancleLinstener) {
            this.cancleLinstener = cancleLinstener;
            return this;
        }

        /**
         * Inflates the same layout as showInputDialog, then applies the optional middle button,
         * input type, line limit, a delayed keyboard, the filter list and a watcher enforcing the
         * numeric limits, and wires the three buttons. Returns the already-shown dialog so the
         * caller can keep or dismiss it.
         */
        public AlertDialog show(OnDialogConfirmLinstener onDialogConfirmLinstener) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View inflate = View.inflate(context, R.layout.dialog_input_item, null);
            builder.setView(inflate);


            AlertDialog dialog = builder.show();
            Window window = dialog.getWindow();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取显示器尺寸
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            window.setBackgroundDrawableResource(R.drawable.dialog_radius);
            window.setLayout(width - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            TextView tvCancle = inflate.findViewById(R.id.tv_dialog_cancle);
            TextView tvConfirm = inflate.findViewById(R.id.tv_dialog_confirm);
            TextView tvTitle = inflate.findViewById(R.id.input_title);
            TextView tvEmptyTips = inflate.findViewById(R.id.tv_empty_tips);
            LinearLayout llMiddle = inflate.findViewById(R.id.ll_middle_button);
            // The middle button is hidden unless setShowMiddle(true) was called.
            llMiddle.setVisibility(isShowMiddle ? View.VISIBLE : View.GONE);
            tvTitle.setText(getTitle());
            EditText etValue = inflate.findViewById(R.id.et_input_value);
            etValue.setFocusable(true);
            etValue.setInputType(getInputType());
            etValue.setFocusableInTouchMode(true);
            etValue.requestFocus();
            etValue.setMaxLines(maxLine);
            // new Handler() binds to the calling thread's Looper, so show() must run on a thread
            // that has one, normally the UI thread. The 200 ms delay lets the dialog's window come
            // up before the keyboard is requested; below API 23 no keyboard is requested here.
            new Handler().postDelayed(() -> {
                //自动显示软键盘
                if (Build.VERSION.SDK_INT >= 23) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etValue, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 200);

            if (TextUtils.isEmpty(getValue())) {
                etValue.setHint(getTitle());
            } else {
                etValue.setText(getValue());

            }

            // Copied into an array in list order; with no filters added the array is empty and
            // setFilters replaces any filters the layout defined.
            ArrayList<InputFilter> inputFilters1 = getInputFilters();
            InputFilter[] inputFilters2 = new InputFilter[inputFilters1.size()];
            for (int i = 0; i < inputFilters1.size(); i++) {
                inputFilters2[i] = inputFilters1.get(i);
            }
            etValue.setFilters(inputFilters2);
            etValue.setSelection(etValue.length());
            etValue.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String content = etValue.getText().toString();
                    // Spaces are removed through setText, which fires this watcher again on the
                    // cleaned text; content still holds the text from before that removal for the
                    // checks below.
                    if (content.contains(" ")) {
                        etValue.setText(content.replaceAll(" ", ""));
                    }
                    // Example: with the decimal input type, typing "." into an empty field makes
                    // content "." and count 1 > before 0, so the inserted range is deleted and the
                    // remaining checks are skipped for this change.
                    if (inputType == (InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER)
                            && content.startsWith(".") && count > before) {
                        ((SpannableStringBuilder) s).delete(before + start, start + count);
                        return;
                    }
                    // With empty values allowed, the tip is never toggled while typing.
                    if (!isCanEmpty) {
                        if (TextUtils.isEmpty(content)) {
                            tvEmptyTips.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyTips.setVisibility(View.GONE);

                        }
                    }
                    if ((count - before) >= 1) {
                        //删除表情
                        int cursorPos = start;
                        if (StringUtils.isEmoji(s.subSequence(cursorPos, start + count).toString())) {
                            ((SpannableStringBuilder) s).delete(cursorPos, start + count);
                        }
                    }
                    // Example with maxNumber 100: typing "150" parses to 150 > 100, so the text
                    // becomes "100" with the cursor at the end. Text that does not parse, such as
                    // "" or "-", throws and is ignored.
                    if (maxNumber > 0) {

                        try {
                            double input = Double.parseDouble(etValue.getText().toString());
                            if (input > maxNumber) {
                                etValue.setText("" + maxNumber);
                                etValue.setSelection(etValue.getText().length());
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Example with decimalPoint 2: typing "5" after "3.14" gives content "3.145";
                    // parts[1] is "145", longer than 2, and count > before, so the typed character
                    // is deleted, leaving "3.14". Deletions pass because count is not above
                    // before.
                    if (decimalPoint > 0) {

                        if (content.contains(".")) {
                            String[] parts = content.split("\\.");
                            if (parts.length > 1 && parts[1].length() > decimalPoint && count > before) {
                                ((SpannableStringBuilder) s).delete(before + start, start + count);
                            }
                        }
                    }


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {


                }


            });
            tvEmptyTips.setText(getEmptyTips());
            // Closes first, then tells the listener if one is set; the field's text is not passed
            // on.
            llMiddle.setOnClickListener(v -> {
                dialog.dismiss();
                if (onDialogMiddleLinstener != null) {
                    onDialogMiddleLinstener.onMiddleClick();
                }
            });
            tvConfirm.setOnClickListener(v -> {
                // A trailing point is dropped, so "12." is sent as "12"; a lone "." becomes "",
                // which then counts as empty below.
                String content = etValue.getText().toString();
                if (content.endsWith(".")) {
                    content = content.substring(0, content.length() - 1);
                }
                // With empty values allowed, any text, even "", is accepted and the minimum check
                // is skipped.
                if (isCanEmpty()) {
                    etValue.clearFocus();
                    if (Build.VERSION.SDK_INT >= 23) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etValue, InputMethodManager.SHOW_FORCED);
                        // The keyboard is hidden through the field's window token before dismiss,
                        // while the field is still attached to the dialog's window.
                        imm.hideSoftInputFromWindow(etValue.getWindowToken(), 0); //强制隐藏键盘
                    }
                    dialog.dismiss();
                    onDialogConfirmLinstener.onConfirm(content);
                } else {
                    if (TextUtils.isEmpty(content)) {
                        tvEmptyTips.setText(getEmptyTips());
                        tvEmptyTips.setVisibility(View.VISIBLE);
                    } else {
                        // Example with minNumber 5: confirming "3" replaces the tip with a
                        // minimum-value message and returns, so the dialog stays open. Text that
                        // does not parse skips the check and is accepted.
                        if (minNumber > 0) {
                            try {
                                double input = Double.parseDouble(content);
                                if (input < minNumber) {
                                    tvEmptyTips.setText("最小值不能小于" + minNumber);
                                    tvEmptyTips.setVisibility(View.VISIBLE);
                                    return;
                                }
                            } catch (Exception e) {
                            }
                        }
                        etValue.clearFocus();

                        if (Build.VERSION.SDK_INT >= 23) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(etValue, InputMethodManager.SHOW_FORCED);
                            imm.hideSoftInputFromWindow(etValue.getWindowToken(), 0); //强制隐藏键盘
                        }
                        // Dismissed before the listener runs, so the listener sees the dialog
                        // already closed.
                        dialog.dismiss();
                        onDialogConfirmLinstener.onConfirm(content);
                    }
                }
            });
            tvCancle.setOnClickListener(v -> {
                // The cancel listener runs first on every tap, even when cancelling is off and the
                // dialog stays open.
                if (getCancleLinstener() != null) {
                    getCancleLinstener().onCancle();
                }
                if (isCanCancle) {

                    if (Build.VERSION.SDK_INT >= 23) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etValue, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(etValue.getWindowToken(), 0); //强制隐藏键盘
                    }
                    dialog.dismiss();

                } else {
                    // With cancelling off, tapping cancel on an empty field only shows the tip,
                    // and only when empty values are not allowed.
                    if (!isCanEmpty() && TextUtils.isEmpty(etValue.getText().toString())) {
                        tvEmptyTips.setVisibility(View.VISIBLE);

                    }
                }

            });


            return dialog;


        }

    }

}
