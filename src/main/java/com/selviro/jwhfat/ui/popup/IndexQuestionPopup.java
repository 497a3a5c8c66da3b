package com.selviro.jwhfat.ui.popup;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.selviro.jwhfat.R;

/**
 * Bubble next to the question mark of the home page's weight plan card, explaining what the plan
 * is. A touch outside closes it.
 */
public class IndexQuestionPopup extends AttachPopupView {

    public IndexQuestionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.index_page_question_popup_item;
    }
}
