/*
 * Lets the user pick which weekdays repeat and returns the choice to the caller. Days are numbered
 * 1 for Monday through 7 for Sunday, in both the incoming and the returned "selects" list, and a
 * row's position plus one is its number. Each row is a RepeatEntity toggled in place on tap.
 * tv_save collects the ticked numbers and finishes with result code 100202.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NotifyRepeatActivity extends BaseActivity {

    @BindView(R.id.rv_repeat)
    RecyclerView rvRepeat;

    private ArrayList<RepeatEntity> repeatEntities = new ArrayList<>();
    private RepeatAdapter repeatAdapter;

    /**
     * Day numbers from the caller; stays an empty list when no extras arrive.
     */
    private ArrayList<Integer> selects = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_repeat;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // Replaced by the caller's list whenever extras are present.
            selects = extrasData.getIntegerArrayList("selects");
        }


        // no selection means every day is selected
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Mon), selects.isEmpty() ? true : selects.contains(1)));
        // The order of these rows fixes the numbering: row i is day i + 1, which onClick relies
        // on.
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Tues), selects.isEmpty() ? true : selects.contains(2)));
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Wed), selects.isEmpty() ? true : selects.contains(3)));
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Thur), selects.isEmpty() ? true : selects.contains(4)));
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Friday), selects.isEmpty() ? true : selects.contains(5)));
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Sat), selects.isEmpty() ? true : selects.contains(6)));
        repeatEntities.add(new RepeatEntity(getStr(R.string.hs_drink_repeat_mode_Sun), selects.isEmpty() ? true : selects.contains(7)));

        rvRepeat.setLayoutManager(new LinearLayoutManager(context));
        repeatAdapter = new RepeatAdapter(R.layout.rv_repeat_item, repeatEntities);
        rvRepeat.setAdapter(repeatAdapter);

        repeatAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the row in place and redraws; nothing is returned until save.
            repeatEntities.get(position).setSelect(!repeatEntities.get(position).isSelect());
            repeatAdapter.notifyDataSetChanged();
        });


    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        // Builds a new list from the rows. Example: Monday and Wednesday ticked gives [1, 3]. With
        // none ticked the list is empty, which initData reads as every day when it is passed back
        // in.
        ArrayList<Integer> selects = new ArrayList<>();
        for (int i = 0; i < repeatEntities.size(); i++) {
            if (repeatEntities.get(i).isSelect()) {
                selects.add(i + 1);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("selects", selects);
        setResultAndFinish(bundle, 100202);
    }


    /**
     * Display text and tick state of one weekday row.
     */
    public class RepeatEntity {
        private String content;
        private boolean isSelect;

        public RepeatEntity(String content, boolean isSelect) {
            this.content = content;
            this.isSelect = isSelect;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }


    public class RepeatAdapter extends BaseQuickAdapter<RepeatEntity, BaseViewHolder> {
        public RepeatAdapter(int layoutResId, List<RepeatEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RepeatEntity item) {
            helper.setText(R.id.tv_content, item.getContent());
            // The tick icon follows isSelect, so a redraw after a toggle shows the new state.
            helper.setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.radio_check_login : R.mipmap.ic_radio_no_check);
        }
    }
}
