/*
 * A full-screen XPopup view that shows one message string and accepts it either before or after
 * its layout is bound.
 */
package com.selviro.jwhfat.ui.popup;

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
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Applies a message that setMessage stored before the view existed.
        if(null != message){
            tvContent.setText(message);
        }
    }

    public void setMessage(String message){
        // Before onCreate binds the view, tvContent is null; the message is stored and
        // applied in onCreate.
        if(null != message){
            // A null argument leaves the earlier message in place rather than clearing it.
            this.message = message;
        }
        if(null != tvContent && null != message){
            tvContent.setText(message);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.system_upgrade_item;
    }

}
