/*
 * Callbacks for the start, per-frame height and end of keyboard animations.
 */
package com.qualeza.latte.ui.widget.keyboard;

public interface KeyboardListener {
    void onKeyBoardAnimStart();

    void onKeyBoardHeightChange(int h);

    void onKeyBoardAnimEnd();
}
