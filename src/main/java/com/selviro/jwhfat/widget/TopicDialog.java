/*
 * Shows a full-width list of topics from a string array, with one row marked as selected by its
 * index. The list is built in onCreate from the stored postion, so the preselection is fixed when
 * the dialog is first shown. Tapping a row dismisses the dialog, records the new index and reports
 * it, with the topic text, to OnTopicClickListener.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.TopicBean;
import com.selviro.jwhfat.ui.adapter.community.TopicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：标签选择弹窗
 */
public class TopicDialog extends Dialog {
    /**
     * Looked up with findViewById in initView rather than bound by annotation.
     */
    RecyclerView rvTopic;

    private Context context;
    private List<TopicBean> topicBeanList = new ArrayList<TopicBean>();
    private TopicAdapter topicAdapter;
    private String[] topics;
    /**
     * Index of the preselected topic; any value outside 0..topics.length-1 leaves no row marked.
     */
    private int postion = 0;

    public TopicDialog(Context context, int postion) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postion = postion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_topic);

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        initView();
    }

    private void initView() {
        rvTopic = (RecyclerView) findViewById(R.id.rv_topic);
        topics = context.getResources().getStringArray(R.array.topics);
        // Only the row whose index equals postion is flagged true; for example, postion 2 with
        // five topics marks only the third row.
        for (int i = 0; i < topics.length; i++) {
            if (i == postion) {
                topicBeanList.add(new TopicBean(topics[i], true));
            } else {
                topicBeanList.add(new TopicBean(topics[i], false));
            }
        }
        // Single-column vertical list.
        rvTopic.setLayoutManager(new LinearLayoutManager(context));
        topicAdapter = new TopicAdapter(context);
        rvTopic.setAdapter(topicAdapter);
        topicAdapter.setData(topicBeanList);

        topicAdapter.setRecItemClick(new RecyclerItemCallback<TopicBean, TopicAdapter.TopicHolder>() {
            @Override
            public void onItemClick(int position, TopicBean model, int tag, TopicAdapter.TopicHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Dismiss happens even with no listener set, while postion is updated only when a
                // listener exists.
                dismiss();
                if (topicClickListener != null) {
                    // The rows already built keep the selection flags set in initView; this only
                    // changes the stored index.
                    postion = position;
                    topicClickListener.onTopicClick(position, model.getTopic());
                }
            }
        });
    }

    private OnTopicClickListener topicClickListener;

    public interface OnTopicClickListener {
        void onTopicClick(int position, String topic);
    }

    /**
     * 设置标签点击监听
     *
     * @param clickListener
     */
    public void setTopicClickListener(OnTopicClickListener clickListener) {
        this.topicClickListener = clickListener;
    }

    /**
     * Changes the marked row only if called before the dialog's onCreate, since that is where rows
     * are flagged.
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }


}
