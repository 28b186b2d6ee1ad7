/*
 * Shows caller-supplied HTML help text in a WebView inside a popup. Tapping outside does not close
 * it, so the confirm button is the in-popup way to dismiss it.
 */
package com.qualeza.latte.ec.cart.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class OrderDetailSaleHelpPop extends BasePopupWindow {

    public OrderDetailSaleHelpPop(Context context, String helpStr) {
        super(context);
        setOutSideDismiss(false);
        final WebView webView = findViewById(R.id.tvContent);
        // With a null base URL, helpStr is rendered directly as UTF-8 HTML, so relative links or
        // images inside it have no base to resolve against.
        webView.loadDataWithBaseURL(null, helpStr, "text/html", "utf-8", null);
        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_order_detail_sale_help);
    }
}
