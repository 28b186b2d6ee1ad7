/*
 * Holds one row for a list adapter that mixes row types; type, id, label and value are fixed once
 * built, while colour and image URL are only read here, starting at 0 and null.
 */
package com.qualeza.latte.ec.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a simple list: its type (ListItemType), id, text, value, value colour and icon.
 */
public class ListBean implements MultiItemEntity {

    private final int itemType;
    private final int id;
    private final String text;
    private final String value;
    private int color;
    private String imageUrl;

    public ListBean(int itemType, int id, String text, String value) {
        this.itemType = itemType;
        this.id = id;
        this.text = text;
        this.value = value;
    }

    /**
     * The adapter uses this value to pick which row layout to inflate.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
