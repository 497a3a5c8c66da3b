/*
 * Third step of the profile setup: picks a height on a scrolling ruler and forwards it with the
 * sex, nickname and birthday received from step two. The ruler is a ListView over 250 values from
 * 50 to 299. Each scroll moves heightPosition, updates the height label and redraws the rows, so
 * the adapter highlights the matching tick. Next sends the four values as strings to
 * UserSetup4Activity. A 100010 result is passed back by finishing with the same code.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.user.UserSetup4Activity;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.util.DeviceUtil;

import java.util.ArrayList;

public class UserSetup3Activity extends BaseActivity {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.lv_height)
    ListView lvHeight;

    @BindView(R.id.tv_body_height)
    TextView tvBodyHeight;

    @BindView(R.id.iv_user)
    ImageView ivUser;
    /**
     * These are the ruler values, filled in initData, where index i holds the value i + 50.
     */
    ArrayList<Integer> bodyHeight = new ArrayList<>();
    /**
     * This is the index of the highlighted row. It starts at 110, whose value 160 matches
     * currentHeight's start.
     */
    int heightPosition = 110;
    int visibleItem = -1;
    private String sex = "GIRL";
    private String nickName = "";
    private String birthday = "2000-1-1";
    private int currentHeight = 160; //身高
    private ListAdapter listAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        //初始化Titlebar
        setToolbarBackClick();
        //监听身高列表滚动
        lvHeight.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // The highlighted row sits ten rows below the top visible row, and its value (index +
            // 50) becomes the shown height. For example, a top row of 115 gives index 125 and
            // height 175.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //记录用户滚动到的身高位置
                heightPosition = firstVisibleItem + 10;
                //设置身高到显示栏
                tvBodyHeight.setText((heightPosition + 50) + "");
                // Every row is redrawn so that getView moves the highlight to the new
                // heightPosition.
                listAdapter.notifyDataSetChanged();
                currentHeight = heightPosition + 50;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These three values arrive from step two and are forwarded unchanged on Next.
            sex = bundle.getString("sex");
            nickName = bundle.getString("nickName");
            birthday = bundle.getString("birthday");
        }
        //初始化身高信息
        for (int i = 50; i < 300; i++) {
            // The loop adds values 50 through 299, 250 rows in all, so any index from 0 to 249
            // maps to index + 50.
            bodyHeight.add(i);
        }
        // Only "BOY" shows the male figure; every other value shows the female one.
        ivUser.setImageResource(sex.equals("BOY") ? R.mipmap.icon_body_man : R.mipmap.icon_body_women);
        listAdapter = new ListAdapter();
        lvHeight.setAdapter(listAdapter);
        // Opens with row 100 at the top, which the scroll formula turns into position 110, height
        // 160.
        lvHeight.setSelection(100);
        listAdapter.notifyDataSetChanged();

        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick(R.id.btn_setup3_next)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_setup3_next) {
            Bundle bundle = new Bundle();
            bundle.putString("sex", sex);
            bundle.putString("nickName", nickName);
            bundle.putString("birthday", birthday);
            // The height is sent as the label text that onScroll keeps in step with the ruler, a
            // string such as "160".
            bundle.putString("height", tvBodyHeight.getText().toString());

            Intent intent = new Intent(this, UserSetup4Activity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Finishing with the same code passes the logout request back toward
            // UserSetup1Activity.
            case 100010:
                setResult(100010);
                finish();
                break;
        }
    }


    /**
     * Feeds the ruler rows: the row count comes from bodyHeight, and getView styles each tick from
     * its value and from heightPosition.
     */
    public class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bodyHeight.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, so no styling set below carries over from
            // another position.
            View v = View.inflate(UserSetup3Activity.this, R.layout.body_height_item, null);
            TextView tv_body_height_item = (TextView) v.findViewById(R.id.tv_body_height_item);
            View view_body_height_item = v.findViewById(R.id.view_body_height_item);
            LinearLayout linlayBody = (LinearLayout) v.findViewById(R.id.linlay_body);
            ViewGroup.LayoutParams para = view_body_height_item.getLayoutParams();
            Integer height = bodyHeight.get(position);
            TextPaint tp = tv_body_height_item.getPaint();
            if (position == 120) {
                tp.setFakeBoldText(true);
                tv_body_height_item.setTextColor(Color.parseColor("#1BC0C0"));
                view_body_height_item.setBackgroundColor(Color.parseColor("#1BC0C0"));
                para.height = DeviceUtil.dp2px(context, 2);
            }
            // The row at heightPosition gets bold accent-coloured text and a 2 dp tick. Every
            // other row is reset to grey text and a 1 dp tick.
            if (heightPosition == position) {
                tp.setFakeBoldText(true);
                tv_body_height_item.setTextColor(Color.parseColor("#1BC0C0"));
                view_body_height_item.setBackgroundColor(Color.parseColor("#1BC0C0"));
                para.height = DeviceUtil.dp2px(context, 2);

            } else {
                tp.setFakeBoldText(false);
                tv_body_height_item.setTextColor(Color.parseColor("#999999"));
                view_body_height_item.setBackgroundColor(Color.parseColor("#D8D8D8"));
                para.height = DeviceUtil.dp2px(context, 1);

            }
            // Multiples of ten, such as 160, get a visible label, the longer DIMEN_62PX tick and a
            // 5 dp negative top padding. All other values show only the shorter tick, with the
            // label hidden.
            if (height % 10 == 0) {
                linlayBody.setPadding(0, DeviceUtil.dp2px(context, 5) * -1, 0, 0);
                para.width = (int) getResources().getDimension(R.dimen.DIMEN_62PX);
                tv_body_height_item.setText(height + "");
            } else {
                para.width = (int) getResources().getDimension(R.dimen.DIMEN_36PX);
                tv_body_height_item.setVisibility(View.GONE);
            }
            // Reapplying the params makes the width and height changed above take effect on the
            // tick view.
            view_body_height_item.setLayoutParams(para);
            return v;
        }
    }
}
