/*
 * Shows today's drinking-water plan and lets the user log an amount of water. onResume and
 * getWaterPlan ask DrinkWaterAssistantPresenter for the plan using the token read once in
 * onCreate. getMyDrinkWaterPlan then draws the target, the progress and the remaining amount, and
 * stores the plan id. That id is later passed to the settings screen and to AddDrinkWater. Tapping
 * the drink button opens an EditDialog, and a confirmed value is sent to the presenter with the
 * same token and id.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.present.DrinkWaterAssistantPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.EditDialog;
import com.selviro.jwhfat.widget.WaveProgress;

/**
 * 喝水助手
 */
public class DwaterActivity extends BaseActivity<DrinkWaterAssistantPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_target_water)
    TextView tvTargetWater;
    @BindView(R.id.wave_progress_bar)
    WaveProgress waveProgressBar;
    @BindView(R.id.tv_100ml)
    TextView tv100ml;
    @BindView(R.id.tv_200ml)
    TextView tv200ml;
    @BindView(R.id.tv_350ml)
    TextView tv350ml;
    @BindView(R.id.tv_500ml)
    TextView tv500ml;
    @BindView(R.id.ll_water_list)
    LinearLayout llWaterList;
    @BindView(R.id.tv_drink_water)
    TextView tvDrinkWater;
    @BindView(R.id.tv_need_drink)
    TextView tvNeedDrink;
    @BindView(R.id.tv_need_complete)
    TextView tvNeedComplete;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.need_drink)
    TextView needDrink;
    EditDialog editDialog;
    String token;
    /**
     * id stays null until getMyDrinkWaterPlan receives a non-empty plan id. Before that, the
     * settings screen and AddDrinkWater receive null.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //此設置用於設置dialog彈出時 防止抖動
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The token is read once, so every request made by this activity uses the login that was
        // current at creation.
        token = SharePreferenceUtil.getLoginUser().getToken();
    }

    /**
     * Reloads the plan on every resume, so changes made on the settings screen show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //获取我的喝水计划
        getP().DrinkWaterAssistant(token);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        toolBarTitle.setText(R.string.heshuizhushou);
        toolBarTitle.setTextColor(getResources().getColor(R.color.white));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.setting);

    }

    @Override
    public DrinkWaterAssistantPresenter newP() {
        return new DrinkWaterAssistantPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dwater;
    }


    @OnClick({R.id.iv_right, R.id.tv_drink_water})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:

                // Passes the current plan id, which may still be null if no plan has loaded yet.
                DwaterSettingActivity.toDwaterSettingActivity(this,id);
                break;
            case R.id.tv_drink_water:
                // A new dialog is built on every tap and replaces the field, so the listener
                // callbacks always act on the latest one.
                editDialog = new EditDialog(DwaterActivity.this, DwaterActivity.this,
                        getString(R.string.input_water), 2);
                editDialog.show();
                editDialog.setCanceledOnTouchOutside(false);
                editDialog.OnClickListener(new EditDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        editDialog.dismiss();
                    }


                    /**
                     * 未输入水量时提示
                     */
                    @Override
                    public void commitNotInput() {
                        showTs(context.getString(R.string.no_water));

                    }

                    @Override
                    public void onSure(String value) {

                        Log.e("SHAN", "onSure: " + value+"----"+id );
                        editDialog.dismiss();
                        // The entered text goes to the presenter as typed; the empty case is
                        // reported through commitNotInput instead.
                        getP().AddDrinkWater(token, value, id);
                    }
                });
                break;

        }
    }




    /**
     * 重新获取喝水计划
     */
    public void getWaterPlan() {
        //重新刷新页面数据
        getP().DrinkWaterAssistant(token);


    }

    /**
     * 获取我的喝水计划
     *
     * @param waterAssistantBean
     */
    public void getMyDrinkWaterPlan(final DrinkWaterAssistantBean waterAssistantBean) {
        Log.e("SHAN", "getMyDrinkWaterPlan: 成功获取我的喝水计划");
        if (waterAssistantBean != null) {
            // The view updates are posted to the UI thread, so this method may be called from a
            // background thread. The id assignment below runs right away on the calling thread,
            // before the views change.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //获取喝水计划成功
                    //目标水量
                    tvTargetWater.setText(getResources().getString(R.string.target_water) + waterAssistantBean.getQuantity() + "mL");

                    //如果当前喝水的体积大于等于目标体积
                    if (waterAssistantBean.getDrinkQuantity() >= waterAssistantBean.getQuantity()) {
                        //完成
                        tvNeedComplete.setVisibility(View.VISIBLE);
                        tvNeedDrink.setVisibility(View.GONE);
                        // Once the target is reached, the wave is set to the target rather than
                        // the amount drunk. Example: target 2000, drunk 2500 gives the value 2000.
                        waveProgressBar.setValue(waterAssistantBean.getQuantity());
                        needDrink.setVisibility(View.GONE);
                    } else {
                        tvNeedComplete.setVisibility(View.GONE);
                        tvNeedDrink.setVisibility(View.VISIBLE);
                        // Example: target 2000, drunk 1500 sets the wave to 1500 and the remaining
                        // text to "500mL".
                        waveProgressBar.setValue(waterAssistantBean.getDrinkQuantity());
                        needDrink.setVisibility(View.VISIBLE);

                        //还需喝水
                        tvNeedDrink.setText(waterAssistantBean.getQuantity() - waterAssistantBean.getDrinkQuantity() + "mL");
                        Log.e("SHAN", "run: " + waterAssistantBean.getQuantity());
                        Log.e("SHAN", "run: " + (waterAssistantBean.getQuantity() - waterAssistantBean.getDrinkQuantity()));

                    }

                }
            });

            //设置页面要用到ID
            if (!TextUtils.isEmpty(waterAssistantBean.getId())) {
                // An empty id keeps the previously stored one instead of clearing it.
                id = waterAssistantBean.getId();
                Log.e("SHAN", "getMyDrinkWaterPlan: "+waterAssistantBean.getId());
            }
        }

    }
}
