/*
 * Routes taps on a product list's rows and row buttons to statistics logging and to ARouter pages
 * for product detail, category, sharing and adding to the cart. SimpleClickListener calls each
 * handler with the adapter and position. The handler reads that row's MultipleItemEntity, picks a
 * branch by view type or by the tapped child's view id, records an event through the delegate's
 * addCollection, and then navigates. The delegate is held only weakly, so each branch that needs
 * it checks it first and drops the tap once it is gone. The category route for view type 9 runs
 * without it.
 */
package com.qualeza.latte.ec.listenner;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.cart.delegate.CouponClickSearchDelegate;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.lang.ref.WeakReference;

public class CoupSearchClickListener extends SimpleClickListener {
    /**
     * Weak so the listener does not keep the delegate reachable; get() yields null once it has
     * been collected, which each branch checks before logging or routing.
     */
    private WeakReference<CouponClickSearchDelegate> DELEGATE = null;

    public CoupSearchClickListener(CouponClickSearchDelegate DELEGATE) {
        this.DELEGATE = new WeakReference<>(DELEGATE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // View types other than 8, 9 and 104 match no case below, so taps on those rows do
        // nothing.
        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
        // Branches on the view type the adapter reports for this position, not on the entity's own
        // item type.
        switch (adapter.getItemViewType(position)) {
            case 8:
                // The ID field is assigned to an int, so it must hold an Integer; it becomes the
                // detail page's id extra.
                int activity_id = item.getField(CommonOb.MultipleFields.ID);
                // With the delegate gone, the tap is neither logged nor routed.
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
                // Only the row whose ID is 12 opens the classification page; other ids in view
                // type 9 are ignored, and this route needs no delegate.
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
                // Here the detail page gets GOODS_ID as id plus ORDER_ID as seckill_id, whereas
                // view type 8 passes only the row's ID.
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
        // Three child ids are handled; taps on any other child view do nothing.
        if (view.getId() == R.id.iconAddCart) {
            if (view instanceof AppCompatImageView) {
                // A non-empty tag on the image view turns the add-cart icon into a share button.
                // Without a tag, or when the view is not an AppCompatImageView, control drops to
                // the add-to-cart path below.
                if (EmptyUtils.isNotEmpty(((AppCompatImageView) view).getTag())) {
                    if (DELEGATE.get() != null) {
                        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                        // This share path sends the row's ID as id, while the tvBtn share path
                        // sends GOODS_ID.
                        int goods_id = item.getField(CommonOb.MultipleFields.ID);
                        // Fully qualified because the imported TimeUtils is the blankj class;
                        // share events take their timestamp from the project's own TimeUtils.
                        DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());

                        GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                        ARouter.getInstance()
                                .build("/share/platform")
                                .withInt("id", goods_id)
                                .withObject("data", materialConverObject)
                                .navigation();
                    }
                    // Returns even when the delegate is gone, so a tagged icon never falls through
                    // to adding to the cart.
                    return;
                }
            }
            if (DELEGATE.get() != null) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id = item.getField(CommonOb.MultipleFields.ID);
                int goods_id = item.getField(CommonOb.MultipleFields.GOODS_ID);
                // Logs the add-card action with quantity 1, then passes both ids and the same
                // quantity 1 to the delegate's checkSku.
                DELEGATE.get().addCollection("index_goods", StatisticAction.ACTION_ADD_CARD, DataCoverUtil.coverToJson_actionAddCard(item, 1), TimeUtils.getNowMills());
                DELEGATE.get().checkSku(id, goods_id, 1);
            }

        } else if (view.getId() == R.id.tvBtn) {
            boolean flag = false;
            if(view instanceof AppCompatTextView){
                String content = ((AppCompatTextView) view).getText().toString();
                // The button's current text decides its role: text containing 分享 selects the share
                // path, and a view that is not an AppCompatTextView leaves flag false, so it opens
                // the detail page.
                flag = content.contains("分享");
            }
            if(flag){
                if (DELEGATE.get() != null) {
                    MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    int goods_id = (Integer) item.getField(CommonOb.MultipleFields.GOODS_ID);
                    DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());

                    GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                    ARouter.getInstance()
                            .build("/share/platform")
                            .withInt("id", goods_id)
                            .withObject("data", materialConverObject)
                            .navigation();
                }
            }else {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int goodSetSubscribe = item.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
                int goodsSaleType = item.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
                int lastnumber = item.getField(CommonOb.IndexFields.LASTNUMBER);
                int goodsId = item.getField(CommonOb.MultipleFields.GOODS_ID);
                if (DELEGATE.get() != null) {
                    // Opens the detail page by GOODS_ID; routing still waits on the delegate being
                    // reachable, even though this branch never calls it.
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goodsId)
                            .navigation();
                }
            }

        } else if (view.getId() == R.id.layoutShare) {
            // Shares by the row's ID and logs the same goods_detail share event as the other share
            // paths.
            if (DELEGATE.get() != null) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id = item.getField(CommonOb.MultipleFields.ID);
                DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());

                GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                ARouter.getInstance()
                        .build("/share/platform")
                        .withInt("id", id)
                        .withObject("data", materialConverObject)
                        .navigation();


            }

        }

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
