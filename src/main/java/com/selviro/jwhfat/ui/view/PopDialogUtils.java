/*
 * Shows bottom-anchored PopupWindows for four tasks: picking a weight on a horizontal ruler,
 * editing today's weight, choosing between adding a baby or an adult user, and picking a height on
 * a vertical ruler. Each popup is inflated fresh and made as wide as the screen. The weight and
 * height popups dim the activity through setBackgroundAlpha when shown and restore it from their
 * dismiss listener. Ruler values live in static fields that the ruler listener writes and the save
 * button reads, so those fields hold only the state of the most recently opened popup. Results go
 * back through CustomRuleView.OnValueChangedListener or onValueChangeCallback, and unit conversion
 * and formatting go through the device unit from AppCache.
 */
package com.selviro.jwhfat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PermissionUtils;

import java.util.Locale;

public class PopDialogUtils {
    /**
     * Weight last chosen in either weight popup; set to the clamped starting weight each time one
     * opens.
     */
    private static double currentWeight;
    /**
     * Set when the ruler reports a move and reset on every weight popup open, so the save button
     * can tell whether the ruler was moved.
     */
    private static boolean isChanged;
    private static int currentHeight;

    /**
     * Callbacks for the height and add-user popups. onValueChange fires on each ruler move and
     * onValueConfirm on save or on a user-type choice; OnDismiss is called in this file only by
     * the add-user popup.
     */
    public interface onValueChangeCallback {

        /**
         * 选中的值
         *
         * @param height
         */
        void onValueChange(double height);

        void onValueConfirm(double height);

        void OnDismiss();



    }

    /**
     * Height shown by the height popup: set from the argument on open, clamped, then updated by
     * the ruler and passed to onValueConfirm.
     */
    private static double babyHeight;

    /**
     * body weight
     * 体重选择
     *
     * @param title
     * @param weight
     * @param minWeight
     * @param maxWeight
     * @param unit
     * @param rate
     * @param isBaby
     * @param isBoy
     * @param layout
     * @param activity
     * @param listener
     */
    public static void showWeightSelect(String title, double weight, int minWeight, int maxWeight, String unit, float rate, boolean isBaby, boolean isBoy, View layout, Activity activity, CustomRuleView.OnValueChangedListener listener) {
        // Dims the activity before showing; the dismiss listener set below restores alpha 1.
        setBackgroundAlpha(activity,0.5f);
        isChanged = false;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_add_baby_head, null);
        PopupWindow addFoodPopupWindow = new PopupWindow(contentView);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        addFoodPopupWindow.setWidth(displayMetrics.widthPixels);
        addFoodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        addFoodPopupWindow.setOutsideTouchable(true);
        addFoodPopupWindow.setFocusable(true);
        // A background drawable is set because on older Android releases a PopupWindow dismisses
        // on outside touches only when it has one.
        addFoodPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        addFoodPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        addFoodPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        CustomRuleView ruleView = contentView.findViewById(R.id.rule_head);
        TextView tvHeadSize = contentView.findViewById(R.id.tv_head_size);
        ImageView ivBaby = contentView.findViewById(R.id.iv_baby);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        // Clamps the starting weight into the ruler range, e.g. 250 with a maximum of 200 becomes
        // 200.
        if (weight < minWeight) {
            weight = minWeight;
        }
        if (weight > maxWeight) {
            weight = maxWeight;
        }
        currentWeight = weight;
        addFoodPopupWindow.setOnDismissListener(()->  setBackgroundAlpha(activity,1f));

        if (isBaby) {

            {
                ruleView.setNeedUnitSwitch(false);
                ruleView.setScale(10);
                ruleView.setValue(minWeight, maxWeight, (float) weight, 0.1f, 10);
                // Baby weights are shown with one decimal as given; adult weights go through the
                // device unit formatter with one decimal.
                tvHeadSize.setText(toStringBy1(currentWeight) + unit);
            }

        } else {
            ruleView.setValue(minWeight, maxWeight, (float) weight, 0.1f, 10);
            tvHeadSize.setText(parserFatWeightStr(weight,1) + unit);
        }
        tvTitle.setText(title);
        ivBaby.setVisibility(View.GONE);
        if (isBaby) {
            ivBaby.setVisibility(View.VISIBLE);
            ivBaby.setImageResource(isBoy ? R.mipmap.ic_baby_measure_head_boy : R.mipmap.ic_baby_measure_head_girl);
        }
        // Each ruler move records the value and marks the popup as changed; the adult text uses
        // the ruler's own formatted string.
        ruleView.setOnValueChangedListener((value, unitStr) -> {
            currentWeight = value;
            isChanged = true;
            if (isBaby) {
                tvHeadSize.setText(toStringBy1(currentWeight) + unit);
            } else {
                tvHeadSize.setText(unitStr + unit);

            }

        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            addFoodPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.btn_save).setOnClickListener(v -> {
            addFoodPopupWindow.dismiss();
            // If the ruler moved, its current value and string are returned. Otherwise the clamped
            // starting weight is returned, with its plain string form for a baby and an empty
            // string for an adult.
            if (isChanged) {
                listener.onValueChanged(ruleView.getCurrentValue(), ruleView.getCurrentValueStr());
            } else {
                if (isBaby) {
                    listener.onValueChanged((float) currentWeight, currentWeight+"");
                }else {

                    listener.onValueChanged((float) currentWeight, "");
                }
            }
        });
    }

    /**
     * Same ruler popup as showWeightSelect, but with a fixed range of 2 to 200 and no title or
     * baby image. It adds a row showing the current hour and minute, and a row that starts
     * BodyWeightActivity through PermissionUtils.startMeasure for a body-fat device.
     */
    public static void showWeightEdit(double weight, String unit, float rate, View layout, Activity activity, CustomRuleView.OnValueChangedListener listener) {
        setBackgroundAlpha(activity,0.5f);
        isChanged = false;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_add_baby_head, null);
        PopupWindow addFoodPopupWindow = new PopupWindow(contentView);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        addFoodPopupWindow.setWidth(displayMetrics.widthPixels);
        addFoodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        addFoodPopupWindow.setOutsideTouchable(true);
        addFoodPopupWindow.setFocusable(true);
        addFoodPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        addFoodPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        addFoodPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        CustomRuleView ruleView = contentView.findViewById(R.id.rule_head);
        TextView tvHeadSize = contentView.findViewById(R.id.tv_head_size);
        ImageView ivBaby = contentView.findViewById(R.id.iv_baby);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        contentView.findViewById(R.id.linlay_date).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ll_start_weight).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ll_start_weight).setOnClickListener((v )->{
            PermissionUtils.startMeasure(activity, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);
        });
        ((TextView)contentView.findViewById(R.id.tv_date)).setText("今日:"+DateUtils.getHour()+":"+DateUtils.getMinute());
        // Clamps into 2 to 200 to match the ruler range set below.
        if (weight < 2) {
            weight = 2;
        }
        if (weight > 200) {
            weight = 200;
        }
        currentWeight = weight;
        addFoodPopupWindow.setOnDismissListener(()->  setBackgroundAlpha(activity,1f));
        // Held false, so the listeners below format the value as an adult weight.
        boolean isBaby=false;
        ruleView.setValue(2, 200, (float) weight, 0.1f, 10);
        tvHeadSize.setText(parserFatWeightStr(weight,1) + unit);
        tvTitle.setText("");
        ivBaby.setVisibility(View.GONE);
        ruleView.setOnValueChangedListener((value, unitStr) -> {
            currentWeight = value;
            isChanged = true;
            if (isBaby) {
                tvHeadSize.setText(toStringBy1(currentWeight) + unit);
            } else {
                tvHeadSize.setText(unitStr + unit);

            }

        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            addFoodPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.btn_save).setOnClickListener(v -> {
            addFoodPopupWindow.dismiss();
            if (isChanged) {
                listener.onValueChanged(ruleView.getCurrentValue(), ruleView.getCurrentValueStr());
            } else {
                if (isBaby) {
                    listener.onValueChanged((float) currentWeight, currentWeight+"");
                }else {

                    listener.onValueChanged((float) currentWeight, "");
                }
            }
        });
    }

    /**
     * Accepts a comma as the decimal separator and always outputs a dot with one decimal, so
     * "72,46" gives "72.5"; a null argument throws NullPointerException and non-numeric text
     * throws NumberFormatException.
     */
    public static String toStringBy1(String doubleStr) {
        double    fat = Double.parseDouble(doubleStr.replace(",","."));
        return String.format(Locale.ENGLISH, "%.1f", fat);
    }
    public static double parserFatWeight(double v) {
        // Returns only the first element of the array the device unit produces.
        return AppCache.getDeviceUnit().parserFatWeight(v)[0];
    }

    public static String toStringBy1(double d) {
        return String.format(Locale.ENGLISH, "%.1f", d);
    }

    public static String parserFatWeightStr(double fat) {
        return AppCache.getDeviceUnit().parserFatWeightStr(fat);
    }

    public static String parserFatWeightStr(double fat, int decimalDigits) {
        return AppCache.getDeviceUnit().parserFatWeightStr(fat, decimalDigits);
    }

    /**
     * 添加用户弹框
     */

    public static void showAddSelectDialog(Context context, View rootView, onValueChangeCallback callback) {

        // Unlike the ruler popups, this one does not dim the activity.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_add_user, null);
        PopupWindow addFoodPopupWindow = new PopupWindow(contentView);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        addFoodPopupWindow.setWidth(displayMetrics.widthPixels);
        addFoodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        addFoodPopupWindow.setOutsideTouchable(true);
        addFoodPopupWindow.setFocusable(true);
        addFoodPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        addFoodPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        addFoodPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Fires on each dismissal, whether from the cancel button or from either choice.
        addFoodPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callback.OnDismiss();
            }
        });
        LinearLayout llbaby = contentView.findViewById(R.id.ll_baby);
        LinearLayout llAldult = contentView.findViewById(R.id.ll_aldult);
        // Both rows animate in through AnimUtils.translateBottomToTop, with 300 passed for the
        // baby row and 600 for the adult row.
        AnimUtils.translateBottomToTop(llbaby, 300);
        AnimUtils.translateBottomToTop(llAldult, 600);
        llbaby.setOnClickListener((v -> {
            addFoodPopupWindow.dismiss();
            // 0 reports a baby and 1 an adult; both rows close the popup before reporting.
            callback.onValueConfirm(0);

        }));
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            addFoodPopupWindow.dismiss();
        });
        llAldult.setOnClickListener((v -> {
            addFoodPopupWindow.dismiss();
            callback.onValueConfirm(1);

        }));

    }


    /**
     * Height popup with a vertical ruler whose value is clamped to minHeight through maxHeight. A
     * figure image is resized in proportion to the chosen height. Each move is reported through
     * onValueChange, save passes the final value to onValueConfirm, and cancel only closes the
     * popup.
     */
    public static void showHeightSize(String title, Activity activity, double height, int minHeight, int maxHeight, boolean isBoy, boolean isBaby, View layout, onValueChangeCallback callback) {
        setBackgroundAlpha(activity,0.5f);
        babyHeight = height;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_add_baby_height, null);
        PopupWindow addFoodPopupWindow = new PopupWindow(contentView);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        addFoodPopupWindow.setOutsideTouchable(true);
        addFoodPopupWindow.setFocusable(true);
        addFoodPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        addFoodPopupWindow.setWidth(displayMetrics.widthPixels);
        addFoodPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the true set a few lines above; the popup uses the last value set.
        addFoodPopupWindow.setOutsideTouchable(false);
        addFoodPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        addFoodPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        addFoodPopupWindow.setOnDismissListener(()->  setBackgroundAlpha(activity,1f));

        ImageView ivBaby = contentView.findViewById(R.id.iv_baby_height);
        if (isBaby) {
            // Baby images in baby mode and adult body images otherwise, each chosen by isBoy.
            ivBaby.setImageResource(isBoy ? R.mipmap.ic_baby_measure_height_boy : R.mipmap.ic_baby_measure_height_girl);
        } else {
            ivBaby.setImageResource(isBoy ? R.mipmap.icon_body_man : R.mipmap.icon_body_women);
        }

        String unit = AppCache.getDeviceUnit().getHeightUnitBean().getUnit();
        VerticalRulerView vRuleBaby = contentView.findViewById(R.id.rule_view);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvHeight = contentView.findViewById(R.id.tv_height);
       ImageView ivHeight= contentView.findViewById(R.id.iv_bg);
       ivHeight.setVisibility(isBaby ? View.VISIBLE : View.GONE);

        tvTitle.setText(title);
        // Clamps before the ruler is set up, e.g. 250 in a range of 40 to 220 becomes 220.
        if (babyHeight > maxHeight) {
            babyHeight = maxHeight;
        }
        if (babyHeight < minHeight) {
            babyHeight = minHeight;
        }
        vRuleBaby.setMin(minHeight);
        vRuleBaby.setMax(maxHeight);
        // The ruler gets the height truncated to an int, e.g. 172.8 becomes 172.
        vRuleBaby.setNumber((int) babyHeight);
        vRuleBaby.setInterval(10);
        vRuleBaby.setTextOffset(-20);
        vRuleBaby.setSpace(30);
        tvHeight.setText((int) babyHeight + unit);
        ViewGroup.LayoutParams layoutParams = ivBaby.getLayoutParams();


        // Pixels of image height per unit of height. With a range of 40 to 220, f = 600 / 180 ≈
        // 3.33, so 170 gives 566 px, while 80 gives 266 px and is raised to the 300 px floor.
        float f = 600.0f / (maxHeight - minHeight);
        layoutParams.height = (int) (f * babyHeight);
        if (layoutParams.height <= 300) layoutParams.height = 300;
        ivBaby.setLayoutParams(layoutParams);
        // The same LayoutParams object is reused, so each move rewrites its height and applies it
        // again.
        vRuleBaby.setRuleListener((i, v) -> {
            babyHeight = v;
            tvHeight.setText(v + unit);


            layoutParams.height = (int) (f * v);
            if (layoutParams.height <= 300) layoutParams.height = 300;
            ivBaby.setLayoutParams(layoutParams);


            // Reports every move, not only the final one.
            callback.onValueChange(babyHeight);
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFoodPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_save).setOnClickListener((v) -> {
            addFoodPopupWindow.dismiss();
            callback.onValueConfirm(babyHeight);
        });
    }

    public static double parserHeight(double v) {
        return AppCache.getDeviceUnit().parserHeight(v);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(Activity activity,float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.5 makes it half transparent and sets
        // FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only an exact 1 clears the dim flag; any other value, such as 0.99, keeps it.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
