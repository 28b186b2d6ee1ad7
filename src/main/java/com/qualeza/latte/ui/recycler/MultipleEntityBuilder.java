/*
 * Collects an item's fields in an insertion-ordered map and hands them to a new
 * MultipleItemEntity.
 */
package com.qualeza.latte.ui.recycler;

import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;

import java.util.LinkedHashMap;

public class MultipleEntityBuilder {

    private final LinkedHashMap<Object, Object> FIELDS = new LinkedHashMap<>();

    /**
     * Obtained through MultipleItemEntity.builder().
     */
    MultipleEntityBuilder() {
    }

    public final MultipleEntityBuilder setItemType(int itemType) {
        // Stored under the key that getItemType reads.
        FIELDS.put(MultipleFields.ITEM_TYPE, itemType);
        return this;
    }

    public final MultipleEntityBuilder setField(Object key, Object value) {
        FIELDS.put(key, value);
        return this;
    }

    public final MultipleItemEntity build() {
        // The entity copies the map, so later setters on this builder leave it unchanged but carry
        // into the next build().
        return new MultipleItemEntity(FIELDS);
    }
}
