/*
 * Shows the agreement layout in a popup built by BasePopupWindow.
 */
package com.tormevel.yrg;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * The agreement as a popup, on the layout of the agreement screen.
 */
public class TipPopMainPopWindow extends BasePopupWindow {

    public TipPopMainPopWindow(Context context) {
        super(context);
        // A touch outside does not close it, so it stays open until code dismisses it.
        setAllowDismissWhenTouchOutside(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.tip_double_dialog_layout);
    }
}
