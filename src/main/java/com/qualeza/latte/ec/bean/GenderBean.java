/*
 * Supplies gender options to the picker, which shows each one through getPickerViewText while the
 * code keeps the paired id.
 */
package com.qualeza.latte.ec.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A gender the profile's picker offers: its text and the id the profile saves (0 男, 1 女).
 */
public class GenderBean implements IPickerViewData {
    private final String sex;
    private final int id;

    public GenderBean(String sex, int id) {
        this.sex = sex;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getSex() {
        return sex;
    }

    /**
     * The picker displays exactly the sex text given at construction.
     */
    @Override
    public String getPickerViewText() {
        return sex;
    }
}
