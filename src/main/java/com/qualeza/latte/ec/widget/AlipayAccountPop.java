/*
 * Shows a popup built from the dialog_alipay_account layout. Its only wired control, tvKnow,
 * dismisses it; the popup takes no data and reports nothing back.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class AlipayAccountPop extends BasePopupWindow {
    public AlipayAccountPop(Context context) {
        super(context);
        findViewById(R.id.tvKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_alipay_account);
    }
}
