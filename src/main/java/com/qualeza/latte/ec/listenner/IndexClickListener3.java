/*
 * Handles taps on the list of an IndexDelegate3 screen. Row taps log a statistic through the
 * delegate and open product detail or category pages by view type. The tvBtnCl child button either
 * shares the product or opens its detail page, depending on the member type the adapter reports.
 * The delegate is weakly referenced and checked before each use, and the tap is dropped once it is
 * gone. The adapter given for child clicks must be an IndexRecyclerAdapter3, since the member type
 * is read from it.
 */
package com.qualeza.latte.ec.listenner;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.main.adapter.IndexRecyclerAdapter3;
import com.qualeza.latte.ec.main.delegate.IndexDelegate3;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class IndexClickListener3 extends SimpleClickListener {
    /**
     * Weak so the listener does not keep the screen reachable; each branch checks get() before
     * using it.
     */
    private WeakReference<IndexDelegate3> DELEGATE = null;

    public IndexClickListener3(IndexDelegate3 DELEGATE) {
        this.DELEGATE = new WeakReference<>(DELEGATE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
        // Rows of view types other than 8, 9 and 104 are ignored.
        switch (adapter.getItemViewType(position)) {
            case 8:
                int activity_id = item.getField(CommonOb.MultipleFields.ID);
                if (DELEGATE.get() != null) {
                    DELEGATE.get().addCollection("index_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byId(item), TimeUtils.getNowMills());
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", activity_id)
                            .navigation();
                }
                break;
            case 9:
                int id = item.getField(CommonOb.MultipleFields.ID);
                // Only ID 12 opens the classification page, and that route does not require the
                // delegate.
                switch (id) {
                    case 12:
                        ARouter.getInstance()
                                .build("/pages/classification/classification")
                                .navigation();
                        break;
                    default:
                        break;
                }

                break;
            case 104:
                // Seckill rows pass GOODS_ID as id and ORDER_ID as seckill_id to the detail page.
                int goods_id = item.getField(CommonOb.MultipleFields.GOODS_ID);
                int order_id = item.getField(CommonOb.MultipleFields.ORDER_ID);
                if (DELEGATE.get() != null) {
                    DELEGATE.get().addCollection("index_seckill_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byId(item), TimeUtils.getNowMills());
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goods_id)
                            .withInt("seckill_id", order_id)
                            .navigation();
                }

                break;
        }


    }


    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tvBtnCl is the only child view handled; other child taps do nothing.
        if (view.getId() == R.id.tvBtnCl) {
            // The cast throws ClassCastException if this listener is attached to any other adapter
            // class.
            int memberType = ((IndexRecyclerAdapter3) adapter).getMemberType();
            // Member types above 1 take the share path, so 2 shares while 0 or 1 opens the product
            // detail page.
            if (memberType > 1) {
                if (DELEGATE.get() != null) {
                    MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    int goods_id = item.getField(CommonOb.MultipleFields.GOODS_ID);
                    DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());


                    GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                    // Unlike the plain detail route, this adds the material object and a
                    // sharePosition extra of goods_list.
                    ARouter.getInstance()
                            .build("/share/platform")
                            .withInt("id", goods_id)
                            .withObject("data", materialConverObject)
                            .withString("sharePosition", "goods_list")
                            .navigation();
                    // Posted on the default EventBus only after routing to the share page, and
                    // only while the delegate is present.
                    EventBus.getDefault().post(new MessageEvent<Boolean>("action_blur_share",false));
                }
            } else {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int goodSetSubscribe = item.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
                int goodsSaleType = item.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
                int lastnumber = item.getField(CommonOb.IndexFields.LASTNUMBER);
                int goodsId = item.getField(CommonOb.MultipleFields.GOODS_ID);
                // Routing here waits on the delegate being reachable, even though the delegate is
                // not called.
                if (DELEGATE.get() != null) {
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goodsId)
                            .navigation();
                }
            }

        }
    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
