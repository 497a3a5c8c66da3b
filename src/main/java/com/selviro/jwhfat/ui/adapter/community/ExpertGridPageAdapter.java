package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each page is a caller-supplied view kept for the adapter's whole life; page positions match
 * array indexes one to one.
 */
public class ExpertGridPageAdapter extends PagerAdapter {
    private Context context;
    private View[] views;

    /**
     * 构造函数
     * @param context 上下文
     * @param views 页面数组
     */
    public ExpertGridPageAdapter(Context context,View[] views) {
        this.context = context;
        this.views = views;
    }

    /**
     * 获取当前数组长度
     */
    @Override
    public int getCount() {
        return views.length;
    }

    /**
     * 判断当前view 是否由 object 创建过来
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so identity is enough.
        return view == object;
    }

    /**
     * 由数组长度和元素，直接实例化
     * @param container 容器
     * @param position key
     * @return  对象
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // addView throws if the view still has a parent. The error is only logged and the same
            // view is returned.
            container.addView(views[position]);
        }catch (Exception e){
            Log.e("e_pager",e.toString());
        }
        return views[position];
    }

    /**
     * 销毁由键和对象
     * @param container 容器
     * @param position  键
     * @param object    对象
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view lets the same instance be added again when the page comes back.
        container.removeView(views[position]);
    }

}
