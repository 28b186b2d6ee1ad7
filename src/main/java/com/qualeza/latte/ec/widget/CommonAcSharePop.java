/*
 * Builds a popup for sharing an activity page, filled from the share fields of one
 * MultipleItemEntity and from the stored user's name, avatar, id and member type. The constructor
 * does all the setup. It binds views, builds the H5 url and mini-program path, wires the share,
 * cancel and save buttons, and fills the item grid through CommAcItemAdapter. It then sets the QR
 * image either from a server-generated code (getQr) or from one drawn locally, and picks one of
 * three card layouts. Both share buttons hand the same text, thumbnail, url and path to
 * ShareUtil.shareWithSafe. The save button renders mLayoutShare through getShareBitmap and passes
 * the result to the listener given to setListener; without that listener the click does nothing.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.AppUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class CommonAcSharePop extends BasePopupWindow {
    private Context context;
    private AppCompatImageView avatarImg;
    private View mLayoutShare;
    private AppCompatTextView nameTv;
    private AppCompatTextView nameStuffTv;
    private AppCompatImageView mIvQr;
    private RecyclerView recyclerView;
    private AppCompatImageView mIvQrAvatar;
    String name;
    /**
     * Relative H5 page prefix. The constructor appends the share id and user id, so share id "12"
     * and user id 5 give "h5/index.html#/ActivityPage?id=12&uid=5".
     */
    public String COMMON_SHARE_H5 = "h5/index.html#/ActivityPage?id=";
    private String url;
    private String goods_title;
    private String content;
    private String goods_thumb;
    /**
     * Mini-program path passed as the last argument of each shareWithSafe call. It is built as
     * "pages/AutoPage/AutoPage?id=<shareId>&rid=<userId>".
     */
    private String mpPath = "";
    private boolean bitmapIsReady = false;
    private int goods_id = 0;
    private long userId = 0;
    /**
     * Comma-joined share id, user id and member type, sent as the "scene" parameter of the QR
     * request. A zero user id becomes an empty slot, so share id "12", user id 0 and member type 2
     * give "12,,2".
     */
    private String mScene = "";
    private List<MultipleItemEntity> data;
    private CommAcItemAdapter mAdapter;

    private CardView mCardView;
    private AppCompatTextView mPopAcShareTitle;
    private LinearLayoutCompat mLayoutSave;
    private ConstraintLayout mPopAcShareRlRoot;
    /**
     * The entity must carry its share fields as Strings, its item list as a List and
     * SHARE_IS_SHOW_IMG as an Integer. A missing SHARE_IS_SHOW_IMG fails when it is unboxed in the
     * comparison with 1.
     */
    public CommonAcSharePop(Context context, MultipleItemEntity entity) {
        super(context);
        this.context = context;
        int memberType = DataBaseUtil.getMemberType();
        name = DataBaseUtil.getUserInfo().getName();
        userId = DataBaseUtil.getUserId();
        avatarImg = findViewById(R.id.pop_ac_share_avatar);
        mLayoutShare = findViewById(R.id.pop_ac_share_bg);
        nameTv = findViewById(R.id.pop_ac_share_name);
        nameStuffTv = findViewById(R.id.pop_ac_share_name_stuff);
        mIvQr = findViewById(R.id.pop_ac_share_ivMini);
        recyclerView = findViewById(R.id.pop_ac_share_list);
        mIvQrAvatar = findViewById(R.id.pop_ac_share_qrAvatar);
        String shareId = (String) entity.getField(CommonOb.Share.SHARE_ID);
        mCardView = findViewById(R.id.pop_ac_share_card);
        mPopAcShareTitle = findViewById(R.id.pop_ac_share_title);
        mLayoutSave = findViewById(R.id.layoutSave);
        mPopAcShareRlRoot = findViewById(R.id.pop_ac_share_rl_root);
        // The share id and user id are read before this line, and the url is fixed here. Later
        // clicks reuse it unchanged.
        url = COMMON_SHARE_H5 + shareId + "&uid=" + userId;
        goods_title = (String) entity.getField(CommonOb.Share.SHARE_TITLE);
        content = (String) entity.getField(CommonOb.Share.SHARE_CONTENT);
        goods_thumb = (String) entity.getField(CommonOb.Share.SHARE_IMG);
        mpPath = "pages/AutoPage/AutoPage?id=" + shareId + "&rid=" + userId;
        data = (List<MultipleItemEntity>) entity.getField(CommonOb.MultipleFields.LIST);
        String avatar = DataBaseUtil.getUserInfo().getAvatar();
        // The same circular avatar goes both beside the name and over the QR code. getQr later
        // hides the QR copy when the server reports a default code.
        if (EmptyUtils.isNotEmpty(avatar)) {
            GlideApp.with(context).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(avatarImg);
            GlideApp.with(context).load(avatar).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvQrAvatar);
        }

        // Members with type above 1 get a narrower name of 5 ems. With a name, the suffix view is
        // shown and the name gets only a 6 px left margin. Without one, the suffix is hidden and a
        // 16 px right margin is added. setMargins takes raw pixels, not pt.
        if (memberType > 1) {
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) nameTv.getLayoutParams();
            if (EmptyUtils.isNotEmpty(name)) {
                nameTv.setText(name);
                layoutParams.setMargins(6, 0, 0, 0);
                nameStuffTv.setVisibility(View.VISIBLE);
            } else {
                layoutParams.setMargins(6, 0, 16, 0);
                nameStuffTv.setVisibility(View.GONE);
            }
            nameTv.setLayoutParams(layoutParams);
            nameTv.setMaxEms(5);
        } else {
            if (EmptyUtils.isNotEmpty(name)) {
                nameTv.setText(name);
            }
            nameStuffTv.setVisibility(View.GONE);
            nameTv.setMaxEms(10);
        }
        findViewById(R.id.btnCancel).setOnClickListener(view -> {
            if (isShowing())
                dismiss();
        });
        // The name is read again from DataBaseUtil at click time, so it reflects any change since
        // construction. The built text, such as "【name】向您推荐：title", is passed both as the title
        // and as the seventh argument; without a name the brackets are dropped.
        findViewById(R.id.click_wx).setOnClickListener(view -> {
            String name = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            String s = "";
            if (EmptyUtils.isEmpty(name)) {
                s = "向您推荐：" + goods_title;
            } else {
                s = "【" + name + "】向您推荐：" + goods_title;
            }
            ShareUtil.shareWithSafe(0, s, content, goods_thumb, url, "", s, mpPath);

        });
        // Uses the name field captured in the constructor and may set it to an empty string. The
        // seventh argument here is empty, and type 1 is passed instead of 0.
        findViewById(R.id.click_wx_f).setOnClickListener(view -> {
            if (TextUtils.isEmpty(name)) {
                name = "";
            }
            String s = "";
            if (EmptyUtils.isEmpty(name)) {
                s = "向您推荐：" + goods_title;
            } else {
                s = "【" + name + "】向您推荐：" + goods_title;
            }
            ShareUtil.shareWithSafe(1, s, content, goods_thumb, url, "", "", mpPath);
        });

        findViewById(R.id.btnCancel).setOnClickListener(view -> {
            if (isShowing())
                dismiss();
        });
        // getShareBitmap can return null, and that null is passed on to the listener as is. The
        // second argument is always an empty string.
        findViewById(R.id.layoutSave).setOnClickListener(view -> {
            if (listener != null)
                listener.shareBitmapSave(getShareBitmap(), "");
        });
        initAdapter();

        AppCompatImageView bgImg = findViewById(R.id.pop_ac_share_img_bg);
        AppCompatImageView bgHalfImg = findViewById(R.id.pop_ac_share_img_bg_half);
        AppCompatTextView timeTv = findViewById(R.id.pop_ac_share_time);
        AppCompatImageView logSmallImg = findViewById(R.id.pop_ac_share_log_small);
        AppCompatTextView lineTv = findViewById(R.id.pop_ac_share_line);
        String background = (String) entity.getField(CommonOb.Share.SHARE_BACKGROUND);
        String end = (String) entity.getField(CommonOb.Share.SHARE_END);
        String custom = (String) entity.getField(CommonOb.Share.SHARE_CUSTOM);
        String backgroundColor = (String) entity.getField(CommonOb.Share.SHARE_BACKGROUND_COLOR);

        // A non-empty end value shows as "<end> 专场结束". Otherwise the time view keeps its space but
        // is invisible; the layout branches below may change its visibility again.
        if (EmptyUtils.isNotEmpty(end)) {
            timeTv.setText(end + " 专场结束");
            timeTv.setVisibility(View.VISIBLE);
        } else {
            timeTv.setVisibility(View.INVISIBLE);
        }
        // If reading the preference throws, share_type stays "mp" and the server QR path is used.
        String share_type = "mp";
        try {
            share_type = LattePreference.getAppPreference().getString("share_type", "mp");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // "mp" asks the server for a code tied to mScene. Any other value draws a 64 pt square
        // code of ShareUtil.shareLink(1, url) on the device, with error level "H" and margin "0".
        // In that case the bitmap is ready at once, so bitmapIsReady is set right away instead of
        // in a Glide callback.
        if ("mp".equals(share_type)) {
            mScene = shareId + "," + (userId == 0 ? "" : userId) + "," + DataBaseUtil.getMemberType();
            getQr();
        } else {
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(ShareUtil.shareLink(1, url), AutoSizeUtils.pt2px(context, 64), AutoSizeUtils.pt2px(context, 64), "UTF-8",
                    "H", "0", Color.BLACK, Color.WHITE);
            bitmapIsReady = true;
            GlideApp.with(context)
                    .load(bitmap)
                    .into(mIvQr);
        }
        // A value of 1 shows the card, the save button and the title; any other value hides all
        // three.
        if ((Integer) entity.getField(CommonOb.Share.SHARE_IS_SHOW_IMG) == 1) {
            // With a custom image, the card is measured with unspecified specs (0, 0) to get its
            // natural height. The background image gets that height, and the inner root's top
            // margin becomes 60% of it; a 1000 px card gives a 600 px margin. The list, line, time
            // and small logo are hidden so only the image and QR remain.
            if (EmptyUtils.isNotEmpty(custom)) {
                mCardView.measure(0, 0);
                int height = mCardView.getMeasuredHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bgImg.getLayoutParams();
                layoutParams.height = height;
                bgImg.setLayoutParams(layoutParams);
                GlideApp.with(context).load(custom).apply(ImageOptionUtils.getNormalOptions()).into(bgImg);
                recyclerView.setVisibility(View.GONE);
                lineTv.setVisibility(View.INVISIBLE);
                mPopAcShareRlRoot.setBackground(null);
                timeTv.setVisibility(View.GONE);
                logSmallImg.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mPopAcShareRlRoot.getLayoutParams();
                layoutParams2.setMargins(AutoSizeUtils.pt2px(context, 10), (int) (height * 0.6), AutoSizeUtils.pt2px(context, 10), AutoSizeUtils.pt2px(context, 10));
                mPopAcShareRlRoot.setLayoutParams(layoutParams2);
            } else {
                // Without a custom image, the root gets a rounded white background and a 184 pt
                // top margin below the half background, and the item list is shown. The margins
                // are set on the same params object that was just applied.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPopAcShareRlRoot.getLayoutParams();
                mPopAcShareRlRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_8_ec_ffffff));
                mPopAcShareRlRoot.setLayoutParams(layoutParams);
                layoutParams.setMargins(AutoSizeUtils.pt2px(context, 10), AutoSizeUtils.pt2px(context, 184), AutoSizeUtils.pt2px(context, 10), AutoSizeUtils.pt2px(context, 10));
                recyclerView.setVisibility(View.VISIBLE);
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                if (EmptyUtils.isNotEmpty(backgroundColor)) {
                    mLayoutShare.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                if (EmptyUtils.isNotEmpty(background)) {
                    GlideApp.with(context).load(background).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(context, 8))).into(bgHalfImg);
                }

                lineTv.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);
                logSmallImg.setVisibility(View.VISIBLE);
            }
            mCardView.setVisibility(View.VISIBLE);
            mLayoutSave.setVisibility(View.VISIBLE);
            mPopAcShareTitle.setVisibility(View.VISIBLE);
        } else {
            mCardView.setVisibility(View.GONE);
            mLayoutSave.setVisibility(View.GONE);
            mPopAcShareTitle.setVisibility(View.GONE);
            timeTv.setVisibility(View.VISIBLE);
            logSmallImg.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        mAdapter = new CommAcItemAdapter(data);
        // The grid is fixed at three columns, and each cell is bound by CommAcItemAdapter.convert.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share_activity_layout);
    }

    /**
     * Posts the raw scene, the page and referrer_uid 0 to the QR endpoint, and reads data.qr_url
     * and data.is_default from the reply. An is_default of 1 hides the avatar overlay. The Glide
     * listener returns false in both callbacks, so Glide still sets the drawable or error itself.
     * Request errors go to GlobleError.
     */
    private void getQr() {
        RestClient.builder()
                .url("v1/public/qr-code")
                .params("scene", mScene)
                .params("page", "pages/AutoPage/AutoPage")
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                        String string = jsonObject.getString("qr_url");
                        int isDefault = jsonObject.getIntValue("is_default");
                        mIvQrAvatar.setVisibility(isDefault == 1 ? View.GONE : View.VISIBLE);
                        GlideApp.with(context)
                                .load(string)
                                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(context, 4)))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        bitmapIsReady = true;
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


    }

    private OnClickSaveShareListener listener;

    /**
     * Renders mLayoutShare through its drawing cache. Any existing cache is dropped when a
     * background color was set, so the new one is built over a transparent background. The result
     * is copied with createBitmap before destroyDrawingCache frees the cache. The view's cache
     * flag and color are restored afterwards. If the cache cannot be built the method returns null
     * early, and those two settings are then left changed.
     */
    public Bitmap getShareBitmap() {
        View view = mLayoutShare;
        view.clearFocus();
        view.setPressed(false);
        final boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        final int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        final Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    public void setListener(OnClickSaveShareListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the rendered share card when the save button is tapped. The url argument is always an
     * empty string in the calls shown here.
     */
    public interface OnClickSaveShareListener {
        void shareBitmapSave(Bitmap bitmap, String url);
    }

    /**
     * 活动分享 单品
     */
    protected class CommAcItemAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
        public CommAcItemAdapter(List<MultipleItemEntity> data) {
            super(R.layout.item_common_ac_share, data);
        }

        /**
         * Binds one cell: the image is loaded with rounded corners of AppUtil.px2dip(mContext, 4).
         * Title and price are set only when non-empty, the price shown as "¥" plus
         * TonnyUtil.doubleTrans of the value. A null item leaves the cell as it is.
         */
        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            if (EmptyUtils.isEmpty(item))
                return;
            String title = item.getField(CommonOb.MultipleFields.TITLE);
            String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            // The price field is unboxed into a primitive double, so the item must hold a number
            // under SHOP_PRICE.
            double price = item.getField(CommonOb.GoodFields.SHOP_PRICE);
            AppCompatImageView imageView = helper.getView(R.id.item_pop_ac_share_img);
            AppCompatTextView titleView = helper.getView(R.id.item_pop_ac_share_title);
            AppCompatTextView priceView = helper.getView(R.id.item_pop_ac_share_price);
            GlideApp
                    .with(mContext)
                    .load(imageUrl)
                    .apply(ImageOptionUtils.getRoundOptions(AppUtil.px2dip(mContext, 4)))
                    .into(imageView);
            if (EmptyUtils.isNotEmpty(title)) {
                titleView.setText(title);
            }
            if (EmptyUtils.isNotEmpty(price)) {
                priceView.setText("¥" + TonnyUtil.doubleTrans(price));
            }
        }
    }
}
