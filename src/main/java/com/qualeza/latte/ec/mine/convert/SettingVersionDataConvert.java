/*
 * Builds the entries for a version-information screen: a type-1 entry with no fields, then a
 * single type-2 entry. The type-2 entry holds the installed app's version name, a fixed time
 * string and fixed release-note text. convert reads no JSON and returns the inherited ENTITIES
 * list.
 */
package com.qualeza.latte.ec.mine.convert;

import com.blankj.utilcode.util.AppUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.Date;

/**
 * Description : 版本转换
 */
public class SettingVersionDataConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        // The first entry carries only its type, 1, and no fields.
        final MultipleItemEntity entity0 = MultipleItemEntity.builder()
                .setItemType(1)
                .build();
        ENTITIES.add(entity0);

        new Date();

        // The loop runs once (i = 0 only), so exactly one version entry follows the type-1 entry.
        for (int i = 0; i < 1; i++) {//只显示一个版本内容

            // TAG takes the running app's version name from AppUtils. TIME and TEXT are constants,
            // so they do not change with the installed version.
            final MultipleItemEntity entity1 = MultipleItemEntity.builder()
                    .setItemType(2)
                    .setField(CommonOb.MultipleFields.TAG, AppUtils.getAppVersionName())
                    .setField(CommonOb.MultipleFields.TIME, "2019-05-28")
                    .setField(CommonOb.MultipleFields.TEXT,
                            "1.知名品牌，众多品类，各种精选商品任意购；\n" +
                                    "2.海外好货直购，省钱省心省力；\n" +
                                    "3.分享赚，将优质低价好货分享给好友，轻松“赚”；\n" +
                                    "4.自购省，加入会员，享受更多优惠；\n" +
                                    "5.秒杀/拼团/砍价，活动多多，与朋友一起享受轻奢生活。\n" +
                                    "6.一件代发，分享即赚。")
                    .build();
            ENTITIES.add(entity1);

        }

        // Entries are added to the inherited ENTITIES without clearing it first, so anything it
        // already holds stays ahead of them.
        return ENTITIES;
    }
}
