/*
 * Lists family members in a vertical list with a checkbox per row for bulk deletion. Outside
 * delete mode, a row tap opens the edit or baby screen. selectUser runs on every onResume and on
 * pull-to-refresh: it shows the spinner and asks the presenter for the list. getUserInfo removes
 * the entry flagged current, keeps the response in seletedUserBean and gives the adapter that same
 * list. Checkboxes store adapter positions as strings in deleteIds, and deleteUser maps them back
 * through seletedUserBean to member ids. delSucceed leaves delete mode and requests the list
 * again.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.selviro.jwhfat.present.MemberPresenterNew;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class MemberActivityNew extends BaseActivity<MemberPresenterNew> {


    @BindView(R.id.tv_wrong_content)
    TextView             tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout         llLoadWrong;
    @BindView(R.id.rv_content)
    RecyclerView         rvContent;
    @BindView(R.id.add_members)
    Button               addMembers;
    @BindView(R.id.srflay_member_list)
    SwipeRefreshLayout   srflayMember;
    @BindView(R.id.layoutMain)
    LinearLayout         layoutMain;
    @BindView(R.id.app_toolbar)
    AppToolbar           appToolbar;
    MemberAdapter memberAdapter;
    /**
     * Last response after the current user was removed; deleteUser resolves ticked positions
     * against its list.
     */
    private UserListEntity seletedUserBean;
    /**
     * Set in deleteUser and read by delSucceed to pick the posted event type.
     */
    private boolean        isDeleteSelf = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_new;
    }


    /**
     * Delete mode flag, read by the toolbar toggle, row taps, the add_members button and convert.
     */
    private boolean              isDelete  = false;
    /**
     * Adapter positions as decimal strings, such as "0" or "2", not member ids. Cleared whenever
     * the mode toggles or a delete succeeds.
     */
    private ArrayList<String> deleteIds = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        appToolbar.setRightTitle(getStr(R.string.v3_toolbar_delete));
        appToolbar.getRightTitle().setTextColor(getResources().getColor(R.color.black_333333));
        initRvDynamic();
        // Pull-to-refresh goes through selectUser so the spinner is shown before the request.
        srflayMember.setOnRefreshListener(() -> selectUser());

        appToolbar.setOnRightClick(view -> {
            // With no rows the mode is not entered.
            if (memberAdapter.getData().size() == 0) {
                return;
            }
            isDelete = !isDelete;
            // Each delete session starts with no ticks.
            deleteIds.clear();
            appToolbar.setRightTitle(getStr(isDelete ? R.string.cancle : R.string.v3_toolbar_delete));
            addMembers.setBackgroundResource(isDelete ? R.drawable.btn_red_bg : R.drawable.btn_pirmary_bg);
            addMembers.setText(getStr(isDelete ? R.string.YB_Delete_Record : R.string.add_members));

            // Redraws rows so convert shows or hides the checkboxes for the new mode.
            memberAdapter.notifyDataSetChanged();
        });

    }


    /**
     * 获取用户列表
     */
    public void selectUser() {
        srflayMember.setRefreshing(true);
        // The spinner is turned off again in getUserInfo.
        getP().getUserList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectUser();
    }

    private void initRvDynamic() {
        memberAdapter = new MemberAdapter(R.layout.layout_members_info_item_new);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In delete mode a row tap does nothing; rows are picked only through their checkbox.
            if (isDelete) {// 选择删除人

            } else {// 修改详细信息
                UserInfoEntity item = (UserInfoEntity) adapter.getData().get(position);
                Bundle         bundle = new Bundle();

                bundle.putString("TYPE", "editRelation");
                bundle.putSerializable("userBean", item);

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
    public void delSucceed() {
        showSuccess(getStr(R.string.v3_delete_ok));
        // MESSAGE_DELETE_SELF when the deleted ids included the current user's id, otherwise
        // MESSAGE_ADD_MEMBER.
        EventBus.getDefault().post(new IndexMessage(isDeleteSelf ? IndexMessage.MESSAGE_DELETE_SELF : IndexMessage.MESSAGE_ADD_MEMBER, true));
        isDelete = false;
        deleteIds.clear();
        // isDelete was just set false, so these ternaries resolve to the normal-mode title and
        // button.
        appToolbar.setRightTitle(getStr(isDelete ? R.string.v3_cancle : R.string.v3_toolbar_delete));
        addMembers.setBackgroundResource(isDelete ? R.drawable.btn_red_bg : R.drawable.btn_pirmary_bg);
        addMembers.setText(getStr(isDelete ? R.string.YB_Delete_Record : R.string.add_members));
        // Reloads straight through the presenter, without turning the spinner on as selectUser
        // does.
        getP().getUserList();
    }


    public void getUserInfo(UserListEntity userListEntity) {
        srflayMember.setRefreshing(false);
        // With a null list the spinner stops but the rows and views stay as they were.
        if (userListEntity.getList() == null) {
            return;
        }


        // Keeps the last index whose flag is "Y"; if none matches, index 0 is removed. For
        // example, flags N,Y,N remove index 1 and leave two rows.
        int currentIndex = 0;
        for (int i = 0; i < userListEntity.getList().size(); i++) {
            if (userListEntity.getList().get(i).getCurrent().equals("Y")) {
                currentIndex = i;
            }
        }
        // Removes the entry from the response list itself, so seletedUserBean and the adapter see
        // the shortened list.
        userListEntity.getList().remove(currentIndex);
        seletedUserBean = userListEntity;
        // When nothing remains, the empty-state view replaces the list and setNewData is skipped,
        // so the adapter keeps its previous data.
        if (userListEntity.getList() == null || userListEntity.getList().size() == 0) {
            llLoadWrong.setVisibility(View.VISIBLE);
            srflayMember.setVisibility(View.GONE);
        } else {
            llLoadWrong.setVisibility(View.GONE);
            srflayMember.setVisibility(View.VISIBLE);
            // The adapter gets the same list object as seletedUserBean, so a position ticked in a
            // row indexes the same member in deleteUser.
            memberAdapter.setNewData(userListEntity.getList());
        }
        memberAdapter.notifyDataSetChanged();
    }


    @Override
    public MemberPresenterNew newP() {
        return new MemberPresenterNew();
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


    @OnClick(R.id.add_members)
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.add_members) {
            if (isDelete) {//删除
                // With no ticked rows, only an error toast is shown.
                if (deleteIds.size() <= 0) {
                    Toasty.showToastError(getStr(R.string.v3_please_select_delete_member));
                    return;
                }
                deleteUser();

            } else {//添加用户
                // Outside delete mode the button opens the add dialog above.
                showAddSelectDialog();
            }
        }
    }

    /**
     * 删除选中的成员
     */
    private void deleteUser() {
        String userIds = "";
        // One tick gives a single id. Several ticks are joined in tick order, e.g. deleteIds
        // "2","0" give the id at position 2, a comma, then the id at position 0.
        if (deleteIds.size() == 1) {
            userIds = seletedUserBean.getList().get(Integer.parseInt(deleteIds.get(0))).getId();
        } else if (deleteIds.size() > 1) {
            for (String index : deleteIds) {
                userIds += seletedUserBean.getList().get(Integer.parseInt(index)).getId() + ",";
            }
            // Removes the trailing comma left by the loop.
            userIds = userIds.substring(0, userIds.length() - 1);
        }
        // Flags the deletion as including the current user when that user's id is one of the
        // joined ids.
        isDeleteSelf = Arrays.asList(userIds.split(",")).contains(currentUser.getId());
        getP().deleteUser(userIds);
    }

    public class MemberAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {
        public MemberAdapter(int layoutResId) {
            // Starts without data; rows arrive through setNewData in getUserInfo.
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfoEntity item) {
            if (item.getSex().equals("BOY")) {
                helper.setTextColor(R.id.tv_member_relationship, Color.parseColor("#6C6FEC"));
                helper.setBackgroundRes(R.id.tv_member_relationship, R.drawable.shape_radius_bg_man);
            } else {
                helper.setTextColor(R.id.tv_member_relationship, Color.parseColor("#F8AA4B"));
                helper.setBackgroundRes(R.id.tv_member_relationship, R.drawable.shape_radius_bg_women);

            }
            RequestOptions requestOptions = item.getSex().equals("BOY") ? new RequestOptions().error(R.mipmap.ic_setup_man).placeholder(R.mipmap.ic_setup_man) : new RequestOptions().error(R.mipmap.ic_setup_woman).placeholder(R.mipmap.ic_setup_woman);
            helper.setText(R.id.tv_members_username, item.getNickName());
            // The checkbox is shown only in delete mode.
            helper.setGone(R.id.cb_member, isDelete);
            // Every bind shows the row's tick from deleteIds. The old listener is detached and the
            // new one attached after the reset, so the reset is not reported to either.
            CheckBox viewById = helper.getView(R.id.cb_member);
            viewById.setOnCheckedChangeListener(null);
            viewById.setChecked(deleteIds.contains("" + helper.getAdapterPosition()));
            viewById.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the box changes, not when the row is bound, so a
                    // recycled holder records the row it currently shows. The contains checks keep
                    // at most one entry per position.
                    int bindingAdapterPosition = helper.getAdapterPosition();
                    if (isChecked) {
                        if (!deleteIds.contains("" + bindingAdapterPosition)) {

                            deleteIds.add("" + bindingAdapterPosition);
                        }
                    } else {
                        if (deleteIds.contains("" + bindingAdapterPosition)) {
                            deleteIds.remove("" + bindingAdapterPosition);
                        }
                    }
                }
            });
            helper.setText(R.id.tv_members_username, item.getNickName());

            helper.setText(R.id.tv_member_relationship, Constants.UserConfig.getRelationshipByIndex(item.getRelationship(), context));
            String url = item.getAvatar();
            // Avatars that are empty or contain boy.png or girl.png are replaced by a default head
            // chosen from sex and age group.
            if (url.contains("boy.png") || url.contains("girl.png") || item.getAvatar().equals("")) {
                url = Constants.UserConfig.getUserHeadByUserAge(item.getSex(), item.getUserAgeGroup());
            }
            // Tied to the activity's lifecycle; requestOptions supplies the sex-specific
            // placeholder and error image.
            Glide.with(MemberActivityNew.this).load(url).apply(requestOptions).into((ImageView) helper.getView(R.id.img_member_head));
        }
    }
}
