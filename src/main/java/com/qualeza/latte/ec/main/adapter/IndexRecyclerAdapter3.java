/*
 * Binds a home feed of mixed MultipleItemEntity rows to a RecyclerView. init registers each
 * numeric item type against a layout, and convert passes every bound holder through three switch
 * statements to a show method. That method reads fields from the entity and configures views,
 * often by nesting a child RecyclerView with a fresh adapter. Most taps go to ARouter paths or
 * RpNavigationUtil.redirectTo, and coupon claims go to the IndexDelegate3 held by weak reference.
 * Countdown rows share state through mTimesMap, which RxJava one-second timers from initTimerV
 * keep current, showCountDown reads and clearTime empties; horizontal lists keep their scroll
 * state in mParcelableHashMap, keyed by layout position.
 */
package com.qualeza.latte.ec.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.OnFeedShowCallBack;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ItemTouchCallBack;
import com.qualeza.latte.ec.config.JDTransformer;
import com.qualeza.latte.ec.config.RpNavigationUtil;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.glide.CustomViewHolder;
import com.qualeza.latte.ec.config.util.ScreenUtils;
import com.qualeza.latte.ec.good.GoodDetailBannerHolderCreator;
import com.qualeza.latte.ec.main.delegate.IndexDelegate3;
import com.qualeza.latte.ec.widget.LiveSortDecoration;
import com.qualeza.latte.ec.widget.NoticePop;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implementing ItemTouchCallBack.OnItemTouchListener lets a drag gesture reorder the backing list
 * through onMove, while onSwiped leaves the data untouched.
 */
public class IndexRecyclerAdapter3 extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> implements ItemTouchCallBack.OnItemTouchListener {
    /**
     * Used only by the debug log in the countdown attach listener inside showCountDown.
     */
    private static final String TAG = "OrderListAdapter";

    /**
     * Adapter-level full-screen listener that every video row's player relays to; it may be null,
     * and both relay callbacks check before calling it.
     */
    ListHomeJzvdStdV.OnScreenListener listener;
    /**
     * Read by the takeWhile in initTimerV on every tick, so setting it to true ends every running
     * countdown timer at its next emission; clearTime sets it and clears it again 1500 ms later.
     */
    private boolean mStop;

    public boolean ismStop() {
        return mStop;
    }

    public void setmStop(boolean mStop) {
        this.mStop = mStop;
    }

    public void setOnScreenListener(ListHomeJzvdStdV.OnScreenListener listener){
        this.listener=listener;
    }

    /**
     * Builds the adapter from the entity list the converter produces; the constructor then reads
     * the member type and registers all layouts.
     */
    public static IndexRecyclerAdapter3 create(DataConverter converter) {
        return new IndexRecyclerAdapter3(converter.convert());
    }
    private OnFeedShowCallBack mCallBack;
    /**
     * Starts at 1 but is overwritten in the constructor from DataBaseUtil; it is handed to
     * ViewConfig helpers and to the child goods, time and limit adapters, so changing it affects
     * only rows bound afterwards.
     */
    private int mMemberType = 1;

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }

    /**
     * Maps each item type code to a layout resource; BaseMultiItemQuickAdapter inflates the layout
     * whose code equals the entity's item type. Several codes share one layout, for example
     * 777000, 777002, 777003 and 777006 all use rp_main_common_list, and 555001 to 555003 use
     * rp_main_common_margin_list, so they differ only in the show method that convert picks. Any
     * layout shared this way must contain every view id that each sharing show method looks up.
     */
    private void init() {
        this.addItemType(5, R.layout.item_index_limit_time_layout_3);
        this.addItemType(9, R.layout.item_index_title_3);
        this.addItemType(100, R.layout.item_index_title_bottom);
        this.addItemType(10, R.layout.item_split);
        this.addItemType(96, R.layout.item_index_wonderful_subject);
        this.addItemType(104, R.layout.rp_item_main_limit);
        this.addItemType(8, R.layout.rp_search_result_good_nomarl);
        this.addItemType(44401, R.layout.item_banner);
        this.addItemType(22201, R.layout.rp_main_nv_style_list);
        this.addItemType(14141401, R.layout.rp_main_space_style);
        this.addItemType(33301, R.layout.rp_main_mf_style_1);
        this.addItemType(33302, R.layout.rp_main_mf_style_2);
        this.addItemType(33303, R.layout.rp_main_mf_style_3);
        this.addItemType(33304, R.layout.rp_main_mf_style_4);
        this.addItemType(33305, R.layout.rp_main_mf_style_5);
        this.addItemType(33306, R.layout.rp_main_mf_style_6);
        this.addItemType(33307, R.layout.rp_main_mf_style_7);
        this.addItemType(66601, R.layout.rp_main_title_style);
        this.addItemType(16161601, R.layout.rp_main_notice_style);
        this.addItemType(15151500, R.layout.rp_main_img_style_list);
        this.addItemType(777000, R.layout.rp_main_common_list);
        this.addItemType(777002, R.layout.rp_main_common_list);
        this.addItemType(777003, R.layout.rp_main_common_list);
        this.addItemType(777004, R.layout.rp_main_common_margin_list);
        this.addItemType(777006, R.layout.rp_main_common_list);
        this.addItemType(777007, R.layout.rp_main_common_margin_raduis_list);
        this.addItemType(999001, R.layout.rp_main_time_style);
        this.addItemType(555001, R.layout.rp_main_common_margin_list);
        this.addItemType(555002, R.layout.rp_main_common_margin_list);
        this.addItemType(555003, R.layout.rp_main_common_margin_list);
        this.addItemType(202020001, R.layout.rp_main_common_margin_list);
        this.addItemType(18181801, R.layout.rp_main_special_style);
        this.addItemType(19191901, R.layout.rp_item_index_video);
        this.addItemType(21212101, R.layout.rp_main_csclick_style);
        this.addItemType(22222201, R.layout.rp_main_special_subject_layout_1);

        this.addItemType(22222202, R.layout.rp_main_special_subject_layout_2);
        this.addItemType(77701, R.layout.rp_main_goods_style_1);
        this.addItemType(77705, R.layout.rp_search_result_good_nomarl);
        this.addItemType(77703, R.layout.rp_item_main_limit);
        this.addItemType(77702, R.layout.rp_main_goods_style_2);
    }


    /**
     * Held weakly so the adapter does not keep the delegate alive. The coupon click handlers call
     * get() on it directly, so setParentDelegate must have been called, and the delegate must
     * still be alive, before a coupon button is tapped.
     */
    private WeakReference<IndexDelegate3> mParentDelegate = null;

    public void setParentDelegate(IndexDelegate3 delegate) {
        this.mParentDelegate = new WeakReference<>(delegate);
    }

    public void setOnFeedShowCallBack(OnFeedShowCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * super stores the given list as the backing data. The member type is read once here, so later
     * changes must come through setMemberType.
     */
    public IndexRecyclerAdapter3(List<MultipleItemEntity> data) {
        super(data);
        mMemberType = DataBaseUtil.getMemberType();
        init();
    }

    /**
     * 刷新
     *
     * @param data
     */
    public void refresh(List<MultipleItemEntity> data) {
        // Empties the current backing list in place before installing the new one; if the caller
        // passes the same list object that getData() returns, it is emptied here, so a separate
        // list must be passed.
        getData().clear();
        setNewData(data);
        notifyDataSetChanged();
    }

    /**
     * Overrides the base factory so that every holder is a MultipleViewHolder, which is the type
     * convert and the show methods expect.
     */
    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        return MultipleViewHolder.create(view);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each show method rebuilds
     * listeners and child adapters from the entity each time instead of caching them. The three
     * switches test the same view type in turn, and no code appears in more than one, so at most
     * one branch runs per bind; registered types absent from all three, such as 5 and 202020001,
     * get only their inflated layout.
     */
    @Override
    protected void convert(final MultipleViewHolder holder, final MultipleItemEntity entity) {
        //数据
        List<MultipleItemEntity> data = new ArrayList<>();
        // The holder's view type is fixed when the holder is created from the entity's item type,
        // so it always matches a code registered in init.
        final int viewType = holder.getItemViewType();
        switch (viewType) {

            /**
             * 猜喜标题     的数据
             *
             * */
            case 100:
                showGuessTitle(holder, entity);
                break;

            /**
             * 标题类     的数据
             *
             * */
            case 9:
                showTitle(holder, entity);
                break;


            case 96:
                showWindowFul(holder, entity);
                break;


            /**
             * 怦然心动列表      的商品列表
             * */
            case 1044:
                showTeamExplosive_List(holder, entity);
                break;


            /*---------------------新升级增加的样式--------------*/

            /**
             * 多行商品数据
             * */
            case 104:
                showTeamExplosive_V(holder, entity);
                break;

            /**
             * 猜你喜欢
             * */
            case 8:
                //猜你喜欢
                showGuessLove_V(holder, entity);
                break;

            /**
             * 分割线
             * */
            case 10:
                AppCompatTextView split = holder.getView(R.id.split);
                // The split row's background is reset to this fixed color on every bind,
                // overriding whatever the layout defines.
                split.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
                break;
        }

        // Second dispatch covers the configurable home modules; each case name matches the layout
        // registered for the same code in init.
        switch (holder.getItemViewType()) {
            /**
             * 导航列表
             * */
            case 22201:
                showNvList(holder, entity);
                break;
            /**
             * 播放视频
             * */
            case 19191901:
                showWatchVideo(holder, entity);
                break;
            /**
             * 轮播类型
             * */
            case 44401:
                showBannerStyle(holder, entity);
                break;
            /**
             * 标题类型
             * */
            case 66601:
                showTitleStyle(holder, entity);
                break;
            /**
             * 通告类型
             * */
            case 16161601:
                showNoticeStyle(holder, entity);
                break;
            /**
             * 图片列表
             * */
            case 15151500:
                showImgStyle(holder, entity);
                break;
            /**
             * 活动专题类型
             * */
            case 18181801:
                showSpecialStyle(holder, entity);
                break;
            /**
             * 模板1
             * */
            case 33301:
                showMoFangImg_1(holder, entity);
                break;
            /**
             * 模板2
             * */
            case 33302:
                // 33302 binds through the same method as 33301, so the rp_main_mf_style_2 layout
                // must also provide rp_item_main_mf_img.
                showMoFangImg_1(holder, entity);
                break;
            /**
             * 模板3
             * */
            case 33303:
                showMoFangImg_3(holder, entity);
                break;

            /**
             * 模板4
             * */
            case 33304:
                showMoFangImg_4(holder, entity);
                break;

            /**
             * 模板5
             * */
            case 33305:
                showMoFangImg_5(holder, entity);
                break;

            /**
             * 模板6
             * */
            case 33306:
                showMoFangImg_6(holder, entity);
                break;

            /**
             * 模板7
             * */
            case 33307:
                showMoFangImg_7(holder, entity);
                break;

            /**
             * 限时数据
             * */
            case 999001:
                showTimeStyle(holder, entity);
                break;

            /**
             * 内间距
             * */
            case 14141401:
                showSpaceStyle(holder, entity);
                break;
            /**
             * 商品数据
             * */
            case 777000:
                showGoodsListStyle(holder, entity);
                break;
            /**
             * 商品数据
             * */
            case 777002:
            // 777002 and 777003 share the single-column vertical binding.
            case 777003:
                showGoodsListStyle_1(holder, entity);
                break;
            /**
             * 商品数据
             * */
            case 777004:
                showGoodsListStyle_3(holder, entity);
                break;
            /**
             * 商品数据
             * */
            case 777006:
            // 777006 and 777007 share the horizontal scrolling binding even though init gives them
            // different layouts.
            case 777007:
                showGoodsListStyle_7(holder, entity);
                break;
            /**
             * 优惠券
             * */
            case 555001:
                showCouponStyle_1(holder, entity);
                break;
            /**
             * 优惠券
             * */
            case 555002:
                showCouponStyle_2(holder, entity);
                break;
            /**
             * 优惠券
             * */
            case 555003:
                showCouponStyle_3(holder, entity);
                break;
            /**
             * 多点击区域图片
             * */
            case 21212101:
                showCustomClickStyle(holder, entity);
                break;

            /**
             * 活动专题
             * */
            case 22222201:
                showSpecialSubjectStyle_1(holder, entity);
                break;

            /**
             * 活动样式2
             * */
            case 22222202:
                showSpecialSubjectStyle_2(holder, entity);
                break;
        }



        /*----------------通用样式--------------------*/
        switch (holder.getItemViewType()) {
            // Third dispatch covers the shared goods card styles; 77701 and 77705 are also left
            // out of full-span in onViewAttachedToWindow, so they sit side by side in a staggered
            // grid.
            case 77701:
                showGoodsStyle_1(holder, entity);
                break;
            case 77702:
                showGoodsStyle_2(holder, entity);
                break;
            case 77703:
                showGoodsStyle_3(holder, entity);
                break;
            case 77705:
                showGoodsStyle_5(holder, entity);
                break;
        }


    }



    @Override
    public int getItemViewType(int position) {
        // Delegates unchanged to the base class, which returns the item type of the entity at that
        // position; onViewAttachedToWindow looks types up through this method.
        return super.getItemViewType(position);
    }

    /**
     * 猜你喜欢标题
     *
     * @param holder
     * @param entity
     */
    private void showGuessTitle(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        String name = entity.getField(CommonOb.MultipleFields.TITLE);
        tvName.setText(name);
    }

    //怦然心动
    private void showTeamExplosive_V(MultipleViewHolder holder, MultipleItemEntity entity) {
        // All binding and click setup for this row is done by ViewConfig.rootRpMainTabLimit, which
        // also receives the current member type.
        ViewConfig.rootRpMainTabLimit(mContext, getMemberType(), holder, entity);
    }

    //怦然心动   商品列表
    private void showTeamExplosive_List(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        List<MultipleItemEntity> leftLimit = entity.getField(CommonOb.CommonFields.LIST);
        RecyclerView indexTimeList = holder.getView(R.id.index_time_list);
        indexTimeList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new TeamExplosiveAdapter is created on every bind with a vertical manager; the member
        // type is set on it before it is attached so its first layout already uses it.
        TeamExplosiveAdapter teamExplosiveAdapter = new TeamExplosiveAdapter(R.layout.item_index_limit_time_vertical_item_4, leftLimit);
        teamExplosiveAdapter.setMemberType(getMemberType());
        indexTimeList.setAdapter(teamExplosiveAdapter);
    }

    /**
     * 专题窗口的处理
     *
     * @param holder
     * @param entity
     */
    private void showWindowFul(MultipleViewHolder holder, MultipleItemEntity entity) {
        // 获取控件
        AppCompatImageView ivTop = holder.getView(R.id.ivTop);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // 设置相关样式
        String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // Loads a 30% size thumbnail first, then the full image; the image is center-cropped and
        // only its top corners are rounded by 10 pt converted to pixels.
        GlideApp.with(mContext)
                .load(url)
                .thumbnail(0.3f)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(
                                new CenterCrop(),
                                new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.TOP)
                        ))
                .into(ivTop);


        // 设值RecyclerV
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // A fresh horizontal manager is created per bind, so any scroll offset comes only from the
        // saved state restored below.
        recyclerView.setLayoutManager(linearLayoutManager);
        final List<MultipleItemEntity> dataFourItem = entity.getField(CommonOb.MultipleFields.TEXT);
        // TEXT here holds the child item list rather than a string; the child adapter decides per
        // item which of its view types (3 or 97 are handled below) to use.
        final IndexSubjectItemAdapter itemAdapter = new IndexSubjectItemAdapter(dataFourItem);
        recyclerView.setAdapter(itemAdapter);
        // The listener captures the row's layout position at bind time and saves this manager's
        // state under that key each time scrolling comes to rest.
        recyclerView.addOnScrollListener(new IndexHorizontalScrollListener(holder.getLayoutPosition(),linearLayoutManager));
        // When state was saved earlier for this position, it is restored so a row scrolled away
        // and back returns to its previous horizontal offset; rows never scrolled start at the
        // beginning.
        if (mParcelableHashMap.containsKey(holder.getLayoutPosition())) {
            linearLayoutManager.onRestoreInstanceState(mParcelableHashMap.get(holder.getLayoutPosition()));
        }


        //设置数据点击
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Child type 3 opens the goods detail page with the item's ID, type 97 opens the
                // classification page with that ID as activeItem, and any other type does nothing.
                if (adapter.getItemViewType(position) == 3) {
                    MultipleItemEntity entity1 = (MultipleItemEntity) adapter.getData().get(position);
                    int goodId = entity1.getField(CommonOb.MultipleFields.ID);
                    ARouter.getInstance()
                            .build("/good/detail")
                            .withInt("id", goodId)
                            .navigation();
                } else if (adapter.getItemViewType(position) == 97) {
                    MultipleItemEntity entity1 = (MultipleItemEntity) adapter.getData().get(position);
                    int classId = entity1.getField(CommonOb.MultipleFields.ID);
                    ARouter.getInstance()
                            .build("/pages/classification/classification")
                            .withInt("activeItem", classId)
                            .navigation();
                }
            }
        });

        // 设置进入子分类
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the outer entity's ID when tapped and opens the classification page on it,
                // the same route child type 97 uses.
                int classId = entity.getField(CommonOb.MultipleFields.ID);
                ARouter.getInstance()
                        .build("/pages/classification/classification")
                        .withInt("activeItem", classId)
                        .navigation();
            }
        });
    }

    //标题处理
    private void showTitle(MultipleViewHolder holder, MultipleItemEntity entity) {
        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvMore = holder.getView(R.id.tvMore);
        IconTextView iconArrow = holder.getView(R.id.iconArrow);
        // TEXT is an optional subtitle; when it is empty the title is shown plainly with no spans.
        String simpleTitle = entity.getField(CommonOb.MultipleFields.TEXT);

        if (TextUtils.isEmpty(simpleTitle)) {
            tvTitle.setText(title);
        } else {

            // The subtitle is joined directly to the title with no separator added here, so the
            // bar that starts the smaller grey span must already be in one of the two strings.
            title += simpleTitle;
            SpannableString spannableString = new SpannableString(title);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_666666));

            // When the text contains a "|", everything from the bar to the end is drawn at 0.8
            // size in grey, e.g. "Title" + "|sub" shrinks "|sub"; without one it shows plain.
            if (title.indexOf("|") >= 0) {
                spannableString.setSpan(sizeSpan, title.indexOf("|"), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorSpan, title.indexOf("|"), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvTitle.setText(spannableString);
        }
        // TAG is unboxed to boolean, so it must hold a non-null Boolean for this row or the cast
        // throws; true shows both the more label and its arrow, false removes both from the
        // layout.
        if ((boolean) entity.getField(CommonOb.MultipleFields.TAG)) {
            tvMore.setVisibility(View.VISIBLE);
            iconArrow.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
            iconArrow.setVisibility(View.GONE);
        }
    }


    //限时团
    private void showLimitTeam(MultipleViewHolder holder, MultipleItemEntity entity) {
        // 时间
        ArrayList<Long> time = entity.getField(CommonOb.MultipleFields.TEXT);
        ArrayList<Integer> statusList = entity.getField(CommonOb.MultipleFields.STATUS);
        // 外部的下标
        int index = entity.getField(CommonOb.MultipleFields.TAG);

        // The TAG value indexes both the status list and the time list, so both lists need at
        // least index + 1 elements or get throws.
        int status = statusList.get(index);
        // count time view
        CountdownView countdownView = holder.getView(R.id.countdownView);
        // count down title
        AppCompatTextView tvCountDownTitle = holder.getView(R.id.tvCountDownTitle);
        // 主体
        View layoutItem = holder.getView(R.id.layoutItem);

        long endTime = (long) time.get(index);
        // The item body is hidden unconditionally after the values are read.
        layoutItem.setVisibility(View.GONE);
    }

    //猜你喜欢
    private void showGuessLove_V(MultipleViewHolder holder, MultipleItemEntity entity) {
        // All binding for this card is done by ViewConfig.Rp_shoperSearch with the current member
        // type.
        ViewConfig.Rp_shoperSearch(mContext, getMemberType(), holder, entity);
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public void removeData(int position, int removeNum) {
        mData.subList(position, position + removeNum);
        // Removes from the highest index downward so each removal leaves the indices still to be
        // removed unchanged; for position 2 and removeNum 3 it removes indices 4, 3 and then 2.
        for (int i = removeNum + position - 1; i >= position; i--) {
            mData.remove(i);
        }
        // A range notification lets RecyclerView animate only the removed rows instead of
        // rebinding every row.
        notifyItemRangeRemoved(position, removeNum);
    }

    @Override
    public void onSwiped(int adapterPosition) {

    }

    /**
     * Moves the item one slot at a time toward its target so the items in between keep their
     * order; from 1 to 4 swaps (1,2), (2,3), (3,4), leaving the item at 4 and shifting the old
     * items 2 to 4 up by one. Moving upward from 4 to 1 swaps in the opposite direction the same
     * way.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // A single move notification matches the net effect of the whole chain of swaps.
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * 设置全屏显示
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(MultipleViewHolder holder) {
        // Every row spans all columns of a staggered grid except types 77701, 77705 and 8, which
        // keep a single span; this runs on each attach, so recycled holders get the flag set
        // again.
        super.onViewAttachedToWindow(holder);
        //item 全屏显示
        final int type = getItemViewType(holder.getLayoutPosition());
        switch (type) {
            case 77701:
            case 77705:
            case 8:
                break;
            default:
                setSpanFull(holder);
                break;
        }

    }

    private void setSpanFull(MultipleViewHolder holder) {
        // Only StaggeredGridLayoutManager layout params carry a full-span flag; under any other
        // layout manager, or with no params yet, nothing changes.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }


    /**
     * 滚动刷新数据
     *
     * @param holder
     * @param entity
     */
    private void showGoodsListStyle_7(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // Writes the row's current layout position into the entity on each bind, so the stored
        // value follows the row's latest position.
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());

        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);

        List<MultipleItemEntity> leftLimit = entity.getField(CommonOb.CommonFields.LIST);
        // 滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
    }


    /**
     * 三列刷新数据
     *
     * @param holder
     * @param entity
     */
    private void showGoodsListStyle_3(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // Same binding as the horizontal style, except that goods are laid out in a three-column
        // grid.
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);

        List<MultipleItemEntity> leftLimit = entity.getField(CommonOb.CommonFields.LIST);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
    }

    /**
     * 单列刷新数据
     *
     * @param holder
     * @param entity
     */
    private void showGoodsListStyle_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);

        List<MultipleItemEntity> leftLimit = entity.getField(CommonOb.CommonFields.LIST);
        // Same binding again with a default vertical linear manager, giving a single column of
        // goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
    }


    private void showGoodsListStyle(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);

        List<MultipleItemEntity> leftLimit = entity.getField(CommonOb.CommonFields.LIST);
        // 双列瀑布流
        recyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The inner RecyclerView survives rebinding, so adding the decoration only when none
        // exists keeps its spacing from stacking one more LiveSortDecoration on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LiveSortDecoration(mContext));
        }
        // 设置数据
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
    }

    /**
     * 自定义样式
     *
     * @param holder
     * @param entity
     */
    private void showCustomClickStyle(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // 图片
        String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // 多点击区域图片
        CustomClickImage customImg = holder.getView(R.id.rp_item_cc_img);

        // EXTEND_1 and EXTEND_2 hold the source image's width and height, which also serve as the
        // coordinate space for the tap regions below.
        int widthMax = entity.getField(CommonOb.ExtendFields.EXTEND_1);
        int heightMax = entity.getField(CommonOb.ExtendFields.EXTEND_2);
        int imgWidth = AutoSizeUtils.pt2px(mContext, 375);
        // Height keeps the source aspect ratio at a 375 pt display width; EXTEND_1 750 and
        // EXTEND_2 300 give 300 / 750 = 0.4 of the 375 pt width in pixels. A width of 0 makes the
        // division Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int imgHeight = (int) ((Float.valueOf(heightMax) / Float.valueOf(widthMax)) * imgWidth);
        // override asks Glide to load the image at the computed pixel size; both listener
        // callbacks return false, so Glide still delivers the result or error to the target as
        // usual.
        Glide.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions()
                        .override(AutoSizeUtils.pt2px(mContext, 375), imgHeight))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(customImg);

        // 初始化点击区域
        customImg.initArray(entity.getField(CommonOb.CommonFields.LIST),
                widthMax,
                heightMax);

        customImg.setOnClickListener(v -> {

        });

        // 点击事件
        customImg.setOnBodyClickListener((position, entity1) -> {
            if (EmptyUtils.isNotEmpty(entity1)) {
                RpNavigationUtil.redirectTo(mContext, entity1);
            }
        });
    }


    /**
     * 播放视频
     *
     * @param holder
     * @param entity
     */
    private void showWatchVideo(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // 标题
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        // 作者头像
        AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // 昵称
        AppCompatTextView tvNickName = holder.getView(R.id.tvNickName);
        // 视频
        ListHomeJzvdStdV videoPlayer = holder.getView(R.id.videoplayer);

        // 标题
        String title = entity.getField(CommonOb.CommonFields.TITLE);
        tvTitle.setText(title);
        // 设置头像
        String avatar = entity.getField(CommonOb.MultipleFields.AVATAR);
        // Without an avatar URL the avatar view is removed from the layout; otherwise it is loaded
        // as a circle with a 1 px white border.
        if (!TextUtils.isEmpty(avatar)) {
            GlideApp.with(mContext)
                    .load(avatar)
                    .apply(ImageOptionUtils.getCircleAvatarOptions()
                            .transform(new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                    .into(ivAvatar);
            ivAvatar.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        // 设置昵称
        String name = entity.getField(CommonOb.MultipleFields.NAME);
        tvNickName.setText(name);
        // 视频地址
        String videoUrl = entity.getField(CommonOb.ExtendFields.EXTEND_14);
        // 封面：类型为 2 时用图片地址，否则取视频首帧
        int videoType = entity.getField(CommonOb.MultipleFields.STATUS);
        // STATUS is unboxed to int here, so it must be present for video rows.
        if (videoType == 2) {
            videoPlayer.loadCoverImage((String) entity.getField(CommonOb.MultipleFields.IMAGE_URL), ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 8f)));
        } else {
            // The fallback cover URL is the video URL with a fixed frame-grab query suffix
            // appended.
            videoPlayer.loadCoverImage(videoUrl + "?vframe/jpg/offset/1", ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 8f)));
        }

        // Setting the source again on each bind points a recycled player at this row's video.
        videoPlayer.setUp(videoUrl, true, "");
        // The adapter-level listener is read when each event fires, so a listener set after
        // binding still receives full-screen open and exit.
        videoPlayer.setListener(new ListHomeJzvdStdV.OnScreenListener() {


            @Override
            public void onScreenOpen() {
                if (listener!=null){
                    listener.onScreenOpen();
                }
            }

            @Override
            public void onScreenExit() {
                if (listener!=null){
                    listener.onScreenExit();
                }
            }


        });
        // TIME is cast to String and shown as the video's total length.
        videoPlayer.setTotalTime((String) entity.getField(CommonOb.CommonFields.TIME));


        // Each bind adds one more attach listener to the player; when the player view leaves the
        // window, every GSY video is released, not only this one.
        videoPlayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            /**
             * View和Window分离的时候回调
             * @param v
             */
            @Override
            public void onViewDetachedFromWindow(View v) {
                GSYVideoManager.releaseAllVideos();
            }

            /**
             * View和Window绑定的时候回调
             * @param v
             */
            @Override
            public void onViewAttachedToWindow(View v) {

            }
        });


    }


    /**
     * 轮播专题
     *
     * @param holder
     * @param entity
     */
    private void showBannerStyle(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        // LEFT and RIGHT are side margins in pt and must be non-null Integers, since they are
        // unboxed here.
        int left = (int) entity.getField(CommonOb.MultipleFields.LEFT);
        int right = (int) entity.getField(CommonOb.MultipleFields.RIGHT);

        Banner rlBanner = holder.getView(R.id.item_banner);
        rlBanner.setBannerStyle(6);
        rlBanner.setIndicatorGravity(6);
        // 获取数据
        List<MultipleItemEntity> list = entity.getField(CommonOb.CommonFields.LIST);

        int paddingLeft = AutoSizeUtils.pt2px(mContext, left);
        int paddingRight = AutoSizeUtils.pt2px(mContext, right);

        // Page width is the screen width minus both margins in pixels; on a 1080 px screen with 15
        // pt each side and 3 px per pt that is 1080 − 45 − 45 = 990 px, while the height stays at
        // 150 pt.
        int bannerWidth = ScreenUtils.getScreenWidth(mContext) - paddingLeft - paddingRight;
        int bannerHeight = AutoSizeUtils.pt2px(mContext, 150);
        rlBanner.setPages(list,
                new CustomViewHolder(bannerWidth, bannerHeight));
        // 在最上面滑到最下面
        rlBanner.setPageTransformer(true, new BackgroundToForegroundTransformer());
        rlBanner.start();
        // The cast requires item_banner's parent in the layout to be a CoordinatorLayout; any
        // other parent makes it throw ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rlBanner.getLayoutParams();
        layoutParams.leftMargin = paddingLeft;
        layoutParams.rightMargin = paddingRight;
        rlBanner.setLayoutParams(layoutParams);

        //设置监听
        rlBanner.setOnBannerClickListener((datas, position) -> RpNavigationUtil.redirectTo(mContext, list.get(position)));
    }


    /**
     * 专题 右侧有图片组件
     *
     * @param holder
     * @param entity
     */
    private void showSpecialStyle(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // Stores the row's current layout position in the entity, as the list-style rows do.
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());

        ConvenientBanner convenientBanner = holder.getView(R.id.item_main_special_banner);
        // 轮播动图  右部指示器
        AppCompatTextView tvIndex = holder.getView(R.id.tvIndex);
        // 首页样式 专题图右侧图组件容器
        AppCompatImageView itvRight1 = holder.getView(R.id.item_main_special_right_img1);
        AppCompatImageView itvRight2 = holder.getView(R.id.item_main_special_right_img2);
        // 轮播数据  动态数据（图片）
        List<MultipleItemEntity> banners = entity.getField(CommonOb.MultipleFields.BANNERS);
        // 首页样式图标数据
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.CommonFields.LIST_LIVE);

        // The indicator starts at page 1 of the banner count; BANNERS must be a non-null list or
        // size() throws.
        tvIndex.setText("1/" + banners.size());
        // The holder creator gets the application context rather than the row's context; the
        // chained calls then attach the click handler, the JD page transformer and looping on the
        // same banner.
        convenientBanner.setPages(
                                        new GoodDetailBannerHolderCreator(mContext.getApplicationContext()), banners)
                                // 设置监听事件
                                .setOnItemClickListener(position -> RpNavigationUtil.redirectTo(mContext, banners.get(position)))
                // 设置切换模式
                .setPageTransformer(new JDTransformer())
                .setCanLoop(true);
        // 回调
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices are zero-based, so 1 is added to produce labels such as 1/3 through
                // 3/3.
                tvIndex.setText((i + 1) + "/" + banners.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Checking first stops a rebind from calling startTurning again on a banner that is
        // already turning.
        if (!convenientBanner.isTurning()) {
            //开始自动翻页，间隔两秒钟
            convenientBanner.startTurning(2000);
        }

        // 圖片
        List<MultipleItemEntity> categories = entity.getField(CommonOb.CommonFields.LIST);
        int width = AutoSizeUtils.pt2px(mContext, 157);
        int height = AutoSizeUtils.pt2px(mContext, 115);
        // The crop suffix is built from a string resource with width and height each supplied
        // twice, and is appended to every right-side image URL.
        String format = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);

        // 多图展示
        if (categories != null && categories.size() > 0) {
            // 单层
            if (categories.size() == 1) {
                // One item fills the first slot and hides the second; two or more fill both slots
                // and ignore the rest. With a null or empty list neither slot is touched, so both
                // keep the images and visibility from their previous bind.
                MultipleItemEntity entity1Item = categories.get(0);
                // The right-side image URL is taken from each item's LEFT field.
                String url = entity1Item.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext)
                        .load(url + format)
                        .into(itvRight1);
                itvRight1.setVisibility(View.VISIBLE);
                itvRight2.setVisibility(View.GONE);
                itvRight1.setOnClickListener(v ->
                        RpNavigationUtil.redirectTo(mContext, entity1Item));
            } else {
                //展示两样
                MultipleItemEntity entity1 = categories.get(0);
                String url1 = entity1.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext)
                        .load(url1 + format)
                        .into(itvRight1);

                MultipleItemEntity entity2 = categories.get(1);
                String url2 = entity2.getField(CommonOb.MultipleFields.LEFT);
                GlideApp.with(mContext)
                        .load(url2 + format)
                        .into(itvRight2);

                itvRight1.setVisibility(View.VISIBLE);
                itvRight2.setVisibility(View.VISIBLE);
                itvRight1.setOnClickListener(v ->
                        RpNavigationUtil.redirectTo(mContext, entity1));

                itvRight2.setOnClickListener(v ->
                        RpNavigationUtil.redirectTo(mContext, entity2));
            }
        }
    }

    /**
     * 优惠券片段
     *
     * @param holder
     * @param entity
     */
    private void showCouponStyle_3(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // The three coupon styles differ only in layout manager: this one uses a three-column
        // grid, style 2 a horizontal row and style 1 a vertical list.
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final List<MultipleItemEntity> datasList = entity.getField(CommonOb.CommonFields.LIST);
        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(datasList);
        // Only taps on the tvUse child claim a coupon; other child taps are ignored.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tvUse && adapter != null) {
                final MultipleItemEntity itemEntity = adapter.getData().get(i);
                if (EmptyUtils.isNotEmpty(itemEntity)) {

                    // The delegate receives the coupon id together with the row position, the
                    // adapter and the entity for that item.
                    final int coupon_id = itemEntity.getField(CommonOb.CommonFields.ID);
                    //领取优惠券
                    mParentDelegate.get()
                            .getCouponExchange(coupon_id, i, adapter, itemEntity);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 优惠券片段 滚动
     *
     * @param holder
     * @param entity
     */
    private void showCouponStyle_2(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        //滚动
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);
        // Horizontal row of coupons, with the same claim handling as the grid style.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final List<MultipleItemEntity> datasList = entity.getField(CommonOb.CommonFields.LIST);
        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(datasList);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvUse && adapter != null) {

                final MultipleItemEntity itemEntity = adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemEntity)) {
                    final int coupon_id = itemEntity.getField(CommonOb.CommonFields.ID);
                    //领取优惠券
                    mParentDelegate.get()
                            .getCouponExchange(coupon_id, position, adapter, itemEntity);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 优惠券片段
     *
     * @param holder
     * @param entity
     */
    private void showCouponStyle_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_list);
        // Vertical list of coupons, with the same claim handling as the other two styles.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final List<MultipleItemEntity> datasList = entity.getField(CommonOb.CommonFields.LIST);
        final RpMainCouponAdapter adapter = new RpMainCouponAdapter(datasList);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvUse && adapter != null) {

                final MultipleItemEntity itemEntity = adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemEntity)) {
                    final int coupon_id = itemEntity.getField(CommonOb.CommonFields.ID);
                    //领取优惠券
                    mParentDelegate.get()
                            .getCouponExchange(coupon_id, position, adapter, itemEntity);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    //限时秒杀
    private void showTimeStyle(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // 头部 容器
        final ConstraintLayout layoutHeader = holder.getView(R.id.rp_item_main_time_top);
        // 时间数据
        final List<MultipleItemEntity> datasList = entity.getField(CommonOb.CommonFields.LIST);
        // A null or empty list hides both the whole row and its header, but binding continues, so
        // listeners and countdown settings are still applied to the hidden row.
        if ((datasList == null ? 0 : datasList.size()) == 0) {
            holder.itemView.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);


        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            layoutHeader.setVisibility(View.VISIBLE);
        }
        // Tapping the header navigates with the whole row entity.
        holder.getView(R.id.rp_item_main_time_top)
                .setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity));

        entity.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());
        // STATUS is unboxed to boolean here and chooses the color scheme below.
        boolean status = entity.getField(CommonOb.MultipleFields.STATUS);
        // 描述标题
        AppCompatTextView tvTitle = holder.getView(R.id.rp_item_main_time_text);
        TextBoldView tvCountTitleRight = holder.getView(R.id.tvRightCountTitle);
        // 倒计时模块
        CountdownView countdownView = holder.getView(R.id.countdownView);
        // 指示器
        IconTextView iconMore = holder.getView(R.id.iconMore);
        // 商品数据
        RecyclerView recyclerView = holder.getView(R.id.rp_item_main_time_list);
        // 限时抢购商品数组
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Reads the same LIST field as datasList; this local shadows the adapter's mData field
        // inside the method.
        final List<MultipleItemEntity> mData = entity.getField(CommonOb.CommonFields.LIST);
        final RpMainTimeAdapter timeAdapter = new RpMainTimeAdapter(mData, mMemberType);
        recyclerView.setAdapter(timeAdapter);

        //跳转商品详情
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            final MultipleItemEntity itemEntity = (MultipleItemEntity) adapter.getData().get(position);
            int goodId = itemEntity.getField(CommonOb.CommonFields.ID);
            ARouter.getInstance()
                    .build("/good/detail")
                    .withInt("id", goodId)
                    .navigation();
        });


        // EXTEND_13 decides whether the countdown is shown at all and must be a non-null Boolean.
        boolean showCountdown = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_13);
        // True selects white text on the gradient header, false dark text on the plain header;
        // both paths fold days into hours on the countdown and then call showCountDown.
        if (status) {
            // 设置文字
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            // 限时容器背景
            layoutHeader.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_raduis_10_top_gradient));
            iconMore.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            tvCountTitleRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_white_limit_tag));
            tvCountTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            // 限时时间容器背景
            countdownView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_limit_white_time_tag));
            //设置倒计时样式
            countdownView.dynamicShow(new DynamicConfig.Builder()
                    .setSuffixTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))
                    .setTimeTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF))
                    .setConvertDaysToHours(true)
                    .build());
            // 特殊的过渡模式
            showCountDown(tvCountTitleRight, countdownView, holder, entity);

        } else {
            // 设置文字
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
            // 限时容器背景
            layoutHeader.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_raduis_10_top));
            iconMore.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
            tvCountTitleRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_time_limit_tag));
            tvCountTitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            // 限时时间容器背景
            countdownView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_coupon_layer_special_stroke));
            //设置倒计时样式
            countdownView.dynamicShow(new DynamicConfig.Builder()
                    .setSuffixTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8))
                    .setTimeTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8))
                    .setConvertDaysToHours(true)
                    .build());
            // 特殊的过渡模式
            showCountDown(tvCountTitleRight, countdownView, holder, entity);
        }
        // Runs after showCountDown, so with showCountdown true this end listener replaces the one
        // showCountDown installed, hiding the whole row at zero, and both countdown views are made
        // visible whatever the remaining time. With false the listener is cleared and both views
        // are hidden.
        if (showCountdown) {
            // 当设置结束时间的时候 倒计时结束设置模块结束
            countdownView.setOnCountdownEndListener(cv -> {
                if (cv != null) {
                    // 头部
                    holder.itemView.setVisibility(View.GONE);
                    layoutHeader.setVisibility(View.GONE);
                }
            });
            tvCountTitleRight.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);

        } else {
            countdownView.setOnCountdownEndListener(null);
            tvCountTitleRight.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);

        }


        // EXTEND_14 is optional here: only a present true value shows the more text with its
        // Iconify arrow, while absent or false values clear it.
        if (entity.containsKey(CommonOb.ExtendFields.EXTEND_14)) {
            boolean showMore = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_14);
            if (EmptyUtils.isNotEmpty(showMore)) {
                if (showMore) {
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
     * 设置过渡
     *
     * @param tvCountDownTitle
     * @param countdownView
     * @param holder
     * @param itemEntity
     */
    private void showCountDown(final TextBoldView tvCountDownTitle,
                               final CountdownView countdownView,
                               final MultipleViewHolder holder,
                               final MultipleItemEntity itemEntity) {
        // The whole body is wrapped so a missing field, bad cast or unparsable index hides the
        // countdown instead of failing the bind.
        try {
            //开启倒计时
            String index = (String) itemEntity.getField(CommonOb.ExtendFields.EXTEND_15);
            /***
             * 第一次进来                获取时间
             * */
            long endTime = itemEntity.getField(CommonOb.ExtendFields.EXTEND_1);

            // The first bind for an index starts a timer seeded from EXTEND_1 and shows that
            // value; later binds use the remainder the timer has written to mTimesMap, so
            // scrolling away and back shows the current time left. Right after initTimerV the map
            // may still lack the key until its first tick arrives on the main thread.
            if (mTimesMap.containsKey(index)) {
                endTime = mTimesMap.get(index);
            } else {
                initTimerV(index, endTime);
            }
            // 当时间大于零的时候
            if (endTime > 0L) {
                countdownView.setVisibility(View.VISIBLE);
                tvCountDownTitle.setVisibility(View.VISIBLE);
                countdownView.start(endTime);
                // This end listener only hides the countdown and its title; showTimeStyle may
                // replace it with one that hides the whole row.
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        countdownView.setVisibility(View.GONE);
                        tvCountDownTitle.setVisibility(View.GONE);
                    }
                });
                // Each bind adds another attach listener. On attach it reads the latest remainder
                // from mTimesMap again so the display catches up after time off screen; on detach
                // it stops the view from ticking.
                countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        try {
                            String index = itemEntity.getField(CommonOb.ExtendFields.EXTEND_15);
                            // A missing key gives null, and unboxing it throws
                            // NullPointerException, which the catch below turns into a stopped,
                            // hidden countdown.
                            long itemEndTime = mTimesMap.get(index);
                            Log.d(TAG, "onViewAttachedToWindow:index=" + index + " endTime=" + itemEndTime);
                            boolean showCountdown = itemEntity.getField(CommonOb.ExtendFields.EXTEND_13);
                            // Restarts only when time remains and EXTEND_13 still allows the
                            // countdown; otherwise the view is stopped and hidden.
                            if (itemEndTime > 0L && showCountdown) {
                                ((CountdownView) view).start(itemEndTime);
                                countdownView.setVisibility(View.VISIBLE);
                                tvCountDownTitle.setVisibility(View.VISIBLE);
                            } else {
                                ((CountdownView) view).stop();
                                countdownView.setVisibility(View.GONE);
                                tvCountDownTitle.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((CountdownView) view).stop();
                            countdownView.setVisibility(View.GONE);
                            tvCountDownTitle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        ((CountdownView) view).stop();
                    }
                });
            } else {
                // 关闭
                countdownView.stop();
                countdownView.setVisibility(View.GONE);
                tvCountDownTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 关闭
            countdownView.setVisibility(View.GONE);
            tvCountDownTitle.setVisibility(View.GONE);
        }


    }

    /**
     * 图片列表
     *
     * @param holder
     * @param entity
     */
    private void showImgStyle(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // Images scroll in one horizontal row, and each tap navigates with the tapped item's
        // entity.
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.CommonFields.LIST);
        // 获取组件
        RecyclerView rpMainImgList = holder.getView(R.id.rp_item_main_img_list);
        // 设置 布局类型
        rpMainImgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final RpMainImgAdapter imgAdapter = new RpMainImgAdapter(itemEntities);
        rpMainImgList.setAdapter(imgAdapter);
        // 跳转
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultipleItemEntity itemEntity = (MultipleItemEntity) adapter.getData().get(position);
            RpNavigationUtil.redirectTo(mContext, itemEntity);
        });
    }

    /**
     * 通告列表
     *
     * @param holder
     * @param entity
     */
    private void showNoticeStyle(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // 通告
        AppCompatTextView tvContent = holder.getView(R.id.rp_item_main_title_content);
        String content = entity.getField(CommonOb.CommonFields.TEXT);
        // Text is set only when non-empty, so a recycled row with empty content keeps the previous
        // row's text.
        if (EmptyUtils.isNotEmpty(content)) {
            tvContent.setText(content);
        }

        IconTextView iconRight = holder.getView(R.id.iconRight);
        // 是否开启链接类型
        String linkType = entity.getField(CommonOb.CommonFields.LINKTYPE);
        // The right arrow is always shown, whatever the link type.
        iconRight.setVisibility(View.VISIBLE);


        // linkType and content are captured at bind time; with no link type a tap opens a
        // NoticePop with the full content, otherwise it navigates with the row entity.
        holder.itemView.setOnClickListener(v -> {
            if (EmptyUtils.isEmpty(linkType)) {
                //没有页面链接
                final NoticePop task = new NoticePop(mContext, content);
                task.showPopupWindow();
            } else {
                RpNavigationUtil.redirectTo(mContext, entity);
            }

        });
    }

    /**
     * 标题类型设置
     *
     * @param holder
     * @param entity
     */
    private void showTitleStyle(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        // The whole title row navigates with its entity, even when the more link is hidden.
        holder.itemView.setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity));

        // 标题类别
        AppCompatTextView tvTitle = holder.getView(R.id.rp_item_main_title_text);
        AppCompatTextView tvMore = holder.getView(R.id.rp_item_main_title_more);
        IconTextView iconRight = holder.getView(R.id.iconRight);
        String title = entity.getField(CommonOb.MultipleFields.TEXT);
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }

        // 是否加粗
        int bold = entity.getField(CommonOb.FontConfig.FONT_BOLD);
        // 0 turns fake bold off and any other value turns it on, so a recycled row never keeps the
        // previous setting.
        if (bold == 0) {
            tvTitle.getPaint().setFakeBoldText(false);
        } else {
            tvTitle.getPaint().setFakeBoldText(true);
        }

        // 颜色
        String fontColor = entity.getField(CommonOb.FontConfig.FONT_COLOR);
        if (EmptyUtils.isNotEmpty(fontColor)) {
            // Color.parseColor throws IllegalArgumentException for a malformed string; an empty
            // value falls back to the default dark color.
            tvTitle.setTextColor(Color.parseColor(fontColor));
        } else {
            tvTitle.setTextColor(Color.parseColor("#202124"));
        }
        // 大小
        int fontSize = entity.getField(CommonOb.FontConfig.FONT_SIZE);
        // 0 keeps the layout's text size; any other value is applied in scaled pixels, since
        // setTextSize(float) uses SP.
        if (fontSize != 0) {
            tvTitle.setTextSize(fontSize);
        }

        // 链接
        boolean fontLink = entity.getField(CommonOb.FontConfig.FONT_LINK);
        // When true, the more label and arrow appear, and the label text is replaced only if
        // FONT_LINK_TEXT is non-empty.
        if (fontLink) {
            tvMore.setVisibility(View.VISIBLE);
            iconRight.setVisibility(View.VISIBLE);
            String fontText = entity.getField(CommonOb.FontConfig.FONT_LINK_TEXT);
            if (EmptyUtils.isNotEmpty(fontText)) {
                tvMore.setText(fontText);
            }
        } else {
            tvMore.setVisibility(View.GONE);
            iconRight.setVisibility(View.GONE);
        }

        // 位置
        int fontPostion = entity.getField(CommonOb.FontConfig.FONT_POSITION);
        // 0 aligns the title left and any other value centers it.
        if (fontPostion == 0) {
            tvTitle.setGravity(Gravity.LEFT);
        } else {
            tvTitle.setGravity(Gravity.CENTER);
        }


    }

    /**
     * 一拖四
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_7(BaseViewHolder holder, MultipleItemEntity entity) {
        // Uses the four-image binding, so the rp_main_mf_style_7 layout must define the same four
        // image ids as style 6.
        showMoFangImg_6(holder, entity);
    }

    /**
     * 一拖4
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_6(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        AppCompatImageView imgLeftBig = holder.getView(R.id.rp_item_main_mf_img_1);
        AppCompatImageView imgRightTopTwo = holder.getView(R.id.rp_item_main_mf_img_2);
        AppCompatImageView imgRightTopThree = holder.getView(R.id.rp_item_main_mf_img_3);
        AppCompatImageView rpItemMainMfImg4 = holder.getView(R.id.rp_item_main_mf_img_4);

        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        // Four views are filled in order from the item list.
        showMoFangImgByConfig(mContext, itemEntities, imgLeftBig, imgRightTopTwo, imgRightTopThree, rpItemMainMfImg4);
    }

    /**
     * 一拖3
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_5(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        AppCompatImageView imgLeftBig = holder.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgRightTopTwo = holder.getView(R.id.rp_item_main_mf_img_r_t);
        AppCompatImageView imgRightTopThree = holder.getView(R.id.rp_item_main_mf_img_r_b);
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        // Three views, a left one and two on the right, are filled in that order.
        showMoFangImgByConfig(mContext, itemEntities, imgLeftBig, imgRightTopTwo, imgRightTopThree);
    }

    /**
     * 三拖一
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_4(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        AppCompatImageView imgLeftBig = holder.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgRightTopTwo = holder.getView(R.id.rp_item_main_mf_img_c);
        AppCompatImageView imgRightTopThree = holder.getView(R.id.rp_item_main_mf_img_r);
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        // Three views are filled left, center, right in that order.
        showMoFangImgByConfig(mContext, itemEntities, imgLeftBig, imgRightTopTwo, imgRightTopThree);
    }


    /**
     * Fills the given views in argument order with the first items, one item per view, and points
     * each filled view's click at its own item. Items beyond the number of views are ignored.
     */
    private void showMoFangImgByConfig(Context context, List<MultipleItemEntity> itemEntities, AppCompatImageView... view) {

        int imgSize = view.length;
        int itemSize = itemEntities == null ? 0 : itemEntities.size(); // 数据大小

        /**
         * 数据数量不少于图片控件数量
         * */
        if (itemSize >= imgSize) {
            // With at least as many items as views, every view is loaded and made visible.
            for (int i = 0; i < imgSize; i++) {
                final MultipleItemEntity entity = itemEntities.get(i);
                final String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                //加载图片
                GlideApp.with(context)
                        .load(imgUrl)
                        .into(view[i]);
                view[i].setVisibility(View.VISIBLE);
                view[i].setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity));
            }
            // 将多的设置成不可见
            for (int i = imgSize - 1; i >= itemSize; i--) {
                if (i >= itemSize) {
                    view[i].setVisibility(View.INVISIBLE);
                }
            }


        } else { /**
         * 数据数量少于图片控件数量
         * */
            for (int i = 0; i < itemSize; i++) {
                final MultipleItemEntity entity = itemEntities.get(i);
                final String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                //加载图片
                GlideApp.with(context)
                        .load(imgUrl)
                        .into(view[i]);
                view[i].setVisibility(View.VISIBLE);
                view[i].setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity));
            }
        }

    }

    /**
     * 一拖2
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_3(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        AppCompatImageView imgLeftBig = holder.getView(R.id.rp_item_main_mf_img_l);
        AppCompatImageView imgRightTopTwo = holder.getView(R.id.rp_item_main_mf_img_r);
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        // Two views, left then right, are filled in that order.
        showMoFangImgByConfig(mContext, itemEntities, imgLeftBig, imgRightTopTwo);
    }

    /**
     * 一拖一
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_2(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        AppCompatImageView img = holder.getView(R.id.rp_item_main_mf_img);
        List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        int size = itemEntities == null ? 0 : itemEntities.size(); // 数据大小
        // Only a list of exactly one item loads the image; zero or several items leave it
        // unchanged.
        if (size == 1) {
            final MultipleItemEntity entity1 = itemEntities.get(0);
            if (EmptyUtils.isNotEmpty(entity1)) {
                final String imgUrl = entity1.getField(CommonOb.MultipleFields.IMAGE_URL);
                //加载图片
                GlideApp.with(mContext)
                        .load(imgUrl)
                        .into(img);
            }

        }

    }

    /**
     * 一拖一
     *
     * @param holder
     * @param entity
     */
    private void showMoFangImg_1(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        final AppCompatImageView img = holder.getView(R.id.rp_item_main_mf_img);
        final List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.MultipleFields.LIST);
        int size = itemEntities == null ? 0 : itemEntities.size(); // 数据大小
        // Only exactly one item binds; any other count leaves the image and its click handler from
        // a previous bind.
        if (size == 1) {
            MultipleItemEntity entity1 = itemEntities.get(0);

            final String imgUrl = entity1.getField(CommonOb.MultipleFields.IMAGE_URL);
            int width = entity1.getField(CommonOb.ExtendFields.EXTEND_1);
            int height = entity1.getField(CommonOb.ExtendFields.EXTEND_2);
            //加载图片
            GlideApp.with(mContext)
                    .load(imgUrl)
                    .into(img);

            // The click navigates with the single item, not the outer row entity.
            img.setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity1));
        }
    }


    //专题 模板1
    private void showSpecialSubjectStyle_1(MultipleViewHolder holder, MultipleItemEntity il) {
        if (EmptyUtils.isEmpty(il)) {
            return;
        }
        // Stores the row's current layout position in the entity, as the list-style rows do.
        il.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());

        String imgUrl = il.getField(CommonOb.MultipleFields.IMAGE_URL);
        AppCompatImageView imageView = holder.getView(R.id.item_special_subject_img);

        int height = AutoSizeUtils.pt2px(mContext, 93);
        int width = AutoSizeUtils.pt2px(mContext, 351);
        // The banner image is requested with a 351 by 93 pt crop suffix, with each value formatted
        // twice.
        String format = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);
        // 专题栏目
        GlideApp.with(mContext)
                .load(imgUrl + format)
                .into(imageView);
        // 商品列表
        RecyclerView recyclerView = holder.getView(R.id.item_special_subject_list);

        List<MultipleItemEntity> leftLimit = il.getField(CommonOb.MultipleFields.LIST);
        // Three or fewer goods, with null counted as 0, fill a three-column grid; four or more
        // scroll horizontally, so 3 items make one grid row and 5 items make a scrolling row.
        if ((leftLimit == null ? 0 : leftLimit.size()) <= 3) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            // 滚动
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
        // 设置背景颜色
        final ConstraintLayout clSpecialBg = holder.getView(R.id.item_special_subject_bg);
        // Style 1 always uses the fixed white rounded background drawable.
        clSpecialBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_8_ec_ffffff));
        // 专题区域跳转
        holder.getView(R.id.item_special_subject_img)
                .setOnClickListener(v ->
                        RpNavigationUtil.redirectTo(mContext, il));

    }


    //专题 模板2
    private void showSpecialSubjectStyle_2(MultipleViewHolder holder, MultipleItemEntity il) {
        if (EmptyUtils.isEmpty(il)) {
            return;
        }
        il.setField(CommonOb.MultipleFields.POSITION, holder.getLayoutPosition());

        String imgUrl = il.getField(CommonOb.MultipleFields.IMAGE_URL);
        // Style 2 differs from style 1 only in taking its background color from FONT_COLOR.
        String color = il.getField(CommonOb.FontConfig.FONT_COLOR);
        AppCompatImageView imageView = holder.getView(R.id.item_special_subject_img);
        int height = AutoSizeUtils.pt2px(mContext, 93);
        int width = AutoSizeUtils.pt2px(mContext, 351);
        String format = String.format(mContext.getString(R.string.String_image_url_crop_info), width, height, width, height);
        // 专题栏目
        GlideApp.with(mContext)
                .load(imgUrl + format)
                .into(imageView);
        // 商品列表
        RecyclerView recyclerView = holder.getView(R.id.item_special_subject_list);
        List<MultipleItemEntity> leftLimit = il.getField(CommonOb.MultipleFields.LIST);
        if ((leftLimit == null ? 0 : leftLimit.size()) <= 3) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            // 滚动
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        final RpMainGoodsAdapter main8Adapter = new RpMainGoodsAdapter(leftLimit, mMemberType);
        recyclerView.setAdapter(main8Adapter);
        // 设置背景颜色
        final ConstraintLayout clSpecialBg = holder.getView(R.id.item_special_subject_bg);
        if (EmptyUtils.isNotEmpty(color)) {
            // Radii come in x/y pairs clockwise from the top-left corner, so the top corners stay
            // square and the bottom two are rounded by 4 pt.
            float[] outerR = new float[]{
                    0, 0, 0, 0,
                    AutoSizeUtils.pt2px(mContext, 4), AutoSizeUtils.pt2px(mContext, 4),
                    AutoSizeUtils.pt2px(mContext, 4), AutoSizeUtils.pt2px(mContext, 4)};
            // The inset rectangle is null, so the inner radii array has no effect and the shape is
            // filled solid.
            RoundRectShape rr = new RoundRectShape(outerR, null,
                    new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            ShapeDrawable drawable = new ShapeDrawable(rr);
            // A malformed color string makes Color.parseColor throw IllegalArgumentException; an
            // empty one takes the white branch instead.
            drawable.getPaint().setColor(Color.parseColor(color));
            drawable.getPaint().setStyle(Paint.Style.FILL);
            clSpecialBg.setBackground(drawable);

        } else {
            float[] outerR = new float[]{
                    0, 0, 0, 0,
                    AutoSizeUtils.pt2px(mContext, 4), AutoSizeUtils.pt2px(mContext, 4),
                    AutoSizeUtils.pt2px(mContext, 4), AutoSizeUtils.pt2px(mContext, 4)};
            RoundRectShape rr = new RoundRectShape(outerR, null,
                    new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setColor(Color.parseColor("#FFFFFF"));
            drawable.getPaint().setStyle(Paint.Style.FILL);
            clSpecialBg.setBackground(drawable);
        }
        // 专题区域跳转
        holder.getView(R.id.item_special_subject_img)
                .setOnClickListener(v ->
                        RpNavigationUtil.redirectTo(mContext, il));

    }

    /**
     * 内间距
     *
     * @param holder
     * @param entity
     */
    private void showSpaceStyle(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // 间隔控件
        View view = holder.getView(R.id.rp_item_main_space);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int height = entity.getField(CommonOb.MultipleFields.LEFT);
        // The configured height is halved before the pt to pixel conversion, so LEFT 20 gives 10
        // pt; integer division drops odd remainders, so 21 also gives 10.
        int spaceHeight = height / 2;
        // In this row TAG holds a color string; when it is empty the background falls back to the
        // light grey resource.
        String color = entity.getField(CommonOb.MultipleFields.TAG);
        layoutParams.height = AutoSizeUtils.pt2px(mContext, spaceHeight);
        view.setLayoutParams(layoutParams);
        // 设置颜色
        if (EmptyUtils.isNotEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_bg_f5f5f5));
        }
    }

    /**
     * 设置导航列表
     *
     * @param holder
     * @param entity
     */
    private void showNvList(BaseViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        final List<MultipleItemEntity> itemEntities = entity.getField(CommonOb.NvConfig.CONFIG_NV_S);
        // NUMBER is the grid's column count; GridLayoutManager throws IllegalArgumentException for
        // values below 1.
        int size = entity.getField(CommonOb.CommonFields.NUMBER);
        final RecyclerView recyclerView = holder.getView(R.id.rp_nv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, size));
        final RpNvAdapter nvAdapter = new RpNvAdapter(itemEntities);
        // Each navigation cell redirects with its own entity, skipping empty ones.
        nvAdapter.setOnItemClickListener((adapter, view, position) -> {
            final MultipleItemEntity itemEntity = (MultipleItemEntity) adapter.getData().get(position);
            if (EmptyUtils.isNotEmpty(itemEntity)) {
                RpNavigationUtil.redirectTo(mContext, itemEntity);
            }
        });
        recyclerView.setAdapter(nvAdapter);
    }


    @Override
    public void onViewDetachedFromWindow(MultipleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        try {
            final StandardGSYVideoPlayer videoplayer = holder.getView(R.id.videoplayer);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /*-----------Timer--------------*/
    /**
     * 定时器集合
     */
    private SparseArray<Disposable> mTimers = new SparseArray<>();

    /*-------------初始化倒计时---------------*/
    public void initTimerV(final String index, long endTime) {
        // Negative end times are clamped to 0, which the takeWhile treats as no countdown, so
        // nothing is ever written to mTimesMap.
        if (endTime < 0) {
            endTime = 0;
        }
        // The index string must parse as an int; the number keys the Disposable in mTimers, while
        // the original string keys the remaining time in mTimesMap.
        final int mIndex = Integer.valueOf(index);
        // Milliseconds are truncated to whole seconds, so 90500 ms gives a countTime of 90.
        final int countTime = (int) (endTime / 1000);
        // interval emits 0, 1, 2 and so on once per second, starting at once; takeWhile ends the
        // stream after countTime is reached, as soon as mStop is set, or at the first tick when
        // countTime is 0. map turns each tick into seconds left, so countTime 90 yields 90, 89
        // down to 0.
        final Disposable timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(new Predicate<Long>() {
                    @Override
                    public boolean test(Long second) throws Exception {
                        return second <= countTime && !mStop && countTime > 0;
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long second) throws Exception {
                        return countTime - second;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        // Runs on the main thread, where showCountDown also reads the map; the
                        // remaining seconds are stored back as milliseconds to match the unit
                        // CountdownView.start takes.
                        if (!mTimesMap.containsKey(index)) {
                            mTimesMap.put(index, second * 1000);
                        } else {
                            mTimesMap.put(index, second * 1000);
                        }

                    }
                });

        // SparseArray.put replaces any Disposable already stored under the same index.
        mTimers.put(mIndex, timer);

    }


    public SparseArray<Disposable> getTimers() {
        // Returns the live array itself, shared with clearTime.
        return mTimers;
    }

    private SparseLongArray mTimes = new SparseLongArray();

    /**
     * 清空定时器
     */
    public void clearTime() {
        //清空定时器 防止泄漏
        mStop = true;
        // Disposes every timer still running; mStop is set first, so any timer whose next tick
        // fires before its disposal also stops through takeWhile.
        try {
            for (int i = 0; i < mTimers.size(); i++) {
                final Disposable timer = mTimers.valueAt(i);
                if (!timer.isDisposed()) {
                    timer.dispose();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After 1500 ms the flag is cleared and both maps are emptied. Timers started within that
        // window stop at their first tick, and binds after it reseed from the entities' end times.
        // new Handler() binds to the calling thread's Looper, so clearTime must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 需要延迟销毁
                mStop = false;
                mTimesMap.clear();
                mTimers.clear();
            }
        }, 1500);

    }

    /**
     * 通用商品样式1
     */
    private void showGoodsStyle_1(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // ViewConfig.Rp_shoperSearch2 binds the card; the goods ID is read at bind time, and taps
        // open the detail page with it.
        ViewConfig.Rp_shoperSearch2(mContext, getMemberType(), holder, entity);
        int goodId = entity.getField(CommonOb.CommonFields.ID);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/good/detail")
                .withInt("id", goodId)
                .navigation());
        ViewConfig.addPopAvatarListUpInVisible(mContext, holder, entity);
    }

    /**
     * 通用商品样式2
     */
    private void showGoodsStyle_2(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        ViewConfig.rootRpMainGoods_Style2(mContext, getMemberType(), holder, entity);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        String imgUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        int size = AutoSizeUtils.pt2px(mContext, 136);
        // The crop suffix comes from the ui module's R class, builds a 136 pt square, and the
        // image is drawn with 7 pt rounded corners.
        String format = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), size, size, size, size);
        Glide.with(mContext)
                .load(imgUrl + format)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 7f)))
                .into(ivImage);
        int goodId = entity.getField(CommonOb.CommonFields.ID);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/good/detail")
                .withInt("id", goodId)
                .navigation());
        ViewConfig.addPopAvatarListUp(mContext, holder, entity);
    }

    /**
     * 通用商品样式3
     */
    private void showGoodsStyle_3(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Reuses the same ViewConfig binding as type 104 and adds the detail-page click and the
        // avatar pop list.
        ViewConfig.rootRpMainTabLimit(mContext, mMemberType, holder, entity);
        int goodId = entity.getField(CommonOb.CommonFields.ID);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/good/detail")
                .withInt("id", goodId)
                .navigation());
        ViewConfig.addPopAvatarListUp(mContext, holder, entity);
    }

    /**
     * 通用商品样式5
     */
    private void showGoodsStyle_5(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // Uses the same ViewConfig binding as type 8, adding only a click that opens the goods
        // detail page.
        ViewConfig.Rp_shoperSearch(mContext, mMemberType, holder, entity);
        int goodId = entity.getField(CommonOb.CommonFields.ID);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/good/detail")
                .withInt("id", goodId)
                .navigation());
    }

/* 滚动数据存储的映射关系 */
    private HashMap<Integer, Parcelable> mParcelableHashMap = new HashMap<>();
/* 映射关系中有记录 */
    private boolean mHasRecord;

    /*--------------使用定时器更新倒计时-----------*/
    private WeakHashMap<String, Long> mTimesMap = new WeakHashMap<>();
    /**
     * RecyclerView 横向滚动监听，停止时保存滚动位置
     */
    public class IndexHorizontalScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The manager whose state is saved; it is the same instance showWindowFul restores into
         * for this position.
         */
        private LinearLayoutManager mManager;
        private int mPosition;

        public IndexHorizontalScrollListener(int pos,LinearLayoutManager manager) {
            mManager = manager;
            mPosition = pos;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state is handled, so a drag or fling saves its final resting offset
            // once instead of on every frame.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // 滚动停止
                    Parcelable parcelable = mManager.onSaveInstanceState();
                    // Replaces any earlier state for the same position, so showWindowFul restores
                    // the most recent offset.
                    mParcelableHashMap.put(mPosition, parcelable);
                    break;
            }
        }
    }
}
