/*
 * Builds the pop_shop_home_notice popup with the given text. The download button opens url with an
 * ACTION_VIEW intent and then closes the popup. The confirm button just closes it.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.EmptyUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * The shop's labour notice: its detail, and with the switch on a button that opens the download
 * address in the browser.
 */
public class ShopHomeNoticePop extends BasePopupWindow {

    public ShopHomeNoticePop(Context context, String detail, boolean download, String url) {
        super(context);
        AppCompatTextView content = findViewById(R.id.notice_content);
        content.setText(detail);
        View button = findViewById(R.id.notice_download);
        // The button is GONE when download is false or url is null or empty, so its click handler
        // can only run when there is an address.
        button.setVisibility(download && EmptyUtils.isNotEmpty(url) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            dismiss();
        });
        findViewById(R.id.notice_sure).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_shop_home_notice);
    }
}
