/*
 * One class serves both roles of a money-history section row. Header instances carry a time and
 * gained/used totals set through setters, while item instances wrap the MultipleItemEntity passed
 * to the second constructor.
 */
package com.qualeza.latte.ec.mine.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

public class MoneyHistorySectionBean extends SectionEntity<MultipleItemEntity> {


    /**
     * 时间
     */
    private String time;
    /**
     * 获得
     */
    private int get;
    /**
     * 使用
     */
    private int use;

    /**
     * A null time becomes "", so a header title is never set to null.
     */
    public String getTime() {
        if (null == time) {
            return "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGet() {
        return get;
    }

    public void setGet(int get) {
        this.get = get;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public MoneyHistorySectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MoneyHistorySectionBean(MultipleItemEntity itemEntity) {
        super(itemEntity);
    }
}
