/*
 * Holds one option of a type chooser as plain data. Key and value are fixed when the bean is
 * built. Status is the only field that changes afterwards, through setStatus, which is how a
 * selection is recorded. The drawables and colours have getters but are never assigned here, so a
 * bean reads null and 0 for them.
 */
package com.qualeza.latte.ui.widget.typechoose;

import android.graphics.drawable.Drawable;

/**
 * One choice of TypeChooseWidget: its label (key), the value sent to the server, and its status
 * (1 selected, 2 unselected). Without a drawable or color the adapter uses its defaults.
 */
public class TypeChooseBean {

    private final String key;
    private final String value;
    /**
     * Not checked against 1 or 2; any int is stored as given.
     */
    private int status;
    private Drawable selectDrawable;
    private Drawable unSelectDrawable;
    private int selectColor;
    private int unSelectColor;

    public TypeChooseBean(String key, String value, int status) {
        this.key = key;
        this.value = value;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Drawable getSelectDrawable() {
        return selectDrawable;
    }

    public Drawable getUnSelectDrawable() {
        return unSelectDrawable;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getUnSelectColor() {
        return unSelectColor;
    }
}
