/*
 * Shows a screen explaining the condition assessments: a transparent toolbar, a text that opens
 * with an inline icon, and a list built from three string arrays plus a table of icon ids.
 * initData runs initView, which styles the toolbar, sets up the spanned text and then calls
 * initRvAssess to fill the adapter. Other screens open it through toIllnessAssessExplainActivity.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.IllnessAssessBean;
import com.selviro.jwhfat.ui.adapter.index.IllnessAssessAdapter;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class IllnessAssessExplainActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_assess)
    RecyclerView rvAssess;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_app_explain_illness)
    TextView tvAppExplainIllness;

    private IllnessAssessAdapter illnessAssessAdapter;
    /**
     * Filled in initRvAssess with one entry per element of assessResults, then handed to the
     * adapter.
     */
    private List<IllnessAssessBean> illnessAssessBeanList = new ArrayList<>();
    String[] assessResults;
    String[] assessNum;
    String[] assessExplain;
    /**
     * One icon id per row, matched by index to assessResults; the middle entry is 0 rather than a
     * drawable id.
     */
    private int[] icResults={R.mipmap.piangdi,R.mipmap.piangdi,0,R.mipmap.piangao,R.mipmap.piangao};

    @Override
    public int getLayoutId() {
        return R.layout.activity_illness_assess_explain;
    }

    @Override
    public Object newP() {
        // No presenter is created; this screen only shows resource content.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    private void initView() {
        setSystemViewHeight(viewSystem);
        // The system-bar spacer and the toolbar are both made transparent.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar, true);
        toolBarTitle.setText(R.string.health_report);
        toolBar.setNavigationIcon(R.mipmap.ic_back);

        // Replace the first character of the explanation text with the group icon
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_group);
        // An ImageSpan draws only inside the drawable's bounds, so these must be set first; the
        // intrinsic width and height keep the icon at its natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        String text = getResources().getString(R.string.app_explain_illness);
        int length = text.length();
        SpannableString spannableString = new SpannableString(text);
        // The span covers index 0 up to 1, so the string resource needs at least one character or
        // setSpan throws.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A subsequence over the full length yields the whole text with the image span still
        // attached.
        tvAppExplainIllness.setText(spannableString.subSequence(0, length));
        initRvAssess();
    }

    private void initRvAssess() {
        assessResults = context.getResources().getStringArray(R.array.result_assess);
        assessNum = context.getResources().getStringArray(R.array.num_assess);
        assessExplain = context.getResources().getStringArray(R.array.explain_assess);
        rvAssess.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        illnessAssessAdapter = new IllnessAssessAdapter(context);
        rvAssess.setAdapter(illnessAssessAdapter);
        // Rows come from parallel arrays read at the same index. num_assess, explain_assess and
        // icResults must each be at least as long as result_assess; with five icons, for example,
        // a sixth result would go past the end of icResults.
        for (int i = 0; i < assessResults.length; i++) {
            illnessAssessBeanList.add(new IllnessAssessBean(assessResults[i],icResults[i], assessNum[i], assessExplain[i]));
        }
        illnessAssessAdapter.setData(illnessAssessBeanList);
    }

    public static void toIllnessAssessExplainActivity(Activity activity) {
        // Opens the screen with no extras, since all of its content comes from resources.
        Router.newIntent(activity).to(IllnessAssessExplainActivity.class).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
