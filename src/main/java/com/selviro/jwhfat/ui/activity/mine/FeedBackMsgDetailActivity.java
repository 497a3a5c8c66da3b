/*
 * Reads the "type" extra once at startup and uses it both to pick the toolbar title and to build
 * the address of the help picture, which Glide then loads. The static starter is the way in that
 * sets that extra.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.databinding.ActivityFeedBackMsgDetailBinding;
import com.selviro.jwhfat.utils.AppUtils;

/**
 * One help topic: its title in the toolbar and its illustrated answer, a picture by topic and
 * locale like the Huawei Health help. Topics: "1" pairing a scale, "2" scale not found, "3" no body
 * fat, "5"-"7" the three shortcut questions, "8" several devices, "9" unbinding an account.
 */
public class FeedBackMsgDetailActivity extends BaseActivity {

    /**
     * The topic travels as a string under the "type" key, the same key initData reads back.
     */
    public static void toFeedBackMsgDetailActivity(Context context, String type) {
        Intent intent = new Intent(context, FeedBackMsgDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_msg_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityFeedBackMsgDetailBinding binding = ActivityFeedBackMsgDetailBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Null when the screen is started without the extra; titleOf copes with that.
        String type = getIntent().getStringExtra("type");
        binding.appToolbar.setTitle(getStr(titleOf(type)));
        // Only isCn picks the plain file name; every other locale gets the "en_" one. Type "3"
        // gives help_3.png for a Chinese locale and help_en_3.png otherwise.
        String url = "https://static-assets.example/static/help_" + (AppUtils.isCn(context) ? "" : "en_") + type + ".png";
        // Glide loads the picture in the background and sets it on imgFeedback when it arrives.
        Glide.with(this).load(url).into(binding.imgFeedback);
    }

    private static int titleOf(String type) {
        // String.valueOf turns a null type into "null", so the switch does not throw and falls to
        // the general help title, as does "4" or any other unknown type.
        switch (String.valueOf(type)) {
            case "1": return R.string.How_bind_bodyfat_scale_nutrition_scale;
            case "2": return R.string.v3_help_title2;
            case "3": return R.string.v3_help_title3;
            case "5": return R.string.v3_help_app_user_title;
            case "6": return R.string.v3_help_qa2_title;
            case "7": return R.string.v3_help_qa3_title;
            case "8": return R.string.v3_help_many_devices;
            case "9": return R.string.v3_how_unbind;
            default: return R.string.v3_mine_help;
        }
    }

    /**
     * No presenter: nothing on this screen calls getP.
     */
    @Override
    public Object newP() {
        return null;
    }
}
