/*
 * Adds one tab per title string, each built from the tablayout_item layout, and restyles tabs as
 * the selection moves. setTitle builds and appends the tabs. The listener set in init gives the
 * selected tab bold white text, a pressed background and an indicator image. It returns an
 * unselected tab to normal weight, a red text colour, the normal background and no indicator.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.selviro.jwhfat.R;

import java.util.ArrayList;
import java.util.List;

public class ShadowTabLayout extends TabLayout {
    private List<String> titles;

    public ShadowTabLayout(Context context) {
        super(context);
        init();
    }

    public ShadowTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titles=new ArrayList<>();
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped; a custom view must contain tab_text and
                // tab_indicator.
                if (tab!=null&&tab.getCustomView()!=null){
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.tablayout_item_pressed);
                    ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
                    imageView.setBackgroundResource(R.drawable.tablayout_item_indicator);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab!=null&&tab.getCustomView()!=null){
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    textView.getPaint().setFakeBoldText(false);
                    textView.setBackgroundResource(R.drawable.tablayout_item_normal);
                    ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
                    // Resource id 0 removes the indicator background.
                    imageView.setBackgroundResource(0);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
        // New tabs are appended to any already present, so calling this twice shows both lists.
        for (String title : this.titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tablayout_item);
            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
            }
            // The custom view is set before addTab, so when TabLayout selects the first tab added
            // to an empty layout, the listener finds the view and styles it.
            addTab(tab);
        }
    }
}
