package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.databinding.PopupFingerAuthItemBinding;

/**
 * Offer after sign-in to turn on fingerprint login. Cancel closes it; confirm hands over to the
 * caller's listener (which starts the fingerprint enrolment) and leaves the popup open.
 */
public class FingerAuthPopup extends CenterPopupView {

    private PopupFingerAuthItemBinding binding;
    private View.OnClickListener onConfirmClick;

    public FingerAuthPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_finger_auth_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupFingerAuthItemBinding.bind(((ViewGroup) getPopupContentView()).getChildAt(0));
        binding.tvCancle.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (onConfirmClick != null) {
                onConfirmClick.onClick(v);
            }
        });
    }

    /** What confirm does; may be set before or after the popup shows. */
    public void onConfirmClick(View.OnClickListener listener) {
        this.onConfirmClick = listener;
    }
}
