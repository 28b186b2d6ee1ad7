/*
 * Declares a single contract method that returns a total height as an int.
 */
package com.qualeza.latte.ec.widget.chushou.mannager;

public interface TotalHeightLayoutManager {

    int getTotalHeight();

}
