/*
 * Shows a titled dialog with one text field and sure/cancel buttons, and reports the entry through
 * a listener registered with the OnClickListener method. onCreate sets the layout, finds the views
 * by id in initView, and then applies the requested keyboard type. The sure button checks the
 * trimmed text. If it is empty, the dialog stays open and commitNotInput is called. Otherwise
 * onSure receives the raw text and the dialog closes. The cancel button just dismisses.
 */
package com.selviro.jwhfat.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;

public class EditDialog extends Dialog {

    // 上下文对象
    private Context context;
    private Activity activity;
    private OnClickListener onClickListener;
    /**
     * Despite being passed in as a hint, this string becomes the dialog's title text.
     */
    private String contentStr;
    /**
     * 1 selects a plain text keyboard, 2 a numeric one; any other value keeps whatever the layout
     * declares.
     */
    private int inputType;
    @BindView(R.id.tv_change_cancel)
    TextView tvChangeCancel;
    @BindView(R.id.tv_change_sure)
    TextView tvChangeSure;
    @BindView(R.id.et_change_username)
    EditText etChangeUsername;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The cancel button below only dismisses and does not call onCancel.
     */
    public interface OnClickListener {
        void commitNotInput();
        void onCancel();
        void onSure(String etInput);
    }

    @SuppressLint("ResourceType")
    public EditDialog(final Activity activity, Context context, String hint, int inputType) {
        super(context,R.style.dialog);
        this.activity = activity;
        this.context = context;
        this.contentStr = hint;
        this.inputType = inputType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_username_dialog);
        // Runs after setContentView because findViewById returns null until the layout is
        // inflated.
        initView();
        if (inputType == 1){
            etChangeUsername.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (inputType == 2){
            etChangeUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void initView() {
        tvChangeCancel = (TextView) findViewById(R.id.tv_change_cancel);
        tvChangeSure = (TextView) findViewById(R.id.tv_change_sure);
        etChangeUsername = (EditText) findViewById(R.id.et_change_username);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvTitle.setText(contentStr);
        tvChangeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input such as "   " counts as empty; with no listener set, the
                // tap does nothing and the dialog stays open.
                if (TextUtils.isEmpty(etChangeUsername.getText().toString().trim())){
                    if (onClickListener != null){
                        onClickListener.commitNotInput();
                    }


                }else {
                    if (onClickListener != null){
                        // Passes the untrimmed text, so " ab " arrives as " ab "; dismiss sits
                        // inside the null check, so without a listener the dialog never closes
                        // here.
                        onClickListener.onSure(etChangeUsername.getText().toString());
                        dismiss();
                    }
                }

            }
        });
        tvChangeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    /**
     * Should be called before the user taps sure, since both outcomes of that button depend on the
     * listener being present.
     */
    public void OnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
