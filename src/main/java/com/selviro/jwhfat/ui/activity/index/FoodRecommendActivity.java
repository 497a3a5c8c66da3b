/*
 * Shows a user's meals for one chosen day, grouped into four sections, and lets the user move
 * between days, add or delete meals, and share or save a screenshot. The day on screen lives in
 * selectTime, which starts as today in initData. Every date control (the arrows, the picker and
 * the calendar dialog) rewrites it, updates the label and asks the presenter for that day's meals,
 * and onResume repeats that request. getMeatListSucceed refills the sections built once in
 * initRvMeal, and editMealSucceed and uploadFileSucceed act on finished edits and uploads.
 * Screenshots come from view2Bitmap and go to the share utility, to saveFile and an upload, or to
 * saveBitmap.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodRecommendBean;
import com.selviro.jwhfat.bean.MealBean;
import com.selviro.jwhfat.present.FoodRecommendPresenter;
import com.selviro.jwhfat.ui.activity.community.PublishActivity;
import com.selviro.jwhfat.ui.adapter.index.FoodRecommendAdapter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.ShareUtils;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.widget.CalendarDialog;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.ShareDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The type parameter makes getP() return a FoodRecommendPresenter, the object that every meal,
 * upload and delete request below goes through.
 */
public class FoodRecommendActivity extends BaseActivity<FoodRecommendPresenter> {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_choice_data)
    RelativeLayout llChoiceData;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    /**
     * Whose meals are shown, read from the USER_ID extra; it stays null if the activity was
     * started without extras.
     */
    private String userId;
    /**
     * The meal sections, created once in initRvMeal and then kept; later loads only empty and
     * refill each section's meal list, so indices 0 to 3 keep their meaning.
     */
    private List<FoodRecommendBean> foodRecommendBeanArrayList = new ArrayList<>();
    private FoodRecommendAdapter foodRecommendAdapter;
    private CalendarDialog calendarDialog;
    /**
     * Section icons in section order; with four entries, initRvMeal can build at most four
     * sections.
     */
    private int[] icMeal = {R.mipmap.zaocan, R.mipmap.wucan, R.mipmap.wancan, R.mipmap.piangao};
    String[] mealContent;
    String[] mealName;
    int now_date;
    private TimePickerView pvTime;
    /**
     * The day on screen, as date text; every meal request and the date label use it.
     */
    private String selectTime;
    /**
     * Today's date, captured once in initData and used only to decide whether the label shows the
     * R.string.date text instead of the date.
     */
    private String todayTime;
    private ShareDialog shareDialog;
    /**
     * Login token read once here and sent with every request except the community upload, which
     * reads it again.
     */
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
        }
        // The current time in milliseconds is turned into text and formatted with YMD_SDF, so
        // selectTime and todayTime start as the same day string.
        todayTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
        selectTime = todayTime;

        // initView reads the bound views, so the ButterKnife binding must already be in place when
        // initData runs.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows meals added in AddMealActivity once the user returns,
        // without any result callback.
        getP().getMeatList(token, userId, selectTime);
    }

    @Override
    public FoodRecommendPresenter newP() {
        return new FoodRecommendPresenter();
    }


    /**
     * The USER_ID key must match the one initData reads.
     */
    public static void toFoodRecommendActivity(Activity activity, String userId) {
        Router.newIntent(activity)
                .to(FoodRecommendActivity.class)
                .putString("USER_ID", userId)
                .launch();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Calendar.getInstance();
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        // Transparent backgrounds on the status-bar spacer and the toolbar let the layout behind
        // them show through.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar,true);
        toolBar.setNavigationIcon(R.mipmap.ic_back);

        shareDialog = new ShareDialog(this, this);
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onFriendShare() {
                // The four external-share callbacks capture the decor view the same way and differ
                // only in the SHARE_MEDIA target passed on.
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap2 = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap2, SHARE_MEDIA.WEIXIN_CIRCLE);

            }

            @Override
            public void onWechatShare() {

                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap2 = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap2, SHARE_MEDIA.WEIXIN);

            }

            @Override
            public void onQQShare() {

                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap2 = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap2, SHARE_MEDIA.QQ);

            }

            @Override
            public void onWeiboShare() {

                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap2 = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap2, SHARE_MEDIA.SINA);

            }

            @Override
            public void onCommunityShare() {

                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap2 = view2Bitmap(view);
                // The capture is written under a fixed file name, so each community share replaces
                // the file from the previous one before it is uploaded.
                File imageFile2 = null;
                try {
                    imageFile2 = saveFile(bitmap2, "11");
                    getP().Upload(imageFile2, SharePreferenceUtil.getLoginUser().getToken());
                } catch (IOException e) {
                    e.printStackTrace();
                    showTs("分享失败");
                }
            }

            @Override
            public void onSaveClick() {

                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();

                // createBitmap copies the drawing cache, so the saved image does not depend on
                // that cache being reused later. If saving fails, a failure toast is shown instead
                // of the success toast.
                Bitmap imageUrl = view.getDrawingCache();
                // If the drawing cache is null, nothing is saved and no toast is shown.
                if (imageUrl != null) {
                    imageUrl = Bitmap.createBitmap(imageUrl);
                    try {
                        saveBitmap(imageUrl);
                    } catch (Exception e) {
                        showTs("保存失败");
                    }

                }
            }
        });
        initCalendarDialog();
        initRvMeal();
    }

    /**
     * Writes bm as a JPEG at quality 80 into the Ask folder on external storage and returns that
     * file. If the folder cannot be created, opening the FileOutputStream throws
     * FileNotFoundException, an IOException that the caller handles.
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        String path = Environment.getExternalStorageDirectory() + "/Ask";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(dirFile, fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // The finally block closes the stream even when compress or flush throws, and the
        // exception still reaches the caller.
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return myCaptureFile;
    }

    /**
     * Draws the view into a new bitmap of its current size: its background first, or white when it
     * has none, then the view itself. Returns null for a null view. A view that has not been laid
     * out has width or height 0, and Bitmap.createBitmap throws IllegalArgumentException for that.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves bmp as a JPEG at quality 60 in the public Pictures folder, named by the current time
     * in milliseconds, so two saves only share a name if they happen in the same millisecond.
     */
    private void saveBitmap(Bitmap bmp) throws IOException {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(appDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        OutputStream fout = new FileOutputStream(file);
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, fout);
            fout.flush();
        } finally {
            fout.close();
        }
        // The media-scanner broadcast lets gallery apps see the new file. If writing throws, both
        // the broadcast and the success toast are skipped, and the caller shows the failure toast.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        showTs("保存成功");
    }

    private void initCalendarDialog() {
        calendarDialog = new CalendarDialog(this, this);
        calendarDialog.setOnOperationClickListener(new CalendarDialog.OnOperationClickListener() {
            @Override
            public void onCommitSelect(String selectYear) {
                calendarDialog.dismiss();
                selectTime = selectYear;
                tvDate.setText(selectYear);
                getP().getMeatList(token, userId, selectTime);

            }
        });
    }

    /**
     * Opens a year, month and day picker. On confirm, the chosen date is formatted with
     * StringUtil.formatDateYMD, stored and reloaded. The today label appears only when that text
     * equals todayTime exactly, so both formatters must give the same text for the same day.
     */
    private void showDateChoice(final TextView tvDate, int time) {
        Calendar selectedCale = Calendar.getInstance();
        selectedCale.set(Calendar.YEAR, time);
        pvTime = new TimePickerView.Builder(FoodRecommendActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = StringUtil.formatDateYMD(new Date(date.getTime()));
                selectTime = time;
                if (selectTime.equals(todayTime))
                    tvDate.setText(R.string.date);
                else
                    tvDate.setText(time);

                getP().getMeatList(token, userId, selectTime);


            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setTitleText(getResources().getString(R.string.select_date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        pvTime.show();
    }

    /**
     * Loads the section names and texts, attaches the adapter and its click handlers, then builds
     * one section for each mealContent entry. mealName needs at least as many entries as
     * mealContent, and icMeal caps the count at four.
     */
    private void initRvMeal() {
        mealContent = context.getResources().getStringArray(R.array.meal_content);
        mealName = context.getResources().getStringArray(R.array.meal_name);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        foodRecommendAdapter = new FoodRecommendAdapter(context);
        rvContent.setAdapter(foodRecommendAdapter);
        foodRecommendAdapter.setRecItemClick(new RecyclerItemCallback<FoodRecommendBean, FoodRecommendAdapter.FoodRecommendHolder>() {
            @Override
            public void onItemClick(int position, FoodRecommendBean model, int tag, FoodRecommendAdapter.FoodRecommendHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 1 is handled. It opens AddMealActivity for the section's meal type,
                // position + 1: the third section (position 2) adds type 3 meals, which matches
                // the type-to-section mapping in getMeatListSucceed.
                switch (tag) {
                    case 1:

                        AddMealActivity.toAddMealActivity(FoodRecommendActivity.this, userId, position + 1);

                        break;
                }
            }
        });

        foodRecommendAdapter.setOnMealDetailClickListener(new FoodRecommendAdapter.OnMealDetailClickListener() {
            @Override
            public void onChoiceClick(MealBean mealBean) {
                // The date is taken fresh here rather than from the todayTime field, so after
                // midnight the check follows the new day even if the screen stayed open.
                String todayTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                // A meal can be chosen only while the current day is shown; any other day gets an
                // error dialog and no request is sent.
                if (!todayTime.equals(selectTime)) {
                    showErrorDialog(context.getResources().getString(R.string.please_cannot_add_meal));
                } else {
                    getP().addChooseMeal(token, userId, mealBean.getId());
                }
            }

            @Override
            public void onDeleteClick(MealBean mealBean) {
                // Meals with createType 1 are refused with a toast; any other meal is passed to
                // the presenter by id for deletion.
                if (mealBean.getCreateType() == 1) {
                    showTs("您不能删除该套餐");
                } else {
                    getP().deleteMeal(token, mealBean.getId());
                }
            }
        });


        for (int i = 0; i < mealContent.length; i++) {
            foodRecommendBeanArrayList.add(new FoodRecommendBean(mealName[i], mealContent[i], icMeal[i]));
        }
        // The adapter gets the sections before any meal data has loaded for the day.
        foodRecommendAdapter.setData(foodRecommendBeanArrayList);
    }

    /**
     * Shows content in a CommitDialog with empty side labels and the commit text. All three
     * callbacks are empty, so the dialog's own handling decides what a tap does.
     */
    private void showErrorDialog(String content) {
        CommitDialog commitDialog = new CommitDialog(this, content, false, "", "", context.getString(R.string.commit));
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBottomOneClickClick() {

            }
        });
        commitDialog.show();

    }

    @OnClick({R.id.iv_right, R.id.img_left, R.id.tv_date, R.id.img_right, R.id.ll_choice_data})
    public void onViewClicked(View view) {
        // iv_right opens the share dialog. The two arrows move selectTime one day back or forward
        // through DateUtils and reload. The date text opens the picker, and ll_choice_data is
        // bound but does nothing.
        switch (view.getId()) {
            case R.id.iv_right:
                shareDialog.show();
                break;
            case R.id.img_left:
                // Stepping back from today, for example, changes the label from the R.string.date
                // text to the previous day's date string.
                selectTime = DateUtils.getSpecifiedDayBefore(selectTime);
                if (selectTime.equals(todayTime))
                    tvDate.setText(R.string.date);
                else
                    tvDate.setText(selectTime);
                getP().getMeatList(token, userId, selectTime);
                break;
            case R.id.tv_date:
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);

                showDateChoice(tvDate, year);
                break;
            case R.id.img_right:
                selectTime = DateUtils.getSpecifiedDayAfter(selectTime);
                if (selectTime.equals(todayTime))
                    tvDate.setText(R.string.date);
                else
                    tvDate.setText(selectTime);
                getP().getMeatList(token, userId, selectTime);
                break;
            case R.id.ll_choice_data:
                break;
        }
    }


    /**
     * Every section is cleared first, so meals from the previously shown date never stay behind.
     * Types 1, 2, 3 and 4 fill sections 0, 1, 2 and 3. Any other type is dropped. If the list is
     * null, the sections are cleared and shown empty.
     */
    public void getMeatListSucceed(List<MealBean> mealBeanList) {

        for (int i = 0; i < foodRecommendBeanArrayList.size(); i++) {
            foodRecommendBeanArrayList.get(i).getMealBeanList().clear();
        }

        // Needs at least four sections, as initRvMeal builds. For example, types 2, 1, 2, 5 put
        // one meal in section 0 and two in section 1, and the type 5 meal is dropped.
        if (mealBeanList != null) {
            for (int i = 0; i < mealBeanList.size(); i++) {
                if (mealBeanList.get(i).getType() == 1) {
                    foodRecommendBeanArrayList.get(0).getMealBeanList().add(mealBeanList.get(i));
                } else if (mealBeanList.get(i).getType() == 2) {
                    foodRecommendBeanArrayList.get(1).getMealBeanList().add(mealBeanList.get(i));
                } else if (mealBeanList.get(i).getType() == 3) {
                    foodRecommendBeanArrayList.get(2).getMealBeanList().add(mealBeanList.get(i));
                } else if (mealBeanList.get(i).getType() == 4) {
                    foodRecommendBeanArrayList.get(3).getMealBeanList().add(mealBeanList.get(i));
                }
            }

        }

        // The same list object is passed back, so the adapter redraws with the refilled sections.
        foodRecommendAdapter.setData(foodRecommendBeanArrayList);
    }


    /**
     * Reloads the day on screen so the list shows the completed add or delete.
     */
    public void editMealSucceed() {
        getP().getMeatList(token, userId, selectTime);
    }

    /**
     * Opens the publish screen with the uploaded image link and the fixed "health" value; the link
     * is also written to the error log.
     */
    public void uploadFileSucceed(String imgUrl) {
        Log.e("SHAN1","图片链接 = "+imgUrl);
        PublishActivity.toPublishActivity(this, imgUrl, "health");
    }
}
