/*
 * Bottom popup for choosing one of two sexes, held as index 0 or any other value, with baby or
 * adult artwork chosen by isBaby. onCreate finds the views, paints the initial selection and wires
 * the taps; picking an icon updates sexIndex and repaints both options. Confirm reports the
 * current index to the callback and then dismisses.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;

public class SexSelectDialog extends BottomPopupView {
    private Context context;
    private ImageView ivWomen;
    private ImageView ivMan;
    private TextView tvWomen;
    private TextView tvMan;
    private TextView tvCancle;
    private TextView tvConfirm;
    private OnSexDialogConfirm onSexDialogConfirm;
    /**
     * Current choice; 0 selects the women option, and any other value is painted as the men
     * option.
     */
    private int sexIndex;

    private boolean isBaby = false;

    public SexSelectDialog(Context context, int sexIndex, boolean isBaby, OnSexDialogConfirm onSexDialogConfirm) {
        super(context);
        this.context = context;
        this.sexIndex = sexIndex;
        this.onSexDialogConfirm = onSexDialogConfirm;
        this.isBaby = isBaby;
    }
    /**
     * Leaves isBaby false, so adult artwork is used.
     */
    public SexSelectDialog(Context context, int sexIndex, OnSexDialogConfirm onSexDialogConfirm) {
        super(context);
        this.context = context;
        this.sexIndex = sexIndex;
        this.onSexDialogConfirm = onSexDialogConfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivWomen = findViewById(R.id.iv_sex_women);
        ivMan = findViewById(R.id.iv_sex_man);
        tvWomen = findViewById(R.id.tv_sex_women);
        tvMan = findViewById(R.id.tv_sex_man);
        tvCancle = findViewById(R.id.tv_cancle);
        tvConfirm = findViewById(R.id.tv_confirm);

        changeSexImage();

        ivMan.setOnClickListener((view)->{
            sexIndex = 1;
            changeSexImage();
        });
        ivWomen.setOnClickListener((view)->{
            sexIndex = 0;
            changeSexImage();
        });
        tvCancle.setOnClickListener(view -> {
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            // Without a callback the confirm tap does nothing and the popup stays open.
            if (onSexDialogConfirm != null){
                onSexDialogConfirm.onConfirm(sexIndex);
                dismiss();
            }
        });
    }

    /**
     * Repaints at once, so it relies on the views found in onCreate and is meant for calls after
     * the popup has been created.
     */
    public void setSexIndex(int sexIndex){
        this.sexIndex = sexIndex;
        changeSexImage();
    }

    public void changeSexImage(){
        // Each branch sets both icons and both label colours, so one option always reads as
        // selected and the other as unselected.
        if (sexIndex == 0){
            ivWomen.setImageResource(isBaby ? R.mipmap.ic_change_header_baby_girl : R.mipmap.ic_setup_woman);
            ivMan.setImageResource(isBaby ? R.mipmap.ic_change_header_baby_boy_unselect : R.mipmap.man_no);
            tvMan.setTextColor(getResources().getColor(R.color.color_999999));
            tvWomen.setTextColor(getResources().getColor(R.color.color_333333));

        } else {
            ivWomen.setImageResource(isBaby ? R.mipmap.ic_change_header_baby_girl_unselect : R.mipmap.woman_no);
            ivMan.setImageResource(isBaby ? R.mipmap.ic_change_header_baby_boy : R.mipmap.ic_setup_man);
            tvMan.setTextColor(getResources().getColor(R.color.color_333333));
            tvWomen.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_sex_popup;
    }

    public interface OnSexDialogConfirm{
        void onConfirm(int which);
    }
}
