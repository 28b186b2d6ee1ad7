/*
 * Shows a two-button confirmation popup with caller-supplied plain-text content: tvLeft closes it,
 * while tvRight forwards the click to the caller's listener and leaves closing to that listener.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class PreSalePop extends BasePopupWindow {

    public PreSalePop(Context context, String content, View.OnClickListener onClickListener) {
        super(context);

        findViewById(R.id.tvLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, tvRight does nothing; the popup stays open either way.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });

        AppCompatTextView mTvContent = findViewById(R.id.tvContent);

        mTvContent.setText(content);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_pre_sale);
    }

}
