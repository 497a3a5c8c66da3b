/*
 * Shows one sport's detail. initData reads the token, SPORT_ID and USER_ID, builds the toolbar and
 * item list, then requests the detail, whose outcome arrives in getSportDetailSucceed or
 * getSportDetailFaile. A successful result is kept in sportDetailBean, fills the header views and
 * hands the item list to SportDetailAdapter. Total calories and time are rebuilt from the items
 * when the top-level values are missing. Tapping an item opens SportStepDetailActivity for that
 * item, and the start button opens SportTrainActivity with the whole bean only once a result with
 * at least one item has arrived.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SportDetailBean;
import com.selviro.jwhfat.present.SportDetailPresenter;
import com.selviro.jwhfat.ui.adapter.index.SportDetailAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;

import java.math.BigDecimal;

/**
 * 运动详情
 */
public class SportDetailActivity extends BaseActivity<SportDetailPresenter> {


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
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.iv_sport)
    ImageView ivSport;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.num_expend)
    TextView numExpend;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    private String token;
    private String sportId;
    private String userId;
    /**
     * Overwritten by every detail result, including a null one; onViewClicked checks it before
     * starting training.
     */
    private SportDetailBean sportDetailBean;
    private SportDetailAdapter sportDetailAdapter;
    /**
     * Glide options for the cover image: ic_error is shown both while the image loads and when
     * loading fails.
     */
    RequestOptions options;

    @Override
    public void initData(Bundle savedInstanceState) {
        options=new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
        // Token of the logged-in user, sent with the detail request.
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        // The overload of toSportDetailActivity without a user id never puts USER_ID, so getString
        // returns null and the request goes out with a null userId.
        if (bundle != null) {
            sportId = bundle.getString("SPORT_ID");
            userId = bundle.getString("USER_ID");
        }
        // initView runs before the request so that sportDetailAdapter already exists when
        // getSportDetailSucceed calls setData on it.
        initView();
        getP().getSportDetail(token,sportId,userId);
    }

    @Override
    public SportDetailPresenter newP() {
        return new SportDetailPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_detail;
    }

    private void initView() {
        // Makes the title focusable and gives it focus, so initial focus lands on the title rather
        // than on another view.
        toolBarTitle.setFocusable(true);
        toolBarTitle.setFocusableInTouchMode(true);
        toolBarTitle.requestFocus();
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.sport_detail);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        //运动详情列表
        initRvSport();
    }

    /**
     * 展示运动项目详情
     */
    private void initRvSport() {
        rvSport.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        //代码添加分割线
        rvSport.addItemDecoration(new MainClidItemDecoration
       (getResources().getColor(R.color.base_bg)));
        sportDetailAdapter = new SportDetailAdapter(context);
        rvSport.setAdapter(sportDetailAdapter);
        // Each item tap opens the step detail screen for that item's SportItemDtoListBean; the
        // adapter's list is the one getSportDetailSucceed hands it.
        sportDetailAdapter.setRecItemClick(new RecyclerItemCallback<SportDetailBean.SportItemDtoListBean, SportDetailAdapter.ExamHolder>() {
            @Override
            public void onItemClick(int position, SportDetailBean.SportItemDtoListBean model, int tag, SportDetailAdapter.ExamHolder holder) {
                super.onItemClick(position, model, tag, holder);
                SportStepDetailActivity.toSportStepDetailActivity(SportDetailActivity.this,model);
            }
        });
    }

    public static void toSportDetailActivity(Activity activity, String sportId,String userId) {
        Router.newIntent(activity).to(SportDetailActivity.class).putString("SPORT_ID",sportId).putString("USER_ID", userId).launch();
    }
    /**
     * Same as the overload above but without USER_ID, so userId ends up null in initData.
     */
    public static void toSportDetailActivity(Activity activity, String sportId) {
        Router.newIntent(activity).to(SportDetailActivity.class).putString("SPORT_ID",sportId).launch();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_start click to this activity's views through
        // SportDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Training needs at least one item. Before any result arrives, after a null result, or
        // when the item list is null or empty, a toast with no_sport_remend is shown instead.
        if(sportDetailBean!=null&&sportDetailBean.getSportItemDtoList()!=null&&sportDetailBean.getSportItemDtoList().size()>0){
            SportTrainActivity.toSportTrainActivity(this,sportDetailBean);
        }else {
            showTs(context.getString(R.string.no_sport_remend));
        }
    }

    public void getSportDetailSucceed(SportDetailBean sportDetailBean) {
        // Stored before the null check, so a null result also replaces any earlier bean and blocks
        // starting training.
        this.sportDetailBean=sportDetailBean;
        if(sportDetailBean!=null){
            llLoadWrong.setVisibility(View.GONE);
            tvName.setText(sportDetailBean.getSportName());
            //判断卡路里总消耗的数据
            if (TextUtils.isEmpty(sportDetailBean.getKcal())){
                BigDecimal bigDecimal =BigDecimal.ZERO;
                if (sportDetailBean.getSportItemDtoList()!=null){
                    for (int i = 0; i < sportDetailBean.getSportItemDtoList().size(); i++) {
                        bigDecimal = bigDecimal.add(new BigDecimal(sportDetailBean.getSportItemDtoList().get(i).getKcal()));
                    }
                }
                numExpend.setText(context.getResources().getString(R.string.consume)+bigDecimal.intValue()+context.getResources().getString(R.string.Calorie));
            }else {
                numExpend.setText(context.getResources().getString(R.string.consume)+sportDetailBean.getKcal()+context.getResources().getString(R.string.Calorie));
            }
            //时间判断
            if (sportDetailBean.getSportTime()==0){
                int time =0;
                if (sportDetailBean.getSportItemDtoList()!=null){
                    for (int i = 0; i < sportDetailBean.getSportItemDtoList().size(); i++) {
                        time=time+sportDetailBean.getSportItemDtoList().get(i).getSportTime();
                    }
                }
                tvTime.setText(context.getResources().getString(R.string.spend)+time+getResources().getString(R.string.second));
            }else {
                tvTime.setText(context.getResources().getString(R.string.spend)+sportDetailBean.getSportTime()+getResources().getString(R.string.second));
            }
            Glide.with(context).load(sportDetailBean.getCoverPhoto()).apply(options).into(ivSport);
            // Levels 1, 2 and 3 map to the simple, medium and higher strings; any other level
            // leaves tvTag with whatever text it already had.
            if (sportDetailBean.getLevel()==1){
                tvTag.setText(context.getString(R.string.simple));
            }else if (sportDetailBean.getLevel()==2){
                tvTag.setText(context.getString(R.string.medium));
            }else if (sportDetailBean.getLevel()==3){
                tvTag.setText(context.getString(R.string.higher));
            }
            // A null item list leaves the adapter's current data in place.
            if (sportDetailBean.getSportItemDtoList()!=null){
                sportDetailAdapter.setData(sportDetailBean.getSportItemDtoList());
            }
        }else {
            // Shows the error panel without touching tvWrongContent, so it keeps its layout text
            // or an earlier failure message.
            llLoadWrong.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error panel with the given message; sportDetailBean and the header views keep
     * whatever an earlier result set.
     */
    public void getSportDetailFaile(String e) {
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(e);
    }
}
