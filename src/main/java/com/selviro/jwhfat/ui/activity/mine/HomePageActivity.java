/*
 * Shows a vertically scrolling list backed by DynamicAdapter inside a refresh layout.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.adapter.mine.DynamicAdapter;

/**
 * 功能描述：首页
 */
public class HomePageActivity extends BaseActivity {

    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in initData with the activity context and attached to rvContent there.
     */
    DynamicAdapter mAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter=new DynamicAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }



    @Override
    public Object newP() {
        return null;
    }
}
