/*
 * Builds and shows custom dialogs from one layout. Every static showMessage overload funnels into
 * showMessageDialog, which shows the dialog at once, styles its window, and wires both buttons to
 * dismiss it and then call the AlertMessageClick callback. The nested Builder collects optional
 * colours, backgrounds, texts, a cancel countdown and dismissal rules, and its build() applies
 * them to the same layout. Both paths return a dialog that is already on screen. The callback is
 * invoked without a null check, so it must be non-null.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selviro.jwhfat.R;

public class AlertMessageUtils {
    public static AlertDialog showMessage(String title, String message, String confirm, String Cancle, Context context, AlertMessageClick alertMessageClick) {
        return showMessageDialog(title, message, confirm, Cancle, false, context, alertMessageClick);
    }

    public static AlertDialog showMessage(String title, String message, String confirm, String Cancle, boolean isShowIcon, Context context, AlertMessageClick alertMessageClick) {
        return showMessageDialog(title, message, confirm, Cancle, isShowIcon, context, alertMessageClick);
    }

    /**
     * Empty confirm and cancel strings mean both buttons keep the labels defined in the layout.
     */
    public static AlertDialog showMessage(String message, Context context, AlertMessageClick alertMessageClick) {
        return showMessageDialog("", message, "", "", false, context, alertMessageClick);
    }

    public static AlertDialog showMessage(String title, String message, Context context, AlertMessageClick alertMessageClick) {
        return showMessageDialog(title, message, "", "", false, context, alertMessageClick);
    }


    private static AlertDialog showMessageDialog(String title, String message, String confirm, String Cancle, boolean isShowIcon, Context context, AlertMessageClick alertMessageClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.dialog_model_item, null);
        builder.setView(view);
        // The dialog is shown first and its window restyled afterwards. The width is the screen
        // width minus 200 px, for example 1080 − 200 = 880 px, and the height wraps the content.
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);

        window.setLayout(widthPixels - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvDialogCancle = view.findViewById(R.id.tv_dialog_cancle);
        TextView tvDialogConfirm = view.findViewById(R.id.tv_dialog_confirm);

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView tv_iv = view.findViewById(R.id.iv_title);
        tv_iv.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);

        // An empty or null label leaves the layout's default button text in place.
        if (!TextUtils.isEmpty(Cancle)) tvDialogCancle.setText(Cancle);
        if (!TextUtils.isEmpty(confirm)) tvDialogConfirm.setText(confirm);

        // A null or empty title hides the title view, so no blank row is left above the message.
        if (title == null || TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tv_content.setText(message);
        // Each button dismisses first and then notifies the callback. These dialogs keep
        // AlertDialog's default cancelable setting, so back or an outside tap closes them without
        // calling either callback.
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                alertMessageClick.onConfirm();
            }
        });
        tvDialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                alertMessageClick.onCancle();
            }
        });

        return dialog;
    }


    /**
     * Fluent setters only record values; nothing is inflated or shown until build() is called.
     */
    public static class Builder {
        /**
         * Defaults to showing the cancel button; false hides it entirely.
         */
        private boolean isShowCancle = true;
        /**
         * Zero means the title keeps the layout's colour.
         */
        private int titleColor;
        public int getTitleColor() {
            return titleColor;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public boolean isShowCancle() {
            return isShowCancle;
        }

        public Builder setShowCancle(boolean showCancle) {
            isShowCancle = showCancle;
            return this;
        }

        private String title, message, cancleText, confirmText;
        private boolean isShowIcon;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancleText(String cancleText) {
            this.cancleText = cancleText;
            return this;
        }

        public Builder setShowIcon(boolean isShowIcon) {
            this.isShowIcon = isShowIcon;
            return this;
        }
        /**
         * Defaults to false, so back presses and outside taps cannot close a Builder dialog.
         */
        private  boolean canDissmiss=false;
        /**
         * Seconds the cancel button stays disabled after showing; 0 or less disables the
         * countdown.
         */
        private int countDownCancle=0;
        /**
         * When true, a dismissal that did not come from either button still reports onCancle.
         */
        private boolean isOnCancle = false;
        /**
         * Zero keeps the layout's button background; only positive resource ids are applied.
         */
        private int cancleBgRes=0,confirmBgRes=0;
        /**
         * -99 marks a text colour as not set, leaving the layout colour.
         */
        private int cancleTextColor =-99,confirmTextColor=-99;
        private int iconRes;

        public Builder setCancleTextColor(int cancleTextColor) {
            this.cancleTextColor = cancleTextColor;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setCancleBgRes(int cancleBgRes) {
            this.cancleBgRes = cancleBgRes;
            return this;
        }

        public Builder setConfirmBgRes(int confirmBgRes) {
            this.confirmBgRes = confirmBgRes;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder isOnCancle(boolean isOnCancle) {
            this.isOnCancle = isOnCancle;
            return this;
        }

        public int getCountDownCancle() {
            return countDownCancle;
        }

        public Builder setCanDissmiss(boolean canDissmiss) {
            this.canDissmiss = canDissmiss;
            return this;
        }

        public Builder setCountDownCancle(int countDownCancle) {
            this.countDownCancle = countDownCancle;
            return this;
        }

        public AlertDialog build(Context mContext, AlertMessageClick alertMessageClick) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_model_item, null);
            builder.setView(view);
            builder.setCancelable(canDissmiss);
            AlertDialog dialog = builder.show();
            Window window = dialog.getWindow();
            int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
            window.setBackgroundDrawableResource(R.drawable.dialog_radius);

            // The Builder dialog is narrower than the static ones: screen width minus 250 px, for
            // example 830 px on a 1080 px screen.
            window.setLayout(widthPixels - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvDialogCancle = view.findViewById(R.id.tv_dialog_cancle);
            TextView tvDialogConfirm = view.findViewById(R.id.tv_dialog_confirm);
            TextView tv_content = view.findViewById(R.id.tv_content);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView tv_iv = view.findViewById(R.id.iv_title);

            if (cancleBgRes > 0) {
                tvDialogCancle.setBackgroundResource(cancleBgRes);
            }
            if (confirmBgRes > 0) {
                tvDialogConfirm.setBackgroundResource(confirmBgRes);
            }
            if (confirmTextColor != -99) {
                tvDialogConfirm.setTextColor(confirmTextColor);
            }
            if (cancleTextColor!=-99){
                tvDialogCancle.setTextColor(cancleTextColor);
            }
            if (!isShowCancle) {
                tvDialogCancle.setVisibility(View.GONE);
            }
            // 标题颜色
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor);
            }
            // icon
            tv_iv.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
            // 文本内容
            if (!TextUtils.isEmpty(cancleText)) {
                tvDialogCancle.setText(cancleText);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                tvDialogConfirm.setText(confirmText);
            }
            // An empty title or message hides its view, so a dialog can show only a title or only
            // a message.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }

            if (TextUtils.isEmpty(message)) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setText(message);
            }
           CountDownTimer timer=null;
            if (countDownCancle>0) {
                tvDialogCancle.setEnabled(false);
                // The original label is captured once, so each tick rebuilds the text from it
                // instead of appending another suffix.
                CharSequence cancleLabel = tvDialogCancle.getText();
                // For 5 seconds the timer runs 5000 ms with 1000 ms ticks. Integer division
                // truncates, so 4999 ms left shows 4. When it finishes, the button is re-enabled
                // and its label restored.
                timer = new CountDownTimer(countDownCancle * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int allTime = (int) (millisUntilFinished / 1000);
                        tvDialogCancle.setText(cancleLabel + "  (" + allTime + mContext.getString(R.string.second_text) + ")");
                    }
                    @Override
                    public void onFinish() {
                        tvDialogCancle.setEnabled(true);
                        tvDialogCancle.setText(cancleLabel);
                    }
                };
                timer.start();
            }
            // The timer is copied into an effectively final local so the dismiss lambda can
            // capture it.
            CountDownTimer finalTimer = timer;
            // A one-element array acts as a mutable flag that the button listeners can set and the
            // dismiss listener can read.
            boolean[] clicked = {false};
            // Runs on every dismissal, including those started by the buttons, so the countdown is
            // always cancelled. onCancle fires here only for non-button dismissals, so a cancel
            // click does not report onCancle twice.
            dialog.setOnDismissListener(dialogInterface -> {
                if (finalTimer !=null){
                    finalTimer.cancel();
                }
                if (isOnCancle && !clicked[0]) {
                    alertMessageClick.onCancle();
                }
            });

            tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before dismiss() so the dismiss listener sees the click and
                    // skips its own onCancle.
                    clicked[0] = true;
                    dialog.dismiss();
                    alertMessageClick.onConfirm();
                }
            });
            tvDialogCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked[0] = true;
                        dialog.dismiss();
                    alertMessageClick.onCancle();
                }
            });

            return dialog;

        }
    }

    /**
     * onConfirm is called by the confirm button. onCancle is called by the cancel button and, for
     * Builder dialogs with isOnCancle set, by any other dismissal.
     */
    public interface AlertMessageClick {
        void onCancle();

        void onConfirm();
    }

}
