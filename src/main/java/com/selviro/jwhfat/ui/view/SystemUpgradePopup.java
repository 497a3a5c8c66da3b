/*
 * Full-screen popup that shows a single text message, which can be supplied either before or after
 * the view is inflated. The message is kept in a field so that onCreate can apply it once
 * ButterKnife has bound the text view; calls made after that write straight to the view.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;

public class SystemUpgradePopup extends FullScreenPopupView {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String message;

    public SystemUpgradePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.system_upgrade_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the text is set, because tvContent stays null until this call
        // fills it.
        ButterKnife.bind(this);
        if (message != null) {
            tvContent.setText(message);
        }
    }


    public void setMessage(String message) {
        // A message set before onCreate is stored and applied there; a null message is ignored.
        if (message != null) {
            this.message = message;
        }
        if (tvContent != null && message != null) {
            tvContent.setText(message);
        }
    }

}
