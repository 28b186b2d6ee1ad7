/*
 * Shows the pop_good_get_more_apply popup. The constructor wires only the right-hand button,
 * tvRight, and that button's whole action is to close the popup.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells the user that the restock request for the goods is in: they are told when it is back.
 */
public class GoodGetMoreApplyPop extends BasePopupWindow {

    public GoodGetMoreApplyPop(Context context, int goodId) {
        super(context);
        findViewById(R.id.tvRight).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_good_get_more_apply);
    }
}
