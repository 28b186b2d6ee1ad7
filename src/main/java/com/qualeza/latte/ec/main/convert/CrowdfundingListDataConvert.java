/*
 * Builds a fixed list of display rows without reading any JSON. It adds three top rows of set item
 * types, then six generated product rows. These share a title, text and image, and their numbers
 * are derived from the loop index.
 */
package com.qualeza.latte.ec.main.convert;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class CrowdfundingListDataConvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // ENTITIES is the shared inherited list, so it is emptied first; without this each call
        // would append another nine rows.
        ENTITIES.clear();

        MultipleItemEntity topEntity = MultipleItemEntity.builder()
                .setItemType(36)
                .build();
        ENTITIES.add(topEntity);

        MultipleItemEntity top1Entity = MultipleItemEntity.builder()
                .setItemType(10)
                .build();
        ENTITIES.add(top1Entity);

        MultipleItemEntity top2Entity = MultipleItemEntity.builder()
                .setItemType(38)
                .setField(CommonOb.MultipleFields.STATUS, 1)
                .build();
        ENTITIES.add(top2Entity);

        // Product rows must come after the three top rows, since the result keeps insertion order.
        showItem();

        return ENTITIES;
    }

    private void showItem() {
        for (int i = 0; i < 6; i++) {
            // Prices and percents step by 3 per row: for i = 2, max is 6, so the price is 6.02,
            // the percent 12.0 and LASTNUMBER 4.
            double max = i * 3;
            MultipleItemEntity itemEntity = MultipleItemEntity.builder()
                    .setItemType(39)
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 1)
                    .setField(CommonOb.MultipleFields.TITLE, "银色星芒刺绣网纱底裤色星芒刺绣网纱")
                    .setField(CommonOb.MultipleFields.TEXT, "500人正在发起砍价")
                    .setField(CommonOb.GoodFields.SHOP_PRICE, max + 0.02)
                    .setField(CommonOb.IndexFields.SUBPRICE, 0.88)
                    .setField(CommonOb.IndexFields.LASTNUMBER, i * 2)
                    .setField(CommonOb.IndexFields.PERCENT, max + 6.0)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1544671353119&di=3f314bf08aba7ed8875578eadf2f2dfd&imgtype=0&src=http%3A%2F%2Fimg1.3lian.com%2F2015%2Fa1%2F142%2Fd%2F323.jpg")
                    .build();
            ENTITIES.add(itemEntity);
        }
    }
}
