/*
 * Popup offering two order actions, receipt and logistics. Each tap passes the tapped view to the
 * matching caller-supplied listener. The popup never dismisses itself, so callers close it when
 * needed.
 */
package com.qualeza.latte.ec.cart.dialog;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description  订单中心更多操作pop
 */
public class OrderMoreOperatePop extends BasePopupWindow {

    public OrderMoreOperatePop(Context context, View.OnClickListener receiptClickListener, View.OnClickListener logisticsClickListener) {
        super(context);
        // Both listeners must be non-null, because the lambdas call them without a check.
        findViewById(R.id.tvReceipt).setOnClickListener((v) -> receiptClickListener.onClick(v));
        findViewById(R.id.tvLogistics_btn).setOnClickListener((v) -> logisticsClickListener.onClick(v));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_order_more_operate);
    }
}
