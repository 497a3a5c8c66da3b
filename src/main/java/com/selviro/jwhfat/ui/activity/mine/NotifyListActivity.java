/*
 * Shows a paged message center that mixes system notices, feedback replies and a third message
 * type, loaded through NotifyPresenter 10 items per page. Loads start from onResume,
 * pull-to-refresh and the adapter's load-more, and the presenter answers through getNotifyListSuc
 * or onError. Those methods share currentPage, totalPage and messageList with the adapter. Each
 * successful page merges feedback replies and page items into messageList, updates the load-more
 * state, marks unread type 3 items read on the server and shows the clear mask when nothing is
 * unread.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.bean.MessageListDetailBean;
import com.selviro.jwhfat.bean.NotifyMessageBean;
import com.selviro.jwhfat.present.NotifyPresenter;
import com.selviro.jwhfat.ui.activity.notify.NotifyInfoActivity;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 消息中心
 */
public class NotifyListActivity extends BaseActivity<NotifyPresenter> {

    @BindView(R.id.srllay_message)
    SwipeRefreshLayout refreshMessage;

    @BindView(R.id.rv_message_list)
    SwipeRecyclerView rvMessageList;

    @BindView(R.id.view_system)
    View viewSystem;

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    @BindView(R.id.ll_claer_mask)
    LinearLayout ll_claer_mask;


    /**
     * Page last requested; page 1 means the next result replaces messageList instead of extending
     * it.
     */
    private int currentPage = 1;
    /**
     * Set from the server's item count in getNotifyListSuc; load-more stops once currentPage
     * reaches it.
     */
    private int totalPage = 1;
    /**
     * The adapter is built on this list, so changes here are what the list shows after a notify
     * call.
     */
    private ArrayList<NotifyMessageBean.PageDataDTO.ListDTO> messageList = new ArrayList<>();
    private MessageListAdapter messageListAdapter;
    /**
     * Starts true so the clear button works before the first result; afterwards it follows the
     * server's hasUnRead or hasReply flags.
     */
    private boolean isHasUnRead = true;
    /**
     * Comma-separated ids of unread type 3 items, rebuilt on each successful load.
     */
    private String cookbookNotifyIds = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initData(Bundle arg0) {

        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.v3_message_title));
        rvMessageList.setLayoutManager(new LinearLayoutManager(context));
        messageListAdapter = new MessageListAdapter(R.layout.rv_message_item, messageList);
        View inflate = View.inflate(context, R.layout.empty_view, null);
        ImageView iv_empty = inflate.findViewById(R.id.iv_empty);
        TextView tv_empty = inflate.findViewById(R.id.tv_empty);
        iv_empty.setImageResource(R.mipmap.ic_no_message);
        tv_empty.setText(getStr(R.string.v3_no_message));
        messageListAdapter.setEmptyView(inflate);
        // Separates rows with a 10 dp divider in the default background color.
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dpToPx(context, 10f));
        rvMessageList.addItemDecoration(defaultItemDecoration);
        rvMessageList.setAdapter(messageListAdapter);
        // A pull resets to page 1, so the result clears and replaces the list.
        refreshMessage.setOnRefreshListener(() -> {
            currentPage = 1;
            getP().queryNotifyList(1, 10, currentPage);
        });
        messageListAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Type 2 rows come from feedback replies and open their detail screen by id. Type 1
            // asks the presenter to mark the item read, passing the position that
            // readMessageSuccess uses to find its html. Taps on other types do nothing.
            if (messageList.get(position).getType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("id", messageList.get(position).getId());
                showActivity(FeedbackDetailActivity.class, bundle);
            } else if (messageList.get(position).getType() == 1) {
                getP().setReadMessage(messageList.get(position).getId(), position);
            }
        });
        // currentPage is advanced before the request; onError steps it back on failure, so a retry
        // asks for the same page.
        messageListAdapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getP().queryNotifyList(1, 10, currentPage);
        });
        // Shows the spinner for the load that onResume starts right after initData.
        refreshMessage.setRefreshing(true);

    }

    @Override
    public NotifyPresenter newP() {
        return new NotifyPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including right after initData. currentPage is
        // reset to 1 so the list is cleared and reloaded.
        currentPage = 1;
        getP().queryNotifyList(1, 10, currentPage);
    }

    /**
     * After everything is marked read, the list reloads from page 1 so read flags and the mask
     * update.
     */
    public void setAllReadMessageSuccess() {
        currentPage = 1;
        getP().queryNotifyList(1, 10, currentPage);
    }

    public void setMessageReadedByIds() {

    }

    /**
     * Looks up the item by the position the click handler passed, so the list must not change
     * between the click and this call.
     */
    public void readMessageSuccess(int position) {
        Intent intent = new Intent(context, NotifyInfoActivity.class);
        intent.putExtra("html", messageList.get(position).getHtml());
        startActivity(intent);
    }

    /**
     * Stops the spinner. A failed load-more steps currentPage back and tells the adapter it failed.
     */
    public void onError(String msg) {
        refreshMessage.setRefreshing(false);
        if (messageListAdapter.isLoading()) {
            currentPage--;
            messageListAdapter.loadMoreFail();
        }


    }

    public void getMessageInfoSuc(MessageListDetailBean messageListDetailBean) {
        if (messageListDetailBean != null) {
            Intent intent = new Intent(context, NotifyInfoActivity.class);
            intent.putExtra("html", messageListDetailBean.getHtml());
            startActivity(intent);

        }
    }

    public void getNotifyListSuc(NotifyMessageBean notifyMessageBean) {
        refreshMessage.setRefreshing(false);
        // A missing response or missing page data leaves the list and load-more state untouched.
        if (notifyMessageBean != null && notifyMessageBean.getPageData() != null) {
            if (currentPage == 1) {
                messageList.clear();
            }

            // Each feedback entry becomes a type 2 row whose time is its last reply's time; with
            // no replies it has no createTime. Reply rows are added before the page's own items.
            if (notifyMessageBean.getReplyList() != null) {
                for (FeedbackDetailEntity feedbackDetailEntity : notifyMessageBean.getReplyList()) {
                    NotifyMessageBean.PageDataDTO.ListDTO listDTO = new NotifyMessageBean.PageDataDTO.ListDTO();
                    List<FeedbackDetailEntity.QtBackReplyListDTO> qtBackReplyList = feedbackDetailEntity.getQtBackReplyList();
                    if (qtBackReplyList != null && qtBackReplyList.size() > 0) {
                        listDTO.setCreateTime(qtBackReplyList.get(qtBackReplyList.size() - 1).getCreateTime());
                    }
                    listDTO.setId(feedbackDetailEntity.getId());
                    listDTO.setType(2);
                    listDTO.setContactsType(feedbackDetailEntity.getType());
                    listDTO.setIsnew(feedbackDetailEntity.getIsnew());
                    listDTO.setContent(feedbackDetailEntity.getContent());
                    listDTO.setTitle(feedbackDetailEntity.getTitle());
                    messageList.add(listDTO);
                }
            }

            // Ten per page, matching the request size: a count of 25 gives ceil(2.5) = 3 pages,
            // and a count of 0 gives 0.
            totalPage = (int) Math.ceil(notifyMessageBean.getPageData().getCount() / 10f);
            if (notifyMessageBean.getPageData().getList() != null) {
                messageList.addAll(notifyMessageBean.getPageData().getList());
                messageListAdapter.setNewData(messageList);
            }

            // Below the last page, load-more stays enabled; on or past it, loadMoreEnd(true) ends
            // load-more without an end footer. For example, page 3 of 3 ends it.
            if (currentPage < totalPage) {
                messageListAdapter.loadMoreComplete();
            } else {
                messageListAdapter.loadMoreEnd(true);
            }
            messageListAdapter.notifyDataSetChanged();
            cookbookNotifyIds = "";
            // Scans the whole list, not only the new page, so an already listed type 3 item whose
            // readed is still 0 is sent again. Ids are joined with a trailing comma, so ids 7 and
            // 9 give "7,9,".
            for (NotifyMessageBean.PageDataDTO.ListDTO listDTO : messageList) {
                if (listDTO.getType() == 3 && listDTO.getReaded() == 0) {
                    cookbookNotifyIds += listDTO.getId() + ",";
                }
            }
            if (!cookbookNotifyIds.isEmpty()) {
                getP().setMessageReadedByIds(cookbookNotifyIds);
            }
            // The clear mask shows only when both hasUnRead and hasReply are false.
            isHasUnRead = notifyMessageBean.getHasUnRead() || notifyMessageBean.getHasReply();
            if (isHasUnRead) {
                ll_claer_mask.setVisibility(View.GONE);
            } else {
                ll_claer_mask.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.ll_tool_bar_back, R.id.ll_clear_message})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_clear_message:
                if (isHasUnRead) {
                    getP().setAllReadMessage();
                }
                break;
            case R.id.ll_tool_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds one row per item: date, type label and text, with the text and label chosen by item
     * type.
     */
    class MessageListAdapter extends BaseQuickAdapter<
            NotifyMessageBean.PageDataDTO.ListDTO, BaseViewHolder> {

        public MessageListAdapter(int layoutResId, List<NotifyMessageBean.PageDataDTO.ListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NotifyMessageBean.PageDataDTO.ListDTO item) {
            // When getTimeRange returns the raw createTime unchanged, the time is reformatted with
            // YMDHM_SDF instead.
            String timeRange = DateUtils.getTimeRange(item.getCreateTime(), context);
            if (timeRange.equals(item.getCreateTime())) {
                timeRange = DateUtils.reFromatTime(timeRange, DateUtils.YMDHM_SDF);
            }
            helper.setText(R.id.tv_notify_date, timeRange);
            // The title is the default text; types 2 and 3 replace it with their content.
            helper.setText(R.id.tv_notify_content, item.getTitle());
            String messageType = "";
            switch (item.getType()) {
                case 1:
                    messageType = getStr(R.string.v3_system_notify);
                    break;
                case 2:
                    String replyContent = item.getContent();
                    // Content longer than 20 characters is cut to 20 plus "...", so 25 characters
                    // show as the first 20 followed by "...".
                    if (replyContent.length() > 20) {
                        replyContent = replyContent.substring(0, 20) + "...";
                    }
                    helper.setText(R.id.tv_notify_content, replyContent);
                    messageType = getStr(R.string.feedback_text);
                    // The unread marker shows only when isnew is 1.
                    helper.setVisible(R.id.iv_read_status, item.getIsnew() == 1 ? true : false);
                    break;
                case 3:
                    replyContent = item.getContent();
                    if (replyContent.length() > 20) {
                        replyContent = replyContent.substring(0, 20) + "...";
                    }

                    helper.setText(R.id.tv_notify_content, replyContent);
                    // For type 3 the title becomes the type label and the read marker is hidden.
                    messageType = item.getTitle();
                    helper.setVisible(R.id.iv_read_status, false);
                    break;
            }
            // Types other than 1, 2 and 3 get an empty label.
            helper.setText(R.id.tv_notify_message_type, messageType);


        }
    }

}
