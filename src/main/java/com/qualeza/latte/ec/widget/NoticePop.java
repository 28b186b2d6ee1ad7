/*
 * Notice popup that shows the supplied text with one button to close it. The constructor stores
 * the text and calls initView, which binds the button and fills the content view.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

public class NoticePop extends BasePopupWindow {
    private Context context;
    private String content;

    public NoticePop(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        initView();
    }

    private void initView() {
        findViewById(R.id.notice_sure).setOnClickListener(view -> {
            // Dismisses only while the popup is showing, so a repeated tap has no effect.
            if (isShowing()) {
                dismiss();
            }
        });
        AppCompatTextView noticeContent = findViewById(R.id.notice_content);
        // Null or empty content leaves the layout's own text in place.
        if (EmptyUtils.isNotEmpty(content)) {
            noticeContent.setText(content);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_notice_layout);
    }
}
