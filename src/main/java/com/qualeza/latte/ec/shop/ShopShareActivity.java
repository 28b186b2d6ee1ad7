/*
 * Builds a shop-sharing screen that shows the current user's store avatar, name, description and
 * certification badge next to a QR code, and lets the user share that card or save it as an image.
 * onBindView reads the user from the local database and starts the store request. Depending on the
 * cached share_type preference, it then either asks the server for a mini-program QR image or
 * draws a QR bitmap locally. Share text and images come from preferences, or from a system-config
 * request when no image is cached. The isDataLoad flag, set when store data arrives, gates every
 * share and save click, and bitmapReady gates the snapshot itself. Saving goes through the
 * permissions dispatcher, which calls back into saveLocation once write-storage access is
 * available.
 */
package com.qualeza.latte.ec.shop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

/**
 * Registered under the /shop/share route so the router can open this screen by path.
 */
@Route(path = "/shop/share")
public class ShopShareActivity extends BaseEcActivity {

    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iv_red_bg)
    AppCompatImageView mIvRedBg;
    @BindView(R2.id.iv_qr_bg)
    AppCompatImageView mIvQrBg;
    @BindView(R2.id.iv_white_bg)
    AppCompatImageView mIvWhiteBg;
    @BindView(R2.id.iv_qr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.tv_1)
    AppCompatTextView mTv1;
    @BindView(R2.id.layout_save)
    LinearLayoutCompat mLayoutSave;
    @BindView(R2.id.layout_content)
    ConstraintLayout mLayoutContent;
    @BindView(R2.id.click_photo)
    FrameLayout mClickPhoto;
    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.tv_nick_name)
    AppCompatTextView mTvNickName;
    @BindView(R2.id.tv_info)
    AppCompatTextView mTvInfo;
    @BindView(R2.id.icon_arrow)
    IconTextView mIconArrow;
    @BindView(R2.id.iv_certification)
    AppCompatImageView mIvCertification;
    @BindView(R2.id.tv_certification)
    AppCompatTextView mTvCertification;
    @BindView(R2.id.click_wx)
    FrameLayout mClickWx;

    @BindView(R2.id.click_wx_f)
    FrameLayout mClickWxF;
    @BindView(R2.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * True once a QR image exists. It is set at once for the locally drawn QR, or when Glide
     * reports the server QR drawn, and saveLocation refuses to snapshot before then.
     */
    private boolean bitmapReady;
    /**
     * Locally drawn QR bitmap, produced only when share_type is not mp.
     */
    private Bitmap shareMini;
    /**
     * Store link tagged share_from=store_link, passed as the link argument in all three share
     * calls.
     */
    private String shareUrl = "";
    /**
     * Same link as shareUrl except share_from=store_img; this is the text encoded into the locally
     * drawn QR.
     */
    private String shareUrl_img = "";
    /**
     * store_name, description and avatar start empty or at defaults and are overwritten by
     * getStoreIndex's response.
     */
    private String store_name = "";
    private String description = "好玩好用好生活，尽在悦享汇";
    private String avatar = "";
    /**
     * 1 shows the certified text and icon; any other value, including the default 0, shows the
     * uncertified ones.
     */
    private int isAuth;
    /**
     * Set in getStoreIndex's success callback; until then every share and save click only shows a
     * wait message.
     */
    private boolean isDataLoad = false;
    private long userId;
    /**
     * Overwritten from the user profile in onBindView and sent as the last field of the QR scene
     * string.
     */
    private int userType = 1;
    private int isSign;


    /**
     * Defaults used when neither preferences nor system config supply a non-empty value;
     * onBindView and getSystemInit replace them.
     */
    private String shareDes = "好玩好用好生活，尽在悦享汇";
    private String shareSlogan = "悦享汇-玩好用好生活，尽在悦享汇";
    private String shareImage = "https://cdn.shop.example/1597488947742.png";
    private String shareWechatImage = "https://cdn.shop.example/1594107015423.png";

    @Override
    public int setLayout() {
        return R.layout.activity_shop_share;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mTvTitle.setText("店铺分享");
        setStatusBarHeight(mLayoutToolbar);
        // Requires a stored user profile, because its id and type are read straight away.
        UserProfile userInfo = DataBaseUtil.getUserInfo();
        userId = userInfo.getUserId();
        userType = userInfo.getType();
        // Started before the QR work, so store data and the QR image load in parallel and may
        // finish in either order.
        getStoreIndex();


        // Defaults to mp, so without a cached config the server QR path is taken.
        String shareType = LattePreference.getAppPreference().getString("share_type", "mp");
        //小程序分享
        shareUrl = ShareUtil.shareLink(1, "h5/index.html?uid=" + userId + "&share_from=store_link&app_type=android&share_user=" + userId);
        if ("mp".equals(shareType)) {
            getQr();
        } else {
            //如果是图片分享，生成二维码
            shareUrl_img = ShareUtil.shareLink(1, "h5/index.html?uid=" + userId + "&share_from=store_img&app_type=android&share_user=" + userId);
            // Drawn synchronously as a 227-pixel black-on-white square, which is why bitmapReady
            // can be set on the next line.
            shareMini = QRCodeUtil.createQRCodeBitmap(shareUrl_img, 227, 227, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
            bitmapReady = true;
            GlideApp.with(ShopShareActivity.this)
                    .load(shareMini)
                    .apply(ImageOptionUtils.getNormalOptions())
                    .into(mIvQr);
        }

        // These keys are written by getSystemInit, so a previous visit's config feeds this one.
        String img = LattePreference.getAppPreference().getString("share_img", "");
        String title = LattePreference.getAppPreference().getString("share_title", shareSlogan);
        String content = LattePreference.getAppPreference().getString("share_content", shareDes);

        // The preference default covers a missing key, and these checks also keep the built-in
        // text when an empty string was stored.
        if (!TextUtils.isEmpty(content)) {
            shareDes = content;
        }
        if (!TextUtils.isEmpty(title)) {
            shareSlogan = title;
        }

        // With no cached image, the config is fetched now; it fills the fields when it returns and
        // caches them for later visits.
        if (TextUtils.isEmpty(img)) {
            getSystemInit();
        } else {
            shareImage = img;
            shareWechatImage = img;
        }
    }

    @OnClick(R2.id.icon_back)
    public void onBackClick() {
        finish();
    }


    @OnClick(R2.id.layout_wx)
    public void onWxLayoutClick() {
        // Shares with the first argument 0 and the WeChat image; with store "Tea" and the default
        // slogan the title becomes 【Tea】向您推荐：悦享汇-玩好用好生活，尽在悦享汇. The last argument opens the
        // mini-program index with rid set to the user id.
        if (isDataLoad) {
            ShareUtil.shareWithSafeSingleMiniImage(0, "【" + store_name + "】向您推荐：" + shareSlogan, shareDes, shareWechatImage, shareUrl, "", "【" + store_name + "】向您推荐：" + shareSlogan, shareImage, "pages/index/index?rid=" + userId);
        } else {
            showMessage("头像和名称还未加载，请稍等片刻");
        }
    }

    @OnClick(R2.id.click_wx)
    public void onWx2Click() {
        // Same share as onWxLayoutClick, bound to a second clickable view.
        if (isDataLoad) {
            ShareUtil.shareWithSafeSingleMiniImage(0, "【" + store_name + "】向您推荐：" + shareSlogan, shareDes, shareWechatImage, shareUrl, "", "【" + store_name + "】向您推荐：" + shareSlogan, shareImage, "pages/index/index?rid=" + userId);
        } else {
            showMessage("头像和名称还未加载，请稍等片刻");
        }
    }

    @OnClick(R2.id.layout_wx_f)
    public void onWxFClick() {
        // Uses the first argument 1, a title of 悦享汇@ plus the store name, and the store avatar as
        // the image instead of shareWechatImage.
        if (isDataLoad) {
            ShareUtil.shareWithSafeSingleMiniImage(1, "悦享汇@" + store_name, shareDes, avatar, shareUrl, "", "【" + store_name + "】向您推荐：" + shareSlogan, shareImage, "pages/index/index?rid=" + userId);
        } else {
            showMessage("头像和名称还未加载，请稍等片刻");
        }
    }

    @OnClick(R2.id.layout_save)
    public void onSaveClick() {
        // Store data is required first because the snapshot includes the avatar and name views;
        // the dispatcher then checks write-storage permission before saveLocation runs.
        if (isDataLoad) {
            ShopShareActivityPermissionsDispatcher.saveLocationWithPermissionCheck(ShopShareActivity.this);
        } else {
            showMessage("头像和名称还未加载，请稍等片刻");
        }
    }

    /**
     * 获取授权状态
     */
    private void getSignStatus() {
        Call call = RestClient.builder()
                .url("v1/protocol/sign-status")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Missing keys read as 0, so an absent is_auth shows uncertified; is_sign
                        // is stored but does not change the views here.
                        isAuth = data.getIntValue("is_auth");

                        isSign = data.getIntValue("is_sign");

                        mTvCertification.setText((isAuth == 1) ? "已认证" : "未认证");
                        mIvCertification.setBackgroundResource((isAuth == 1) ? R.mipmap.ec_icon_shop_home_certification_do : R.mipmap.ec_icon_shop_home_certification_un);

                    }
                })
                .build()
                .get();
        mCalls.add(call);
    }


    /**
     * 获取店铺头像和名字等数据
     */
    private void getStoreIndex() {
        Call call = RestClient.builder()
                .url("v1/member-store/index")
                .params("api_version", "3.0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Set before the body is parsed.
                        isDataLoad = true;
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");

                        avatar = data.getString("avatar");
                        store_name = data.getString("store_name");
                        description = data.getString("description");
                        isAuth = data.getIntValue("is_auth");


                        // The avatar is cropped to a circle with a 4-pixel white border on top of
                        // the shared circular-avatar options.
                        GlideApp.with(mContext)
                                .load(avatar)
                                .apply(ImageOptionUtils.getCircleAvatarOptions()
                                        .transform(new CropCircleWithBorderTransformation(4, Color.parseColor("#FFFFFF")))
                                )
                                .into(mIvAvatar);
                        mTvNickName.setText(store_name);
                        mTvInfo.setText(description);
                        // Same badge rule as getSignStatus, so either response can set the
                        // certification display.
                        mTvCertification.setText((isAuth == 1) ? "已认证" : "未认证");
                        mIvCertification.setBackgroundResource((isAuth == 1) ? R.mipmap.ec_icon_shop_home_certification_do : R.mipmap.ec_icon_shop_home_certification_un);
                    }
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ShopShareActivityPermissionsDispatcher.onRequestPermissionsResult(ShopShareActivity.this, requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher, after permission is already held or has just been
     * granted.
     */
    void saveLocation() {
        if (bitmapReady) {

            Bitmap mShareImg = getShareBitmap();
            // Whatever createShareFileByUtil returns is appended to the success message shown to
            // the user.
            showMessage("图片保存成功到：" + new ShareBitmapLayout(mContext).createShareFileByUtil(mShareImg, ""));


        } else {
            showMessage("请等待二维码图片加载成功后再下载");
        }
    }


    /**
     * Snapshots mLayoutContent through the view drawing cache, temporarily changing the view's
     * cache settings and restoring them before returning a standalone copy.
     */
    public Bitmap getShareBitmap() {
        View content = mLayoutContent;
        // 清除焦点
        content.clearFocus();
        // 关闭按钮响应
        content.setPressed(false);

        // 记录View之前的缓冲启用状态
        boolean willNotCache = content.willNotCacheDrawing();
        // The cache must be allowed for buildDrawingCache to produce a bitmap, so the earlier flag
        // is saved and restored afterwards.
        content.setWillNotCacheDrawing(false);

        // 记录View之前的背景颜色
        int color = content.getDrawingCacheBackgroundColor();
        // A background of 0 makes the cache transparent, so only what the layout itself draws ends
        // up in the image.
        content.setDrawingCacheBackgroundColor(0);

        // 开启缓存并保存缓冲区
        if (color != 0) {
            content.destroyDrawingCache();
        }
        content.buildDrawingCache();
        Bitmap cacheBitmap = content.getDrawingCache();
        // getDrawingCache can return null, for example for a view with no size, and the caller
        // then receives null.
        if (cacheBitmap == null) {
            return null;
        }

        // 创建一个备份,防止被destroyDrawingCache所销毁
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // 释放缓存
        content.destroyDrawingCache();
        // 还原状态
        content.setWillNotCacheDrawing(willNotCache);
        // Restoring both settings leaves the view as it was before the snapshot.
        content.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }


    /**
     * Shows the rationale; the dialog's proceed or cancel on the request either asks the system
     * again or ends in onSavePerinissionDenied.
     */
    void saveShowRationale(final PermissionRequest request) {
        showRationaleDialog(request);
    }

    /**
     * Denied this time, but the system may still ask again on a later attempt.
     */
    void onSavePerinissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * Reached when the denial comes with no rationale due, which the dispatcher treats as
     * permanently refused.
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    @Override
    public int getCrashScene() {
        return 172668;
    }



    /**
     * Asks the server for a mini-program QR image pointing at pages/index/index and draws it into
     * mIvQr. The scene is an empty field, the user id and the user type joined by commas; user
     * 1001 of type 1 gives ",1001,1".
     */
    private void getQr() {

        StringBuffer param = new StringBuffer();
        param.append("").append(",");
        param.append(userId).append(",");
        param.append(userType);

        // Sent as a raw POST body, and the call is recorded in mCalls like the store request.
        Call call = RestClient.builder()
                .url("v1/public/qr-code")
                .params("scene", param.toString())
                .params("page", "pages/index/index")
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String qr_url = data.getString("qr_url");

                        GlideApp.with(mContext)
                                .load(qr_url)
                                .apply(ImageOptionUtils.getNormalOptions())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle the failure normally;
                                        // bitmapReady stays false, so saving keeps asking the user
                                        // to wait.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Marks the QR as drawn; returning false still lets Glide
                                        // put the drawable into mIvQr.
                                        bitmapReady = true;
                                        return false;
                                    }
                                })
                                .into(mIvQr);
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);

    }


    //获取系统配置
    private void getSystemInit() {
        // Fetches system configuration, updates global hosts and flags, caches share settings in
        // preferences, and applies the share text and image to this screen.
        RestClient.builder()
                .url("v1/index/init-system")
                .success((String response) -> {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String domain_name = data.getString("domain_name");
                        String h5_domain_name = data.getString("h5_domain_name");
                        String act_share_domain_name = data.getString("act_share_domain_name");
                        // A slash is appended only to non-empty values, so a missing domain stays
                        // empty instead of becoming "/".
                        if (!TextUtils.isEmpty(h5_domain_name)) {
                            h5_domain_name += "/";
                        }
                        if (!TextUtils.isEmpty(domain_name)) {
                            // Replacing the API host and rebuilding the REST base URL makes later
                            // requests go to the new domain.
                            Latte.getConfigurator().withApiHost(domain_name + "/");
                            RestCreator.setNewBaseUrl();
                        }
                        if (!TextUtils.isEmpty(act_share_domain_name)) {
                            act_share_domain_name += "/";
                        }
                        //是否开启了应用商店
                        int is_open_app_store = data.getIntValue("is_open_app_store");
                        Latte.getConfigurator().withOpenAppStore(is_open_app_store);
                        //客服电话
                        String customer_service_phone = data.getString("customer_service_phone");
                        //是否开启统计
                        int is_open_stat = data.getIntValue("is_open_stat");
                        Latte.getConfigurator().withOpenStat(is_open_stat);
                        // The stats host is set only when stats are on (value 1); otherwise it is
                        // cleared to an empty string.
                        if (is_open_stat == 1) {
                            String stat_domain_name = data.getString("stat_domain_name");
                            Latte.getConfigurator().withStatHost(stat_domain_name + "/");
                        } else {
                            Latte.getConfigurator().withStatHost("");
                        }
                        String share_type = data.getString("share_type");
                        //上架库存
                        int stock_number = data.getIntValue("stock_number");
                        String credit_order_pay_day = data.getString("credit_order_pay_day");
                        // These cached values are what onBindView reads on the next visit; apply
                        // writes them without blocking this callback.
                        LattePreference.getAppPreference().edit()
                                .putString("share_img", data.getString("share_img"))
                                .putString("share_title", data.getString("share_title"))
                                .putString("share_content", data.getString("share_content"))
                                .putString("pay_success_image", data.getString("order_pay_img"))
                                .putString("share_type", share_type)
                                .putInt("stock_number", stock_number)
                                .putString("service_phone", customer_service_phone)
                                .putString("app_share_host", h5_domain_name)
                                .putString("app_share_host_risk", act_share_domain_name)
                                .apply();

                        // Same rule as in onBindView: only non-empty server values replace the
                        // current text and images.
                        String content = data.getString("share_content");
                        if (!TextUtils.isEmpty(content)) {
                            shareDes = content;
                        }
                        String title = data.getString("share_title");
                        String img = data.getString("share_img");
                        if (!TextUtils.isEmpty(img)) {
                            shareImage = img;
                            shareWechatImage = img;
                        }
                        if (!TextUtils.isEmpty(title)) {
                            shareSlogan = title;
                        }
                    } catch (Exception e) {
                        // Any parsing failure, such as a missing data object, is caught here, and
                        // the fields keep their previous values.
                        e.printStackTrace();
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                })
                .build()
                .get();
    }
}
