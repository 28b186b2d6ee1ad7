/*
 * Sends three kinds of network requests through RestClient: the member's unread message count,
 * adding a product to the cart, and a presale reminder for a flash-sale item. Each request's Call
 * is appended to the caller-supplied list mCalls. Success handlers update the UI: a badge count, a
 * toast plus an EventBus event, or the adapter row for the subscribed item. Failures go to
 * GlobleError.
 */
package com.qualeza.latte.ec.config.call;

import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.config.util.BadgeUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class IndexCallMannager {
    private FragmentActivity mContext;
    /**
     * The caller owns this list and passes it in; every request method here appends the Call it
     * starts, so the caller holds every in-flight request.
     */
    private List<Call> mCalls;
    private BaseQuickAdapter mAdapter;

    public IndexCallMannager(FragmentActivity mContext, List<Call> mCalls, BaseQuickAdapter mAdapter) {
        this.mContext = mContext;
        this.mCalls = mCalls;
        this.mAdapter = mAdapter;
    }

    public void getUserInfoMsg(BGABadgeLinearLayout myBadge){
        final Call call = RestClient.builder()
                .url("v1/member/msg-num")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(final String response) {
                        JSONObject data = JSON.parseObject(response);
                        // The response body is parsed as JSON and its "data" field is read as an
                        // int; fastjson's getIntValue yields 0 when the key is absent, so the
                        // badge then gets 0.
                        int msgNum = data.getIntValue("data");
                        BadgeUtil.setMsgBadge(msgNum,myBadge);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    public void checkSku(int goodId,int skuId,int num){
        // addCard takes num before skuId, so the arguments are reordered here: checkSku(5, 9, 2)
        // becomes addCard(5, 2, 9).
        addCard(goodId,num,skuId);
    }

    public void addCard(int goodId,int num,int skuid){
        Call call = RestClient.builder()
                .url("v1/cart/join")
                .loader(mContext)
                .loader(mContext)
                .params("goods_id",goodId)
                .params("num",num)
                .params("sku_id",skuid)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                            ToastUtils.show("加入购物车成功");
                            // Other subscribers are notified through the "cart_num" tag; the
                            // payload repeats the toast text.
                            EventBus.getDefault().post(new MessageEvent<String>("cart_num","加入购物车成功"));

                    }
                })
                .error(new GlobleError())
                .raw()
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 设置开团提醒
     */
    public void setMessage(int seckillId, int goodsId, final MultipleItemEntity itemEntity, final int position) {
        Call call = RestClient.builder()
                .loader(mContext)
                .url("v1/sec-kill/addpresalesubscribe")
                .params("seckillId", seckillId)
                .params("goodsId", goodsId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String cc)
                    {
                        ToastUtils.show("已设置提醒，将在开抢前三分钟提醒您哦");
                        // The item is marked as subscribed locally and written back at position,
                        // so the row updates without a reload; position must still match this item
                        // in the adapter.
                        itemEntity.setField(CommonOb.GoodFields.IS_SET_SUBSCRIBE,1);
                        mAdapter.setData(position,itemEntity);
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

}
