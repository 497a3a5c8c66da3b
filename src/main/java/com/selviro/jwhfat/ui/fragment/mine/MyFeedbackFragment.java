/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more. Each
 * page is requested through the presenter's selectFeedBack(page), and the result comes back
 * through selectFeedBackSuccess. That callback fills the shared feedbackList, which the adapter
 * renders directly. The currentPage field is shared state: refresh and onResume set it to 1,
 * load-more increments it, and the callback reads it to decide whether to clear the list and
 * whether paging has ended. Tapping a row opens the detail screen with that entry's id.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.bean.FeedbackListEntity;
import com.selviro.jwhfat.present.MyFeedbackPresenter;
import com.selviro.jwhfat.ui.activity.mine.FeedbackDetailActivity;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackFragment extends BaseFragment<MyFeedbackPresenter> {

    @BindView(R.id.srflay_feedback)
    SwipeRefreshLayout srflayFeedback;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;

    /**
     * The adapter is built over this same list object, so the fragment must change it in place
     * rather than assign a new list.
     */
    private ArrayList<FeedbackDetailEntity> feedbackList = new ArrayList<>();
    /**
     * One-based number of the page last requested, which the success callback compares with
     * totalPage.
     */
    private int currentPage = 1;
    /**
     * Derived from the server's total count, assuming 10 entries per page.
     */
    private int totalPage = 1;
    private FeedbackAdapter feedbackAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The spinner stays on until selectFeedBackSuccess turns it off.
        srflayFeedback.setRefreshing(true);
        rvFeedback.setLayoutManager(new LinearLayoutManager(context));
        feedbackAdapter = new FeedbackAdapter(R.layout.rv_fragment_feedback_item, feedbackList);
        rvFeedback.setAdapter(feedbackAdapter);
        View emptyView = View.inflate(context, R.layout.empty_view, null);
        feedbackAdapter.setEmptyView(emptyView);

        //点击item
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes feedbackList because the adapter renders that same list.
            bundle.putSerializable("id", feedbackList.get(position).getId());
            showActivity(FeedbackDetailActivity.class, bundle);
        });
        srflayFeedback.setOnRefreshListener(() -> {
            // Restarting at page 1 makes the success callback clear the old rows before adding the
            // new ones.
            currentPage = 1;
            getP().selectFeedBack(currentPage);
        });

        //上拉加载更多
        feedbackAdapter.setEnableLoadMore(true);
        feedbackAdapter.setOnLoadMoreListener(() -> {
            // The page is increased before the request, so the success callback sees the page that
            // was asked for and appends to the list instead of clearing it.
            currentPage++;
            getP().selectFeedBack(currentPage);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, replacing whatever pages were loaded before.
        currentPage = 1;
        getP().selectFeedBack(currentPage);
    }

    public void selectFeedBackSuccess(FeedbackListEntity feedbackListEntity) {
        srflayFeedback.setRefreshing(false);
        List<FeedbackDetailEntity> feedbackDetailEntities = feedbackListEntity.getList();
        // For example, a count of 25 gives 25 / 10.0 = 2.5, which rounds up to 3 pages. A count of
        // 0 gives 0 pages, so page 1 already counts as the last.
        totalPage = (int) Math.ceil(feedbackListEntity.getCount() / 10.0F);//获取总页数

        if (currentPage == 1) {//第一页，就重置 feedbackList
            feedbackList.clear();
        }

        if (feedbackDetailEntities != null) {
            for (FeedbackDetailEntity feedbackDetailEntity : feedbackDetailEntities) {
                // When an entry has replies, its createTime is overwritten with the time of the
                // last reply in the list, so the row's date reflects that reply.
                List<FeedbackDetailEntity.QtBackReplyListDTO> qtBackReplyList = feedbackDetailEntity.getQtBackReplyList();

                if (qtBackReplyList != null && qtBackReplyList.size() > 0) {
                    FeedbackDetailEntity.QtBackReplyListDTO replayData = qtBackReplyList.get(qtBackReplyList.size() - 1);
                    String mTime = replayData.getCreateTime();
                    feedbackDetailEntity.setCreateTime(mTime);
                } else {
                    feedbackDetailEntity.setCreateTime(feedbackDetailEntity.getCreateTime());
                }

                feedbackList.add(feedbackDetailEntity);
            }

        }
        // loadMoreEnd stops further load-more triggers. loadMoreComplete re-arms load-more for the
        // next page.
        if (currentPage >= totalPage) {//如果当前页就是最后一页了，loadMoreEnd
            feedbackAdapter.loadMoreEnd();
        } else {
            feedbackAdapter.loadMoreComplete();
        }
        //刷新数据
        feedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public MyFeedbackPresenter newP() {
        return new MyFeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_feedback;
    }

    /**
     * Fills one row from an entry: a shortened title and content, a read-status icon, and a
     * formatted date.
     */
    class FeedbackAdapter extends BaseQuickAdapter<FeedbackDetailEntity, BaseViewHolder> {

        public FeedbackAdapter(int layoutResId, List<FeedbackDetailEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackDetailEntity item) {
            String title = item.getTitle();
            // An empty title falls back to a name derived from the entry's type.
            if (title.isEmpty()) {
                title = Constants.getQaTypeName(item.getType(), context);
            }

            // Spaces and newlines are removed before the length check, so the 20-character limit
            // counts the squeezed text. A 25-character result shows its first 20 characters
            // followed by "...".
            String contetn = item.getContent().replaceAll(" ", "").replaceAll("\n", "");
            String contetn1 = contetn.length() > 20 ? contetn.substring(0, 20) + "..." : contetn;

            // Titles longer than 9 characters are cut to 9 characters plus "...".
            helper.setText(R.id.tv_titile, title.length() > 9 ? title.substring(0, 9) + "..." : title);
            helper.setText(R.id.tv_content, contetn1);

            // The icon is visible only when isnew is exactly 1.
            helper.setVisible(R.id.iv_read_status, item.getIsnew() == 1);
            if (item.getCreateTime() != null) {
                String timeRange = DateUtils.getTimeRange(item.getCreateTime(), context);
                // When getTimeRange returns the raw time string unchanged, that string is
                // reformatted with YMDHM_SDF. Otherwise the text getTimeRange produced is shown.
                helper.setText(R.id.tv_date, timeRange.equals(item.getCreateTime()) ? DateUtils.reFromatTime(timeRange, DateUtils.YMDHM_SDF) : timeRange);
            }
        }
    }
}
