// Stands in for MPAndroidChart's ComponentBase: a chart part that can be turned off, with its text size and colour.
package com.github.mikephil.charting.components;

public class ComponentBase {
    boolean enabled = true;
    float textSize = 10f;
    int textColor = 0xFF666666;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        // Stored as given; the library clamps it to 6–24 and converts dp to pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
