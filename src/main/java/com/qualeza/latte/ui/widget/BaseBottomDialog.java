/*
 * Moves a plain dialog's window to the bottom of the screen in its constructor.
 */
package com.qualeza.latte.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * A dialog that sits at the bottom of the screen.
 */
public class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        super(context);
        // If getWindow() returns null, the gravity step is skipped.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
