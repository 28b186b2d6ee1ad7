package com.qualeza.latte.ui.widget.keyboard;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * 键盘与输入框联动的回调
 */
public class RootViewDeferringInsetsCallback extends WindowInsetsAnimationCompat.Callback
        implements OnApplyWindowInsetsListener {

    private boolean deferredInsets = false;

    private WindowInsetsCompat lastWindowInsets;
    private View view;

    private final KeyboardListener keyboardListener;

    /**
     * Constructs the InsetCallback with the provided dispatch mode.
     */
    public RootViewDeferringInsetsCallback(int deferPolicy, KeyboardListener keyboardListener) {
        super(deferPolicy);
        this.keyboardListener = keyboardListener;
    }


    /**
     * Caches the insets and view so onEnd can re-dispatch them once the keyboard animation
     * finishes.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat windowInsets) {
        this.view = view;
        // Cache the new insets.
        lastWindowInsets = windowInsets;

        // We can fully consume the passed in insets since this is at the root of the View hierarchy
        // and a listener after us is in charge of dispatching insets to the screen at-large.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        // Only keyboard animations start deferral; other inset animations leave the listener
        // untouched.
        if ((animation.getTypeMask() & UiType.KEYBOARY) != 0) {
            deferredInsets = true;
            keyboardListener.onKeyBoardAnimStart();
        }
    }

    @Override
    public WindowInsetsCompat onProgress(
            WindowInsetsCompat insetsCompat, List<WindowInsetsAnimationCompat> runningAnims) {

        if (deferredInsets) {
            // Keyboard insets minus the system bars, never negative
            Insets insets = Insets.max(Insets.subtract(insetsCompat.getInsets(UiType.KEYBOARY), insetsCompat.getInsets(UiType.ALL_BARS)), Insets.NONE);
            keyboardListener.onKeyBoardHeightChange(insets.bottom);
        }

        // Pass the insets on unchanged.
        return insetsCompat;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // Both checks are needed so a non-keyboard animation ending mid-way does not stop deferral
        // or fire onKeyBoardAnimEnd early.
        if (deferredInsets && (animation.getTypeMask() & UiType.KEYBOARY) != 0) {
            // Disable deferring of insets
            deferredInsets = false;
            keyboardListener.onKeyBoardAnimEnd();

            // Re-apply any windows insets this View has received in 'onApplyWindowInsets' as normal.
            // We could try and re-use the insets passed to 'onProgress' but
            // a) onProgress doesn't guarantee the same insets are passed
            // b) onProgress uses Insets (what you see) rather than WindowInsets (what you get). This
            // is a semi-leaky abstraction which makes it hard to otherwise re-use an insets received
            // earlier.
            // Since we know 'dispatchApplyWindowInsets' won't get notified that we don't
            // handle the insets, it is 'safe' to re-use the last received insets.
            if (lastWindowInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(view, lastWindowInsets);
            }
        }
    }
}
