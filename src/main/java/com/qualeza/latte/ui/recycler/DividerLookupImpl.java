/*
 * Gives a DividerItemDecoration the same Divider for every position.
 */
package com.qualeza.latte.ui.recycler;

import com.choices.divider.Divider;
import com.choices.divider.DividerItemDecoration;

/**
 * The same divider, of one colour and size, after every item.
 */
public class DividerLookupImpl implements DividerItemDecoration.DividerLookup {

    private final Divider DIVIDER;

    public DividerLookupImpl(int color, int size) {
        // Built once, so every getDivider call shares this object.
        DIVIDER = new Divider(color, size);
    }

    @Override
    public Divider getDivider(int position) {
        return DIVIDER;
    }
}
