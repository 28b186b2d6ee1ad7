/*
 * Holds one attribute id and value id pair; SkuSelectScrollView2 matches a pair to a sku by
 * comparing both strings with equals.
 */
package com.qualeza.latte.ui.sku;

/**
 * One attribute of a sku: the attribute's id (key) and the id of its value.
 */
public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
