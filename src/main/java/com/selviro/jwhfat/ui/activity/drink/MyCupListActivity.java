/*
 * Lists the user's cups and lets them delete one by swiping, add one, or choose common cups. Every
 * change goes through CupListPresenter, whose success callbacks re-query the list.
 * queryMyCupsSuccess then refills myCupListItems, which the adapter shows directly. The toolbar's
 * right button toggles select mode through getCommonList. In that mode only cups not in use are
 * listed, and a third pick is refused. tv_save sends the picked ids as one comma-joined string.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MyCupListItem;
import com.selviro.jwhfat.present.CupListPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCupListActivity extends BaseActivity<CupListPresenter> {

    @BindView(R.id.rv_cup_list)
    SwipeRecyclerView rvCupList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * The adapter is built on this list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<MyCupListItem> myCupListItems = new ArrayList<>();
    private CupAdapter cupAdapter;
    /**
     * Size of the full query result before select-mode filtering; the add-cup limit checks it.
     */
    private int allCupCount = 0;

    /**
     * True in select mode, where in-use cups are left out and tick marks are shown.
     */
    private boolean isShowSelect = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cup_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appToolbar.setTitle(R.string.v3_my_cups);
        appToolbar.setRightTitle(R.string.v3_set_common);

        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dpToPx(context,10));
        rvCupList.addItemDecoration(decoration);
        // The swipe menu indexes myCupListItems by position, so this list must match what the
        // adapter shows.
        rvCupList.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem app = new SwipeMenuItem(context);
            app.setText(getStr(R.string.v3_toolbar_delete)).setTextColor(Color.WHITE)
                    .setBackground(R.drawable.index_shape_red_bg)
                    .setHeight(-1)
                    .setWidth((int) DisplayUtils.dp2px(70, context));

            // cups in use cannot be deleted
            if (!myCupListItems.get(position).getIsinuse())
                rightMenu.addMenuItem(app);

        });
        rvCupList.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();

            // Deletion goes through the presenter; delCupSuccess then re-queries to refresh the
            // list.
            getP().delCup(myCupListItems.get(adapterPosition).getId());
        });
        rvCupList.setLayoutManager(new LinearLayoutManager(context));
        cupAdapter = new CupAdapter(R.layout.rv_my_cup_list_item, myCupListItems);
        cupAdapter.openLoadAnimation(2);
        rvCupList.setAdapter(cupAdapter);

        cupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isShowSelect) {
                // Counts the current picks. With two already picked, tapping another unpicked cup
                // shows a tip instead, though unpicking still works.
                int count=0;
                for (MyCupListItem item:myCupListItems) {
                    if (item.isSelect()) count++;
                }

                if (count>=2 && !myCupListItems.get(position).getIsinuse() && !myCupListItems.get(position).isSelect()){
                    Toasty.showNormalToast(R.string.v3_set_common_tips);
                    return;
                }

                // In-use cups never toggle.
                if (!myCupListItems.get(position).getIsinuse()) {
                    myCupListItems.get(position).setSelect(!myCupListItems.get(position).isSelect());
                }
            }
            adapter.notifyDataSetChanged();
        });

        appToolbar.setOnRightClick(view -> getCommonList());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so a cup added in AddDrinkCupActivity appears on return.
        getP().queryMyCups();
    }

    public void queryMyCupsSuccess(List<MyCupListItem> myCupListItems) {
        // A null result is treated as an empty list.
        if (myCupListItems == null) myCupListItems = new ArrayList<>();
        this.myCupListItems.clear();
        allCupCount = myCupListItems.size();

        // Select mode keeps only cups not in use; allCupCount above still counts all of them.
        if (isShowSelect) {
            for (MyCupListItem item : myCupListItems) {
                if (!item.getIsinuse())
                    this.myCupListItems.add(item);
            }
        } else {
            this.myCupListItems.addAll(myCupListItems);
        }

        cupAdapter.notifyDataSetChanged();
    }

    public void setCommonSuccess() {
        // Select mode is on when saving, so this toggle turns it back off and reloads.
        getCommonList();
        getP().queryMyCups();
    }

    public void getCommonList() {
        // Each call flips the mode, switches the toolbar title and save button, then reloads so
        // the filter in queryMyCupsSuccess applies.
        isShowSelect = !isShowSelect;
        appToolbar.setRightTitle(getStr(isShowSelect?R.string.v3_cancle:R.string.v3_set_common));
        tvSave.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        getP().queryMyCups();

    }

    public void setInUseSuccess() {
        getP().queryMyCups();
    }
    public void delCupSuccess() {
        getP().queryMyCups();
    }

    @Override
    public CupListPresenter newP() {
        return new CupListPresenter();
    }


    @OnClick({R.id.tv_add_cup, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_cup:

                // At most 8 cups. The count covers all cups, including those in use.
                if (allCupCount >= 8) {
                    Toasty.showToastError(R.string.Cups_added_at_most);
                    return;
                }

                showActivity(AddDrinkCupActivity.class);
                break;

            case R.id.tv_save:
                setCommon();
                break;
        }
    }

    private void setCommon() {
        // Example: picked ids 3 and 7 build "3,7,", and the trailing comma is cut to give "3,7";
        // with no pick an empty string is sent.
        String selects = "";
        for (MyCupListItem item : myCupListItems) {
            if (item.isSelect()) {
                selects += item.getId() + ",";
            }
        }

        if (selects.isEmpty()){
            getP().setCommon(selects);
            return;
        }

        getP().setCommon(selects.substring(0,selects.length()-1));
    }

    public class CupAdapter extends BaseQuickAdapter<MyCupListItem, BaseViewHolder> {
        public CupAdapter(int layoutResId, List<MyCupListItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCupListItem item) {
            // Shapes 1 to 5 choose an icon; any other value sets none here.
            int shape = item.getShape();
            switch (shape) {
                case 1:
                    helper.setImageResource(R.id.iv_cup_icon, R.mipmap.ic_cup_shape_1_select);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_cup_icon, R.mipmap.ic_cup_shape_2_select);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_cup_icon, R.mipmap.ic_cup_shape_3_select);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_cup_icon, R.mipmap.ic_cup_shape_4_select);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv_cup_icon, R.mipmap.ic_cup_shape_5_select);
                    break;
            }

            helper.setText(R.id.tv_cup_name, item.getSign(context));
            helper.setText(R.id.tv_cup_volume, item.getVolume() + "ml");

            // setGone shows the view when its flag is true, so the tick appears only in select
            // mode.
            helper.setGone(R.id.iv_select, isShowSelect);
            helper.setImageResource(R.id.iv_select,item.isSelect()?R.mipmap.radio_check_login:R.mipmap.ic_radio_no_check);

            // An in-use cup gets a black in-use tag and no tick, and this wins over common. A
            // common cup not in use gets a yellow tag, and any other cup has its tag hidden.
            if (item.getIsinuse()){
                helper.setGone(R.id.iv_select,false);
                helper.setGone(R.id.tv_tag_cup, true);
                helper.setBackgroundRes(R.id.tv_tag_cup, R.drawable.tag_marker_black);
                helper.setTextColor(R.id.tv_tag_cup, Color.WHITE);
                helper.setText(R.id.tv_tag_cup, getStr(R.string.v3_cup_in_use));
            }

            if (item.getIscommon() && !item.getIsinuse()) {
                helper.setGone(R.id.tv_tag_cup, true);
                helper.setBackgroundRes(R.id.tv_tag_cup, R.drawable.tag_marker_yello);
                helper.setTextColor(R.id.tv_tag_cup, Color.parseColor("#F8AA4B"));
                helper.setText(R.id.tv_tag_cup, getStr(R.string.v3_cup_common));
            }

            if (!item.getIscommon() && !item.getIsinuse())
                helper.setGone(R.id.tv_tag_cup, false);

        }


    }
}
