/*
 * Binds the rows of a product detail list, where each row's integer item type picks a layout and a
 * routine that reads typed fields from the row's entity and fills that layout. Rows that hold
 * lists fill nested RecyclerViews or a ViewFlipper with child adapters. Rich-text rows load
 * generated HTML into WebViews. A script bridge named App reports each page's height back to the
 * adapter, which caches it per row, and reports image taps, which open an image viewer. The
 * countdown row shares its remaining time through static fields that a one-second Timer
 * decrements. Callers should set the delegate, the material listener and the member type before
 * rows are bound, because those values are read during binding.
 */
package com.qualeza.latte.ec.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.delegates.web.WebViewInitializer;
import com.qualeza.latte.ec.LabelTagAdapter;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.JDTransformer;
import com.qualeza.latte.ec.config.util.MixSpannedUtil;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.good.GoodDetailBannerHolderCreator;
import com.qualeza.latte.ec.good.GoodServicePop;
import com.qualeza.latte.ec.good.adapter.QAGoodsAdapter;
import com.qualeza.latte.ec.mine.adapter.TeamGoodDetailTeamAdapter;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.BigImageShowUtils;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleEntityBuilder;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.RoundBackgroundColorSpan;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.timer.BaseTimerTask;
import com.qualeza.latte.util.timer.ITimerListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Instances come only from the static create factories because the constructor is private. Every
 * bind goes through convert, which dispatches on the entity's item type.
 */
public class GoodDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Holds the list from the most recent banner bind. The banner's click and page listeners read
     * this field when the event fires, not when they were attached, so they always see whichever
     * list was bound last.
     */
    private ArrayList<MultipleItemEntity> bannerImages;

    private UserProfile profile;
    /**
     * Passed to each material list adapter when its row binds. A row bound before setLisener is
     * called keeps the value this field had at that moment.
     */
    private GoodDetailMaterialAdapter.OnDownLisener lisener;

    /**
     * Static, so it is shared by every adapter instance in the process. Only key 0 is ever used,
     * and it holds the Timer that drives the countdown row.
     */
    protected static SparseArray<Timer> mTimers = new SparseArray<Timer>();
    /**
     * Remaining countdown in milliseconds. The timer thread lowers it by 1000 each second, and the
     * countdown row and its attach listener read it on the UI thread.
     */
    private static long mCountdownTime;
    private static SparseLongArray mTimes = new SparseLongArray();
    /**
     * The entity whose TIME field seeded the running timer. It is compared by reference, so an
     * equal entity that was built anew counts as a different one and reseeds the countdown.
     */
    private static MultipleItemEntity mTimerEntity;

    /**
     * Held weakly so the adapter does not keep the delegate alive. showDetail reads it to get the
     * WebChromeClient, and that code sits inside a try block, so a missing or collected delegate
     * only logs an exception.
     */
    public void setDelegate(GoodDetailDelegate aDetailDelegate) {
        mDelegate = new WeakReference<>(aDetailDelegate);

    }

    /**
     * Stays null until setDelegate is called. In that case showDetail's mDelegate.get() throws a
     * NullPointerException, which its try block catches.
     */
    private WeakReference<GoodDetailDelegate> mDelegate = null;

    /**
     * Item types are registered in init before any row can bind, and the text state list is
     * created here rather than at its declaration.
     */
    private GoodDetailAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
        mTextStateList = new SparseArray<>();
    }

    public static GoodDetailAdapter create(List<MultipleItemEntity> data) {
        return new GoodDetailAdapter(data);
    }

    /**
     * The converter runs once, here. Later changes to its source data do not reach this adapter.
     */
    public static GoodDetailAdapter create(DataConverter converter) {
        return new GoodDetailAdapter(converter.convert());
    }

    /**
     * Maps each item type to a layout. Several types share one layout and differ only in how
     * convert fills it, for example 56, 105 and 106 all use the choose-standard layout, and 10 and
     * 75 both use the split layout.
     */
    private void init() {
        addItemType(4, R.layout.item_good_detail_banner);//图片轮转
        addItemType(10, R.layout.item_split);
        addItemType(101010, R.layout.item_little_split);
        addItemType(75, R.layout.item_split);

        addItemType(51, R.layout.item_detail_countdown_2);//倒计时降价layout
        addItemType(617, R.layout.item_detail_countdown);//拍降价倒计时


        addItemType(52, R.layout.item_detail_good_info);//商品详情简介

        addItemType(107, R.layout.item_detail_good_flow);//商品详情自定义标签


        addItemType(105, R.layout.item_detail_choose_standard);//商品-选择标准

        addItemType(56, R.layout.item_detail_choose_standard);//免税商品
        addItemType(616, R.layout.item_detail_choose_coupon);//消费券

        addItemType(106, R.layout.item_detail_choose_standard);

        addItemType(57, R.layout.layout_item_good_detail_params);//详情-参数信息
        addItemType(76, R.layout.item_good_detail_know);//详情-顶部快速了解
        addItemType(1, R.layout.item_multiple_text);

        addItemType(72, R.layout.item_video_full);//详情轮转视频

        addItemType(110, R.layout.item_detail_choose_material);
        addItemType(121, R.layout.item_detail_qa_list);//商品问答
        addItemType(111, R.layout.layout_item_material_list_2);//营销物料列表
        addItemType(997, R.layout.layout_item_material_more);
        addItemType(2, R.layout.item_good_detail_detail);//商品详情信息
        addItemType(1, R.layout.item_multiple_text);
        addItemType(59, R.layout.item_good_detail_show_more_detail);//查看更多

        addItemType(53, R.layout.item_detail_minus_progress);//拍降价进度

        addItemType(55, R.layout.item_detail_minus_note);//拍降价记录
        addItemType(54, R.layout.item_detail_minus_item);//拍降价记录子项

        addItemType(65, R.layout.item_good_comment_people);//评论者
        addItemType(67, R.layout.item_good_detail_comment_bottom);//评论底部
        addItemType(68, R.layout.item_good_detail_comment_image);//评论图片
        addItemType(69, R.layout.flowlayout_good_detail_prasize_tag);//评论标签

        addItemType(71, R.layout.empty_list_order);//暂无数据

        addItemType(93, R.layout.item_good_detail_header);

        addItemType(37, R.layout.item_good_lucky_draw);

        addItemType(600, R.layout.item_pt_good_title);
        addItemType(601, R.layout.item_pt_attach);
        addItemType(603, R.layout.item_group_buy_rule);
        addItemType(604, R.layout.item_pt_good_person);
        addItemType(112, R.layout.item_good_detail_black);

        addItemType(620, R.layout.item_recommoned_good);//精选搭配
        addItemType(7, R.layout.item_good_detail_shop_info);//店铺信息
        addItemType(6661, R.layout.item_person_shopping);//购买列表
        addItemType(6664, R.layout.item_goods_pop_rank);//人气榜
        addItemType(6662, R.layout.item_good_yj_top);
        addItemType(6663, R.layout.item_good_yj_bottom);
        addItemType(621, R.layout.item_good_detail_creit);//信用分购物订单支付页面
        addItemType(631, R.layout.item_good_detail_service);//商品服务
    }

    @Override
    protected void convert(MultipleViewHolder holder, final MultipleItemEntity entity) {
        // Re-applies the adapted screen density to the resources on every bind, so that the pt and
        // dp conversions done by the show methods below use the adapted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(mContext.getResources());
        // Registered types without a case here, such as 10, 72 or 112, are shown exactly as their
        // layout was inflated. Types 62 and 63 have cases here although init does not register
        // them.
        switch (entity.getItemType()) {
            case 1:
                showText(holder, entity);
                break;
            case 2:
                showDetail(holder, entity);
                break;
            case 4://商品详情头部轮转图
                showBanner(holder, entity);
                break;
            case 37:
                showLuckDrawGoods(holder, entity);
                break;
            case 51:
                //商品详情头部倒计时降价
                showCountDowView_V2(holder, entity);
                break;
            case 52:
                showGoodInfo(holder, entity);
                break;
            case 53:
                showProgress(holder, entity);
                break;
            case 54:
                showMinusItem(holder, entity);
                break;
            case 56:
            case 105:
                showSendFast(holder, entity);
                break;
            case 106:
                showIntegral(holder, entity);
                break;
            case 57:
                showParams(holder, entity);
                break;
            case 59:
                showTitles(holder, entity);
                break;
            case 62:
                showCountdownViewBargain(holder, entity);
                break;
            case 63:
                showGoodInfoBargain(holder, entity);
                break;
            case 71:
                // The empty-data row always shows the same fixed text, whatever the entity holds.
                AppCompatTextView textView = holder.getView(R.id.tvText);
                textView.setText("暂无数据");
                break;
            case 75:
                showSplit(holder, entity);
                break;
            case 76:
                showKnowItem(holder, entity);
                break;
            case 93:
                showHeaderGoToMainDetail(holder, entity);
                break;
            case 107:
                showFlowDesc(holder, entity);
                break;
            case 110:
                showMaterial(holder, entity);
                break;
            case 111:
                showMaterialList(holder, entity);
                break;
            case 121:
                showQaTitle(holder, entity);
                break;
            case 600:
                showPTTile(holder, entity);
                break;
            case 601:
                showPTAttach(holder, entity);
                break;
            case 604:
                showPTAttachList(holder, entity);
                break;
            case 616:
                showCoupon(holder, entity);
                break;
            case 617:
                showCountdownView(holder, entity);
                break;
            case 620:
                showRecommendGood(holder, entity);
                break;
            case 621:
                // Type 621 expects EXTEND_1 to hold an int. If it is missing, unboxing the null
                // throws. Status 1 shows the opened text in grey, and any other value shows the
                // call-to-action text in a teal color.
                String text = (String) entity.getField(CommonOb.ExtendFields.EXTEND_2);
                TextBoldView info = holder.getView(R.id.tvInfo);
                AppCompatTextView tvStatus = holder.getView(R.id.tvStatus);
                int status = (int) entity.getField(CommonOb.ExtendFields.EXTEND_1);
                if (status == 1) {
                    tvStatus.setText("已开通");
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_60646b));
                } else {
                    tvStatus.setText("去开通");
                    tvStatus.setTextColor(Color.parseColor("#8DC9C8"));
                }
                AppCompatTextView tvDesc = holder.getView(R.id.tvDesc);
                // The description is replaced only when the text is non-empty. Otherwise a
                // recycled view keeps the text it already showed.
                if (EmptyUtils.isNotEmpty(text)) {
                    tvDesc.setText(text);
                }
                break;
            case 631:
                showGoodsDetailServiceList(holder, entity);
                break;
            case 6661:
                showPersonShopping(holder, entity);
                break;
            case 6663:
                showBottomYjChange(holder, entity);
                break;
            case 6664:
                showPopRankItem(holder, entity);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the service entries in a four-column grid. The watch button opens a popup built from
     * the same list, so the grid and the popup always show identical data.
     */
    private void showGoodsDetailServiceList(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        List<MultipleItemEntity> item = (List<MultipleItemEntity>) entity.getField(CommonOb.MultipleFields.LIST);
        RecyclerView popRankList = (RecyclerView) holder.getView(R.id.item_goods_service_list);
        GoodsServiceAdapter goodsServiceAdapter = new GoodsServiceAdapter(R.layout.item_goods_service_layout, item);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        popRankList.setLayoutManager(layoutManager);
        popRankList.setAdapter(goodsServiceAdapter);
        holder.getView(R.id.item_good_detail_watch).setOnClickListener(v -> {
            GoodServicePop goodServicePop = new GoodServicePop(mContext, item);
            goodServicePop.showPopupWindow();
        });
    }

    private void showPopRankItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        // A rank of 0 or below leaves the label untouched. Rank 3, for example, produces 今日人气榜第3名.
        int rank = (int) entity.getField(CommonOb.GoodFields.RANK);
        String goodId = (String) entity.getField(CommonOb.CommonFields.ID);
        AppCompatTextView item_goods_pop_rank_text = (AppCompatTextView) holder.getView(R.id.item_goods_pop_rank_text);
        if (rank > 0) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("今日人气榜第").append(rank).append("名");
            item_goods_pop_rank_text.setText(buffer.toString());
        }

        // Tapping the row routes to the popularity-rank screen and passes this row's good id under
        // the key good_id.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/activity/main/goods/pop/rank")
                    .withString("good_id", goodId)
                    .navigation();
        });
    }

    private void showBottomYjChange(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        boolean status = (boolean) entity.getField(CommonOb.MultipleFields.STATUS);
        LinearLayoutCompat item_yj_bottom = (LinearLayoutCompat) holder.getView(R.id.item_yj_bottom);
    }

    /**
     * Fills a ViewFlipper in which each page shows two shoppers side by side, above a header whose
     * buyer count is highlighted in orange.
     */
    public void showPersonShopping(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        List<MultipleItemEntity> shopper = (List<MultipleItemEntity>) entity.getField(CommonOb.CommonFields.LIST);
        String people = (String) entity.getField(CommonOb.GoodFields.NUMBER);
        AppCompatTextView item_person_shopper_go = (AppCompatTextView) holder.getView(R.id.item_person_shopper_go);
        String format = String.format(mContext.getResources().getString(R.string.string_sum_person_shop), people);
        SpannableString spannableString = new SpannableString(format);
        // The highlight starts at the first occurrence of the count in the formatted header. With
        // people "12", the span covers those two characters wherever they first appear, so the
        // count must occur in the formatted string.
        int i = format.indexOf(people);
        ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_color_ff7800));
        spannableString.setSpan(color, i, people.length() + i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        item_person_shopper_go.setText(spannableString);
        ViewFlipper view_flipper = holder.getView(R.id.item_person_shopper_list);
        int size = shopper == null ? 0 : shopper.size();
        // Pages are cleared before rebuilding, so a recycled holder does not pile up pages from
        // the row it showed before.
        view_flipper.removeAllViews();
        if (size > 0) {
            view_flipper.setVisibility(View.VISIBLE);
            // The loop steps by two so that one page holds shopper i1 and shopper i1+1. For
            // example, five shoppers give pages at 0, 2 and 4, which is three pages, and the last
            // page shows only one shopper.
            for (int i1 = 0; i1 < size; i1 += 2) {
                // Inflating with a null parent means the root's layout_ attributes from the XML
                // are ignored, and the flipper gives the page its default layout params.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.goods_shoper_item_layout, null);
                AppCompatImageView goods_item_shop_avatar = inflate.findViewById(R.id.goods_item_shop_avatar);
                AppCompatTextView goods_item_shop_name = inflate.findViewById(R.id.goods_item_shop_name);
                AppCompatTextView goods_item_shop_number = inflate.findViewById(R.id.goods_item_shop_number);

                AppCompatImageView goods_item_shop_avatar_o = inflate.findViewById(R.id.goods_item_shop_avatar_o);
                AppCompatTextView goods_item_shop_name_o = inflate.findViewById(R.id.goods_item_shop_name_o);
                AppCompatTextView goods_item_shop_number_o = inflate.findViewById(R.id.goods_item_shop_number_o);

                ConstraintLayout goods_item_shop_root = inflate.findViewById(R.id.goods_item_shop_root);
                ConstraintLayout goods_item_shop_root_o = inflate.findViewById(R.id.goods_item_shop_root_o);

                MultipleItemEntity multipleItemEntity = shopper.get(i1);
                String image_url = (String) multipleItemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
                String shop_name = (String) multipleItemEntity.getField(CommonOb.MultipleFields.NAME);
                String shop_number = (String) multipleItemEntity.getField(CommonOb.GoodFields.NUMBER);
                String shop_info = String.format(mContext.getResources().getString(R.string.string_sum_person_shopping), shop_number);
                GlideApp.with(mContext)
                        .load(image_url)
                        .apply(ImageOptionUtils.getCircleAvatarOptions())
                        .into(goods_item_shop_avatar);
                if (EmptyUtils.isNotEmpty(shop_name)) {
                    goods_item_shop_name.setText(shop_name);
                }
                if (EmptyUtils.isNotEmpty(shop_info)) {
                    goods_item_shop_number.setText(shop_info);
                }
                // The second slot is filled only when a next shopper exists, which keeps
                // shopper.get(i1 + 1) inside the list.
                if (size > (i1 + 1)) {

                    MultipleItemEntity multipleItemEntitys = shopper.get(i1 + 1);
                    String image_urls = (String) multipleItemEntitys.getField(CommonOb.MultipleFields.IMAGE_URL);
                    String shop_names = (String) multipleItemEntitys.getField(CommonOb.MultipleFields.NAME);
                    String shop_numbers = (String) multipleItemEntitys.getField(CommonOb.GoodFields.NUMBER);
                    String shop_infos = String.format(mContext.getResources().getString(R.string.string_sum_person_shopping), shop_numbers);

                    GlideApp.with(mContext)
                            .load(image_urls)
                            .apply(ImageOptionUtils.getCircleAvatarOptions())
                            .into(goods_item_shop_avatar_o);
                    if (EmptyUtils.isNotEmpty(shop_names)) {
                        goods_item_shop_name_o.setText(shop_names);
                    }
                    if (EmptyUtils.isNotEmpty(shop_infos)) {
                        goods_item_shop_number_o.setText(shop_infos);
                    }
                } else {
                    // When the last page has only one shopper, only its empty second slot is
                    // hidden.
                    goods_item_shop_root_o.setVisibility(View.GONE);
                }
                view_flipper.addView(inflate);
            }
        } else {
            view_flipper.setVisibility(View.GONE);
        }
        // The condition counts shoppers, not pages. Two shoppers make a single page, yet flipping
        // still starts.
        if (size > 1) {
            view_flipper.startFlipping();
        } else {
            view_flipper.stopFlipping();
        }
    }


    private void showCoupon(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Both flags must be present as ints. Any value above zero shows the matching badge, and
        // zero or below hides it.
        int isCoupon = (int) entity.getField(CommonOb.ExtendFields.EXTEND_1);
        int isFreePost = (int) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        AppCompatImageView ivCoupon = holder.getView(R.id.ivCoupon);
        AppCompatImageView ivCouponExchangeFree = holder.getView(R.id.ivCouponExchangeFree);
        ivCoupon.setVisibility(isCoupon > 0 ? View.VISIBLE : View.GONE);
        ivCouponExchangeFree.setVisibility(isFreePost > 0 ? View.VISIBLE : View.GONE);
    }

    private void showLuckDrawGoods(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        String tilte = (String) entity.getField(CommonOb.CommonFields.TITLE);
        String num = (String) entity.getField(CommonOb.CommonFields.TEXT);
        String name = (String) entity.getField(CommonOb.MultipleFields.TAG);
        AppCompatTextView item_luck_title = (AppCompatTextView) holder.getView(R.id.item_luck_title);
        AppCompatTextView item_luck_desc = (AppCompatTextView) holder.getView(R.id.item_luck_desc);
        StringBuffer stringBuffer = new StringBuffer();
        // Builds the title as #title#快来抽num. A null title or count is appended as the text "null".
        stringBuffer.append("#").append(tilte).append("#").append("快来抽").append(num);
        item_luck_title.setText(stringBuffer.toString());

        // The description is set to a fixed word only when the tag is non-empty. Otherwise it
        // keeps its current text.
        if (EmptyUtils.isNotEmpty(name)) {
            item_luck_desc.setText("活动");
        }
    }
    private void showTitles(MultipleViewHolder holder, MultipleItemEntity entity){
        AppCompatTextView textView = holder.getView(R.id.tvTitle);
        String titles =(String) entity.getField(CommonOb.MultipleFields.TITLE);
        textView.setText(titles);
    }
    //item列表
    private void showPTAttachList(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Each group-buy entry shows an avatar, a name, how many people are still needed, and a
        // button whose label depends on the status.
        String imageUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        //拼团名称
        // 如果字段含义相同就复用了，这里
        // type默认是  拼团名称
        String type = (String) entity.getField(CommonOb.CommonFields.TITLE);
        //拼团状态
        int status = (int) entity.getField(CommonOb.MultipleFields.STATUS);
        //差多少人
        int diff = (int) entity.getField(CommonOb.MultipleFields.NUMBER);
        AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvGo = holder.getView(R.id.tvGo);
        AppCompatTextView tvPerson = holder.getView(R.id.tvPerson);

        // The missing head count is formatted into the string resource and then partly colored
        // red.
        String format = String.format(mContext.getResources().getString(R.string.pt_person_diff), String.valueOf(diff));
        SpannableString spannableString = new SpannableString(format);
        int filterColor = ContextCompat.getColor(mContext, R.color.ec_text_red_c20114);
        // The color range starts just after the first 差 character and covers the digits plus one
        // more character. With diff 3, if the text reads 差3人, the span covers 3人. The resource
        // text must contain 差.
        int i = format.indexOf("差");
        spannableString.setSpan(new ForegroundColorSpan(filterColor), i + 1, i + String.valueOf(diff).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPerson.setText(spannableString);

        GlideApp.with(mContext)
                .load(imageUrl)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transform(new CircleCrop()))
                .into(ivAvatar);
        if (EmptyUtils.isNotEmpty(type)) {
            tvName.setText(type);
        }
        // Status 0 shows the join label, and every other value shows the invite label. In both
        // cases the button is registered so that taps reach the adapter's child-click listener.
        if (status == 0) {
            tvGo.setText("去参团");
        } else {
            tvGo.setText("去邀请");
        }
        holder.addOnClickListener(R.id.tvGo);
    }

    //参团人数
    private void showPTAttach(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvStandard = holder.getView(R.id.tvChoose);
        // The number is converted to text and formatted into the resource. The whole standard
        // layout is registered as a child-click target.
        int number = (int) entity.getField(CommonOb.GoodFields.NUMBER);
        String format = String.format(mContext.getResources().getString(R.string.pt_person_attach), String.valueOf(number));
        SpannableString spannableString = new SpannableString(format);
        tvStandard.setText(format);
        holder.addOnClickListener(R.id.layoutStandard);
    }

    //拼团标题
    private void showPTTile(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        // The title and subtitle rows collapse when they are empty. An empty title is also cleared
        // so that no old text survives recycling.
        String title = (String) entity.getField(CommonOb.CommonFields.TITLE);
        String subTitle = (String) entity.getField(CommonOb.CommonFields.SUBTITLE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double shopPirce = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        entity.getField(CommonOb.GoodFields.STORE_PRICE);
        if (EmptyUtils.isNotEmpty(title)) {
            tvName.setText(title);
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setText("");
            tvName.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        // The price comes straight from String.valueOf, so 99 appears as ¥99.0. Only the ¥ sign is
        // shrunk to 70 percent size.
        String sp = "¥" + String.valueOf(shopPirce);
        SpannableString spannableString = new SpannableString(sp);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString);
        String pp = "¥" + String.valueOf(originalPrice);
        SpannableString spannableStringP = new SpannableString(pp);
        // The strikethrough covers the whole original-price string, including the ¥ sign.
        spannableStringP.setSpan(new StrikethroughSpan(), 0, pp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMarketPrice.setText(spannableStringP);
    }

    //标签
    private void showFlowDesc(MultipleViewHolder holder, MultipleItemEntity entity) {
        LinearLayout flow_linear = holder.getView(R.id.flow_linear);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        AppCompatImageView ivTag = holder.getView(R.id.ivTag);
        TagFlowLayout tagFlow = holder.getView(R.id.tagFlow);

        String desc = (String) entity.getField(CommonOb.MultipleFields.SUBTITLE);
        // The label list must not be null, because size() is called on it directly. An empty list
        // hides the flow layout.
        List<MultipleItemEntity> descList = (List<MultipleItemEntity>) entity.getField(CommonOb.GoodFields.LIST_LABLE);
        if (descList.size() > 0) {
            tagFlow.setVisibility(View.VISIBLE);
            tagFlow.setAdapter(new LabelTagAdapter(mContext, descList));
        } else {
            tagFlow.setVisibility(View.GONE);
        }
        // The subtitle and its tag icon are shown or hidden together, depending on whether the
        // description is empty.
        if (!EmptyUtils.isEmpty(desc)) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(desc);
            ivTag.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
            ivTag.setVisibility(View.GONE);
        }
    }

    /**
     * Appends each label after the title as a space plus its name, draws that range as a rounded
     * badge, then adds a trailing space. For title Tea and one label New, the result is "Tea New "
     * with the badge over " New".
     */
    private static SpannableStringBuilder getTitleSpannable(Context context, String currentTitle, List<MultipleItemEntity> docList) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int closeSize = docList != null ? docList.size() : 0;
        spannableStringBuilder.append(currentTitle);
        for (int m = 0; m < closeSize; m++) {
            MultipleItemEntity label = docList.get(m);
            String closeSub = " " + (String) label.getField(CommonOb.MultipleFields.NAME);
            spannableStringBuilder.append(closeSub);
            // The badge colors come from the label's title and value fields. Color.parseColor
            // throws if either one is missing or malformed.
            String textColor = (String) label.getField("title");
            String bgColor = (String) label.getField("value");

            spannableStringBuilder.setSpan(new RoundBackgroundColorSpan(context, Color.parseColor(textColor), Color.parseColor(bgColor)), spannableStringBuilder.length() - closeSub.length(),
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(" ");
        }
        return spannableStringBuilder;
    }

    //跳转到首页详情
    private void showGoToMainDetail(MultipleViewHolder holder) {
        // Shows the app's own name and launcher icon, with the icon's corners rounded by 5 pt.
        AppCompatImageView ivLogo = holder.getView(R.id.ivLogo);
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        tvName.setText(R.string.app_name);
        Drawable appIcon = AppUtils.getAppIcon();
        GlideApp.with(mContext)
                .load(appIcon)
                .apply(ImageOptionUtils
                        .getNormalOptions()
                        .transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 5))))
                .into(ivLogo);

    }

    private void showHeaderGoToMainDetail(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivLogo = holder.getView(R.id.ivLogo);
        AppCompatTextView tvInfo = holder.getView(R.id.tvInfo);
        // The avatar URL is read from the BANNERS field, and the colored name from NAME.
        String image = (String) entity.getField(CommonOb.MultipleFields.BANNERS);
        String name = (String) entity.getField(CommonOb.MultipleFields.NAME);
        String userId = (String) entity.getField(CommonOb.MultipleFields.NAME);

        GlideApp.with(mContext)
                .load(image)
                .apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivLogo);
        String s = name + "";
        SpannableString spannableString = new SpannableString(s);
        int color = ContextCompat.getColor(mContext, R.color.ec_color_text_ff7800);
        // The orange span covers the whole name. The name must not be null, because its length is
        // read directly.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.setText(spannableString);
    }

    private void showKnowItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Loads the quick-know HTML through the same wrapper page as the detail row. Unlike
        // showDetail, img src attributes are passed through unchanged.
        WebView web_view = holder.getView(R.id.tvStandard);
        //Android策略5.0以后，系统默认不允许http和https混用加载，我们需要手动开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);

        final String data = getHtmlData("", "", text);
        // A null base URL with inline data means relative links in the HTML have no page to
        // resolve against.
        web_view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private void showSplit(MultipleViewHolder holder, MultipleItemEntity entity) {
        // NAME holds the split's height as an int here. The height is converted as dp, but the
        // side margins as pt, so a value of 10 gives different pixel sizes for height and margins.
        int left = (int) entity.getField(CommonOb.MultipleFields.LEFT);
        int right = (int) entity.getField(CommonOb.MultipleFields.RIGHT);
        int height = (int) entity.getField(CommonOb.MultipleFields.NAME);
        AppCompatTextView textView = holder.getView(R.id.split);
        RecyclerView.LayoutParams cardLayout = (RecyclerView.LayoutParams) textView.getLayoutParams();

        cardLayout.height = AutoSizeUtils.dp2px(mContext, height);
        cardLayout.leftMargin = AutoSizeUtils.pt2px(mContext, left);
        cardLayout.rightMargin = AutoSizeUtils.pt2px(mContext, right);

        textView.setLayoutParams(cardLayout);

        // Only the presence of EXTEND_1 matters, not its value. Any entity that carries it gets a
        // white split, and all others get the light grey one.
        if (entity.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ec_color_f5f5f5));
        }
    }

    private void showMinusItem(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
        String avatarUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext)
                .load(avatarUrl)
                .apply(ImageOptionUtils.getCircleAvatarOptions())
                .into(ivAvatar);

        AppCompatTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);

        String name = (String) entity.getField(CommonOb.MultipleFields.NAME);
        // TIME is stored in seconds and multiplied by 1000 for the formatter. A value of 60
        // becomes 60000 ms.
        long time = (long) entity.getField(CommonOb.MultipleFields.TIME);
        double price = (double) entity.getField(CommonOb.MultipleFields.PRICE);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        String tms = TimeUtils.millis2String(time * 1000, df);


        tvName.setText(name);
        tvTime.setText(tms);

        String gj = "已砍至¥" + price;
        SpannableString spannableStringGj = new SpannableString(gj);
        // The red span runs from the ¥ sign to the end, so only the amount after 已砍至 is colored.
        spannableStringGj.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)), gj.indexOf("¥"), gj.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableStringGj);

    }

    //下单奖励积分
    private void showIntegral(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Hides the arrow and shows the reward points as 下单奖励积分 N分, using the TEXT field as N.
        String standard = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        AppCompatTextView tvStandard = holder.getView(R.id.tvStandard);
        IconTextView iconRight = holder.getView(R.id.iconRight);
        iconRight.setVisibility(View.GONE);
        if (!EmptyUtils.isEmpty(tvStandard)) {
            tvStandard.setText("下单奖励积分 " + standard + "分");
        } else {
            tvStandard.setText("下单奖励积分 " + 0 + "分");
        }
    }

    /**
     * Shared by types 56 and 105. TITLE fills the label on the left, TEXT fills the value, and a
     * STATUS of 1 is the only value that shows the arrow.
     */
    private void showSendFast(MultipleViewHolder holder, MultipleItemEntity entity) {
        String standard = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        String type = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        int isPicke = (int) entity.getField(CommonOb.MultipleFields.STATUS);
        AppCompatTextView tvStandard = holder.getView(R.id.tvStandard);
        AppCompatTextView tvChoose = holder.getView(R.id.tvChoose);
        tvChoose.setText(type);
        tvStandard.setText(standard);

        IconTextView iconRight = holder.getView(R.id.iconRight);
        if (isPicke == 1) {
            iconRight.setVisibility(View.VISIBLE);
        } else {
            iconRight.setVisibility(View.GONE);
        }

        LinearLayoutCompat layoutStandard = holder.getView(R.id.layoutStandard);
    }

    //砍价进度条
    private void showProgress(MultipleViewHolder holder, MultipleItemEntity entity) {
        ProgressBar progressBar = holder.getView(R.id.progressBar);
        AppCompatTextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        AppCompatTextView tvMinPrice = holder.getView(R.id.tvMinPrice);

        double minPrice = (double) entity.getField(CommonOb.MultipleFields.PRICE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);

        // The amount already cut is the original price minus the current lowest price. For
        // example, an original of 100 and a minimum of 60 give 已砍¥40.00 and a progress of 40.
        double has = originalPrice - minPrice;

        String sp = "已砍¥" + new DecimalFormat("#.00").format(has);
        SpannableString spannableString = new SpannableString(sp);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114)), sp.indexOf("¥"), sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvOriginalPrice.setText(spannableString);

        // The cast truncates toward zero. A cut of 33.3 on an original of 100 gives 33.3, which is
        // shown as progress 33.
        int pricePer = (int) (has / originalPrice * 100);

        progressBar.setProgress(pricePer);
    }

    //砍价的价格
    private void showGoodInfoBargain(MultipleViewHolder holder, MultipleItemEntity entity) {
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView tvName = holder.getView(R.id.tvName);
        tvName.setText(title);

        String intro = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);
        tvIntro.setText(intro);

        double price = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        AppCompatTextView tvPriceNow = holder.getView(R.id.tvPriceNow);
        // Prices are joined directly from the double, so 59 appears as ¥59.0.
        tvPriceNow.setText("¥" + price);

        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        String originalText = "原价¥" + originalPrice;
        AppCompatTextView tvPriceOld = holder.getView(R.id.tvPriceOld);
        AppCompatTextView tvCollect = holder.getView(R.id.tvCollect);
        SpannableString spannableStringOld = new SpannableString(originalText);
        tvPriceOld.setText(spannableStringOld);

        AppCompatTextView tvPriceBefore = holder.getView(R.id.tvPriceBefore);
        tvPriceBefore.setVisibility(View.VISIBLE);
        tvPriceBefore.setBackground(null);
        tvPriceBefore.setText("已砍到");
        tvPriceBefore.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_333333));

        TagFlowLayout tagFlow = holder.getView(R.id.tagFlow);
        List<MultipleItemEntity> list = (List<MultipleItemEntity>) entity.getField(CommonOb.GoodFields.LIST_LABLE);
        // Each tag is built in code with raw units: 12 sp text, a 5 px corner radius, 8 and 5 px
        // padding and a 10 px right margin. These values do not scale with the layout's pt sizes.
        tagFlow.setAdapter(new TagAdapter<MultipleItemEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, MultipleItemEntity o) {
                AppCompatTextView appCompatTextView = new AppCompatTextView(mContext);
                String name = (String) o.getField(CommonOb.MultipleFields.NAME);
                appCompatTextView.setText(name);
                appCompatTextView.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                appCompatTextView.setTextSize(12);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(ContextCompat.getColor(mContext, R.color.ec_bg_index_tag));
                drawable.setCornerRadius(5);
                appCompatTextView.setBackgroundDrawable(drawable);
                appCompatTextView.setPadding(8,5,8,5);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                marginLayoutParams.rightMargin = 10;
                appCompatTextView.setLayoutParams(marginLayoutParams);
                return appCompatTextView;
            }
        });

        // Both the collect layout and its icon are registered, so a tap on either one reaches the
        // adapter's child-click listener.
        holder.addOnClickListener(R.id.layoutCollect);
        holder.addOnClickListener(R.id.iconCollect);
    }

    //砍一砍的倒计时
    private void showCountdownViewBargain(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvLeft = holder.getView(R.id.tvLeft);
        CountdownView countdownView = holder.getView(R.id.countdownView);
        AppCompatTextView tvRight = holder.getView(R.id.tvRight);

        long leftTime = (long) entity.getField(CommonOb.MultipleFields.TIME);
        tvLeft.setText("距活动结束仅剩");
        // TIME is handed to the countdown view as is, so the entity must already hold the value in
        // the unit the view expects.
        countdownView.start(leftTime);

        int hasNum = (int) entity.getField(CommonOb.MultipleFields.TEXT);
        int leftNum = (int) entity.getField(CommonOb.MultipleFields.NAME);

        String str1 = "已有" + hasNum + "人参加";
        String str2 = "仅剩" + leftNum + "件";

        String content = str1 + "\n" + str2;
        SpannableString spannableString = new SpannableString(content);

        ForegroundColorSpan color1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_333333));
        ForegroundColorSpan color2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));

        // With 5 participants and 2 items left, the text is 已有5人参加, a newline, then 仅剩2件. The
        // first six characters are dark, and everything from the newline on is red.
        spannableString.setSpan(color1, 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(color2, str1.length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvRight.setText(spannableString);
        tvRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }


    /**
     * Renders a single text line, optionally followed by a sub-text. Style values are read by
     * plain string keys, and each key must hold an int, because a missing key throws while
     * unboxing.
     */
    private void showText(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView textSingle = holder.getView(R.id.text_single);
        String text = (String) item.getField("text");
        String subText = (String) item.getField("sub_text");

        int gravity = (int) item.getField("grivaty");
        int textColor = (int) item.getField("text_color");
        int subTextColor = (int) item.getField("sub_text_color");
        int textSize = (int) item.getField("text_size");
        int subTextSize = (int) item.getField("sub_text_size");
        // The ID check sits in a try block because an entity without an int ID throws here. The
        // exception is only logged, and the rest of the bind still runs.
        try {
            int id = (int) item.getField(CommonOb.MultipleFields.ID);
            // An ID of 13 replaces the background with a flat light grey.
            if (id == 13) {
                textSingle.setBackground(null);
                textSingle.setBackgroundColor(Color.parseColor("#F4F4F4"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a sub-text, the view's own color becomes the sub-text color and a span recolors
        // just the leading text. For text A and sub-text BC, the result is ABC, with A in
        // textColor and BC in subTextColor.
        if (!TextUtils.isEmpty(subText)) {
            textSingle.setTextColor(subTextColor);
            textSingle.setTextSize(textSize);
            textSingle.setGravity(gravity);

            SpannableString spannableString = new SpannableString(text + subText);
            spannableString.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            textSingle.setText(spannableString);
        } else {
            textSingle.setTextColor(textColor);
            textSingle.setTextSize(textSize);
            textSingle.setGravity(gravity);
            textSingle.setText(text);
        }

        // The horizontal padding is always 12 pt on each side, and the vertical padding is always
        // zero.
        textSingle.setPadding((int) Pt2px.pt2px(mContext, 12), 0, (int) Pt2px.pt2px(mContext, 12), 0);
    }


    /**
     * Fills the review header with fixed texts only, so the entity's fields are not read.
     */
    private void showMaterial(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvChoose = holder.getView(R.id.tvChoose);
        AppCompatTextView tvStandard = holder.getView(R.id.tvStandard);
        IconTextView iconRight = holder.getView(R.id.iconRight);
        tvStandard.setText("查看全部好评");
        tvStandard.setGravity(Gravity.RIGHT);
        tvChoose.setText("精选好评");
        tvStandard.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
        iconRight.setText("{icon-arrow-right}");
    }

    private void showQaTitle(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvChoose = holder.getView(R.id.tvChoose);
        AppCompatTextView tvStandard = holder.getView(R.id.tvStandard);
        RecyclerView qaList = holder.getView(R.id.qa_list);
        IconTextView iconRight = holder.getView(R.id.iconRight);
        tvStandard.setText("查看全部");
        tvStandard.setGravity(Gravity.RIGHT);
        tvStandard.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
        iconRight.setText("{icon-arrow-right}");
        qaList.setLayoutManager(new LinearLayoutManager(mContext));
        // A null list is replaced with an empty one, so the QA adapter always receives a list.
        List listQa = (List) item.getField(CommonOb.CommonFields.LIST);
        // NUMBER must hold an int. A count above zero is shown in parentheses, and any other value
        // shows (0).
        int qaCountNum = (int) item.getField(CommonOb.CommonFields.NUMBER);
        if (qaCountNum > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("商品问答").append("(").append(qaCountNum).append(")");
            tvChoose.setText(stringBuffer.toString());
        } else {
            tvChoose.setText("商品问答(0)");
        }
        if (listQa == null) {
            listQa = new ArrayList<>();
        }
        QAGoodsAdapter qaGoodsAdapter = new QAGoodsAdapter(R.layout.item_qa_goods_layout, listQa);
        qaList.setAdapter(qaGoodsAdapter);
    }

    /**
     * Reuses the QA header views for the recommended sets. The list scrolls horizontally, and a
     * positive count is appended as 查看全部N套.
     */
    private void showRecommendGood(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvChoose = holder.getView(R.id.tvChoose);
        AppCompatTextView tvStandard = holder.getView(R.id.tvStandard);
        RecyclerView qaList = holder.getView(R.id.qa_list);
        IconTextView iconRight = holder.getView(R.id.iconRight);
        tvChoose.setText("精选搭配");
        tvStandard.setGravity(Gravity.RIGHT);
        tvStandard.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_919499));
        iconRight.setText("{icon-arrow-right}");
        qaList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List listQa = (List) item.getField(CommonOb.CommonFields.LIST);
        int qaCountNum = (int) item.getField(CommonOb.CommonFields.NUMBER);
        if (qaCountNum > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("查看全部").append(qaCountNum).append("套");
            tvStandard.setText(stringBuffer.toString());
        } else {
            tvStandard.setText("查看全部");
        }
        if (listQa == null) {
            listQa = new ArrayList<>();
        }
        RecommendGoodsAdapter recommendGoodsAdapter = new RecommendGoodsAdapter(listQa);
        qaList.setAdapter(recommendGoodsAdapter);
    }

    /**
     * Set this before the material rows bind, because showMaterialList copies the value into each
     * new child adapter.
     */
    public void setLisener(GoodDetailMaterialAdapter.OnDownLisener lisener) {
        this.lisener = lisener;
    }

    /**
     * A new horizontal child adapter is created on every bind and gets the current listener right
     * after creation.
     */
    private void showMaterialList(MultipleViewHolder holder, MultipleItemEntity item) {
        RecyclerView listView = holder.getView(R.id.recyclerView);
        List<MultipleItemEntity> listData = (List<MultipleItemEntity>) item.getField(CommonOb.MultipleFields.BANNERS);
        listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        GoodDetailMaterialAdapter materialAdapter = new GoodDetailMaterialAdapter(listData);
        listView.setAdapter(materialAdapter);
        materialAdapter.setLisener(lisener);
    }


    /**
     * Shows the title with its tags and the intro. The intro is hidden when it is empty.
     */
    private void showGoodInfo(MultipleViewHolder holder, MultipleItemEntity entity) {

        final String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        final String intro = (String) entity.getField(CommonOb.MultipleFields.SUBTITLE);
        String key = (String) entity.getField(CommonOb.ExtendFields.EXTEND_8);
        List<String> tagsT = (List<String>) entity.getField(CommonOb.ConfigTab.CONFIG_TAG_T);
        TagTextView tvName = holder.getView(R.id.tvName);
        AppCompatTextView tvIntro = holder.getView(R.id.tvIntro);

        tvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies the exact title string to the clipboard and shows a
                // confirmation toast.
                ClipboardManager clipboard = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("标题", title);
                clipboard.setPrimaryClip(clip);

                ToastUtils.showShort("商品标题复制成功");
                // Returning false leaves the long press unconsumed, so other long-click handling
                // still runs after the copy.
                return false;
            }
        });
        // The shop type is read as a boxed Integer, so a missing value reaches the tag view as
        // null instead of throwing here.
        Integer shopType = (Integer) entity.getField(CommonOb.ExtendFields.EXTEND_99);
        tvName.setContentAndTagWithPay(title, shopType, tagsT);
        if (TextUtils.isEmpty(intro)) {
            tvIntro.setVisibility(View.GONE);
        } else {
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(intro);
        }
    }

    /**
     * Computes the member-specific price and the discount line for type 617. The results depend on
     * getMemberType, so setMemberType must be called before this row binds.
     */
    private void showCountdownView(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatTextView tvPrice_count = holder.getView(R.id.tvPrice_count);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);

        double money = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double shopPriceFloat = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double giveMoney = (double) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        String shopType = (String) entity.getField(CommonOb.ExtendFields.EXTEND_8);
        int stockNum = (int) entity.getField(CommonOb.MultipleFields.STATUS);
        int stock = (int) entity.getField(CommonOb.GoodFields.STOCK);

        String shopPrice = String.valueOf(shopPriceFloat);


        String desc;

        // Shop type "3" selects the hotshot pricing rules, which also take EXTEND_2 as an extra
        // amount. Any other value, including null, uses the guess-like rules.
        if ("3".equals(shopType)) {
            desc = ShopAuthorUtil.descShopPrice_Hotshot(getMemberType());
        } else {
            desc = ShopAuthorUtil.descShopPrice_GoodDetail(getMemberType());
        }


        double shopFloat;
        if ("3".equals(shopType)) {
            shopFloat = ShopAuthorUtil.getShopPrice_Hotshot(getMemberType(), giveMoney, storePrice, shopPriceFloat, money);
        } else {
            shopFloat = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), storePrice, shopPriceFloat, money);
        }

        // The computed price is formatted through doubleTrans before the mixed price styling is
        // applied.
        tvPrice_count.setText(MixSpannedUtil.mixPriceString(TonnyUtil.doubleTrans(shopFloat)));


        String temp = "3".equals(shopType) ? ShopAuthorUtil.descShopPrice_Hotshot_byDiscount(getMemberType()) : ShopAuthorUtil.descShopPrice_GoodDtail_byDiscount(getMemberType());
        String discountDesc = "¥";
        double discountPrice = 0;
        discountPrice = "3".equals(shopType) ? ShopAuthorUtil.getShopPrice_HotshotDiscount(getMemberType(), giveMoney, storePrice, shopPriceFloat, money) : ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), storePrice, shopPriceFloat, money);
        discountDesc += TonnyUtil.doubleTrans(discountPrice);

        int indexStart = discountDesc.length();
        String oldPrice = String.valueOf(money);

        AppCompatTextView tvRightCountTitle = holder.getView(R.id.tvRightCountTitle);
        // The discount label is joined to ¥ plus the amount with no space between them, unlike the
        // V2 row below, which inserts one.
        tvPrice.setText(temp + discountDesc);
        tvPrice.setVisibility(View.VISIBLE);


    }

    /**
     * 新版本倒计时
     */
    private void showCountDowView_V2(MultipleViewHolder holder, MultipleItemEntity entity) {
        //倒计时
        CountdownView countdownView = holder.getView(R.id.countdownView);
        //整个倒计时layout
        View view = holder.getView(R.id.linear_count_down);
        //最终降价的布局
        AppCompatTextView tvPrice_count = holder.getView(R.id.tvPrice_count);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);

        // Reads the same fields and applies the same price rules as showCountdownView. It then
        // adds the shared countdown and the label that reads either until start or until end.
        double money = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double shopPriceFloat = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double giveMoney = (double) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        String shopType = (String) entity.getField(CommonOb.ExtendFields.EXTEND_8);
        int stockNum = (int) entity.getField(CommonOb.MultipleFields.STATUS);
        int stock = (int) entity.getField(CommonOb.GoodFields.STOCK);

        String shopPrice = String.valueOf(shopPriceFloat);


        String desc;

        if ("3".equals(shopType)) {
            desc = ShopAuthorUtil.descShopPrice_Hotshot(getMemberType());
        } else {
            desc = ShopAuthorUtil.descShopPrice_GoodDetail(getMemberType());
        }


        double shopFloat;
        if ("3".equals(shopType)) {
            shopFloat = ShopAuthorUtil.getShopPrice_Hotshot(getMemberType(), giveMoney, storePrice, shopPriceFloat, money);
        } else {
            shopFloat = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), storePrice, shopPriceFloat, money);
        }

        tvPrice_count.setText(MixSpannedUtil.mixPriceString(TonnyUtil.doubleTrans(shopFloat)));

        //根据不同类型抢购，来获得价格
        String temp = "3".equals(shopType) ? ShopAuthorUtil.descShopPrice_Hotshot_byDiscount(getMemberType()) : ShopAuthorUtil.descShopPrice_GoodDtail_byDiscount(getMemberType());
        String discountDesc = "¥";
        double discountPrice = 0;
        discountPrice = "3".equals(shopType) ? ShopAuthorUtil.getShopPrice_HotshotDiscount(getMemberType(), giveMoney, storePrice, shopPriceFloat, money) : ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), storePrice, shopPriceFloat, money);
        discountDesc += TonnyUtil.doubleTrans(discountPrice);

        int indexStart = discountDesc.length();
        String oldPrice = String.valueOf(money);

        AppCompatTextView tvRightCountTitle = holder.getView(R.id.tvRightCountTitle);
        // A STATUS of 3 shows the 距开始 label, and every other value shows 距结束.
        if (stockNum == 3) {
            tvRightCountTitle.setText("距开始:");
        } else {
            tvRightCountTitle.setText("距结束:");
        }
        tvPrice.setText(temp + " " + discountDesc);
        TonnyUtil.tonnyShopperMoneyStyle(mContext, tvPrice);

        // The countdown value comes from the entity only when no timer is running or the running
        // timer was started for another entity. Rebinding the same row while the timer is live
        // keeps the value that has already been counted down instead of resetting it to the
        // value from the data.
        if (mTimers.size() == 0 || mTimerEntity != entity) {
            // Only key 0 is used, so cancelling it stops the single running countdown before a new
            // one starts for this entity.
            Timer oldTimer = mTimers.get(0);
            if (oldTimer != null) {
                oldTimer.cancel();
                mTimers.remove(0);
            }
            mTimerEntity = entity;
            mCountdownTime = (long) entity.getField(CommonOb.MultipleFields.TIME);
            // The new timer first runs with no delay and then runs once per second, each time
            // lowering mCountdownTime by 1000.
            initTimer(0);
        }
        tvRightCountTitle.setVisibility(View.VISIBLE);
        View finalView = view;
        // The whole countdown strip is hidden once the shared time has reached zero. This happens,
        // for example, when a row rebinds after its timer expired.
        if (mCountdownTime > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // The view is started from the shared value, not from the entity, so a rebound row
        // continues from wherever the timer has got to.
        countdownView.start(mCountdownTime);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The end listener hides the strip captured at bind time, so a strip whose
                // countdown ended stays gone until the next bind shows it again.
                finalView.setVisibility(View.GONE);
            }
        });
        countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // On reattach, the view restarts from the shared time, which the Timer kept
                // lowering while the view was detached. This keeps the displayed value in step
                // after scrolling.
                long l = mCountdownTime;
                countdownView.start(l);

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stopping the view on detach does not stop the Timer, so mCountdownTime keeps
                // counting down off screen.
                countdownView.stop();
            }
        });
        tvPrice.setVisibility(View.VISIBLE);
    }

    private void showBanner(MultipleViewHolder holder, MultipleItemEntity entity) {


        AppCompatTextView tv_index = holder.getView(R.id.tvIndex);
        AppCompatImageView iv_mute = holder.getView(R.id.ivVoice);
        AppCompatImageView iv_down = holder.getView(R.id.ivDown);
        // The mute, auto-play and restart flags must be present as booleans, because unboxing a
        // missing field throws.
        boolean mute = (boolean) entity.getField(CommonOb.MultipleFields.STATUS);
        boolean begin_auto_play = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_1);
        boolean is_restart = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_2);

        bannerImages = (ArrayList<MultipleItemEntity>) entity.getField(CommonOb.MultipleFields.BANNERS);
        // A missing or empty banner list is replaced by a single placeholder page, so the pager
        // always has at least one page and the index reads 1/1.
        if (bannerImages == null || bannerImages.size() == 0) {
            bannerImages = new ArrayList<>();
            final MultipleItemEntity textItem = MultipleItemEntity.builder()
                    .setItemType(73)
                    .setField(CommonOb.MultipleFields.IMAGE_URL, "1111111")
                    .build();
            bannerImages.add(textItem);
        }
        tv_index.setText("1/" + bannerImages.size());

        ConvenientBanner banner = holder.getView(com.qualeza.latte.ui.R.id.banner_recycler_item);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner height is always 375 pt, converted to pixels for the current density.
        params.height = (int) Pt2px.pt2px(mContext, 375);
        banner.setLayoutParams(params);

        // The holder creator is given the application context, so banner pages do not hold on to
        // the activity.
        banner
                .setPages(new GoodDetailBannerHolderCreator(mContext.getApplicationContext()), bannerImages)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        final int size = bannerImages.size();
                        //图片
                        List<String> images = new ArrayList<>();
                        //是否有视频，如果有视频要在第一个，如果有视频选中第二个应该显示第一个图片
                        boolean hasVideo = false;
                        // Collects the URLs of every page that is not a video (type 72) and notes
                        // whether a video page exists.
                        for (int i = 0; i < size; i++) {
                            MultipleItemEntity item = bannerImages.get(i);


                            if (item.getItemType() != 72) {
                                images.add((String) item.getField(CommonOb.MultipleFields.IMAGE_URL));
                            } else {
                                hasVideo = true;
                            }
                        }
                        if (images.size() > 0) {
                            // A tap on page 0 does nothing when a video exists. Other positions
                            // are shifted down by one. With pages video, img1, img2, tapping
                            // position 2 opens images index 1, which is img2. This relies on the
                            // video being the first page.
                            if (!(hasVideo && position == 0)) {
                                //查看大图
                                if (hasVideo) {
                                    position--;
                                }

                                showImageBig(images, position);
                            }
                        }
                    }
                })
                .setPageTransformer(new JDTransformer())
                .setCanLoop(true);

        banner
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Leaving page 0 pauses the shared video player. Returning to page 0 does
                        // not resume it.
                        if (position != 0) {
                            GSYVideoManager.instance().onPause();
                        }
                        // Page numbers are 1-based against the current list size. Selecting
                        // position 2 of 3 shows 3/3.
                        tv_index.setText((position + 1) + "/" + bannerImages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // Only the download icon is registered for child clicks. Banner taps are handled by the
        // item listener above.
        holder.addOnClickListener(R.id.ivDown);
    }

    //商品详情
    private void showDetail(MultipleViewHolder holder, MultipleItemEntity entity) {
        WebView webViewDetail = holder.getView(R.id.webViewDetail);
        // TEXT holds the detail HTML body here, despite the local name url.
        String url = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        WebViewInitializer webViewInitializer = new WebViewInitializer();

        //webView的位置，作为缓存高度的key
        int position = (int) entity.getField(CommonOb.MultipleFields.NUMBER);
        //创建一个webView
        WebView aWebView = webViewInitializer.createWebView(mContext.getApplicationContext(), webViewDetail);
        //获取到webView的高度
        aWebView.addJavascriptInterface(new WebInterface(aWebView, mContext), "App");
        //加载数据
        String html_data = getHtmlData("", "", takeImgSrc(url));
        aWebView.loadDataWithBaseURL(null, html_data, "text/html", "utf-8", null);
        // The tag is read back as an int by WebInterface.resize. It must be set before the page
        // can finish loading and call resize.
        aWebView.setTag(position);
        aWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mContext != null) {
                    // After load, the page reports the body height in CSS pixels through
                    // App.resize, and the Java side scales that value by the screen density.
                    view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                    super.onPageFinished(view, url);
                    // If image loading was switched off on this WebView, it is switched back on
                    // once the page has finished, which lets images load after the text.
                    if (!view.getSettings().getLoadsImagesAutomatically()) {
                        view.getSettings().setBlockNetworkImage(false);
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                    // The injected script gives every img an onclick handler that passes the
                    // tapped image's src and the srcs of all images to App.openImage.
                    addImageClickListener(view);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load. There is no path that proceeds past a
                // certificate problem.
                handler.cancel();
            }

            /**
             * 注入js函数监听
             */
            private void addImageClickListener(WebView webView) {
                //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
                webView.loadUrl("javascript:var objs = document.querySelectorAll(\"img\");" +
                        "     function getImgUrlArray()" +
                        "     {" +
                        "           var img = new Array();" +
                        "           for(var i=0;i<objs.length;i++)" +
                        "           {" +
                        "               img[i] = objs[i].src;" +
                        "           }" +
                        "           return img;" +
                        "     }" +
                        "     for(var i=0;i<objs.length;i++)" +
                        "     {" +
                        "           objs[i].onclick = function()" +
                        "           {" +
                        "                    var img = getImgUrlArray();" +
                        "               window.App.openImage(this.src,img);" +
                        "         }" +
                        "     }");
            }
        });
        try {
            WebChromeClient webChromeClient = null;
            // If the delegate was never set or has been collected, the dereference here throws.
            // The catch below only logs it, so the WebView keeps no chrome client.
            GoodDetailDelegate goodDetailDelegate = mDelegate.get();
            webChromeClient = goodDetailDelegate.getWebviewClient();
            aWebView.setWebChromeClient(webChromeClient);

            // The WebView's long clicks are left unconsumed, so its default long-press handling
            // still runs.
            aWebView.setOnLongClickListener(view -> {
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        aWebView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                WebView detachedWebView = null;
                if (detachedWebView instanceof WebView) {
                    detachedWebView.removeJavascriptInterface("App");
                }
            }
        });
    }

    private void showParams(MultipleViewHolder holder, MultipleItemEntity entity) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The parameter list is passed straight to the params adapter factory. No layout manager
        // is set here, so the layout must already supply one.
        List<MultipleItemEntity> params = (List<MultipleItemEntity>) entity.getField(CommonOb.GoodFields.PARAMS);
        recyclerView.setAdapter(GoodParamsAdapter.create(params));
    }

    /**
     * Shows similar goods in a horizontal list, using the SIMILAR field as the data of a new child
     * adapter on each bind.
     */
    private void showRecommend(MultipleViewHolder holder, MultipleItemEntity entity) {
        RecyclerView recyclerRecommend = holder.getView(R.id.recyclerRecommend);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List similar = (List) entity.getField(CommonOb.GoodFields.SIMILAR);
        recyclerRecommend.setAdapter(new GoodDetailRecommendAdapter(R.layout.item_good_detail_recommend_item, similar));
    }

    private void showLimit(MultipleViewHolder holder, MultipleItemEntity entity) {
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        long endTime = (long) entity.getField(CommonOb.GoodFields.END_TIME);
        CountdownView countdownView = holder.getView(R.id.countdownView);
        // Both values are in seconds. The countdown starts only when the end time is still in the
        // future, with the difference between the two. For an end of 1000 and a current time of
        // 400, that is 600.
        long currentTime = System.currentTimeMillis() / 1000;
        if (endTime > currentTime) {
            countdownView.start(endTime - currentTime);
        }
        AppCompatTextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        tvOriginalPrice.setText("结束后恢复原价¥" + String.valueOf(originalPrice));
    }

    private void showLimitTeam(MultipleViewHolder holder) {
        CountdownView countdownView = holder.getView(R.id.countdownView);
        countdownView.start(1800000L);
        AppCompatTextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        tvOriginalPrice.setText("已拼团成功1345件");
    }

    private void showTeamList(MultipleViewHolder holder) {
        RecyclerView recyclerJoining = holder.getView(R.id.recyclerJoining);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        ArrayList<MultipleItemEntity> list = new ArrayList<>();
        // Builds four entities whose SPAN_SIZE runs from 1 to 4 and whose TIME is 30000, and shows
        // them in a vertical list.
        for (int i = 0; i < 4; i++) {
            MultipleEntityBuilder builder = MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL,
                            "http://img2.imgtn.bdimg.com/it/u=2498417434,776765440&fm=200&gp=0.jpg")
                    .setField(CommonOb.MultipleFields.TIME, 30000L);
            list.add(builder.setField(CommonOb.MultipleFields.SPAN_SIZE, i + 1).build());
        }
        TeamGoodDetailTeamAdapter adapter = new TeamGoodDetailTeamAdapter(R.layout.item_team_good_detail_team, list);
        recyclerJoining.setLayoutManager(manager);
        recyclerJoining.setAdapter(adapter);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    //就是把<img>变成<img data-original>
    private String takeImgSrc(String elements) {
        // The non-greedy pattern matches one img tag at a time, up to its first closing >.
        String regexImg = "<img.*?>";
        Pattern pt = Pattern.compile(regexImg);
        Matcher matcher = pt.matcher(elements);
        // Each match replaces every identical tag in the string at once. The matcher keeps
        // scanning the original input, so repeated tags are simply matched again with no further
        // effect. For example, <img src="a.png"> becomes <img data-original="a.png">.
        while (matcher.find()) {
            if (matcher.group(0) != null) {
                if (matcher.group(0).contains("src"))
                    elements = elements.replace(matcher.group(0), matcher.group(0).replace("src", "data-original"));
            }

        }
        return elements;
    }

    /**
     * Wraps the body in a full page. The styles force images to full width with auto height and
     * set the text to 13 px with 1.3 line height. The page also loads jQuery and the lazy-load
     * plugin from the app's assets.
     */
    private String getHtmlData(String username, String telNumber, String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>*,body,html,div,p{border:0;margin:0;padding:0;font-size:13px;line-height: 1.3 !important;} img{border:0;margin:0 !important;padding:0;line-height: 1.3 !important;width:100% !important;height:auto !important;float:none !important} video{width:100% !important;}p{line-height: 1.3 !important; display: -webkit-box;\n" +
                " display: box;\n" +
                " overflow: hidden;\n" +
                " text-overflow: ellipsis;\n" +
                " word-wrap: break-word;\n" +
                " word-break: break-all;\n" +
                " white-space: normal !important;\n" +
                " -webkit-box-orient: vertical;} </style>" +

                "<script src='file:///android_asset/js/jquery.min.js'></script>" +
                "<script src='file:///android_asset/js/jquery.lazyload.js'></script>" +
                "<script type='text/javascript'>" +
                "jQuery(document).ready(function(){" +
                "$(\"img\").lazyload({" +
                "placeholder : 'data:image/gif;base64,R0lGODlh/AF9AbMAAP///+7u7t3d3czMzLu7u6qqqpmZmYiIiHd3d2ZmZv4BAgAAAAAAAAAAAAAAAAAAACH/C05FVFNDQVBFMi4wAwEAAAAh+QQFCgAKACwAAAAA/AF9AQAE/xDISau9OOvNu/9gKI5kaZ5oqq5s675wLM90bd94ru987//AoHBILBqPyKRyyWw6n9CodEqtWq/YrHbL7Xq/4LB4TC6bz+i0es1uu9/wuHxOr9vv+Lx+z+/7/4CBgoOEhYaHiImKi4yNjo+QkZKTlJWWl5iZmpucnZ6foKGio6SlpqeoqaqrrK2ur7CxsrO0tba3uLm6u7y9vr/AwcLDxMXGx8jJysvMzc7P0NHS09TV1tfY2drb3N3e3+Dh4uPk5ebn6Onq6+zt7u/w8fLz9PX29/j5+vv8/f7/AAMKHEiwoMGDCBMqXMiwocOHECNKnEixosWLGDNq3Mixo8ePIP9DihxJsqTJkyhTqlzJsqXLlzBjypxJs6bNmzhz6tzJs6fPn0CDCh1KtKjRo0iTKl3KtKnTp1CjSp1KtarVq1izat3KtavXr2DDih1LtqzZs2jTql3Ltq3bt3Djyp1Lt67du3jz6t3Lt6/fv4ADCx5MuLDhw4gTK17MuLHjx5AjS55MubLly5gza97MubPnz6CRBhhAekCAAKHjBCiA4MABAwUICDid2k2BBLgRtDYwQEDtNgEQ4B6eALbv32sECB/OG7mb4MMPoHbuZnlx6m9u4y6A/Tnz7rYT6J4Ofo1uBNzLrwmu+7j6NATOv18T//UJ8vOfsEZvgnZ+KAW4ZkD/f/7910R96ZFwGn4GKjGAawcQyGCDSAQAoXsiLEhhExASoGAAs23IBAGvGTBhBwLMdqKIRFhogAEehgBiiiyO+CKMIMwYYo1LFHBjjByMliKGPFZ4Y2wcCEAajUUysRpsBRRgmgUgltZbk04EQACUURJgJQFglkYklksMEGVssYGpZmkrkukgAWmqGeaYbj4x45Jt1qnnnnz26eefgAYq6KCEFmoonwXqoKEEix5aQQAv5inDiwNMQKmjVEbKw6UScIrpBJCauGlzjEpKaKimwuDppxegGqScGIwGK5UDgOmbp6RNp6RvAqg5oayyAZBrka5qsOWNqwJwLLIGYCgA/7PHVtopqVuCyayzzPpIao3FYnCsl8u6N8CLXpp5I6gvSjnujdICwOmy4J7LaLqkIdsui91a8Gyz6L5o6bbKagqAj0CGuu27L7p37HQE9wuwiPlWsGWCEuyr673CahoqtgdT6+8EFgOwMQX7YrxhxBQk6+7Dp9WqLWr7WuApwkCKrGnMFahMIcr/mowrszeitq7MHUtbLQWuDp3zwycLfIHKCP9orahKp1y0BEf3K/THVpu8s9NE12wzv6FOKcG6MIO9crs0I30z2GUTqzYFx1agdNVYa7xqyT3nXXOx5FKwrtcN8lxxuv3GuK64QefNr8jasu3x3wJHe/iqiTYqcv+qmRkMtMfkaivq2LAty6nBsdnbd8CUj+45s+3i7anhnb0O+wTr/ojfvj+uDCTvkc48uduji7xsAXGfzfXaWju34POai8xmq9NvzqCS0mZOXvSJljpdwqBq/yjnrH4AKfLEk18+DKGiDzls6wNhOrLqxw9D7uTWb38M0e/v//8ADKAAB0jAAhrwgAhMoAIXyMAGOvCBEIygBCdIwQpa8IIYzKAGN8jBDnrwgyAMoQhHSMISmvCEKEyhClfIwha68IUwjKEMZ0jDGtrwhjjMoQ53yMMe+vCHQAyiEIdIxCIa8YhITKISl8jEJjrxiVCMohSnSMUqWvGKWMyiFrfIxS5OevGLYAyjGMdIxjKa8YxoTKMa18jGNrrxjXCMoxznSMc62vGOeMyjHvfIxz768Y+ADKQgB0nIQhrykIhMpCIXychGOvKRkIykJCepkAgAACH5BAUKAAoALO0AngAdAB4AAAS6UMlJJSHmXFG7n0koJogWfKgyjqUxpNKhINRhHyJiEO93IjREgVMJGHQEAbFzAOpggUFg6mkCC7AsoanJZrle7S0MuxHIqdsJ7RkcMuyP24CNUwASw84+AeAxe3wKfgADemeChAJ6BomECoxrdo8FdD1xhHgDBZx4cVOZnHWfAZ4Km5yXYVOlFAQFG2SskhOvF6o+AqwfF70CphQBSrq0Hr2+wwPDSsUeAscD0dLLaAIDPNLRzHxT2zARACH5BAUKAAoALO0AnwAdAB0AAAS1UMk5yUEYp40K/SCBXBmiIFvqgZ9xXLAhG2iaIAErue9BsIKCDcfiHVY6ySFFpLhcv6STc2jJpMWbTwEAzKLYz/JgkAxmYVYgYSAIFIVrmkUYCN6G+DwZCAThe1gFBWCBIYOGSQOIiUCEjTqEhZASBJaUH5aTlAKakF1dlZYDiaChCp2Wb3umpwoDo6ytrQOkdmmzs7W7OgB9Abm6u3Z3v8bAs2q7d8x+xgB7fszFv9Clx9ZJEQAh+QQFCgAKACztAJ4AHgAeAAAEuRDISUEYpBQyRP2gRRhHaSIHQgQhOBgwaaYpghTtFBRxrGk0m40V2vVWHwHBlhiCdjwDIWcxIBJNTyVjKAyok8K1WRn8vuAwNoELa6ZpimFNxGjilcDaIMlw8BUFWAgiBEiAEwJrAkqGiBVrBI1ojxIHWByGlJWXNxh/lZYokpqhEjwFAgGZphICAwEXA7CtAFqzHbVEr7O1FLhavrK0vraMqsXGjES+x8vFy6qx06bT1izMldfZyXgRACH5BAUKAAoALO0AngAeAB0AAAS+UMlJpRiEDBWq/wowFKRhngaoKmRZoOZxEOuUtWSWxYacrjdCYQOSGVU6Wo0lQxw6FUxmaWseKgKdgGpzIpQSHZErKSDOky2GXDkjCpLBZsumoEPycV1yD+T3dhN+A3SACj8KF4SGEikJBoqFgAYJjwECmIwKB5U0mJJ7lQkEAJ8AhgOiHZ9QewWVCBKXmXsBonCyAgGtZJRnvLu8VAFOMxXBwksCBWAUyGx+ybLBAKdL0hTV2tvWgNzfjOBcEQAh+QQFCgAKACztAJ4AHgAdAAAEuRDISUEQYgwcqv+SQIxjQRToAIIi6aKwoa7TQNikdseGUXQrDU4ApAQGhV6vWBFuaBaC0sAMCQXQiVRZOWqwWa3hcCBQMM8wJUkGXjDqLrkc4sQrhHkdfJ8IyAgBb3x9EgcIBwOCRIVrCAgEgoKNE2MIP5KUEgaPBhaTmpyQn1V9j6OZlAKPCW6lcQUICQhdjQGyCQWaFAYJvq99Bb65uxLCvrS7AQfDgZoBx8iEjYeyzspSdMUXN8ARACH5BAUKAAoALO0AngAeAB4AAAS0EMhJZQgi38q7FUM4ECQ5eB4GisRYkgJKZZlYuy8RyDS4VQFXoaBL9WQS0rCwA6qaSMBgSeBcBNCodGg4TS4/7YRgKBgoYDGncOha0moK2XB+xysCumHHv1f0Xn4cc4GCcgcHVYYVZgcFi4yIhZCIB5OGApUxkEkHCAecFp6OoQAGnwhZhgQIrYqQBa2fnAGnsqpxUwkICbu4MgGVB73EvmoYrMXFj8cgbLzECEyCGFNERTIRACH5BAUKAAoALO4AngAdAB4AAASrEMhJQbi46i2x+N8gChzngaE4lhR2Ca+gzqzlboE8EDyb1TseoRSoUQTCodGI5JGWQCHUKBxMWbuC8ooreIvcjbfwDFcIXqv57N2uJQSD9k2JG9R0gGFffgf2BmB0dgZ5FoBuawUGBwctZgSNB245MoVLkY2XFFkIB4Jdkp8aAZEICQkGfRJInp6jOAanqKgHgAi4B7mgGwSztKinuLiJRLLAtMS8S017TjURACH5BAUKAAoALO0AngAeAB4AAAS2EMhJa6g4axC671s4fZ1gXmJGBmYrpDDrwrA5DC8tBveti4Je7qcJ+oibG2GIrAgIhEFTBSWgppQqEwsYQAVXrjcK4nahA5lZG6hyCYVloFA4bHVz+sVwQBimA3QEEgMICAlhOnQFUhyHCQdIcAYFWQmXfzqTjBWPCZUwBAajoBQCngeJFqKjBqqOlwkIBXdtraOvEgGehn4FlAfBwbgpBbG9CH3CwYM0AQbIycnMuUBQlFF3FREAIfkEBQoACgAs7QCeAB4AHgAABLwQyEmrvTjrzWfoYCCKIDeSpXZ+FpuKAuq5r2DTQ5x6tjAJhAEt1WMRCgTfThLoAQIGw0G5BAyu1gMCUZ1chYTtoSsRXKGIxJhszhkSajKgDYSvu2ZCgABPyAlBNn1UO3uAEmkJBXiABBIFfUMgjUoBfQZLA40UkAkIiyWagIQAW1ugHANIhxUBpggGkhVHBUiyrmIISS2qtbYZAVoIB8QHSEhRUbV6HGHFxcnKBgMle88H0QXUVQFXtWcbEQAh+QQFCgAKACztAJ8AHgAdAAAEuhDIOUOgOGsqhtjgFhDEcIWoFBhGYaZocMwGAaMHots3WCRAQ6+CCQATh6HKcgL8gM0hc4IIKitTI3BwxV4Ix+5EYAGAkWKVgGywpgNrmVsMJ4MRwvTaXkWkAXtwOghRUgMeEoM8Vx2ITjoHhTeHLwABCDkFjJQUBJgHizACJY4TMzOhIaMDJRkypwWSGKwkXBqvBywEH0W0JKlFLLksNb8EBcbAGgTELAXPz8ckvDfMzi3QrV1wtHEoEQA7',threshold : 50,failure_limit : 2500,effect: \"fadeIn\",skip_invisible : true" +
                "});" +
                "});" +
                "</script>" +
                "</head><body>";
        String foot = "</body></html>";
        // The body is always placed inside a single paragraph, so the paragraph rules in the
        // styles above also apply to the whole content.
        return head + "<p>" + bodyHTML + "</p>" + foot;
    }

    /**
     * Wraps the given HTML in a div with the iphone_con class. The inline styles give its
     * paragraphs, headings and spans a 1.4 line height, and limit its images to the container
     * width.
     */
    private String getHtml(String html){
        String htmls = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                "<head>\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0\" /> \n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
                "\n" +
                "<style>\n" +
                ".iphone_con h5 {line-height: 1.4 !important;font-size:\" + \"12px;}\n" +
                ".iphone_con p {line-height: 1.4 !important; word-break:break-all;font-size:\" + \"12px;\n" +
                "\n" +
                "/*\n" +

                " text-align:justify;\n" +
                "  text-justify:distribute-all-lines;ie6-8\n" +
                "  text-align-last:justify; ie9\n" +
                "  -moz-text-align-last:justify;ff\n" +
                "  -webkit-text-align-last:justify;chrome 20+*/\n" +
                "  }\n" +
                ".iphone_con img { display: block;max-width:100%; height:auto}\n" +
                ".iphone_con span {line-height: 1.4 !important;word-break:break-all;font-size:\" + \"12px;\n" +
                "/*\n" +
                " text-align:justify;\n" +
                "  text-justify:distribute-all-lines;ie6-8\n" +
                "  text-align-last:justify; ie9\n" +
                "  -moz-text-align-last:justify;ff\n" +
                "  -webkit-text-align-last:justify;chrome 20+*/\n" +
                "  }" +
                "</style>\n" +
                "</head>\n" +
                "\n" +
                "<body>\n" +
                "<div class=\"iphone_con\">\n" +
                html +
                "</div>\n" +
                "</body>\n" +
                "</html>";
        return htmls;
    }

    /**
     * This value decides which price rule the countdown rows use through the pricing utility. The
     * default is 1 until setMemberType is called.
     */
    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }

    private int mMemberType = 1;

    /**
     * Measures how tall a fixed sample text is at 15 sp when limited to mMaxlines lines at the
     * given view's measured width, capped at 1920 px. The view must already be measured, because a
     * width of 0 gives a useless result.
     */
    private int getShortHeight(Context context, AppCompatTextView textView) {
        int viewWidth = textView.getMeasuredWidth();

        final TextView tmp = new TextView(context);
        tmp.setText("内容内容内容内容内容内容内容内容内容内容内容内容内容内容内容内容内容内容内内容容容");
        tmp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tmp.setMaxLines(mMaxlines);
        tmp.measure(
                View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        return tmp.getMeasuredHeight();
    }

    /**
     * The line limit used by getShortHeight. It is separate from MAX_LINE_COUNT below.
     */
    private int mMaxlines = 4;
    //原始高度
    private final int DEFAULT_SHORT_HEIGHT = -100;
    private final int MAX_LINE_COUNT = 3;
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    private int mShortHeight = DEFAULT_SHORT_HEIGHT;

    /**
     * Created in the constructor rather than here.
     */
    private SparseArray<Integer> mTextStateList;

    /**
     * These are shown as the toggle's right-hand drawable after each animation.
     * setCompoundDrawables draws only drawables whose bounds are already set.
     */
    private Drawable closeDrawable = null, openDrawable = null;

    private boolean isPt = false;

    /**
     * Flipped by toggle on every call, so it records which direction the last animation ran.
     */
    private boolean isOpen = true;

    /**
     * Cache of WebView heights in pixels, keyed by each detail row's tag. The first positive
     * height reported for a tag is kept for good.
     */
    private Map<Integer,Integer> hashMap = new HashMap<Integer,Integer>();


    /**
     * Animates the text view's height over 500 ms. An isOpen value of true grows from startHeight
     * to endHeight, and false shrinks from endHeight back to startHeight. Each frame asks the
     * RecyclerView to lay out again, so the rows below move with the text.
     */
    private void toggle(boolean isOpen, int startHeight, int endHeight, LinearLayoutCompat.LayoutParams layoutParams, AppCompatTextView textView, AppCompatTextView mTextViewToggle) {
        ValueAnimator animator;
        if (isOpen) {
            animator = ValueAnimator.ofInt(startHeight, endHeight);
            this.isOpen = false;
        } else {
            animator = ValueAnimator.ofInt(endHeight, startHeight);
            this.isOpen = true;
        }
        animator.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            textView.setLayoutParams(layoutParams);
            if (getRecyclerView() != null) {
                getRecyclerView().requestLayout();
            }
        });
        // Captures the inverse of the argument. When toggle was called with isOpen false, the end
        // callback shows the close label and closeDrawable. When it was called with true, the end
        // callback shows the open label and openDrawable.
        final boolean finalIsOpen = !isOpen;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finalIsOpen) {
                    mTextViewToggle.setText(R.string.toggle_close);
                    mTextViewToggle.setCompoundDrawables(null, null, closeDrawable, null);
                } else {
                    mTextViewToggle.setText(R.string.toggle_open);
                    mTextViewToggle.setCompoundDrawables(null, null, openDrawable, null);
                }
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    public void setPt(boolean isPt) {
        this.isPt = isPt;
    }


    /**
     * An inner class, so the page's calls can reach the adapter's height cache and image viewer.
     */
    public class WebInterface {
        WebView mWebView;
        Context context;

        public WebInterface(WebView content, Context context) {
            this.mWebView = content;
            this.context = context;
        }

        /**
         * 设置大小
         *
         * @param height
         */
        @JavascriptInterface
        public void resize(final float height) {
            // Bridge methods run on a WebView thread, so the layout change is posted to the UI
            // thread. This requires the context to be an Activity, because any other context fails
            // the cast.
            if (context != null) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView != null && context != null) {
                            // The cast requires the WebView's parent to be a LinearLayoutCompat.
                            // Any other parent type throws here.
                            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mWebView.getLayoutParams();
                            // Converts CSS pixels to device pixels. A reported height of 800 on a
                            // screen with density 3 gives 2400 px.
                            layoutParams.height = (int) (height * context.getResources().getDisplayMetrics().density);
                            int tag = (int) mWebView.getTag();
                            if (hashMap !=null){
                                // Only the first positive height for a tag is stored. Later
                                // reports for the same tag are overwritten by the cached value, so
                                // a page whose content grows afterwards keeps its first measured
                                // height.
                                if (!hashMap.containsKey(tag)){
                                    if (layoutParams.height > 0) {
                                        int measuredHeight = layoutParams.height;
                                        hashMap.put(tag,measuredHeight);
                                    }

                                }
                                if (hashMap.containsKey(tag)){
                                    layoutParams.height = hashMap.get(tag);
                                }
                            }
                            mWebView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        }



        /**
         * 打开图片
         *
         * @param img 当前图片
         * @param arr 所有图片
         */
        @JavascriptInterface
        public void openImage(String img, String[] arr) {
            // Finds the tapped image's position among all image URLs. indexOf returns -1 when the
            // tapped src is not in the array.
            List<String> mList = Arrays.asList(arr);
            int index = mList.indexOf(img);
            showImageBig(mList, index);
        }

    }

    /**
     * Schedules a timer task that runs right away and then every 1000 ms, and registers its Timer
     * under the given id so later binds can find and cancel it.
     */
    private void initTimer(int id) {

        Timer mTimer = new Timer();
        mTimer.schedule(new BaseTimerTask(new TimerListener(mTimer, id)), 0, 1000);
        mTimers.put(id, mTimer);
    }

    public void showImageBig(List<String> images, int position) {

        BigImageShowUtils.showImageBig(images, position, mContext);
    }

    /**
     * Static, so it works only on the static countdown fields. Each instance knows its own Timer
     * and the key it was registered under.
     */
    static class TimerListener implements ITimerListener {
        private Timer mTimer;
        private int index;

        public TimerListener(Timer mTimer, int index) {
            this.mTimer = mTimer;
            this.index = index;
        }

        @Override
        public void onTimer() {
            // Each tick removes one second. A start of 5000 reaches 0 on the fifth tick, and that
            // tick cancels the Timer.
            mCountdownTime = mCountdownTime - 1000;
            if (mCountdownTime <= 0 && mTimer != null) {
                mTimer.cancel();
                // The entry is removed only if this Timer is still registered. If a newer bind has
                // already cancelled and replaced it, the newer timer's registration stays in
                // place.
                if (mTimers.indexOfValue(mTimer) != -1) {
                    mTimers.remove(index);
                }
                mTimer = null;
            }
        }
    }

}
