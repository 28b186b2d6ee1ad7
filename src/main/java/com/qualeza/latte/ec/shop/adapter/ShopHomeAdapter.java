/*
 * Renders each bound item as a three-column grid of shop service entries, using a nested
 * ShopHomeBottomAdapter. Each bind rebuilds five fixed entries, each holding a label, a badge
 * count of 0, an icon and a route path in the ID field. It then applies options read from the
 * bound item. An integer under TEXT becomes the badge count of an entry whose ID is
 * "/shop/order/audit", and EXTEND_1 equal to 1 appends an activity-centre entry. Tapping an entry
 * navigates with ARouter using the stored path, with extras or a substitute route for a few paths.
 */
package com.qualeza.latte.ec.shop.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public ShopHomeAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new layout manager, entry list and nested adapter are built on every convert, so a
        // recycled row keeps nothing from its earlier bind.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<MultipleItemEntity> data = new ArrayList<>();
        // The three arrays are parallel: position i gives the label, the icon and the route. They
        // must stay the same length, because k indexes resArray and arrays while i indexes
        // modelArray.
        String[] modelArray = new String[]{"店主管理", "客户管理", "订单管理", "资金管理", "流量统计"};
        int[] resArray = new int[]{R.mipmap.ec_icon_shop_home_store_user, R.mipmap.ec_icon_shop_home_service_user, R.mipmap.ec_icon_shop_home_service_order, R.mipmap.ec_icon_shop_home_service_money, R.mipmap.ec_icon_shop_home_service_flow};
        String[] arrays = new String[]{"/shop/store", "/shop/fan", "/shop/order", "/shop/mannager", "/mine/attention/list"};

        // k is incremented once per pass, just like i, so the two are always equal inside the
        // loop.
        int k = 0;

        for (int i = 0; i < modelArray.length; i++) {

            String label = modelArray[i];
            // NUMBER starts at 0, so ShopHomeBottomAdapter hides the badge until a count is
            // written.
            data.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.TEXT, label)
                    .setField(CommonOb.MultipleFields.NUMBER, 0)
                    .setField(CommonOb.MultipleFields.IMAGE_BITMAP, ContextCompat.getDrawable(mContext, resArray[k]))
                    .setField(CommonOb.MultipleFields.ID, arrays[k])
                    .build());

            k++;
        }

        ShopHomeBottomAdapter adapter = new ShopHomeBottomAdapter(R.layout.item_shop_home_bottom, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //根据ID返回的路由路径跳转
                String url = (String) ((MultipleItemEntity) adapter.getItem(position)).getField(CommonOb.MultipleFields.ID);

                // The route is read back from the clicked entry's ID field. A switch on a null
                // String throws, so every entry needs an ID. The listed paths get extras or a
                // different target; for example "/shop/order/reword" opens "/shop/order" with type
                // 2. Any other path, such as "/shop/store", is opened as it is.
                switch (url) {

                    case "/activity/main/recall/activity":
                        ARouter.getInstance().build("/activity/main/recall/activity").withString("title", "活动中心").navigation();
                        break;
                    case "/shop/order/reword":
                        ARouter.getInstance().build("/shop/order").withInt("type", 2).navigation();
                        break;
                    case "/mine/attention/list":
                        ARouter.getInstance().build("/mine/attention/list").withSerializable("share", new ArrayList<Integer>()).navigation();
                        break;
                    case "/shop/order/audit":
                        ARouter.getInstance().build("/shop/order/audit/apply/list").navigation();
                        break;

                    default:
                        ARouter.getInstance().build(url).navigation();

                }
            }
        });

        // On the outer item, TEXT is cast to int, so it must hold an Integer here. On the nested
        // entries it holds a String label.
        if (item.containsKey(CommonOb.MultipleFields.TEXT)) {

            int waitVerifyCount = (int) item.getField(CommonOb.MultipleFields.TEXT);
            List<MultipleItemEntity> data1 = adapter.getData();

            // m counts positions so setData can replace and refresh the matching row. The loop
            // stops at the first match.
            int m = 0;
            for (MultipleItemEntity entity : data1) {

                if ("/shop/order/audit".equals((String) entity.getField(CommonOb.MultipleFields.ID))) {

                    entity.setField(CommonOb.MultipleFields.NUMBER, waitVerifyCount);
                    adapter.setData(m, entity);
                    break;

                }

                m++;
            }

        }

        // containsKey is checked before the cast so a missing value is never unboxed. Five entries
        // fill the three-column grid as 3 + 2, so the appended sixth entry completes the second
        // row.
        if (item.containsKey(CommonOb.ExtendFields.EXTEND_1) && (int) item.getField(CommonOb.ExtendFields.EXTEND_1) == 1) {
            adapter.addData(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.TEXT, "活动中心")
                    .setField(CommonOb.MultipleFields.NUMBER, 0)
                    .setField(CommonOb.MultipleFields.IMAGE_BITMAP, ContextCompat.getDrawable(mContext, R.mipmap.ec_shop_home_service_activity))
                    .setField(CommonOb.MultipleFields.ID, "/activity/main/recall/activity")
                    .build());
        }


    }
}
