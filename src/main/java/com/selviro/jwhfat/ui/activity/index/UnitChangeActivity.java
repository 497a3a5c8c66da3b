/*
 * Lets the user choose which nutrition quantity to show. Five rows map to the codes "1" to "5",
 * and selectType marks the chosen row with its check image and records the code in type. The
 * stored unit preselects a row at start. Each onResume asks the presenter for the user's
 * membership, and getMemberByUserSucceed sets isMember, which gates code 2 (water) by opening
 * VipEnterActivity for non-members. The toolbar's right button saves the code and opens
 * NutritionContentActivity with it.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.UnitChangePresenter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class UnitChangeActivity extends BaseActivity<UnitChangePresenter> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_change;
    }

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.rl_Calorie)
    RelativeLayout rlCalorie;
    @BindView(R.id.rl_Water)
    RelativeLayout rlWater;
    @BindView(R.id.rl_Carbohydrate)
    RelativeLayout rlCarbohydrate;
    @BindView(R.id.rl_Protein)
    RelativeLayout rlProtein;
    @BindView(R.id.rl_Fat)
    RelativeLayout rlFat;
    @BindView(R.id.Calorie)
    ImageView Calorie;
    @BindView(R.id.Water)
    ImageView Water;
    @BindView(R.id.Carbohydrate)
    ImageView Carbohydrate;
    @BindView(R.id.Protein)
    ImageView Protein;
    @BindView(R.id.Fat)
    ImageView Fat;
    @BindView(R.id.img_Lock)
    ImageView imgLock;

    boolean isVIP = false;

    /**
     * Code of the selected row, kept as a string because it is saved and passed on in that form;
     * it defaults to "1".
     */
    private String type = "1";
    private String userId;
    /**
     * Stays false until the membership reply arrives, so water is refused until then.
     */
    private boolean isMember = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // userId stays null when the screen is opened through the launcher without a user id.
            userId = extras.getString("USER_ID");
        }
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.unit_change);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.selected);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));

        // The saved unit is a code string such as "3", parsed back to pick the row; a value
        // outside 1–5 matches no case, which leaves type at "1" with no check shown.
        selectType(Integer.parseInt(SharePreferenceUtil.getUnit()));

    }

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void toUnitChangeActivity(Activity context, String userId) {
        Router.newIntent(context)
                .to(UnitChangeActivity.class)
                .putString("USER_ID", userId)
                .launch();
    }

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void toUnitChangeActivity(Activity context) {
        // Without the USER_ID extra, a null userId goes to the presenter and to the next screen.
        Router.newIntent(context)
                .to(UnitChangeActivity.class)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs again whenever the screen comes back, for example after VipEnterActivity
        // closes.
        getP().getMemberByUser(SharePreferenceUtil.getLoginUser().getToken(), userId);
    }

    @Override
    public UnitChangePresenter newP() {
        return new UnitChangePresenter();
    }

    @OnClick({R.id.rl_Calorie, R.id.rl_Carbohydrate, R.id.rl_Fat, R.id.rl_Protein, R.id.rl_Water, R.id.tool_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Calorie:
                selectType(1);
                break;
            case R.id.rl_Carbohydrate:
                selectType(3);
                break;
            case R.id.rl_Fat:
                selectType(5);
                break;
            case R.id.rl_Protein:
                selectType(4);
                break;
            case R.id.rl_Water:
                selectType(2);
                break;
            // The code is saved before navigating, so the next start of this screen preselects the
            // same row.
            case R.id.tool_bar_right:
                SharePreferenceUtil.saveUnit(type);
                NutritionContentActivity.toNutritionContentActivity(UnitChangeActivity.this, userId, type, "unit");
                break;
        }
    }

    /**
     * Each accepted case shows only its own check image, hides the other four and stores the
     * matching code. A non-member picking 2 is sent to VipEnterActivity, and the checks and type
     * stay as they were.
     */
    public void selectType(int type) {
        switch (type) {
            case 1://热量
                Calorie.setVisibility(View.VISIBLE);
                Water.setVisibility(View.GONE);
                Carbohydrate.setVisibility(View.GONE);
                Protein.setVisibility(View.GONE);
                Fat.setVisibility(View.GONE);
                this.type = "1";
                break;
            case 2://水
                if (!isMember) { //普通用户
                    startActivity(new Intent(UnitChangeActivity.this, VipEnterActivity.class));
                } else {
                    Calorie.setVisibility(View.GONE);
                    Water.setVisibility(View.VISIBLE);
                    Carbohydrate.setVisibility(View.GONE);
                    Protein.setVisibility(View.GONE);
                    Fat.setVisibility(View.GONE);
                    this.type = "2";
                }
                break;
            case 3://碳水
                Calorie.setVisibility(View.GONE);
                Water.setVisibility(View.GONE);
                Carbohydrate.setVisibility(View.VISIBLE);
                Protein.setVisibility(View.GONE);
                Fat.setVisibility(View.GONE);
                this.type = "3";
                break;
            case 4://蛋白质
                Calorie.setVisibility(View.GONE);
                Water.setVisibility(View.GONE);
                Carbohydrate.setVisibility(View.GONE);
                Protein.setVisibility(View.VISIBLE);
                Fat.setVisibility(View.GONE);
                this.type = "4";
                break;
            case 5://脂肪
                Calorie.setVisibility(View.GONE);
                Water.setVisibility(View.GONE);
                Carbohydrate.setVisibility(View.GONE);
                Protein.setVisibility(View.GONE);
                Fat.setVisibility(View.VISIBLE);
                this.type = "5";
                break;
        }
    }


    /**
     * An empty end time means no membership. Otherwise the time is parsed as "yyyy-MM-dd HH:mm:ss"
     * and counts only while it lies after now, so an end time that has already passed shows the
     * lock again. The water check is hidden in every branch.
     */
    public void getMemberByUserSucceed(String endTime) {
        if (TextUtils.isEmpty(endTime)) { //用户为非会员
            imgLock.setVisibility(View.VISIBLE);
            Water.setVisibility(View.GONE);
            isMember = false;
        } else {
            if (DateUtils.getTimeMillis(endTime, "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                isMember = true;
                imgLock.setVisibility(View.GONE);
                Water.setVisibility(View.GONE);
            } else {
                isMember = false;
                imgLock.setVisibility(View.VISIBLE);
                Water.setVisibility(View.GONE);
            }
        }
    }
}
