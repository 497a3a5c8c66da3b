/*
 * Shows a single message by id: a WebView body, a header image, and its title in a transparent
 * toolbar. initData styles the toolbar and reads the id extra. Every onResume asks the
 * MessageListPresenter for that message using the logged-in user's token, and getMessageDetails
 * applies the result. The screen is opened through toMessageListActivity, whose lowercase id key
 * matches what initData reads.
 */
package com.selviro.jwhfat.ui.activity.find;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MessageListDetailBean;
import com.selviro.jwhfat.present.MessageListPresenter;
import com.selviro.jwhfat.util.HtmlUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class MessageListActivity extends BaseActivity<MessageListPresenter> {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.viewSystem)
    View viewSystem;

    RequestOptions options;
    /**
     * Read from the id extra. It is null if the activity started without extras, and is then sent
     * as-is with the request.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the detail is fetched again each time the screen returns to the
        // foreground.
        getP().queryDetails(SharePreferenceUtil.getLoginUser().getToken(),id);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar,true);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        // ic_error serves as both the placeholder and the error image for imgContent, with no
        // transition.
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error).dontAnimate();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            id = bundle.getString("id");
        }
    }

    @Override
    public MessageListPresenter newP() {
        return new MessageListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    /**
     * Fills the WebView with the content after HtmlUtil.getNewContent, sets the toolbar title, and
     * loads the image with the ic_error fallback options. A null bean leaves the screen unchanged.
     */
    public void getMessageDetails(MessageListDetailBean bean) {
        if (bean != null) {
            wvContent.loadDataWithBaseURL(null, HtmlUtil.getNewContent(bean.getContent()), "text/html", "utf-8", null);
            toolBarTitle.setText(bean.getTitle());
            Glide.with(context).load(bean.getImage()).apply(options).into(imgContent);

        }
    }
    /**
     * Stores the id under the lowercase id key that initData reads back.
     */
    public static void toMessageListActivity(Activity activity, String id) {
        Router.newIntent(activity)
                .to(MessageListActivity.class)
                .putString("id", id)
                .launch();
    }
}
