/*
 * Builds a shareable group-buy card. newInstance packs the product and group data into the
 * fragment arguments, and onBindView reads them back to fill the card. onBindView also builds a
 * join-group link from groupSn and uid, renders that link as a QR bitmap, and loads both the QR
 * bitmap and the thumbnail with Glide. It then fills in the title, prices and counts.
 * getShareBitmap snapshots mLayoutShare into a separate bitmap, so it only gives a useful image
 * after the views are bound and laid out. Through CustomAdapt, AutoSize scales this fragment
 * against a 500dp height rather than the width.
 */
package com.qualeza.latte.ec.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.joanzapata.iconify.widget.IconTextView;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShareTuanFragment extends BaseEcFragment implements CustomAdapt {
    @BindView(R2.id.ivImage)
    AppCompatImageView mIvImage;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvNumber)
    AppCompatTextView mTvNumber;
    @BindView(R2.id.tvPrice)
    AppCompatTextView mTvPrice;
    @BindView(R2.id.tvOriginalPrice)
    AppCompatTextView mTvOriginalPrice;

    @BindView(R2.id.tvTag)
    AppCompatTextView mTvTag;
    @BindView(R2.id.layoutTag)
    LinearLayoutCompat mLayoutTag;
    @BindView(R2.id.layout1)
    LinearLayoutCompat mLayout1;
    @BindView(R2.id.iconArrow1)
    IconTextView mIconArrow1;
    @BindView(R2.id.layout2)
    LinearLayoutCompat mLayout2;
    @BindView(R2.id.iconArrow2)
    IconTextView mIconArrow2;
    @BindView(R2.id.layout3)
    LinearLayoutCompat mLayout3;
    @BindView(R2.id.iconArrow3)
    IconTextView mIconArrow3;
    @BindView(R2.id.layout4)
    LinearLayoutCompat mLayout4;
    @BindView(R2.id.ivQr)
    AppCompatImageView mIvQr;
    @BindView(R2.id.layoutQr)
    LinearLayoutCompat mLayoutQr;
    @BindView(R2.id.layoutShare)
    View mLayoutShare;

    int type;

    private String pic = "";
    private String mShareAvatar = "";
    private String mShareUserName = "";
    private String groupSn = "";


    /**
     * Each argument is stored under a string key that onBindView reads back. The keys must match
     * in both places, and they are not always the parameter names: shareNumber, for example, is
     * stored as "goods_sale_num".
     */
    public static ShareTuanFragment newInstance(String groupSn, int id, long uid, String thumb, String title, double original, double shop, int success_num, int differ_num,int shareNumber,int platformType) {
        ShareTuanFragment fragment = new ShareTuanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("platformType", platformType);
        bundle.putString("thumb", thumb);
        bundle.putString("title", title);
        bundle.putDouble("original", original);
        bundle.putLong("uid", uid);
        bundle.putDouble("shop", shop);
        bundle.putInt("success_num", success_num);
        bundle.putInt("differ_num", differ_num);
        bundle.putString("groupSn", groupSn);
        bundle.putInt("goods_sale_num", shareNumber);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.frag_share_tuan;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Turns on AutoSize's per-fragment adaptation, so the isBaseOnWidth and getSizeInDp values
        // below apply to this fragment.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        Bundle bundle = getArguments();
        pic = bundle.getString("thumb");
        String title = bundle.getString("title");
        double shop = bundle.getDouble("shop");
        double original = bundle.getDouble("original");
        int id = bundle.getInt("id");
        int differ_num = bundle.getInt("differ_num");
        int platformType = bundle.getInt("platformType");
        int success_num = bundle.getInt("success_num");
        int goods_sale_num = bundle.getInt("goods_sale_num");
        long uid = bundle.getLong("uid");
        groupSn = bundle.getString("groupSn");

        // The uid is written into the link twice, once as uid and once as share_user, and groupSn
        // is concatenated into the query as it is.
        String url = ShareUtil.shareLink(1, "h5/index.html#/joinGroup?groupSn=" + groupSn + "&uid=" + uid + "&share_from=goods_img&app_type=android&share_user=" + uid);

        // Makes a square QR code, 38pt on each side converted to pixels for this screen, drawn
        // black on white from the share URL.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(url, AutoSizeUtils.pt2px(mContext, 38), AutoSizeUtils.pt2px(mContext, 38), "UTF-8", "H", "0", Color.BLACK, Color.WHITE);

        // Glide loads the in-memory QR bitmap the same way it loads the thumbnail URL on the next
        // line.
        GlideApp.with(this).load(bitmap).apply(ImageOptionUtils.getNormalOptions()).into(mIvQr);
        GlideApp.with(this).load(pic).apply(ImageOptionUtils.getNormalOptions()).into(mIvImage);

        mTvTitle.setText(title);
        // The double is concatenated with Java's default formatting and is not rounded to two
        // places. For example, 9.9 gives "¥9.9" and 10.0 gives "¥10.0".
        String mPrice = "¥" + shop;
        String mOriginalPrice = "¥" + original;
        SpannableString spanPrice = new SpannableString(mPrice);
        mTvPrice.setText(spanPrice);
        SpannableString spanOriginalPrice = new SpannableString(mOriginalPrice);
        // The strikethrough covers the whole string, from index 0 to its length, so the currency
        // sign is crossed out too.
        spanOriginalPrice.setSpan(new StrikethroughSpan(), 0, mOriginalPrice.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOriginalPrice.setText(spanOriginalPrice);
        // With success_num 3 and goods_sale_num 120, this reads "3人成团 | 销量120".
        mTvNumber.setText(success_num + "人成团 | 销量" + goods_sale_num);
        mTvTag.setText("仅剩" + differ_num + "个名额");

    }

    /**
     * Captures mLayoutShare through the drawing cache. It forces caching on, uses a transparent
     * (0) background, builds the cache, copies the cached bitmap, and then puts the view's own
     * cache settings back. It returns null if no cache bitmap could be produced.
     */
    public Bitmap getShareBitmap() {
        View v = mLayoutShare;
        // Clears focus and pressed state first so that no highlight is drawn into the snapshot.
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A cache that already exists may have been drawn with the old background colour, so it is
        // discarded before being rebuilt with colour 0.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The copy has to be made before destroyDrawingCache releases the cached bitmap; the
        // caller keeps this copy.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize scale against the screen height, using the 500dp from
        // getSizeInDp as the design size.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 500;
    }

}
