/*
 * Binds a config-driven home page list into many row kinds: carousels, image grids, a navigation
 * grid, titles, notices, spacers, goods lists, coupon rows, a flash-sale countdown and a video
 * row. init maps each integer item type to a layout, and convert sends each row to a show method
 * that reads fields from its MultipleItemEntity, often building a nested adapter. Taps go to
 * RpNavigationUtil.redirectTo, to the goods detail route, or to the host's getCouponExchange.
 * Countdown rows share state across recycling: initTimerV runs one RxJava ticker per key, each
 * writing remaining milliseconds into mTimesMap, and showCountDown and its attach listener resume
 * from that map.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.JDTransformer;
import com.qualeza.latte.ec.config.RpNavigationUtil;
import com.qualeza.latte.ec.config.glide.CustomViewHolder;
import com.qualeza.latte.ec.config.util.ScreenUtils;
import com.qualeza.latte.ec.config.util.ViewShowCountUtils;
import com.qualeza.latte.ec.good.GoodDetailBannerHolderCreator;
import com.qualeza.latte.ec.main.delegate.HomeIndexChildFragment;
import com.qualeza.latte.ec.main.delegate.IndexDelegate3;
import com.qualeza.latte.ec.main.delegate.SortConfigDelegate;
import com.qualeza.latte.ec.widget.LiveSortDecoration;
import com.qualeza.latte.ec.widget.NoticePop;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.recycler.MyStaggeredGridLayoutManager;
import com.qualeza.latte.ui.video.ListHomeJzvdStdV;
import com.qualeza.latte.ui.widget.CustomClickImage;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.ms.banner.Banner;
import com.ms.banner.transformer.BackgroundToForegroundTransformer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Built with one of three host screens. Only the weak reference matching the constructor used is
 * set, so any call back into a host first checks that reference and its target for null.
 */
public class RpMainConfigAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * When true, every running countdown timer ends at its next one-second tick, because the
     * takeWhile test in initTimerV reads this flag on each tick.
     */
    private boolean mStop;//定时器标记
    /**
     * Member type handed to each nested goods or flash-sale adapter when its row is bound. It
     * stays -1 until setmMemberType is called, and a change reaches only rows bound afterwards.
     */
    private int mMemberType=-1;
    /**
     * Weak references to the host screens. At most one of the three is non-null, chosen by the
     * constructor, and each use checks get() for null because the screen may already be collected.
     */
    private WeakReference<IndexDelegate3> mDelegate =null;
    /**
     * Cleared and refilled on each video bind, so it holds at most the player of the video row
     * bound most recently.
     */
    private List<ListHomeJzvdStdV> list = new ArrayList<>();
    private static final String TAG = "OrderListAdapter";
    /**
     * Given the 777000 feed's RecyclerView and goods adapter on each bind of that row.
     */
    private ViewShowCountUtils countUtils;
    private WeakReference<SortConfigDelegate> mDelegate_sort =null;
    private WeakReference<HomeIndexChildFragment> mDelegate_hjb =null;

    /**
     * Subscriptions from initTimerV, keyed by the integer form of the countdown key. A second
     * timer for the same key replaces the stored entry.
     */
    private SparseArray<Disposable> mTimers=new SparseArray<Disposable>();//计时器容器
    private SparseLongArray mTimes=new SparseLongArray();//时间容器




    /**
     * The host passed here is kept only in mDelegate_sort. mDelegate and mDelegate_hjb stay null,
     * so a coupon tap in rows built by this adapter reaches no host.
     */
    public RpMainConfigAdapter(List<MultipleItemEntity> data,SortConfigDelegate mDelegate_sort) {
        super(data);
        countUtils=new ViewShowCountUtils();
        this.mDelegate_sort =new WeakReference<>(mDelegate_sort);
        init();
    }

    /**
     * With this constructor, coupon exchange requests go to the fragment, because no
     * IndexDelegate3 is held.
     */
    public RpMainConfigAdapter(List<MultipleItemEntity> data, HomeIndexChildFragment fragment) {
        super(data);
        countUtils=new ViewShowCountUtils();
        this.mDelegate_hjb =new WeakReference<>(fragment);
        init();
    }

    /**
     * With this constructor, coupon exchange requests go to this delegate.
     */
    public RpMainConfigAdapter(List<MultipleItemEntity> data, IndexDelegate3 delegate) {
        super(data);
        countUtils=new ViewShowCountUtils();
        this.mDelegate =new WeakReference<>(delegate);
        init();
    }

    /**
     * Registers the layout inflated for each item type. Several types share one layout, such as
     * the 777xxx goods lists and the 555xxx coupon rows, and the switch in convert then picks the
     * binding. Each layout must contain the view ids its binding method looks up.
     */
    private void init() {
        addItemType(44401, R.layout.item_banner);
        addItemType(22201, R.layout.rp_main_nv_style_list);
        addItemType(14141401, R.layout.rp_main_space_style);
        addItemType(33301, R.layout.rp_main_mf_style_1);
        addItemType(33302, R.layout.rp_main_mf_style_2);
        addItemType(33303, R.layout.rp_main_mf_style_3);
        addItemType(33304, R.layout.rp_main_mf_style_4);
        addItemType(33305, R.layout.rp_main_mf_style_5);
        addItemType(33306, R.layout.rp_main_mf_style_6);
        addItemType(33307, R.layout.rp_main_mf_style_7);
        addItemType(66601, R.layout.rp_main_title_style);
        addItemType(16161601, R.layout.rp_main_notice_style);
        addItemType(15151500, R.layout.rp_main_img_style_list);
        addItemType(777000, R.layout.rp_main_common_list);
        addItemType(777002, R.layout.rp_main_common_list);
        addItemType(777003, R.layout.rp_main_common_list);
        addItemType(777004, R.layout.rp_main_common_margin_list);
        addItemType(777006, R.layout.rp_main_common_list);
        addItemType(777007, R.layout.rp_main_common_margin_raduis_list);

        addItemType(999001, R.layout.rp_main_time_style);
        addItemType(555001, R.layout.rp_main_common_margin_list);
        addItemType(555002, R.layout.rp_main_common_margin_list);
        addItemType(555003, R.layout.rp_main_common_margin_list);

        addItemType(18181801, R.layout.rp_main_special_style);

        addItemType(19191901, R.layout.rp_item_index_video);
        addItemType(21212101, R.layout.rp_main_csclick_style);

        addItemType(22222201, R.layout.rp_main_special_subject_layout_1);
        addItemType(22222202, R.layout.rp_main_special_subject_layout_2);

    }



    /**
     * Called by the base adapter for each row. There is no default case, so a type without a case
     * is inflated but left unbound. 33302 reuses the single-image binding and 33307 the four-image
     * binding, each over its own layout.
     */
    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item))return;

        switch (item.getItemType()){

            case 44401:
                showBannerStyle(helper,item);
                break;

            case 33301:
                showMoFangImg_1(helper,item);
                break;

            case 33302:
                showMoFangImg_1(helper,item);
                break;

            case 33303:
                showMoFangImg_3(helper,item);
                break;

            case 33304:
                showMoFangImg_4(helper,item);
                break;

            case 33305:
                showMoFangImg_5(helper,item);
                break;

            case 33306:
                showMoFangImg_6(helper,item);
                break;
            case 33307:
                showMoFangImg_7(helper,item);
                break;

            case 22201:
                showNvList(helper,item);
                break;


            case 14141401:
                showSpaceStyle(helper,item);
                break;

            case 66601:
                showTitleStyle(helper,item);
                break;

            case 16161601:
                showNoticeStyle(helper,item);
                break;

            case 15151500:
                showImgStyle(helper,item);
                break;

            case 777002:
            case 777003:
                showGoodsListStyle_1(helper,item);
                break;

            case 777004:
                showGoodsListStyle_3(helper,item);
                break;

            case 777006:
            case 777007:
                showGoodsListStyle_7(helper,item);
                break;

            case 777000:
                showGoodsListStyle(helper,item);
                break;

            case 999001:
                showTimeStyle(helper,item);
                break;

            case 555001:
                showCouponStyle_1(helper,item);
                break;
            case 555002:
                showCouponStyle_2(helper,item);
                break;

            case 555003:
                showCouponStyle_3(helper,item);
                break;


            case 18181801:
                showSpecialStyle(helper,item);
                break;

            case 19191901:
                showWatchVideo(helper,item);
                break;

            case 21212101:
                showCustomClickStyle(helper,item);
                break;

            case 22222201:
                showSpecialSubjectStyle_1(helper,item);
                break;

            case 22222202:
                showSpecialSubjectStyle_2(helper,item);
                break;

        }

    }

    /**
     * Binds a subject row: a header image over a nested goods list. The header is requested at
     * 351×93 pt converted to pixels. The crop suffix comes from the resource format string, filled
     * with width and height twice, and is appended to the image URL.
     */
    private void showSpecialSubjectStyle_1(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // Records the row's current layout position on the entity at every bind, so the entity
        // carries where it was last shown.
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        AppCompatImageView imgView = helper.getView(R.id.item_special_subject_img);
        int height = AutoSizeUtils.pt2px(mContext, 93);
        int width = AutoSizeUtils.pt2px(mContext, 351);
        String crop = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);
        GlideApp.with(mContext).load(imgUrl+crop).into(imgView);


        RecyclerView recyclerView = helper.getView(R.id.item_special_subject_list);
        List<MultipleItemEntity> goodList = item.getField(CommonOb.MultipleFields.LIST);
        int size = 0;
        if (goodList !=null) {
            size = goodList.size();
        }
        // Up to three goods form a fixed three-column grid, and more scroll in one horizontal row.
        // Two goods fill two of three cells, while five become a horizontal strip. A null list
        // counts as zero, gets the grid, and the adapter then receives null.
        if (size<=3) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        // A fresh nested adapter on every bind picks up the current mMemberType.
        RpMainGoodsAdapter adapter = new RpMainGoodsAdapter(goodList,mMemberType);
        recyclerView.setAdapter(adapter);

        ConstraintLayout bgView = helper.getView(R.id.item_special_subject_bg);
        Drawable d = ContextCompat.getDrawable(mContext, R.drawable.raduis_8_ec_ffffff);
        bgView.setBackground(d);

        // Only the header image navigates, using the whole subject entity. Goods taps are left to
        // the nested adapter.
        helper.getView(R.id.item_special_subject_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RpNavigationUtil.redirectTo(mContext, item);
            }
        });
    }

    /**
     * Same as subject style 1 except the panel background, which is drawn in code from the item's
     * font colour instead of a fixed drawable.
     */
    private void showSpecialSubjectStyle_2(MultipleViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String fontColor = item.getField(CommonOb.FontConfig.FONT_COLOR);
        AppCompatImageView imgView = helper.getView(R.id.item_special_subject_img);
        int height = AutoSizeUtils.pt2px(mContext, 93);
        int width = AutoSizeUtils.pt2px(mContext, 351);
        String crop = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);
        GlideApp.with(mContext).load(imgUrl+crop).into(imgView);


        RecyclerView recyclerView = helper.getView(R.id.item_special_subject_list);
        List<MultipleItemEntity> goodList = item.getField(CommonOb.MultipleFields.LIST);
        int size = 0;
        if (goodList !=null) {
            size = goodList.size();
        }
        if (size<=3) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        RpMainGoodsAdapter adapter = new RpMainGoodsAdapter(goodList,mMemberType);
        recyclerView.setAdapter(adapter);

        ConstraintLayout bgView = helper.getView(R.id.item_special_subject_bg);
        // RoundRectShape reads its outer radii as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left. The four leading zeros therefore keep the top corners square, and only
        // the bottom two are rounded by 4 pt. A null inner rectangle makes the shape solid. An
        // empty colour falls back to white, and a malformed one makes Color.parseColor throw.
        if (EmptyUtils.isNotEmpty(fontColor)) {
            float radius = AutoSizeUtils.pt2px(mContext,4);
            RoundRectShape rr = new RoundRectShape(new float[]{0, 0, 0, 0, radius, radius, radius, radius},
                    null, new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setColor(Color.parseColor(fontColor));
            drawable.getPaint().setStyle(Paint.Style.FILL);
            bgView.setBackground(drawable);
        } else {
            float radius = AutoSizeUtils.pt2px(mContext,4);
            RoundRectShape rr = new RoundRectShape(new float[]{0, 0, 0, 0, radius, radius, radius, radius},
                    null, new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setColor(Color.parseColor("#FFFFFF"));
            drawable.getPaint().setStyle(Paint.Style.FILL);
            bgView.setBackground(drawable);
        }

        helper.getView(R.id.item_special_subject_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RpNavigationUtil.redirectTo(mContext, item);
            }
        });
    }

    /**
     * Binds one full-width image whose tappable regions come from the item's list. EXTEND_1 and
     * EXTEND_2 hold the source width and height and must be present, since they unbox to int.
     */
    private void showCustomClickStyle(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        CustomClickImage imgView = helper.getView(R.id.rp_item_cc_img);
        int imgW = item.getField(CommonOb.ExtendFields.EXTEND_1);
        int imgH = item.getField(CommonOb.ExtendFields.EXTEND_2);
        // Height keeps the source aspect at a 375 pt width. A 750×1000 source, with 375 pt at 1080
        // px, gives 1000/750×1080 = 1440 px, and the Glide override then requests exactly
        // 1080×1440.
        int height = (int) (Float.valueOf(imgH) / Float.valueOf(imgW) * AutoSizeUtils.pt2px(mContext, 375));
        RequestOptions mOptions = new RequestOptions().override(AutoSizeUtils.pt2px(mContext, 375), height);
        // Both callbacks return false, so Glide still applies its normal failure handling and sets
        // the target itself.
        Glide.with(mContext).load(imgUrl).apply(mOptions).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imgView);

        List clickList = item.getField(CommonOb.CommonFields.LIST);
        // The view receives the region list together with the source size those regions were given
        // in.
        imgView.initArray(clickList, imgW, imgH);

        // Plain clicks do nothing. Navigation happens only through the body-click callback, which
        // supplies the entity of the tapped region and is ignored when that entity is empty.
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //什么都不做
            }
        });
        imgView.setOnBodyClickListener((position, ob) -> {

            if (EmptyUtils.isNotEmpty(ob)) {
                RpNavigationUtil.redirectTo(mContext, ob);
            }
        });
    }



    /**
     * Registers the one listener that every bound video player forwards full-screen enter and exit
     * to. The field is read when the event fires, so setting it later also affects players already
     * bound.
     */
    public void setOnScreenListener(ListHomeJzvdStdV.OnScreenListener onScreenListener){
        listener = onScreenListener;
    }

    ListHomeJzvdStdV.OnScreenListener listener;
    //显示视频状态
    private void showWatchVideo(MultipleViewHolder helper, MultipleItemEntity item) {


        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        list.clear();
        AppCompatTextView videoTitle = helper.getView(R.id.tvTitle);
        AppCompatImageView ivAvatar = helper.getView(R.id.ivAvatar);
        AppCompatTextView tvNickName = helper.getView(R.id.tvNickName);
        ListHomeJzvdStdV videoPlayer = helper.getView(R.id.videoplayer);
        list.add(videoPlayer);
        String title = item.getField(CommonOb.CommonFields.TITLE);
        videoTitle.setText(title);

        String avatar = item.getField(CommonOb.MultipleFields.AVATAR);
        // Shows the avatar as a circle with a 1 px white border when a URL exists. Otherwise the
        // view is set GONE, so a recycled row cannot keep an earlier avatar.
        if (!TextUtils.isEmpty(avatar)) {
            GlideApp.with(mContext).load(avatar)
                    .apply(ImageOptionUtils.getCircleAvatarOptions()
                            .transform(new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                    .into(ivAvatar);
            ivAvatar.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setVisibility(View.GONE);
        }

        tvNickName.setText(item.<String>getField(CommonOb.MultipleFields.NAME));
        String videoUrl = item.<String>getField(CommonOb.ExtendFields.EXTEND_14);
        // STATUS must be present, because comparing it with 2 unboxes it. Status 2 uses the item's
        // own image as the cover. Any other status loads the cover from the video URL with a fixed
        // query suffix appended.
        Integer tag = item.<Integer>getField(CommonOb.MultipleFields.STATUS);
        if (tag == 2) {
            videoPlayer.loadCoverImage(item.<String>getField(CommonOb.MultipleFields.IMAGE_URL), ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 8)));
        } else {
            videoPlayer.loadCoverImage(videoUrl + "?vframe/jpg/offset/1", ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 8)));
        }
        Boolean shouldAutoPlay = true;
        // Set up to auto-play with an empty title. The total time shown comes from the item's TIME
        // string.
        videoPlayer.setUp(videoUrl, shouldAutoPlay, "");
        String time = item.<String>getField(CommonOb.CommonFields.TIME);
        videoPlayer.setTotalTime(time);
        // Detaching this player releases every video held by GSYVideoManager, not only this one.
        videoPlayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                GSYVideoManager.releaseAllVideos();
            }
        });

        // Forwards full-screen changes to the adapter-level listener, and does nothing while none
        // is set.
        videoPlayer.setListener(new ListHomeJzvdStdV.OnScreenListener() {
            @Override
            public void onScreenOpen() {
                if (listener != null) listener.onScreenOpen();
            }

            @Override
            public void onScreenExit() {
                if (listener != null) listener.onScreenExit();
            }
        });
    }

    //轮播banner
    private void showBannerStyle(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        // LEFT and RIGHT are margins in pt and must be present. Each is converted to pixels,
        // subtracted from the page width and then applied as the banner's margins.
        final int left = item.getField(CommonOb.MultipleFields.LEFT);
        final int right = item.getField(CommonOb.MultipleFields.RIGHT);

        Banner mBanner = helper.getView(R.id.item_banner);
        // Style and indicator constants are passed straight to the banner library.
        mBanner.setBannerStyle(6);
        mBanner.setIndicatorGravity(6);
        final List<MultipleItemEntity> bannerList = item.getField(CommonOb.CommonFields.LIST);
        int leftFrom = AutoSizeUtils.pt2px(mContext, left);
        int rightFrom = AutoSizeUtils.pt2px(mContext, right);
        // On a 1080 px screen with each margin converting to 30 px, pages are 1020 px wide and 150
        // pt high.
        int width = ScreenUtils.getScreenWidth(mContext) - leftFrom - rightFrom;
        int height = AutoSizeUtils.pt2px(mContext, 150);
        mBanner.setPages(bannerList,new CustomViewHolder(width, height));
        mBanner.setPageTransformer(true, new BackgroundToForegroundTransformer());
        mBanner.start();

        // The cast requires the banner's parent in item_banner to be a CoordinatorLayout; any
        // other parent throws ClassCastException here.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBanner.getLayoutParams();
        params.leftMargin = leftFrom;
        params.rightMargin = rightFrom;
        mBanner.setLayoutParams(params);

        // position indexes bannerList directly, which is the same list handed to setPages.
        mBanner.setOnBannerClickListener((data, position) -> {
            MultipleItemEntity ob = bannerList.get(position);
            RpNavigationUtil.redirectTo(mContext, ob);
        });

    }

    /**
     * Binds a looping carousel beside up to two static images. BANNERS must be non-null, since its
     * size builds the "1/N" counter, which onPageSelected then sets to position + 1 over N, giving
     * "3/5" on the third of five pages.
     */
    private void showSpecialStyle(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        ConvenientBanner mBanner = helper.getView(R.id.item_main_special_banner);
        AppCompatTextView tvIndex = helper.getView(R.id.tvIndex);

        AppCompatImageView rightImg1 = helper.getView(R.id.item_main_special_right_img1);
        AppCompatImageView rightImg2 = helper.getView(R.id.item_main_special_right_img2);

        final List<MultipleItemEntity> bannerList = item.getField(CommonOb.MultipleFields.BANNERS);
        final List<MultipleItemEntity> rightImgList = item.getField(CommonOb.CommonFields.LIST_LIVE);
        tvIndex.setText("1/" + bannerList.size());
        // Pages are built by GoodDetailBannerHolderCreator with the application context. A tap
        // navigates with the banner entry at that position, and setCanLoop(true) lets the pager
        // wrap from last to first.
        mBanner.setPages(new GoodDetailBannerHolderCreator(mContext.getApplicationContext()),
                bannerList).setOnItemClickListener(position -> {
                    MultipleItemEntity ob = bannerList.get(position);
                    RpNavigationUtil.redirectTo(mContext, ob);
                }).setPageTransformer(new JDTransformer()).setCanLoop(true);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndex.setText(position + 1 + "/" + bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Auto-turning every 2000 ms starts only when the banner is not already turning, so
        // rebinding a recycled row keeps the running cycle instead of starting a second one.
        if (!mBanner.isTurning()) {
            mBanner.startTurning(2000);
        }


        List<MultipleItemEntity> rightList = item.getField(CommonOb.CommonFields.LIST);
        int width = AutoSizeUtils.pt2px(mContext, 157);
        int height = AutoSizeUtils.pt2px(mContext, 115);
        String cropInfo = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);
        // One entry shows only the first side image and hides the second. Two or more show the
        // first two and ignore the rest. A null or empty list leaves both images as they were. The
        // image URL here is read from the LEFT field, with the 157×115 pt crop string appended.
        if (rightList != null && rightList.size() > 0) {

            if (rightList.size() == 1) {

                MultipleItemEntity ob = rightList.get(0);
                String imgUrl = ob.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext).load(imgUrl + cropInfo).into(rightImg1);
                rightImg1.setVisibility(View.VISIBLE);
                rightImg2.setVisibility(View.GONE);

                rightImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RpNavigationUtil.redirectTo(mContext, ob);
                    }
                });
            } else {
                MultipleItemEntity ob1 = rightList.get(0);
                String imgUrl1 = ob1.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext).load(imgUrl1 + cropInfo).into(rightImg1);
                MultipleItemEntity ob2 = rightList.get(1);
                String imgUrl2 = ob2.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext).load(imgUrl2 + cropInfo).into(rightImg2);
                rightImg1.setVisibility(View.VISIBLE);
                rightImg2.setVisibility(View.VISIBLE);

                rightImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RpNavigationUtil.redirectTo(mContext, ob1);
                    }
                });

                rightImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RpNavigationUtil.redirectTo(mContext, ob2);
                    }
                });

            }

        }
    }


    //优惠券样式3
    private void showCouponStyle_3(MultipleViewHolder helper, MultipleItemEntity item) {

        // Builds a three-column grid of coupons. Coupon styles 2 and 1 below differ only in layout
        // manager: a horizontal strip and a vertical list.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));


        final List<MultipleItemEntity> couponList = item.getField(CommonOb.CommonFields.LIST);

        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(couponList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {


                // Only taps on the tvUse child act, and the coupon's ID must be present since it
                // unboxes to int. The request goes to the IndexDelegate3 while it is alive,
                // otherwise to the HomeIndexChildFragment. With a SortConfigDelegate host neither
                // is set, and nothing happens. Position and adapter are passed so the host can
                // update that coupon row.
                if (view.getId() == R.id.tvUse && adapter != null) {
                    MultipleItemEntity mobile = adapter.getData().get(position);
                    if (EmptyUtils.isEmpty(mobile) || EmptyUtils.isEmpty(mobile)) {
                        return;
                    }
                    int id = mobile.getField(CommonOb.CommonFields.ID);
                    if (mDelegate != null && mDelegate.get() != null) {
                        mDelegate.get().getCouponExchange(id, position, adapter, mobile);
                    }else if (mDelegate_hjb != null && mDelegate_hjb.get() != null){
                        mDelegate_hjb.get().getCouponExchange(id, position, adapter, mobile);
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);

    }
    //优惠券样式2
    private void showCouponStyle_2(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));


        final List<MultipleItemEntity> couponList = item.getField(CommonOb.CommonFields.LIST);

        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(couponList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // Same tvUse dispatch as coupon style 3, over a horizontal strip.
                if (view.getId() == R.id.tvUse && adapter != null) {
                    MultipleItemEntity mobile = adapter.getData().get(position);
                    if (EmptyUtils.isEmpty(mobile) || EmptyUtils.isEmpty(mobile)) {
                        return;
                    }
                    int id = mobile.getField(CommonOb.CommonFields.ID);
                    if (mDelegate != null && mDelegate.get() != null) {
                        mDelegate.get().getCouponExchange(id, position, adapter, mobile);
                    }else if (mDelegate_hjb != null && mDelegate_hjb.get() != null){
                        mDelegate_hjb.get().getCouponExchange(id, position, adapter, mobile);
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    //优惠券样式
    private void showCouponStyle_1(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        final List<MultipleItemEntity> couponList = item.getField(CommonOb.CommonFields.LIST);

        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(couponList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // Same tvUse dispatch as coupon style 3, over a vertical list.
                if (view.getId() == R.id.tvUse && adapter != null) {
                    MultipleItemEntity mobile = adapter.getData().get(position);
                    if (EmptyUtils.isEmpty(mobile)) {
                        return;
                    }
                    int id = mobile.getField(CommonOb.CommonFields.ID);
                    if (mDelegate != null && mDelegate.get() != null) {
                        mDelegate.get().getCouponExchange(id, position, adapter, mobile);
                    }else if (mDelegate_hjb != null && mDelegate_hjb.get() != null){
                        mDelegate_hjb.get().getCouponExchange(id, position, adapter, mobile);
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);


    }

    //限时抢购样式
    private void showTimeStyle(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // Tapping the header navigates with the whole flash-sale entity.
        ConstraintLayout topView = helper.getView(R.id.rp_item_main_time_top);
        List<MultipleItemEntity> liveList = item.getField(CommonOb.CommonFields.LIST);
        if (liveList != null) {
            int size = liveList.size();
        }
        helper.getView(R.id.rp_item_main_time_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RpNavigationUtil.redirectTo(mContext, item);
            }
        });

        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        // STATUS here is a boolean that selects the palette. True gives white text on a gradient
        // header with white digits; false gives dark text on a plain header with accent-coloured
        // digits. EXTEND_13 separately decides whether the countdown shows at all.
        boolean bol = item.getField(CommonOb.MultipleFields.STATUS);
        AppCompatTextView tvTimeLabel = helper.getView(R.id.rp_item_main_time_text);
        TextBoldView tvCountDownTitle = helper.getView(R.id.tvRightCountTitle);
        CountdownView countdownView = helper.getView(R.id.countdownView);
        IconTextView iconMore = helper.getView(R.id.iconMore);
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_time_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        final List<MultipleItemEntity> lists = item.getField(CommonOb.CommonFields.LIST);
        RpMainTimeAdapter adapter = new RpMainTimeAdapter(lists,mMemberType);
        recyclerView.setAdapter(adapter);

        // Flash-sale goods open the goods detail route directly with their integer ID, instead of
        // going through RpNavigationUtil.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItemEntity ob = (MultipleItemEntity) adapter.getData().get(position);
                int goodId = ob.getField(CommonOb.CommonFields.ID);

                ARouter.getInstance().build("/good/detail")
                        .withInt("id",goodId)
                        .navigation();
            }
        });

        final boolean isShow = item.getField(CommonOb.ExtendFields.EXTEND_13);

        if (bol) {
            tvTimeLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            topView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_raduis_10_top_gradient));
            iconMore.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));

            tvCountDownTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_white_limit_tag));
            tvCountDownTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));

            countdownView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_limit_white_time_tag));
            countdownView.dynamicShow(new DynamicConfig.Builder()
                    .setSuffixTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))
                    .setTimeTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))
                    .setConvertDaysToHours(true).build());

            // showCountDown sets visibility and an end listener, but the isShow block below runs
            // afterwards and overrides both.
            showCountDown(tvCountDownTitle, countdownView, helper, item);

        } else {
            tvTimeLabel.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            topView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_raduis_10_top));
            iconMore.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));

            tvCountDownTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_limit_tag));
            tvCountDownTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));

            countdownView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_coupon_layer_special_stroke));
            countdownView.dynamicShow(new DynamicConfig.Builder()
                    .setSuffixTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8))
                    .setTimeTextColor(ContextCompat.getColor(mContext,R.color.ec_color_8dc9c8))
                    .setConvertDaysToHours(true).build());

            showCountDown(tvCountDownTitle, countdownView, helper, item);

        }


        // When shown, reaching zero hides the whole row and its header. When not shown, the end
        // listener is removed, and the countdown and its title are hidden whatever showCountDown
        // set.
        if (isShow) {
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {

                    if (cv != null) {
                        helper.itemView.setVisibility(View.GONE);
                        topView.setVisibility(View.GONE);
                    }

                }
            });
            tvCountDownTitle.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
        } else {
            countdownView.setOnCountdownEndListener(null);
            tvCountDownTitle.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
        }


        // The "more" label appears only when EXTEND_14 exists and is true. A missing key or false
        // clears the text, so a recycled row never keeps an old label.
        if (item.containsKey(CommonOb.ExtendFields.EXTEND_14)) {//更多
            boolean mark = item.<Boolean>getField(CommonOb.ExtendFields.EXTEND_14);
            if (EmptyUtils.isNotEmpty(mark)) {

                if (mark) {
                    iconMore.setText("更多 {icon-arrow-right}");
                } else {
                    iconMore.setText("");
                }

            } else {
                iconMore.setText("");
            }
        } else {
            iconMore.setText("");
        }



    }

    /**
     * @des 显示倒计时
     */
    private void showCountDown(final TextBoldView tvCountDownTitle, final CountdownView countdownView, MultipleViewHolder helper, final MultipleItemEntity itemEntity) {

        // Starts or resumes a countdown keyed by EXTEND_15. The first bind of a key starts a timer
        // from EXTEND_1 milliseconds and shows that full value; later binds read the remaining
        // time the timer has written to mTimesMap. Any exception hides both views, for example a
        // non-numeric key reaching Integer.valueOf or a missing field being unboxed.
        try {
            final String index = itemEntity.getField(CommonOb.ExtendFields.EXTEND_15);
            long end = itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);

            // Suppose EXTEND_1 is 65500 for key "3". The view starts at 65.5 s, the timer soon
            // stores 65000 and then 64000 a second later, and a rebind resumes from the stored
            // value.
            if (mTimesMap.containsKey(index)){
                end = mTimesMap.get(index);
            }else {
                initTimerV(index,end);
            }

            // A remaining time of zero or less stops the view and hides it with its title.
            if (end> 0) {
                countdownView.setVisibility(View.VISIBLE);
                tvCountDownTitle.setVisibility(View.VISIBLE);
                countdownView.start(end);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        countdownView.setVisibility(View.GONE);
                        tvCountDownTitle.setVisibility(View.GONE);
                    }
                });
                // The key is re-read on every reattach, so a row scrolled back into view restarts
                // from the latest stored time rather than the value it had when bound. If the key
                // is absent from the map, the view is left as it is.
                countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {


                        try {
                            String index = itemEntity.getField(CommonOb.ExtendFields.EXTEND_15);

                            if (mTimesMap.containsKey(index)){//复用并重新初始化
                                CountdownView countView = (CountdownView) v;
                                Long time = mTimesMap.get(index);

                                Log.d(TAG, "onViewAttachedToWindow:index=" + index + " endTime=" + time);

                                boolean isShow = itemEntity.getField(CommonOb.ExtendFields.EXTEND_13);

                                // The countdown restarts only while time remains and the item
                                // still asks to show it; otherwise it stops and hides.
                                if (time> 0 && isShow){
                                    countView.start(time);
                                    countdownView.setVisibility(View.VISIBLE);
                                    tvCountDownTitle.setVisibility(View.VISIBLE);
                                    return;
                                }else{
                                    countView.stop();
                                    countdownView.setVisibility(View.GONE);
                                    tvCountDownTitle.setVisibility(View.GONE);
                                    return;
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            CountdownView countView = (CountdownView) v;
                            countView.stop();
                            countdownView.setVisibility(View.GONE);
                            tvCountDownTitle.setVisibility(View.GONE);
                        }
                    }

                    // Stopping on detach halts only the view's own ticking. The remaining time
                    // keeps advancing in the Rx timer, which is why reattach restarts from
                    // mTimesMap.
                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        CountdownView countView = (CountdownView) v;
                        countView.stop();
                    }
                });


            } else {
                countdownView.stop();
                countdownView.setVisibility(View.GONE);
                tvCountDownTitle.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            countdownView.setVisibility(View.GONE);
            tvCountDownTitle.setVisibility(View.GONE);
        }


    }

    /**
     * Builds a horizontal strip of goods for types 777006 and 777007.
     */
    private void showGoodsListStyle_7(MultipleViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        final List<MultipleItemEntity> goodList = item.getField(CommonOb.CommonFields.LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(new RpMainGoodsAdapter(goodList,mMemberType));

    }

    //商品列表样式3//每个3格
    private void showGoodsListStyle_3(MultipleViewHolder helper, MultipleItemEntity item) {

        // Builds a three-column goods grid for type 777004.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        final List<MultipleItemEntity> goodList = item.getField(CommonOb.CommonFields.LIST);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(new RpMainGoodsAdapter(goodList,mMemberType));

    }
    //商品列表样式2
    private void showGoodsListStyle_1(MultipleViewHolder helper, MultipleItemEntity item) {

        // Builds a single-column vertical goods list for types 777002 and 777003.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        final List<MultipleItemEntity> goodList = item.getField(CommonOb.CommonFields.LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RpMainGoodsAdapter(goodList,mMemberType));

    }
    //商品列表样式
    private void showGoodsListStyle(MultipleViewHolder helper, MultipleItemEntity item) {

        // Builds the two-column staggered goods feed for type 777000.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        item.setField(CommonOb.MultipleFields.POSITION,helper.getLayoutPosition());
        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_list);
        final List<MultipleItemEntity> goodList = item.getField(CommonOb.CommonFields.LIST);
        recyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A recycled RecyclerView keeps its decorations, so the spacing decoration is added only
        // when none exists; adding one on every bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LiveSortDecoration(mContext));
        }

        int size = 0;
        if (goodList != null) {
            size = goodList.size();
        }
        // An empty or null list sets no new adapter. The view keeps its earlier adapter, and
        // goodAdapter keeps its earlier value, which is then passed to the show counter.
        if (size > 0) {

            goodAdapter = new RpMainGoodsAdapter(goodList,mMemberType);
            recyclerView.setAdapter(goodAdapter);

        }

        countUtils.recordViewShowCount(recyclerView,goodAdapter);
    }

    /**
     * Adapter of the last 777000 row that had goods. It is overwritten on each such bind and can
     * be read by subclasses.
     */
    protected RpMainGoodsAdapter goodAdapter;
    //图片样式
    private void showImgStyle(BaseViewHolder helper, MultipleItemEntity item) {

        // Builds a horizontal strip of images, where each tap navigates with that image's entity.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        final List<MultipleItemEntity> imgList = item.getField(CommonOb.CommonFields.LIST);

        RecyclerView recyclerView = helper.getView(R.id.rp_item_main_img_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        RpMainImgAdapter adapter = new RpMainImgAdapter(imgList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);

                RpNavigationUtil.redirectTo(mContext, entity);
            }
        });
    }

    //rp_main_notice_style
    //公告样式
    private void showNoticeStyle(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatTextView tvContent = helper.getView(R.id.rp_item_main_title_content);

        // The notice text is set only when non-empty, so an empty notice keeps whatever text the
        // recycled view held.
        final String noticeTips = item.getField(CommonOb.CommonFields.TEXT);
        if (EmptyUtils.isNotEmpty(noticeTips)) {
            tvContent.setText(noticeTips);
        }

        IconTextView iconRight = helper.getView(R.id.iconRight);
        final String type = item.getField(CommonOb.CommonFields.LINKTYPE);


        iconRight.setVisibility(View.VISIBLE);


        // With no LINKTYPE, a tap opens a popup showing the notice text; with one, it navigates
        // using the whole entity.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(type)) {
                    NoticePop adv = new NoticePop(mContext, noticeTips);
                    adv.showPopupWindow();
                } else {
                    RpNavigationUtil.redirectTo(mContext, item);
                }
            }
        });
    }

    //标题样式
    private void showTitleStyle(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // The whole title row is tappable and navigates with the row's entity.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RpNavigationUtil.redirectTo(mContext, item);
            }
        });
        AppCompatTextView tvTitle = helper.getView(R.id.rp_item_main_title_text);
        AppCompatTextView tvMore = helper.getView(R.id.rp_item_main_title_more);
        IconTextView iconRight = helper.getView(R.id.iconRight);
        final String title = item.getField(CommonOb.MultipleFields.TEXT);
        // The title is replaced only when non-empty, so an empty title keeps the recycled view's
        // text.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }

        // FONT_BOLD, FONT_SIZE and FONT_POSITION unbox to int and must be present. A bold value of
        // 0 means normal weight, and any other value gives fake bold.
        int font_bold = item.getField(CommonOb.FontConfig.FONT_BOLD);

        if (font_bold == 0) {
            tvTitle.getPaint().setFakeBoldText(false);
        } else {
            tvTitle.getPaint().setFakeBoldText(true);
        }
        // A missing colour falls back to dark grey; a malformed string makes Color.parseColor
        // throw.
        String textColor = item.getField(CommonOb.FontConfig.FONT_COLOR);
        if (EmptyUtils.isNotEmpty(textColor)) {
            tvTitle.setTextColor(Color.parseColor(textColor));
        } else {
            tvTitle.setTextColor(Color.parseColor("#202124"));
        }

        // A size of 0 keeps the layout's size, and setTextSize(float) treats any other value as
        // sp.
        int fontSize = item.getField(CommonOb.FontConfig.FONT_SIZE);
        if (fontSize != 0) {
            tvTitle.setTextSize(fontSize);
        }

        // FONT_LINK shows or hides the "more" text and the arrow together. The more text is
        // replaced only when FONT_LINK_TEXT is non-empty.
        boolean isNeedMore = item.getField(CommonOb.FontConfig.FONT_LINK);
        if (isNeedMore) {
            tvMore.setVisibility(View.VISIBLE);
            iconRight.setVisibility(View.VISIBLE);
            String right_title = item.getField(CommonOb.FontConfig.FONT_LINK_TEXT);
            if (EmptyUtils.isNotEmpty(right_title)) {
                tvMore.setText(right_title);
            }
        } else {
            tvMore.setVisibility(View.GONE);
            iconRight.setVisibility(View.GONE);
        }

        // A position of 0 aligns the title left, and any other value centres it.
        int position = item.getField(CommonOb.FontConfig.FONT_POSITION);
        if (position == 0) {
            tvTitle.setGravity(Gravity.LEFT);
        } else {
            tvTitle.setGravity(Gravity.CENTER);
        }

    }


    //模仿7样式，同6样式
    private void showMoFangImg_7(BaseViewHolder helper, MultipleItemEntity item) {

        // The rp_main_mf_style_7 layout must therefore carry the same four image ids that style 6
        // looks up.
        showMoFangImg_6(helper, item);

    }

    //模仿6样式
    private void showMoFangImg_6(final BaseViewHolder helper, final MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        // Views are passed top-left, top-right, bottom-left, bottom-right, which is the order list
        // entries fill them.
        AppCompatImageView imgLT = helper.getView(R.id.rp_item_main_mf_img_1);
        AppCompatImageView imgRT = helper.getView(R.id.rp_item_main_mf_img_2);
        AppCompatImageView imgLB = helper.getView(R.id.rp_item_main_mf_img_3);
        AppCompatImageView imgRB = helper.getView(R.id.rp_item_main_mf_img_4);

        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);
        showMoFangImgByConfig(mContext,moFangList,imgLT,imgRT,imgLB,imgRB);

    }

    //模仿5样式 image
    private void showMoFangImg_5(BaseViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        // Entries fill the left image, then right-top, then right-bottom.
        AppCompatImageView imgLeft = helper.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgRT = helper.getView(R.id.rp_item_main_mf_img_r_t);
        AppCompatImageView imgRB = helper.getView(R.id.rp_item_main_mf_img_r_b);


        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);


        showMoFangImgByConfig(mContext, moFangList,imgLeft,imgRT,imgRB);

    }

    //模仿4样式 image
    private void showMoFangImg_4(BaseViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        // Entries fill the left, centre and right images in that order.
        AppCompatImageView imgLeft = helper.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgCenter = helper.getView(R.id.rp_item_main_mf_img_c);
        AppCompatImageView imgRight = helper.getView(R.id.rp_item_main_mf_img_r);


        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);

        showMoFangImgByConfig(mContext, moFangList,imgLeft,imgCenter,imgRight);


    }

    /**
     * Fills the given image views in order from the list, one entry per view, each with its image
     * URL and a tap that navigates with that entry. With at least as many entries as views, the
     * extras are ignored: 5 entries for 3 views bind views 0 to 2. With fewer, only the first size
     * views are bound, and the rest keep their earlier image and listener; 2 entries for 3 views
     * leave view 2 untouched. The mContext parameter shadows the adapter field.
     */
    private void showMoFangImgByConfig(Context mContext, List<MultipleItemEntity> moFangList,AppCompatImageView ... imgView) {

        int len = imgView.length;
        int size = moFangList == null ? 0 : moFangList.size();
        if (size >= len) {
            for (int i = 0; i < len; i++) {
                if (i<size) {
                    final MultipleItemEntity ob = moFangList.get(i);
                    String imgUrl = ob.getField(CommonOb.MultipleFields.IMAGE_URL);
                    GlideApp.with(mContext).load(imgUrl).into(imgView[i]);
                    imgView[i].setVisibility(View.VISIBLE);
                    imgView[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RpNavigationUtil.redirectTo(mContext, ob);
                        }
                    });
                }
            }

            for (int i = len - 1; i > 0; i--) {
                if (i >= len) {
                    imgView[i].setVisibility(View.INVISIBLE);
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                final MultipleItemEntity ob = moFangList.get(i);
                String imgUrl = ob.getField(CommonOb.MultipleFields.IMAGE_URL);
                GlideApp.with(mContext).load(imgUrl).into(imgView[i]);
                imgView[i].setVisibility(View.VISIBLE);
                imgView[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RpNavigationUtil.redirectTo(mContext, ob);
                    }
                });
            }

        }

    }

    //模仿3样式 image
    private void showMoFangImg_3(BaseViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        // Two images, filled left then right.
        AppCompatImageView imgLeft = helper.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgRight = helper.getView(R.id.rp_item_main_mf_img_r);
        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);

        showMoFangImgByConfig(mContext, moFangList,imgLeft,imgRight);

    }

    //模仿2样式 image
    private void showMoFangImg_2(BaseViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        AppCompatImageView imgSingle = helper.getView(R.id.rp_item_main_mf_img);
        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);

        // Loads the image only when the list holds exactly one entry. It sets no size ratio and no
        // tap.
        int size = moFangList == null ? 0 : moFangList.size();
        if (size == 1) {
            MultipleItemEntity ob = moFangList.get(0);
            if (EmptyUtils.isNotEmpty(ob)) {
                String imgUrl = ob.getField(CommonOb.MultipleFields.IMAGE_URL);
                GlideApp.with(mContext).load(imgUrl).into(imgSingle);
            }
        }
    }

    //模仿样式 image
    private void showMoFangImg_1(BaseViewHolder helper, MultipleItemEntity item) {

        // Serves types 33301 and 33302. It binds only when the list holds exactly one entry; any
        // other count leaves the image as it was.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        AppCompatImageView imgSingle = helper.getView(R.id.rp_item_main_mf_img);
        final List<MultipleItemEntity> moFangList = item.getField(CommonOb.MultipleFields.LIST);

        int size = moFangList == null ? 0 : moFangList.size();
        if (size == 1) {//一张图时候
            final MultipleItemEntity ob = moFangList.get(0);
            String imgUrl = ob.getField(CommonOb.MultipleFields.IMAGE_URL);

            // Both fields unbox to int and must be present on the entry. When either is 0, the
            // dimensionRatio already on the recycled params is kept.
            int w = ob.getField(CommonOb.ExtendFields.EXTEND_1);
            int h = ob.getField(CommonOb.ExtendFields.EXTEND_2);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgSingle.getLayoutParams();
            if (w != 0 && h != 0) {
                // getMofangItem keeps the height in EXTEND_1 (w here) and the width in EXTEND_2
                // (h), so h / w is width over height, as dimensionRatio expects: 750×300 gives 2.5.
                float ratio = (float) h / w;
                params.dimensionRatio = "" + ratio;
            }
            imgSingle.setLayoutParams(params);
            GlideApp.with(mContext).load(imgUrl).into(imgSingle);

            imgSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RpNavigationUtil.redirectTo(mContext, ob);
                }
            });
        }

    }

    //间隔数据样式
    private void showSpaceStyle(BaseViewHolder helper, MultipleItemEntity item) {

        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        View view = helper.getView(R.id.rp_item_main_space);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // LEFT is halved with integer division before pt conversion: 25 gives 12 pt, and 1 gives
        // 0, which collapses the gap.
        int leftOld = item.getField(CommonOb.MultipleFields.LEFT);

        int left = leftOld / 2;

        String color = item.getField(CommonOb.MultipleFields.TAG);


        params.height = AutoSizeUtils.pt2px(mContext, left);
        view.setLayoutParams(params);
        // TAG holds the gap colour; empty falls back to the light grey resource, and a malformed
        // string makes Color.parseColor throw.
        if (EmptyUtils.isNotEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_bg_f5f5f5));
        }
    }


    private void showNvList(BaseViewHolder helper, MultipleItemEntity item) {


        if (EmptyUtils.isEmpty(item)) {
            return;
        }

        final List<MultipleItemEntity> nvList = item.getField(CommonOb.NvConfig.CONFIG_NV_S);
        // NUMBER sets the grid's column count and must be at least 1, since GridLayoutManager
        // rejects smaller span counts.
        int column = item.getField(CommonOb.CommonFields.NUMBER);
        RecyclerView recyclerView = helper.getView(R.id.rp_nv_list);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, column));

        RpNvAdapter adapter = new RpNvAdapter(nvList);

        // Taps navigate with the tapped entry unless that entry is empty.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MultipleItemEntity ob = (MultipleItemEntity) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(ob)) {
                    RpNavigationUtil.redirectTo(mContext, ob);
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the member type currently handed to nested adapters.
     */
    public int getMemberType() {
        return mMemberType;
    }

    public void setmMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }

    /**
     * Runs for every row type. Only rows whose layout holds R.id.videoplayer find a view, and
     * detaching one of them releases all GSY videos. The catch absorbs a failed lookup or cast, so
     * detaching does not throw from here.
     */
    @Override
    public void onViewDetachedFromWindow(MultipleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
             StandardGSYVideoPlayer videoPlayer = holder.getView(R.id.videoplayer);
            if (videoPlayer != null){
                GSYVideoManager.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Latest remaining milliseconds per countdown key, written each second by the timers.
     * WeakHashMap holds keys weakly, so an entry can vanish once its key string is no longer
     * strongly referenced. showCountDown then starts a new timer from EXTEND_1.
     */
    private WeakHashMap<String,Long> mTimesMap = new WeakHashMap<>();

    /**
     * @param start_time 倒计时时长（毫秒）
     * @des 倒计时器初始化
     */
    public void initTimerV(final String key, long start_time) {

        // Negative durations are clamped to 0. The countS > 0 test then makes the timer emit
        // nothing and complete at once.
        if (start_time< 0 ){//当start_time<0 取消定时器
            start_time=0;
        }

        // key must parse as an int, or Integer.valueOf throws NumberFormatException.
        final int timer_index = Integer.valueOf(key);
        // Truncates to whole seconds: 65500 ms gives 65.
        final int countS = (int) (start_time / 1000);//总共倒计时时间，秒
        // interval emits 0, 1, 2 and so on, starting at once on the computation scheduler.
        // takeWhile passes 0 through countS, so 65 yields 66 ticks, which map turns into 65 down
        // to 0 seconds left.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(new Predicate<Long>() {//倒计时个数
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return aLong <= countS && !mStop && countS > 0;
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countS - aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               // Runs on the main thread and stores the remaining time back in
                               // milliseconds, so 65 becomes 65000.
                               @Override
                               public void accept(Long second) throws Exception {//每隔一秒更新定时器

                                   if (mTimesMap.containsKey(key)){
                                       mTimesMap.put(key, second * 1000);
                                   }else{
                                       mTimesMap.put(key, second * 1000);
                                   }
                               }
                           }
                );

        // Stored under the integer key so the owner can dispose it through getTimers.
        mTimers.put(timer_index, disposable);
    }

    //获取定时器数组
    public SparseArray<Disposable> getTimers() {
        // Returns the field itself, so callers see and can dispose every stored timer.
        return mTimers;
    }

    /**
     * Splits the list into consecutive chunks of 20, keyed from 1. Each chunk is a subList view
     * backed by the given list. For example, 45 items give 1→[0,20), 2→[20,40) and 3→[40,45). An
     * empty list gives an empty map, and a null list throws on size().
     */
    public Map<Integer, MultipleItemEntity> groupList(List<MultipleItemEntity> list) {

        int totle = list.size();
        Map groupMap = new HashMap<Integer, MultipleItemEntity>();

        int start = 0;
        int times = 1;
        int count = 20;

        int lastIndex = totle;

        while (start < lastIndex) {

            int end = start + count;
            int lenLeft = lastIndex - start;
            // Clamps the last chunk to the list end, since start + lenLeft equals lastIndex.
            if (end > lastIndex) {
                end = start + lenLeft;
            }

            List<MultipleItemEntity> sub = list.subList(start, end);
            groupMap.put(times, sub);
            start = end;
            times++;
        }


        return groupMap;
    }
}
