/*
 * Shows a weight reading handed in by the launching screen, lets the user pick one of their baby
 * profiles from a list, and uploads the reading for that profile. On each resume the user list is
 * fetched from the server and filtered to entries with user type 2. Those entries are shown
 * through the inner adapter, and then their last weights are requested. The selected row index is
 * shared by the item click handler, the radio button listener in the adapter and the save button.
 * A successful upload shows a toast, notifies data-change listeners and the event bus, sets result
 * code 100010 and closes the screen.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lidroid.xutils.util.LogUtils;
import com.ys.module.toast.ToastTool;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.ExtralUserLastWeight;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.UserLastWeightEntity;
import com.selviro.jwhfat.bean.UserManageDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.util.DataChangeHelper;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UserListener with empty callbacks, so add, delete, update and current-user
 * notifications from UpdateInfoUtils have no effect on this screen.
 */
public class BabyRecordActivity extends BaseActivity implements UserListener {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.record_weight)
    TextView recordWeight;
    @BindView(R.id.record_start)
    LinearLayout recordStart;
    @BindView(R.id.record_rey)
    RecyclerView recordRey;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;

    private BabyAdapter babyAdapter;
    /**
     * Weight unit preference, read in initData; it must be set before the weight text and unit
     * label are formatted there.
     */
    private SpUnit.Unit unit = null;
    /**
     * Cleared to empty on every list refresh.
     */
    private String selectBabyId = "";
    /**
     * Index into list of the selected baby; it starts at 0 so the first row is preselected, and
     * save checks it against -1 and list.size() before use.
     */
    private int poosition = 0;
    /**
     * Reading in kilograms from the intent extra babyWeightKg, defaulting to 0; this value is
     * uploaded whatever unit is displayed.
     */
    private double babyWeightKg = 0;

    /**
     * Baby profiles (user type 2) from the latest fetch; poosition indexes into this list and the
     * adapter is fed from it.
     */
    private List<UserInfoDTO> list = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back press returns the same result code 100010 as a successful save, so the caller gets
        // that code either way.
        setResult(100010);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public Object newP() {
        // No presenter is used; network calls go through getHttp() directly.
        return null;
    }


    /**
     * Sets up a vertical list with BabyAdapter and a click handler that moves the selection to the
     * tapped row and redraws, so only that row's radio button is checked.
     */
    private void setRecordReys() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recordRey.setLayoutManager(linearLayoutManager);
        babyAdapter = new BabyAdapter(R.layout.baby_item);
        recordRey.setAdapter(babyAdapter);


        babyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already selected row is ignored, which avoids a full redraw.
                if (poosition != position) {
                    poosition = position;
                    notifyDataSetChangedSafely();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume picks up a baby added through AddBabyActivity once the user
        // comes back.
        queryMyUsers();
    }

    @OnClick({R.id.record_start, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_start:
                // Opens the add-baby screen in ADDBABY mode with startActivity, so no result
                // returns here; the new profile appears through the refetch in onResume.
                Intent itItent = new Intent(this, AddBabyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "ADDBABY");
                itItent.putExtras(bundle);
                startActivity(itItent);
                break;
            case R.id.btn_save:
                // The bounds check covers an empty list, where the default index 0 fails because 0
                // < 0 is false, and an index left over after a refresh shrinks the list.
                if (poosition != -1 && poosition < list.size()) {
                    uploadUserWeight(list.get(poosition));

                } else {
                    showTs(getStr(R.string.v3_please_select_baby));
                }

                break;
        }

    }

    /**
     * 拉取用户列表
     */
    private void queryMyUsers() {
        QueryFaqParam queryFaqParam = new QueryFaqParam();
        // The callback switches to the UI thread because it changes list and the adapter.
        getHttp().selectUsers(queryFaqParam, new RequestListener<DataMessageDTO<UserManageDTO>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserManageDTO> response) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Old entries are cleared first, so an empty or null response leaves an
                        // empty list. poosition is kept, so the old index is reused against the
                        // new list.
                        list.clear();
                        babyAdapter.notifyDataSetChanged();
                        selectBabyId = "";
                        if (response != null && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {

                            for (UserInfoDTO dto : response.getData().getList()) {
                                // Only entries whose user type is 2 are kept; a null type is
                                // checked before the comparison so unboxing cannot fail.
                                if (dto.getUserType() != null && dto.getUserType() == 2) {
                                    list.add(dto);

                                    babyAdapter.setNewData(list);
                                    babyAdapter.notifyDataSetChanged();

                                }

                                // The last-weight request is sent with the babies collected so
                                // far, once per fetched entry.
                                queryUserLastWeight(list);

                            }
                        }

                    }
                });


            }
        });
    }

    /**
     * Changing adapter data while RecyclerView is computing a layout throws an
     * IllegalStateException. This can happen when a radio button listener fires during binding, so
     * in that case the refresh is posted to run after the layout pass.
     */
    public final void notifyDataSetChangedSafely() {
        if (recordRey != null && recordRey.isComputingLayout()) {
            recordRey.post(new Runnable() {
                @Override
                public void run() {
                    babyAdapter.setNewData(list);
                    babyAdapter.notifyDataSetChanged();
                }
            });
        } else {
            babyAdapter.setNewData(list);
            babyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a comma-separated id string, e.g. ids 11 and 12 give "11,", "11,12," and then "11,12"
     * after deleteCharAt drops the trailing comma. The size check keeps that deletion off an empty
     * builder.
     */
    private void queryUserLastWeight(List<UserInfoDTO> list) {

        if (null != list && list.size() >= 1) {

            StringBuilder stringBuilder = new StringBuilder();
            for (UserInfoDTO dto : list) {

                stringBuilder.append(dto.getId()).append(",");

            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length - 1);
            getHttp().queryUserLastWeight(stringBuilder.toString(), new RequestListener<DataMessageDTO<ExtralUserLastWeight>>() {
                @Override
                public void onSuccess(DataMessageDTO<ExtralUserLastWeight> response) {
                    // A null response or null data is ignored, so the babies' last weights stay as
                    // they were.
                    if (response != null && response.getData() != null) {
                        setLastWeight(response.getData().getList());
                    }
                }
            });
        }

    }


    /**
     * Compares every baby with every returned entry and copies the weight onto each baby whose id
     * equals the entry's user id; babies with no match keep their previous last weight.
     */
    private void setLastWeight(List<UserLastWeightEntity> userLastWeightEntities) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int size = list.size();
                int size1 = userLastWeightEntities.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size1; j++) {
                        if (list.get(i).getId().equals(userLastWeightEntities.get(j).getUserId())) {
                            list.get(i).setLastWeight(userLastWeightEntities.get(j).getWeight());

                        }
                    }
                }

            }
        });
    }


    /**
     * Save path for the selected baby; uploadWeight sends babyWeightKg for it.
     */
    private void uploadUserWeight(final UserInfoDTO userInfoDTO) {

        userInfoDTO.getLastWeight();

        uploadWeight(userInfoDTO);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("debug==requestCode==>" + requestCode);
        LogUtils.e("debug==resultCode==>" + resultCode);
        // Uploads the reading for the profile returned under the extra "user" only when request
        // code 100 ends with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100) {

            UserInfoDTO userInfoDTO = (UserInfoDTO) data.getSerializableExtra("user");

            uploadWeight(userInfoDTO);
        }


    }

    /**
     * 上传体重测试数据
     */
    private void uploadWeight(UserInfoDTO userInfoDTO) {
        HealthData h = new HealthData();


        h.calculationData(userInfoDTO, babyWeightKg, 0);


        // The upload list holds a single record: babyWeightKg, the current local time as
        // yyyy-MM-dd HH:mm:ss, and the baby's id.
        List<WeightHistoryEntity> uploadList = new ArrayList<>();
        WeightHistoryEntity uploadData = new WeightHistoryEntity();
        uploadData.setWeight(babyWeightKg);
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        uploadData.setCreateTime(simpl.format(new Date()));
        uploadData.setUserId(userInfoDTO.getId());
        uploadList.add(uploadData);

        getHttp()
                .uploadTestData(uploadList, new RequestListener<DataMessageDTO<WeightHistoryEntity>>() {
                    @Override
                    public void onSuccess(DataMessageDTO<WeightHistoryEntity> response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // After the toast, DataChangeHelper listeners and EventBus
                                // subscribers are told that the weight changed. Result 100010 is
                                // set before finish so the caller receives it.
                                ToastTool.showNormalLong(BabyRecordActivity.this, R.string.data_save_success);

                                DataChangeHelper.getDataChangeHelper().onDataChange("上传了婴儿数据");
                                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));

                                setResult(100010);
                                finish();

                            }
                        });
                    }
                });

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Colors the status-bar spacer view and sizes it with setSystemViewHeight.
        viewSystem.setBackgroundColor(Color.parseColor("#18B8B6"));
        setSystemViewHeight(viewSystem);
        // Loads the two-decimal preference into the global flag before it is used to format the
        // weight below.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        unit = SpUnit.readShareMember(this);

        babyWeightKg = getIntent().getDoubleExtra("babyWeightKg", 0);
        tvCurrentDate.setText(DateUtils.format(DateUtils.YMD_SDF, new Date()));
        String weightStr = "";
        // The stored kilograms are converted to the user's unit only for display; for example,
        // 3.456 kg shown in kg reads "3.46" with two decimals and "3.5" otherwise.
        if (Constans.isTwoDecimal) {

            weightStr = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(babyWeightKg, unit.getWeightUnit()));
        } else {
            weightStr = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(babyWeightKg, unit.getWeightUnit()));
        }
        recordWeight.setText(weightStr);


        // Creates babyAdapter, which the fetch callbacks and notifyDataSetChangedSafely depend on.
        setRecordReys();

        // Registers this screen as a user-change listener; its callbacks below do nothing.
        UpdateInfoUtils.init().addListener(this);


        tv_unit.setText(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));

    }


    @Override
    public void add(UserInfoDTO userInfoDTO) {


    }

    @Override
    public void delete(UserInfoDTO userInfoDTO) {


    }

    @Override
    public void update(UserInfoDTO userInfoDTO) {


    }


    @Override
    public void curret(UserInfoDTO userInfoDTO) {

    }

    /**
     * Binds one baby per row: nickname, avatar loaded with Glide, relationship, and a radio button
     * checked only on the row at poosition.
     */
    public class BabyAdapter extends BaseQuickAdapter<UserInfoDTO, BaseViewHolder> {
        public BabyAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(final BaseViewHolder holder, UserInfoDTO item) {
            holder.setText(R.id.tv_members_username, item.getNickName());
            Glide.with(BabyRecordActivity.this).load(item.getAvatar()).into((ImageView) holder.getView(R.id.img_member_head));
            holder.setText(R.id.tv_member_relationship, item.getRelationship());
            RadioButton cb = ((RadioButton) holder.getView(R.id.cb_member));
            // Binding the selected row also restyles the save button as active.
            if (holder.getAdapterPosition() == poosition) {
                holder.setChecked(R.id.cb_member, true);
                btnSave.setBackgroundResource(R.drawable.btn_pirmary_bg);
                btnSave.setTextColor(Color.WHITE);
            } else {
                holder.setChecked(R.id.cb_member, false);
            }

            // A recycled holder can still carry an earlier listener when setChecked runs during
            // binding. Only checking a row other than the selected one has an effect: poosition
            // moves there and every row is redrawn so the old one is unchecked. Unchecks and
            // re-checks of the current row are ignored, which stops binding from looping.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.d("onCheckedChanged", "isChecked:" + isChecked + "poosition:" + poosition);
                    if (isChecked && poosition != holder.getAdapterPosition())
                    {
                        poosition = holder.getAdapterPosition();
                        notifyDataSetChangedSafely();
                        btnSave.setBackgroundResource(R.drawable.btn_pirmary_bg);
                        btnSave.setTextColor(Color.WHITE);
                    }
                }
            });
        }
    }



}
