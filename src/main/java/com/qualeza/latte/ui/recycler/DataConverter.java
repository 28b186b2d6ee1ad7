/*
 * Has the same shape as the generic converter but is fixed to MultipleItemEntity: a chainable JSON
 * setter, a list filled by convert(), and clearData to empty it.
 */
package com.qualeza.latte.ui.recycler;

import java.util.ArrayList;

/**
 * Base Class for Converting data
 */
@SuppressWarnings("unused")
public abstract class DataConverter {

    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();

    private String mJsonData = null;

    public DataConverter setJsonData(String json) {
        this.mJsonData = json;
        return this;
    }

    /**
     * Has no check, so it returns null when setJsonData was never called.
     */
    protected String getJsonData() {
        return mJsonData;
    }

    //得到具体的JSON数据，并且将其转化为对应的集合
    public abstract ArrayList<MultipleItemEntity> convert();

    public void clearData(){
        ENTITIES.clear();
    }
}
