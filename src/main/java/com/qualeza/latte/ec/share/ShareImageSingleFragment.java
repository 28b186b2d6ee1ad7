/*
 * Builds a shareable goods poster. A factory puts the goods data into the arguments, and setLayout
 * picks one of two layouts from the stored user profile. onBindView fills the views with the
 * image, title, prices, end time and the sharer's avatar and name, then places a QR code. The QR
 * code is either fetched from the server (share type "mp") or generated locally for a web link.
 * bitmapIsReady records when the QR image is in place, and getShareBitmap then snapshots the
 * poster container into a standalone Bitmap.
 */
package com.qualeza.latte.ec.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class ShareImageSingleFragment extends BaseEcFragment implements CustomAdapt {

    /**
     * Kept to 23 characters, the tag length limit that Log enforces on older Android releases.
     */
    private static final String TAG = "ShareImageSingleFragmen";

    /**
     * Short form without uid, time, subTitle or memberType. onBindView then reads uid as 0 and
     * memberType as 1, so the ID label is used. It reads subTitle as null, so the subtitle row is
     * hidden.
     */
    public static ShareImageSingleFragment newInstance(int id, String thumb, String title, double original, double shop, int platformType) {

        final ShareImageSingleFragment fragment = new ShareImageSingleFragment();
        final Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("platformType", platformType);
        args.putString("thumb", thumb);
        args.putString("title", title);
        args.putDouble("original", original);
        args.putDouble("shop", shop);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Full form for posters that also show the sharer's uid, an end time and a subtitle. A
     * memberType above 1 switches the label shown before the uid.
     */
    public static ShareImageSingleFragment newInstance(int id, long uid, String thumb, String title, double original, double shop, String time, String subTitle, int platformType, int memberType) {

        final ShareImageSingleFragment fragment = new ShareImageSingleFragment();
        final Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("thumb", thumb);
        args.putString("title", title);
        args.putString("time", time);
        args.putInt("platformType", platformType);
        args.putDouble("original", original);
        args.putDouble("shop", shop);
        args.putLong("uid", uid);
        args.putString("subTitle", subTitle);
        args.putInt("memberType", memberType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Goods image URL taken from the "thumb" argument and loaded into the top image.
     */
    private String pic = "";

    @BindView(R2.id.guidelineTop)
    Guideline mGuidelineTop;
    @BindView(R2.id.guidelineBottom)
    Guideline mGuidelineBottom;
    private ShareGridAdapter adapter;
    @BindView(R2.id.ivTitle)
    AppCompatImageView mIvTitle;
    @BindView(R2.id.ivTop)
    AppCompatImageView mIvTop;
    @BindView(R2.id.tvShopPrice)
    AppCompatTextView mTvShopPrice;
    @BindView(R2.id.tvMarketPrice)
    AppCompatTextView mTvMarketPrice;
    @BindView(R2.id.ivQr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.tvNickName)
    AppCompatTextView mTvNickName;
    @BindView(R2.id.tvText)
    AppCompatTextView mTvText;
    @BindView(R2.id.layoutShare)
    ConstraintLayout mLayoutShare;
    @BindView(R2.id.ivQrAvatar)
    AppCompatImageView mIvQrAvatar;
    /**
     * Avatar and name of the logged-in user. They stay empty strings if the profile lookup in
     * onBindView throws, and Glide is then given an empty model.
     */
    private String mShareAvatar = "";
    private String mShareUserName = "";
    private String miniUrl = "";
    @BindView(R2.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R2.id.tvSubTitle)
    AppCompatTextView mTvSubTitle;
    @BindView(R2.id.layoutTime)
    LinearLayoutCompat mLayoutTime;
    @BindView(R2.id.layoutMember)
    LinearLayoutCompat mLayoutMember;
    /**
     * Comma-separated id,uid,memberType string sent as the scene of the QR request. onBindView
     * builds it before getQr reads it.
     */
    private String mScene = "";
    /**
     * Set true once a QR image is in mIvQr. For a locally generated code this happens at once. For
     * a server code it happens only in Glide's onResourceReady, so the flag stays false while the
     * request is pending or if the load fails.
     */
    private boolean bitmapIsReady = false;
    /**
     * Profile share style read in setLayout. A value of 1, or having no access token, selects the
     * frag_share_image_single_2 layout.
     */
    private int shareStyle = 1;
    private UserProfile userInfo;

    @Override
    public Object setLayout() {
        // Any other share style with a non-empty access token selects frag_share_image_single. If
        // anything in the profile lookup throws, the fallback is the _2 layout, the same as when
        // logged out.
        try {
            UserProfile userInfo = DataBaseUtil.getUserInfo();
            shareStyle = 1;
            if (!TextUtils.isEmpty(userInfo.getAccessToken())) {
                shareStyle = userInfo.getShareStyle();
                if (shareStyle == 1) {
                    return R.layout.frag_share_image_single_2;
                }
                return R.layout.frag_share_image_single;
            } else {
                return R.layout.frag_share_image_single_2;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return  R.layout.frag_share_image_single_2;
        }

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        try {
            userInfo = DataBaseUtil.getUserInfo();
            mShareAvatar = userInfo.getAvatar();
            mShareUserName = userInfo.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Arguments must come from a newInstance factory; a fragment created any other way has a
        // null Bundle here.
        final Bundle args = getArguments();
        pic = args.getString("thumb");
        final String title = args.getString("title");
        final int id = args.getInt("id");
        final int platformType = args.getInt("platformType", 2);
        long uid = args.getLong("uid");
        double original = args.getDouble("original");
        double shop = args.getDouble("shop");
        String time = args.getString("time");
        String subTitle = args.getString("subTitle");


        // Web link to the goods detail page carrying the goods id, with the uid passed as both uid
        // and share_user. Only the local QR branch below uses it.
        String urls = ShareUtil.shareLink(1, "h5/index.html#/goodsDetail?id=" + id + "&uid=" +  uid + "&share_from=goods_img&app_type=android&share_user=" + uid);
        int memberType = args.getInt("memberType", 1);
        String type = "mp";
        try {
            // share_type defaults to "mp", and a failed preference read also leaves "mp", so the
            // server QR path is the fallback.
            type = LattePreference.getAppPreference().getString("share_type", "mp");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("mp".equals(type)) {
            // A zero id or uid becomes an empty field rather than "0". For example, id 12, uid 0
            // and member type 2 give "12,,2". The scene must be set before getQr is called.
            mScene = new StringBuffer().append(id == 0 ? "" : id).append(",")
                    .append(uid == 0 ? "" : uid).append("," + DataBaseUtil.getMemberType()).toString();
            getQr();
        } else {
            // Local path: the QR code encodes the web link at 64 pt square, converted to pixels to
            // match the AutoSize scale. The bitmap exists as soon as this call returns, so
            // readiness is set immediately.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(urls,
                    AutoSizeUtils.pt2px(mContext, 64),
                    AutoSizeUtils.pt2px(mContext, 64),
                    "UTF-8",
                    "H",
                    "0",
                    Color.BLACK,
                    Color.WHITE);
            bitmapIsReady = true;
            GlideApp.with(this).load(bitmap).into(mIvQr);
        }
        // A memberType above 1 labels the uid as an invitation code; otherwise it is labelled as
        // an ID.
        mTvText.setText((memberType > 1 ? "邀请码：" : "ID：") + uid);
        GlideApp.with(this)
                .load(pic).apply(ImageOptionUtils.getNormalOptions()).into(mIvTop);
        mTvTitle.setText(title);
        String strShop = "¥ " + TonnyUtil.doubleTrans(shop);
        String strOriginal = "原价 ¥" + TonnyUtil.doubleTrans(original);
        mTvShopPrice.setText(strShop);
        TonnyUtil.tonnyShopCartMoneyStyle(getActivity(), mTvShopPrice);
        final SpannableString spanString = new SpannableString(strOriginal);
        final StrikethroughSpan span = new StrikethroughSpan();
        // The strike starts at index 3, the ¥ sign after the two-character label and its space,
        // and runs to the end. The label itself stays unstruck.
        spanString.setSpan(span, 3, strOriginal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvMarketPrice.setText(spanString);
        if (TextUtils.isEmpty(subTitle)) {
            mTvTime.setText(time + "结束");
        } else {
            mTvTime.setText(time + "结束");
        }
        // The subtitle row is shown only for a non-empty subtitle and collapsed otherwise.
        if (!TextUtils.isEmpty(subTitle)) {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(subTitle);
        } else {
            mTvSubTitle.setVisibility(View.GONE);
        }
        mTvMarketPrice.setVisibility(View.VISIBLE);
        // Both avatar views get the same circular image. mIvQrAvatar is the one getQr later hides
        // when the server reports a default QR.
        GlideApp.with(mContext).load(mShareAvatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvAvatar);
        GlideApp.with(mContext).load(mShareAvatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvQrAvatar);
        String strNickName = mShareUserName + "的颂易购小店";
        mTvNickName.setText(strNickName);
    }

    /**
     * Requests a QR image for the mini program goods page, sending mScene and a referrer_uid of 0.
     * The response must contain a data object with qr_url and is_default; is_default 1 hides the
     * avatar overlay on the QR code. The call is added to mCalls together with the fragment's
     * other requests.
     */
    private void getQr() {
        Call call = RestClient
                .builder()
                .url("v1/public/qr-code")
                .params("scene", mScene)//id,uid,memberType
                .params("page", "pages/goodsDetail/goodsDetail")
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject res = JSON.parseObject(response);
                        JSONObject jsonObject = res.getJSONObject("data");
                        String qr_url = jsonObject.getString("qr_url");
                        int is_default = jsonObject.getIntValue("is_default");
                        mIvQrAvatar.setVisibility(is_default == 1 ? View.GONE : View.VISIBLE);
                        // Loads the image with 4 pt rounded corners. The listener only sets
                        // bitmapIsReady, and returning false from both callbacks lets Glide carry
                        // on with its normal display or error handling.
                        GlideApp.with(mContext).load(qr_url).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4))).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Log.d(TAG, "onResourceReady: ");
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
     * Snapshots mLayoutShare through the view drawing cache. Focus and pressed state are cleared
     * first so highlights are not captured. Caching is forced on and the background colour set to
     * 0, and a cache built under a non-zero colour is discarded so it is redrawn. Returns null if
     * no cache bitmap was produced. Otherwise it copies the cache, because destroyDrawingCache
     * recycles it, then restores the view's original cache flag and colour.
     */
    public Bitmap getShareBitmap() {

        View view = mLayoutShare;
        // 拿到图像前，先禁止焦点
        view.clearFocus();
        // 拿到图像前，禁止点击事件
        view.setPressed(false);
        // 开启绘图缓存
        final boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        final int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        // 清楚缓存
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        final Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // 将缓存变更为旧值
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    /**
     * Lets a caller check, before calling getShareBitmap, that the QR image is already drawn into
     * the poster.
     */
    public boolean isBitmapIsReady() {
        return bitmapIsReady;
    }

    /**
     * Because isBaseOnWidth returns false, AutoSize scales this screen against a design height of
     * 875 units instead of the width.
     */
    @Override
    public float getSizeInDp() {
        return 875;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
