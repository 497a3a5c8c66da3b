/*
 * Bottom sheet with a title and a list of strings, where the row at selectIndex shows a red check
 * mark. The constructor stores the title and the items. onCreate binds the views, fills the
 * RecyclerView through ListAdapter and scrolls to the selected row. Tapping a row moves
 * selectIndex and redraws every row, so the mark follows the tap.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.CheckView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.selviro.jwhfat.R;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 显示带有选中标记的列表
 */
public class BottomListPopup extends BottomPopupView {
    private ListAdapter listAdapter;
    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String title;
    /**
     * Read by onCreate through Arrays.asList, so it must be non-null by then; only the
     * three-argument constructor sets it.
     */
    private String[] listItem;
    /**
     * Starts at the first row unless setSelectIndex is called before the popup is shown.
     */
    private int selectIndex = 0;

    public BottomListPopup(Context context) {
        super(context);
    }

    public BottomListPopup(Context context, String title, String[] listItem) {
        super(context);
        this.title = title;
        this.listItem = listItem;
    }

    @Override
    protected void onCreate() {
        super.onCreate(); // 必须调用
        ButterKnife.bind(this);
        tvTitle.setText(title);
        listAdapter = new ListAdapter(R.layout.item_select_view_item, Arrays.asList(listItem));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(listAdapter);
        // This scroll and the first check mark use selectIndex as it stands now. A later
        // setSelectIndex call changes no visible row until the rows are redrawn.
        recyclerView.scrollToPosition(selectIndex);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            // notifyDataSetChanged rebinds every row. Tapping row 3 while selectIndex is 0 hides
            // the mark on row 0 and shows it on row 3.
            adapter.notifyDataSetChanged();
        });
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_select_view;
    }

    public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
            // Comparing each row's layout position with selectIndex means exactly one row, the
            // matching one, shows the mark.
            helper.setVisible(R.id.check_view, helper.getLayoutPosition() == selectIndex);
            CheckView checkView = helper.getView(R.id.check_view);
            checkView.setColor(Color.RED);
        }
    }
}
