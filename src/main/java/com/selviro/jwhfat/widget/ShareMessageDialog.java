/*
 * Shows a share dialog that spans the screen width and sits at the bottom, with a three-column
 * grid of platform entries built from a string array and a parallel icon array. The constructor
 * only stores the activity and context. The grid, the cancel text and the click handling are set
 * up in onCreate, so they exist only once the dialog is first shown. Tapping an entry dismisses
 * the dialog and then forwards to the registered OnShareClickListener according to the grid
 * position. The cancel text only dismisses.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ShareBean;
import com.selviro.jwhfat.ui.adapter.index.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：分享弹窗(消息)
 */
public class ShareMessageDialog extends Dialog {
    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    private Context context;
    private Activity activity;
    /**
     * Filled during initView and handed to the adapter as its data; rows are only appended here,
     * never cleared.
     */
    private List<ShareBean> shareBeanList = new ArrayList<ShareBean>();
    private ShareAdapter shareAdapter;
    private String[] platformNames;
    /**
     * Read in step with platformNames, so the order here must match the string array. Positions 0
     * to 3 line up with the friend, WeChat, QQ and Weibo callbacks below.
     */
    private int[] platformIcons = {R.mipmap.ic_friend, R.mipmap.ic_share_wechat, R.mipmap.ic_qq, R.mipmap.ic_weibo};

    public ShareMessageDialog(Activity activity, Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);

        //使dialog能够弹出显示在屏幕底部
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // An offset of the full display height pushes the sheet downward as far as it can go.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window so the new position and size take effect.
        onWindowAttributesChanged(wl);
        initView();
    }

    private void initView() {
        rvShare = (RecyclerView) findViewById(R.id.rv_share);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        platformNames = context.getResources().getStringArray(R.array.share_message_platforms);
        // Precondition: share_message_platforms must have no more than four entries, because entry
        // i reads platformIcons[i]; a fifth name would throw ArrayIndexOutOfBoundsException. With
        // fewer names, the trailing icons are simply not used.
        for (int i = 0; i < platformNames.length; i++) {
            shareBeanList.add(new ShareBean(platformNames[i], platformIcons[i]));
        }
        // Three columns, so four entries lay out as a row of three and a row of one.
        rvShare.setLayoutManager(new GridLayoutManager(context, 3));
        shareAdapter = new ShareAdapter(context);
        rvShare.setAdapter(shareAdapter);
        shareAdapter.setData(shareBeanList);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        shareAdapter.setRecItemClick(new RecyclerItemCallback<ShareBean, ShareAdapter.ShareHolder>() {
            @Override
            public void onItemClick(int position, ShareBean model, int tag, ShareAdapter.ShareHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Dismiss runs before the callback, so a listener that opens another screen does
                // so while this sheet is already closing.
                dismiss();
                // Positions follow the order of the list built above. A position with no case does
                // nothing beyond the dismiss, and the null check on the listener is repeated in
                // each case.
                switch (position) {
                    //朋友圈
                    case 0:
                        if (onShareClickListener != null)
                            onShareClickListener.onFriendShare();

                        break;
                    //微信
                    case 1:
                        if (onShareClickListener != null)
                            onShareClickListener.onWechatShare();

                        break;
                    //qq
                    case 2:
                        if (onShareClickListener != null)
                            onShareClickListener.onQQShare();


                        break;
                    //微博
                    case 3:
                        if (onShareClickListener != null)
                            onShareClickListener.onWeiboShare();

                        break;
                }
            }
        });
    }

    /**
     * Null until setOnShareClickListener is called; until then, a tapped entry only dismisses the
     * dialog.
     */
    private ShareMessageDialog.OnShareClickListener onShareClickListener;

    //分享平台回调
    public interface OnShareClickListener {

        //保存
        void onSaveClick();

        //微信
        void onWechatShare();

        //朋友
        void onFriendShare();

        //社区
        void onCommunityShare();

        //QQ
        void onQQShare();

        //微博
        void onWeiboShare();
    }

    /**
     * 设置分享监听
     *
     * @param onShareClickListener
     */
    public void setOnShareClickListener(ShareMessageDialog.OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }


}
