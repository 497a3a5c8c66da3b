/*
 * Shows a centred weighing popup that spans the full screen width, built on XPopup's
 * CenterPopupView and inflated from pop_weighing. onCreate binds the weight, status, food-name,
 * next-food and finish views, and callers then push text into them through the setters.
 * isSingleWeight switches between single weighing and a multi-item mode that reveals the finish
 * button and next food name. Every setter needs onCreate to have run first, since the view fields
 * stay null until then.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selviro.jwhfat.R;

public class CustomWeightDialog extends CenterPopupView {
    private boolean isSingleWeight = true;
    private TextView tvWeight,tvFinishWeight,tvWeightStatus,tvNextFoodName;
    private EditText etFoodName;
    private ImageView ivLogo;

    public CustomWeightDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvWeight=findViewById(R.id.tv_weight);
        tvFinishWeight=findViewById(R.id.tv_finish_weight);
        etFoodName=findViewById(R.id.et_food_name);
        tvWeightStatus=findViewById(R.id.tv_weight_status);
        ivLogo=findViewById(R.id.iv_logo);
        tvNextFoodName=findViewById(R.id.tv_next_food_name);
        // An editor action id of 0 (IME_ACTION_UNSPECIFIED, usually what plain Enter reports)
        // counts as done. The keyboard is dismissed on API 23 and up, focus is dropped on every
        // version, and returning true consumes the event. Other actions get default handling.
        etFoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==0){
                    if (Build.VERSION.SDK_INT >= 23 ){
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etFoodName, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(etFoodName.getWindowToken(), 0); //强制隐藏键盘
                    }
                    etFoodName.clearFocus();
                    return true;
                }
                return false;
            }
        });

    }
    public void setFinishWeightClick(OnClickListener onClickListener){
        tvFinishWeight.setOnClickListener(onClickListener);
    }
    public void setNextFoodName(String string){
        tvNextFoodName.setText(string);
    }
    public void setFoodName(String name){
        etFoodName.setText(name);
        // Focus is cleared so a name filled in by code does not leave the field in edit mode.
        etFoodName.clearFocus();
    }
    public void setWeight(String weight){
        tvWeight.setText(weight);
    }

    public void setWeightStatus(String status){
        tvWeightStatus.setText(status);
    }
    public void isSingleWeight(boolean isSingleWeight){
        this.isSingleWeight=isSingleWeight;
        // true hides both the finish button and the next-food label, and false shows both.
        if(isSingleWeight){
            tvFinishWeight.setVisibility(GONE);
            tvNextFoodName.setVisibility(GONE);
        }else {
            tvFinishWeight.setVisibility(VISIBLE);
            tvNextFoodName.setVisibility(VISIBLE);
        }
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }



    @Override
    protected int getPopupHeight() {
        return 0;
    }


    @Override
    protected PopupAnimator getPopupAnimator() {
        // Builds the show/hide animator from the popup's content view and XPopup's configured
        // duration, with ScaleAlphaFromLeftTop as the animation type.
        return new RotateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromLeftTop);
    }

    /**
     * Both width hooks return the display width in pixels, so on a 1080-pixel-wide screen the
     * popup width and its cap are both 1080.
     */
    @Override
    protected int getPopupWidth() {
        // PopupWindow的宽
        return getContext().getResources().getDisplayMetrics().widthPixels;


    }
    @Override
    protected int getMaxWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_weighing  ;
    }
}
