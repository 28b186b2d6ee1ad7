/*
 * Builds WeChat share requests for web pages, mini-program cards and images, and can open WeChat
 * screens directly. Web and mini-program shares trim their text and build the message first. They
 * then fetch the thumbnail URL on an RxJava IO thread, encode it to bytes, and attach and send it
 * on the main thread through the IWXAPI held by LatteWeChat. The shareWith* entry points read a
 * host from app preferences under a safe or risk key and join it with the share link in
 * baseShareLink. baseShare then picks a mini-program card or a web page from the stored share type
 * and the scene, while image shares send at once on the calling thread.
 */
package com.qualeza.latte.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.util.storage.LattePreference;
import com.qualeza.latte.wechat.LatteWeChat;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

/**
 * Every member is static and no field changes after load; shared state lives in LatteWeChat, Latte
 * configuration and LattePreference.
 */
public class ShareUtil {



    /**
     * Assigned straight to req.scene; the overloads without a type use TYPE_SESSION, and baseShare
     * treats a scene equal to WXSceneSession as a chat share.
     */
    public static final int TYPE_TIME_LINE = 1;
    public static final int TYPE_SESSION = 0;
    /**
     * Activity class names inside the com.tencent.mm package, used as the activityName argument of
     * shareTextAndPicToWechat.
     */
    public static final String NAME_ACTIVITY_WECHAT = "com.tencent.mm.ui.LauncherUI";
    public static final String NAME_ACTIVITY_WECHAT_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String NAME_ACTIVITY_WECHAT_CIRCLE_PUBLISH = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    public static final String NAME_ACTIVITY_WECHAT_MY_CIRCLE = "com.tencent.mm.plugin.sns.ui.SnsTimeLineUI";
    private static final String TAG = "ShareUtil";
    /**
     * Channel values for baseShare: SHARE_TYPE_WEIWEI reads the share type from Latte
     * configuration key share_wei_channel, and any other value keeps the preference value.
     */
    public static final int SHARE_TYPE_WEIWEI = 1;
    public static final int SHARE_TYPE_MAIN = 2;
    /**
     * Host selectors for shareLink: LINK_RISK reads app_share_host_risk, LINK_SAFE reads
     * app_share_host, and LINK_NONE or any other number leaves the host empty, so only the link
     * itself comes back.
     */
    public static final int LINK_NONE = 0;
    public static final int LINK_SAFE = 1;
    public static final int LINK_RISK = 2;


    /**
     * Only opens the given screen as a launcher-style main intent, with nothing attached;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context such as the application context start it
     * without an exception. Without the package, a toast replaces the launch.
     */
    public static void shareTextAndPicToWechat(Context context, String activityName) {
        if (isWeixinAvilible(context)) {// 判断是否安装微信
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.tencent.mm", activityName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(intent);
        } else {
            ToastUtils.show("请先安装微信APP");
        }
    }

    /**
     * 判断是否安装微信
     * @return  true 为已安装
     */
    private static boolean isWeixinAvilible(Context context) {

        // Linear scan of every installed package for the exact name com.tencent.mm; returns true
        // at the first match, and false when the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Adds a time query parameter so each shared URL differs, using & when the URL already has a
     * query: "a/p?x=1" becomes "a/p?x=1&time=<millis>" and "a/p" becomes "a/p?time=<millis>". A
     * null or empty URL is stored unchanged, and the thumbnail is attached later by the caller.
     */
    private static WXMediaMessage webShare(String webpageUrl, String title, String description, String thumbUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        if (!TextUtils.isEmpty(webpageUrl)) {
            if (webpageUrl.contains("?")) {
                webpageUrl = webpageUrl + "&time=" + System.currentTimeMillis();
            } else {
                webpageUrl = webpageUrl + "?time=" + System.currentTimeMillis();
            }
        }
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        return msg;
    }

    /**
     * Shares to a chat by passing TYPE_SESSION as the scene.
     */
    public static void shareWeb(String webpageUrl, String title, String description, String thumbUrl) {
        shareWeb(webpageUrl, title, description, thumbUrl, TYPE_SESSION);
    }

    public static void shareWeb(final String webpageUrl, final String title, final String description, final String thumbUrl, final int type) {
        // The description is cut to 400 characters and, below, the title to 200; a 450-character
        // description keeps characters 0 to 399. Null or empty values pass through untouched.
        String tempDes = description;
        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 400) {
                tempDes = description.substring(0, 400);
            }
        }
        String tempTitle = title;
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 200) {
                tempTitle = title.substring(0, 200);
            }
        }
        // The message is built before the download so both subscriber callbacks can reach it; it
        // is final so the anonymous classes can capture it.
        final WXMediaMessage message = webShare(webpageUrl, tempTitle, tempDes, thumbUrl);
        // thumbUrl must not be null, since RxJava 2's just rejects null with a
        // NullPointerException thrown here, before any thread switch.
        Observable.just(thumbUrl)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, byte[]>() {
                    @Override
                    public byte[] apply(String s) throws Exception {
                        try {
                            // A malformed URL throws MalformedURLException, an IOException, so it
                            // also lands in the fallback branch; a null bitmap from decodeStream
                            // instead makes createScaledBitmap throw a non-IO exception that
                            // reaches the error consumer.
                            URL url = new URL(s);
                            Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                            // Scaled to 150x150 and PNG-encoded, then the source bitmap is
                            // recycled unless it is the scaled bitmap itself.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            // createScaledBitmap can hand back the same object when the source is
                            // already 150 by 150; recycling it then would leave bmpToByteArray
                            // encoding a recycled bitmap.
                            if (scaledBitmap != bmp) {
                                bmp.recycle();
                            }
                            return bmpToByteArray(scaledBitmap, true);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Fallback thumbnail: the bundled default icon, decoded through the
                            // application context stored in Latte configuration and PNG-encoded at
                            // its own size without scaling.
                            Context context = (Context) Latte.getConfiguration("application_context");
                            if (context != null) {
                                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), com.zenvotix.latte.R.mipmap.core_icon_default);
                                return bmpToByteArray(bmp, true);
                            }
                            // RxJava 2 treats a null returned from map as an error, so this path
                            // also ends in the error consumer.
                            return null;
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        //返回的是压缩过的，所以可以发送了
                        message.thumbData = bytes;
                        // Runs on the main thread once thumbData is set; the scene is the caller's
                        // type and the transaction id carries the "webpage" prefix.
                        final SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = message;
                        req.scene = type;
                        LatteWeChat.getInstance().getWXAPI().sendReq(req);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Anything thrown while building the request is caught and printed, so the
                        // error consumer itself does not throw.
                        try {
                            final SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = message;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            LatteWeChat.getInstance().getWXAPI();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 分享小程序
     * @param ShareTitle 分享标题，超过200字截断
     * @param title 对应小程序title，超过400字截断
     * @param imageUrl 缩略图地址
     * @param url 小程序网页地址
     * @param oid 小程序原始id，为空时使用默认值
     * @param id 小程序页面路径
     */
    public static void shareMini(final String ShareTitle, final String title, final String imageUrl, String url, String oid, String id) {

        // Uses oid when it has text; a null or empty oid falls back to the fixed id string.
        final String userName = TextUtils.isEmpty(oid) ? "YOUR_MINI_PROGRAM_ID" : oid;

        // Limits here are 400 characters for title and 200 for ShareTitle; a 250-character
        // ShareTitle keeps its first 200.
        String tempTitle = title;
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 400) {
                tempTitle = title.substring(0, 400);
            }
        }

        String tempShareTitle = ShareTitle;
        if (!TextUtils.isEmpty(ShareTitle)) {
            if (ShareTitle.length() > 200) {
                tempShareTitle = ShareTitle.substring(0, 200);
            }
        }
        final WXMediaMessage message = createMiniObject(tempShareTitle, tempTitle, imageUrl, url, userName, id);
        // imageUrl must not be null for the same reason as in shareWeb; this thumbnail goes
        // through compressImage as JPEG of about 100 KB at most, not a 150 by 150 PNG.
        Observable.just(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, byte[]>() {
                    @Override
                    public byte[] apply(String s) throws Exception {
                        try {
                            URL url = new URL(s);
                            Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                            byte[] result = compressImage(bmp);
                            // compressImage does not recycle its input, so the source bitmap is
                            // released here after its bytes are taken; a null bitmap from
                            // decodeStream makes compressImage throw and the error consumer runs.
                            bmp.recycle();
                            return result;
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Same fallback as shareWeb: the default icon as an unscaled PNG, or
                            // null, which RxJava turns into an error.
                            Context context = (Context) Latte.getConfiguration("application_context");
                            if (context != null) {
                                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), com.zenvotix.latte.R.mipmap.core_icon_default);
                                return bmpToByteArray(bmp, true);
                            }
                            return null;
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Exception {
                        //返回的是压缩过的，所以可以发送了
                        message.thumbData = bytes;
                        final SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The scene is fixed to a chat session; mini-program shares take no scene
                        // parameter.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        LatteWeChat.getInstance().getWXAPI().sendReq(req);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        final SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = message;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        LatteWeChat.getInstance().getWXAPI();
                    }
                });


    }


    /**
     * 压缩图片到100kb以内
     */
    public static byte[] compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 90;
        // Encodes at full quality first; bmp is never recycled here, so the caller keeps
        // ownership.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The first pass is at quality 100, then 90, 80 and so on. For example, 150 KB at 100 and
        // 95 KB at 90 stops after one retry. Quality keeps falling while the size stays above
        // 100 KB, down to 0 at the lowest.
        while (baos.size() / 1024 > 100 && options >= 0) {
            // The previous encoding is discarded so only the latest pass is measured. The check
            // uses integer KB, so shrinking stops once output is under 101 × 1024 = 103,424 bytes;
            // 102,000 bytes passes.
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            Log.d(TAG, "compressImage: " + baos.size() / 1024);
            options -= 10;
        }
        // After ten re-encodes (90 down to 0) the loop ends even if the output is still over the
        // limit, and that output is returned.
        byte[] byteArray = baos.toByteArray();
        return byteArray;
    }

    /**
     * miniprogramType comes from the Latte configuration string app_wwx_pay_type; a null or
     * non-numeric value makes Integer.valueOf throw NumberFormatException, which is caught,
     * leaving the type at 0.
     */
    private static WXMediaMessage createMiniObject(String ShareTitle, String title, String description, String url, String userName, String path) {
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url;

        final String configType = (String) Latte.getConfiguration("app_wwx_pay_type");
        int miniProgramType = 0;
        try {
            miniProgramType = Integer.valueOf(configType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        miniProgramObj.miniprogramType = miniProgramType;
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序消息title
        msg.title = title;
        //小程序消息desc
        msg.description = description;
        return msg;
    }

    /**
     * The string goes to setImagePath unchanged; nothing is downloaded or checked here, unlike the
     * thumbnail flows.
     */
    private static WXMediaMessage imageShare(String imageUrl) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imageUrl);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        return msg;
    }

    /**
     * The bitmap is passed to WXImageObject's constructor; this method neither scales nor recycles
     * it.
     */
    private static WXMediaMessage imageShare(Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        return msg;
    }

    public static void shareImage(final String imageUrl) {
        shareImage(imageUrl, TYPE_SESSION);
    }

    /**
     * Sends at once on the calling thread with no thumbnail; when LatteWeChat has no IWXAPI a
     * toast is shown and the request is dropped.
     */
    public static void shareImage(final String imageUrl, int type) {
        WXMediaMessage message = imageShare(imageUrl);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = message;
        req.scene = type;
        IWXAPI iwxapi = LatteWeChat.getInstance().getWXAPI();
        if(null != iwxapi){
            iwxapi.sendReq(req);
        }else{
            ToastUtils.show("微信发生错误请退出页面重试");
        }
    }

    public static void shareBitmap(final Bitmap bitmap) {
        shareBitmap(bitmap, TYPE_SESSION);
    }

    /**
     * Same flow as shareImage with an in-memory bitmap, which this code does not recycle.
     */
    public static void shareBitmap(final Bitmap bitmap, int type) {
        WXMediaMessage message = imageShare(bitmap);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = message;
        req.scene = type;
        IWXAPI iwxapi = LatteWeChat.getInstance().getWXAPI();
        if(null != iwxapi){
            iwxapi.sendReq(req);
        }else{
            ToastUtils.show("微信发生错误请退出页面重试");
        }

    }

    /**
     * Prefix plus current milliseconds, e.g. type "img" at 12345 ms gives "img12345"; a null type
     * gives only the digits, and two calls in the same millisecond get the same id.
     */
    private static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * V2安全链分享
     */
    public static void shareWithSafe(int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniPath) {
        // Uses the host from preference key app_share_host (empty when unset) and reuses thumbUrl
        // as the mini-program image.
        baseShare(SHARE_TYPE_MAIN, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host", "")
                , shareLink, miniUserName, miniTitle, thumbUrl, miniPath);
    }

    /**
     * Like shareWithSafe, but miniImageUrl gives the mini-program card its own image; an empty one
     * falls back to thumbUrl in baseShare.
     */
    public static void shareWithSafeSingleMiniImage(int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniImageUrl, String miniPath) {
        baseShare(SHARE_TYPE_MAIN, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host", "")
                , shareLink, miniUserName, miniTitle, miniImageUrl, miniPath);
    }

    /**
     * The host comes from app_share_host_risk instead of app_share_host.
     */
    public static void shareWithRisk(int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniPath) {
        baseShare(SHARE_TYPE_MAIN, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host_risk", "")
                , shareLink, miniUserName, miniTitle, thumbUrl, miniPath);
    }

    /**
     * Lets the caller choose the channel, so SHARE_TYPE_WEIWEI switches the share type source to
     * Latte configuration.
     */
    public static void shareWithRisk(int channelType,int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniPath) {
        baseShare(channelType, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host_risk", "")
                , shareLink, miniUserName, miniTitle, thumbUrl, miniPath);
    }


    public static void shareWithRiskSingleMiniImage(int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniImageUrl, String miniPath) {
        baseShare(SHARE_TYPE_MAIN, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host_risk", "")
                , shareLink, miniUserName, miniTitle, miniImageUrl, miniPath);
    }


    public static void shareWithRiskSingleMiniImage(int channelType,int type, String title, String description, String thumbUrl, String shareLink, String miniUserName, String miniTitle, String miniImageUrl, String miniPath) {
        baseShare(channelType, type, title, thumbUrl, description, LattePreference.getAppPreference().getString("app_share_host_risk", "")
                , shareLink, miniUserName, miniTitle, miniImageUrl, miniPath);
    }
    /**
     * 获取链接
     */
    public static String shareLink(int type,String shareLink) {
        // A type other than LINK_RISK or LINK_SAFE keeps the host empty, so a relative link comes
        // back without one: (0, "/a") gives "a".
        String host = "";
        if (type == LINK_RISK) {
            host = LattePreference.getAppPreference().getString("app_share_host_risk", "");
        } else if(type == LINK_SAFE){
            host = LattePreference.getAppPreference().getString("app_share_host", "");
        }

        return baseShareLink(host, shareLink);
    }

    /**
     * 分享链接拼接
     */

    private static String baseShareLink(String shareHost, String shareLink) {
        // No separator is added, so the host needs its own trailing slash: host "H/" with link
        // "/a/b" gives "H/a/b", while "H" with "a" gives "Ha". A null or empty link returns the
        // host alone.
        String url = shareHost;
        if(!TextUtils.isEmpty(shareLink)){
            // Links starting with "http", which covers "https", count as absolute and are returned
            // as-is, ignoring the host.
            if(!shareLink.startsWith("http")){
                url += shareLink.startsWith("/")? shareLink.substring(1,shareLink.length()):shareLink;
            }else{
                return shareLink;
            }
        }
        return url;
    }


    private static void baseShare(int channelType,int type, String title, String thumbUrl, String description, String shareHost, String shareLink, String miniUserName, String miniTitle, String miniImageUrl, String miniPath) {
        // The joined URL is used only for web shares; the mini-program branch passes the raw
        // shareLink as its page URL.
        String url = baseShareLink(shareHost, shareLink);

        String share_type = LattePreference.getAppPreference().getString("share_type","mp");

        // The configured value replaces the preference; if it is null, "mp".equals fails and the
        // web branch runs.
        if(channelType == SHARE_TYPE_WEIWEI){
            share_type = (String) Latte.getConfiguration("share_wei_channel");
        }

        // A mini-program card goes out only when the share type is "mp" and the scene is a chat
        // session; any other scene goes out as a web page. miniTitle fills both title arguments
        // and miniUserName acts as the program id.
        if ("mp".equals(share_type) && type == SendMessageToWX.Req.WXSceneSession) {
            String imageUrl = thumbUrl;
            if (!TextUtils.isEmpty(miniImageUrl)) {
                imageUrl = miniImageUrl;
            }
            ShareUtil.shareMini(miniTitle, miniTitle, imageUrl, shareLink, miniUserName, miniPath);
        } else {
            ShareUtil.shareWeb(url, title, description, thumbUrl, type);
        }


    }

    /**
     * Downloads, scales to 120 wide by 150 high and PNG-encodes the image; any IOException,
     * including a malformed URL, yields null.
     */
    private static byte[] imageUrlToByte(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, 120, 150, true);
            bmp.recycle();
            byte[] result = bmpToByteArray(scaledBitmap, true);

            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The PNG encoder ignores the quality value because PNG is lossless. Recycling comes after
     * compress, once the bytes sit in the stream; with needRecycle true the caller must not touch
     * bmp again. The log prints whole KB, so 2,047 bytes logs 1.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        Log.d(TAG, "result:" + result.length / 1024);
        try {
            // Closing a ByteArrayOutputStream has no effect; the try only handles the declared
            // IOException.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
