/*
 * Pairs a display value with a key for a picker list. getPickerViewText supplies value as the row
 * text, and both fields are fixed at construction because there are no setters.
 */
package com.qualeza.latte.ec.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TimeChooseBean implements IPickerViewData {
    private  String value;
    private String key;

    public String getValue() {
        return value;
    }

    public TimeChooseBean(String value , String key){
        this.value = value;
        this.key = key;
    }
    @Override
    public String getPickerViewText() {
        return this.value;
    }

    public String getKey() {
        return key;
    }
}
