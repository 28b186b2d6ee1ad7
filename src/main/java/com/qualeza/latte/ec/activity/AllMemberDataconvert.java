/*
 * Turns a JSON array of group members into MultipleItemEntity lists for two avatar views.
 * convertDetailAvatar builds a short strip of at most num items that ends in a "more" icon, the
 * kind TuanAvatarAdapter binds. convert builds a full grid of num slots: real members first, then
 * question-mark placeholders, with a five-span split row (type 10) after every fifth slot, using
 * the item types TuanAllMemberAvatarAdapter registers. Placeholder and "more" items carry a
 * drawable in IMAGE_BITMAP instead of a URL, and both adapters fall back to that drawable when
 * IMAGE_URL is empty.
 */
package com.qualeza.latte.ec.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class AllMemberDataconvert extends DataConverter {
    /**
     * Used only to resolve the placeholder and "more" drawables.
     */
    private Context context;

    public AllMemberDataconvert(Context context) {
        this.context = context;
    }

    /**
     * Result size is min(member count, num - 1) avatars plus one trailing "more" item. With num 5
     * and 8 members that is 4 avatars and the icon; with 3 members it is 3 and the icon. A null
     * array yields only the icon.
     */
    public ArrayList<MultipleItemEntity> convertDetailAvatar(int num, JSONArray moreAvatars) {
        int count = moreAvatars != null ? moreAvatars.size() : 0;
        // Keeps one slot free for the "more" item so the total does not exceed num.
        if (count >= num) {
            count = num - 1;
        }
        ArrayList<MultipleItemEntity> originEntities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JSONObject member = moreAvatars.getJSONObject(i);
            String avatar = member.getString("avatar");
            MultipleItemEntity avatarItem = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                    .setField(CommonOb.MultipleFields.TAG, member.getIntValue("is_lead"))
                    .build();
            originEntities.add(avatarItem);

        }
        // No IMAGE_URL is set, so the adapter loads this drawable instead.
        MultipleItemEntity avatarMoreItem = MultipleItemEntity.builder().build();
        avatarMoreItem.setField(CommonOb.MultipleFields.IMAGE_BITMAP, ContextCompat.getDrawable(context, R.mipmap.ec_tuan_avatar_more));
        avatarMoreItem.setField(CommonOb.MultipleFields.TAG, 0);
        originEntities.add(avatarMoreItem);
        return originEntities;
    }

    /**
     * When members are no more than num this yields exactly num slots plus split rows. For
     * example, with 7 members and num 10, members 0–6 get a split after index 4, placeholders 7–9
     * get a split after index 9, and the list has 12 entries. With more members than num, all
     * members are kept and no placeholders are added.
     */
    public ArrayList<MultipleItemEntity> convert(int num, JSONArray moreAvatars) {
        int count = moreAvatars != null ? moreAvatars.size() : 0;
        ArrayList<MultipleItemEntity> originEntities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JSONObject member = moreAvatars.getJSONObject(i);
            String avatar = member.getString("avatar");
            MultipleItemEntity avatarItem = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                    .setItemType(998)
                    .setField(CommonOb.MultipleFields.TAG, member.getIntValue("is_lead"))
                    .setField(CommonOb.MultipleFields.NAME, member.getString("nickname"))
                    .setField(CommonOb.MultipleFields.SPAN_SIZE, 1)
                    .build();
            originEntities.add(avatarItem);
            // Indices 4, 9, 14 and so on end a row of five; the split spans the whole row.
            if (i % 5 == 4) {
                MultipleItemEntity splitItem = MultipleItemEntity.builder()
                        .setField(CommonOb.MultipleFields.IMAGE_URL, avatar)
                        .setField(CommonOb.MultipleFields.TAG, member.getIntValue("is_lead"))
                        .setField(CommonOb.MultipleFields.SPAN_SIZE, 5)
                        .setItemType(10)
                        .build();
                originEntities.add(splitItem);
            }
        }
        int surplus = num - count + 0;
        if (surplus > 0) {
            // i carries on from count, so the split check keeps counting slots across both members
            // and placeholders.
            for (int i = count + 0; i < num; i++) {
                MultipleItemEntity question = MultipleItemEntity.builder().setItemType(998).build();
                question.setField(CommonOb.MultipleFields.IMAGE_BITMAP, ContextCompat.getDrawable(context, R.mipmap.ec_tuan_avatar_question));
                // Empty name, which TuanAllMemberAvatarAdapter shows as a single space.
                question.setField(CommonOb.MultipleFields.NAME, "");
                question.setField(CommonOb.MultipleFields.TAG, 0);
                question.setField(CommonOb.MultipleFields.SPAN_SIZE, 1);
                originEntities.add(question);

                if (i % 5 == 4) {
                    MultipleItemEntity splitItem = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.IMAGE_URL, "")
                            .setField(CommonOb.MultipleFields.TAG, 0)
                            .setField(CommonOb.MultipleFields.SPAN_SIZE, 5)
                            .setItemType(10)
                            .build();
                    originEntities.add(splitItem);
                }
            }
        }
        return originEntities;
    }

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        return ENTITIES;
    }


}
