/*
 * Bridges JavaScript running in a WebView to native screens and app actions. Each public method
 * marked @JavascriptInterface can be called from page script. Most parse the JSON string argument
 * with fastjson, pull out ids or share fields, and then either open a route through ARouter or
 * post a MessageEvent on the default EventBus for other components to handle. Bridge calls arrive
 * off the main thread, so the methods that touch the WebView, the Activity's views or a popup
 * first hand that work to the UI thread. The WebView and Activity given to the constructor are the
 * only state those UI methods rely on.
 */
package com.qualeza.latte.ec.bean;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.main.delegate.MemberGuideWebViewActivity;
import com.qualeza.latte.ec.widget.CommonSharePop;
import com.qualeza.latte.ec.widget.PictureCodePop;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class WebBean implements Serializable {
    public String infoStr = "";

    /**
     * Used only by loadLastPageFunc to step back through the page history.
     */
    private WebView webView;
    /**
     * Host Activity. It is finished when no history is left, used to reach the UI thread and to
     * anchor the share popup, and, when it is a MemberGuideWebViewActivity, used to hide its
     * toolbar.
     */
    private Activity mActivity;

    public WebBean(WebView webView, Activity mActivity) {
        this.webView = webView;
        this.mActivity = mActivity;
    }

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }

    @JavascriptInterface
    public void popCurrentVCFunc(String info) {
        // A missing "QAback" key makes status null, so contains throws and the catch swallows the
        // error. Any value containing "success", e.g. "submit_success", posts the submit event.
        try {
            JSONObject jsonObject = JSON.parseObject(info);
            String status = jsonObject.getString("QAback");
            if (status.contains("success")) {
                EventBus.getDefault().post(new MessageEvent<>("go_submit_action", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void accountLogouFunc(String info) {
        // The info argument is ignored; what happens next is up to whoever subscribes to
        // "logout_webview".
        EventBus.getDefault().post(new MessageEvent<>("logout_webview", ""));
    }


    @JavascriptInterface
    public void loadShoppingCarPageFunc(String info) {
        ARouter.getInstance().build("/good/coupon/shop/cart").navigation();
    }

    @JavascriptInterface
    public void loadLoginPage(String info) {
        ARouter.getInstance().build("/mine/new/sign").navigation();
    }

    @JavascriptInterface
    public void loadGoodsDetailFunc(String info) {
        try {
            // getIntValue yields 0 for an absent key, so a payload without "seckill_id" opens the
            // detail page with seckill_id 0. A parse failure is only logged and no page opens.
            JSONObject jsonObject = JSON.parseObject(info);
            int productId = jsonObject.getIntValue("goods_id");
            int seckillId = jsonObject.getIntValue("seckill_id");
            ARouter.getInstance().build("/good/detail").withInt("id", productId).withInt("seckill_id", seckillId).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void loadCallCenterPageFunc(String info) {
        ARouter.getInstance().build("/mine/mine/service/msg").navigation();
    }

    @JavascriptInterface
    public void loadCategoryPageFunc(String info) {
        try {
            JSONObject jsonObject = JSON.parseObject(info);
            int categoryId = jsonObject.getIntValue("category_id");
            ARouter.getInstance().build("/pages/classification/classification").withInt("activeItem", categoryId).navigation();
        } catch (Exception e) {
            // Malformed JSON still opens the category page, just without an "activeItem"
            // preselected.
            e.printStackTrace();
            ARouter.getInstance().build("/pages/classification/classification").navigation();
        }
    }

    @JavascriptInterface
    public void loadGetCouponPageFunc(String info) {
        ARouter.getInstance().build("/pages/getCoupon/getCoupon").navigation();
    }

    @JavascriptInterface
    public void loadMyOrderPageFunc(String info) {
        ARouter.getInstance().build("/order/mine").navigation();
    }

    @JavascriptInterface
    public void loadMyCollectionPageFunc(String info) {
        ARouter.getInstance().build("/mine/collect").navigation();
    }

    @JavascriptInterface
    public void loadHomePageFunc(String info) {
        // Switching to the home tab goes through EventBus rather than a route, so it relies on a
        // subscriber for "main_index" being registered.
        EventBus.getDefault().post(new MessageEvent<>("main_index", IndexType.INDEX_INDEX));
    }

    @JavascriptInterface
    public void loadSharePageFunc(String info) {
        try {
            JSONObject jsonObject = JSON.parseObject(info);
            // Reads "goods_id"; showShareViewFunc opens the same route but takes the id from "id".
            int productId = jsonObject.getIntValue("goods_id");
            ARouter.getInstance().build("/share/platform").withInt("id", productId).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getUserTokenFunc(String str) {
    }

    @JavascriptInterface
    public void loadLastPageFunc(String str) {
        // Bridge methods run off the main thread, while WebView methods must be called on the UI
        // thread, so the back check is posted there. If the page has history it steps back;
        // otherwise the whole Activity is closed.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void getNativeUserInfoFunc(String str) {
    }


    @JavascriptInterface
    public void loadAccountLogoutFunc(String str) {
    }

    @JavascriptInterface
    public void loadAccountExitFunc(String str) {
        // Sign state is cleared and every row in the DAO is removed before the "logout" event is
        // posted, so handlers of that event already see the signed-out state.
        AccountManager.setSignState(false);
        DatabaseManager.getInstance().getDao().deleteAll();
        EventBus.getDefault().post(new MessageEvent<String>("logout", "退出登录"));
    }

    @JavascriptInterface
    public void loadPayPageFunc(String info) {
        try {
            JSONObject jsonObject = JSON.parseObject(info);
            int orderId = jsonObject.getIntValue("order_id");
            ARouter.getInstance().build("/pay/order/pay").withInt("orderId", orderId).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void loadSearchPageFunc(String info) {
        ARouter.getInstance().build("/pages/search/search").navigation();
    }

    @JavascriptInterface
    public void loadLotteryGoodsListPage(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        // A missing "activity_id" reaches the list page as the string "0".
        int activity_id = jsonObject.getIntValue("activity_id");
        // 跳转商品列表页面
        ARouter.getInstance().build("/good/good/lucky/show").withString("activity_id", String.valueOf(activity_id)).navigation();
    }

    @JavascriptInterface
    public void loadPrizeListPage(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        int activity_id = jsonObject.getIntValue("activity_id");
        // Example: {"activity_id":5} gives activity_id "5". Since id_str then reads as 0, it is
        // sent as an empty string rather than "0".
        int id_str = jsonObject.getIntValue("id_str");
        ARouter.getInstance()
                .build("/mine/mine/lottery/list")
                .withString("activity_id", String.valueOf(activity_id))
                .withString("id_str", id_str == 0 ? "" : String.valueOf(id_str)).navigation();
    }

    /**
     * 展示分享框
     */
    @JavascriptInterface
    public void showSharePanelFunc(String info) {
        // Fields are read on the bridge thread, and only building and showing the CommonSharePop
        // is posted to the main looper, because a popup needs the UI thread. Absent keys come
        // through as null.
        JSONObject jsonObject = JSON.parseObject(info);
        String shareTitle = jsonObject.getString("title");
        String shareSubTitle = jsonObject.getString("subtitle");
        String shareTbn = jsonObject.getString("thumb");
        String shareUrl = jsonObject.getString("content");
        String mpPath = jsonObject.getString("mpPath");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            new CommonSharePop(mActivity, shareUrl,
                    shareTitle, shareSubTitle, shareTbn, mpPath).showPopupWindow();
        });
    }

    /**
     * 跳到小程序
     */
    @JavascriptInterface
    public void loadMiniProgramPageFunc(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        String url = jsonObject.getString("url");
        // The callback is attached before the mini program is opened. Success does nothing; a
        // failure shows a toast with the returned message.
        LatteWeChat.getInstance().onSignSuccess(new IWeChatSignInCallback() {
            @Override
            public void onSignInSuccess(String info) {

            }

            @Override
            public void onSignFail(String msg) {
                ToastUtils.showShort("跳转小程序失败：" + msg);
            }
        }).openMiniProgramePay(url);
    }

    /**
     * 隐藏导航栏
     */
    @JavascriptInterface
    public void hiddenNavBarFunc(String info) {
        // Only a MemberGuideWebViewActivity host can hide its toolbar; in any other Activity the
        // call does nothing. The hide is posted to the UI thread because it changes views.
        if (mActivity instanceof MemberGuideWebViewActivity) {
            MemberGuideWebViewActivity activity = (MemberGuideWebViewActivity) mActivity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideToolBar();
                }
            });
        }
    }

    /**
     * 传给原生base64 保存到相册
     */
    @JavascriptInterface
    public void saveImg2AlbumFunc(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        String img64 = jsonObject.getString("b64");
        // Only forwards the base64 text; decoding and saving happen in whichever subscriber
        // handles RxBusAction.WEI_WEI_SAVE_64.
        EventBus.getDefault().post(new MessageEvent<>(RxBusAction.WEI_WEI_SAVE_64, img64));
    }

    /**
     * 分享到朋友圈
     */
    @JavascriptInterface
    public void share2wxTimlineFunc(String info) {
        JSONObject jsonObject = JSON.parseObject(info);

        int type = jsonObject.getIntValue("share_img");
        String img64 = jsonObject.getString("b64");
        Bitmap bitmap = PictureCodePop.stringToBitmap(img64);
        // share_img 1 shares the decoded image with target 1. A null bitmap from a bad or missing
        // "b64" shares nothing. Any other value, including a missing key read as 0, takes the
        // link-share branch.
        if (type == 1) {
            if (bitmap != null) {
                ShareUtil.shareBitmap(bitmap, 1);
            }
        } else {
            String shareTitle = jsonObject.getString("title");
            String shareUrl = jsonObject.getString("content");
            String shareTbn = jsonObject.getString("thumb");
            String url = jsonObject.getString("url");
            String miniURL = "";
            String minId = "";
            // The title doubles as the description, and the mini-program URL and id go out empty.
            String title = shareTitle;
            String describe = shareTitle;
            ShareUtil.shareWithRisk(1, title, shareUrl, shareTbn, url, miniURL, describe, minId);
        }
    }

    /**
     * 分享到微信好友
     */
    @JavascriptInterface
    public void share2wxFriendFunc(String info) {
        JSONObject jsonObject = JSON.parseObject(info);

        int type = jsonObject.getIntValue("share_img");
        String img64 = jsonObject.getString("b64");
        Bitmap bitmap = PictureCodePop.stringToBitmap(img64);
        // Same flow as share2wxTimlineFunc, but the image is shared with target 0.
        if (type == 1) {
            if (bitmap != null) {
                ShareUtil.shareBitmap(bitmap, 0);
            }
        } else {
            String shareTitle = jsonObject.getString("title");
            String shareUrl = jsonObject.getString("content");
            String shareTbn = jsonObject.getString("thumb");
            String url = jsonObject.getString("url");
            String miniURL = "";
            // Unlike the timeline variant, this one passes the page's "mppath" value as the
            // mini-program id.
            String minId = jsonObject.getString("mppath");
            String title = shareTitle;
            String describe = shareTitle;
            ShareUtil.shareWithRisk(0, title, shareUrl, shareTbn, url, miniURL, describe, minId);
        }
    }

    /**
     * 跳转到订单详情
     */
    @JavascriptInterface
    public void loadOrderDetail(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        int orderId = jsonObject.getIntValue("order_id");
        // Only the order id comes from the page; position and type are fixed at -1 for this entry
        // point.
        ARouter.getInstance()
                .build("/order/detail")
                .withInt("id", orderId)
                .withInt("postion", -1)
                .withInt("type", -1).navigation();
    }

    @JavascriptInterface
    public void showShareViewFunc(String info) {
        JSONObject jsonObject = JSON.parseObject(info);
        int orderId = jsonObject.getIntValue("id");
        ARouter.getInstance().build("/share/platform").withInt("id", orderId).navigation();
    }


    @JavascriptInterface
    public void loadPayViewFunc(String info) {
        try {
            JSONObject jsonObject = JSON.parseObject(info);
            // Same pay route as loadPayPageFunc, but this variant reads the key "orderId" instead
            // of "order_id". When the key is absent the page opens with orderId 0.
            int orderId = jsonObject.getIntValue("orderId");
            ARouter.getInstance().build("/pay/order/pay").withInt("orderId", orderId).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
