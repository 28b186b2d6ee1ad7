/*
 * Shows the pop_good_detail_share popup with an optional message and a confirm button. The popup
 * does no saving itself; it only shows the text and closes.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shown when a goods' materials are being saved: the text is copied and the pictures and video go
 * to the album, ready to post. Its button closes it.
 */
public class GoodDetailSharePop extends BasePopupWindow {

    public GoodDetailSharePop(Context context, String content) {
        super(context);
        // With no content the layout's own message shows.
        if (EmptyUtils.isNotEmpty(content)) {
            ((AppCompatTextView) findViewById(R.id.pop_share_content)).setText(content);
        }
        // The confirm button is the only exit wired here, and it just closes the popup.
        findViewById(R.id.pop_share_sure).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_good_detail_share);
    }
}
