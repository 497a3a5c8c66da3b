/*
 * Steps through the items of a sport plan one at a time. The whole plan arrives as a serializable
 * extra, and the first item's media is shown at start. Each press of the continue button advances
 * a one-based position, updates the "n of total" label and shows the next item's media. At the
 * last item the button shows a finish message instead, and the cancel button closes the screen.
 * The position counter and the plan form the state shared by initView and the click handler.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SportDetailBean;

public class SportTrainActivity extends BaseActivity {

    @BindView(R.id.iv_sport)
    ImageView ivSport;
    @BindView(R.id.video_sport)
    VideoView videoSport;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.sport_cancle)
    TextView sportCancle;
    @BindView(R.id.tv_goon)
    TextView tvGoon;
    @BindView(R.id.tv_step)
    TextView tvStep;

    /**
     * One-based index of the item on screen; the list index is postion - 1.
     */
    private int postion = 1;
    private MediaController mController;
    /**
     * Plan read from the "SPORT_DETAIL" extra; it stays null when the intent has no extras.
     */
    private SportDetailBean sportDetailBean;
    private RequestOptions options;

    @Override
    public void initData(Bundle savedInstanceState) {
        options = new RequestOptions()
                .error(R.mipmap.ic_error)//加载失败显示的图片
                .placeholder(R.mipmap.ic_error);//加载成功前显示的图片


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sportDetailBean = (SportDetailBean) extras.getSerializable("SPORT_DETAIL");
        }

        mController = new MediaController(this);
        videoSport.setMediaController(mController);
        mController.setMediaPlayer(videoSport);

        initView();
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
    @BindView(R.id.tv_time)
    TextView tvTime;

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.sport_train);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        if (sportDetailBean != null) {
            // With a four-item plan this shows "1 of 4".
            tvStep.setText(postion + " of " + sportDetailBean.getSportItemDtoList().size());
        }
        // The first item is always shown at start, matching the initial postion of 1.
        showGifOrVideo(sportDetailBean.getSportItemDtoList().get(0).getSportItemData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_train;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void toSportTrainActivity(Activity context, SportDetailBean sportDetailBean) {
        Router.newIntent(context)
                .to(SportTrainActivity.class)
                .putSerializable("SPORT_DETAIL", sportDetailBean)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定初始化ButterKnife
        ButterKnife.bind(this);
    }

    /**
     * Routes by suffix as on the detail screen: ".mp4" goes to the VideoView, and any other URL
     * goes to Glide.
     */
    private void showGifOrVideo(String data) {
        Log.e("SHAN","播放的URL = " + data);
        if (data.endsWith(".mp4")) {
            if (videoSport.isPlaying()) {
                videoSport.stopPlayback();
            }
            videoSport.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.VISIBLE);
            ivSport.setVisibility(View.GONE);

            videoSport.setVideoPath(data);

            videoSport.seekTo(0);
            videoSport.requestFocus();
            videoSport.start();
        } else {
            videoSport.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            //Gif
            ivSport.setVisibility(View.VISIBLE);
            // Passing the activity ties the Glide request to this activity's lifecycle.
            Glide.with(context).load(data)
                    .apply(options)
                    .into(ivSport);

        }
    }

    @OnClick({R.id.sport_cancle, R.id.tv_goon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sport_cancle:
                finish();
                break;
            case R.id.tv_goon:
                // With four items, presses move postion from 1 to 2, 3 and 4; a press at 4 shows
                // the finish message and leaves the position unchanged.
                if (postion == sportDetailBean.getSportItemDtoList().size()) {
                    showTs(context.getString(R.string.sport_finish));
                } else {
                    postion++;
                    tvStep.setText(postion + " of " + sportDetailBean.getSportItemDtoList().size());
                    // postion - 1 turns the one-based counter into the list index, so item 2 is
                    // element 1.
                    showGifOrVideo(sportDetailBean.getSportItemDtoList().get(postion - 1).getSportItemData());

                }
                break;
        }
    }
}
