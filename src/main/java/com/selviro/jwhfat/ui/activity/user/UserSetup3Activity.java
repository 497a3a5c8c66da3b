/*
 * Third setup screen, where height is picked by scrolling a ListView drawn as a ruler. Its rows
 * stand for 50 to 299, with every tenth row longer and labelled. The scroll listener treats the
 * row 10 below the first visible one as selected: it updates the height label, moves the highlight
 * and asks the adapter to redraw. Next sends sex, nickname and birthday from step two, plus the
 * label's height text, to UserSetup4Activity. Result code 100010 is passed back up the chain.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.utils.DeviceUtil;

import java.util.ArrayList;

public class UserSetup3Activity extends BaseActivity {

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.lv_height)
    ListView lvHeight;
    @BindView(R.id.tv_body_height)
    TextView tvBodyHeight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    /**
     * These defaults hold only when the Intent has no extras. Otherwise all three come from step
     * two.
     */
    private String sex = "GIRL";
    private String nickName = "";
    private String birthday = "2000-1-1";
    private int currentHeight = 160;

    /**
     * Row i holds the value i + 50. The list is filled once in `initData`.
     */
    ArrayList<BodyHeighEntity> bodyHeight = new ArrayList<>();
    /**
     * Index of the highlighted row. The starting 110 is the row for 160, until the first scroll
     * moves it.
     */
    int heightPosition = 110;
    int visibleItem = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
        lvHeight.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The selected row sits 10 rows below the first visible one. For example, first
                // visible row 100 gives row 110 and the label "160".
                heightPosition = i + 10;
                // Adding 50 turns a row index into its value, because row 0 holds 50.
                tvBodyHeight.setText("" + (heightPosition + 50));
                // Forces `getView` to run again, so the bold and coloured highlight follows
                // `heightPosition`.
                listAdapter.notifyDataSetChanged();
                currentHeight  = heightPosition + 50;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup3;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        toolBarRight.setText(getStr(R.string.v3_toolbar_pre));
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            sex = mBundle.getString("sex");
            nickName = mBundle.getString("nickName");
            birthday = mBundle.getString("birthday");
        }

        // 50 through 299 makes 250 rows. Rows whose value is a multiple of 10 get the long,
        // labelled tick.
        for (int i = 50; i < 300; i++) {
            bodyHeight.add(new BodyHeighEntity(i, i % 10 == 0));
        }
        // `sex` must be non-null here, so step two's extras must include "sex". Any value other
        // than "BOY" shows the women image.
        ivUser.setImageResource(sex.equals("BOY") ? R.mipmap.icon_body_man : R.mipmap.icon_body_women);
        listAdapter = new ListAdapter();
        lvHeight.setAdapter(listAdapter);
        // Row 100 at the top puts row 110, height 160, in the highlight.
        lvHeight.setSelection(100);
        // After 500 ms, a 1-pixel smooth scroll makes `onScroll` run, which sets the label and
        // highlight from the row actually at the top.
        lvHeight.postDelayed(() -> lvHeight.smoothScrollBy(1, 100), 500);
        // Going back finishes this screen without a result, so step two stays open.
        toolBarRight.setOnClickListener(view -> finish());


    }

    private ListAdapter listAdapter;


    @OnClick(R.id.btn_setup3_next)
    public void onClick(View mView) {
        switch (mView.getId()) {

            case R.id.btn_setup3_next:
                Bundle mBundle = new Bundle();
                mBundle.putString("sex", sex);
                mBundle.putString("nickName", nickName);
                mBundle.putString("birthday", birthday);
                // Sends the label text, which is the last value `onScroll` wrote, rather than
                // recomputing it from the list.
                mBundle.putString("height", tvBodyHeight.getText().toString());
                Intent mIntent = new Intent(this, UserSetup4Activity.class);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 0);

                break;
        }
    }


    //列表
    public class ListAdapter extends BaseAdapter {
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public ListAdapter() {


        }

        @Override
        public int getCount() {
            // One ruler row per entry in `bodyHeight`.
            return bodyHeight.size();
        }

        @Override
        public Object getItem(int position) {
            // Nothing reads items through the adapter, because `getView` indexes `bodyHeight`
            // directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.body_height_item, null);
                holder = new ViewHolder();
                holder.tvTitle = convertView.findViewById(R.id.tv_body_height_item);
                holder.viewLine = convertView.findViewById(R.id.view_body_height_item);
                holder.linlayBody = convertView.findViewById(R.id.linlay_body);
                convertView.setTag(holder);
            } else {
                // Recycled rows reuse the cached holder. Each property changed below is set in
                // both branches, so a reused row never keeps an old highlight or tick length.
                holder = (ViewHolder) convertView.getTag();
            }
            // This params object is changed in place and set back on the line at the end.
            ViewGroup.LayoutParams layoutParams = holder.viewLine.getLayoutParams();

            int height = bodyHeight.get(position).getHeight();
            boolean isInteger = bodyHeight.get(position).isInteger();
            TextPaint tp = holder.tvTitle.getPaint();
            // Only the row at `heightPosition` is drawn bold and teal with a 2dp line. All others
            // get grey text and a 1dp line.
            if (heightPosition == position) {
                tp.setFakeBoldText(true);
                holder.tvTitle.setTextColor(Color.parseColor("#1BC0C0"));
                holder.viewLine.setBackgroundColor(Color.parseColor("#1BC0C0"));
                layoutParams.height = DeviceUtil.dp2px(context, 2);
            } else {
                tp.setFakeBoldText(false);
                holder.tvTitle.setTextColor(Color.parseColor("#999999"));
                holder.viewLine.setBackgroundColor(Color.parseColor("#D8D8D8"));
                layoutParams.height = DeviceUtil.dp2px(context, 1);
            }
            if (isInteger) {
                // Tenth rows get a negative 5dp top padding, a tick as wide as DIMEN_62PX and a
                // visible label. Other rows get no padding, a DIMEN_36PX tick and a hidden label.
                int topPadding = DeviceUtil.dp2px(context, 5) * -1;
                holder.linlayBody.setPadding(0, topPadding, 0, 0);
                layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_62PX);
                holder.tvTitle.setText("" + (height));
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.linlayBody.setPadding(0, 0, 0, 0);
                layoutParams.width = (int) getResources().getDimension(R.dimen.DIMEN_36PX);
                holder.tvTitle.setVisibility(View.GONE);
            }
            // Setting the params again makes the new line width and height take effect.
            holder.viewLine.setLayoutParams(layoutParams);

            return convertView;
        }
    }

    /**
     * Caches the three row views in the row's tag, so rebinding a recycled row skips the
     * `findViewById` lookups.
     */
    public static class ViewHolder {

        public TextView tvTitle;
        public View viewLine;
        public LinearLayout linlayBody;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 100010 on so steps two and one also finish.
        if (resultCode == 100010) {
            setResult(100010);
            finish();
        }
    }

    /**
     * One ruler row: its value, and whether it falls on a multiple of ten and so gets a labelled
     * tick.
     */
    class BodyHeighEntity {

        /**
         * @param height    身长
         * @param isInteger 是否是整十刻度
         */
        public BodyHeighEntity(int height, boolean isInteger) {
            this.height = height;
            this.isInteger = isInteger;
        }

        private int height;
        private boolean isInteger;


        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isInteger() {
            return isInteger;
        }

        public void setInteger(boolean integer) {
            isInteger = integer;
        }
    }

}
