/*
 * Second step of building a cookbook entry: the user edits an ordered list of steps, each with a
 * description and an uploaded image, and the result is handed back, saved as a draft, previewed or
 * published. initData reads the entry from the intent, seeds the list, wires the draggable adapter
 * and asks the presenter for an upload token, which getStsTokenSuccess later pushes into every
 * bound image view. The adapter writes text edits and upload results straight into the shared
 * setpList items, so back, save-draft, preview and publish all read that one list. Back and
 * save-draft keep only steps that have an image, while publish needs both image and description
 * for each step it sends.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.present.CreateCookbookTwoPresenter;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.VibratorUntils;

import java.util.ArrayList;
import java.util.List;

/**
 * des： 步骤说明
 */
public class CreateCookbookSetpTwoActivity extends BaseActivity<CreateCookbookTwoPresenter> {

    @BindView(R.id.rv_cook_setp)
    RecyclerView rvCookSetp;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * Entry being edited, received from the intent and changed in place before it is returned,
     * saved, previewed or published; stays null when the intent carries none.
     */
    private CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem;
    private String cookbookId;
    /**
     * Whether drag handles are shown; the sort button toggles it and the adapter reads it on each
     * bind.
     */
    private boolean isOpenDrag = false;
    private SetpAdapter setpAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Same list instance the adapter holds, so adding to it and notifying is how steps are
     * appended; text watchers and upload callbacks write into its items.
     */
    private ArrayList<CookbookEntity.CookbookSetp> setpList = new ArrayList<>();
    /**
     * Upload credentials; null until getStsTokenSuccess runs, and passed to each image view on
     * every bind.
     */
    private StsTokenBean stsTokenBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            cookbookId = extrasData.getString("cookbookId", "");
            if (extrasData.containsKey("cookbookListItem")) {
                cookbookListItem = (CookbookEntity.CookbookListEntity.CookbookListItem) extrasData.getSerializable("cookbookListItem");
            }
        }

        if (cookbookListItem != null && cookbookListItem.getStepList() != null) {
            setpList.addAll(cookbookListItem.getStepList());
        }

        // With no stored steps the screen starts with two blank ones, so there is always something
        // to fill in.
        if (setpList.isEmpty()) {
            setpList.add(new CookbookEntity.CookbookSetp());
            setpList.add(new CookbookEntity.CookbookSetp());
        }
        linearLayoutManager = new LinearLayoutManager(context);

        rvCookSetp.setLayoutManager(linearLayoutManager);
        setpAdapter = new SetpAdapter(R.layout.rv_create_cookbook_setp_item, setpList);
        setpAdapter.openLoadAnimation(2);
        rvCookSetp.setAdapter(setpAdapter);

        //初始化拖拽相关
        setpAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                VibratorUntils.vibrate(context);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // Full refresh after a drop so every row recomputes its step number from its new
                // layout position.
                setpAdapter.notifyDataSetChanged();
            }
        });

        //设置拖拽排序
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(setpAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvCookSetp);
        // Dragging starts only from the iv_drag handle, and the true flag lets a long press on it
        // begin the drag.
        setpAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);

        //获取图片上传token
        getP().getStsToken();

        // remove drops the item from setpList too, since the adapter shares that list; there is no
        // minimum, so every step can be deleted.
        setpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_setp) {
                adapter.remove(position);
                // The full notify after this renumbers the remaining step labels.
                linearLayoutManager.setStackFromEnd(setpList.size() >= 2);
                adapter.notifyDataSetChanged();
            }
        });

        appToolbar.setOnBackClick(view -> onBackPressed());//返回
        appToolbar.setOnRightClick(view -> saveSketch());//保存
    }

    @Override
    public CreateCookbookTwoPresenter newP() {
        return new CreateCookbookTwoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_cookbook_setp_two;
    }

    @OnClick({R.id.tv_sort, R.id.tv_append, R.id.tv_publish, R.id.tv_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                // The same button starts and ends sort mode; its label flips and every row shows
                // or hides its drag handle.
                isOpenDrag = !isOpenDrag;
                tvSort.setText(isOpenDrag ? R.string.sp_adjust_end : R.string.v3_food_list_sort);
                setpAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_append:

                // Caps the list at ten steps: with ten present, append is refused with an error
                // toast.
                if (setpList.size() >= 10) {
                    Toasty.showToastError(R.string.sp_tips9);
                    return;
                }

                setpList.add(new CookbookEntity.CookbookSetp());
                setpAdapter.notifyDataSetChanged();
                // Scrolls to the new last row, e.g. index 2 after a third step is added.
                rvCookSetp.smoothScrollToPosition(setpList.size() - 1);
                linearLayoutManager.setStackFromEnd(setpList.size() >= 2);
                break;

            case R.id.tv_preview://预览
                // Preview shows only steps that have an image; the filtered list replaces the
                // entry's step list, while setpList still holds every step.
                ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();
                for (CookbookEntity.CookbookSetp cookbookSetp : setpList) {
                    if (!cookbookSetp.getStepImage().isEmpty()) {
                        cookbookSetps.add(cookbookSetp);
                    }
                }
                cookbookListItem.setStepList(cookbookSetps);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cookbookListItem", cookbookListItem);
                showActivity(CookbookDetialActivity.class, bundle);
                break;

            case R.id.tv_publish://发布
                publishCookbook();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the entry back with result code 100205 instead of the default back behaviour;
        // image-less steps are left out of the entry.
        ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();
        //无步骤图片不保存
        for (CookbookEntity.CookbookSetp cookbookSetp : setpList) {
            if (!cookbookSetp.getStepImage().isEmpty()) {
                cookbookSetps.add(cookbookSetp);
            }
        }
        if (cookbookListItem != null) {
            cookbookListItem.setStepList(cookbookSetps);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("cookbookListItem", cookbookListItem);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(100205, intent);
        finish();
    }

    /**
     * @description 保存草稿
     */

    private void saveSketch() {
        // Draft save: keeps only steps with an image, fixes authority and status at 1, copies the
        // logged-in user's avatar, name and id, stores the entry through AppCache and closes.
        ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();
        //无步骤图片不保存
        for (CookbookEntity.CookbookSetp cookbookSetp : setpList) {
            if (!cookbookSetp.getStepImage().isEmpty()) {
                cookbookSetps.add(cookbookSetp);
            }
        }

        if (cookbookListItem != null) {
            cookbookListItem.setStepList(cookbookSetps);
            // An empty id gets the current millisecond time as id; later saves of the same object
            // see a non-empty id and keep it.
            if (cookbookListItem.getId().isEmpty())
                cookbookListItem.setId("" + System.currentTimeMillis());
            cookbookListItem.setAuthority(1);
            cookbookListItem.setStatus(1);
            cookbookListItem.setAvatar(AppCache.getLoginUser().getAvatar());
            cookbookListItem.setNickName(AppCache.getLoginUser().getNickName());
            cookbookListItem.setUserId(AppCache.getUserId());
            AppCache.saveCookSketch(cookbookListItem);
        }
        // Result code 100010 is the same one sent after a successful publish.
        setResult(100010);
        finish();
    }

    /**
     * @description 发布菜谱
     */

    private void publishCookbook() {
        // Walks steps in display order: a step with both fields is sent; one with neither is
        // skipped; one with only one field stops publishing with a toast naming its 1-based
        // number. Example: [image+text, empty, image only] toasts sp_tips7 with 3 and sends
        // nothing.
        ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();

        for (int i = 0; i < setpList.size(); i++) {
            CookbookEntity.CookbookSetp cookbookSetp = setpList.get(i);
            //步骤图片或步骤描述为空时不发布该步骤，只填了一项则提示
            if (cookbookSetp.getStepImage().isEmpty() || cookbookSetp.getDescription().isEmpty()) {
                if (cookbookSetp.getDescription().isEmpty() && !cookbookSetp.getStepImage().isEmpty()) {
                    Toasty.showToastError(StringUtils.format(getStr(R.string.sp_tips7), i + 1));
                    return;
                } else if (!cookbookSetp.getDescription().isEmpty() && cookbookSetp.getStepImage().isEmpty()) {
                    Toasty.showToastError(StringUtils.format(getStr(R.string.sp_upload_photo), i + 1));
                    return;
                }
                continue;
            }
            // Sort is the index in setpList, so skipped blank steps leave gaps, e.g. sorts 0 and 2
            // when the middle step is blank.
            cookbookSetp.setSort(i);
            cookbookSetps.add(cookbookSetp);
        }

        // Reached when every step was blank; nothing is sent.
        if (cookbookSetps.size() == 0) {
            Toasty.showToastError(R.string.sp_tips8);
            return;
        }

        cookbookListItem.setStepList(cookbookSetps);
        // Both lists go to the presenter as fastjson strings; the reply arrives in
        // saveMyCookbookSuccess.
        String detailList = JSONArray.toJSONString(cookbookListItem.getDetailList());
        String stepList = JSONArray.toJSONString(cookbookListItem.getStepList());
        getP().saveMyCookbook(cookbookListItem.getName(), cookbookListItem.getCover(), cookbookListItem.getDuration(),
                cookbookListItem.getDifficulty(), cookbookListItem.getAuthority(),
                detailList, cookbookListItem.getStory(), stepList, cookbookListItem.getKcal(),
                cookbookListItem.getProtein(), cookbookListItem.getFat(), cookbookListItem.getCarbohydrate());
    }

    /**
     * @param stsTokenBean
     * @description 获取图片上传token成功
     */

    public void getStsTokenSuccess(StsTokenBean stsTokenBean) {
        this.stsTokenBean = stsTokenBean;
        // Rebinding every row passes the new token into each visible upload view.
        setpAdapter.notifyDataSetChanged();
    }

    /**
     * @description 保存菜谱成功
     */

    public void saveMyCookbookSuccess(String msg) {
        setResult(100010);
        finish();
    }

    /**
     * Binds one step per row; views are recycled, so convert replaces the previous text watcher
     * and upload callback instead of stacking new ones.
     */
    public class SetpAdapter extends BaseItemDraggableAdapter<CookbookEntity.CookbookSetp, BaseViewHolder> {

        public SetpAdapter(int layoutResId, List<CookbookEntity.CookbookSetp> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CookbookEntity.CookbookSetp item) {
            final CookbookEntity.CookbookSetp setp = item;
            showView(helper.getView(R.id.iv_drag), isOpenDrag);
            helper.addOnClickListener(R.id.iv_delete_setp);

            //步骤说明
            EditText etDescribe = helper.getView(R.id.et_describe);
            // The last watcher is kept as a tag on the EditText; removing it first stops a
            // recycled row from writing into the step it showed before.
            Object oldWatcher = etDescribe.getTag(R.id.et_describe);
            if (oldWatcher instanceof TextWatcher) {
                etDescribe.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher describeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Looks up the step by the holder's position when the text changes, not the
                    // bound item; since the watcher is attached before setText below, the initial
                    // fill also fires it and writes the same text back.
                    setpList.get(helper.getLayoutPosition()).setDescription(etDescribe.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            etDescribe.addTextChangedListener(describeWatcher);
            etDescribe.setTag(R.id.et_describe, describeWatcher);
            // Text is always set so a recycled row never keeps the previous step's description.
            if (setp.getDescription().isEmpty()) {
                etDescribe.setText("");
            } else {
                etDescribe.setText(setp.getDescription());
            }

            //步骤图
            UploadImageView uploadView = helper.getView(R.id.upload_image);
            uploadView.setStsTokenBean(stsTokenBean);
            // The callback captures this row's step, so upload results land on that step even if
            // the row is later rebound; only success refreshes the row.
            uploadView.setUploadCallback(new UploadImageView.UploadCallback() {
                @Override
                public void startUpload() {
                    setp.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_BEFORE);
                }

                @Override
                public void uploading(int progress) {//图片服务器上传中接口
                    setp.setUploadStatus(CookbookEntity.UploadStatus.UPLOADING);
                }

                @Override
                public void uploadSuccess(String netImage) {
                    setp.setStepImage(netImage);
                    setp.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
                    // Index is looked up again because the step may have moved or been deleted
                    // during the upload; a deleted step gives -1 and no refresh.
                    int index = setpList.indexOf(setp);
                    if (index >= 0) {
                        setpAdapter.notifyItemChanged(index);
                    }
                }

                @Override
                public void uploadError(String error, String localImage) {
                    // The local path is kept so a later bind can show it again alongside the error
                    // state.
                    setp.setLocalImage(localImage);
                    setp.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_ERROR);//上传失败
                }
            });
            // Restores the image area from the stored upload state: UPLOAD_BEFORE with no image
            // clears it, while UPLOADING only gets the status set below.
            if (setp.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_BEFORE) {
                if (setp.getStepImage().isEmpty()) {
                    uploadView.clear();
                }
            } else if (setp.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_SUCCESS) {
                uploadView.showImage(setp.getStepImage());//上传成功，显示步骤图片
            } else if (setp.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_ERROR) {
                uploadView.showLocalImage(setp.getLocalImage());
            }
            uploadView.setStatus(setp.getUploadStatus());
            // Label is the step string plus the 1-based position, e.g. position 0 gives 1; this is
            // why list changes use full refreshes.
            helper.setText(R.id.tv_setp_name, getStr(R.string.sp_step) + (helper.getLayoutPosition() + 1));
        }
    }
}
