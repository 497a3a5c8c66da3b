/*
 * Lists one day's weighings. init wires a RecyclerView to a HistoryAdapter, asks
 * getHttp().queryUserHistoryData for that date and member, and on success hands the returned list
 * to the adapter. The adapter is attached before the request is sent, so the callback always finds
 * it.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.ExtralWeight;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.ui.adapter.record.HistoryAdapter;

/**
 * The selected member's weighings on one day: the "date" extra, as the history chart reports the
 * tapped day, in HistoryAdapter rows as the server lists them.
 */
public class HistoryActivity extends WeightBaseActivity {
    private HistoryAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void init() {
        RecyclerView list = findViewById(R.id.rv_history);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        list.setAdapter(adapter);
        UserInfoDTO member = initUserInfo();
        // A stored record with a nested user is queried by that user's id; otherwise the record's
        // own id is used.
        UserInfoDTO user = member.getUser() != null ? member.getUser() : member;
        getHttp().queryUserHistoryData(0, 1, getIntent().getStringExtra("date"), user.getId(),
                new RequestListener<DataMessageDTO<ExtralWeight>>() {
                    @Override
                    public void onSuccess(DataMessageDTO<ExtralWeight> result) {
                        // A reply without data leaves the list as it was, which is empty on first
                        // load.
                        if (result.getData() != null) {
                            adapter.setList(result.getData().getList());
                        }
                    }
                });
    }
}
