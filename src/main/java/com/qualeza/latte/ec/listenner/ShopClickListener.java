/*
 * Turns taps on a recycler list of MultipleItemEntity rows into ARouter navigation, and most taps
 * also record a statistic through the ShopCartDelegate. onItemClick picks a route from the
 * adapter's view type. onItemChildClick picks a route from the id of the tapped child view, and
 * then from that view's tag or text. The delegate is the only shared state and is held weakly.
 * Every branch except the view-type 9 click does nothing once the delegate has been collected.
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
import com.qualeza.latte.ec.cart.delegate.ShopCartDelegate;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.lang.ref.WeakReference;

public class ShopClickListener extends SimpleClickListener {

    /**
     * Held weakly so this listener does not keep the cart screen alive. get() returns null once
     * the delegate is collected, and each guarded branch checks that before logging or routing.
     */
    private WeakReference<ShopCartDelegate> DELEGATE = null;

    public ShopClickListener(ShopCartDelegate delegate) {
        this.DELEGATE = new WeakReference<>(delegate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the switch. Each case casts its fields straight to int, so the
        // entity must hold Integer values under the keys that case reads, or the cast throws.
        MultipleItemEntity goodinfo = (MultipleItemEntity) adapter.getItem(position);
        // View type 8 has the same value as IndexItemType.GUESS_LOVE.
        switch (adapter.getItemViewType(position)) {
            // plain goods item
            case 8:
                int id = (int) goodinfo.getField(CommonOb.MultipleFields.ID);
                if (DELEGATE.get() != null) {
                    // Logs the click under the "index_goods" source, with the row turned into JSON
                    // by id and the current time. It then opens the goods detail page for that id.
                    DELEGATE.get().addCollection("index_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byId(goodinfo), TimeUtils.getNowMills());
                    ARouter.getInstance().build("/good/detail").withInt("id", id).navigation();
                }
                break;
            // main tab item
            case 9:
                // Only the tab whose ID is 12 routes anywhere, to the classification page; 12 is
                // also the value of IndexIds.INDEX_FIRST_SORT. Any other tab is ignored here.
                if ((int) goodinfo.getField(CommonOb.MultipleFields.ID) == 12) {
                    ARouter.getInstance().build("/pages/classification/classification").navigation();
                }
                break;
            // seckill goods item
            case 104:
                int gid = (int) goodinfo.getField(CommonOb.MultipleFields.GOODS_ID);
                // ORDER_ID is read as the seckill activity id. It is sent as "seckill_id" next to
                // the goods id taken from GOODS_ID, so the detail page gets both.
                int activity_id = (int) goodinfo.getField(CommonOb.MultipleFields.ORDER_ID);
                if (DELEGATE.get() != null) {
                    DELEGATE.get().addCollection("index_seckill_goods", StatisticAction.ACTION_CLICK, DataCoverUtil.coverToJson_byId(goodinfo), TimeUtils.getNowMills());
                    ARouter.getInstance().build("/good/detail").withInt("id", gid).withInt("seckill_id", activity_id).navigation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // The add-cart icon also serves as a share icon. If it is an AppCompatImageView whose tag
        // EmptyUtils counts as not empty, the tap shares; otherwise the tap adds to the cart.
        if (viewId == R.id.iconAddCart) {
            boolean hasShare = false;
            if (view instanceof AppCompatImageView) {
                hasShare = EmptyUtils.isNotEmpty(((AppCompatImageView) view).getTag());
            }
            if (hasShare) {
                if (DELEGATE.get() != null) {
                    final MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    // This share path sends the row's ID, not GOODS_ID, as "id". It passes the
                    // row's MATERIAL_DATA object on to the share page.
                    int id = (int) item.getField(CommonOb.MultipleFields.ID);
                    DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());
                    GoodMaterialConverObject goodMaterialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                    ARouter.getInstance().build("/share/platform").withInt("id", id).withObject("data", goodMaterialConverObject).navigation();
                }
            } else {
                if (DELEGATE.get() != null) {
                    final MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);

                    int id = (int) item.getField(CommonOb.MultipleFields.ID);
                    int good_id = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);

                    // Records an add-card action and then asks the delegate to check the SKU for
                    // this row id and goods id. The same 1 is passed both to the logged data and
                    // to checkSku.
                    DELEGATE.get().addCollection("index_goods", StatisticAction.ACTION_ADD_CARD, DataCoverUtil.coverToJson_actionAddCard(item, 1), TimeUtils.getNowMills());

                    DELEGATE.get().checkSku(id, good_id, 1);
                }
            }
        } else if (viewId == R.id.tvBtn) {
            // For tvBtn the choice rests on the visible text. Text containing "分享" (share) routes
            // to sharing. Any other text, or a view that is not an AppCompatTextView, opens the
            // detail page instead.
            boolean flag = false;
            if (view instanceof AppCompatTextView) {
                String txt = ((AppCompatTextView) view).getText().toString();
                flag = txt.contains("分享");
            }
            if (flag) {
                if (DELEGATE.get() != null) {
                    final MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                    // Unlike the icon and layoutShare branches, this share sends GOODS_ID as "id".
                    int good_id = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
                    DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());
                    GoodMaterialConverObject goodMaterialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                    ARouter.getInstance().build("/share/platform").withInt("id", good_id).withObject("data", goodMaterialConverObject).navigation();
                }
            } else {
                final MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                // These casts run before the delegate check, so each of these fields must be
                // present on the row whenever tvBtn does not read as share.
                int is_set_subscribe = (int) item.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
                int sale_type = (int) item.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
                int last_number = (int) item.getField(CommonOb.IndexFields.LASTNUMBER);
                int goods_id = (int) item.getField(CommonOb.MultipleFields.GOODS_ID);
                if (DELEGATE.get() != null) {
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goods_id)
                            .navigation();
                }
            }
        } else if (viewId == R.id.layoutShare) {
            // layoutShare always shares and needs no tag or text check. Like the icon branch, it
            // sends the row ID.
            if (DELEGATE.get() != null) {
                final MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id = (int) item.getField(CommonOb.MultipleFields.ID);
                DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());
                GoodMaterialConverObject goodMaterialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                ARouter.getInstance().build("/share/platform").withInt("id", id).withObject("data", goodMaterialConverObject).navigation();
            }
        }
    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
