/*
 * Shows a language-picker screen with three radio buttons and a save label in the toolbar.
 * initData styles the status spacer and toolbar. onViewClicked receives taps on the radio buttons
 * and the save label, and a tap on save shows a short toast.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

/**
 * 描述：多语言
 */
public class LanguageActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_simplified)
    TextView tvSimplified;
    @BindView(R.id.tv_traditional)
    TextView tvTraditional;
    @BindView(R.id.tv_English)
    TextView tvEnglish;
    @BindView(R.id.rb_simplified)
    RadioButton rbSimplified;
    @BindView(R.id.rb_traditional)
    RadioButton rbTraditional;
    @BindView(R.id.rb_english)
    RadioButton rbEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置系统栏高度
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        // 设置标题栏
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.more_language);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({ R.id.rb_simplified, R.id.rb_traditional, R.id.rb_english, R.id.tool_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_simplified:
                break;
            case R.id.rb_traditional:
                break;
            case R.id.tool_bar_right:
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
