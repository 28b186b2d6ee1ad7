/*
 * Shows a confirm prompt for an after-sales request with a title, a message, a cancel button and a
 * confirm button. The title falls back to a fixed default when empty. Confirm calls the
 * onAssistCommitListener set through setListener and leaves dismissing to it, while cancel only
 * dismisses.
 */
package com.qualeza.latte.ec.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 申请售后弹出提示
 */
public class ReturnAssistDialog extends BasePopupWindow {
    private Context context;
    private onAssistCommitListener listener;

    public ReturnAssistDialog(Context context, String tip) {
        // Passes an empty title so the default title is shown.
        this(context, "", tip);
    }

    public ReturnAssistDialog(Context context, String tipTitle, String tip) {
        super(context);
        this.context = context;

        AppCompatTextView assistDescView = findViewById(R.id.dialog_return_assist_desc);
        AppCompatTextView assistTitleView = findViewById(R.id.dialog_return_assist_title);
        // An empty tip keeps the layout's own message text.
        if (EmptyUtils.isNotEmpty(tip)) {
            assistDescView.setText(tip);
        }
        assistTitleView.setText(TextUtils.isEmpty(tipTitle) ? "温馨提示" : tipTitle);


        findViewById(R.id.dialog_return_cancel).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }

        });

        // Confirm does not dismiss the popup; the listener must close it if needed, and without a
        // listener the tap does nothing.
        findViewById(R.id.dialog_return_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommit();
            }

        });


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_return_assist_layout);
    }

    public void setListener(onAssistCommitListener listener) {
        this.listener = listener;
    }

    public interface onAssistCommitListener {
        void onCommit();

    }
}
