/*
 * Shows a question popup with a title, a subtitle and an OK button that dismisses it. An optional
 * color recolors only the subtitle.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class QuestionPopWindow extends BasePopupWindow {
    private Context mContext;
    private String title;
    private String subTitle;

    public QuestionPopWindow(Context context, String title, String subTitle) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.subTitle = subTitle;
        // -1 is passed to mean no color, so the subtitle keeps its color from the layout.
        initView(-1);
    }

    public QuestionPopWindow(Context context, String title, String subTitle, int color) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.subTitle = subTitle;
        initView(color);
    }

    private void initView(int color) {
        AppCompatTextView tvTitle = findViewById(R.id.dialog_question_title);
        AppCompatTextView tvSubTitle = findViewById(R.id.dialog_question_subTitle);
        tvTitle.setText(title);
        tvSubTitle.setText(subTitle);
        // -1 is also opaque white as an ARGB int (0xFFFFFFFF). Passing white to the four-argument
        // constructor therefore leaves the subtitle's color unchanged.
        if (color != -1) {
            tvSubTitle.setTextColor(color);
        }
        findViewById(R.id.dialog_question_ok).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_question_pop);
    }
}
