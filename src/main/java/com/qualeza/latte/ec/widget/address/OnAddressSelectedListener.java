/*
 * Receives AddressSelector's result when the choice ends, as five areas in level order from the
 * top level to the fifth.
 */
package com.qualeza.latte.ec.widget.address;

import com.qualeza.latte.ec.bean.ChooseArea;

/**
 * Told the areas chosen from the top level down once the choice ends; levels below the last
 * chosen one are null.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(ChooseArea province, ChooseArea city, ChooseArea county, ChooseArea street, ChooseArea five);
}
