/*
 * Shows a full-screen choice between accounts to merge. Each call to setUser masks that login's
 * phone number, e-mail or nickname and appends a row. Tapping a row marks it chosen and records
 * the other row's id as the abandoned one. Rows carry a three-state flag (0 untouched, 1 chosen, 2
 * dimmed) that the adapter turns into shadow, stroke, opacity and tag styling. onCreate must run
 * before setUser, because setUser notifies the adapter built there. Submit stays inert until a row
 * is chosen, then passes both ids to the registered callback.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AccountMergePopup extends FullScreenPopupView {
    @BindView(R.id.rv_account_merge)
    RecyclerView rvAccountMerge;
    @BindView(R.id.shadow_submit)
    ShadowLayout shadowSubmit;
    /**
     * Built in onCreate directly over accountList, so rows appear by adding to that list and
     * notifying this adapter.
     */
    private AccountAdapter accountAdapter;
    /**
     * Id of the chosen row. It stays empty until a row is tapped, and that keeps the submit button
     * inert.
     */
    private String selectId = "";
    /**
     * Id of the row not chosen, taken from whichever of the first two rows was not tapped.
     */
    private String abandonAccountId = "";
    /**
     * Shared by setUser, which appends rows, the click listener, which rewrites their states, and
     * the adapter, which draws them.
     */
    private ArrayList<AccountListEntity> accountList = new ArrayList<>();

    public AccountMergePopup(@NonNull Context context) {
        super(context);


    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        accountAdapter = new AccountAdapter(R.layout.rv_account_merge_item, accountList);
        // Fires for taps on a row's shadow_layout, which convert registers as a child click
        // target.
        accountAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The submit background turns to the primary color on any tap, before the single-row
            // check, so it changes even when there is nothing to choose between.
            shadowSubmit.setLayoutBackground(getResources().getColor(R.color.colorPrimary));
            // With a single account there is no pair, so no state changes and selectId stays
            // empty.
            if (accountList.size() == 1) {
                return;
            }
            // Every row is first dimmed to state 2 and then the tapped one is raised to state 1,
            // so exactly one row ends up chosen.
            for (int i = 0; i < accountList.size(); i++) {
                accountList.get(i).setSelect(2);
            }

            accountList.get(position).setSelect(1);
            selectId = accountList.get(position).getId();
            // Tapping position 0 abandons row 1, and tapping any other position abandons row 0.
            // With exactly two rows this is simply the other row.
            abandonAccountId = accountList.get((position == 0) ? 1 : 0).getId();
            // A full refresh, since every row's state may have changed.
            accountAdapter.notifyDataSetChanged();
        });

        rvAccountMerge.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAccountMerge.setAdapter(accountAdapter);

    }


    /**
     * Appends one row per call and ignores a null login. Repeated calls keep adding rows, and
     * nothing here removes them.
     */
    public void setUser(LoginEntity entity) {
        if (entity == null) {
            return;
        }
        String oldNickName = entity.getNickName();
        String replaceNickName = oldNickName;
        // Mask part of the phone number, e-mail or nickname before showing it
        try {
            // Phone logins show the account. Only an 11-character value is masked, covering
            // characters 3 to 6: 13812345678 becomes 138****5678. Other lengths are shown
            // unchanged.
            if (entity.getLoginType() == Constants.LoginType.PHONE) {
                replaceNickName = entity.getAccount();
                if (replaceNickName.length() == 11) {
                    String regex = replaceNickName.substring(3, 7);
                    replaceNickName = replaceNickName.substring(0, 3) + "****" + replaceNickName.substring(7);
                }
            } else if (entity.getLoginType() == Constants.LoginType.EMAIL) {
                replaceNickName = entity.getAccount();
                if (replaceNickName.contains("@")) {
                    String[] split = replaceNickName.split("@");
                    int i = (int) Math.ceil(split[0].length() / 2f);
                    String replace = "";
                    for (int j = 0; j < i; j++) {
                        replace += "*";
                    }
                    replaceNickName = replace + replaceNickName.substring(i);
                }


            } else {
                // Other login types mask the nickname the same way: Tom gives i = 2 and becomes
                // **m. A one-character nickname stays fully visible.
                if (oldNickName.length() > 1) {
                    int i = (int) Math.ceil(oldNickName.length() / 2f);
                    String star = "";
                    for (int j = 0; j < i; j++) {
                        star += "*";
                    }
                    String substring = oldNickName.substring(i);
                    replaceNickName = star + substring;

                }
            }
        } catch (Exception e) {

        }
        // An exception inside the masking block is swallowed, so the row shows whatever
        // replaceNickName held when it was thrown.
        String loginDate = entity.getUserLastLoginTime();

        // An empty last-login time becomes "--". convert also handles the empty case, so the row
        // shows the placeholder either way.
        if (loginDate.isEmpty()) {
            loginDate = "--";
        }

        // New rows start in state 0, neither chosen nor dimmed.
        accountList.add(new AccountListEntity(replaceNickName, loginDate, entity.getId(), 0, entity.getLoginType()));
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Submit does not dismiss the popup. Only the two close controls call dismiss.
     */
    @OnClick({R.id.iv_close, R.id.shadow_submit, R.id.tv_close, R.id.tv_show_notice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_notice:
                CommunityActivity.openLoginNotice(getContext());
                break;
            case R.id.tv_close:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.shadow_submit:
                if (selectId.isEmpty()) {
                    return;
                }
                if (onSelectAccountCallback != null) {
                    onSelectAccountCallback.onSelect(selectId, abandonAccountId);
                }
                break;
            default:
                break;
        }
    }

    public void setOnSelectAccountCallback(OnSelectAccountCallback onSelectAccountCallback) {
        this.onSelectAccountCallback = onSelectAccountCallback;
    }

    private OnSelectAccountCallback onSelectAccountCallback;

    /**
     * Receives the chosen account id first and the abandoned one second.
     */
    public interface OnSelectAccountCallback {
        void onSelect(String currentAccountId, String anonyAccountId);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_account_merge_item;
    }

    public class AccountAdapter extends BaseQuickAdapter<AccountListEntity, BaseViewHolder> {

        public AccountAdapter(int layoutResId, @Nullable List<AccountListEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountListEntity item) {
            // Each of the three states sets shadow, stroke, opacity, background, tag and dot
            // explicitly, so a recycled holder never keeps styling from another row.
            ShadowLayout shadowLayout = helper.getView(R.id.shadow_layout);
            // Makes the whole card a child click target, which feeds the listener set in onCreate.
            helper.addOnClickListener(R.id.shadow_layout);
            switch (item.isSelect()) {
                // State 0 means nothing has been chosen yet: a flat grey card with no shadow or
                // stroke.
                case 0:
                    shadowLayout.setShadowHidden(true);
                    shadowLayout.setStrokeWidth(0);

                    shadowLayout.setAlpha(1f);
                    helper.setVisible(R.id.shadow_tag, false);
                    shadowLayout.setLayoutBackground(Color.parseColor("#F9F9F9"));
                    helper.setBackgroundRes(R.id.view_index, R.drawable.dot_grey);

                    break;
                // State 1 is the chosen row: shadow, a stroke of DIMEN_2PX, a white background and
                // a visible tag.
                case 1:
                    shadowLayout.setShadowHidden(false);

                    shadowLayout.setAlpha(1f);
                    shadowLayout.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_2PX));
                    shadowLayout.setLayoutBackground(Color.parseColor("#FFFFFF"));
                    helper.setVisible(R.id.shadow_tag, true);
                    helper.setBackgroundRes(R.id.view_index, R.drawable.dot_primary);
                    break;
                // State 2 covers the rows not chosen: they keep a shadow but fade to 30% opacity.
                case 2:
                    shadowLayout.setShadowHidden(false);
                    shadowLayout.setStrokeWidth(0);
                    shadowLayout.setAlpha(0.3f);
                    helper.setVisible(R.id.shadow_tag, false);
                    shadowLayout.setLayoutBackground(Color.parseColor("#F9F9F9"));
                    helper.setBackgroundRes(R.id.view_index, R.drawable.dot_grey);

                    break;
                default:
                    break;
            }
            helper.setImageResource(R.id.iv_login_type, getLoginTypeIcon(item.getLoginType()));

            helper.setText(R.id.tv_nick_name, item.getNickName());

            // Both branches use the same label prefix; an empty date gets "--" after it.
            if (item.getLoginDate().isEmpty()) {
                helper.setText(R.id.tv_login_date, "最近登录:--");
            } else {
                helper.setText(R.id.tv_login_date, "最近登录:" + item.getLoginDate());
            }


        }


    }

    /**
     * Maps a login type to its icon. Type 0 and the QQ, EMAIL and GOOGLE constants have their own
     * icons, and any other value falls back to the phone icon.
     */
    public int getLoginTypeIcon(int loginType) {
        int resource = R.mipmap.ic_login_phone;
        switch (loginType) {
            case 0:
                resource = R.mipmap.ic_auth_wechat_active;
                break;
            case Constants.LoginType.QQ:
                resource = R.mipmap.ic_auth_qq_active;
                break;
            case Constants.LoginType.EMAIL:
                resource = R.mipmap.ic_login_email;
                break;
            case Constants.LoginType.GOOGLE:
                resource = R.mipmap.ic_login_google;
                break;

        }
        return resource;
    }

    /**
     * Row model held in accountList. selectStatus holds the 0/1/2 state that convert reads.
     */
    public class AccountListEntity {
        private String nickName;
        private String loginDate;
        private String id;
        private int selectStatus = 0;
        private int loginType;

        /**
         * Leaves selectStatus at its default of 0.
         */
        public AccountListEntity(String nickName, String loginDate, String id, int loginType) {
            this.nickName = nickName;
            this.loginDate = loginDate;
            this.id = id;
            this.loginType = loginType;
        }

        public AccountListEntity(String nickName, String loginDate, String id, int isSelect, int loginType) {
            this.nickName = nickName;
            this.loginDate = loginDate;
            this.id = id;
            this.selectStatus = isSelect;
            this.loginType = loginType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLoginDate() {
            return loginDate;
        }

        public void setLoginDate(String loginDate) {
            this.loginDate = loginDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the 0/1/2 state as an int.
         */
        public int isSelect() {
            return selectStatus;
        }

        public void setSelect(int select) {
            selectStatus = select;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }
    }
}
