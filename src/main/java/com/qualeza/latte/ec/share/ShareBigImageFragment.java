/*
 * Shows a shareable card for one goods item, made of a large image, the user's name and avatar,
 * and a QR code for the goods. newInstance stores the image URL and goods id as arguments, and
 * onBindView reads them back and loads the image. The stored share_type preference then picks the
 * QR source: "mp" asks the server for a QR image through getQr, while any other value builds a QR
 * bitmap locally from an H5 link. bitmapIsReady turns true once a QR is in place, so the owner can
 * check isBitmapIsReady before calling getShareBitmap to snapshot the card into a Bitmap.
 */
package com.qualeza.latte.ec.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

/**
 * 分享大图
 */

public class ShareBigImageFragment extends BaseEcFragment {
    /**
     * These view fields are filled by ShareBigImageFragment_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R2.id.imageView)
    AppCompatImageView mImageView;
    @BindView(R2.id.layoutShareContent)
    ConstraintLayout mLayoutShareContent;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.ivQr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.tvName)
    AppCompatTextView tvName;
    private String imageUrl = "";//上个界面穿过来的图片
    /**
     * Goods id from the arguments; it starts the QR scene and goes into the H5 link.
     */
    private String id = "";
    /**
     * Comma-separated scene sent to the QR endpoint; it is built in onBindView just before getQr
     * runs.
     */
    private String mScene = "";

    @Override
    public Object setLayout() {
        return R.layout.frag_share_big_image;
    }

    /**
     * Both values go into the fragment's arguments, and onBindView reads them back under the same
     * "data" and "id" keys.
     */
    public static ShareBigImageFragment newInstance(String data,String id) {
        ShareBigImageFragment fragment = new ShareBigImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Click handler bound to the big image; its body is empty.
     */
    @OnClick({R2.id.imageView})
    void onImageClick() {
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // getArguments is dereferenced directly, so the fragment is expected to be created through
        // newInstance.
        imageUrl = getArguments().getString("data");
        id = getArguments().getString("id");
        mLayoutShareContent.setVisibility(View.VISIBLE);
        // Both outcomes of the image load stop the loading indicator and return false, which lets
        // Glide still deliver the image or error to the view.
        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LatteLoader.newInstace().stopLoading();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LatteLoader.newInstace().stopLoading();
                        return false;
                    }
                })
                .into(mImageView);
        String shareType;
        // An exception while reading the preference falls back to "mp", the same default used when
        // the key is absent.
        try {
            shareType = LattePreference.getAppPreference().getString("share_type", "mp");
        }catch (Exception e){
            e.printStackTrace();
            shareType = "mp";
        }
        long uid = DataBaseUtil.getUserId();
        // Example scene: goods 12, no logged-in user (uid 0) and member type 1 give "12,,1".
        if("mp".equals(shareType)){
            // scene: goods id, user id (empty when not logged in), member type
            mScene = new StringBuffer()
                    .append(id)
                    .append(",")
                    .append(uid == 0 ? "" : uid)
                    .append("," + DataBaseUtil.getMemberType())
                    .toString();
            // The avatar is shown here, but getQr hides it again when the server reports a default
            // QR.
            mIvAvatar.setVisibility(View.VISIBLE);
            getQr();
        }else {
            // The link targets the H5 goods detail page with the goods id, and the user id goes in
            // as both uid and share_user. Unlike the scene, a uid of 0 is written as "0" here. The
            // bitmap is 60pt square, black on white.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(ShareUtil.shareLink(1,new StringBuffer()
                    .append("h5/index.html#")
                    .append("/goodsDetail?")
                    .append("id=")
                    .append(id)
                    .append("&uid=")
                    .append(uid)
                    .append("&share_from=goods_img")
                    .append("&app_type=android")
                    .append("&share_user=")
                    .append(uid)
                    .toString()),
                    AutoSizeUtils.pt2px(mContext, 60),
                    AutoSizeUtils.pt2px(mContext, 60),
                    "UTF-8",
                    "H",
                    "0",
                    Color.BLACK,
                    Color.WHITE);
            // The local bitmap exists as soon as this call returns, so ready is set right away,
            // before Glide has drawn it.
            bitmapIsReady = true;
            GlideApp.with(this)
                    .load(bitmap)
                    .into(mIvQr);
            mIvAvatar.setVisibility(View.GONE);
        }
        // The parent applies the scale when it draws the card, so the drawing cache taken in
        // getShareBitmap keeps the unscaled size.
        mLayoutShareContent.setScaleX(0.8213f);
        mLayoutShareContent.setScaleY(0.8213f);
        // Name and avatar come from the locally stored user info. The avatar is loaded in link
        // mode too, even though its view is hidden there.
        tvName.setText(DataBaseUtil.getUserInfo().getName());
        GlideApp.with(mContext).load(DataBaseUtil.getUserInfo().getAvatar())
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(mIvAvatar);
    }

    /**
     * Posts the scene, the goods detail page path and referrer_uid 0 to the QR endpoint. On
     * success it reads qr_url and is_default from the response's data object, and an is_default of
     * 1 hides the avatar. bitmapIsReady is set only when the QR image has actually loaded, so a
     * failed load leaves it false. The call is added to mCalls.
     */
    private void getQr() {
        Call call = RestClient.builder()
                .url("v1/public/qr-code")
                .params("scene", mScene)
                .params("page", "pages/goodsDetail/goodsDetail")
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        String qr_url = data.getString("qr_url");
                        int is_default = data.getIntValue("is_default");
                        mIvAvatar.setVisibility(is_default == 1 ? View.GONE : View.VISIBLE);
                        GlideApp.with(mContext).load(qr_url).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        bitmapIsReady = true;
                                        return false;
                                    }
                                }).into(mIvQr);
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * 获取图片
     */
    @SuppressLint("RestrictedApi")
    public Bitmap getShareBitmap() {
        // First drops focus and the pressed state so they are not captured. It then enables the
        // drawing cache with a transparent background, rebuilding any old cache if the background
        // was not transparent. The cache is copied with createBitmap because it is destroyed right
        // afterwards, and then the earlier cache settings are restored. Returns null when no cache
        // could be built.
        View mLayoutShareContent = this.mLayoutShareContent;
        View targetView = mLayoutShareContent;

        targetView.clearFocus();
        targetView.setPressed(false);

        final boolean willNotCacheDrawing = targetView.willNotCacheDrawing();
        targetView.setWillNotCacheDrawing(false);

        final int backgroundColor = targetView.getDrawingCacheBackgroundColor();
        targetView.setDrawingCacheBackgroundColor(0);

        if (backgroundColor != 0) {
            targetView.destroyDrawingCache();
        }
        targetView.buildDrawingCache();

        final Bitmap cache = targetView.getDrawingCache();
        if (cache == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(cache);

        targetView.destroyDrawingCache();
        targetView.setWillNotCacheDrawing(willNotCacheDrawing);
        targetView.setDrawingCacheBackgroundColor(backgroundColor);

        return bitmap;
    }

    /**
     * Starts false for each new fragment; only the local QR path and a successful server QR load
     * set it.
     */
    private boolean bitmapIsReady = false;

    public boolean isBitmapIsReady() {
        return bitmapIsReady;
    }
}
