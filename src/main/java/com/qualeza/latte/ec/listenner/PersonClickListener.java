/*
 * Dispatches taps in a PersonDelegate_V list. Row taps log a statistic and open product or
 * category pages. Child-view taps share a product, add it to the cart, open its detail page, or
 * start the lucky draw game for an activity row. Each handler reads the tapped row as a
 * MultipleItemEntity, chooses a branch by item type or child view id, reports through the
 * delegate's addCollection, and then routes with ARouter. The delegate is held weakly and checked
 * before use; the category route and the activity branch run without it.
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
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.mine.delegate.PersonDelegate_V;
import com.qualeza.latte.ec.statistic.DataCoverUtil;
import com.qualeza.latte.ec.statistic.action.StatisticAction;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.lang.ref.WeakReference;

public class PersonClickListener extends SimpleClickListener {


    /**
     * Weak so the listener does not keep the delegate reachable; get() returns null after
     * collection, and every delegate-dependent branch checks that.
     */
    private WeakReference<PersonDelegate_V> DELEGATE = null;

    public PersonClickListener(PersonDelegate_V DELEGATE) {
        this.DELEGATE = new WeakReference<>(DELEGATE);
    }


    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
        // Switches on the entity's own item type rather than the adapter's view type for the
        // position; types other than 8, 9 and 104 are ignored.
        switch (item.getItemType()) {
            case 8:
                // Assigned to an int, so the ID field must hold an Integer; it becomes the detail
                // page's id.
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
                // Only ID 12 opens the classification page, with no delegate needed.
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
                int goods_id = item.getField(CommonOb.MultipleFields.GOODS_ID);
                // ORDER_ID goes to the detail page as seckill_id, alongside GOODS_ID as id.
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

        // Five child ids are matched, layoutQr among them; taps on any other child do nothing.
        if (view.getId() == R.id.iconAddCart) {
            if (view instanceof AppCompatImageView) {
                // A non-empty tag makes the add-cart icon act as a share button. An untagged icon,
                // or a view that is not an AppCompatImageView, falls through to adding to the
                // cart.
                if (EmptyUtils.isNotEmpty(((AppCompatImageView) view).getTag())) {
                    if (DELEGATE.get() != null) {
                        MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                        int goods_id = item.getField(CommonOb.MultipleFields.ID);
                        // The project's own TimeUtils is written fully qualified because the
                        // imported name refers to the blankj class.
                        DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());

                        GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);
                        ARouter.getInstance()
                                .build("/share/platform")
                                .withInt("id", goods_id)
                                .withObject("data", materialConverObject)
                                .navigation();
                    }
                    // Returns whether or not the delegate is present, so a tagged icon never also
                    // adds to the cart.
                    return;
                }
            }
            if (DELEGATE.get() != null) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id = item.getField(CommonOb.MultipleFields.ID);
                int goods_id = item.getField(CommonOb.MultipleFields.GOODS_ID);
                DELEGATE.get().addCollection("index_goods", StatisticAction.ACTION_ADD_CARD, DataCoverUtil.coverToJson_actionAddCard(item, 1), TimeUtils.getNowMills());
                // Quantity 1 is both logged with the add-card event and passed to checkSku
                // together with the row's ID and GOODS_ID.
                DELEGATE.get().checkSku(id, goods_id, 1);
            }

        } else if (view.getId() == R.id.tvBtn) {
            boolean flag = false;
            if(view instanceof AppCompatTextView){
                String content = ((AppCompatTextView) view).getText().toString();
                // Button text containing 分享 selects sharing; any other text, or a view that is not
                // an AppCompatTextView, leads to the detail page.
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
                // Routing waits on the delegate even though this branch does not call it.
                if (DELEGATE.get() != null) {
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goodsId)
                            .navigation();
                }
            }

        } else if (view.getId() == R.id.layoutShare) {
            if (DELEGATE.get() != null) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
                int id = item.getField(CommonOb.MultipleFields.ID);

                // The material object is read before the share event is logged; the share page
                // receives it under data, and the row's ID goes under id.
                GoodMaterialConverObject materialConverObject = (GoodMaterialConverObject) item.getField(CommonOb.GoodFields.MATERIAL_DATA);

                DELEGATE.get().addCollection("goods_detail", StatisticAction.ACTION_SHARE, DataCoverUtil.coverToJson_byId(item), com.qualeza.latte.util.TimeUtils.getNowMills());
                ARouter.getInstance()
                        .build("/share/platform")
                        .withInt("id", id)
                        .withObject("data", materialConverObject)
                        .navigation();


            }

        } else if (view.getId() == R.id.layoutQr) {
            // QR layout clicks are ignored here
        } else if (view.getId() == R.id.item_person_activity_bg) {
            MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
            // The activity branch needs no delegate, only a non-empty row.
            if(EmptyUtils.isNotEmpty(item)){
                // ID is read here as a String under CommonFields, unlike the int ID under
                // MultipleFields in the product branches, so the stored value must be a String.
                String activityId = item.getField(CommonOb.CommonFields.ID);
                String title = item.getField(CommonOb.ExtendFields.EXTEND_2);
                // The title comes from EXTEND_2, and the first argument is passed as an empty
                // string.
                NavigationUtil.goToLuckyDrawGame("",title,activityId);
            }

        }

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
