/*
 * Shows the topics from the topics string array with at most one of them preselected, and returns
 * the chosen topic to the page that opened it. initData reads the incoming 1-based TOPIC_ID, then
 * initView styles the toolbar and builds the list. After each item tap, the commit button's color
 * is worked out again from the adapter's data. The commit click reads the chosen item, puts it
 * into the result intent and finishes the page.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ChoiceTopicBean;
import com.selviro.jwhfat.ui.adapter.community.ChoiceTopicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题页面
 */

public class ChoiceTopicActivity extends BaseActivity {

    /**
     * View fields filled by ChoiceTopicActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate; they are null before binding and again after unbind.
     */
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Its data source is the one place the selection lives: both getTopicChoiceState and
     * onViewClicked read the chosen flags from it rather than from a field of this class.
     */
    private ChoiceTopicAdapter choiceTopicAdapter;
    /**
     * Loaded from R.array.topics; the entry at index i stands for topic id i + 1.
     */
    private String[] topics;
    /**
     * 1-based id of the topic to preselect, where -1 means none; it stays 0 when the page starts
     * without extras, which also matches no index.
     */
    private int topicId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id must be read before initView, because initRvTopic uses it to mark the preselected
        // row.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getInt("TOPIC_ID");
            Log.e("SHAN", "initData: " + topicId);
        }
        initView();

    }

    @Override
    public int getLayoutId() {
        // The layout holds the search bar, refresh layout and header that the binding requires, so
        // all of those views must exist in it; the search bar is hidden in initView.
        return R.layout.activity_choice_friend;
    }

    @Override
    public Object newP() {
        // This page has no presenter, and nothing here calls getP().
        return null;
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.choice_topic);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.commit);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
        // The search field is bound but not used here, so its row is removed from the layout.
        llSearch.setVisibility(View.GONE);
        initRvTopic();

    }

    private void initRvTopic() {
        topics = context.getResources().getStringArray(R.array.topics);
        List<ChoiceTopicBean> topicBeans = new ArrayList<>();

        // With -1 every row starts unchosen; otherwise the row at index topicId - 1 is chosen, so
        // topicId 3 marks index 2, and an id outside 1 to topics.length marks nothing.
        if (topicId == -1) {
            for (int i = 0; i < topics.length; i++) {
                // Each label is the array entry with a leading "#", and the same text is returned
                // as TOPIC on commit.
                topicBeans.add(new ChoiceTopicBean(false, "#" + topics[i]));
            }
        } else {
            for (int i = 0; i < topics.length; i++) {
                if (i == topicId - 1) {
                    topicBeans.add(new ChoiceTopicBean(true, "#" + topics[i]));
                } else {
                    topicBeans.add(new ChoiceTopicBean(false, "#" + topics[i]));
                }
            }
        }


        rvContent.setLayoutManager(new LinearLayoutManager(context));
        choiceTopicAdapter = new ChoiceTopicAdapter(context);
        rvContent.setAdapter(choiceTopicAdapter);

        // After each tap, the commit text turns blue when any row is chosen and dark grey when
        // none is, found by scanning the adapter's data rather than by keeping a flag.
        choiceTopicAdapter.setRecItemClick(new RecyclerItemCallback<ChoiceTopicBean, ChoiceTopicAdapter.ChoiceTopicHolder>() {
            @Override
            public void onItemClick(int position, ChoiceTopicBean model, int tag, ChoiceTopicAdapter.ChoiceTopicHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (getTopicChoiceState()) {
                    toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));
                } else {
                    toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));
                }
            }
        });


        // Data is set last, after the layout manager, adapter and click callback are in place.
        choiceTopicAdapter.setData(topicBeans);
    }

    /**
     * @return 是否选择话题
     */
    private boolean getTopicChoiceState() {
        // Linear scan that stops at the first chosen row; an empty list returns false.
        List<ChoiceTopicBean> topicBeans = choiceTopicAdapter.getDataSource();
        for (int i = 0; i < topicBeans.size(); i++) {
            if (topicBeans.get(i).isChoice()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the tool_bar_right click through
        // ChoiceTopicActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * 去选择话题页面
     *
     * @param activity
     */
    public static void toChoiceTopicActivity(Activity activity, int tag, int topicId) {
        // tag is used as the request code so the caller can match the result, and topicId is
        // forwarded as TOPIC_ID for initData; pass -1 to open with nothing chosen.
        Router.newIntent(activity)
                .to(ChoiceTopicActivity.class)
                .requestCode(tag)
                .putInt("TOPIC_ID", topicId)
                .launch();
    }

    @OnClick(R.id.tool_bar_right)
    public void onViewClicked() {

        // With no row chosen the page stays open and only shows a hint toast.
        if (getTopicChoiceState()) {
            String choiceTopicName = null;
            // This local shadows the topicId field; it ends up as the 1-based id of the chosen
            // row.
            int topicId = -1;
            List<ChoiceTopicBean> topicBeans = choiceTopicAdapter.getDataSource();
            // If several rows are chosen, the last one wins; choosing the row at index 4 gives
            // TOPIC_ID_CHOICE 5.
            for (int i = 0; i < topicBeans.size(); i++) {
                if (topicBeans.get(i).isChoice()) {
                    // A trailing space is appended, so a row labelled "#x" is returned as "#x ".
                    choiceTopicName = topicBeans.get(i).getTopic() + " ";
                    topicId = i + 1;
                }
            }
            Intent intent = new Intent();
            // Starts from the extras this page was opened with, so the result also carries
            // TOPIC_ID next to TOPIC and TOPIC_ID_CHOICE.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("TOPIC", choiceTopicName);
            bundle.putInt("TOPIC_ID_CHOICE", topicId);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showTs(getResources().getString(R.string.hint_choice_no_topic));
        }

    }
}
