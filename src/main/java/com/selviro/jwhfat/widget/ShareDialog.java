/*
 * Shows a share panel made of a grid of share targets and a cancel button. The constructor reads
 * the platform names. onCreate sets the layout, the window animation and a full-width window.
 * initView pairs each name with the icon at the same index, fills a three-column grid and wires
 * the taps. A tapped cell dismisses the dialog and then calls the OnShareClickListener method
 * chosen by its position; with no listener set, the tap only dismisses.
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

public class ShareDialog extends Dialog {

    private Activity activity;
    private Context context;
    /*平台名称*/
    private String[] platformNames;
    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /*分享平台bean*/
    private List<ShareBean> shareBeanList = new ArrayList<>();
    /*分享平台adapter*/
    private ShareAdapter shareAdapter;
    /*分享平台idcon*/
    private int[] platformIcons = {
            R.mipmap.ic_friend,
            R.mipmap.ic_share_wechat,
            R.mipmap.ic_qq,
            R.mipmap.ic_weibo,
            R.mipmap.ic_community,
            R.mipmap.ic_save,
    };

    public ShareDialog(Activity activity, Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.activity = activity;
        // Names come from the share_platforms array and are matched by index to platformIcons, so
        // the array must have at most six entries; its order decides which callback each cell
        // triggers.
        platformNames = context.getResources().getStringArray(R.array.share_platforms);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);

        Window win = getWindow();
        win.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = win.getAttributes();
        params.x = 0;// 设置x坐标
        // Sets the y offset to the full display height taken from the activity, with full width
        // and content height. The edited attributes are then passed to onWindowAttributesChanged
        // so they take effect.
        params.y = activity.getWindowManager().getDefaultDisplay().getHeight();// 设置y坐标
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        this.onWindowAttributesChanged(params);

        initView();
    }

    private void initView() {
        // The annotated fields are filled here by findViewById.
        rvShare = (RecyclerView) findViewById(R.id.rv_share);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        for (int i = 0; i < platformNames.length; i++) {
            shareBeanList.add(new ShareBean(platformNames[i], platformIcons[i]));
        }
        // Three columns, so six platforms fill two rows.
        rvShare.setLayoutManager(new GridLayoutManager(context,3));
        shareAdapter = new ShareAdapter(context);
        rvShare.setAdapter(shareAdapter);
        shareAdapter.setData(shareBeanList);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });
        shareAdapter.setRecItemClick(new RecyclerItemCallback<ShareBean, ShareAdapter.ShareHolder>() {
            @Override
            public void onItemClick(int position, ShareBean model, int tag, ShareAdapter.ShareHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Dismissal comes before the callback, so the listener runs after the dialog is
                // dismissed and can open other screens.
                dismiss();
                // Positions 0 to 5 map to the six listener methods in their declared order; any
                // other position only dismisses.
                switch (position) {
                    case 0:
                        if (onShareClickListener != null) {
                            onShareClickListener.onFriendShare();
                        }
                        break;
                    case 1:
                        if (onShareClickListener != null) {
                            onShareClickListener.onWechatShare();
                        }

                        break;
                    case 2:
                        if (onShareClickListener != null) {
                            onShareClickListener.onQQShare();
                        }

                        break;
                    case 3:
                        if (onShareClickListener != null) {
                            onShareClickListener.onWeiboShare();
                        }

                        break;
                    case 4:
                        if (onShareClickListener != null) {
                            onShareClickListener.onCommunityShare();
                        }

                        break;
                    case 5:
                        if (onShareClickListener != null) {
                            onShareClickListener.onSaveClick();
                        }

                        break;
                }
            }
        });
    }

    /**
     * May stay null; each callback checks it first.
     */
    private OnShareClickListener onShareClickListener;

    public interface OnShareClickListener {
        void onFriendShare();

        void onWechatShare();

        void onQQShare();

        void onWeiboShare();

        void onCommunityShare();

        void onSaveClick();
    }

    /**
     * Can be set before or after the dialog is shown, because the click handler reads the field at
     * tap time.
     */
    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

}
