/*
 * Extends AutoConverObject with four public double prices: store, first store, market and shop.
 */
package com.qualeza.latte.ec.bean;

public class GoodMaterialConverObject extends AutoConverObject{


    public double store_price;
    public double first_store_price;
    public double market_price;
    public double shop_price;

}
