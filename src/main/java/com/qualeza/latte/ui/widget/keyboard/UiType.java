package com.qualeza.latte.ui.widget.keyboard;

import androidx.core.view.WindowInsetsCompat;

/**
 * Short names for the WindowInsetsCompat type masks; values are bit flags to be combined or tested
 * with &.
 */
public class UiType {
    /**
     * The bit mask of {@link WindowInsetsCompat.Type} to represent the IME window type.
     */
    public static final int KEYBOARY = WindowInsetsCompat.Type.ime();

    /**
     * Covers status, navigation and caption bars, subtracted so keyboard height excludes them.
     */
    public static final int ALL_BARS = WindowInsetsCompat.Type.systemBars();

    public static final int STATUS_BAR = WindowInsetsCompat.Type.statusBars();

    public static final int NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars();

}
