/*
 * Home-screen card showing a user's height, head circumference or BMI, and age. initView inflates
 * the layout, binds its views with ButterKnife and sets the column titles with the current height
 * unit. setSelectOneUser then fills in the values from one test record and picks infant or
 * non-infant titles. clear resets the values to "--".
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserAgeEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.utils.DateUtils;

public class IndexBabyInfo extends CustomLinearLayout {

    @BindView(R.id.tv_height_title)
    TextView tvHeightTitle;
    @BindView(R.id.tv_head_size_title)
    TextView tvHeadSizeTitle;
    @BindView(R.id.tv_head_size)
    TextView tvHeadSize;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_hight)
    TextView tvHight;
    @BindView(R.id.linlay_report)
    LinearLayout llReport;


    public IndexBabyInfo(Context context) {
        super(context);
        initView(context);
    }

    public IndexBabyInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so the bind below targets this
        // component.
        View view = inflater.inflate(R.layout.index_baby_info_item, this, true);
        ButterKnife.bind(view);

        tvHeightTitle.setText(getStr(R.string.v3_baby_height_length) + "(" + getHeightUnitName() + ")");
        tvHeadSizeTitle.setText(getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
    }

    public void onReportClick(OnClickListener listener) {
        llReport.setOnClickListener(listener);
    }

    public void setSelectOneUser(SelectOneUserTest selectOneUserTest, UserInfoEntity entity) {
        //身高
        int height = (int) Math.round(parserHeight(selectOneUserTest.getHeight()));
        // A raw height of zero or less shows "--" instead of a number.
        tvHight.setText(selectOneUserTest.getHeight() > 0 ? height + "" : "--");

        //头围
        UserAgeEntity babyAge = DateUtils.getBabyAge(entity.getBirthday());
        // Infants get length and head circumference; everyone else gets height and BMI in the
        // second column.
        if (entity.isInfant()) {
            tvHeightTitle.setText(getStr(R.string.v3_baby_height_length) + "(" + getHeightUnitName() + ")");
            tvHeadSizeTitle.setText(getStr(R.string.v3_baby_circumference) + "(" + getHeightUnitName() + ")");
            // Circumference uses the height converter and unit and is shown with one decimal.
            double newVal = parserHeight(selectOneUserTest.getCircumference());
            tvHeadSize.setText(CustomLinearLayout.toStringBy1(newVal));
        } else {
            tvHeightTitle.setText(getStr(R.string.height) + "(" + getHeightUnitName() + ")");
            tvHeadSizeTitle.setText("BMI");
            tvHeadSize.setText(CustomLinearLayout.toStringBy1(selectOneUserTest.getBmi()));
        }


        //年龄
        tvAge.setText(babyAge.toStringShort(getContext()));
    }

    /**
     * Only the value fields are reset; the titles keep their last text.
     */
    public void clear() {
        tvHight.setText("--");
        tvHeadSize.setText("--");
        tvAge.setText("--");
    }
}
