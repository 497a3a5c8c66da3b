/*
 * A full-screen dialog with a text field and a send button whose label is passed in. Tapping the
 * send button when the text is empty or only whitespace shows a toast and keeps the dialog open.
 * Otherwise the untrimmed text goes to the listener, the field is cleared and the dialog closes.
 * Tapping view_none closes the dialog without sending. showKeyboard is a separate helper that
 * focuses a field and asks for the soft keyboard.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selviro.jwhfat.R;

public class CommentDialog extends Dialog {
    private EditText etComment;
    private TextView tvRelease;
    private View viewNone;
    private OnCommentClickListeren onCommentClickListeren;
    private String buttonText;
    private Context context;

    /**
     * buttonText is applied to the button in initView during onCreate. The stored context is used
     * for the toast and the input method service.
     */
    public CommentDialog(Context context, String buttonText) {
        super(context, R.style.EditDialog);
        this.context = context;
        this.buttonText = buttonText;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;//注意params.height 是window的属性配置
        // Applies the edited attributes so the dialog window fills the screen.
        onWindowAttributesChanged(params);

        initView();
    }

    private void initView() {

        etComment = findViewById(R.id.et_comment);
        tvRelease = findViewById(R.id.tv_release);
        viewNone = findViewById(R.id.view_none);

        tvRelease.setText(buttonText);
        viewNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check uses the trimmed text, but the text passed to the listener
                // below is not trimmed.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(context, R.string.please_comment, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onCommentClickListeren != null) {
                    onCommentClickListeren.onCommentClick(etComment.getText().toString());
                }
                // The field is cleared so that showing this same dialog again starts empty.
                etComment.setText("");
                dismiss();
            }
        });
    }

    /**
     * A null field is ignored. The field is made focusable and focused before the keyboard is
     * requested with no flags.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)context.getSystemService(
            Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }
    /**
     * Only one listener is kept. If none is set, the text is dropped, but the field is still
     * cleared and the dialog still closes.
     */
    public void setOnCommentClickListeren(OnCommentClickListeren onCommentClickListeren) {
        this.onCommentClickListeren = onCommentClickListeren;
    }
    public interface OnCommentClickListeren {
        void onCommentClick(String content);
    }
}
