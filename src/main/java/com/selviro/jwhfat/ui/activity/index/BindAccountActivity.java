/*
 * Shows a scanned account's profile and binds it to the logged-in user under a relation the user
 * picks. On each resume, the scanned content from the launching intent goes to
 * BindUserInfoPresenter. Its reply arrives in getUseritemSucceed, which fills the avatar, name and
 * introduction, or closes the screen if the reply is null or belongs to the user. Commit is
 * refused while the relation row still shows its placeholder. Otherwise it cuts an id out of the
 * scanned content and sends the bind request; BindUserSucceed then records the change through
 * UpdateInfoUtils and closes.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.RelationIdBean;
import com.selviro.jwhfat.bean.ScanningResultBean;
import com.selviro.jwhfat.present.BindUserInfoPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定扫描到的用户与登陆用户
 */
public class BindAccountActivity extends BaseActivity<BindUserInfoPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.ll_choice_relation)
    LinearLayout llChoiceRelation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Glide options built in getUseritemSucceed; the error and placeholder images are the same
     * drawable.
     */
    RequestOptions options;
    private String[] groups;
    /**
     * Picker source: relationList is cleared and refilled from the relations array on every picker
     * open, so entries never accumulate across opens.
     */
    private String[] relations;
    private List<String> relationList = new ArrayList<>();
    /**
     * Raw scanned content from the intent, reread on every onResume.
     */
    String result;
    /**
     * Set only by the picker's selection callback; commit relies on the placeholder-text check
     * rather than testing this for null.
     */
    String relation;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests the scanned user's info on every resume, not only the first, so coming back to this
     * screen repeats the request and refreshes the profile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        result = getIntent().getStringExtra("codedContent");
        Log.e("SHAN", "getUseritemSucceed: 我拿到数据了" + result);
        getP().GetUseritemInfo(SharePreferenceUtil.getLoginUser().getToken(), 658568, result);
    }

    @OnClick({R.id.ll_choice_relation, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choice_relation:
                showRelationPicker();
                break;
            case R.id.tv_commit:
                // The gate compares the row's displayed text with the placeholder string; until a
                // picker choice replaces it, commit only shows a prompt.
                if (getResources().getString(R.string.please_choice).equals(tvRelation.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_relation));
                    return;
                }
                // Keeps characters at indexes 4 through 35, a 32-character id. For example, a
                // 40-character result loses its first 4 and last 4 characters. result must be
                // non-null and at least 36 characters long, or substring throws.
                userId = result;
                userId = userId.substring(4, 36);
                getP().BindUserInfo(SharePreferenceUtil.getLoginUser().getToken(), userId, relation);
                Log.e("SHAN", "result:" + userId + relation);
                break;
        }
    }

    private void showRelationPicker() {
        // Reloaded on each call, so the list follows the current resources.
        relations = context.getResources().getStringArray(R.array.relations);
        relationList.clear();
        for (int i = 0; i < relations.length; i++) {
            relationList.add(relations[i]);
        }
        OptionsPickerView pvOptions =
                new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the chosen entry's index, which lines up with relationList
                        // because setPicker below is given that same list.
                        String txt = relationList.get(options1);
                        relation = txt;
                        tvRelation.setText(txt);
                    }
                }).setDividerColor(Color.TRANSPARENT)
                        .setTextColorCenter(getResources().getColor(R.color.black_333333))
                        .setContentTextSize(16)
                        .setTitleText(getResources().getString(R.string.text_relation))
                        .setOutSideCancelable(false)
                        .setCancelColor(getResources().getColor(R.color.black_333333))
                        .setSubmitColor(getResources().getColor(R.color.black_333333))
                        .setTitleColor(getResources().getColor(R.color.black_333333)).setSubCalSize(15).setTitleSize(18)
                        .build();
        // The list is attached after build and before show, so the picker opens with the fresh
        // entries.
        pvOptions.setPicker(relationList);
        pvOptions.show();
    }

    @Override
    public BindUserInfoPresenter newP() {
        return new BindUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
    }

    /**
     * Rejects a null reply or one whose member id equals the logged-in user's, which is the case
     * when scanning one's own code. A toast shows, the screen finishes, and no view is filled.
     */
    public void getUseritemSucceed(ScanningResultBean bean) {
        if (bean == null || bean.getMemberInfo().getId().equals(SharePreferenceUtil.getLoginUser().getId())) {
            showTs("该二维码无效");
            finish();
            return;
        }
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
        Glide.with(context)
                .load(bean.getMemberInfo().getAvatar())
                .apply(options)
                .into(ivHead);
        tvContent.setText(bean.getMemberInfo().getSelfIntroduction());
        tvName.setText(bean.getMemberInfo().getNickName());
    }

    /**
     * Records the user info through UpdateInfoUtils, then finishes; bean is read only by the log
     * line.
     */
    public void BindUserSucceed(RelationIdBean bean) {
        UpdateInfoUtils.init().addUserInfo(initUserInfoDTO());
        finish();
        Log.e("SHAN", "绑定成功" + bean.getRelationId());
    }

    /**
     * Stores the scanned string under "codedContent", the key onResume reads back.
     */
    public static void toBindAccountActivity(Activity context, String codedContent) {
        Router.newIntent(context)
                .to(BindAccountActivity.class)
                .putString("codedContent", codedContent)
                .launch();
    }
}
