/*
 * Turns a tapped configured item into navigation, keyed by the link type stored on that item.
 * redirectTo first sends signed-out users to sign-in for the types listed in loginListOrder.
 * Otherwise it maps the type string to an integer code and dispatches on that code to an ARouter
 * path, a "main_index" EventBus post, a live-stream helper or the customer-service popup built by
 * initKefuService. Link parameters and title text come from the same item. Any exception during
 * dispatch is printed and dropped, so the current screen stays in place.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.mine.dialog.KefuPopSalePopWindow;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.storage.LattePreference;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: RP首页跳转
 */
public class RpNavigationUtil {

    /**
     * Link types that need a signed-in user; membership is checked before any mapping, so a
     * signed-out tap on one of these only opens sign-in.
     */
    private static List<String> loginListOrder = Arrays.asList
            ("coupon", "service", "shopCart", "home", "memberUp", "supplierIn", "collect", "myCoupon");


    /**
     * A null or empty item returns at once; otherwise the result is a side effect: a route, an
     * event post, a popup or sign-in.
     */
    public static void redirectTo(Context context, MultipleItemEntity multipleItemEntity) {

        if (EmptyUtils.isEmpty(multipleItemEntity))
            return;
        String type = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKTYPE);
        String content = (String) multipleItemEntity.getField(CommonOb.CommonFields.TEXT);
        boolean isLogin = AccountManager.isSignIn();
        // A type outside the list, such as "detail", passes this check even when signed out.
        if (EmptyUtils.isNotEmpty(type) && loginListOrder.contains(type) && !isLogin) {
            NavigationUtil.nagationToSign("", 0);
        } else {
            // A null or empty type does nothing, and this check also keeps the string switch from
            // receiving null, which would throw.
            if (EmptyUtils.isNotEmpty(type)) {
                try {
                    // -1 survives for any unrecognised type string, and since no case below
                    // matches -1, such a tap is silently ignored.
                    int index = -1;
                    switch (type) {
                        case "service":
                            index = 9;
                            break;
                        case "coupon":
                            index = 1;
                            break;
                        case "detail":
                            index = 4;
                            break;
                        case "category":
                            index = 5;
                            break;
                        case "otherLink":
                            index = 6;
                            break;
                        case "luckdraw":
                            index = 7;
                            break;
                        case "index":
                            index = 8;
                            break;
                        case "customize":
                            index = 3;
                            break;
                        case "shopCart":
                            index = 10;
                            break;
                        case "home":
                            index = 11;
                            break;
                        case "myCoupon":
                            index = 12;
                            break;
                        case "collect":
                            index = 2;
                            break;
                        case "memberUp":
                            index = 13;
                            break;
                        case "liveplay":
                            index = 14;
                            break;
                        case "balance":
                            index = 15;
                            break;
                        case "weiwei_home":
                            index = 16;
                            break;
                        case "goodsRank":
                            index = 17;
                            break;
                        case "order":
                            index = 0;
                            break;
                    }
                    // Codes 6 and 7 share one branch, so "otherLink" and "luckdraw" open the same
                    // web page.
                    switch (index) {
                        case 1:
                            ARouter.getInstance().build("/pages/getCoupon/getCoupon").navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/mine/collect").navigation();
                            break;
                        case 3:
                            String params3 = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKPARAMS);
                            ARouter.getInstance().build("/activity/main/sort/config")
                                    .withString("title", content)
                                    .withString("paramsId", params3)
                                    .navigation();
                            break;
                        case 4:
                            // The id is parsed as an int below; a null or non-numeric value
                            // throws, the catch at the end swallows it, and no page opens.
                            String id = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKPARAMS);
                            ARouter.getInstance().build("/good/detail")
                                    .withInt("id", Integer.valueOf(id))
                                    .navigation();
                            break;
                        case 5:
                            String params = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKPARAMS);
                            // Empty params fall back to "0"; params "3" would open with activeItem
                            // 3, while non-numeric params throw and are swallowed like the detail
                            // id.
                            String activeItem = "0";
                            if (!EmptyUtils.isEmpty(params)) {
                                activeItem = params;
                            }
                            ARouter.getInstance().build("/pages/classification/classification")
                                    .withInt("activeItem", Integer.valueOf(activeItem))
                                    .navigation();
                            break;
                        case 6:
                        case 7:
                            String params6 = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKPARAMS);
                            // Without params no page is opened at all.
                            if (EmptyUtils.isNotEmpty(params6))
                                ARouter.getInstance().build("/page/index/guide/webview/newpeople")
                                        .withString("api_param", params6)
                                        .withString("title", content)
                                        .navigation();
                            break;
                        case 8:
                            // No page is started here; the event is posted on the default bus for
                            // whichever subscriber handles "main_index".
                            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
                            break;
                        case 9:
                            initKefuService(context);
                            break;
                        case 10:
                            ARouter.getInstance().build("/good/coupon/shop/cart").navigation();
                            break;
                        case 11:
                            EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_MINE_WITH_SHOP));
                            break;
                        case 12:
                            if (isLogin)
                                ARouter.getInstance().build("/pages/getCoupon/mine").navigation();
                            else
                                NavigationUtil.nagationToSign("", 0);
                            break;
                        case 13:
                            // Only member type 1 posts the shop event; any other value shows a
                            // toast saying the user is already a shop owner.
                            if (DataBaseUtil.getMemberType() == 1) {
                                EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_SHOP));
                            } else {
                                ToastUtils.show("您已是店主了，无需再次申请");
                            }
                            break;
                        case 14:
                            String params14 = (String) multipleItemEntity.getField(CommonOb.CommonFields.LINKPARAMS);
                            // params14 is passed unchecked, together with the current user id.
                            NavigationUtil.goToLivingWeiXin(params14, DataBaseUtil.getUserId());
                            break;
                        case 15:
                            //前往充值页面
                            ARouter.getInstance().build("/pages/Earnings/topUp/topUp").navigation();
                            break;
                        case 16:
                            //微微首页
                            ARouter.getInstance().build("/whome/home/page").navigation();
                            break;
                        case 17:
                            //商品热度排行
                            ARouter.getInstance().build("/activity/main/goods/pop/rank")
                                    .withString("good_id", "0")
                                    .navigation();
                            break;
                        case 0:
                            ARouter.getInstance().build("/order/mine")
                                    .navigation();
                            break;
                    }

                } catch (Exception e) {
                    // Parse failures and routing errors end here, leaving the user on the current
                    // screen.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the service popup, attaches both click callbacks and only then shows it; the given
     * context is also used to launch the dialer.
     */
    private static void initKefuService(Context mContext) {
        KefuPopSalePopWindow kefuDialog = new KefuPopSalePopWindow(mContext);
        kefuDialog.setOnClickTools(new KefuPopSalePopWindow.OnClickTools() {
            @Override
            public void onOnlineClick() {
                try {
                    // An empty token means not signed in, so sign-in opens instead of the service
                    // list.
                    if (!TextUtils.isEmpty(DataBaseUtil.getToken())) {
                        NavigationUtil.goToServiceList("", -1,
                                MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL,
                                "", "", "");
                    } else {
                        NavigationUtil.nagationToSign("", 0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPhoneClick() {
                try {
                    // With no stored "service_phone" the default is empty, so the dialer opens
                    // with "tel:" and no number.
                    String phone = LattePreference.getAppPreference().
                            getString("service_phone", "");
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when starting the dialer throws, for example when no activity
                    // handles ACTION_DIAL; the toast says no dialer app was found.
                    ToastUtils.show("对不起，找不到拨号软件");
                }

            }
        });
        kefuDialog.showPopupWindow();
    }

}
