/*
 * Handles taps and long presses in the goods detail list, branching first on the adapter's item
 * view type and, for child clicks, on the clicked view id. Each branch reads values from the row's
 * MultipleItemEntity through getField keys. It then calls back into GoodDetailDelegate, opens an
 * ARouter path, goes through NavigationUtil or posts an EventBus event. Several branches first
 * check AccountManager.isSignIn() and send signed-out users to the sign-in page instead. The
 * delegate is held through a WeakReference, so the listener does not keep the screen reachable,
 * and most branches check get() for null before use.
 */
package com.qualeza.latte.ec.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailClickListener extends SimpleClickListener {
    /**
     * Weak handle to the owning screen; get() returns null once that screen has been collected.
     */
    private WeakReference<GoodDetailDelegate> DELEGATE = null;


    public void setPt(boolean pt) {
        isPt = pt;
    }

    private boolean isPt;
    private int is_coupon_convert;

    public void setIs_coupon_convert(int is_coupon_convert) {
        this.is_coupon_convert = is_coupon_convert;
    }

    public GoodDetailClickListener(com.qualeza.latte.ec.detail.GoodDetailDelegate delegate) {
        this.DELEGATE = new WeakReference<>(delegate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // View types are plain int codes; a type with no case is ignored.
        switch (adapter.getItemViewType(position)) {
            case 616:
                if (DELEGATE.get() != null){
                    DELEGATE.get().showCoupon();
                }
                break;
            case 56:
                if (DELEGATE != null){
                    DELEGATE.get().showStandardDialogStard();
                }
                break;
            case 68:
                String url = (String) ((MultipleItemEntity) adapter.getItem(position))
                        .getField(CommonOb.MultipleFields.IMAGE_URL);
                if (DELEGATE.get() != null) {
                    DELEGATE.get().showImageBig(url, view);
                }
                break;
            case 121:
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                String goodId = (String) entity.getField(CommonOb.MultipleFields.GOODS_ID);
                // Integer.valueOf throws NumberFormatException if GOODS_ID is null or not a
                // decimal number.
                Integer id = Integer.valueOf(goodId);

                ARouter.getInstance()
                        .build("/good/good/qa")
                        .withInt("id",id)
                        .navigation();
                break;
            case 7:
                String goodId2 = (String) ((MultipleItemEntity) adapter.getItem(position))
                        .getField(CommonOb.MultipleFields.ID);

                // The ID field becomes the goodsId query parameter of the h5 page path passed as
                // api_param.
                ARouter.getInstance()
                        .build("/page/index/guide/webview/newpeople")
                        .withString("api_param", "h5/index.html#/shopInfo?goodsId=" + goodId2)
                        .navigation();
                break;
            case 69:
                MultipleItemEntity entity2 = (MultipleItemEntity) adapter.getItem(position);
                String item_id = (String) entity2.getField(CommonOb.MultipleFields.ID);
                // Assumes the three filter rows sit next to each other in the order all, picture,
                // video: the tapped row gets STATUS true and the other two get false. For example,
                // tapping "picture" at position 5 clears positions 4 and 6; setData refreshes each
                // row it touches.
                if ("all".equals(item_id)){
                    entity2.setField(CommonOb.MultipleFields.STATUS,true);
                    adapter.setData(position,entity2);
                    MultipleItemEntity entity3 = (MultipleItemEntity) adapter.getItem(position + 1);
                    entity3.setField(CommonOb.MultipleFields.STATUS,false);
                    MultipleItemEntity entity4 = (MultipleItemEntity) adapter.getItem(position + 2);
                    entity4.setField(CommonOb.MultipleFields.STATUS,false);
                    adapter.setData(position + 1,entity3);
                    adapter.setData(position + 2,entity4);
                }else if ("picture".equals(item_id)){
                    entity2.setField(CommonOb.MultipleFields.STATUS,true);
                    adapter.setData(position,entity2);

                    MultipleItemEntity entity3 = (MultipleItemEntity) adapter.getItem(position - 1);
                    entity3.setField(CommonOb.MultipleFields.STATUS,false);
                    MultipleItemEntity entity4 = (MultipleItemEntity) adapter.getItem(position + 1);
                    entity4.setField(CommonOb.MultipleFields.STATUS,false);
                    adapter.setData(position - 1,entity3);
                    adapter.setData(position + 1,entity4);
                }else if ("video".equals(item_id)){
                    entity2.setField(CommonOb.MultipleFields.STATUS,true);
                    adapter.setData(position,entity2);
                    MultipleItemEntity entity3 = (MultipleItemEntity) adapter.getItem(position - 1);
                    entity3.setField(CommonOb.MultipleFields.STATUS,false);
                    MultipleItemEntity entity4 = (MultipleItemEntity) adapter.getItem(position - 2);
                    entity4.setField(CommonOb.MultipleFields.STATUS,false);
                    adapter.setData(position - 1,entity3);
                    adapter.setData(position - 2,entity4);
                }
                break;
            case 620:
                if (DELEGATE.get() != null){
                    DELEGATE.get().goToReCommend();
                }

                break;
            case 621:
                if (DELEGATE.get() != null){
                    MultipleItemEntity entity7 = (MultipleItemEntity) adapter.getItem(position);
                    // EXTEND_1 is unboxed to int, so a null value throws NullPointerException.
                    int credit = (int) entity7.getField(CommonOb.ExtendFields.EXTEND_1);
                    DELEGATE.get().showCreditInfo(credit);
                }
                break;
            case 110:
                MultipleItemEntity entity5 = (MultipleItemEntity) adapter.getItem(position);
                String good_id3 = (String) entity5.getField(CommonOb.MultipleFields.GOODS_ID);
                // The TEXT field of this row type holds a GoodMaterialConverObject, which is sent
                // to the material page through withObject along with the numeric goods id.
                GoodMaterialConverObject object = (GoodMaterialConverObject) entity5.getField(CommonOb.MultipleFields.TEXT);

                ARouter.getInstance()
                        .build("/good/material")
                        .withInt("id",Integer.valueOf(good_id3))
                        .withObject("data",object)
                        .navigation();
                break;
            case 93:
                if (DELEGATE.get() != null){
                    // Closes the detail screen, then posts a "main_index" event carrying
                    // INDEX_INDEX for a subscriber to act on.
                    DELEGATE.get().finish();

                    EventBus.getDefault().post(new MessageEvent<>("main_index",IndexType.INDEX_INDEX));
                }
                break;
            case 37:
                if (AccountManager.isSignIn()){
                    // Reads the row from getData() by position, then opens the lucky draw game
                    // with its URL and ID only if the entity is not empty.
                    MultipleItemEntity entity1 = (MultipleItemEntity) adapter.getData().get(position);
                    if (EmptyUtils.isNotEmpty(entity1)){
                        String url3 = (String) entity1.getField(CommonOb.CommonFields.URL);
                        String id3 = (String) entity1.getField(CommonOb.MultipleFields.ID);
                        NavigationUtil.goToLuckyDrawGame("",url3,id3);
                    }
                }else {
                    NavigationUtil.nagationToSign(null, 0);
                }

                break;
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // long press on the parameter list copies it to the clipboard
        switch (adapter.getItemViewType(position)) {
            // Long-pressing the parameter row joins each PARAMS entry as title, a full-width
            // colon, text and a newline; for example, a single entry Color and Red gives
            // "Color：Red\n". The result is put on the clipboard as plain text and a toast is
            // shown.
            case 57:
                if (DELEGATE.get() != null){
                    ClipboardManager clipboard = (ClipboardManager)
                            DELEGATE.get().getSystemService(Context.CLIPBOARD_SERVICE);
                    List<MultipleItemEntity> entities = (List<MultipleItemEntity>) ((MultipleItemEntity)
                            adapter.getItem(position)).getField(CommonOb.GoodFields.PARAMS);
                    StringBuffer buffer = new StringBuffer();
                    for (MultipleItemEntity entity:entities) {
                        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
                        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);

                        buffer.append(title);
                        buffer.append("：");
                        buffer.append(text);
                        buffer.append("\n");
                    }

                    ClipData.Item item = new ClipData.Item(buffer.toString());
                    ClipData clipData = new ClipData("测试复杂数据",
                            new String[]{"text/plain"},item);
                    if (clipData != null){
                        clipboard.setPrimaryClip(clipData);
                        ToastUtils.show("商品参数复制成功");
                    }
                }
        }

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For rows of type 52, any of the three collect views opens the delegate's qrCode when
        // signed in and the sign-in page otherwise.
        if (adapter.getItemViewType(position) == 52) {
            int viewId = view.getId();
            if (viewId == R.id.iconCollect
                    || viewId == R.id.layoutCollect
                    || viewId == R.id.tvCollect) {//跳转渠道码
                if (AccountManager.isSignIn()){
                    if (DELEGATE.get() != null){
                        DELEGATE.get().qrCode();
                    }
                }else {
                    if (DELEGATE.get() != null){
                        NavigationUtil.nagationToSign(null, 0);
                    }
                }
            }
        }
        // Checked by view id for every row type: a STATUS of 1 opens the result page with the
        // ORDER_ID and type 1, and any other status opens the page to start one. Signed-out users
        // go to sign-in.
        if (view.getId() == R.id.tvGo){
            if (AccountManager.isSignIn()){
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getItem(position);
                String item_id = (String) entity.getField(CommonOb.MultipleFields.ID);
                int status = (int) entity.getField(CommonOb.MultipleFields.STATUS);
                if (status == 1){

                    String orderId = (String) entity.getField(CommonOb.MultipleFields.ORDER_ID);

                    ARouter.getInstance()
                            .build("/activity/pintuan/result")
                            .withString("id",item_id)
                            .withString("orderId",orderId)
                            .withInt("type",1)
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/activity/pintuan/open")
                            .withString("id",item_id)
                            .navigation();
                }
            }else {
                NavigationUtil.nagationToSign(null, 0);
            }
        }else if (view.getId() == R.id.layoutStandard){
            DELEGATE.get().getPTMember();
        }else if (view.getId() == R.id.ivVoice){
            DELEGATE.get().onVoiceClick();
        }else if (view.getId() == R.id.ivDown){
            List<MultipleItemEntity> banners = (List<MultipleItemEntity>) ((MultipleItemEntity) adapter
                    .getItem(position))
                    .getField(CommonOb.MultipleFields.BANNERS);
            // Finds the banner inside this row's on-screen view, using the delegate's
            // RecyclerView, and uses its current page index to pick the matching entry from
            // BANNERS.
            ConvenientBanner banner = (ConvenientBanner) adapter.getViewByPosition(DELEGATE.get().getRecyclerView(), position, com.qualeza.latte.ui.R.id.banner_recycler_item);
            int index = banner.getCurrentItem();
            MultipleItemEntity itemEntity = banners.get(index);

            int item_type = (int) itemEntity.getField(CommonOb.MultipleFields.ITEM_TYPE);
            String url ;
            // video banners keep their download url in EXTEND_1
            if (item_type == 72){
                url = (String) itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
            }else {
                url = (String) itemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
            }
            // An empty or null URL skips the download.
            if (!TextUtils.isEmpty(url)){
                DELEGATE.get().downBanner(item_type, url);
            }
        }
    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
