/*
 * A help screen showing a fixed list of question titles, a guide video with a poster, and three
 * extra question links. The titles come from a string-array resource, with the first one replaced.
 * The video and poster pair is chosen by whether the app locale is Chinese. Both list taps and
 * link clicks open FeedBackMsgDetailActivity with a string code picked by position or view id.
 * There is no presenter, and all video players are released when the fragment is destroyed.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProblemFragment extends BaseFragment {

	@BindView(R.id.rv_List)
	RecyclerView rvList;

	@BindView(R.id.jz_video)
	JzvdStd jzvdStd;

	private ArrayList<String> messageTitles = new ArrayList<>();
	private FeedbackAdapter feedbackAdapter;
	@Override
	public void initData(Bundle savedInstanceState) {
		rvList.setLayoutManager(new LinearLayoutManager(context));
		// The set(0) call below needs this array to have at least one element, or it throws
		// IndexOutOfBoundsException.
		messageTitles.addAll(Arrays.asList(getResources().getStringArray(R.array.feedBack)));
		//修改第一条文案
		messageTitles.set(0, getStr(R.string.How_bind_bodyfat_scale_nutrition_scale));
		feedbackAdapter = new FeedbackAdapter(R.layout.item_helpfeed, messageTitles);
		rvList.setAdapter(feedbackAdapter);

		String url;
		String previewUrl;

		// A non-Chinese locale selects the English video and poster. Otherwise the Chinese pair is
		// used.
		if (!AppUtils.isCn(context)) {//------------------en
			url = "https://media.example/video/app/app-guide-en.mp4";
			previewUrl = "https://media.example/video/app/app-guide-poster-en.png";
		} else {//-----------------------------------cn
			url = "https://media.example/video/app/app-guide-cn.mp4";
			previewUrl = "https://media.example/video/app/app-guide-poster-cn.png";
		}

		// The player is given an empty title.
		jzvdStd.setUp(url, "");

		// FIT_XY stretches the poster to fill the player area, ignoring its aspect ratio.
		jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// context is the host activity, so the load follows the activity's lifecycle.
		Glide.with(context).load(previewUrl).into(jzvdStd.posterImageView);

		// Positions 0 to 4 map to the codes "1", "2", "3", "8" and "9". Any later position does
		// nothing. Codes "5" to "7" belong to the three text links handled in onClick.
		feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (position == 0){//如何绑定体脂秤、营养秤
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"1");
			}else if (position == 1){
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"2");
			}else if (position == 2){
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"3");
			}else if (position == 3){
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"8");
			}else if (position == 4){
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"9");
			}

		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// releaseAllVideos is a static call, so it stops every player, not only this fragment's.
		JzvdStd.releaseAllVideos();//释放
	}

	@Override
	public Object newP() {
		// No presenter is created, so this fragment must not call getP.
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_problem;
	}

	@OnClick({R.id.tv_qa_1, R.id.tv_qa_2, R.id.tv_qa_3})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_qa_1:
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"5");
				break;
			case R.id.tv_qa_2:
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"6");
				break;
			case R.id.tv_qa_3:
				FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"7");
				break;
		}
	}

	class FeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

		public FeedbackAdapter(int layoutResId, List<String> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, String item) {
			helper.setText(R.id.tv_problem, item);
			// The divider is hidden on the fifth row, position 4, which is the last row the click
			// handler maps.
			if (helper.getLayoutPosition() == 4)
				helper.setVisible(R.id.view_line, false);
		}
	}
}
