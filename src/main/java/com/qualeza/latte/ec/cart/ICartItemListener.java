/*
 * Callbacks a cart item uses to report its total price and a selection message.
 */
package com.qualeza.latte.ec.cart;

public interface ICartItemListener {
    void onItemClick(double itemTotalPrice);

    void onItemSelected(String msg);
}
