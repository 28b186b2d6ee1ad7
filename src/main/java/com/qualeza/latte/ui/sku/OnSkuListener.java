package com.qualeza.latte.ui.sku;

/**
 * Selection events of a sku view. position is the index of the attribute group.
 */
public interface OnSkuListener {

    /**
     * A value was unselected.
     */
    void onUnselected(int position, SkuAttribute attribute);

    /**
     * A value was selected, but the selection does not yet make a whole sku.
     */
    void onSelect(int position, SkuAttribute attribute);

    /**
     * Every group has a value and they make this sku.
     */
    void onSkuSelected(Sku sku);
}
