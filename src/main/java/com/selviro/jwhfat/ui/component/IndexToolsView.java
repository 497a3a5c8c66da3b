/*
 * Builds the home-page tool grid, a two-column RecyclerView whose items are IndexToolEntity values
 * chosen from the app config and the current user, each drawn with the layout registered for its
 * type. Construction inflates the layout, binds rvTools, fills toolList and wires up the adapter,
 * spacing and click handling. getToolList can be called again later to rebuild the items. Item
 * taps route by item type to other screens, and taps on a weight card's chart or add button go to
 * the history screen or to the listener given through setOnWeightAddClick. initChatView separately
 * styles a supplied LineChart from chartList and chartListY.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.IndexToolEntity;
import com.selviro.jwhfat.bean.IndexToolEntity.IndexToolType;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookBookListActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.ColoredLabelXAxisRenderer;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 工具
 */
public class IndexToolsView extends CustomLinearLayout {
	/**
	 * Assigned by IndexToolsView_ViewBinding when ButterKnife.bind runs in initView, so it is null
	 * until that call.
	 */
	@BindView(R.id.rv_tools)
	RecyclerView  rvTools;
	LineChart     lineChart;
	/**
	 * chartList holds the chart points and chartListY the x-axis label text at the matching index;
	 * initChatView reads both.
	 */
	List<Entry>   chartList  = new ArrayList<>();
	List<String>  chartListY = new ArrayList<>();
	/**
	 * Cleared and refilled in place by getToolList; it is the same list object handed to the
	 * adapter's constructor.
	 */
	ArrayList<IndexToolEntity> toolList         = new ArrayList<>();
	/**
	 * Set through setOnWeightAddClick and may stay null, in which case add-button taps are
	 * ignored.
	 */
	private View.OnClickListener                onWeightClickListener;
	private IndexToolsAdapter                   indexToolsAdapter;

	public IndexToolsView(Context context) {
		super(context);
		initView(context);
	}
	
	public IndexToolsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	/**
	 * Rebuilds the items in a fixed order: drink, diet, sport and cookbook every time, then weight
	 * only when the configured index page type is above 2, then grow only when isBaby() is true
	 * for the current user. For example, page type 3 with a non-baby user gives five items.
	 */
	public void getToolList() {
		toolList.clear();
		toolList.add(new IndexToolEntity(IndexToolType.INDEX_DRINK));
		toolList.add(new IndexToolEntity(IndexToolType.INDEX_DIET));
		toolList.add(new IndexToolEntity(IndexToolType.INDEX_SPORT));
		toolList.add(new IndexToolEntity(IndexToolType.INDEX_COOKBOOK));
		if (AppCache.getAppConfig().getIndexPageType() > 2) {
			toolList.add(new IndexToolEntity(IndexToolType.INDEX_WEIGHT));
		}
		if (AppCache.getCurrentUserInfo().isBaby()) {
			toolList.add(new IndexToolEntity(IndexToolType.INDEX_GROW));
		}
		// During construction this runs before the adapter exists, so the null check skips the
		// refresh; later calls notify the adapter so the grid redraws the rebuilt list.
		if (indexToolsAdapter != null) {
			indexToolsAdapter.notifyDataSetChanged();
		}
	}
	
	private void initView(Context context) {
		// With attachToRoot true, inflate returns this view itself, so the bind call binds this
		// object's annotated fields.
		View view = LayoutInflater.from(context).inflate(R.layout.index_tools, this, true);
		ButterKnife.bind(view);
		rvTools.setLayoutManager(new GridLayoutManager(context, 2));
		// Filled before the adapter is created so the adapter starts with the full item set.
		getToolList();
		indexToolsAdapter = new IndexToolsAdapter(toolList);
		indexToolsAdapter.openLoadAnimation(2);
		rvTools.setAdapter(indexToolsAdapter);
		
		// One pixel size is used for both spacings, so the argument order of the decoration's
		// constructor makes no difference here.
		float dimen      = getResources().getDimensionPixelSize(R.dimen.DIMEN_20PX);
		int   horizontal = (int) dimen;
		int   vertical   = (int) dimen;
		rvTools.addItemDecoration(new GridSpaceItemDecoration(2, horizontal, vertical));
		
		// Dispatches on the item's view type, which the multi-item adapter takes from each
		// entity's type; diet and sport open today's intake with 1 and 2, and types with no case,
		// such as drink and grow, do nothing on tap.
		indexToolsAdapter.setOnItemClickListener((adapter, view1, position) -> {
			int itemType = adapter.getItemViewType(position);
			switch (itemType) {
				case IndexToolType.INDEX_HABIT: //敬请期待
					Toasty.showNormalToast("敬请期待");
				break;
				case IndexToolType.INDEX_COOKBOOK: //食谱
					showActivity(CookBookListActivity.class);
				break;
				case IndexToolType.INDEX_WEIGHT://体重
					showActivity(HistoryRecordActivity.class);
				break;
				case IndexToolType.INDEX_DIET:
					CommunityActivity.openTodayIntake(getContext(),1);
				break;
				case IndexToolType.INDEX_SPORT:
					CommunityActivity.openTodayIntake(getContext(),2);
				break;
			}
			
			
		});
		
		//子控件点击事件
		indexToolsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
			// Dispatches on the tapped child's id; any other id is ignored.
			int id = view1.getId();
			switch (id) {
				case R.id.chart_weight: //体重图表
					showActivity(HistoryRecordActivity.class);
				break;
				case R.id.iv_add_weight: //添加按钮
					if (onWeightClickListener != null) {
						onWeightClickListener.onClick(view1);
					}
				break;
			}
			
		});
	}
	
	/**
	 * Passing null turns off the forwarding of add-button taps.
	 */
	public void setOnWeightAddClick(View.OnClickListener onClickListener) {
		this.onWeightClickListener = onClickListener;
	}
	
	/**
	 * Styles the chart passed in, not the lineChart field, and builds its single data set from
	 * chartList, so chartList and chartListY must be filled first.
	 */
	public void initChatView(LineChart lineChart) {
		Description description = new Description();
		description.setEnabled(false);
		lineChart.setDescription(description);
		lineChart.setDragEnabled(true);
		lineChart.setNoDataText(getStr(R.string.New_home_No_Data));
		lineChart.setNoDataTextColor(getResources().getColor(R.color.color_333333));
		lineChart.setDrawGridBackground(false);
		lineChart.setDrawBorders(false);
		lineChart.setScaleXEnabled(false);
		lineChart.setScaleYEnabled(false);
		lineChart.setExtraOffsets(0, 0, 20, 20);
		//不显示图例
		Legend legend = lineChart.getLegend();
		legend.setEnabled(false);
		//动画
		lineChart.animateXY(800, 800, Easing.EaseInOutBack);
		
		int color = Color.parseColor("#6C6FEC");
		LineDataSet set1 = new LineDataSet(chartList, "体重");
		LineData    data = new LineData(set1);
		set1.setDrawHighlightIndicators(false);
		set1.setDrawHorizontalHighlightIndicator(false);
		//设置折线颜色
		set1.setColor(color);
		//设置折线宽度
		set1.setLineWidth(2f);
		//水平贝塞尔曲线
		set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		//显示数值
		set1.setDrawValues(true);
		//设置折点空心圆外圈颜色
		set1.setCircleColor(color);//外圆颜色
		set1.setDrawCircles(true);
		//设置数值文字大小
		set1.setValueTextSize(10f);
		//设置数值文字颜色
		set1.setValueTextColor(color);
		//设置数值格式
		set1.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				//图上只显示与最后一个数据相等的数值
				if (value == chartList.get(chartList.size() - 1).getY()) {
					return AppCache.getDeviceUnit().parserFatWeightStr(value);
				}
				return "";
			}
		});
		//X轴标签颜色 最后一个为主题色 其他为半透明黑色
		ArrayList<Integer> colors = new ArrayList<Integer>();
		// One colour per point: chartList.size() - 1 copies of translucent black, then the theme
		// colour last. For example, 5 points give 4 translucent entries followed by one entry of
		// #6C6FEC.
		for (int i = 0; i < chartList.size() - 1; i++) {
			colors.add(Color.parseColor("#73000000"));
		}
		colors.add(color);
		//X轴文字颜色
		lineChart.setXAxisRenderer(new ColoredLabelXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT), colors));
		//x轴样式
		XAxis xAxis = lineChart.getXAxis();
		//在底部显示
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		//间隔
		xAxis.setGranularity(1f);
		//x轴上的数据数目标签
		xAxis.setLabelCount(chartListY.size(), false);
		//字体颜色
		xAxis.setTextColor(Color.parseColor("#8C8C8C"));
		//字体大小
		xAxis.setTextSize(10f);
		//不显示轴线
		xAxis.setDrawAxisLine(false);
		//不显示网格线
		xAxis.setDrawGridLines(false);
		//轴线颜色
		xAxis.setAxisLineColor(Color.TRANSPARENT);
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				//value 为标签下标
				int i = (int) value;
				// The cast truncates the axis position to an index, and a granularity of 1 keeps
				// positions on whole numbers. Anything outside chartListY gives an empty label;
				// with 3 labels, 2.0 maps to the third and 3.0 to "".
				if (i > chartListY.size() - 1 || i < 0) {
					return "";
				} else {
					return chartListY.get(i);
				}
			}
		});
		//Y轴最大最小值
		ChartUtils.LineValue lineMaxAndMinVaule = ChartUtils.getLineMaxAndMinVaule(chartList, chartList, (float) getCurrentUser().getWeight());
		//右侧 Y轴
		YAxis rightYaxis = lineChart.getAxisRight();
		//不显示右侧Y轴
		rightYaxis.setEnabled(false);
		YAxis leftYaxis = lineChart.getAxisLeft();
		// The bounds and the tick step come from ChartUtils, computed from chartList and the
		// current user's weight.
		leftYaxis.setAxisMinimum(lineMaxAndMinVaule.getMinValue());
		leftYaxis.setAxisMaximum(lineMaxAndMinVaule.getMaxValue());
		//设置Y轴的刻度
		leftYaxis.setGranularity(lineMaxAndMinVaule.getGap());
		//横向网格线
		leftYaxis.setDrawGridLines(false);
		leftYaxis.setDrawZeroLine(false);
		//不显示坐标轴
		leftYaxis.setDrawAxisLine(false);
		//设置Y轴上的数值Label个数
		leftYaxis.setLabelCount(6, true);
		//左边Y轴 数值字体大小
		leftYaxis.setTextSize(11f);
		//设置网格线条颜色
		leftYaxis.setGridColor(Color.parseColor("#E9E9EA"));
		//设置网格线宽
		leftYaxis.setGridLineWidth(1f);
		//左侧Y轴 颜色
		leftYaxis.setTextColor(Color.parseColor("#787880"));
		// Every left-axis label is formatted as an empty string, so the ticks show no text even
		// though the count, size and colour are set above.
		leftYaxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return "";
			}
		});
		
		//设置数据
		lineChart.setData(data);
		ChartUtils.setChartFillDrawable(getResources().getDrawable(R.drawable.fade_purple), lineChart);
	}
	
	/**
	 * Splits a total column gap of s across the n cells of a row so that each cell gives up the
	 * same width, and puts s above every row after the first.
	 */
	public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
		
		private int mSpanCount; // 列数
		private int mColumnSpacing; // 列间隔
		private int mRowSpacing; // 行间隔
		
		public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
			this.mSpanCount = spanCount;
			this.mColumnSpacing = columnSpacing;
			this.mRowSpacing = rowSpacing;
		}
		
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			//计算这个child 处于第几列
			int position = parent.getChildAdapterPosition(view);
			int column = position % mSpanCount;
			//按列均分列间隔
			outRect.left = column * mColumnSpacing / mSpanCount;
			outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
			// Positions below the span count form the first row and get no top offset.
			if (position >= mSpanCount) {
				outRect.top = mRowSpacing;
			}
		}
	}
	
	/**
	 * Maps each tool type to its own layout; convert binds no per-item data, so an item's view is
	 * just its type's layout.
	 */
	public class IndexToolsAdapter extends BaseMultiItemQuickAdapter<IndexToolEntity, BaseViewHolder> {
		
		public IndexToolsAdapter(List<IndexToolEntity> data) {
			super(data);
			addItemType(IndexToolType.INDEX_DRINK, R.layout.index_tools_drink);
			addItemType(IndexToolType.INDEX_HABIT, R.layout.index_tools_habit);
			addItemType(IndexToolType.INDEX_GROW, R.layout.index_tools_grow);
			addItemType(IndexToolType.INDEX_COOKBOOK, R.layout.index_tools_cookbook);
			addItemType(IndexToolType.INDEX_WEIGHT, R.layout.index_tools_weight_card);
			
			addItemType(IndexToolType.INDEX_DIET, R.layout.index_tools_diet);
			addItemType(IndexToolType.INDEX_SPORT, R.layout.index_tools_sport);
		}
		
		@Override
		protected void convert(BaseViewHolder baseViewHolder, IndexToolEntity indexToolEntity) {
			indexToolEntity.getItemType();
		}
	}
}
