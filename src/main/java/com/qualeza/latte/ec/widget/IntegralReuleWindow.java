/*
 * Rules popup that shows an optional title and a rule text rendered as HTML, and closes when
 * either the close icon or tvKwon is tapped.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import razerdp.basepopup.BasePopupWindow;

public class IntegralReuleWindow extends BasePopupWindow {

    public IntegralReuleWindow(Context context, String rule, String title) {
        super(context);
        IconTextView iconClose = findViewById(R.id.iconClose);
        AppCompatTextView tvKwon = findViewById(R.id.tvKwon);
        AppCompatTextView tvRule = findViewById(R.id.tvRule);

        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        // An empty or null title leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(rule)) {
            // Turns literal backslash-n pairs in the incoming string into real newline characters
            // before HTML parsing.
            rule = rule.replace("\\n", "\n");
            tvRule.setText(TextUtils.isEmpty(rule) ? "" : Html.fromHtml(rule));
        } else {
            // An empty or null rule clears the text instead of keeping the layout's default.
            tvRule.setText("");
        }


        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvKwon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_integra_rule);
    }

}
