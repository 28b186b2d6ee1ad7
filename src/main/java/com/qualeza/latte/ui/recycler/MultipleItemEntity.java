/*
 * Stores a list row's fields in an insertion-ordered map copied at construction. The adapter base
 * reads getItemType to pick the row's layout, and callers read or change the other fields by key.
 */
package com.qualeza.latte.ui.recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A list item as a map of fields; its view type is the ITEM_TYPE field.
 */
public class MultipleItemEntity implements MultiItemEntity {

    private final LinkedHashMap<Object, Object> FIELDS = new LinkedHashMap<>();

    MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        FIELDS.putAll(fields);
    }

    public static MultipleEntityBuilder builder() {
        return new MultipleEntityBuilder();
    }

    @Override
    public int getItemType() {
        final Object type = FIELDS.get(MultipleFields.ITEM_TYPE);
        // With no type field the result is 0; a value that is not an Integer throws
        // ClassCastException.
        return type == null ? 0 : (int) type;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getField(Object key) {
        // Unchecked: a wrong target type fails with ClassCastException where the result is
        // assigned, and a missing key gives null.
        return (T) FIELDS.get(key);
    }

    public final boolean containsKey(Object key) {
        // Tells a key stored with null apart from a missing key.
        return FIELDS.containsKey(key);
    }

    /**
     * The field values in insertion order, for comparing two entities' contents.
     */
    public final ArrayList<Object> getField_SListVaule() {
        return new ArrayList<>(FIELDS.values());
    }

    public final MultipleItemEntity setField(Object key, Object value) {
        // Replacing a key keeps its first position: fields [type, name] stay in that order after
        // name changes.
        FIELDS.put(key, value);
        return this;
    }
}
