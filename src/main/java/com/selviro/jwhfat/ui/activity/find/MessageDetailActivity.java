/*
 * Shows either a legal agreement page or a banner/community item detail, and lets the user share
 * the detail through social platforms. initData reads the Id and TYPE extras and prepares the
 * share dialog. Each onResume then either loads a bundled HTML agreement, requests an agreement
 * from the MessageDetailPresenter, or requests banner details. getMessageDetails,
 * getAgreementDetailsSucceed and ShareToFriendSuc apply responses to the WebView, image and title.
 * Sharing takes two steps: a dialog choice records the platform in type and requests share data,
 * and ShareToFriendSuc later uses that stored type to pick the target.
 */
package com.selviro.jwhfat.ui.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ys.module.utils.AppUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AgreementBean;
import com.selviro.jwhfat.bean.MessageDetailBean;
import com.selviro.jwhfat.present.MessageDetailPresenter;
import com.selviro.jwhfat.util.HtmlUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.ShareUtils;
import com.selviro.jwhfat.widget.ShareMessageDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.wv_content)
    WebView wvContent;

    @BindView(R.id.viewSystem)
    View viewSystem;

    private ShareMessageDialog shareDialog;
    private String id;
    /**
     * Platform chosen in the share dialog: Wechat, Friend, Weibo or QQ. It stays null until a
     * choice is made, and while it is null ShareToFriendSuc shares nothing.
     */
    private String type;
    RequestOptions options;
    /**
     * Title kept from the last getMessageDetails call, used as the share title.
     */
    String title;
    String content;
    /**
     * Value of the TYPE extra. Only "agreement" switches onResume to the agreement path; any other
     * value, including null, loads banner details.
     */
    private String intentType;
    UMImage umImage;
    Bitmap bitmap_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Agreement mode hides the share icon that initData made visible, so agreement pages offer
        // no share button.
        if ("agreement".equals(intentType)) {
            ivRight.setVisibility(View.GONE);
            // id must be non-null here. Ids 1 and 2 are shown from local HTML assets chosen by
            // locale: simplified Chinese, traditional Chinese, or English as the fallback. No
            // network call is made for them.
            if (id.equals("1")){
                toolBarTitle.setText(R.string.agreement_privacy);
                if (AppUtils.isCn(this)) {
                    wvContent.loadUrl("file:///android_asset/user_privacy_detail.html");

                } else if (AppUtils.isCnTw(this)) {
                    wvContent.loadUrl("file:///android_asset/user_privacy_detail_tw.html");
                } else {
                    wvContent.loadUrl("file:///android_asset/user_privacy_detail_en.html");
                }
            }else if (id.equals("2")){
                toolBarTitle.setText(R.string.agreement_service);
                if (AppUtils.isCn(this)) {
                    wvContent.loadUrl("file:///android_asset/user_service_cn.html");

                } else if (AppUtils.isCnTw(this)) {
                    wvContent.loadUrl("file:///android_asset/user_service_tw.html");
                } else {
                    wvContent.loadUrl("file:///android_asset/user_service_en.html");
                }
            }else {
                // Other agreement ids are fetched through the presenter. An empty token is sent
                // when no user is logged in, so the request still goes out before login.
                if (SharePreferenceUtil.getLoginUser()!=null){
                    getP().getAgreementDetails(SharePreferenceUtil.getLoginUser().getToken(), id);

                }else {
                    getP().getAgreementDetails("", id);

                }
            }
        } else {

            // Every TYPE other than "agreement" loads banner details using the logged-in user's
            // token.
            getP().getBannerDetails(SharePreferenceUtil.getLoginUser().getToken(), id);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Glide options for imgContent: ic_error serves as both the placeholder and the error
        // image, and dontAnimate shows the loaded image without a transition.
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error).dontAnimate();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("Id");
            intentType = bundle.getString("TYPE");
        }
        Log.e("SHAN", "initData--: " + id);

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // Shows the share icon by default; onResume hides it again for agreement pages.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.fenxiang);
        shareDialog = new ShareMessageDialog(this, this);

        // Each share choice asks the presenter for share data and then records the platform in
        // type. ShareToFriendSuc reads type when that data arrives, which works as long as the
        // reply is delivered after this handler returns.
        shareDialog.setOnShareClickListener(new ShareMessageDialog.OnShareClickListener() {
            @Override
            public void onWechatShare() {
                getP().ShareToFriend(SharePreferenceUtil.getLoginUser().getToken(), id);
                type = "Wechat";
            }

            @Override
            public void onCommunityShare() {
            }

            @Override
            public void onFriendShare() {
                getP().ShareToFriend(SharePreferenceUtil.getLoginUser().getToken(), id);
                type = "Friend";
            }

            @Override
            public void onWeiboShare() {
                getP().ShareToFriend(SharePreferenceUtil.getLoginUser().getToken(), id);
                type = "Weibo";
            }

            @Override
            public void onSaveClick() {
            }

            @Override
            public void onQQShare() {
                getP().ShareToFriend(SharePreferenceUtil.getLoginUser().getToken(), id);
                type = "QQ";
            }
        });
    }


    /**
     * Renders a laid-out view into a new ARGB_8888 bitmap of its current size. It paints the
     * view's background first, or plain white when there is none, so transparent areas are not
     * left clear. A null view returns null; a view with zero width or height makes createBitmap
     * throw.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) throws IOException {
        //首先保存图片
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir.getAbsolutePath() + "/" + fileName);
        FileOutputStream fos = new FileOutputStream(file);
        //通过io流的方式来压缩保存图片
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        fos.flush();
        fos.close();
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(file);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        showTs("保存成功");
    }

    /**
     * Extras are stored under Id and TYPE, the keys initData reads. Passing "agreement" as TYPE
     * selects the agreement path in onResume.
     */
    public static void toMessageDetailActivity(Activity activity, String Id, String TYPE) {
        Router.newIntent(activity)
                .to(MessageDetailActivity.class)
                .putString("Id", Id)
                .putString("TYPE", TYPE)
                .launch();
    }

    @Override
    public MessageDetailPresenter newP() {
        return new MessageDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    /**
     * Bound to iv_right; opens the share dialog created in initData.
     */
    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        shareDialog.show();
    }

    /**
     * Loads the item body into the WebView after passing it through HtmlUtil.getNewContent, with a
     * null base URL. It shows the item's image with the Glide options and uses the title as
     * toolbar text. A null bean changes nothing.
     */
    public void getMessageDetails(MessageDetailBean bean) {
        if (bean != null) {
            this.title = bean.getTitle();
            this.content = bean.getTitle();
            wvContent.loadDataWithBaseURL(null, HtmlUtil.getNewContent(bean.getContent()), "text/html", "utf-8", null);
            Glide.with(context).load(bean.getImage()).apply(options).into(imgContent);
            toolBarTitle.setText(bean.getTitle());
        }
    }

    /**
     * Uses the type recorded by the last dialog choice to pick the platform: Wechat to WEIXIN,
     * Weibo to SINA, Friend to WEIXIN_CIRCLE, QQ to QQ. The response string, title and content are
     * sent along with a fixed bundled image. Any other type value does nothing.
     */
    public void ShareToFriendSuc(String jsonDetails) {

        UMImage image = new UMImage(this, R.mipmap.zidong_search);
        if ("Wechat".equals(type)) {
            ShareUtils.WxUrlShare(context, title, image, content, jsonDetails, SHARE_MEDIA.WEIXIN);
        } else if ("Weibo".equals(type)) {
            ShareUtils.WxUrlShare(context, title, image, content, jsonDetails, SHARE_MEDIA.SINA);
        }else if ("Friend".equals(type)) {
            ShareUtils.WxUrlShare(context, title, image, content, jsonDetails, SHARE_MEDIA.WEIXIN_CIRCLE);
        }else if ("QQ".equals(type)) {
            ShareUtils.WxUrlShare(context, title, image, content, jsonDetails, SHARE_MEDIA.QQ);
        }
    }

    /**
     * Shows an agreement returned by the presenter. The title is set only for ids 1 and 2, and
     * equals is called on the literal, so a null id is tolerated here.
     */
    public void getAgreementDetailsSucceed(AgreementBean bean) {
        if (bean!=null){
            wvContent.loadDataWithBaseURL(null, HtmlUtil.getNewContent(bean.getContent()), "text/html", "utf-8", null);
            if ("1".equals(id)){
                toolBarTitle.setText(R.string.agreement_privacy);
            }
            if ("2".equals(id)){
                toolBarTitle.setText(R.string.agreement_service);
            }
        }
    }
}
