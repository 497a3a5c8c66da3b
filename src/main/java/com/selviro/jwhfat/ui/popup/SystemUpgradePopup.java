package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;

/**
 * Full-screen popup that shows a single message text.
 */
public class SystemUpgradePopup extends FullScreenPopupView {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public SystemUpgradePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    public void setMessage(String message){
        // Before onCreate binds the view, tvContent is null and the message is dropped, not
        // stored.
        if(null != tvContent && null != message){
            tvContent.setText(message);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.system_upgrade_item;
    }

}
