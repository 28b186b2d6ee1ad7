/*
 * Slides a view with the keyboard while the keyboard shows or hides. onPrepare sets the flag for
 * animations that include the IME type, onProgress offsets the view each frame by the keyboard
 * inset beyond the system bars, and onEnd clears the flag.
 */
package com.qualeza.latte.ui.widget.keyboard;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * View 位置随键盘联动移动
 */
public class ViewAutoMoveCallback extends WindowInsetsAnimationCompat.Callback {

    /**
     * True only from an IME onPrepare until the matching onEnd.
     */
    private boolean deferredInsets = false;
    private final View view;

    public ViewAutoMoveCallback(int dispatchMode, View view) {
        super(dispatchMode);
        this.view = view;
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & UiType.KEYBOARY) != 0) {
            deferredInsets = true;
        }
    }

    @Override
    public WindowInsetsCompat onProgress(
            WindowInsetsCompat insetsCompat, List<WindowInsetsAnimationCompat> runningAnims) {
        if (deferredInsets && view != null) {
            // Keyboard insets minus the system bars, never negative
            Insets insets = Insets.max(Insets.subtract(insetsCompat.getInsets(UiType.KEYBOARY), insetsCompat.getInsets(UiType.ALL_BARS)), Insets.NONE);
            view.setTranslationX(insets.left-insets.right);
            // Example: an IME bottom inset of 900 and a navigation bar bottom inset of 48 give
            // insets.bottom 852, so the view moves up by 852 pixels.
            view.setTranslationY(insets.top - insets.bottom);
        }

        return insetsCompat;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        if (deferredInsets && (animation.getTypeMask() & UiType.KEYBOARY) != 0) {
            // Disable deferring of insets
            deferredInsets = false;
        }
    }
}
