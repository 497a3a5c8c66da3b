/*
 * Home-screen card for today's water intake. initView inflates the layout, keeps its views and
 * opens DrinkActivity on a tap. setTodayDrinkData then shows either a tip or the volume in ml, and
 * picks a cup image from the share of the daily target already drunk.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;

public class IndexDrinkView extends LinearLayout {

    private TextView tvVolume;
    private ImageView ivIcon;
    private TextView tvDrinkTips;
    private LinearLayout llDrinkVolume;

    public IndexDrinkView(Context context) {
        super(context);
        initView(context);
    }

    public IndexDrinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.include_index_drink, this, true);

        tvVolume = findViewById(R.id.tv_drink_volume);
        ivIcon = findViewById(R.id.iv_index_cup);
        tvDrinkTips = findViewById(R.id.tv_drink_tips);
        llDrinkVolume = findViewById(R.id.ll_drink_volume);
        setOnClickListener(view -> {
            Intent intent = new Intent(context, DrinkActivity.class);
            context.startActivity(intent);
        });
    }

    public void setTodayDrinkData(int volume, int dailyIntake) {

        //数据处理
        if (volume > 0) {
            tvDrinkTips.setVisibility(GONE);
            llDrinkVolume.setVisibility(VISIBLE);
        } else {
            tvDrinkTips.setVisibility(VISIBLE);
            llDrinkVolume.setVisibility(GONE);
        }
        tvVolume.setText(volume + "ml");

        // Zero stops here with the empty cup, so dailyIntake is never divided into it.
        if (volume == 0) {
            tvDrinkTips.setVisibility(VISIBLE);
            ivIcon.setImageResource(R.mipmap.ic_index_cup_0);
            return;
        }

        // Float division: volume 500 with dailyIntake 2000 gives 0.25. A zero target with a
        // positive volume gives infinity and falls to the last branch.
        double percent = (1f * volume) / (1f * dailyIntake);

        // Example: 0.25 picks cup_0, 0.5 picks cup_25, 0.8 picks cup_50, and 1.0 or more picks
        // cup_100.
        if (percent < 0.33) {
            ivIcon.setImageResource(R.mipmap.ic_index_cup_0);
        } else if (percent > 0.33 && percent < 0.66) {//三分之一的时候
            ivIcon.setImageResource(R.mipmap.ic_index_cup_25);
        } else if (percent > 0.66 && percent < 0.99) {//三分之二的时候
            ivIcon.setImageResource(R.mipmap.ic_index_cup_50);
        } else {
            ivIcon.setImageResource(R.mipmap.ic_index_cup_100);
        }

    }
}
