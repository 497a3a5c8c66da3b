/*
 * Builds a list of four guide pictures chosen by language and shows them in a banner with a dot
 * indicator and no automatic paging. The page field follows the banner's page-selected events, and
 * the next button uses it to decide whether to advance or close.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.databinding.PopupGuideItemBinding;
import com.selviro.jwhfat.utils.AppUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * First-use guide on the home page: the guide pictures in a banner. "Next" pages through them and
 * closes the guide on the last one; the close button closes it at once.
 */
public class IndexGuidePopup extends CenterPopupView {

    /**
     * Both arrays have the same length, so the last-page test in onCreate holds for either
     * language.
     */
    private final int[] imageIdsCn = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4};
    private final int[] imageIdsEn = {R.mipmap.ic_guide_en_1, R.mipmap.ic_guide_en_2, R.mipmap.ic_guide_en_3, R.mipmap.ic_guide_en_4};

    /** The picture on screen, 0 for the first. */
    private int page = 0;

    public IndexGuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guide_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupGuideItemBinding binding = PopupGuideItemBinding.bind(((ViewGroup) getPopupContentView()).getChildAt(0));
        // The Chinese pictures serve simplified and traditional Chinese alike, as in GuideActivity.
        int[] ids = AppUtils.isCn(getContext()) || AppUtils.isCnTw(getContext()) ? imageIdsCn : imageIdsEn;
        // The ids are boxed into a list because the banner adapter takes its data as a list of
        // objects.
        List<Integer> images = new ArrayList<>();
        for (int id : ids) {
            images.add(id);
        }
        // With auto-loop off, pages change only by swipe or by the next button.
        binding.banner.isAutoLoop(false);
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                Glide.with(holder.imageView).load(data).into(holder.imageView);
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update page as well, so next always acts on the picture actually shown.
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvNext.setOnClickListener(v -> {
            // Example: with four pictures, next on page 3 closes the guide, and on pages 0 to 2 it
            // moves one page on from the banner's current item.
            if (page >= images.size() - 1) {
                dismiss();
            } else {
                binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
            }
        });
    }
}
