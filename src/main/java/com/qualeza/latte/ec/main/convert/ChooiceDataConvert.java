/*
 * Turns the section converter's JSON into a flat list for a sectioned view. Each title gets a
 * header row, followed by one item row for every entry of data.thirdCat, so every header carries
 * the same full set of entries.
 */
package com.qualeza.latte.ec.main.convert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.main.ChooiceBean;
import com.qualeza.latte.ec.main.ChooiceItemEntity;
import com.qualeza.latte.ui.recycler.BaseSectionConverter;

import java.util.ArrayList;

public class ChooiceDataConvert extends BaseSectionConverter<ChooiceBean> {

    @Override
    public ArrayList<ChooiceBean> convert() {
        final ArrayList<ChooiceBean> dataList = new ArrayList<>();
        //添加topItem的数据
        final String[] titles = {"分类"};

        final String jsonData = getJsonData();
        // An empty or null payload gives an empty list rather than an error.
        if (!TextUtils.isEmpty(jsonData)) {
            final JSONObject data = JSON.parseObject(jsonData).getJSONObject("data");
            final JSONArray listGroup = data.getJSONArray("thirdCat");
            for (int i = 0; i < titles.length; i++) {
                //添加一个组条目
                final ChooiceBean section = new ChooiceBean(true, titles[i]);
                dataList.add(section);

                final int groupSize = listGroup.size();
                // With two thirdCat entries the result is three beans: the header, then two items.
                for (int j = 0; j < groupSize; j++) {
                    //添加组内条目
                    final JSONObject listDataObj = listGroup.getJSONObject(j);
                    final int goodsId = listDataObj.getIntValue("id");
                    final String name = listDataObj.getString("name");

                    // Every item starts unselected; only its id and name come from the JSON.
                    final ChooiceItemEntity itemEntity = new ChooiceItemEntity(goodsId, name, false);
                    final ChooiceBean bean = new ChooiceBean(itemEntity);
                    dataList.add(bean);
                }
            }
        }

        return dataList;
    }
}
