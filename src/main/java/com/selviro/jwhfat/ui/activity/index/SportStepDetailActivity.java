/*
 * Shows one exercise item: the caller passes it as a serializable extra, and the screen puts the
 * item's name in the toolbar and shows its data URL either as a video or as an image. onCreate
 * binds the annotated view fields with ButterKnife after the base class setup. initData reads the
 * extra, links the media controller to the video view and then runs initView. initView reads the
 * name and URL from the item, so the item has to be set by then.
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

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SportDetailBean;

public class SportStepDetailActivity extends BaseActivity {
    @BindView(R.id.iv_sport)
    ImageView ivSport;
    @BindView(R.id.video_sport)
    VideoView videoSport;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_step;
    }

    private MediaController mController;
    /**
     * Item read from the "SPORT_BEAN" extra; it stays null when the intent carries no extras.
     */
    private SportDetailBean.SportItemDtoListBean sportBean;
    private RequestOptions options;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same error drawable serves as placeholder while loading and as the image on failure.
        options = new RequestOptions()
                .error(R.mipmap.ic_error)//加载失败显示的图片
                .placeholder(R.mipmap.ic_error);//加载成功前显示的图片

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must match the one written by toSportStepDetailActivity.
            sportBean = (SportDetailBean.SportItemDtoListBean) extras.getSerializable("SPORT_BEAN");
        }

        // The controller and the video view are linked in both directions so the playback controls
        // act on this view.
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

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(sportBean.getSportItemName());
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        showGifOrVideo(sportBean.getSportItemData());
    }

    /**
     * Picks the widget by suffix: a string ending in ".mp4" plays in the VideoView, and anything
     * else, such as a ".gif" URL, loads through Glide into the image view. The test is
     * case-sensitive, so ".MP4" takes the image path.
     */
    private void showGifOrVideo(String data) {
        Log.e("SHAN","播放的URL = " + data);

        if (data.endsWith(".mp4")) {
            // Stops any running playback before a new source is set on the same view.
            if (videoSport.isPlaying()) {
                videoSport.stopPlayback();
            }
            videoSport.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.VISIBLE);
            ivSport.setVisibility(View.GONE);

            videoSport.setVideoPath(data);

            // Starts playback from the beginning of the new file.
            videoSport.seekTo(0);
            videoSport.requestFocus();
            videoSport.start();
        } else {
            videoSport.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            ivSport.setVisibility(View.VISIBLE);
            // Passing the activity ties the Glide request to this activity's lifecycle.
            Glide.with(context).load(data)
                    .apply(options)
                    .into(ivSport);
        }
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void toSportStepDetailActivity(Activity context, SportDetailBean.SportItemDtoListBean sportBean) {
        // Writes the item under the key that initData reads back.
        Router.newIntent(context)
                .to(SportStepDetailActivity.class)
                .putSerializable("SPORT_BEAN", sportBean)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after the base class setup, so the view fields are bound only once super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        //绑定初始化ButterKnife
        ButterKnife.bind(this);
    }
}
