/*
 * Screen for composing a recipe: cover image, name, description, time and difficulty choices, an
 * ingredient list and, outside create mode, a list of cooking steps. initData picks a mode from
 * the launch extras: create, update by server id, or a sketch passed in as an item. It then asks
 * the presenter for an upload token and fills the lists, either with blank rows or through
 * queryMyCookbookInfoSuccess. Ingredient rows are edited through a number keyboard popup, a name
 * dialog, and results from the food library and history screens, and calculateTotal turns them
 * into nutrition totals. checkAndComputeData validates the form and copies it into
 * cookbookListItem, which goes to the step-two screen, to the presenter, or into AppCache as a
 * sketch; presenter callbacks then close the screen with a result code.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.CookUnit;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.present.CreateCookbookOnePresenter;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NumberInputKeyboard;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.VibratorUntils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bound to CreateCookbookOnePresenter through newP, and registered as the number keyboard's
 * callback, so entered weights arrive in onConfirm.
 */
public class CreateCookbookSetpOneActivity extends BaseActivity<CreateCookbookOnePresenter> implements NumberInputKeyboard.NumberInputCallBack {

    @BindView(R.id.scroll_cookbook)
    NestedScrollView nestedScrollView;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.upload_image)
    UploadImageView uploadImageView;
    @BindView(R.id.tv_cook_time)
    TextView tvCookTime;

    @BindView(R.id.tv_cook_difficulty)
    TextView tvCookDifficulty;
    @BindView(R.id.tv_preview)
    TextView tvPreview;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.et_cook_name)
    EditText etCookName;
    @BindView(R.id.et_cook_describe)
    EditText etCookDescribe;

    @BindView(R.id.rv_cookbook_food_list)
    RecyclerView rvFoodList;

    @BindView(R.id.rv_cook_setp)
    RecyclerView rvCookSetp;


    @BindView(R.id.ll_cook_setp)
    LinearLayout llCookSetp;


    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.ll_update_cook_button)
    LinearLayout llUpdateCookButton;

    /**
     * Both adapters get foodList and setpList when built; the rest of the class reads and changes
     * those lists directly and then notifies the adapter.
     */
    private FoodListAdapter foodListAdapter;
    private SetpAdapter setpAdapter;
    /**
     * Four labels each, built in initData; a stored selection n shows the label at n - 1.
     */
    private String[] timeSelect;
    private String[] difficultySelect;
    /**
     * initKeyboard creates both: the keyboard view and the popup that shows and dismisses it.
     */
    private NumberInputKeyboard numberInputKeyboard;
    private BasePopupView inputKeyboard;
    /**
     * Null until getStsTokenSuccess delivers it; it is handed to the cover upload view and to
     * every step row's upload view.
     */
    private StsTokenBean stsTokenBean;
    /**
     * The recipe being assembled. It is replaced by the sketch extra, by the item from
     * queryMyCookbookInfoSuccess, or by the one returned with result 100205, and written by
     * checkAndComputeData, saveSketch and calculateTotal.
     */
    private CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem;

    private ArrayList<CookbookEntity.CookbookFoodList> foodList = new ArrayList<>();
    /**
     * showOptionSelect stores the picked position plus one, so a chosen value is 1 to 4;
     * checkAndComputeData rejects -1.
     */
    private int timeSelectIndex = -1;   //时间的下标,初始为-1
    /**
     * Same 1-based scheme as the time index: picking the first difficulty stores 1.
     */
    private int difficultySelectIndex = -1;   //难度的下标，初始-1
    /**
     * Row of the last ingredient child click; onConfirm and result 10012 write into this row.
     */
    private int selectIndex = 0;
    /**
     * Cover image path; empty means no cover yet. It is set by a successful upload or by a loaded
     * item's cover.
     */
    private String imageUrl = "";
    private CurrentModel currentModel;
    /**
     * Taken from the "id" extra. Non-empty switches to UPDATE, and it is sent with
     * updateMyCookbook.
     */
    private String cookId = "";
    private ArrayList<CookbookEntity.CookbookSetp> setpList = new ArrayList<>();
    /**
     * Toggled by the sort button; SetpAdapter shows each row's drag handle only while it is true.
     */
    private boolean isOpenDrag;
    /**
     * Kept as a field so step deletion can switch stackFromEnd.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * These four totals are rebuilt from zero on each calculateTotal call and sent as strings by
     * saveAndUpdateCookbook.
     */
    private double fatValueTotal = 0; //脂肪
    private double proteinValueTotal = 0;//蛋白质
    private double carbohydrateValueTotal = 0;//碳水化合物
    private int totalKcal = 0;//热量


    /**
     * initData checks the sketch extra after the id, so an intent carrying both ends in SKETCH.
     */
    private enum CurrentModel {
        CREATE,//新建模式
        UPDATE,//更新模式
        SKETCH//草稿模式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_cookbook_setp_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // CREATE mode starts from this empty item, so checkAndComputeData always has a target to
        // fill.
        cookbookListItem = new CookbookEntity.CookbookListEntity.CookbookListItem();
        currentModel = CurrentModel.CREATE;

        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // A missing "id" key yields "" and the mode stays CREATE.
            cookId = extrasData.getString("id", "");
            if (!cookId.isEmpty()) {
                currentModel = CurrentModel.UPDATE;
            }

            if (extrasData.containsKey("cookbookListItem")) {
                CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem = (CookbookEntity.CookbookListEntity.CookbookListItem) extrasData.getSerializable("cookbookListItem");
                this.cookbookListItem = cookbookListItem;
                currentModel = CurrentModel.SKETCH;
            }
        }

        // Built before the mode switch because the SKETCH branch calls queryMyCookbookInfoSuccess,
        // which indexes into both arrays.
        timeSelect = new String[]{getStr(R.string.sp_15min), getStr(R.string.sp_15_30), getStr(R.string.sp_30_60), getStr(R.string.sp_1h)};
        difficultySelect = new String[]{getStr(R.string.sp_Zero_basis), getStr(R.string.sp_Easy), getStr(R.string.sp_challenging), getStr(R.string.sp_Pressure)};
        // The token comes back later through getStsTokenSuccess, which also rebinds the step rows
        // so they receive it.
        getP().getStsToken();
        // Keyboard and both adapters must exist before the switch below, because its branches add
        // rows and notify the adapters.
        initKeyboard();
        initAdapter();
        initSetpAdapter();
        switch (currentModel) {
            case CREATE:
                // Three blank rows match the minimum of three complete ingredients that
                // checkAndComputeData requires.
                foodList.add(new CookbookEntity.CookbookFoodList());
                foodList.add(new CookbookEntity.CookbookFoodList());
                foodList.add(new CookbookEntity.CookbookFoodList());
                tvNext.setText(R.string.next);
                // Create mode hides the step section, and checkAndComputeData ignores steps in
                // this mode.
                goneView(llCookSetp, llUpdateCookButton);
                break;
            case UPDATE:
                // Loads asynchronously; the form is filled when the presenter calls
                // queryMyCookbookInfoSuccess.
                getP().queryMyCookbookInfo(cookId);
                appToolbar.setTitle(R.string.sp_edit_menu);
                tvNext.setText(R.string.release);
                showView(llCookSetp);
                showView(llUpdateCookButton);
                tvPreview.setVisibility(View.GONE);
                break;
            case SKETCH:
                showView(llCookSetp);
                showView(llUpdateCookButton);
                //本地存放着数据
                queryMyCookbookInfoSuccess(cookbookListItem);
                appToolbar.setTitle(R.string.sp_edit_menu);
                tvNext.setText(R.string.release);
                tvPreview.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        // Only a successful upload changes imageUrl; after an error the previous cover path stays
        // in place.
        uploadImageView.setUploadCallback(new UploadImageView.UploadCallback() {

            @Override
            public void startUpload() {

            }

            @Override
            public void uploading(int progress) {

            }

            @Override
            public void uploadSuccess(String imagePath) {
                imageUrl = imagePath;
            }

            @Override
            public void uploadError(String errorMsg, String localImage) {

            }
        });


        appToolbar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appToolbar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's right button saves a sketch only when isCansaveSketch finds some
                // input; otherwise it shows an error toast.
                if (isCansaveSketch()) {
                    saveSketch();
                } else {
                    Toasty.showToastError(R.string.sp_tips13);
                }
            }
        });

    }

    private void initSetpAdapter() {
        // The layout manager is built here and kept, because the delete handler below changes its
        // stackFromEnd.
        linearLayoutManager = new LinearLayoutManager(context);
        rvCookSetp.setLayoutManager(linearLayoutManager);
        setpAdapter = new SetpAdapter(R.layout.rv_create_cookbook_setp_item, setpList);
        setpAdapter.openLoadAnimation(2);
        rvCookSetp.setAdapter(setpAdapter);
        // Drag support is attached through an ItemTouchHelper, and only the iv_drag view starts a
        // drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(setpAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvCookSetp);
        // 开启拖动
        setpAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                VibratorUntils.vibrate(context);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // A full rebind after a drag renumbers the step titles, which convert derives from
                // each row's layout position.
                setpAdapter.notifyDataSetChanged();
            }

        });
        setpAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);
        setpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_setp) {
                // Removal goes through the adapter. stackFromEnd is then on while two or more
                // steps remain and off otherwise, and the full notify renumbers the titles.
                adapter.remove(position);
                linearLayoutManager.setStackFromEnd(setpList.size() >= 2);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The popup closes on back or an outside touch, and confirmed input goes to onConfirm in this
     * activity.
     */
    public void initKeyboard() {
        numberInputKeyboard = new NumberInputKeyboard(context);
        inputKeyboard = new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(numberInputKeyboard);
        numberInputKeyboard.setInputCallBack(this);
    }

    /**
     * Writes into the row saved in selectIndex when its weight cell was tapped. For example,
     * tapping row 1 and confirming "150" with unit 0 sets that row's consumption to "150" and its
     * unit to 0, then recomputes the totals.
     */
    @Override
    public void onConfirm(String weight, int currentUnit) {
        foodList.get(selectIndex).setConsumption(weight);
        foodList.get(selectIndex).setUnit(currentUnit);
        foodListAdapter.notifyItemChanged(selectIndex);
        inputKeyboard.dismiss();
        calculateTotal();
    }

    @Override
    public void onInputChange(String content) {

    }

    /**
     * Each child click stores its position in selectIndex first, so later callbacks such as the
     * keyboard's onConfirm and the food library result 10012 know which row to update.
     */
    public void initAdapter() {
        foodListAdapter = new FoodListAdapter(R.layout.rv_cookbook_food_item, foodList);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(foodListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvFoodList);
        foodListAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);
        rvFoodList.setLayoutManager(new LinearLayoutManager(context));
        rvFoodList.setAdapter(foodListAdapter);

        foodListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectIndex = position;
            switch (view.getId()) {
                case R.id.tv_food_weight:
                    // Focus leaves both text fields before the popup opens.
                    etCookDescribe.clearFocus();
                    etCookName.clearFocus();
                    inputKeyboard.show();
                    // A row with no weight resets the keyboard. Otherwise the unit is set before
                    // the number so the keyboard shows the stored value in its own unit.
                    if (foodList.get(position).getConsumption().isEmpty()) {
                        numberInputKeyboard.clear();
                    } else {
                        numberInputKeyboard.setUnit(foodList.get(position).getUnit());
                        numberInputKeyboard.setNumber(foodList.get(position).getConsumption());
                    }
                    numberInputKeyboard.refreshUnit();

                    break;
                case R.id.iv_delete_food:
                    // The totals are not recomputed here; checkAndComputeData and saveSketch do it
                    // before they use them.
                    foodListAdapter.remove(position);
                    Toasty.showToastOk(R.string.v3_delete_ok);
                    break;
                case R.id.tv_food_name:
                    etCookDescribe.clearFocus();
                    etCookName.clearFocus();
                    // The dialog's middle button opens the food library in single-select mode; the
                    // chosen food comes back as result 10012 and fills row selectIndex, which is
                    // still this position.
                    new InputDialogUtils.Builder()
                            .setTitle(getStr(R.string.please_input_food_name))
                            .setValue(foodList.get(position).getName())
                            .setEmptyTips(getStr(R.string.please_input_food_name))
                            .setContext(context)
                            .setMaxWorld(8)
                            .setShowMiddle(true)
                            .setOnDialogMiddleLinstener(() -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "foodSingleSelect");
                                showActivityForResult(FoodLibraryActivity.class, bundle);
                            })
                            .show(foodName -> {
                                // With every nutrient set to 0, calculateTotal adds nothing for
                                // this row, because each nutrient is added only when it is above
                                // 0.
                                foodList.get(position).setName(foodName);
                                //手动输入的数据，几大营养元素默认给0
                                foodList.get(position).setFat(0.0);
                                foodList.get(position).setCarbohydrate(0.0);
                                foodList.get(position).setProtein(0.0);
                                foodList.get(position).setKcal(0.0);
                                foodListAdapter.notifyItemChanged(position);
                            });
                    break;
            }
        });


    }


    @OnClick({R.id.ll_append, R.id.ll_select_food, R.id.tv_next, R.id.tv_preview, R.id.ll_select_time, R.id.ll_select_difficulty, R.id.ll_select_list, R.id.ll_append_step, R.id.tv_sort})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_append:
                // A blank ingredient row is added at the end; the page scrolls down to it only in
                // create mode.
                foodListAdapter.addData(new CookbookEntity.CookbookFoodList());
                if (currentModel == CurrentModel.CREATE) {
                    scrollToEnd();
                }
                break;
            case R.id.ll_select_food:
                // "foodListWeight" mode returns a JSON array of foods under result 10002, which
                // onActivityResult spreads over the rows.
                bundle.putString("type", "foodListWeight");
                showActivityForResult(FoodLibraryActivity.class, bundle);
                break;
            case R.id.tv_next:
                saveAndUpdateCookbook();
                break;
            case R.id.tv_preview:
                // Preview runs the checks with isPreview true. Incomplete rows and steps are then
                // skipped instead of rejected, and the minimum counts are not enforced.
                if (checkAndComputeData(true) == false) {
                    return;
                }
                bundle.putSerializable("cookbookListItem", cookbookListItem);
                showActivity(CookbookDetialActivity.class, bundle);
                break;
            case R.id.ll_select_time:
                // 0 selects the time options; any other value selects difficulty.
                showOptionSelect(0);
                break;
            case R.id.ll_select_difficulty:
                showOptionSelect(1);
                break;
            case R.id.ll_select_list:
                selectFoodList();
                break;
            case R.id.ll_append_step:
                // Steps are capped at 10; the eleventh tap only shows an error toast.
                if (setpList.size() >= 10) {
                    Toasty.showToastError(R.string.sp_tips9);
                    return;
                }
                hideInputKeyboard(etCookDescribe);
                setpList.add(new CookbookEntity.CookbookSetp());
                setpAdapter.notifyDataSetChanged();

                // The list is never empty right after the add, so this scrolls the step list to
                // the new last step before the outer page scrolls to the bottom.
                if (!setpList.isEmpty()) {
                    rvCookSetp.smoothScrollToPosition(setpList.size() - 1);
                }

                scrollToEnd();

                break;
            case R.id.tv_sort:
                // Flips drag mode and relabels the button; the rebind shows or hides every row's
                // drag handle.
                isOpenDrag = !isOpenDrag;
                tvSort.setText(isOpenDrag ? R.string.sp_adjust_end : R.string.v3_food_list_sort);
                setpAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * After validation, CREATE hands the item to the step-two screen, UPDATE sends it with cookId,
     * and the remaining mode, SKETCH, saves it as a new recipe. Ingredient and step lists go out
     * as fastjson JSON arrays, and the totals as strings from calculateTotal, which ran inside
     * checkAndComputeData; for example, totals of 105 and 12.5 are sent as "105" and "12.5".
     */
    private void saveAndUpdateCookbook() {
        if (checkAndComputeData(false) == false) {
            return;
        }
        if (currentModel == CurrentModel.CREATE) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cookbookListItem", cookbookListItem);
            showActivityForResult(CreateCookbookSetpTwoActivity.class, bundle);
        } else if (currentModel == CurrentModel.UPDATE) {
            getP().updateMyCookbook(cookbookListItem.getName(), cookbookListItem.getCover(), cookbookListItem.getDuration(), cookbookListItem.getDifficulty(), 1,
                    JSONArray.toJSONString(cookbookListItem.getDetailList()), cookbookListItem.getStory(), JSONArray.toJSONString(cookbookListItem.getStepList()),
                    cookId, totalKcal + "", proteinValueTotal + "", fatValueTotal + "", carbohydrateValueTotal + "");
        } else {
            getP().saveMyCookbook(cookbookListItem.getName(), cookbookListItem.getCover(), cookbookListItem.getDuration(), cookbookListItem.getDifficulty(), 1,
                    JSONArray.toJSONString(cookbookListItem.getDetailList()), cookbookListItem.getStory(), JSONArray.toJSONString(cookbookListItem.getStepList()),
                    "" + totalKcal, proteinValueTotal + "", fatValueTotal + "", carbohydrateValueTotal + "");
        }
    }

    /**
     * Checks run in a fixed order: cover, name, description, time, difficulty, ingredients, then
     * steps outside create mode. The first failure shows a toast and returns false, and that
     * happens before anything is written into cookbookListItem.
     */
    private boolean checkAndComputeData(boolean isPreview) {
        if (imageUrl.isEmpty()) {
            Toasty.showToastError(R.string.sp_tips1);
            return false;
        }

        String cookbookName = etCookName.getText().toString();
        String cookbookDescribe = etCookDescribe.getText().toString();

        if (cookbookName.isEmpty()) {
            Toasty.showToastError(R.string.sp_tips2);
            return false;
        }

        if (cookbookDescribe.isEmpty()) {
            Toasty.showToastError(R.string.sp_tips3);
            return false;
        }

        if (timeSelectIndex == -1) {
            Toasty.showToastError(R.string.sp_tips4);
            return false;
        }

        if (difficultySelectIndex == -1) {
            Toasty.showToastError(R.string.sp_tips5);
            return false;
        }

        // Each row is classified. A row with both name and weight is kept, and a row with neither
        // is skipped. A row with only one of them is rejected when saving and skipped in preview;
        // for example, a name of "egg" with no weight triggers the weight toast.
        ArrayList<CookbookEntity.CookbookFoodList> cookbookFoodList = new ArrayList<>();
        for (CookbookEntity.CookbookFoodList foodItem : this.foodList) {
            if (foodItem.getName().isEmpty() || foodItem.getConsumption().isEmpty()) {
                if (isPreview) {
                    continue;
                }
                if (foodItem.getName().isEmpty() && !foodItem.getConsumption().isEmpty()) {
                    Toasty.showToastError(R.string.sp_enter_the_ingredien);
                    return false;
                }
                if (!foodItem.getName().isEmpty() && foodItem.getConsumption().isEmpty()) {
                    Toasty.showToastError(R.string.sp_food_weight);
                    return false;
                }
                continue;
            }
            cookbookFoodList.add(foodItem);
        }

        // Saving needs at least three complete rows; two complete rows and one blank row fail
        // here.
        if (cookbookFoodList.size() < 3 && !isPreview) {
            Toasty.showToastError(R.string.sp_tips6);
            return false;
        }

        // Steps are checked and stored only in update and sketch modes; create mode leaves the
        // item's step list untouched.
        if (currentModel != CurrentModel.CREATE) {
            ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();
            for (int i = 0; i < setpList.size(); i++) {
                CookbookEntity.CookbookSetp cookbookSetp = setpList.get(i);
                // A step needs both an image and a description. Having only one is an error naming
                // the step by its 1-based position; a step with neither is dropped.
                if (cookbookSetp.getStepImage().isEmpty() || cookbookSetp.getDescription().isEmpty()) {
                    if (isPreview) {
                        continue;
                    }

                    if (cookbookSetp.getDescription().isEmpty() && !cookbookSetp.getStepImage().isEmpty()) {
                        Toasty.showToastError(StringUtils.format(getStr(R.string.sp_tips7), i + 1));
                        return false;
                    }

                    if (!cookbookSetp.getDescription().isEmpty() && cookbookSetp.getStepImage().isEmpty()) {
                        Toasty.showToastError(StringUtils.format(getStr(R.string.sp_upload_photo), i + 1));
                        return false;
                    }
                    continue;
                }
                // Sort is the position in setpList, so dropped steps leave gaps: if only the steps
                // at 0 and 2 are complete, they get sort 0 and 2.
                cookbookSetp.setSort(i);
                cookbookSetps.add(cookbookSetp);
            }

            if (cookbookSetps.size() == 0 && !isPreview) {
                Toasty.showToastError(R.string.sp_tips8);
                return false;
            }
            cookbookListItem.setStepList(cookbookSetps);
        }

        // The totals are computed from every row of foodList, not only from the filtered list
        // stored below.
        calculateTotal();

        cookbookListItem.setName(cookbookName);
        cookbookListItem.setStory(cookbookDescribe);
        cookbookListItem.setCover(imageUrl);
        cookbookListItem.setDetailList(cookbookFoodList);
        cookbookListItem.setDuration(timeSelectIndex);
        cookbookListItem.setDifficulty(difficultySelectIndex);

        // Author avatar and nickname are filled only for new recipes, from the login user.
        if (currentModel == CurrentModel.CREATE) {
            cookbookListItem.setAvatar(AppCache.getLoginUser().getAvatar());
            cookbookListItem.setNickName(AppCache.getLoginUser().getNickName());
        }

        return true;
    }

    private void scrollToEnd() {
        // Posted so the scroll happens after the next layout, which includes a row added just
        // before.
        nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onBackPressed() {
        // With any input present, a dialog offers to save a sketch (saveSketch then finishes the
        // screen) or to leave without saving; with no input, the screen closes directly.
        if (isCansaveSketch()) {
            new AlertMessageUtils.Builder().setTitle("").setMessage(getStr(R.string.sp_tips)).setCancleText(getStr(R.string.sp_save_btn2)).setConfirmText(getStr(R.string.save)).build(context, new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    saveSketch();
                }

                @Override
                public void onCancle() {
                    CreateCookbookSetpOneActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true as soon as any one of these is set: name, description, cover, a chosen time or
     * difficulty, or an ingredient row with a name or weight. Steps are not looked at. Chosen
     * indexes are 1 or more, so > 0 means a choice was made.
     */
    private boolean isCansaveSketch() {
        String cookbookName = etCookName.getText().toString();
        String cookbookDescribe = etCookDescribe.getText().toString();
        if (!cookbookName.isEmpty()) {
            return true;
        }

        if (!cookbookDescribe.isEmpty()) {
            return true;
        }

        if (!imageUrl.isEmpty()) {
            return true;
        }

        if (timeSelectIndex > 0 || difficultySelectIndex > 0) {
            return true;
        }

        for (CookbookEntity.CookbookFoodList foodItem : foodList) {
            if (!foodItem.getConsumption().isEmpty() || !foodItem.getName().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    private void saveSketch() {
        // The success toast is shown before the data is collected, and the screen closes at the
        // end.
        Toasty.showToastOk(R.string.save_succeed);

        String cookbookName = etCookName.getText().toString();
        String cookbookDescribe = etCookDescribe.getText().toString();

        // A sketch keeps every ingredient row that has a name or a weight, including half-filled
        // rows that a full save would reject.
        ArrayList<CookbookEntity.CookbookFoodList> cookbookFoodList = new ArrayList<>();
        for (CookbookEntity.CookbookFoodList foodItem : this.foodList) {
            if (foodItem.getName().isEmpty() && foodItem.getConsumption().isEmpty()) {
                continue;
            }
            cookbookFoodList.add(foodItem);
        }

        ArrayList<CookbookEntity.CookbookSetp> cookbookSetps = new ArrayList<>();
        // Only steps with an uploaded image are kept; a step with only a description is dropped
        // from the sketch.
        for (CookbookEntity.CookbookSetp cookbookSetp : setpList) {
            if (cookbookSetp.getStepImage().isEmpty()) {
                continue;
            }
            cookbookSetps.add(cookbookSetp);
        }

        // If the item is null, a fresh one is created so the setters below have a target.
        if (cookbookListItem == null) {
            cookbookListItem = new CookbookEntity.CookbookListEntity.CookbookListItem();
        }

        calculateTotal();
        cookbookListItem.setDetailList(cookbookFoodList);

        // A sketch that already has an id keeps it; a new one gets a millisecond timestamp string.
        // saveMyCookbookSuccess later deletes the sketch by this id.
        if (cookbookListItem.getId().isEmpty()) {
            cookbookListItem.setId(System.currentTimeMillis() + "");
        }
        LogUtils.d("cookbookListItem:" + cookbookListItem.toString());
        cookbookListItem.setAuthority(1);
        cookbookListItem.setCover(imageUrl);
        cookbookListItem.setDifficulty(difficultySelectIndex);
        cookbookListItem.setDuration(timeSelectIndex);
        cookbookListItem.setStory(cookbookDescribe);
        cookbookListItem.setName(cookbookName);
        cookbookListItem.setStatus(1);
        cookbookListItem.setStepList(cookbookSetps);
        // Sketches take avatar and nickname from getLoginData and also record the user id.
        cookbookListItem.setAvatar(AppCache.getLoginData().getAvatar());
        cookbookListItem.setNickName(AppCache.getLoginData().getNickName());
        cookbookListItem.setUserId(AppCache.getUserId());

        AppCache.saveCookSketch(cookbookListItem);
        // Result 100208 tells the caller that a sketch was stored.
        setResult(100208);
        finish();

    }


    /**
     * Opens the weight history screen in "selectList" mode; its reply arrives in onActivityResult.
     */
    public void selectFoodList() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "selectList");
        showActivityForResult(NutritionWeightHistoryActivity.class, bundle);
    }


    public void showOptionSelect(int timeOrDifficult) {
        hideInputKeyboard(etCookDescribe);
        etCookDescribe.clearFocus();
        etCookName.clearFocus();
        String title = getStr(timeOrDifficult == 0 ? R.string.v3_time_str : R.string.sp_difficulty);
        List<String> values = Arrays.asList(timeOrDifficult == 0 ? timeSelect : difficultySelect);
        // Converts the stored 1-based choice into the list position to preselect. A stored 3
        // preselects position 2, while an unset -1 gives -2, which is clamped to 0.
        int indexSelect = timeOrDifficult == 0 ? timeSelectIndex - 1 : difficultySelectIndex - 1;
        if (indexSelect < 0){
            indexSelect = 0;
        }
        // The pick is stored as its position plus one, so choosing position 2 stores 3, and the
        // row shows the picked label.
        new ItemSelectView(context).setTitle(title).setListItem(values).setSelectIndex(indexSelect).show((index, value) -> {
            if (timeOrDifficult == 0) {
                timeSelectIndex = index + 1;
                tvCookTime.setText(value);
            } else {
                difficultySelectIndex = index + 1;
                tvCookDifficulty.setText(value);
            }
        });
    }

    /**
     * Appends a blank row only when every existing row has both a name and a weight; any
     * incomplete row blocks it. An empty foodList also appends, because the loop never runs.
     */
    public void appendEmptyFoodListItem() {
        boolean willAppend = true;
        for (CookbookEntity.CookbookFoodList foodItem : foodList) {
            if (foodItem.getConsumption().isEmpty() || foodItem.getName().isEmpty()) {
                willAppend = false;
            }
        }
        if (willAppend) {
            foodListAdapter.addData(new CookbookEntity.CookbookFoodList());
        }
    }

    /**
     * Each row's name, weight and delete views report clicks to the listener set in initAdapter.
     */
    public class FoodListAdapter extends BaseItemDraggableAdapter<CookbookEntity.CookbookFoodList, BaseViewHolder> {
        public FoodListAdapter(int layoutResId, List<CookbookEntity.CookbookFoodList> listItem) {
            super(layoutResId, listItem);
        }

        @Override
        protected void convert(BaseViewHolder helper, CookbookEntity.CookbookFoodList item) {

            helper.addOnClickListener(R.id.tv_food_weight);
            helper.addOnClickListener(R.id.iv_delete_food);
            helper.addOnClickListener(R.id.tv_food_name);
            helper.setText(R.id.tv_food_name, item.getName());
            // Unit -1 means no unit, so a weight of "150" with unit -1 shows just 150; any other
            // code is looked up in CookUnit for its label.
            String unitStr = item.getUnit() == -1 ? "" : getStr(CookUnit.getCookUnitItemByCode(item.getUnit()).getUnit());
            helper.setText(R.id.tv_food_weight, item.getConsumption() + unitStr);
        }

    }

    /**
     * Step rows are rebuilt from setpList on each bind. The description field and the upload view
     * are reused across rows, so their listeners and contents are reset here on every bind.
     */
    public class SetpAdapter extends BaseItemDraggableAdapter<CookbookEntity.CookbookSetp, BaseViewHolder> {
        public SetpAdapter(int layoutResId, List<CookbookEntity.CookbookSetp> listItem) {
            super(layoutResId, listItem);
        }

        @Override
        protected void convert(BaseViewHolder helper, CookbookEntity.CookbookSetp item) {
            // The drag handle is visible only while sort mode is on.
            showView(helper.getView(R.id.iv_drag), isOpenDrag);
            helper.addOnClickListener(R.id.iv_delete_setp);
            EditText etDescribe = helper.getView(R.id.et_describe);
            // The watcher from this view's previous bind is kept in its tag and removed first.
            // Otherwise the setText below would write this step's text into whichever step that
            // old watcher pointed at.
            TextWatcher oldWatcher = (TextWatcher) etDescribe.getTag(R.id.et_describe);
            if (oldWatcher != null) {
                etDescribe.removeTextChangedListener(oldWatcher);
            }
            TextWatcher describeWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes to the step at the row's layout position at the moment of typing, so
                    // a moved row edits the step it now shows.
                    setpList.get(helper.getLayoutPosition()).setDescription(etDescribe.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // The new watcher is attached before setText, so setText itself fires it and writes
            // the same description back into setpList.
            etDescribe.addTextChangedListener(describeWatcher);
            etDescribe.setTag(R.id.et_describe, describeWatcher);
            if (item.getDescription().isEmpty()) {
                etDescribe.setText("");
            } else {
                etDescribe.setText(item.getDescription());
            }

            UploadImageView uploadImageView = helper.getView(R.id.upload_image);
            // The token may still be null; getStsTokenSuccess rebinds every row once it arrives.
            uploadImageView.setStsTokenBean(stsTokenBean);
            // Upload callbacks update the step this row was bound to, not the row at the holder's
            // current layout position.
            uploadImageView.setUploadCallback(new UploadImageView.UploadCallback() {
                @Override
                public void startUpload() {
                    item.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_BEFORE);
                }

                @Override
                public void uploading(int progress) {
                    item.setUploadStatus(CookbookEntity.UploadStatus.UPLOADING);
                }

                @Override
                public void uploadSuccess(String imagePath) {
                    item.setStepImage(imagePath);
                    item.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
                    // indexOf finds where the step sits now and gives -1 if it has been deleted,
                    // in which case nothing is refreshed.
                    int position = setpList.indexOf(item);
                    if (position >= 0) {
                        setpAdapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void uploadError(String errorMsg, String localImage) {
                    item.setLocalImage(localImage);
                    item.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_ERROR);
                }
            });


            // The view is restored from the step's status: before upload it is cleared if there is
            // no image, on success it shows the remote image, on error it shows the local file,
            // and while uploading it is left as it is. The status is applied in every case.
            if (item.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_BEFORE) {
                if (item.getStepImage().isEmpty()) {
                    uploadImageView.clear();
                }
            } else if (item.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_SUCCESS) {
                uploadImageView.showImage(item.getStepImage());
            } else if (item.getUploadStatus() == CookbookEntity.UploadStatus.UPLOAD_ERROR) {
                uploadImageView.showLocalImage(item.getLocalImage());
            }
            uploadImageView.setStatus(item.getUploadStatus());

            // The title is the step label plus the 1-based layout position, so the third row shows
            // the label followed by 3; drags and deletes renumber through full rebinds.
            helper.setText(R.id.tv_setp_name, getStr(R.string.sp_step) + (helper.getLayoutPosition() + 1));

        }

    }

    @Override
    public CreateCookbookOnePresenter newP() {
        return new CreateCookbookOnePresenter();
    }

    /**
     * In sketch mode the stored sketch is deleted by its id once it is published. Result 100207 is
     * the same code that updateMyCookbookSuccess returns.
     */
    public void saveMyCookbookSuccess(String str) {
        if (currentModel == CurrentModel.SKETCH) {
            AppCache.deleteCookSketch(cookbookListItem.getId());
        }
        Toasty.showToastOk(R.string.sp_push_success);
        setResult(100207);
        finish();
    }

    public void getStsTokenSuccess(StsTokenBean stsTokenBean) {
        this.stsTokenBean = stsTokenBean;
        // The cover view gets the token now, and the step rows get it through the rebind.
        uploadImageView.setStsTokenBean(stsTokenBean);
        setpAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the form from a server item or a sketch. Cover, time and difficulty are applied only
     * when set, the ingredient rows are replaced, and the step rows are appended.
     */
    public void queryMyCookbookInfoSuccess(CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem) {
        this.cookbookListItem = cookbookListItem;
        if (!cookbookListItem.getCover().isEmpty()) {
            imageUrl = cookbookListItem.getCover();
            uploadImageView.showImage(cookbookListItem.getCover());
        }
        etCookName.setText(cookbookListItem.getName());
        etCookDescribe.setText(cookbookListItem.getStory());
        // selection indexes are 1-based
        if (cookbookListItem.getDuration() > 0) {
            timeSelectIndex = cookbookListItem.getDuration();
            // A stored duration of 2, for example, shows timeSelect[1].
            tvCookTime.setText(timeSelect[timeSelectIndex - 1]);
        }
        if (cookbookListItem.getDifficulty() > 0) {
            difficultySelectIndex = cookbookListItem.getDifficulty();
            tvCookDifficulty.setText(difficultySelect[difficultySelectIndex - 1]);
        }

        if (cookbookListItem.getDetailList() != null) {
            foodList.clear();
            foodList.addAll(cookbookListItem.getDetailList());
        }

        // Pads the ingredient list to at least three rows: 0 rows become 3, 1 row gets two more, 2
        // rows get one more. Each check sees the size left by the one before, so exactly one of
        // them fires.
        if (foodList.size() == 0) {
            foodList.add(new CookbookEntity.CookbookFoodList());
            foodList.add(new CookbookEntity.CookbookFoodList());
            foodList.add(new CookbookEntity.CookbookFoodList());
        }
        if (foodList.size() == 1) {
            foodList.add(new CookbookEntity.CookbookFoodList());
            foodList.add(new CookbookEntity.CookbookFoodList());
        }
        if (foodList.size() == 2) {
            foodList.add(new CookbookEntity.CookbookFoodList());
        }
        foodListAdapter.notifyDataSetChanged();

        if (cookbookListItem.getStepList() != null) {
            for (CookbookEntity.CookbookSetp setp : cookbookListItem.getStepList()) {
                // Loaded steps are marked as uploaded so convert shows their remote image.
                setp.setUploadStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
                setpList.add(setp);
            }
        }

        // The step list is padded to at least two rows in the same way as the ingredients.
        if (setpList.size() == 0) {
            setpList.add(new CookbookEntity.CookbookSetp());
            setpList.add(new CookbookEntity.CookbookSetp());
        }
        if (setpList.size() == 1) {
            setpList.add(new CookbookEntity.CookbookSetp());
        }
        setpAdapter.notifyDataSetChanged();
    }

    public void updateMyCookbookSuccess(String str) {
        Toasty.showToastOk(R.string.sp_update_success);
        setResult(100207);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10002 carries a JSON array of foods from the "foodListWeight" library mode.
        if (resultCode == 10002) {
            JSONArray foodArray = JSONArray.parseArray(data.getStringExtra("foodList"));
            if (foodArray == null) return;
            //寻找最近的一个空项
            int lastEmptyIndex = -1;

            // Finds the index of the last row with any content; the new foods start in the row
            // after it.
            for (int i = 0; i < foodList.size(); i++) {
                if (!foodList.get(i).getName().isEmpty() || !foodList.get(i).getConsumption().isEmpty()) {
                    lastEmptyIndex = i;
                }
            }

            int lastIndex = foodList.size() - 1;

            lastEmptyIndex++;
            for (Object o : foodArray) {
                FoodListItem foodItem = JSONObject.parseObject(o.toString(), FoodListItem.class);
                CookbookEntity.CookbookFoodList cookbookFoodItem = new CookbookEntity.CookbookFoodList();
                cookbookFoodItem.setFoodId(foodItem.getId());
                cookbookFoodItem.setName(foodItem.getFoodName());
                cookbookFoodItem.setCarbohydrate(foodItem.getCarbohydrate());
                cookbookFoodItem.setFat(foodItem.getFat());
                cookbookFoodItem.setKcal(foodItem.getKcal());
                cookbookFoodItem.setProtein(foodItem.getProtein());

                // Only a positive weight is copied, formatted by toStringBy2 with unit 0;
                // otherwise the row's weight and unit keep their defaults.
                if (foodItem.getWeight() > 0) {
                    cookbookFoodItem.setConsumption(toStringBy2(foodItem.getWeight()));
                    cookbookFoodItem.setUnit(0);
                }
                // Foods first overwrite the rows after the last filled one, then append. With rows
                // [full, blank, full, blank, blank], filling starts at 3: three foods replace rows
                // 3 and 4 and the third is appended, while blank row 1 stays blank.
                if (lastEmptyIndex <= lastIndex) {
                    foodList.set(lastEmptyIndex, cookbookFoodItem);
                    lastEmptyIndex++;
                } else {
                    foodList.add(cookbookFoodItem);
                }
            }
            foodListAdapter.notifyDataSetChanged();

        }
        // Result 100010 closes this screen as well.
        if (resultCode == 100010) {
            finish();
        }

        // Result 100205 replaces the working item with the one returned, and later checks and
        // saves write into it.
        if (resultCode == 100205) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("cookbookListItem")) {
                    cookbookListItem = (CookbookEntity.CookbookListEntity.CookbookListItem) bundle.getSerializable("cookbookListItem");
                }
            }

        }
        // Result 10012 from single-select mode fills row selectIndex with the food's id, name and
        // nutrients; its weight and unit are left as they were.
        if (resultCode == 10012 && data.hasExtra("foodInfo")) {
            FoodListItem foodInfo = (FoodListItem) data.getSerializableExtra("foodInfo");
            foodList.get(selectIndex).setFoodId(foodInfo.getId());
            foodList.get(selectIndex).setProtein(foodInfo.getProtein());
            foodList.get(selectIndex).setCarbohydrate(foodInfo.getCarbohydrate());
            foodList.get(selectIndex).setKcal(foodInfo.getKcal());
            foodList.get(selectIndex).setFat(foodInfo.getFat());
            foodList.get(selectIndex).setName(foodInfo.getFoodName());
            foodListAdapter.notifyDataSetChanged();
        }
        // Result 100206 refreshes the keyboard's unit display.
        if (resultCode == 100206) {
            if (numberInputKeyboard != null) {
                numberInputKeyboard.refreshUnit();
            }
        }
    }

    /**
     * 保存前进行数据计算
     */
    public void calculateTotal() {
        // All totals restart at zero and are rebuilt over every foodList row, so repeated calls
        // give the same result.
        fatValueTotal = 0; //脂肪
        proteinValueTotal = 0;//蛋白质
        carbohydrateValueTotal = 0;//碳水化合物
        totalKcal = 0;//热量
        double kcalSum = 0;
        for (CookbookEntity.CookbookFoodList foodItem : foodList) {

            double foodWeight = 0;
            // Only rows in unit 0 or 43 count; rows in any other unit add nothing to any total.
            if (foodItem.getUnit() == 0 || foodItem.getUnit() == 43) {
                foodWeight = Double.parseDouble(foodItem.getConsumption());
            } else {
                continue;
            }

            if (foodItem.getUnit() == 43) {
                // Unit 43 weights are converted from oz to g with
                // DeviceUnits.NutritionScale.convertWeight before the per-100 formula is applied.
                foodWeight = DeviceUnits.NutritionScale.convertWeight(DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ, DeviceUnits.NutritionScale.WEIGHT_UNIT_G, foodWeight);
            }


            if (foodItem.getKcal() > 0) {
                // The sum is kept as a double and converted to the int totalKcal once after the
                // loop. Two rows of 52.5 give 105.
                kcalSum += ((foodItem.getKcal() / 100) * foodWeight);
            }

            // Nutrient values are per 100 units of weight, so fat of 10 on a row weighing 150 adds
            // 10 / 100 * 150 = 15.
            if (foodItem.getFat() > 0) {
                fatValueTotal += ((foodItem.getFat() / 100) * foodWeight);
            }

            if (foodItem.getProtein() > 0) {
                proteinValueTotal += ((foodItem.getProtein() / 100) * foodWeight);
            }

            if (foodItem.getCarbohydrate() > 0) {
                carbohydrateValueTotal += ((foodItem.getCarbohydrate() / 100) * foodWeight);
            }
        }
        // The cast truncates, so a sum of 105.9 becomes 105.
        totalKcal = (int) kcalSum;
        // The totals are copied into the working item as strings formatted by toStringBy1.
        if (cookbookListItem != null) {
            cookbookListItem.setKcal(toStringBy1(totalKcal));
            cookbookListItem.setCarbohydrate(toStringBy1(carbohydrateValueTotal));
            cookbookListItem.setFat(toStringBy1(fatValueTotal));
            cookbookListItem.setProtein(toStringBy1(proteinValueTotal));
        }
    }
}
