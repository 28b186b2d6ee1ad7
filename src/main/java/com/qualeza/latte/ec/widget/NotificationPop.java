/*
 * Shows a notification popup built from the dialog_index_notification layout, with a
 * caller-supplied title and an HTML-formatted body; tapping tvUpdate closes it.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;

import razerdp.basepopup.BasePopupWindow;

public class NotificationPop extends BasePopupWindow {


    public NotificationPop(Context context, String title, String content) {
        super(context);


        final AppCompatTextView tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
        final AppCompatTextView tvContent = (AppCompatTextView) findViewById(R.id.tvContent);
        final TextBoldView tvUpdate = (TextBoldView) findViewById(R.id.tvUpdate);

        tvTitle.setText(title);
        // Content is parsed as HTML so its markup is rendered, while a null or empty string gives
        // blank text instead of being handed to Html.fromHtml.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_notification);
    }
}
