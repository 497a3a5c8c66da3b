/*
 * Shows the account's family members as a two-column grid. Tapping a card's own buttons opens that
 * member's record history or edit screen. A delete mode lets the user mark cards by tapping and
 * remove them in one request. Every onResume (also run for pull-to-refresh and after a successful
 * delete) asks the presenter for the list. getUserInfo then caches the response, drops its first
 * entry and refreshes the adapter, which is bound to the shared userinfoList. Both the click
 * handlers and MemberAdapter.convert read isDelete, so each toggle is followed by
 * notifyDataSetChanged to redraw the check icons.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.MemberPresenter;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.ui.popup.AddUserPopup;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberActivity extends BaseActivity<MemberPresenter> {
    @BindView(R.id.rv_content)
    RecyclerView         rvContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout         llLoadWrong;
    @BindView(R.id.add_members)
    TextView             addMembers;
    @BindView(R.id.srflay_member_list)
    SwipeRefreshLayout   srflayMember;
    @BindView(R.id.layoutMain)
    LinearLayout         layoutMain;
    @BindView(R.id.app_toolbar)
    AppToolbar           appToolbar;
    @BindView(R.id.tv_wrong_content)
    TextView             tvWrongContent;
    /**
     * Built over userinfoList itself, so clearing and refilling that list and then notifying
     * updates the grid without a new adapter.
     */
    private MemberAdapter memberAdapter;
    /**
     * Chooses which IndexMessage type deleteUserSucceed posts; it starts false.
     */
    private boolean             isDeleteSelf = false;
    /**
     * The adapter holds this same instance, so it is only ever changed in place (clear, addAll,
     * remove) and never reassigned.
     */
    private ArrayList<UserInfoEntity> userinfoList = new ArrayList<>();//用户信息缓存

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }


    /**
     * Delete mode flag, read by the toolbar toggle, the card click handler, the add_members button
     * and convert.
     */
    private boolean isDelete = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the toolbar listener below reads memberAdapter.getData().
        initAdapter();
        currentUser = initUserInfo();
        // Pull-to-refresh reuses onResume, which calls super.onResume again and reloads the list.
        srflayMember.setOnRefreshListener(() -> onResume());
        appToolbar.setRightTitle(R.string.v3_toolbar_delete);

        appToolbar.getRightTitle().setTextColor(getResources().getColor(R.color.red));

        appToolbar.setOnRightClick(view -> {
            // With no cards there is nothing to delete, so the mode is not entered.
            if (memberAdapter.getData().size() == 0) {
                return;
            }
            // Entering delete mode gives a grey cancel title and a red delete button; leaving
            // restores red "delete" and the primary add button.
            isDelete = !isDelete;
            appToolbar.getRightTitle().setTextColor(getResources().getColor(isDelete ? R.color.color_666666 : R.color.red));
            appToolbar.setRightTitle(isDelete ? getStr(R.string.v3_cancle) : getStr(R.string.v3_toolbar_delete));
            addMembers.setBackgroundResource(isDelete ? R.color.red : R.color.colorPrimary);
            addMembers.setText(isDelete ? getStr(R.string.v3_toolbar_delete) : getStr(R.string.add_members));
            // Redraws every card so convert shows or hides the check icons for the new mode.
            memberAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getUserList();
        // The spinner is turned off again in getUserInfo.
        srflayMember.setRefreshing(true);
    }

    private void initAdapter() {
        memberAdapter = new MemberAdapter(R.layout.layout_members_info_item, userinfoList);
        rvContent.setLayoutManager(new GridLayoutManager(context, 2));
        rvContent.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside delete mode a tap on the card body does nothing. The selection is stored on
            // the entity, so it survives redraws but is gone once getUserInfo replaces the
            // entries.
            if (isDelete) {
                userinfoList.get(position).setSelect(!userinfoList.get(position).isSelect());
                memberAdapter.notifyDataSetChanged();
            }

        });

        memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only ll_data_analysis and ll_change_userinfo are registered in convert, so any other
            // id here means the edit entry.
            if (view.getId() == R.id.ll_data_analysis) {//数据分析入口
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectUserInfo", userinfoList.get(position));
                showActivity(HistoryRecordActivity.class, bundle);

            } else {//修改用户信息的入口
                UserInfoEntity item = (UserInfoEntity) adapter.getData().get(position);
                Bundle         bundle = new Bundle();
                bundle.putString("TYPE", "editRelation");
                bundle.putSerializable("userBean", item);
                // Babies are edited in AddBabyActivity, which gets the same TYPE and userBean
                // extras.
                if (item.isBaby()) {
                    showActivity(AddBabyActivity.class, bundle);
                } else {
                    showActivity(UpdateUserInfoActivity.class, bundle);
                }

            }

        });
    }


    /**
     * 删除成功
     */
    public void deleteUserSucceed() {
        showSuccess(getStr(R.string.v3_delete_ok));
        // Lets other screens react on EventBus: MESSAGE_DELETE_SELF when isDeleteSelf is set,
        // otherwise MESSAGE_ADD_MEMBER.
        EventBus.getDefault().post(new IndexMessage(isDeleteSelf ? IndexMessage.MESSAGE_DELETE_SELF : IndexMessage.MESSAGE_ADD_MEMBER, true));
        // With isDelete now false, each ternary below picks its normal-mode value.
        isDelete = false;
        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        addMembers.setBackgroundResource(isDelete?R.color.red:R.color.colorPrimary);
        addMembers.setText(isDelete?getStr(R.string.v3_toolbar_delete):getStr(R.string.add_members));
        appToolbar.getRightTitle().setTextColor(getResources().getColor(isDelete ? R.color.color_666666 : R.color.red));
        // Reloads the grid through onResume, which also shows the spinner.
        onResume();

    }


    public void getUserInfo(UserListEntity userListEntity) {
        // The whole response is cached before its first entry is dropped for display.
        AppCache.saveUserList(userListEntity);
        srflayMember.setRefreshing(false);
        // Cleared first so that a null list leaves an empty grid; the empty-state views are not
        // switched on that path.
        userinfoList.clear();
        if (userListEntity.getList() == null) {
            memberAdapter.notifyDataSetChanged();
            return;
        }
        userinfoList.addAll(userListEntity.getList());
        // Drops the first returned entry. For example, 3 entries give 2 cards, and a single entry
        // leaves the list empty and shows the empty-state view.
        userinfoList.remove(0);
        if (userinfoList.isEmpty()) {
            llLoadWrong.setVisibility(View.VISIBLE);
            // Hiding the refresh layout also hides pull-to-refresh until the list is loaded again.
            srflayMember.setVisibility(View.GONE);
        } else {
            llLoadWrong.setVisibility(View.GONE);
            srflayMember.setVisibility(View.VISIBLE);
        }
        memberAdapter.notifyDataSetChanged();
    }


    @Override
    public MemberPresenter newP() {
        return new MemberPresenter();
    }

    /**
     * 显示添加用户对话框
     */
    public void showAddSelectDialog() {
        // Dims the window to half while the dialog is open; OnDismiss restores full opacity.
        setBackgroundAlpha(context, 0.5f);
        PopDialogUtils.showAddSelectDialog(context, layoutMain, new PopDialogUtils.onValueChangeCallback() {
            @Override
            public void onValueChange(double value) {
            }

            @Override
            public void onValueConfirm(double value) {
                // A confirmed value of 0 opens baby creation; any other value opens
                // UpdateUserInfoActivity in "add" mode.
                if (value == 0) {
                    showActivity(AddBabyActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE", "add");
                    showActivity(UpdateUserInfoActivity.class, bundle);

                }
            }

            @Override
            public void OnDismiss() {
                setBackgroundAlpha(context, 1.0f);
            }
        });

    }

    public class MemberAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {
        public MemberAdapter(int layoutResId, List<UserInfoEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfoEntity item) {
            // Registers the two child views so their clicks reach setOnItemChildClickListener.
            helper.addOnClickListener(R.id.ll_data_analysis);
            helper.addOnClickListener(R.id.ll_change_userinfo);
            // Only the exact value "BOY" gets the first text color and background; any other sex
            // value gets the second.
            if (item.getSex().equals("BOY")) {
                helper.setTextColor(R.id.tv_member_relationship, Color.parseColor("#6C6FEC"));
                helper.setBackgroundRes(R.id.tv_member_relationship, R.drawable.shape_radius_bg_man);
            } else {
                helper.setTextColor(R.id.tv_member_relationship, Color.parseColor("#F8AA4B"));
                helper.setBackgroundRes(R.id.tv_member_relationship, R.drawable.shape_radius_bg_women);

            }
            RequestOptions requestOptions = item.getSex().equals("BOY") ? new RequestOptions().error(R.mipmap.ic_setup_man).placeholder(R.mipmap.ic_setup_man) : new RequestOptions().error(R.mipmap.ic_setup_woman).placeholder(R.mipmap.ic_setup_woman);
            // The check icon is visible only in delete mode; its image follows the entity's select
            // flag.
            helper.setGone(R.id.iv_check, isDelete);
            helper.setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.radio_check_login : R.mipmap.ic_radio_no_check);
            // Nicknames over 4 characters are cut, e.g. "Alexander" becomes "Alex...".
            if (item.getNickName().length() > 4) {
                helper.setText(R.id.tv_members_username, item.getNickName().substring(0, 4)+"...");
            }else{
                helper.setText(R.id.tv_members_username, item.getNickName());
            }
            helper.setText(R.id.tv_member_relationship, Constants.UserConfig.getRelationshipByIndex(item.getRelationship(), context));
            String url = item.getAvatar();
            // Avatars that are empty or contain boy.png or girl.png are replaced by a default head
            // chosen from sex and age group.
            if (url.contains("boy.png") || url.contains("girl.png") || item.getAvatar().equals("")) {
                url = Constants.UserConfig.getUserHeadByUserAge(item.getSex(), item.getUserAgeGroup());
            }
            // Tied to the activity's lifecycle; requestOptions supplies the sex-specific
            // placeholder and error image.
            Glide.with(MemberActivity.this).load(url).apply(requestOptions).into((ImageView) helper.getView(R.id.img_member_head));
        }
    }

    /**
     * 删除选中的成员
     */
    private void deleteUser() {
        // Joins the ids of selected entries in list order, each followed by a comma. For example,
        // ids 12 and 15 give "12,15," before trimming.
        String userIds = "";
        for (UserInfoEntity userInfo : userinfoList) {
            if (userInfo.isSelect()) {
                userIds += userInfo.getId() + ",";
            }
        }

        // With nothing selected, only an error toast is shown and no request is sent.
        if (userIds.isEmpty()) {
            Toasty.showToastError(getStr(R.string.v3_please_select_delete_member));
            return;
        }

        // Removes the trailing comma; this is reached only when at least one id was added.
        userIds = userIds.substring(0, userIds.length() - 1);
        getP().deleteUser(userIds);
    }

    @OnClick(R.id.add_members)
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.add_members) {
            if (isDelete) {//删除
                deleteUser();

            } else {//添加用户
                // Outside delete mode the button opens AddUserPopup.
                AddUserPopup.Companion.showAddUserPopup(context);
            }
        }
    }
}
