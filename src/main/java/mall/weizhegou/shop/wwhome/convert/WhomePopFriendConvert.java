/*
 * Turns a friend-list JSON response into one MultipleItemEntity per friend and replaces the
 * contents of ENTITIES on each call. Each row's item type depends on is_planting_trees. setUid
 * must be called first whenever the list is non-empty.
 */
package mall.weizhegou.shop.wwhome.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;

import mall.weizhegou.shop.wwhome.adapter.FriendListAdapter;

public class WhomePopFriendConvert extends DataConverter {
    /**
     * Compared with the first element's friend_id; if it is still null when the data array has
     * entries, calling equals on it throws.
     */
    private String uid;


    @Override
    public ArrayList<MultipleItemEntity> convert() {
        ENTITIES.clear();
        if (EmptyUtils.isEmpty(getJsonData())) return ENTITIES;
        final JSONObject jsonObjectTop = JSON.parseObject(getJsonData());
        final JSONArray jsonArray = jsonObjectTop.getJSONArray("data");
        final int size = jsonArray == null ? 0 : jsonArray.size();
        for (int i = 0; i < size; i++) {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Null or empty elements are skipped, so a row's position in ENTITIES can fall behind
            // its position in the array.
            if (!EmptyUtils.isEmpty(jsonObject)) {
                final int isPlantingTrees = jsonObject.getIntValue("is_planting_trees");
                final String friendId = jsonObject.getString("friend_id");
                MultipleItemEntity entity = MultipleItemEntity.builder().build();
                // Any positive is_planting_trees selects TYPE_ACTIVE; zero, a negative value or an
                // absent key (read as 0) selects TYPE_NO_ACTIVE.
                if (isPlantingTrees > 0) {
                    //有花
                    entity.setField(CommonOb.MultipleFields.ITEM_TYPE, FriendListAdapter.TYPE_ACTIVE);
                } else {
                    //没花
                    entity.setField(CommonOb.MultipleFields.ITEM_TYPE, FriendListAdapter.TYPE_NO_ACTIVE);
                }
                // Only array index 0 can be flagged, and only when its friend_id equals uid; a
                // matching friend later in the list stays false.
                if (i == 0 && uid.equals(friendId)) {
                    entity.setField(CommonOb.MultipleFields.USED_TAG, true);
                } else {
                    entity.setField(CommonOb.MultipleFields.USED_TAG, false);
                }
                // sort and steal_experience are read as ints, while level and experience are read
                // as strings.
                entity.setField(CommonOb.CommonFields.USERID, friendId)
                        .setField(CommonOb.GoodFields.ID, jsonObject.getString("home_id"))
                        .setField(CommonOb.MultipleFields.NAME, jsonObject.getString("username"))
                        .setField(CommonOb.GoodFields.RANK, jsonObject.getString("level"))
                        .setField(CommonOb.MultipleFields.STATUS, isPlantingTrees)
                        .setField(CommonOb.GoodFields.LIST_LABLE, jsonObject.getIntValue("sort"))
                        .setField(CommonOb.ExtendFields.EXTEND_1, jsonObject.getString("experience"))
                        .setField(CommonOb.ExtendFields.EXTEND_2, jsonObject.getIntValue("steal_experience"))
                        .setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("avatar"));


                ENTITIES.add(entity);
            }
        }

        return ENTITIES;


    }


    public void setUid(final String uid) {
        this.uid = uid;

    }

}
