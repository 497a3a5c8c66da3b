package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.present.SetBellPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

/**
 * The bell of the drink-water reminder: the bells of R.array.bells; tapping one saves its ring
 * address with the reminder settings and closes the screen.
 */
public class BellActivity extends BaseActivity<SetBellPresenter> {
    /** Ring addresses in the order of R.array.bells, as DwaterSettingActivity reads them back. */
    private static final String[] RING_ADDRESSES = {"system", "daoshui", "dishui", "dingding", "nothing"};
    private String id;

    public static void toBellActivity(Activity activity, String id) {
        Router.newIntent(activity).to(BellActivity.class).putString("USER_ID", id).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bell;
    }

    @Override
    public SetBellPresenter newP() {
        return new SetBellPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("USER_ID");
        ListView bells = findViewById(R.id.lv_bells);
        bells.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.bells)));
        bells.setOnItemClickListener((parent, view, position, rowId) -> getP().drinkWaterSetting(
                SharePreferenceUtil.getLoginUser().getToken(), id, "", "", "",
                RING_ADDRESSES[position], "", true));
    }

    public void setBellSucceed(WaterSettingBean bean, boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }
}
