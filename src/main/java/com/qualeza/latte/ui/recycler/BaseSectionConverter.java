/*
 * Holds a JSON string set through a chainable setter and a typed entity list that subclasses fill
 * in convert(); clearData empties that list.
 */
package com.qualeza.latte.ui.recycler;

import java.util.ArrayList;

/**
 * Base Class for Converting data
 */
@SuppressWarnings("unused")
public abstract class BaseSectionConverter<T> {

    protected final ArrayList<T> ENTITIES = new ArrayList<>();

    private String mJsonData = null;

    public BaseSectionConverter setJsonData(String json) {
        this.mJsonData = json;
        return this;
    }

    /**
     * Throws NullPointerException for both null and empty text, so setJsonData must be given
     * nonempty JSON before a subclass reads it.
     */
    protected String getJsonData() {
        if (mJsonData == null || mJsonData.isEmpty()) {
            throw new NullPointerException("DATA IS NULL!");
        }
        return mJsonData;
    }

    //得到具体的JSON数据，并且将其转化为对应的集合
    public abstract ArrayList<T> convert();

    public void clearData() {
        ENTITIES.clear();
    }
}
