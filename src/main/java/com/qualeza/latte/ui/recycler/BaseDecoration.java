/*
 * Builds a list divider decoration by passing color and size to a divider lookup set on the
 * parent, created through the static factory.
 */
package com.qualeza.latte.ui.recycler;

import com.choices.divider.DividerItemDecoration;

public class BaseDecoration extends DividerItemDecoration {

    private BaseDecoration(int color, int size) {
        setDividerLookup(new DividerLookupImpl(color, size));
    }

    public static BaseDecoration create(int color, int size) {
        return new BaseDecoration(color, size);
    }
}
