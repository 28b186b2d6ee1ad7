/*
 * Shows a swipeable gallery of share posters, one for each image path in shareImages, each
 * overlaid with the user's name, avatar and a QR code, and lets the user share or save the poster
 * in view. onBindView reads the user profile, then builds the poster list either at once with a QR
 * bitmap drawn on the device or after a server request returns a QR image URL; both paths end in
 * showBanners, which installs ShareAdapter. The banners list, mLayoutManager's current position
 * and the adapter are shared state: clicks read the current position to pick which poster view to
 * capture, and saving goes through the permission dispatcher, which calls back into saveBitmap.
 */
package com.qualeza.latte.ec.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ShareBitmapLayout;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.viewpagerlayout.AutoPlayRecyclerView;
import com.qualeza.latte.ui.widget.viewpagerlayout.AutoPlaySnapHelper;
import com.qualeza.latte.ui.widget.viewpagerlayout.ScaleLayoutManager;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

@Route(path = "/share/home")
public class ShareGralleyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Paths of the poster background images, filled from the intent extra; they set both the
     * number of dots and the number of posters.
     */
    ArrayList<String> shareImages;
    AutoPlayRecyclerView mRecyclerView;
    ScaleLayoutManager mLayoutManager;
    SharePopuwindow.OnShareLisener mListener;
    private ShareAdapter mAdapter;
    MagicIndicator mMagicIndicator;
    /**
     * One entity per poster; it stays empty until the QR code is ready, and the share and save
     * buttons do nothing while it is empty.
     */
    private List<MultipleItemEntity> banners = new ArrayList<>();
    private Context mContext;
    private int range = 0;
    private boolean isShowNavigation = false;
    private long userId;
    String userName = "";
    String avatar = "";

    @Override
    public int setLayout() {
        return R.layout.dialog_share_grally;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mContext = this;
        mRecyclerView = findViewById(R.id.recycler);
        mLayoutManager = new ScaleLayoutManager(mContext, 20);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // userName, avatar and userId are copied into fields so both poster-building paths can put
        // them on each entity.
        UserProfile userInfo = DataBaseUtil.getUserInfo();
        userName = userInfo.getName();
        avatar = userInfo.getAvatar();
        userId = userInfo.getUserId();

        //邀请码
        StringBuffer sb = new StringBuffer();
        // Builds the scene value from an empty first segment, the user id and the user type; for
        // example, userId 42 with type 1 gives ",42,1".
        sb.append("").append(",").append(userId).append(",").append(userInfo.getType());
        String referrerUid = sb.toString();
        try {
            Bitmap bitmap = null;
            // The share_type preference, defaulting to "mp", chooses the QR source: "wechat" draws
            // a QR code of the web share link on the device, and any other value asks the server
            // for a QR image through getQr.
            if ("wechat".equals(LattePreference.getAppPreference().getString("share_type", "mp"))) {
                String url = ShareUtil.shareLink(1, "h5/index.html?uid=" + userId + "&share_from=poster&app_type=android&share_user=" + userId);
                // The QR code is drawn once, 70pt square converted to pixels, and that same Bitmap
                // is shared by every poster entity.
                bitmap = QRCodeUtil.createQRCodeBitmap(url, AutoSizeUtils.pt2px(mContext, 70), AutoSizeUtils.pt2px(mContext, 70), "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
                for (String path : shareImages) {
                    MultipleItemEntity shareBannerEntity = MultipleItemEntity.builder()
                            .setField(CommonOb.MultipleFields.IMAGE_URL, path)
                            .setField(CommonOb.MultipleFields.NAME, userName)
                            .setField(CommonOb.MultipleFields.TITLE, avatar)
                            .build();
                    // The local QR bitmap goes under TEXT; the adapter falls back to this field
                    // only when EXTEND_1 is absent.
                    shareBannerEntity.setField(CommonOb.MultipleFields.TEXT, bitmap);
                    banners.add(shareBannerEntity);
                }
                showBanners();
            } else
                getQr(referrerUid);


        } catch (Exception e) {
            // Any exception here, such as a null shareImages in the local branch, is only printed;
            // the gallery stays empty, but the buttons and dots below are still wired.
            e.printStackTrace();
        }
        IconTextView ivClose = findViewById(R.id.btnCancel);
        AppCompatTextView tvWx = findViewById(R.id.tvWx);
        AppCompatImageView ivWx = findViewById(R.id.ivWx);
        AppCompatTextView tvBitmap = findViewById(R.id.tvBitmap);
        AppCompatImageView ivBitmap = findViewById(R.id.ivBitmap);

        mMagicIndicator = findViewById(R.id.share_dot_mi);
        // Must run after mRecyclerView is assigned, because it adds a scroll listener to it.
        initMagicIndicator();

        ivClose.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        tvBitmap.setOnClickListener(this);
        ivBitmap.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.tvWx || id == R.id.ivWx) {
            // The captured copy is recycled as soon as shareBitmap returns, so its pixels must not
            // be needed after that call; a null capture is passed through unchanged.
            if (banners.size() > 0) {
                Bitmap viewBitmap = getViewBitmap();
                ShareUtil.shareBitmap(viewBitmap);
                if (viewBitmap != null) {
                    viewBitmap.recycle();
                }
            }
        } else if (id == R.id.tvBitmap || id == R.id.ivBitmap) {
            if (banners.size() > 0) {
                // The captured view and the image URL come from the same current position, so the
                // saved file pairs the visible poster with its own source path; this bitmap is not
                // recycled here because the save may wait for a permission answer.
                int currentPosition = mLayoutManager.getCurrentPosition();
                ShareGralleyActivityPermissionsDispatcher.saveBitmapWithPermissionCheck(this, getViewBitmap(), (String) banners.get(currentPosition).getField(CommonOb.MultipleFields.IMAGE_URL));
            }
        }
    }

    /**
     * Captures the poster at the layout manager's current position by rendering its layoutShare
     * view into the drawing cache and copying the result. It returns null when no adapter is set
     * yet, when that position has no bound view, or when the cache cannot be built.
     */
    private Bitmap getViewBitmap() {
        int currentPosition = mLayoutManager.getCurrentPosition();

        if (mAdapter != null) {
            View appMinView = mAdapter.getViewByPosition(mRecyclerView, currentPosition, R.id.layoutShare);
            if (appMinView == null) {
                return null;
            }
            appMinView.clearFocus();
            appMinView.setPressed(false);

            // Drawing caching is switched on and the cache background set to transparent for the
            // capture; the old values are kept so they can be restored afterwards.
            boolean willNotCache = appMinView.willNotCacheDrawing();
            appMinView.setWillNotCacheDrawing(false);

            // Reset the drawing cache background color to fully transparent
            // for the duration of this operation
            int color = appMinView.getDrawingCacheBackgroundColor();
            appMinView.setDrawingCacheBackgroundColor(0);

            // A cache built earlier with a non-transparent background would otherwise be reused as
            // it is, so it is discarded first to force a rebuild with the transparent one.
            if (color != 0) {
                appMinView.destroyDrawingCache();
            }
            appMinView.buildDrawingCache();
            Bitmap cacheBitmap = appMinView.getDrawingCache();
            if (cacheBitmap == null) {
                return null;
            }

            Bitmap bitmap;
            // The cache bitmap belongs to the view and is freed by destroyDrawingCache below, so a
            // separate copy is returned.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            // Restore the view
            appMinView.destroyDrawingCache();
            appMinView.setWillNotCacheDrawing(willNotCache);
            appMinView.setDrawingCacheBackgroundColor(color);

            return bitmap;
        }
        return null;
    }

    /**
     * Sets up one dot per image path and keeps the selected dot in step with the carousel;
     * getIndicator returns null, so no sliding indicator is drawn and only the dots' own
     * backgrounds change.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts shareImages rather than banners, so the dots exist even before the
                // posters have loaded.
                return shareImages == null ? 0 : shareImages.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.share_pop_dot_layout, null);
                final AppCompatImageView dotImg = contentView.findViewById(R.id.share_indicator_dot);
                commonPagerTitleView.setContentView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Selection swaps the dot background between the selected and the plain white
                // drawables; the leave and enter callbacks are empty, so there is no gradual
                // transition between them.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        dotImg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_focus_white_select));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        dotImg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_focus_white));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the selected dot follows the layout manager's
                // current position while the user is still dragging.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof ScaleLayoutManager) {
                    int currentPosition = ((ScaleLayoutManager) manager).getCurrentPosition();
                    mMagicIndicator.onPageSelected(currentPosition);
                    Log.d("ShareGralley", "onBindView: currentPosition=" + currentPosition);
                }
            }
        });
    }

    /**
     * Posts the scene value to the QR endpoint and, on success, builds one poster entity per image
     * path carrying the returned qr_url and is_default.
     */
    private void getQr(String referrer_uid) {
        final Call call = RestClient.builder()
                .url("v1/public/qr-code")
                .params("scene", referrer_uid)
                .params("page", "pages/index/index")
                .params("referrer_uid", 0)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A malformed response or a missing data object throws inside this try and
                        // is only printed, which leaves the gallery empty.
                        try {
                            //先判断recyclerView是否为空，如果为空则不处理返回数据
                            if (mRecyclerView != null) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject data = jsonObject.getJSONObject("data");
                                String qr_url = data.getString("qr_url");
                                int is_default = data.getIntValue("is_default");

                                for (String path : shareImages) {
                                    MultipleItemEntity shareBannerEntity = MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.IMAGE_URL, path)
                                            .setField(CommonOb.MultipleFields.NAME, userName)
                                            .setField(CommonOb.MultipleFields.TITLE, avatar)
                                            .build();
                                    // The QR URL goes under EXTEND_1, whose presence tells the
                                    // adapter to load the QR code from the network instead of
                                    // using the TEXT bitmap.
                                    shareBannerEntity.setField(CommonOb.ExtendFields.EXTEND_1, qr_url);
                                    shareBannerEntity.setField(CommonOb.ExtendFields.EXTEND_2, is_default);
                                    banners.add(shareBannerEntity);
                                }
                                showBanners();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .raw()
                .error(new GlobleError())
                .build()
                .postRaw();
        // The call is kept in the base activity's mCalls list.
        mCalls.add(call);
    }

    /**
     * Creates a fresh ShareAdapter over the whole banners list; until this runs, mAdapter is null
     * and getViewBitmap returns null.
     */
    public void showBanners() {
        mAdapter = new ShareAdapter(R.layout.item_share_banner, banners);
        mRecyclerView.setAdapter(mAdapter);
        if (banners.size() > 0)
            mRecyclerView.scrollToPosition(0);
    }

    /**
     * Binds one poster: the background image, the QR code, the round avatar and the user name. The
     * layoutShare view in this item is the view getViewBitmap captures.
     */
    class ShareAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {

        public ShareAdapter(int layoutResId, List<MultipleItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
            AppCompatImageView itemImg = helper.getView(R.id.image);
            AppCompatImageView ivQr = helper.getView(R.id.ivMini);
            AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
            String url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
            // The background is centre-cropped and only its top corners are rounded, by 10pt
            // converted to pixels.
            GlideApp.with(mContext)
                    .load(url)
                    .apply(ImageOptionUtils.getNormalOptions().transforms(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.TOP), new CenterCrop()))
                    .into(itemImg);
            // The avatar URL was stored under TITLE when the entity was built.
            String avatar = item.getField(CommonOb.MultipleFields.TITLE);
            Bitmap text = item.getField(CommonOb.MultipleFields.TEXT);

            // EXTEND_1 is present only for QR codes made by the server; otherwise the bitmap drawn
            // on the device, stored under TEXT, is loaded.
            if (item.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                String qr = item.getField(CommonOb.ExtendFields.EXTEND_1);
                GlideApp.with(mContext)
                        .load(qr)
                        .apply(ImageOptionUtils.getNormalOptions())
                        .into(ivQr);
            } else {
                GlideApp.with(mContext)
                        .load(text)
                        .apply(ImageOptionUtils.getNormalOptions())
                        .into(ivQr);
            }

            GlideApp.with(mContext)
                    .load(avatar)
                    .apply(ImageOptionUtils.getCircleAvatarOptions().transform(new CropCircleWithBorderTransformation(10, ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))))
                    .into(ivAvatar);

            AppCompatTextView appName = helper.getView(R.id.tvAppName);
            AppCompatTextView name = helper.getView(R.id.tvName);
            String userName = item.getField(CommonOb.MultipleFields.NAME);
            name.setText(userName);
            // An empty avatar or name hides its view rather than leaving a blank slot;
            // TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(avatar))
                ivAvatar.setVisibility(View.GONE);
            else
                ivAvatar.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(userName))
                name.setVisibility(View.GONE);
            else
                name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the captured poster to a file through ShareBitmapLayout, passing articlePath along
     * with the bitmap, and shows the returned file path to the user.
     */
    void saveBitmap(Bitmap bitmap, String articlePath) {
        String file = new ShareBitmapLayout(mContext).createShareFileByUtil(bitmap, articlePath);
        showMessage("图片保存成功到：" + file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] grantResults,
                                           @NonNull int[] ints) {
        super.onRequestPermissionsResult(requestCode, grantResults, ints);
        // Forwards the grant results to the dispatcher, which runs a pending save if the storage
        // permission was granted.
        ShareGralleyActivityPermissionsDispatcher.onRequestPermissionsResult(ShareGralleyActivity.this, requestCode, ints);
    }

    /**
     * Called by the dispatcher when a rationale should be shown; the dialog receives the request
     * so it can either proceed to ask again or cancel.
     */
    void saveShowRationale(PermissionRequest request) {

        showRationaleDialog(request);
    }

    void onSavePerinissionDenied() {
        showMessage("权限被拒绝");
    }

    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts any running scroll once the activity is no longer visible.
        mRecyclerView.stopScroll();
    }

    @Override
    public void onDestroy() {
        AutoPlaySnapHelper autoPlaySnapHelper = mRecyclerView.getAutoPlaySnapHelper();
        if (autoPlaySnapHelper != null) {
            autoPlaySnapHelper.attachToRecyclerView(mRecyclerView);
        }
        super.onDestroy();
    }
}
