/*
 * Shows a dialog with a title, body text and two buttons, where the body may hold clickable link
 * spans. The constructor takes the content and blocks the back key. The chained setters store
 * button labels, a background resource and one shared click listener. All of these must be called
 * before the dialog is first shown, because onCreate reads them only once, in init. Either button
 * passes its own TextView to the listener and then dismisses the dialog.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.jwhfat.R;

public class AgreementDialog extends Dialog {

    /**
     * One listener serves both buttons; it tells them apart by the view passed to onClick.
     */
    private View.OnClickListener onClick;
    private String btnNmae, no;
    private int bg_id;
    private Context context;
    private TextView tv_dialog_ok, tv_tittle, tv_content, tv_dialog_no;
    private SpannableString str;
    private String strContent;
    LinearLayout ll_parent;
    private String tittle;

    public AgreementDialog(Context context, SpannableString spannableString, String content, String tittle) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.str = spannableString;
        this.strContent = content;
        this.tittle = tittle;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Consumes every back key event, both down and up, so back never closes the dialog, even
        // after init makes it cancelable; other keys pass through.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    public AgreementDialog setOnClickListener(View.OnClickListener clickListener) {
        this.onClick = clickListener;
        return this;
    }

    /**
     * A null or empty label leaves that button with the text from the layout.
     */
    public AgreementDialog setBtName(String btnNmae, String no) {
        this.btnNmae = btnNmae;
        this.no = no;
        return this;
    }

    /**
     * Zero means no override, because init applies the id only when it is non-zero.
     */
    public AgreementDialog setBg(int resId) {
        this.bg_id = resId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.agreement_dialog);
        init();
    }

    private void init() {
        tv_dialog_ok = (TextView) findViewById(R.id.tv_dialog_ok);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_dialog_no = (TextView) findViewById(R.id.tv_dialog_no);
        ll_parent = (LinearLayout) findViewById(R.id.ll_parent);
        // Needed so that ClickableSpan ranges in the spannable content respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        if (!TextUtils.isEmpty(btnNmae)) {
            tv_dialog_ok.setText(btnNmae);
        }
        if (!TextUtils.isEmpty(no)) {
            tv_dialog_no.setText(no);
        }
        //在dialog没有消失前不让操作
        setCanceledOnTouchOutside(false);
        // Cancel is enabled here, but the key listener still swallows back and outside touches
        // stay disabled, so in practice the buttons close the dialog.
        setCancelable(true);

        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onClick(tv_dialog_ok);
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });

        tv_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onClick(tv_dialog_no);
                }
                dismiss();
            }
        });

        // A non-empty plain string wins; the spannable is shown only when the string is null or
        // empty.
        if (TextUtils.isEmpty(strContent)) {
            tv_content.setText(str);
        } else {
            tv_content.setText(strContent);
        }

        if (TextUtils.isEmpty(tittle)) {
            // INVISIBLE rather than GONE keeps the title's space, so the layout height is the same
            // with or without a title.
            tv_tittle.setVisibility(View.INVISIBLE);
        }
        tv_tittle.setText(tittle);

        if (bg_id != 0) ll_parent.setBackgroundResource(bg_id);

    }


}
