/*
 * Turns server-configured navigation data into page jumps. redirt and redirtNewRuleConfig read
 * fields from a MultipleItemEntity, and redirtNewRuleConfig first maps a numeric way code to a
 * type keyword. Both end in baseNavigation, which builds a "type?param=id" string, picks a fixed
 * ARouter route by its path and otherwise routes the string itself. navagationIOS_Message picks a
 * page by which IOSARouter key the message URL contains. The customer-service helpers check the
 * stored token and send a signed-out user to sign-in.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.config.IOSARouter;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.bean.ServiceGoods;
import com.qualeza.latte.ec.message.MessageDetailDelegate;
import com.qualeza.latte.ec.message.conver.ServiceData;
import com.qualeza.latte.ec.mine.delegate.MineIntegralDelegate;
import com.qualeza.latte.ec.mine.delegate.MineTeamDelegate2;
import com.qualeza.latte.ec.mine.delegate.ReturnDetailDelegate;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.log.LatteLogger;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.hjq.toast.ToastUtils;
import java.util.Objects;

public class NavigationUtil {


    /**
     * ARouter跳转类
     *
     * @param mContext
     * @param itemEntity 跳转传递内容,跳转逻辑处理
     */
    public static void redirt(Context mContext, MultipleItemEntity itemEntity) {

        // TAG becomes the navigation type, NAME the title and ID the parameter. Each field must be
        // a String or null, otherwise the cast throws.
        baseNavigation(mContext, (String) itemEntity.getField(CommonOb.MultipleFields.TAG), (String) itemEntity.getField(CommonOb.MultipleFields.NAME),
                (String) itemEntity.getField(CommonOb.MultipleFields.ID));

    }



    /**
     * 活动类型的跳转
     * @param mContext
     * @param itemEntity
     */
    public static void redirtNewRuleConfig(Context mContext, MultipleItemEntity itemEntity) {

        // TAG is held as a numeric String; a non-numeric value makes valueOf throw, and nothing
        // here catches it. WAY must be an Integer and EXTEND_1 a Long, since the casts unbox them
        // and a null throws.
        int tag = Integer.valueOf((String) itemEntity.getField(CommonOb.CommonFields.TAG));
        int way = (int) itemEntity.getField(CommonOb.CommonFields.WAY);
        String title = (String) itemEntity.getField(CommonOb.MultipleFields.NAME);
        String id = (String) itemEntity.getField(CommonOb.CommonFields.ID);
        long rid = (long) itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
        //从后台配置具体跳转
        String navigationType = "";
        // Only tag 1 (configured page) and tag 2 (group-buy list) navigate. Any other tag does
        // nothing.
        if (tag == 1) {
            if (way == 1) {
                //原生webview
                navigationType = "webview";
            } else if (way == 2) {
                //原生分类
                navigationType = "category";
            } else if (way == 3) {
                //原生详情
                navigationType = "detail";
            } else if (way == 4) {
                //原生未完成订单
                navigationType = "order";
            } else if (way == 5) {
                //原生富文本
                navigationType = "richText";
            } else if (way == 6) {
                //原生未领取优惠券
                navigationType = "coupon";
            } else if (way == 7) {
                navigationType = "webview";
            } else if (way == 8) {
                //原生空页面
                navigationType = "none";
            } else if (way == 40) {
                //余额充值
                navigationType = "balance";
            }else if(way==9){
                //唯商直播间
                goToLivingWeiXin(id,rid);
                // Ways 9 and 10 navigate themselves and return, so baseNavigation is not called as
                // well. Way 9 passes the id as room_id and EXTEND_1 as rid.
                return;
            }else if(way==10){
                //唯商首页
                ARouter.getInstance().build("/whome/home/page").navigation();
                return;
            }
            // An unlisted way leaves the type empty, so baseNavigation reaches its final branch.
            // Example: tag "1", way 3, id "88" gives "detail?param=88", which opens /good/detail
            // with id 88.
            baseNavigation(mContext, navigationType, title, id);
        } else if (tag == 2) {
            //拼团列表
            ARouter.getInstance().build("/activity/pintuan/list").navigation();
        }
    }


    /**
     * 根据跳转类型和参数进行页面跳转
     *
     * @param mContext
     * @param dataString
     * @param title
     */
    private static void baseNavigation(Context mContext, String dataString, String title, String id) {

        // An empty type or id leaves its part out. Type "category" with id "3" gives
        // "category?param=3".
        StringBuffer buffer = new StringBuffer();
        if (!EmptyUtils.isEmpty(dataString)) {
            buffer.append(dataString);
        }
        if (!EmptyUtils.isEmpty(id)) {
            buffer.append("?param=");
            buffer.append(id);
        }


        String uriString = buffer.toString();
        // Uri splits off the query, so the path is just the type keyword, or a route when the type
        // is a route.
        Uri uri = Uri.parse(uriString);
        String path = uri.getPath();
        if ("category".equals(path)) {
            //参数
            String param = uri.getQueryParameter("param");

            // A missing param falls back to "0", so the classification page opens on item 0.
            if (EmptyUtils.isEmpty(param)) {
                param = "0";
            }

            if (!EmptyUtils.isEmpty(param)) { //跳转到分类页面
                // A non-numeric param makes valueOf throw, and the catch shows a toast.
                try {
                    ARouter.getInstance().build("/pages/classification/classification").withInt("activeItem", Integer.valueOf(param)).navigation();
                } catch (Exception e) {
                    ToastUtils.show("对不起，参数配置错误，请联系管理员");
                    e.printStackTrace();
                }
            } else {
                ARouter.getInstance().build("/pages/classification/classification").navigation();
            }
        } else if ("balance".equals(path)) {
            ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
        } else if ("im".equals(path)) {

            KefuPopSalePopWindow salePopWindow = new KefuPopSalePopWindow(mContext);
            salePopWindow.setOnClickTools(new KefuPopSalePopWindow.OnClickTools() {
                @Override
                public void onOnlineClick() {
                    try {
                        // A signed-out user goes to sign-in with no extra. A signed-in user opens
                        // the service chat with empty order data and MSG_IN_NULL types.
                        if (!TextUtils.isEmpty(DataBaseUtil.getToken())) {
                            goToServiceList("", -1, MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL, "", "", "");
                        } else {
                            nagationToSign(null, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPhoneClick() {


                    try {
                        // The number comes from the service_phone preference and defaults to
                        // empty. ACTION_DIAL only fills in the dialer and places no call. If no
                        // dialer app exists, the catch shows a toast.
                        String phone = LattePreference.getAppPreference().getString("service_phone", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("对不起，找不到拨号软件");
                    }
                }

            });
            salePopWindow.showPopupWindow();
        } else if ("weiwei_home".equals(path)) {
            ARouter.getInstance().build("/whome/home/page").navigation();
        } else if ("richText".equals(path)) {
            ARouter.getInstance().build("/page/index/guidenewpeople").navigation();

        } else if ("webview".equals(path)) {
            // This branch uses the raw id, not the built string. An id containing
            // freeOrder/goodsList opens the lucky draw page, any other non-empty id opens the
            // guide webview with it as api_param, and an empty id does nothing.
            if (id != null && id.contains("freeOrder/goodsList")) {
                ARouter.getInstance().build("/operate/luckdraw").navigation();
            }else{
                if (EmptyUtils.isNotEmpty(id)){
                    ARouter.getInstance().build("/page/index/guide/webview/newpeople").withString("api_param", id).withString("title", title).navigation();
                }
            }

        } else if ("coupon".equals(path)) {
            ARouter.getInstance().build("/pages/getCoupon/getCoupon").navigation();
        } else if ("none".equals(path)) {
            return;
        } else if ("detail".equals(path)) {
            try {


                // A non-int id is only printed as a stack trace, and no page opens.
                ARouter.getInstance().build("/good/detail").withInt("id", Integer.valueOf(id)).navigation();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("order".equals(path)) {
            ARouter.getInstance().build("/order/mine").navigation();
        } else {
            try {
                // Any other type is treated as a route, and the whole string goes to ARouter with
                // its query. The callback only logs, and an exception shows a toast.
                ARouter.getInstance().build(uriString).navigation(mContext, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        LatteLogger.d("nav:onArrival" + postcard.toString());
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        LatteLogger.d("nav:onLost" + postcard.toString());
                    }

                    @Override
                    public void onFound(Postcard postcard) {
                        super.onFound(postcard);
                        LatteLogger.d("nav:onFound" + postcard.toString());

                    }
                });
            } catch (Exception e) {
                ToastUtils.show("找不到对应的页面");
            }
        }
    }

    /**
     * A null or empty key opens sign-in with no extra. Otherwise tag is passed as an int extra
     * under key.
     */
    public static void nagationToSign(String key, int tag) {
        if (EmptyUtils.isEmpty(key)) {
            ARouter.getInstance().build("/mine/new/sign").navigation();
        } else {
            ARouter.getInstance().build("/mine/new/sign").withInt(key, tag).navigation();
        }


    }


    /**
     * ios消息通知跳转
     *
     * @param mContext
     * @param itemEntity
     */
    public static void navagationIOS_Message(Context mContext, MultipleItemEntity itemEntity) {

        // Everything sits in one try. A null URL or a non-numeric id throws and is only printed,
        // so nothing opens.
        try {
            String url = (String) itemEntity.getField(CommonOb.CommonFields.URL);
            String orderSn = (String) itemEntity.getField(CommonOb.MultipleFields.ORDER_ID);
            String type = (String) itemEntity.getField(CommonOb.MultipleFields.TYPE);
            String time = (String) itemEntity.getField(CommonOb.MultipleFields.TIME);
            String textContent = (String) itemEntity.getField(CommonOb.GoodFields.CONTENT);
            String status = (String) itemEntity.getField(CommonOb.MultipleFields.STATUS);
            String catId  = (String) itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);
            // Objects.toString turns a non-String EXTEND_2 into text and leaves a missing one
            // null, whereas EXTEND_1 above must already be a String.
            String saleId  = Objects.toString(itemEntity.getField(CommonOb.ExtendFields.EXTEND_2), null);
            // The branches are tested in order, so the first IOSARouter key the URL contains
            // decides the page.
            if (url.contains(IOSARouter.IOS_ORDER)) {
                //订单
                ARouter.getInstance().build("/order/detail").withInt("id", Integer.valueOf(orderSn)).withInt("postion", -1).withInt("type", -1).navigation();
            } else if (url.contains(IOSARouter.IOS_SALE)) {
                //售后单
                if (EmptyUtils.isNotEmpty(saleId)) {
                    // The sale id and the order number must both parse as ints. An empty sale id
                    // skips the jump.
                    mContext.startActivity(ReturnDetailDelegate.newInstance(mContext, Integer.valueOf(saleId), Integer.valueOf(orderSn)));
                }
            } else if (url.contains(IOSARouter.IOS_EARNING)) {
                //收益
                mContext.startActivity(MessageDetailDelegate.newInstance(mContext, Integer.valueOf(orderSn), type, time, textContent));
            } else if (url.contains(IOSARouter.IOS_USER)) {
                //会员
                mContext.startActivity(MineTeamDelegate2.newInstance(mContext,0));
            } else if (url.contains(IOSARouter.IOS_GOODS)) {
                if (EmptyUtils.isNotEmpty(catId)) {
                    ARouter.getInstance().build("/pages/getCoupon/search").withString("cid", catId).navigation();
                }
            } else if (url.contains(IOSARouter.IOS_PERSON_JF)) {
                //积分详情
                mContext.startActivity(MineIntegralDelegate.newInstance(mContext));
            } else if (url.contains(IOSARouter.IOS_PERSON_YE)) {
                //余额
                ARouter.getInstance().build("/pages/Earnings/balance/balance").navigation();
            } else if (url.contains(IOSARouter.IOS_PERSON_YJ)) {
                //佣金
                if (EmptyUtils.isNotEmpty(status)) {
                    ARouter.getInstance().build("/mine/canWithdraw").withInt("type", Integer.valueOf(status)).navigation();
                }
            } else if (url.contains(IOSARouter.IOS_PERSON_SJ)) {
                //升级达人
            } else {
                //其他消息详情
                mContext.startActivity(MessageDetailDelegate.newInstance(mContext, Integer.valueOf(orderSn), type, time, textContent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A signed-out user goes to sign-in with the extra appLive = 0. Otherwise a ServiceData is
     * filled in, with type_new always 0, and sent as an object extra that ARouter serializes
     * through the registered SerializationService.
     */
    public static final void goToServiceList(String sn_code, int feedbackMark, int snType, int consultantType, String order_key, String return_sn, String order_sn) {
        if (EmptyUtils.isEmpty(DataBaseUtil.getToken())) {
            nagationToSign("appLive", 0);
        } else {
            ServiceData data = new ServiceData();
            data.setFeedback_mark(feedbackMark);
            data.setKey(order_key);
            data.setSn_code(sn_code);
            data.setSn_type(snType);
            data.setType_new(0);
            data.setReturn_sn(return_sn);
            data.setOrder_sn(order_sn);
            ARouter.getInstance().build("/mine/mine/service/msg").withObject("data", data).navigation();
        }
    }


    /**
     * Same flow as goToServiceList, except that type_new takes consultantType and the goods object
     * is added as a second extra.
     */
    public static final void goToServiceList_OnGoods(String sn_code, int feedbackMark, int snType, int consultantType, String order_key, String return_sn, String order_sn, ServiceGoods goods) {
        if (EmptyUtils.isEmpty(DataBaseUtil.getToken())) {
            nagationToSign("appLive", 0);
        } else {
            ServiceData data = new ServiceData();
            data.setFeedback_mark(feedbackMark);
            data.setKey(order_key);
            data.setSn_code(sn_code);
            data.setSn_type(snType);
            data.setType_new(consultantType);
            data.setReturn_sn(return_sn);
            data.setOrder_sn(order_sn);
            ARouter.getInstance().build("/mine/mine/service/msg").withObject("data", data).withObject("goods",goods).navigation();
        }
    }

    /**
     * 打开微信小程序直播间
     */

    public static void goToLivingWeiXin(String room_id,long rid) {
        // room_id and rid are appended as query values exactly as given, with no URL encoding.
        StringBuffer path=new StringBuffer();
         path.append("plugin-private://wx2b03c6e691cd7370/pages/live-player-plugin");
         path.append("?room_id=");
         path.append(room_id);
         path.append("&rid=");
         path.append(rid);
        // The callback is registered before the mini program opens and only logs the response or
        // the error.
        LatteWeChat.getInstance().
                onSignSuccess(new IWeChatSignInCallback() {
                    @Override
                    public void onSignInSuccess(String response) {
                        LatteLogger.d("wxmini", response);
                        if ("true".equals(response)) {

                        }

                    }

                    @Override
                    public void onSignFail(String error) {
                        LatteLogger.d("wxmini", error);
                    }
                }).openMiniProgramePaywithId(path.toString(), "YOUR_MINI_PROGRAM_ORIGINAL_ID");

    }

    /**
     * 跳转幸运抽奖
     * @param title
     * @param api_param
     * @param orderSn
     */
    public static void goToLuckyDrawGame(String title,String api_param,String orderSn){
        // Opens the same guide webview route as the webview type in baseNavigation. An empty
        // api_param does nothing.
        if (EmptyUtils.isNotEmpty(api_param)){
            StringBuffer buffer = new StringBuffer();
            buffer.append(api_param);
            ARouter.getInstance().build("/page/index/guide/webview/newpeople").withString("api_param", buffer.toString()).withString("title", title).navigation();
        }

    }


}
