/*
 * Holds one attribute choice. Its id and value are mapped to JSON keys through fastjson, and it
 * also keeps a selection flag, a parent attribute id and a tag that have no such mapping.
 */
package com.qualeza.latte.ec.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StandardListBean {
    @JSONField(name = "attr_id")
    private int attribute_id;//属性id,
    @JSONField(name = "value")
    private String attribute_value;//属性值
    private boolean isSelected;
    private int parentAttributeId;

    /**
     * tag starts at 1, not 0, and keeps that value until setTag changes it.
     */
    private int tag = 1; // 内部标识

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getParentAttributeId() {
        return parentAttributeId;
    }

    public void setParentAttributeId(int parentAttributeId) {
        this.parentAttributeId = parentAttributeId;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public void setAttribute_id(int attribute_id) {
        this.attribute_id = attribute_id;
    }

    public String getAttribute_value() {
        return attribute_value == null ?"":attribute_value;
    }

    public void setAttribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
    }

    /**
     * The accessor pair is named isSelected/setSelected, so bean-based tools see a property called
     * selected, not isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
