/*
 * Binds goods cards in a RecyclerView list, picking one of several layouts for each entry by its
 * item type and filling the views from the entity's typed fields. convert is the single entry
 * point. It first sets a tap that opens the goods detail route with the entity's ID, then hands
 * off to one style method per item type. Some style methods delegate to ViewConfig helpers and
 * others fill the views here. The member type given at construction is kept for the adapter's life
 * and is passed into the ShopAuthorUtil and ViewConfig price calls. Holders are reused, so most
 * style methods set each visibility, color filter and tag row on every bind.
 */
package com.qualeza.latte.ec.main.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.RpNavigationUtil;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.SingleLineFlowLayout;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Keep the item types registered in init in step with the cases in convert. A type that is
 * registered but has no case still gets the detail tap, but none of its views are filled.
 */
public class RpMainGoodsAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Set once in the constructor and read on every bind. It is passed to ShopAuthorUtil and
     * ViewConfig, and in showSubjectStyle a value above 1 picks shop price instead of original
     * price for the struck-through text.
     */
    private int memberType;

    public RpMainGoodsAdapter(List<MultipleItemEntity> data, int memberType) {
        super(data);
        this.memberType = memberType;
        // Runs after super(data) so that all layouts are registered on this adapter before the
        // first bind.
        init();
    }

    private void init() {
        // Each call links an item type number to the layout that is inflated for entries of that
        // type. convert dispatches on the same numbers.
        addItemType(77701, R.layout.rp_main_goods_style_1);
        addItemType(77705, R.layout.rp_search_result_good_nomarl);
        addItemType(77703, R.layout.rp_item_main_limit);
        addItemType(77702, R.layout.rp_main_goods_style_2);
        addItemType(77706, R.layout.rp_main_goods_style_6);
        addItemType(77704, R.layout.rp_main_goods_style_4);


        addItemType(77707, R.layout.rp_main_goods_style_7);
        // The four subject variants all bind through showSubjectStyle. They differ only in layout
        // and in the image arguments chosen in convert.
        addItemType(7770772, R.layout.rp_main_goods_style_subject_1);
        addItemType(7770771, R.layout.rp_main_goods_style_subject);
        addItemType(7770773, R.layout.rp_main_goods_style_subject_3);
        addItemType(7770774, R.layout.rp_main_goods_style_subject_4);
        addItemType(7770777, R.layout.rp_main_goods_style_more);



    }


    @Override
    protected void convert(final MultipleViewHolder holder, final MultipleItemEntity entity) {

        // A null or empty entity (as judged by EmptyUtils) leaves the recycled views exactly as
        // they were.
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        // ID is unboxed to int for every item type, including the "more" entry. A missing ID fails
        // with NullPointerException, and a non-Integer value fails with ClassCastException, before
        // any style method runs.
        final int goodId = (int) entity.getField(CommonOb.CommonFields.ID);
        // This tap to the detail page is the default. A style method may replace it after this
        // point, as showGoodsStyleMore does, because a later setOnClickListener overwrites the
        // earlier one.
        holder.itemView.setOnClickListener(v -> {

            ARouter.getInstance().build("/good/detail")
                    .withInt("id", goodId)
                    .navigation();
        });

        final int itemType = entity.getItemType();

        // There is no default branch, so an unlisted item type keeps only the detail tap set
        // above.
        switch (itemType) {
            case 77701:
                showGoodsStyle_1(holder, entity);
                break;
            case 77702:
                showGoodsStyle_2(holder, entity);
                break;
            case 77703:
                showGoodsStyle_3(holder, entity);
                break;
            case 77704:
                showGoodsStyle_4(holder, entity);
                break;
            case 77705:
                showGoodsStyle_5(holder, entity);
                break;
            case 77706:
                showGoodsStyle_6(holder, entity);
                break;
            case 77707:
                showGoodsStyle_7(holder, entity);
                break;


            // The subject text, tags and prices are filled first, and only then is the image
            // requested. Each subject case passes its own radius and corner type.
            case 7770772:
                showSubjectStyle(holder, entity);
                showImgWithByRaduis(holder, entity, 8, RoundedCornersTransformation.CornerType.ALL);
                break;


            case 7770771:
                showSubjectStyle(holder, entity);
                showImgWithByRaduis(holder, entity, 8, RoundedCornersTransformation.CornerType.ALL);
                break;


            case 7770773:
                showSubjectStyle(holder, entity);
                showImgWithByRaduis(holder, entity, 4, RoundedCornersTransformation.CornerType.TOP);
                break;

            case 7770774:
                showSubjectStyle(holder, entity);
                showImgWithByRaduis(holder, entity, 4, RoundedCornersTransformation.CornerType.TOP);
                break;
            case 7770777:
                showGoodsStyleMore(holder, entity);
                break;


        }
    }

    /**
     * Sizes the "watch more" view from values stored on the entity and sends taps to
     * RpNavigationUtil instead of the detail page.
     */
    private void showGoodsStyleMore(MultipleViewHolder holder, MultipleItemEntity entity) {

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        final AppCompatTextView watchView = holder.getView(R.id.item_watch_more);
        // EXTEND_1 and EXTEND_2 must hold Integers in pt units. For example, 40 and 10 become
        // pt2px(40) for the height and pt2px(10) for the top margin.
        int _height = (int) entity.getField(CommonOb.ExtendFields.EXTEND_1);
        int _topMargin = (int) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        // The cast assumes the watch-more view sits directly inside a ConstraintLayout in this
        // layout.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) watchView.getLayoutParams();
        layoutParams.height = AutoSizeUtils.pt2px(mContext, _height);
        layoutParams.topMargin = AutoSizeUtils.pt2px(mContext, _topMargin);
        // The params are set back on the view so that the new height and margin are applied in the
        // next layout pass.
        watchView.setLayoutParams(layoutParams);

        // Replaces the detail tap set in convert, so tapping this entry redirects with the whole
        // entity instead of opening a goods ID.
        holder.itemView.setOnClickListener(v -> RpNavigationUtil.redirectTo(mContext, entity));
    }

    /**
     * Reuses the full style-2 binding and then replaces only the shop price text with the
     * member-discount price.
     */
    private void showGoodsStyle_6(MultipleViewHolder holder, MultipleItemEntity entity) {

        // This must run first. Style 2 fills tvShopPrice through ViewConfig, and the lines below
        // overwrite that text.
        showGoodsStyle_2(holder, entity);

        final AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);

        double shopPrice = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        // The price inputs are unboxed from Doubles, so each of the three price fields must be
        // present on the entity.
        double shopPrice_byGuessLike = ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, originalPrice);

        String descShopPrice_GuessLike_byDiscount_type = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(memberType);

        double shopPrice_byGuessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(memberType, storePrice, shopPrice, originalPrice);

        // The text is a space followed by ¥ and the formatted discount price, and it is then
        // restyled by tonnyShopPriceStyle.
        tvShopPrice.setText((" \u00A5" + TonnyUtil.doubleTrans(shopPrice_byGuessLikeDiscount)));
        TonnyUtil.tonnyShopPriceStyle(mContext, tvShopPrice);

    }

    /**
     * Delegates the whole limited-time card to ViewConfig, then adds the avatar list through the
     * same helper that styles 2 and 6 use.
     */
    private void showGoodsStyle_3(MultipleViewHolder holder, MultipleItemEntity entity) {
        ViewConfig.rootRpMainTabLimit(mContext, memberType, holder, entity);
        ViewConfig.addPopAvatarListUp(mContext, holder, entity);
    }


    /**
     * ViewConfig fills the text and price views first. The rounded, cropped image and the avatar
     * list are then added here.
     */
    private void showGoodsStyle_2(MultipleViewHolder holder, MultipleItemEntity entity) {

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        ViewConfig.rootRpMainGoods_Style2(mContext, memberType, holder, entity);

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);

        // The same pt-based size (136pt converted to pixels) is passed four times to the crop
        // format string, so the server crop matches the on-screen size for each screen density.
        int imagePixel = AutoSizeUtils.pt2px(mContext, 136);

        final String imgUrlSuffix = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info)
                , imagePixel, imagePixel, imagePixel, imagePixel);

        // RoundedCorners is applied after the normal options, with a corner radius of 7pt
        // converted to pixels.
        Glide.with(mContext)
                .load(imgUrl + imgUrlSuffix)
                .apply(ImageOptionUtils.getNormalOptions().transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 7))))
                .into(ivImage);


        ViewConfig.addPopAvatarListUp(mContext, holder, entity);

    }

    /**
     * Fills the card through ViewConfig.Rp_shoperSearch2 and then uses the hidden-avatar variant
     * of the avatar helper.
     */
    private void showGoodsStyle_1(MultipleViewHolder holder, MultipleItemEntity entity) {

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        ViewConfig.Rp_shoperSearch2(mContext, memberType, holder, entity);

        ViewConfig.addPopAvatarListUpInVisible(mContext, holder, entity);

    }


    /**
     * Fills a subject card. This covers the sold-out or exchange badge, the price with a
     * struck-through reference price, the live badge, and a flow row of subsidy, coupon and
     * configured tags. The title and subtitle are then shown according to which tags exist. The
     * image itself is loaded afterwards by showImgWithByRaduis.
     */
    private void showSubjectStyle(MultipleViewHolder holder, MultipleItemEntity entity) {


        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        //售空标签
        final TextBoldView ivImg_tag_center = holder.getView(R.id.ivImg_tag_center);


        final AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);

        final AppCompatTextView tvTagName = holder.getView(R.id.tvTagName);
        final AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        final AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);

        final String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        final String subTitle = (String) entity.getField(CommonOb.MultipleFields.TEXT);

        // The plain title is set here first. The TagTextView calls further down set this same
        // view's content again, together with any tags.
        tvTagName.setText(title);

        final AppCompatTextView ivTag_Sell = holder.getView(R.id.ivTag_Sell);
        // EXTEND_10 must hold a Boolean. Unboxing null here throws an exception.
        boolean showSellTag = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_10);
        ivTag_Sell.setVisibility(showSellTag ? View.VISIBLE : View.GONE);

        final String goodsUseStatus = (String) entity.getField(CommonOb.MultipleFields.USED_TAG);
        int coupunConvert = (int) entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);//1  是兑换商品

        int isBest = (int) entity.getField(CommonOb.ExtendFields.EXTEND_99);
        // An item counts as sold out only when USED_TAG is exactly "0" and EXTEND_99 is not 1. For
        // example, USED_TAG "0" with EXTEND_99 0 shows "售空", while USED_TAG "0" with EXTEND_99 1
        // falls through to the exchange check.
        if (EmptyUtils.isNotEmpty(goodsUseStatus)
                && "0".equals(goodsUseStatus)
                && isBest != 1
        ) {

            //售空

            ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImg_tag_center.setText("售空");
            ivImg_tag_center.setVisibility(View.VISIBLE);
            ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));

            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);

            // Tints the image with a fixed overlay color to mark it as sold out. The else branch
            // clears the tint again, so a recycled holder does not keep it.
            ivImage.setColorFilter(Color.parseColor("#80000000"));

        } else {
            // Clearing here matters because a holder that last showed a sold-out item would
            // otherwise keep its tint.
            ivImage.clearColorFilter();
            // IS_COUPON_CONVERT equal to 1 shows the "兑换" badge. Any other value hides the badge
            // completely.
            if (coupunConvert == 1) {
                ivImg_tag_center.setText("兑换");
                ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImg_tag_center.setVisibility(View.VISIBLE);
                ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                ivImg_tag_center.setVisibility(View.GONE);
            }

        }

        double shopPrice = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double indexSubPrice = (double) entity.getField(CommonOb.IndexFields.SUBPRICE);

        // The main price comes from ShopAuthorUtil, which selects it from the store, shop and
        // original prices for this member type.
        double shopPrice_byGuessLike = ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, originalPrice);

        tvPrice.setText("¥ " + TonnyUtil.doubleTrans(shopPrice_byGuessLike));
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);


        // Members with a type above 1 see the shop price struck through, and others see the
        // original price. For example, memberType 2 with shop price 99 strikes "¥" plus
        // doubleTrans(99).
        if (memberType > 1) {
            String priceStr = "¥" + TonnyUtil.doubleTrans(shopPrice);
            tvShopPrice.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString(priceStr);
            StrikethroughSpan ss0 = new StrikethroughSpan();
            // "¥" is the first character, so the span runs from index 0 to the end and strikes the
            // whole string.
            ss.setSpan(ss0, priceStr.indexOf("¥"), priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShopPrice.setText(ss);

        } else {
            String priceStr = "¥" + TonnyUtil.doubleTrans(originalPrice);
            tvShopPrice.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString(priceStr);
            StrikethroughSpan ss0 = new StrikethroughSpan();
            ss.setSpan(ss0, priceStr.indexOf("¥"), priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShopPrice.setText(ss);
        }


        // EXTEND_15 must hold an Integer. Only the value 1 passes true to setGone for the live
        // badge, and any other value passes false.
        int isLive = (int) entity.getField(CommonOb.ExtendFields.EXTEND_15);
        holder.setGone(R.id.layoutLive, isLive == 1);


        final SingleLineFlowLayout tabFlow = holder.getView(R.id.tagFlow);

        // The flow row is emptied on each bind. Otherwise tags from the item this holder showed
        // earlier would pile up.
        tabFlow.removeAllViews();


        List<MultipleItemEntity> multiDatas = new ArrayList<>();


        String tagGet = (String) entity.getField(CommonOb.CommonFields.TAG);
        if (!TextUtils.isEmpty(tagGet)){

            MultipleItemEntity item = MultipleItemEntity.builder()
                    .setItemType(2227)
                    .setField(CommonOb.MultipleFields.TEXT, tagGet)
                    .build();
            // A non-empty TAG becomes a coupon entry (type 2227) whose text is the TAG string
            // itself.
            multiDatas.add(0,item);
        }

        // EXTEND_13 holds the platform subsidy amount as a Double. Only a value above zero adds a
        // subsidy entry.
        double platformSubPrice =

                (double) entity.getField(CommonOb.ExtendFields.EXTEND_13);


        /**
         * 补贴/优惠券
         */
        List<MultipleItemEntity> tagItemDatas = new ArrayList<>();
        List<MultipleItemEntity> tagConfigItemDatas = (List<MultipleItemEntity>) entity.getField(CommonOb.ConfigTab.CONFIG_TAG_B);
        if (platformSubPrice > 0) {

            MultipleItemEntity item = MultipleItemEntity.builder()
                    .setItemType(2229)
                    .setField(CommonOb.MultipleFields.TEXT, platformSubPrice)
                    .build();


            // The subsidy entry is inserted at index 0 after the coupon entry, which pushes the
            // coupon to index 1. With a coupon, a subsidy of 5.0 and two configured tags, the
            // order is subsidy, coupon, tag 1, tag 2.
            multiDatas.add(0,item);

        }

        // Configured tags keep their own order and always follow the subsidy and coupon entries.
        if (tagConfigItemDatas != null && tagConfigItemDatas.size() > 0) {

            multiDatas.addAll(tagConfigItemDatas);
        }

        boolean isHasCouponTag = false;
        boolean isHasFoot = false;
        // Each entry is inflated without a parent, so the layout_* attributes on the inflated root
        // are dropped, and the flow layout supplies its own params on addView.
        if (multiDatas.size() > 0) {


            for (int i = 0 ; i< multiDatas.size() ; i++){
                final MultipleItemEntity item = multiDatas.get(i) ;
                final int itemType = item.getItemType() ;
                View tagLayout ;
                if (itemType == 2229) {

                    //补贴
                    tagLayout = LayoutInflater.from(mContext).inflate(R.layout.rp_item_label_coupon, null);
                    final AppCompatTextView priceTag = tagLayout.findViewById(R.id.savePrice);
                    final AppCompatTextView tag = tagLayout.findViewById(R.id.savePrice_z);

                    double price = (double) item.getField(CommonOb.MultipleFields.TEXT) ;
                    // The amount is joined as a raw double, so 5 is shown as "¥5.0" and not
                    // through doubleTrans.
                    priceTag.setText("¥" + price);
                    tag.setText("平台补贴");

                    tabFlow.addView(tagLayout);



                } else if (itemType == 2227){
                    //优惠券
                    tagLayout = LayoutInflater.from(mContext).inflate(R.layout.rp_item_label_coupon, null);
                    final AppCompatTextView priceTag = tagLayout.findViewById(R.id.savePrice);
                    final AppCompatTextView tag = tagLayout.findViewById(R.id.savePrice_z);

                    // For the coupon entry, the TAG string itself is shown as the amount, labeled
                    // "券".
                    priceTag.setText((String) item.getField(CommonOb.MultipleFields.TEXT));
                    tag.setText("券");

                    tabFlow.addView(tagLayout);


                }else {

                    //普通标签
                    tagLayout = LayoutInflater.from(mContext).inflate(R.layout.rp_item_label_normal, null);
                    // Any type other than 2229 or 2227 is treated as a configured label. Its NAME
                    // field is the text, and EXTEND_1, EXTEND_2 and EXTEND_3 hold the fill, text
                    // and border color strings.
                    final AppCompatTextView labelName = tagLayout.findViewById(R.id.tvText);
                    labelName.setText((String) item.getField(CommonOb.MultipleFields.NAME));

                    String backgroundColor = (String) item.getField(CommonOb.ExtendFields.EXTEND_1);
                    String textColor = (String) item.getField(CommonOb.ExtendFields.EXTEND_2);
                    String engingColor = (String) item.getField(CommonOb.ExtendFields.EXTEND_3);

                    GradientDrawable bg = new GradientDrawable();
                    bg.setCornerRadius(AutoSizeUtils.pt2px(mContext, 10));
                    // Color.parseColor throws IllegalArgumentException on a malformed color
                    // string. An empty value skips that property, leaving no border or no fill.
                    if (EmptyUtils.isNotEmpty(engingColor))
                        bg.setStroke(AutoSizeUtils.pt2px(mContext, 1), Color.parseColor(engingColor));
                    if (EmptyUtils.isNotEmpty(backgroundColor))
                        bg.setColor(Color.parseColor(backgroundColor));

                    if (EmptyUtils.isNotEmpty(textColor)) {
                        labelName.setTextColor(Color.parseColor(textColor));
                    }
                    labelName.setBackgroundDrawable(bg);
                    tabFlow.addView(tagLayout);


                }
                // This is set for each entry, so it ends up true exactly when multiDatas is
                // non-empty.
                isHasCouponTag = true;

            }
            tabFlow.setVisibility(View.VISIBLE);
        } else {
            // With no tags at all, a "¥0" subsidy placeholder is added. The row is made INVISIBLE
            // so it still takes up its space, and isHasFoot records this for the title logic
            // below.
            View tagLayout;
            tagLayout = LayoutInflater.from(mContext).inflate(R.layout.rp_item_label_coupon, null);
            final AppCompatTextView priceTag = tagLayout.findViewById(R.id.savePrice);
            final AppCompatTextView tag = tagLayout.findViewById(R.id.savePrice_z);

            priceTag.setText("¥" + 0);
            tag.setText("平台补贴");

            tabFlow.addView(tagLayout);

            tabFlow.setVisibility(View.INVISIBLE);
            isHasFoot = true;

        }


        // This is the same tvTagName view filled at the top. It is fetched as a TagTextView so
        // that the title can be drawn together with inline tags.
        final TagTextView tvTagName_ = holder.getView(R.id.tvTagName);

        tvTagName_.setBold(false);
        final TagTextView tvTagName_b = holder.getView(R.id.tvTagName_b);
        tvTagName_b.setBold(false);
        // tagItemDatas is never filled here, so the first two branches are never taken; a null
        // tagConfigItemDatas counts as no top tags, and then the last branch is taken.
        if (tagItemDatas.size() > 0 && tagConfigItemDatas.size() == 0) {
            //有滚动标签，但是么有置顶标签

            if (isHasFoot) {
                tabFlow.setVisibility(View.GONE);
            } else {
                tabFlow.setVisibility(View.VISIBLE);
            }

            tvTagName_.setVisibility(View.VISIBLE);
            tvTagName_.setContentAndTag(title, tagItemDatas);
            tvTagName_b.setVisibility(View.GONE);


            if (EmptyUtils.isNotEmpty(subTitle)) {
                tvSubTitle.setText(subTitle);

                if (multiDatas.size() > 0
                        || isHasCouponTag) {
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);

                }

            } else {
                tvSubTitle.setVisibility(View.GONE);
            }


        } else if (tagItemDatas.size() > 0 && tagConfigItemDatas.size() > 0) {
            //置顶标签

            tabFlow.setVisibility(View.VISIBLE);
            tvTagName_.setContentAndTag(title, tagItemDatas);
            tvTagName_b.setContentAndTag(" ", tagConfigItemDatas);
            tvTagName_.setVisibility(View.VISIBLE);
            tvTagName_b.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);


        } else if (tagItemDatas.size() == 0 && tagConfigItemDatas != null && tagConfigItemDatas.size() > 0) {
            //没有滚动标签，但是有置顶标签
            tabFlow.setVisibility(View.VISIBLE);
            // Only the top-tag case reaches here. The title gets no inline tags, and the
            // configured tags are passed to tvTagName_b, which stays GONE.
            tvTagName_.setVisibility(View.VISIBLE);
            tvTagName_b.setVisibility(View.GONE);

            tvTagName_.setContentAndTag(title, new ArrayList<>());
            tvTagName_b.setContentAndTag(" ", tagConfigItemDatas);

            tvSubTitle.setVisibility(View.GONE);
        } else {
            //没有
            if (isHasFoot) {
                // The placeholder row stays INVISIBLE and keeps its height. It is only removed
                // below when a subtitle is shown in its place.
                tabFlow.setVisibility(View.INVISIBLE);
            } else {
                tabFlow.setVisibility(View.VISIBLE);
            }
            tvTagName_.setContentAndTag(title, new ArrayList<>());
            if (EmptyUtils.isNotEmpty(subTitle)) {
                tvSubTitle.setText(subTitle);

                // For example, if there are no tags and the subtitle is non-empty, the subtitle is
                // shown and the placeholder row becomes GONE. If there is any tag, the subtitle is
                // hidden and the row stays visible.
                if (multiDatas.size() > 0) {
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);

                    tabFlow.setVisibility(View.GONE);

                }

            } else {
                tvSubTitle.setVisibility(View.GONE);
            }
        }

        // Aligns the title text to the top of its view for every branch above.
        tvTagName_.setGravity(Gravity.TOP);

        // Any tag in the flow row wins over the subtitle, whichever branch ran above.
        if (isHasCouponTag) {
            tvSubTitle.setVisibility(View.GONE);
        }


    }

    /**
     * The whole search-result style card is filled by ViewConfig.Rp_shoperSearch using this
     * adapter's member type.
     */
    private void showGoodsStyle_5(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        ViewConfig.Rp_shoperSearch(mContext, memberType, holder, entity);
    }

    /**
     * Fills a card with a square-cropped image, two prices, the sold-out or exchange badge, and a
     * special strip that shows either the platform subsidy or a coupon. It also fills the title
     * with optional top tags, the subtitle, and the live badge read under a try/catch.
     */
    private void showGoodsStyle_4(MultipleViewHolder holder, MultipleItemEntity entity) {
        if (EmptyUtils.isEmpty(entity)) {
            return;
        }

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);

        // The crop size is 110pt converted to pixels, passed four times to the crop format string,
        // and no rounding transform is added.
        int pixel = AutoSizeUtils.pt2px(mContext, 110);

        final String imgUrlSuffix = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info)
                , pixel, pixel, pixel, pixel);

        Glide.with(mContext)
                .load(imgUrl + imgUrlSuffix)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivImage);


        //售空标签
        final TextBoldView ivImg_tag_center = holder.getView(R.id.ivImg_tag_center);

        final AppCompatTextView ivTag_Sell = holder.getView(R.id.ivTag_Sell);


        //副标题
        final AppCompatTextView tvSubTitle_1 = holder.getView(R.id.tvSubTitle_);


        double shopPrice = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        // These Double, Integer and Boolean fields are unboxed directly, so each one must be
        // present with that type or the bind fails here.
        int coupunConvert = (int) entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);//1  是兑换商品


        final String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);

        final String goodsUseStatus = (String) entity.getField(CommonOb.MultipleFields.USED_TAG);

        double indexSubPrice = (double) entity.getField(CommonOb.IndexFields.SUBPRICE);

        final String subTitle = (String) entity.getField(CommonOb.MultipleFields.TEXT);

        boolean showSellTag = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_10);

        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        ConstraintLayout clSpecial = holder.getView(R.id.clSpecial);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        //优惠券标签
        final AppCompatTextView tvCouponTag = holder.getView(R.id.tvCouponTag);

        // tvPrice shows the member price and tvShopPrice shows the member-discount price. Both
        // come from ShopAuthorUtil with the same three inputs.
        double shopPrice_byGuessLike = ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, originalPrice);


        String descShopPrice_GuessLike_byDiscount_type = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(memberType);

        double shopPrice_byGuessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(memberType, storePrice, shopPrice, originalPrice);


        String tvPriceStr = "¥" + TonnyUtil.doubleTrans(shopPrice_byGuessLike);
        String shopPriceStr = "¥" + TonnyUtil.doubleTrans(shopPrice_byGuessLikeDiscount);
        tvPrice.setText(tvPriceStr);
        tvShopPrice.setText(shopPriceStr);

        TonnyUtil.tonnyShopPriceStyle(mContext, tvShopPrice);


        int isBest = (int) entity.getField(CommonOb.ExtendFields.EXTEND_99);
        // Uses the same sold-out rule as the subject card: USED_TAG "0" together with EXTEND_99
        // not equal to 1.
        if (EmptyUtils.isNotEmpty(goodsUseStatus)
                && "0".equals(goodsUseStatus)
                && isBest != 1
        ) {

            //售空

            ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImg_tag_center.setText("售空");
            ivImg_tag_center.setVisibility(View.VISIBLE);
            ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));

            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);

            ivImage.setColorFilter(Color.parseColor("#80000000"));

        } else {
            // A null filter removes any sold-out tint left on this recycled holder.
            ivImage.setColorFilter(null);
            if (coupunConvert == 1) {
                ivImg_tag_center.setText("兑换");
                ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImg_tag_center.setVisibility(View.VISIBLE);
                ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                ivImg_tag_center.setVisibility(View.GONE);
            }

        }


        if (showSellTag) {
            ivTag_Sell.setVisibility(View.VISIBLE);
        } else {
            ivTag_Sell.setVisibility(View.GONE);
        }

        // Registers the button so that its taps go to the adapter's child-click listener and not
        // to the item tap.
        holder.addOnClickListener(R.id.tvBtnCl);

        if (memberType == 1) {

            tvShopPrice.setVisibility(View.VISIBLE);
        } else {

            tvShopPrice.setVisibility(View.VISIBLE);
        }


        final String tagGet = (String) entity.getField(CommonOb.CommonFields.TAG);


        final TagTextView tvTagName_ = holder.getView(R.id.tvTagName);

        tvTagName_.setBold(false);
        final TagTextView tvTagName_b = holder.getView(R.id.tvTagName_b);
        tvTagName_b.setBold(false);
        double subPlatform =

                (double) entity.getField(CommonOb.ExtendFields.EXTEND_13);
        // A subsidy above zero takes over the special strip. It shows "平台补贴" with the amount in
        // tvSubTitle, hides the second tag line and the secondary subtitle, and sets the title
        // with no tags. Coupon and configured tags are not read at all in this case.
        if (subPlatform > 0) {
            tvCouponTag.setText("平台补贴");
            tvSubTitle.setText("¥" + subPlatform);
            clSpecial.setVisibility(View.VISIBLE);
            tvTagName_b.setVisibility(View.GONE);
            tvSubTitle_1.setVisibility(View.GONE);

            tvTagName_.setContentAndTag(title, new ArrayList<>());

        } else {

            //优惠券
            List<MultipleItemEntity> tagItem = new ArrayList<>();
            List<MultipleItemEntity> tagItemConfig = new ArrayList<>();
            // A non-empty coupon TAG shows "券" with the TAG text in the strip, and both tag lists
            // are left empty.
            if (EmptyUtils.isNotEmpty(tagGet)) {

                clSpecial.setVisibility(View.VISIBLE);
                tvCouponTag.setText("券");
                tvSubTitle.setText(tagGet);

                tagItem = new ArrayList<>();
                tagItemConfig = new ArrayList<>();

            }else {
                tagItem = new ArrayList<>();
                // Without a coupon, the configured top tags are read; a null value here is
                // treated as no top tags below.
                tagItemConfig = (List<MultipleItemEntity>) entity.getField(CommonOb.ConfigTab.CONFIG_TAG_B);
                clSpecial.setVisibility(View.GONE);
            }


            // tagItem is empty as built above, so the branch is decided by tagItemConfig. For
            // example, with a coupon and a subtitle, the last branch runs and tvSubTitle_1 is
            // hidden because clSpecial is VISIBLE.
            if (tagItem.size() > 0 && tagItemConfig.size() == 0) {

                //有滚动标签，但是么有置顶标签

                tvTagName_.setContentAndTag(title, tagItem);
                tvTagName_.setVisibility(View.VISIBLE);
                tvTagName_b.setVisibility(View.GONE);

                if (EmptyUtils.isNotEmpty(subTitle)) {
                    tvSubTitle_1.setText(subTitle);

                    // The secondary subtitle only appears when the special strip is hidden, so the
                    // two never show at the same time.
                    if (clSpecial.getVisibility() == View.VISIBLE) {
                        tvSubTitle_1.setVisibility(View.GONE);
                    } else {
                        tvSubTitle_1.setVisibility(View.VISIBLE);
                    }
                }

            } else if (tagItem.size() > 0 && tagItemConfig.size() > 0) {
                //置顶标签

                tvTagName_.setContentAndTag(title, tagItem);
                tvTagName_b.setContentAndTag(" ", tagItemConfig);
                tvTagName_.setVisibility(View.VISIBLE);
                tvTagName_b.setVisibility(View.VISIBLE);
                tvSubTitle_1.setVisibility(View.GONE);


            } else if (tagItem.size() == 0 && tagItemConfig != null && tagItemConfig.size() > 0) {
                //没有滚动标签，但是有置顶标签

                tvTagName_.setVisibility(View.VISIBLE);
                tvTagName_b.setVisibility(View.VISIBLE);


                tvTagName_.setContentAndTag(title, new ArrayList<>());
                tvTagName_b.setContentAndTag(" ", tagItemConfig);

                tvSubTitle_1.setVisibility(View.GONE);
            } else {
                //没有

                tvTagName_.setContentAndTag(title, new ArrayList<>());
                tvTagName_.setVisibility(View.VISIBLE);
                tvTagName_b.setVisibility(View.GONE);
                if (EmptyUtils.isNotEmpty(subTitle)) {
                    tvSubTitle_1.setText(subTitle);

                    // The secondary subtitle is shown only when there is no subsidy and no coupon
                    // strip. An empty subtitle hides it either way.
                    if (clSpecial.getVisibility() == View.VISIBLE) {
                        tvSubTitle_1.setVisibility(View.GONE);
                    } else {
                        tvSubTitle_1.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvSubTitle_1.setVisibility(View.GONE);
                }
            }

        }


        //直播标签
        try {

            // A missing or wrongly typed EXTEND_15 is caught and printed. The live badge then
            // keeps whatever visibility the recycled holder had.
            int isLive = (int) entity.getField(CommonOb.ExtendFields.EXTEND_15);
            holder.setGone(R.id.layoutLive, isLive == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a compact card with an image cropped to 90pt and rounded corners, prices, the sold-out
     * or exchange badge, the sell tag, the title and the live badge.
     */
    private void showGoodsStyle_7(MultipleViewHolder holder, MultipleItemEntity entity) {

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);

        // The image is cropped to 90pt converted to pixels and rounded with an 8pt radius through
        // RoundedCorners.
        int pixel = AutoSizeUtils.pt2px(mContext, 90);

        final String imgUrlSuffix = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info)
                , pixel, pixel, pixel, pixel);

        Glide.with(mContext)
                .load(imgUrl + imgUrlSuffix)
                .apply(ImageOptionUtils.getNormalOptions().transform(new RoundedCorners(AutoSizeUtils.pt2px(mContext, 8))))
                .into(ivImage);


        //售空标签
        final TextBoldView ivImg_tag_center = holder.getView(R.id.ivImg_tag_center);

        final AppCompatTextView ivTag_Sell = holder.getView(R.id.ivTag_Sell);

        double shopPrice = (double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        int coupunConvert = (int) entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);//1  是兑换商品


        final String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);

        final String goodsUseStatus = (String) entity.getField(CommonOb.MultipleFields.USED_TAG);
        double indexSubPrice = (double) entity.getField(CommonOb.IndexFields.SUBPRICE);
        boolean showSellTag = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_10);


        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        ConstraintLayout clSpecial = holder.getView(R.id.clSpecial);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);


        double shopPrice_byGuessLike = ShopAuthorUtil.getShopPrice_byGuessLike(memberType, storePrice, shopPrice, originalPrice);


        String descShopPrice_GuessLike_byDiscount_type = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(memberType);

        double shopPrice_byGuessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(memberType, storePrice, shopPrice, originalPrice);


        String tvPriceStr = "¥" + TonnyUtil.doubleTrans(shopPrice_byGuessLike);
        String shopPriceStr = "¥" + TonnyUtil.doubleTrans(shopPrice_byGuessLikeDiscount);
        tvPrice.setText(tvPriceStr);
        tvShopPrice.setText(shopPriceStr);

        TonnyUtil.tonnyShopPriceStyle(mContext, tvShopPrice);


        // Uses the same sold-out rule as the other cards. An exchange item that is not sold out
        // shows "兑换" instead.
        int isBest = (int) entity.getField(CommonOb.ExtendFields.EXTEND_99);
        if (EmptyUtils.isNotEmpty(goodsUseStatus)
                && "0".equals(goodsUseStatus)
                && isBest != 1
        ) {

            //售空

            ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImg_tag_center.setText("售空");
            ivImg_tag_center.setVisibility(View.VISIBLE);
            ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));

            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);

            ivImage.setColorFilter(Color.parseColor("#80000000"));

        } else {
            ivImage.setColorFilter(null);
            if (coupunConvert == 1) {
                ivImg_tag_center.setText("兑换");
                ivImg_tag_center.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImg_tag_center.setVisibility(View.VISIBLE);
                ivImg_tag_center.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                ivImg_tag_center.setVisibility(View.GONE);
            }

        }


        if (showSellTag) {
            ivTag_Sell.setVisibility(View.VISIBLE);
        } else {
            ivTag_Sell.setVisibility(View.GONE);
        }

        // The button's taps are sent to the adapter's child-click listener.
        holder.addOnClickListener(R.id.tvBtnCl);

        if (memberType == 1) {

            tvShopPrice.setVisibility(View.VISIBLE);
        } else {

            tvShopPrice.setVisibility(View.VISIBLE);
        }


        final String tagGet = (String) entity.getField(CommonOb.CommonFields.TAG);


        final AppCompatTextView tvTagName_ = holder.getView(R.id.tvTagName);

        // The title is set only when it is not empty, so an empty title leaves the view's current
        // text in place.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTagName_.setText(title);
        }


        //直播标签
        try {

            // Read under try/catch as in style 4. A failure is printed and the live badge's
            // visibility is left as it was.
            int isLive = (int) entity.getField(CommonOb.ExtendFields.EXTEND_15);
            holder.setGone(R.id.layoutLive, isLive == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after showSubjectStyle for the subject layouts. It loads the entity's image into
     * ivImage at a fixed crop size with the normal image options.
     */
    private void showImgWithByRaduis(MultipleViewHolder holder, MultipleItemEntity entity, int raduis, RoundedCornersTransformation.CornerType cornerType) {

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);

        final String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);


        // The crop size is 95pt converted to pixels, passed four times to the crop format string
        // taken from this module's resources.
        int pixel = AutoSizeUtils.pt2px(mContext, 95);

        final String imgUrlSuffix = String.format(mContext.getString(R.string.String_image_url_crop_info)
                , pixel, pixel, pixel, pixel);

        Glide.with(mContext)
                .load(imgUrl + imgUrlSuffix)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivImage);


    }
}
