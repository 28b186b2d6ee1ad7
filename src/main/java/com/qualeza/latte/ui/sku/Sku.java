/*
 * A plain data holder for one sku, filled through setters. SkuSelectScrollView2 matches a
 * selection against its attributes and uses stockQuantity to skip empty stock. clone() gives a
 * copy whose fields change independently of the original, apart from the shared attribute list.
 */
package com.qualeza.latte.ui.sku;

import java.util.List;

/**
 * One stock-keeping unit of a goods: its id, prices, image, stock and attribute values; selected
 * when the user has chosen it.
 */
public class Sku implements Cloneable {

    private String id;
    private String mainImage;
    /**
     * SkuSelectScrollView2 treats 0 or less as out of stock unless empty stock is allowed.
     */
    private int stockQuantity;
    private double sellingPrice;
    private double originPrice;
    private double diffFee;
    private String integral;
    private String properties;
    private String skuName;
    private boolean selected;
    /**
     * Each entry pairs an attribute id with a value id; when null, the selection view treats the
     * sku as having no attributes.
     */
    private List<SkuAttribute> attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public double getDiffFee() {
        return diffFee;
    }

    public void setDiffFee(double diffFee) {
        this.diffFee = diffFee;
    }

    public String getIntegral() {
        return integral;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * A shallow copy: the attribute list is shared until setAttributes replaces it.
     */
    @Override
    public Sku clone() {
        try {
            return (Sku) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because Sku implements Cloneable; the AssertionError marks this path
            // as unreachable.
            throw new AssertionError(e);
        }
    }
}
