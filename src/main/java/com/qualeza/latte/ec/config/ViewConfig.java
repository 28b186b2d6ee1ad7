/*
 * Binds product-list rows for shop screens and builds small price and headcount texts. All of it
 * is static helpers with no shared state. Each row binder reads typed fields from a
 * MultipleItemEntity and chooses labels, icons and prices from the list type: values above 1 take
 * the share-and-earn path, all others the buy-and-save path. It then writes text, images, tints
 * and visibility into views fetched from the view holder. Row binders finish by calling shared
 * helpers: viewTabConfig for subtitle and tagged title, isBoomPopRank for the rank icon, and in
 * one case addPopAvatarListUp for the buyer avatar strip.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.danikula.videocache.HttpProxyCacheServer;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.GoodMaterialConverObject;
import com.qualeza.latte.ec.config.util.MixSpannedUtil;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.main.adapter.RpPopAvatarAdapter;
import com.qualeza.latte.ec.widget.PileView;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.entiy.CommonOb.CommonFields;
import com.qualeza.latte.ui.entiy.CommonOb.ExtendFields;
import com.qualeza.latte.ui.entiy.CommonOb.GoodFields;
import com.qualeza.latte.ui.entiy.CommonOb.IndexFields;
import com.qualeza.latte.ui.entiy.CommonOb.MultipleFields;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.video.ListJzvdStdV;
import com.qualeza.latte.ui.widget.RoundBackgroundColorSpan;
import com.qualeza.latte.ui.widget.SingleLineFlowLayout;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Stateless collection of static binders and span builders; it has no fields, so calls can come in
 * any order from any adapter.
 */
public class ViewConfig {

    //团购详情
    public static  SpannableString getTuanPrice_byTuanDetail(double mShopPrice){
        // Produces "¥ " followed by the price exactly as Java prints a double, with no rounding or
        // trimming. For example, 12.5 gives "¥ 12.5" and 12.0 gives "¥ 12.0".
        String firstStr="¥";
        String tuamPriceStr = firstStr +" "+mShopPrice;
        SpannableString sp = new SpannableString(tuamPriceStr);
        // The span covers index 0 to 1, only the yen sign, shrinking it to 60% of the text size.
        // EXCLUSIVE_INCLUSIVE means text later inserted right after the sign would be shrunk as
        // well.
        sp.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }


    //团购详情
    public static  SpannableString getTuanPrice_byTuanDetail(double mShopPrice, double groupPrice, double text8, double disPrice){
        // Gives the same text as the single-argument overload: only mShopPrice is read, so
        // groupPrice, text8 and disPrice do not change the result.
        String firstStr="¥";
        String tuamPriceStr = firstStr +" "+mShopPrice;
        SpannableString sp = new SpannableString(tuamPriceStr);
        sp.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }


    //团购详情 (划线价)
    public static  SpannableString getTuanMarketPrice_byTuanDetail(double mMarketPrice){
        // Joins the yen sign and price without a space, so 99.0 becomes "¥99.0". The whole string
        // is then struck through, giving the crossed-out market price.
        String firstStr="¥";
        String tuamPriceStr = firstStr+mMarketPrice;
        SpannableString sp = new SpannableString(tuamPriceStr);
        sp.setSpan(new StrikethroughSpan(), 0, tuamPriceStr.length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    //团购详情
    //还差*人 ,差的人数显示为红色
    public static SpannableString getTuanPeople_byTuanDetail(int buyer_num, int lack){
        // Builds "<buyer_num>人成团，还差<lack>人" and colours only the digits of lack. Trace with
        // buyer_num 5 and lack 3: the text is "5人成团，还差3人", the first 差 sits at index 6, so the
        // span runs from 7 to 8 and covers just "3".
        String tuamPeopleStr ="";
        tuamPeopleStr = buyer_num+"人成团，还差" + lack+"人";
        SpannableString sp = new SpannableString(tuamPeopleStr);
        // indexOf finds the first 差. That character is always the one in the fixed text, because
        // buyer_num prints as digits and perhaps a minus sign, never that character.
        int red_first = tuamPeopleStr.indexOf("差")+1;
        // The span length is the printed length of lack. A lack of 12 colours two characters, and
        // -2 colours both the minus sign and the digit.
        int len = String.valueOf(lack).length();
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#DF2B3F")), red_first, red_first+len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return sp;
    }


    /**
     * Binds a guess-you-like product card. It fills subtitle and title, picks the price and the
     * type-dependent label, icon and second price line, and loads the image. It then sets the
     * sold-out or exchange badge, the earn amount and the hot-sale mark, resets the row height,
     * and registers two child-click ids with the adapter.
     */
    public static void rootGuessLoveForGoods(Context context, int type, MultipleViewHolder holder, MultipleItemEntity entity) {

        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        TextBoldView ivImgTagCenter = holder.getView(R.id.ivImg_tag_center);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        TagFlowLayout tagFlow = holder.getView(R.id.tagFlow);
        AppCompatTextView savePrice = holder.getView(R.id.savePrice);
        AppCompatTextView savePriceZ = holder.getView(R.id.savePrice_z);
        AppCompatImageView iconAddCart = holder.getView(R.id.iconAddCart);
        AppCompatTextView ivTagSell = holder.getView(R.id.ivTag_Sell);

        // A usedTag of "0" puts the card into the sold-out state further down.
        String usedTag = entity.getField(MultipleFields.USED_TAG);
        //添加了商品是否积分, 优惠劵换购 点券换购
        int isCouponConvert = entity.getField(GoodFields.IS_COUPON_CONVERT);
        //图片地址
        String integerImagePath = entity.getField(MultipleFields.IMAGE_URL);
        double mShopPrice = entity.getField(GoodFields.SHOP_PRICE);
        double mMarketPrice = entity.getField(GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(GoodFields.STORE_PRICE);
        double text8 = entity.getField(MultipleFields.TEXT);
        String titleStr = entity.getField(MultipleFields.TITLE);
        String descStr = entity.getField(MultipleFields.TAG);
        String subTitleStr = entity.getField(MultipleFields.SUBTITLE);
        //首页猜你喜欢加载不同平台头标识
        Object extend9 = entity.getField(ExtendFields.EXTEND_9);

        //首页猜你喜欢加载是否热卖的标识
        Object extend10 = entity.getField(ExtendFields.EXTEND_10);
        // Defaults to hidden and changes only when EXTEND_10 is non-empty. In that case the field
        // must hold a Boolean, or the cast throws ClassCastException.
        boolean isUser = false;

        if (EmptyUtils.isNotEmpty(extend10)) {
            isUser = (Boolean) extend10;
        }

        List listLable = entity.getField(CommonOb.GoodFields.LIST_LABLE);
        // The subtitle is shown only for non-empty text. Hiding it otherwise stops a reused row
        // from keeping the previous item's subtitle.
        if (!EmptyUtils.isEmpty(subTitleStr)) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subTitleStr);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        // The platform marker from EXTEND_9 is passed along, but rootInPlatFormTypeWithImage only
        // writes the plain title.
        rootInPlatFormTypeWithImage(context, extend9, titleStr, tvTitle);


        // The main price comes from ShopAuthorUtil.getShopPrice_byGuessLike, which receives the
        // list type and all three prices, so the amount shown can differ between list types for
        // the same item.
        double goodsPrice = ShopAuthorUtil.getShopPrice_byGuessLike(type, storePrice, mShopPrice, mMarketPrice);
        StringBuffer savePriceDesc = new StringBuffer();
        // Type above 1 shows the earn label, the share icon and a "团购 ¥" line from SHOP_PRICE.
        // Otherwise it shows the save label, the cart icon and a "原价 ¥" line from ORIGINAL_PRICE.
        // Both branches set the same four views, so a reused card never keeps the other mode's
        // state.
        if (type > 1) {
            savePriceZ.setText("赚");
            iconAddCart.setBackgroundResource(R.mipmap.icon_main_add_share);
            // The tag marks the icon as the share button. The cart branch sets it back to null, so
            // anything reading the tag on click sees the mode of the item bound now.
            iconAddCart.setTag("分享");
            tvShopPrice.setText("团购 ¥" + TonnyUtil.doubleTrans(mShopPrice));
            tvShopPrice.setVisibility(View.VISIBLE);
        } else {
            savePriceZ.setText("省");
            iconAddCart.setBackgroundResource(R.mipmap.icon_main_add_card);
            iconAddCart.setTag(null);
            tvShopPrice.setText("原价 ¥" + TonnyUtil.doubleTrans(mMarketPrice));
            tvShopPrice.setVisibility(View.VISIBLE);
        }


        tvPrice.setText("¥" + TonnyUtil.doubleTrans(goodsPrice));
        TonnyUtil.tonnyShopCartMoneyStyle(context, tvPrice);
        // Loads a 30% thumbnail first, skips the fade, then centre-crops and rounds only the top
        // corners with an 8pt radius converted to pixels. Both listener callbacks return false, so
        // Glide still places the error or loaded drawable into ivImage itself.
        GlideApp.with(context).load(integerImagePath)
                .thumbnail(0.3f)
                .dontAnimate()
                .apply(ImageOptionUtils.getNormalOptions()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(context, 8), 0, RoundedCornersTransformation.CornerType.TOP)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivImage);

        // Sold out shows the "售空" badge with its own background and text colour, and tints the
        // picture with a half-transparent black filter.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag)) {
            ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImgTagCenter.setText("售空");
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            // Clearing the filter matters on reused rows: without it, an image bound after a
            // sold-out item would stay darkened.
            ivImage.clearColorFilter();
            // Coupon-exchange items, where isCouponConvert is 1, get the "兑换" badge. Items that
            // are neither sold out nor exchangeable hide the badge.
            if (isCouponConvert == 1) {
                ivImgTagCenter.setText("兑换");
                ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImgTagCenter.setVisibility(View.VISIBLE);
                ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_3a9bf5));
            } else {
                ivImgTagCenter.setVisibility(View.GONE);
            }
        }
        // This card never shows the tag flow; it is hidden on every bind.
        tagFlow.setVisibility(View.GONE);
        // savePriceDesc is still empty here, so the format string is just "¥%1$s". If doubleTrans
        // returns "5", the text is "¥5". The text is set even when the views end up hidden below.
        savePrice.setText(String.format(savePriceDesc.append("¥%1$s").toString(), TonnyUtil.doubleTrans(text8)));
        // The earn amount and its label appear only on the share path with a positive amount. A
        // save-mode card or a zero amount hides both.
        if (text8 > 0 && type > 1) {
            savePriceZ.setVisibility(View.VISIBLE);
            savePrice.setVisibility(View.VISIBLE);
        } else {
            savePriceZ.setVisibility(View.GONE);
            savePrice.setVisibility(View.GONE);
        }
        if (isUser) {
            ivTagSell.setVisibility(View.VISIBLE);
        } else {
            ivTagSell.setVisibility(View.GONE);
        }
        //重置条目高度为自适应
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Forces wrap_content height in case a reused item view carried a fixed height.
        // getLayoutParams must be non-null here, so the item view is expected to already have
        // layout parameters from the list.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);
        // Only registers these ids for the adapter's child-click callback; what a tap does is
        // decided there, for example by reading the tag set on iconAddCart.
        holder.addOnClickListener(R.id.iconAddCart);
        holder.addOnClickListener(R.id.layoutShare);
    }


    /**
     * 标题前拼接圆角背景标签
     *
     * @param con
     * @param title
     * @param tagBeanList
     * @return
     */
    private static SpannableStringBuilder getTitleSpannable(Context con, String title, List<MultipleItemEntity> tagBeanList) {
        // Prefixes the title with one rounded coloured pill per tag. Each tag adds " " plus its
        // NAME, painted with RoundBackgroundColorSpan using colours parsed from the tag's "title"
        // and "value" fields, then a plain space. Tags A and B with title "X" give " A  B X", with
        // pills over " A" and " B". A null or empty list returns just the title.
        SpannableStringBuilder span = new SpannableStringBuilder();
        int len = tagBeanList != null ? tagBeanList.size() : 0;
        for (int i = 0; i < len; i++) {

            MultipleItemEntity tagItem = tagBeanList.get(i);

            String tagTitle = " " + tagItem.getField(MultipleFields.NAME);
            span.append(tagTitle);
            String textDesc = tagItem.getField("title");
            String textDesc2 = tagItem.getField("value");
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // ends the whole build.
            RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(con, Color.parseColor(textDesc), Color.parseColor(textDesc2));
            // The range is measured after the append, counting back tagTitle.length() from the
            // end, so it covers exactly the text just added.
            span.setSpan(colorSpan, span.length() - tagTitle.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This space is appended after the span is set, and the span is EXCLUSIVE_EXCLUSIVE,
            // so the gap between pills stays unpainted.
            span.append(" ");

        }
        span.append(title);
        return span;
    }

    /**
     * Forwards to rootInPlatFormTypeWithImage, so context and stateStr have no effect and tvTitle
     * receives the plain title.
     */
    public static void rootInPlatFormType(Context context, Object stateStr, String titleStr, AppCompatTextView tvTitle) {
rootInPlatFormTypeWithImage(context, stateStr, titleStr, tvTitle);
    }

    /**
     * Sets the plain title only; stateStr and context are not read.
     */
    public static void rootInPlatFormTypeWithImage(Context context, Object stateStr, String titleStr, AppCompatTextView tvTitle) {
        tvTitle.setText(titleStr);
    }

    /**
     * Adds the "热拍精选" marker when stateStr is the String "3". The marker goes after the title when
     * mixGravity is "right", otherwise before it, and MixSpannedUtil.mixText renders the result.
     * Any other String, or an empty stateStr, gets the plain title. A non-empty stateStr that is
     * not a String sets no text at all.
     */
    public static void rootInPlatFormType(Context context, Object stateStr, String titleStr, AppCompatTextView tvTitle, String mixGravity) {
        if (EmptyUtils.isNotEmpty(stateStr)) {
            if (stateStr instanceof String) {
                String state = (String) stateStr;
                if (state.equals("3")) {
                    if ("right".equals(mixGravity)) {
                        MixSpannedUtil.mixText(context, titleStr + "  热拍精选", tvTitle, mixGravity);
                    } else {
                        MixSpannedUtil.mixText(context, "热拍精选  " + titleStr, tvTitle, mixGravity);
                    }
                } else {
                    tvTitle.setText(titleStr);
                }
            }
        } else {
            tvTitle.setText(titleStr);
        }
    }

    /**
     * Like the four-argument form, writes only the plain title; mixGravity and stateStr are not
     * read.
     */
    public static void rootInPlatFormTypeWithImage(Context context, Object stateStr, String titleStr, AppCompatTextView tvTitle, String mixGravity) {
        tvTitle.setText(titleStr);
    }

    /**
     * Inflates the empty-search layout and fills its title, description and image. It is inflated
     * with no parent, so the root's layout_ attributes take effect only once the caller adds the
     * returned view to a container. emptyImage must be a drawable resource id.
     */
    public static View setEmptyView(Context con, String title, String subTitle, int emptyImage) {

        View view = LayoutInflater.from(con).inflate(R.layout.layout_empty_search, null);
        AppCompatImageView img = view.findViewById(R.id.empty_img);
        AppCompatTextView imgTitle = view.findViewById(R.id.empty_title);
        AppCompatTextView imgDesc = view.findViewById(R.id.empty_desc);
        imgTitle.setText(title);
        imgDesc.setText(subTitle);
        img.setImageDrawable(ContextCompat.getDrawable(con, emptyImage));

        return view;

    }


    /**
     * 首页 - 分类标签商品条目
     *
     * @param context
     * @param type              当前列表所属谁的标签
     * @param holder
     * @param entity
     */
    public static void rootRpMainTabLimit(Context context, int type, MultipleViewHolder holder, MultipleItemEntity entity) {
        // Binds a home-page category-tab product row. In order, it loads the image with a
        // server-side resize suffix, sets the type-dependent button text and icon, and fills the
        // current and discount price lines and the earn amount. It then sets the sold-out or
        // exchange badge and hot mark, installs a click handler that routes by type, and finally
        // sets tags, the live marker and the rank icon.
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        AppCompatTextView tvBtn = holder.getView(R.id.tvBtn);
        //2.赚 25
        AppCompatTextView tvBtnZ = holder.getView(R.id.tvBtnZ);
        IconTextView tvBtnIcon = holder.getView(R.id.tvBtn_icon);
        TextBoldView ivImgTagCenter = holder.getView(R.id.ivImg_tag_center);
        AppCompatTextView ivTagSell = holder.getView(R.id.ivTag_Sell);
        String integerImageId = entity.getField(MultipleFields.IMAGE_URL);
        double mShopPrice = entity.getField(GoodFields.SHOP_PRICE);
        double mMarketPrice = entity.getField(GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(GoodFields.STORE_PRICE);

        //添加了商品是否积分, 优惠劵换购 点券换购
        int isCouponConvert = entity.getField(GoodFields.IS_COUPON_CONVERT);
        String titleStr = entity.getField(MultipleFields.TITLE);
        String usedTag = entity.getField(MultipleFields.USED_TAG);
        double subPrice = entity.getField(IndexFields.SUBPRICE);
        String sourceTag = entity.getField(MultipleFields.TEXT);
        //热卖标
        boolean isUser = entity.getField(ExtendFields.EXTEND_10);

        // Sizes are given in AutoSize pt and converted to pixels for the current screen: 351 wide
        // by 140 high.
        int imageSize140 = AutoSizeUtils.pt2px(context, 140);
        int imageSize351 = AutoSizeUtils.pt2px(context, 351);
        String resizeInfo = context.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info);
        // The crop-info string resource is used as a format string, filled with width, height,
        // width, height in that order, and appended to the image URL.
        resizeInfo = String.format(resizeInfo,
                imageSize351,
                imageSize140,
                imageSize351,
                imageSize140);
        // The placeholder shows while this image loads, replacing whatever picture a reused row
        // was showing.
        GlideApp.with(context).load(integerImageId + resizeInfo)
                .placeholder(com.qualeza.latte.ec.R.mipmap.ec_icon_index_placeholder)
                .into(ivImage);
        //团购
        StringBuffer buyMoneyDiscount = new StringBuffer();
        // Type above 1 sets the share button and prefixes "赚 " for the amount line. Otherwise it
        // sets the buy button and prefixes "省 ". The prefix stays in buyMoneyDiscount until the
        // format call below.
        if (type > 1) {
            buyMoneyDiscount.append("赚 ");
            tvBtn.setText("分享");
            tvBtnIcon.setText("{icon-7bf}");
        } else {
            buyMoneyDiscount.append("省 ");
            tvBtn.setText("去抢购");
            tvBtnIcon.setText("{icon-7b7}");
        }
        tvBtn.setTextColor(ContextCompat.getColor(context, android.R.color.white));


        //现价
        double goodsPrice = ShopAuthorUtil.getShopPrice_byGuessLike(type, storePrice, mShopPrice, mMarketPrice);
        //原价
        String originalPriceFiceDesc = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(type);
        // The second line combines the label from descShopPrice_GuessLike_byDiscount(type) with
        // the amount from getShopPrice_byGuessLikeDiscount, giving "<label> ¥<amount>" in
        // tvMarketPrice.
        double shopPriceByGuessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(type, storePrice, mShopPrice, mMarketPrice);
        String orignPriceDesc = "¥" + TonnyUtil.doubleTrans(goodsPrice);
        String discountPriceDesc = originalPriceFiceDesc + " ¥" + TonnyUtil.doubleTrans(shopPriceByGuessLikeDiscount);
        tvPrice.setText(orignPriceDesc);
        tvMarketPrice.setText(discountPriceDesc);
        TonnyUtil.tonnyShopCartMoneyStyle(context, tvPrice);

        //2.赚 25
        tvBtnZ.setText(String.format(buyMoneyDiscount.append("¥ %1$s").toString(), TonnyUtil.doubleTrans(subPrice)));
        // The cast unboxes EXTEND_99, so that field must hold an Integer. A value of 1 suppresses
        // the sold-out state even when usedTag is "0".
        int isBoom = (int)entity.getField(ExtendFields.EXTEND_99);
        //0:售空;1:有货
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag) && isBoom != 1) {
            ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImgTagCenter.setText("售空");
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            // Passing null removes any tint a sold-out item bound earlier left on this reused
            // image.
            ivImage.setColorFilter(null);
            if (isCouponConvert == 1) {
                ivImgTagCenter.setText("兑换");
                ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImgTagCenter.setVisibility(View.VISIBLE);
                ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_3a9bf5));
            } else {
                ivImgTagCenter.setVisibility(View.GONE);
            }
        }
        //2.赚 25
        if (subPrice > 0 && type > 1) {
            // Shown only on the share path with a positive amount. The text was set above either
            // way, so hiding is what keeps save-mode rows clean.
            tvBtnZ.setVisibility(View.VISIBLE);
        } else {
            tvBtnZ.setVisibility(View.GONE);
        }

        //热卖标天
        if (isUser) {
            ivTagSell.setVisibility(View.VISIBLE);
        } else {
            ivTagSell.setVisibility(View.GONE);
        }


        // setOnClickListener replaces the previous listener on each bind. GOODS_ID and
        // MATERIAL_DATA are read when tapped, from the entity captured here. The share path opens
        // "/share/platform" with the id, the material data and the position "goods_list".
        // Otherwise "/good/detail" opens with just the id. GOODS_ID must hold an Integer for the
        // cast.
        holder.getView(R.id.tvBtnCl).setOnClickListener(v -> {
            GoodMaterialConverObject mBeanData = entity.getField(GoodFields.MATERIAL_DATA);
            int goodId = (int) entity.getField(MultipleFields.GOODS_ID);
            if(type > 1){
                ARouter.getInstance().build("/share/platform")
                        .withInt("id", goodId)
                        .withObject("data", mBeanData)
                        .withString("sharePosition","goods_list")
                        .navigation();
            }else{
                ARouter.getInstance().build("/good/detail").withInt("id", goodId).navigation();
            }

        });
        // tvMarketPrice ends up visible for every type.
        if (type == 1) {
            tvMarketPrice.setVisibility(View.VISIBLE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
        }

        // Subtitle and tagged title are filled by viewTabConfig from the title and the TEXT field
        // read above.
        viewTabConfig(context, holder, entity, titleStr, sourceTag);
        //直播
        try {
            // setGone shows layoutLive when showLive is 1 and hides it otherwise. The try block
            // keeps a missing or mistyped EXTEND_15 from stopping the bind, but then layoutLive
            // keeps its previous state.
            int showLive = (int) entity.getField(ExtendFields.EXTEND_15);
            holder.setGone(R.id.layoutLive, showLive == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isBoomPopRank(holder,entity);


    }

    /***
     * 多标签加载
     * **/
    public static void viewTabConfig(Context context,BaseViewHolder holder,MultipleItemEntity entity,String titleStr,String sourceTag){
        // Fills the subtitle from sourceTag and renders the title through
        // TagTextView.setContentAndTagWithPay, together with the IS_CREDIT flag and the
        // CONFIG_TAG_T list. It first removes any child views left in the tag flow by a previous
        // bind. It takes a BaseViewHolder, so every row binder here can call it, but the layout
        // must contain tagFlow, tvSubTitle and a TagTextView under tvTagName.
        SingleLineFlowLayout singleLineFlowLayout = holder.getView(R.id.tagFlow);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        /***
         * 标签加载 start
         * **/
        singleLineFlowLayout.removeAllViews();
        List<MultipleItemEntity> lableMlist = new ArrayList<>();
        String tag = entity.getField(CommonFields.TAG);

        if (!TextUtils.isEmpty(tag)) {
            //首页新加的标卡数据
            MultipleItemEntity labelItem = MultipleItemEntity.builder()
                    .setItemType(2227)
                    .setField(MultipleFields.TEXT, tag)
                    .build();
            lableMlist.add(0, labelItem);
        }
        // EXTEND_13 must hold a Double for this cast to succeed.
        double creditAmount = (double) entity.getField(ExtendFields.EXTEND_13);
        //标签集合
        List tagTopList = entity.getField(CommonOb.ConfigTab.CONFIG_TAG_T);
        //品牌特征标卡集合
        List tagBottomList = entity.getField(CommonOb.ConfigTab.CONFIG_TAG_B);
        TagTextView tvTagName = holder.getView(R.id.tvTagName);
        // Bold is reset on every bind so a reused TagTextView does not keep bold text from another
        // item.
        tvTagName.setBold(false);
        // Non-empty sourceTag is shown as the subtitle. Otherwise the text is cleared as well as
        // hidden, so nothing stale reappears if the view is shown later.
        if (EmptyUtils.isNotEmpty(sourceTag)) {
            tvSubTitle.setText(sourceTag);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setText("");
            tvSubTitle.setVisibility(View.GONE);
        }
        // IS_CREDIT is unboxed into an int, so the field must hold an Integer.
        int showPayAndCredit =  entity.getField(GoodFields.IS_CREDIT);
        tvTagName.setContentAndTagWithPay(titleStr, showPayAndCredit, tagTopList);

        /*** 标签加载 end **/
    }


    /**
     * 商城 - 商品条目样式2
     *
     * @param con
     * @param type 当前列表所属谁的标签
     * @param mHolder
     * @param entity
     */
    public static void rootRpMainGoods_Style2(Context con, int type, MultipleViewHolder mHolder, MultipleItemEntity entity) {
        // Binds the mall's second card style with the same price, badge, earn and hot-mark rules
        // as rootRpMainTabLimit. Differences: the earn amount has a separate label view, the image
        // loads from the plain URL with a 30% thumbnail, and taps on tvBtnCl go to the adapter's
        // child-click callback. The add-to-cart icon is also toggled by type.
        AppCompatImageView ivImage = mHolder.getView(R.id.ivImage);
        AppCompatTextView tvPrice = mHolder.getView(R.id.tvPrice);
        //2.原价
        AppCompatTextView tvShopPrice = mHolder.getView(R.id.tvShopPrice);
        //2.内容
        ConstraintLayout clSpecial = mHolder.getView(R.id.clSpecial);
        //1.省
        AppCompatTextView savePriceZ = mHolder.getView(R.id.savePrice_z);
        //2.价格
        AppCompatTextView savePrice = mHolder.getView(R.id.savePrice);
        //3.标签块
        TextBoldView ivImgTagCenter = mHolder.getView(R.id.ivImg_tag_center);
        AppCompatTextView ivTagSell = mHolder.getView(R.id.ivTag_Sell);

        //图片地址
        String integerImageId = entity.getField(MultipleFields.IMAGE_URL);
        double mShopPrice = entity.getField(GoodFields.SHOP_PRICE);
        double mMarketPrice = entity.getField(GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(GoodFields.STORE_PRICE);
        //添加了商品是否积分, 优惠劵换购 点券换购
        int isCouponConvert = entity.getField(GoodFields.IS_COUPON_CONVERT);
        String titleStr = entity.getField(MultipleFields.TITLE);
        String usedTag = entity.getField(MultipleFields.USED_TAG);
        double subPrice = entity.getField(IndexFields.SUBPRICE);
        String sourceTag = entity.getField(MultipleFields.TEXT);
        //热卖标
        boolean isUser = entity.getField(ExtendFields.EXTEND_10);

        GlideApp.with(con).load(integerImageId).thumbnail(0.3f)
                .dontAnimate()
                .placeholder(com.qualeza.latte.ec.R.mipmap.ec_icon_index_placeholder)
                .into(ivImage);
        if (type > 1) {
            savePriceZ.setText("赚");
        } else {
            savePriceZ.setText("省");
        }
        //2.赚 25
        savePrice.setText("¥" + TonnyUtil.doubleTrans(subPrice));
        // Current price goes to tvPrice; the type-labelled discount price goes to tvShopPrice,
        // built the same way as in rootRpMainTabLimit.
        double goodsPrice = ShopAuthorUtil.getShopPrice_byGuessLike(type, storePrice, mShopPrice, mMarketPrice);
        //原价
        String originalPriceFiceDesc = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(type);
        double shopPriceByGuessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(type, storePrice, mShopPrice, mMarketPrice);
        String orignPriceDesc = "¥" + TonnyUtil.doubleTrans(goodsPrice);
        String discountPriceDesc = originalPriceFiceDesc + " ¥" + TonnyUtil.doubleTrans(shopPriceByGuessLikeDiscount);
        //现价
        tvPrice.setText(orignPriceDesc);
        //原价
        tvShopPrice.setText(discountPriceDesc);
        TonnyUtil.tonnyShopCartMoneyStyle(con, tvPrice);

        //0:售空;1:有货
        int isBoom = (int)entity.getField(ExtendFields.EXTEND_99);
        // Sold out only when usedTag is "0" and EXTEND_99 is not 1. The other branch clears the
        // tint and chooses between the exchange badge and no badge.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag) && isBoom != 1) {
            ivImgTagCenter.setBackground(ContextCompat.getDrawable(con, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImgTagCenter.setText("售空");
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenter.setTextColor(ContextCompat.getColor(con, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            ivImage.setColorFilter(null);
            if (isCouponConvert == 1) {
                ivImgTagCenter.setText("兑换");
                ivImgTagCenter.setBackground(ContextCompat.getDrawable(con, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImgTagCenter.setVisibility(View.VISIBLE);
                ivImgTagCenter.setTextColor(ContextCompat.getColor(con, R.color.ec_color_3a9bf5));
            } else {
                ivImgTagCenter.setVisibility(View.GONE);
            }
        }

        // The earn label and amount show together, only for type above 1 with a positive subPrice.
        if (subPrice > 0 && type > 1) {
            savePriceZ.setVisibility(View.VISIBLE);
            savePrice.setVisibility(View.VISIBLE);
        } else {
            savePriceZ.setVisibility(View.GONE);
            savePrice.setVisibility(View.GONE);
        }

        //热卖标天
        if (isUser) {
            ivTagSell.setVisibility(View.VISIBLE);
        } else {
            ivTagSell.setVisibility(View.GONE);
        }
        // No route is chosen here, unlike rootRpMainTabLimit; the adapter's child-click listener
        // decides what the tap does.
        mHolder.addOnClickListener(R.id.tvBtnCl);


        // tvShopPrice ends up visible for every type.
        if (type == 1) {
            tvShopPrice.setVisibility(View.VISIBLE);
        } else {
            tvShopPrice.setVisibility(View.VISIBLE);
        }

        viewTabConfig(con, mHolder, entity, titleStr, sourceTag);
        //直播
        try {
            // The try block also covers a null or non-Integer EXTEND_15, letting the rest of the
            // bind run.
            int showLive = entity.getField(ExtendFields.EXTEND_15);
            mHolder.setGone(R.id.layoutLive, showLive == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // addCardIcon may be absent from some layouts, so it is null-checked. It shows for type 1
        // or below and hides on the share path.
        IconTextView addCardIcon = mHolder.getView(R.id.addCardIcon);
        if (type <= 1) {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.GONE);
            }
        }
        isBoomPopRank(mHolder, entity);
    }


    /**
     * Binds a search-result row whose media is either a video player or a resized image, chosen by
     * EXTEND_16. It then sets the title, hot mark, sold-out or exchange badge, earn amount, main
     * price and the group-buy or original price line. It finishes with the live marker, tags, cart
     * icon, rank icon and the buyer avatar strip.
     */
    public static void Rp_shoperSearch(Context context, int type, BaseViewHolder holder, MultipleItemEntity entity) {

        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        TextBoldView ivImgTagCenter = holder.getView(R.id.ivImg_tag_center);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvTagName = holder.getView(R.id.tvTagName);
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        AppCompatTextView savePrice = holder.getView(R.id.savePrice);
        AppCompatTextView savePriceZ = holder.getView(R.id.savePrice_z);
        AppCompatTextView ivTagSell = holder.getView(R.id.ivTag_Sell);
        //图片
        String imgIconUrl = entity.getField(MultipleFields.IMAGE_URL);
        //图片播放resource类型
        int picVideoSourceType = entity.getField(ExtendFields.EXTEND_16);
        String picVideoUrl = entity.getField(ExtendFields.EXTEND_14);
        try {
            // With a source type of 1, layoutVideo is shown and ivImage becomes invisible, keeping
            // its space. Any other value does the reverse.
            holder.setGone(R.id.layoutVideo, picVideoSourceType == 1);
            holder.setVisible(R.id.ivImage, picVideoSourceType != 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (picVideoSourceType == 1) {
            // The cast requires the videoplayer view to be a ListJzvdStdV.
            ListJzvdStdV detailVideoView = (ListJzvdStdV) holder.getView(R.id.videoplayer);
            String rpTvContentTag = picVideoUrl;
            try {
                ((HttpProxyCacheServer) Latte.getConfiguration("video_cache")).getProxyUrl(rpTvContentTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //封面图加载
            GlideApp.with(context).load(imgIconUrl).thumbnail(0.3f)
                    .apply(ImageOptionUtils.getNormalOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(context, 8), 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(detailVideoView.getThumbImageView());
            // The player is set up with the URL from EXTEND_14 and an empty title; the cover image
            // was loaded into its thumbnail view just above.
            detailVideoView.setUp(rpTvContentTag, true, "");
            // When the player leaves the window, for example when the row scrolls out,
            // GSYVideoManager.releaseAllVideos releases every active player.
            detailVideoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    GSYVideoManager.releaseAllVideos();
                }
            });

        } else {
            // Non-video rows load a 170pt square image, with the same crop suffix filled four
            // times with that pixel size.
            int imageSize170 = AutoSizeUtils.pt2px(context, 170.0f);
            String resizeInfo = context.getString(R.string.String_image_url_crop_info);
            resizeInfo = String.format(resizeInfo,
                    imageSize170,
                    imageSize170,
                    imageSize170,
                    imageSize170);
            GlideApp.with(context).load(imgIconUrl + resizeInfo)
                    .apply(ImageOptionUtils.getNormalOptions())
                    .into(ivImage);
        }

        //商品名
        String titleStr = entity.getField(MultipleFields.TITLE);

        String sourceTag = entity.getField(MultipleFields.TEXT);
        // Sets the plain title first; viewTabConfig later fetches the same id as a TagTextView and
        // sets the title again with its tags.
        tvTagName.setText(titleStr);


        //热卖标
        boolean isUser = entity.getField(ExtendFields.EXTEND_10);

        //热卖标天
        if (isUser) {
            ivTagSell.setVisibility(View.VISIBLE);
        } else {
            ivTagSell.setVisibility(View.GONE);
        }

        String usedTag = entity.getField(MultipleFields.USED_TAG);
        // EXTEND_99 unboxes straight into an int, so the field must hold an Integer.
        int isBoom = entity.getField(ExtendFields.EXTEND_99);
        //是否是可兑换的商品  对应的标签为 兑换
        int isCouponConvert = entity.getField(GoodFields.IS_COUPON_CONVERT);

        // Same rule as the other rows: usedTag "0" is sold out unless EXTEND_99 is 1.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag) && isBoom != 1) {
            ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImgTagCenter.setText("售空");
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            ivImage.clearColorFilter();
            if (isCouponConvert == 1) {
                ivImgTagCenter.setText("兑换");
                ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImgTagCenter.setVisibility(View.VISIBLE);
                ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_3a9bf5));
            } else {
                ivImgTagCenter.setVisibility(View.GONE);
            }
        }


        //赚  团购
        double mShopPrice = entity.getField(GoodFields.SHOP_PRICE);
        double mMarketPrice = entity.getField(GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(GoodFields.STORE_PRICE);
        double subPrice = entity.getField(IndexFields.SUBPRICE);
        //赚
        if (subPrice <= 0 || type <= 1) {
            // The earn amount is hidden when it is zero or negative or the list is not share type,
            // the exact inverse of the show condition used by the other rows.
            savePrice.setVisibility(View.GONE);
            savePriceZ.setVisibility(View.GONE);
        } else {
            savePrice.setVisibility(View.VISIBLE);
            savePriceZ.setVisibility(View.VISIBLE);
            savePriceZ.setText("赚");
            // Format "¥%1$s" with the converted subPrice. If doubleTrans gives "25", the amount
            // reads "¥25" beside the "赚" label.
            StringBuffer goodsGroupPriceDesc = new StringBuffer();
            goodsGroupPriceDesc.append("¥%1$s");
            savePrice.setText(String.format(goodsGroupPriceDesc.toString(), TonnyUtil.doubleTrans(subPrice)));
        }
        // The main price comes from the same getShopPrice_byGuessLike call as the other rows.
        double goodsPrice = ShopAuthorUtil.getShopPrice_byGuessLike(type, storePrice, mShopPrice, mMarketPrice);
        String shoperSearchActivityDetailPrice = "¥" + TonnyUtil.doubleTrans(goodsPrice);
        tvPrice.setText(shoperSearchActivityDetailPrice);
        TonnyUtil.tonnyShopCartMoneyStyle(context, tvPrice);



        // Type above 1 shows "团购 ¥" with SHOP_PRICE; otherwise "原价 ¥" with ORIGINAL_PRICE.
        // tvShopPrice is visible in both cases.
        if (type > 1) {
            // 商城 图集分享 分享赚
            String shopPriceDesc = "团购 ¥" + TonnyUtil.doubleTrans(mShopPrice);
            tvShopPrice.setVisibility(View.VISIBLE);
            SpannableString sp = new SpannableString(shopPriceDesc);
            sp.setSpan(null, shopPriceDesc.indexOf("¥"), shopPriceDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShopPrice.setText(sp);
        } else {
            String shopPriceDesc = "原价 ¥" + TonnyUtil.doubleTrans(mMarketPrice);
            tvShopPrice.setVisibility(View.VISIBLE);
            SpannableString sp = new SpannableString(shopPriceDesc);
            sp.setSpan(null, shopPriceDesc.indexOf("¥"), shopPriceDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvShopPrice.setText(sp);
        }
        //直播
        int showLive = entity.getField(ExtendFields.EXTEND_15);
        // No try block here, so EXTEND_15 must hold an Integer; layoutLive shows only when it is
        // 1.
        holder.setGone(R.id.layoutLive, showLive == 1);
        // Runs after tvTagName.setText above, so the tagged title from viewTabConfig is what
        // remains on screen.
        viewTabConfig(context, holder, entity, titleStr, sourceTag);

        IconTextView addCardIcon = holder.getView(R.id.addCardIcon);
        if (type <= 1) {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.GONE);
            }
        }
        isBoomPopRank(holder,entity);
        // Of the row binders here, only this one adds the buyer avatar strip.
        addPopAvatarListUp(context, holder, entity);
    }

    /**
     * Binds a second search-row layout with the same media, badge, earn and price logic as
     * Rp_shoperSearch. It differs in four ways: no try block around the video toggle, no cache
     * lookup for the video URL, a plain string for the second price line, and the tag work done
     * inline against two TagTextViews.
     */
    public static void Rp_shoperSearch2(Context context, int type, BaseViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        TextBoldView ivImgTagCenter = holder.getView(R.id.ivImg_tag_center);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvTagName = holder.getView(R.id.tvTagName);
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        AppCompatTextView savePrice = holder.getView(R.id.savePrice);
        AppCompatTextView savePriceZ = holder.getView(R.id.savePrice_z);
        AppCompatTextView ivTagSell = holder.getView(R.id.ivTag_Sell);
        //图片
        String imgIconUrl = entity.getField(MultipleFields.IMAGE_URL);
        //图片播放resource类型
        int picVideoSourceType = entity.getField(ExtendFields.EXTEND_16);
        String picVideoUrl = entity.getField(ExtendFields.EXTEND_14);
        // Without a try block, the layout must contain both layoutVideo and ivImage.
        holder.setGone(R.id.layoutVideo, picVideoSourceType == 1);
        holder.setVisible(R.id.ivImage, picVideoSourceType != 1);
        if (picVideoSourceType == 1) {
            ListJzvdStdV detailVideoView = (ListJzvdStdV) holder.getView(R.id.videoplayer);
            String rpTvContentTag = picVideoUrl;
            //封面图加载
            GlideApp.with(context).load(imgIconUrl).dontAnimate()
                    .apply(ImageOptionUtils.getNormalOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(context, 8), 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(detailVideoView.getThumbImageView());
            // The player gets the EXTEND_14 URL directly and an empty title.
            detailVideoView.setUp(rpTvContentTag, true, "");
            // Detaching the player from the window releases every player through GSYVideoManager.
            detailVideoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    GSYVideoManager.releaseAllVideos();
                }
            });

        } else {
            // The image row uses a 170pt square with the four-argument crop suffix.
            int imageSize170 = AutoSizeUtils.pt2px(context, 170.0f);
            String resizeInfo = context.getString(R.string.String_image_url_crop_info);
            resizeInfo = String.format(resizeInfo,
                    imageSize170,
                    imageSize170,
                    imageSize170,
                    imageSize170);
            GlideApp.with(context).load(imgIconUrl + resizeInfo).apply(ImageOptionUtils.getNormalOptions()).into(ivImage);
        }

        //商品名
        String titleStr = entity.getField(MultipleFields.TITLE);

        String sourceTag = entity.getField(MultipleFields.TEXT);
        // Overwritten near the end by setContentAndTagWithPay on the same view.
        tvTagName.setText(titleStr);


        //热卖标
        boolean isUser = entity.getField(ExtendFields.EXTEND_10);

        //热卖标天
        if (isUser) {
            ivTagSell.setVisibility(View.VISIBLE);
        } else {
            ivTagSell.setVisibility(View.GONE);
        }

        String usedTag = entity.getField(MultipleFields.USED_TAG);
        int isBoom = entity.getField(ExtendFields.EXTEND_99);
        //是否是可兑换的商品  对应的标签为 兑换
        int isCouponConvert = entity.getField(GoodFields.IS_COUPON_CONVERT);

        // Sold out only when usedTag is "0" and EXTEND_99 is not 1.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag) && isBoom != 1) {
            ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            ivImgTagCenter.setText("售空");
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            ivImage.clearColorFilter();
            if (isCouponConvert == 1) {
                ivImgTagCenter.setText("兑换");
                ivImgTagCenter.setBackground(ContextCompat.getDrawable(context, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                ivImgTagCenter.setVisibility(View.VISIBLE);
                ivImgTagCenter.setTextColor(ContextCompat.getColor(context, R.color.ec_color_3a9bf5));
            } else {
                ivImgTagCenter.setVisibility(View.GONE);
            }
        }


        //赚  团购
        double mShopPrice = entity.getField(GoodFields.SHOP_PRICE);
        double mMarketPrice = entity.getField(GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(GoodFields.STORE_PRICE);
        double subPrice = entity.getField(IndexFields.SUBPRICE);
        //赚
        if (subPrice <= 0 || type <= 1) {
            // Hidden for zero or negative amounts and for non-share lists.
            savePrice.setVisibility(View.GONE);
            savePriceZ.setVisibility(View.GONE);
        } else {
            savePrice.setVisibility(View.VISIBLE);
            savePriceZ.setVisibility(View.VISIBLE);
            savePriceZ.setText("赚");
            StringBuffer goodsGroupPriceDesc = new StringBuffer();
            goodsGroupPriceDesc.append("¥%1$s");
            savePrice.setText(String.format(goodsGroupPriceDesc.toString(), TonnyUtil.doubleTrans(subPrice)));
        }
        // The main price is chosen by type from the three prices, as in the other rows.
        double goodsPrice = ShopAuthorUtil.getShopPrice_byGuessLike(type, storePrice, mShopPrice, mMarketPrice);
        String shoperSearchActivityDetailPrice = "¥" + TonnyUtil.doubleTrans(goodsPrice);
        tvPrice.setText(shoperSearchActivityDetailPrice);
        TonnyUtil.tonnyShopCartMoneyStyle(context, tvPrice);



        // The second price line is a plain string, "团购 ¥…" for the share path and "原价 ¥…"
        // otherwise.
        if (type > 1) {
            // 商城 图集分享 分享赚
            String shopPriceDesc = "团购 ¥" + TonnyUtil.doubleTrans(mShopPrice);
            tvShopPrice.setVisibility(View.VISIBLE);
            tvShopPrice.setText(shopPriceDesc);
        } else {
            String shopPriceDesc = "原价 ¥" + TonnyUtil.doubleTrans(mMarketPrice);
            tvShopPrice.setVisibility(View.VISIBLE);
            tvShopPrice.setText(shopPriceDesc);
        }
        //直播
        int showLive = entity.getField(ExtendFields.EXTEND_15);
        // layoutLive shows only when EXTEND_15 is 1; the field must hold an Integer.
        holder.setGone(R.id.layoutLive, showLive == 1);
        // Inline version of viewTabConfig, extended with a second bottom TagTextView and top
        // gravity for the title.
        SingleLineFlowLayout singleLineFlowLayout = holder.getView(R.id.tagFlow);
        /***
         * 标签加载 start
         * **/
        singleLineFlowLayout.removeAllViews();
        List<MultipleItemEntity> lableMlist = new ArrayList<>();
        String tag = entity.getField(CommonFields.TAG);

        if (!TextUtils.isEmpty(tag)) {
            //首页新加的标卡数据
            MultipleItemEntity labelItem = MultipleItemEntity.builder()
                    .setItemType(2227)
                    .setField(MultipleFields.TEXT, tag)
                    .build();
            lableMlist.add(0, labelItem);
        }
        double creditAmount = (double) entity.getField(ExtendFields.EXTEND_13);
        //标签集合
        List tagTopList = entity.getField(CommonOb.ConfigTab.CONFIG_TAG_T);
        //品牌特征标卡集合
        List tagBottomList = entity.getField(CommonOb.ConfigTab.CONFIG_TAG_B);
        // tvTagName is fetched again, this time as a TagTextView, so that view must really be one.
        TagTextView tvTagName_t = holder.getView(R.id.tvTagName);
        tvTagName_t.setBold(false);
        TagTextView tvTagName_b = holder.getView(R.id.tvTagName_b);
        // The bottom title view is only reset to non-bold; this method writes no text into it.
        tvTagName_b.setBold(false);
        // Unlike viewTabConfig, a hidden subtitle keeps its old text here.
        if (EmptyUtils.isNotEmpty(sourceTag)) {
            tvSubTitle.setText(sourceTag);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        // Top gravity pins the title text to the top of its view.
        tvTagName_t.setGravity(Gravity.TOP);
        int showPayAndCredit =  entity.getField(GoodFields.IS_CREDIT);
        IconTextView addCardIcon = holder.getView(R.id.addCardIcon);
        if (type <= 1) {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(addCardIcon)) {
                addCardIcon.setVisibility(View.GONE);
            }
        }
        // Final title text, combining the title, the IS_CREDIT flag and the CONFIG_TAG_T list.
        tvTagName_t.setContentAndTagWithPay(titleStr, showPayAndCredit, tagTopList);
        isBoomPopRank(holder,entity);
    }


    /**
     * 爆款排行图标
     */
    public static void isBoomPopRank(BaseViewHolder holder, MultipleItemEntity entity){
        // Shows ivPopImage unless IS_BOOM is 0. An empty entity returns before the view is
        // touched, so the icon keeps its previous state. IS_BOOM must hold an Integer for the
        // cast.
        if(EmptyUtils.isEmpty(entity)){
            return;
        }
        AppCompatImageView ivPopImage = holder.getView(R.id.ivPopImage);

        if (((Integer)entity.getField(GoodFields.IS_BOOM))==0){
            ivPopImage.setVisibility(View.GONE);
        }else{
            ivPopImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加头像
     */
    public static void addPopAvatarList(Context context, BaseViewHolder holder, MultipleItemEntity entity){
        // When IS_ARRAY_AVATAR is 1, it sets a horizontal RecyclerView with a new layout manager
        // and a RpPopAvatarAdapter over IS_ARRAY_AVATAR_LIST on every bind; any other value hides
        // the list. addPopAvatarListUp treats the same avatarList id as a PileView, so a layout
        // suits only one of the two helpers.
        if (((Integer)entity.getField(GoodFields.IS_ARRAY_AVATAR))==1){
            List<MultipleItemEntity> list = entity.getField(GoodFields.IS_ARRAY_AVATAR_LIST);
            RecyclerView avatarList = holder.getView(R.id.avatarList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            avatarList.setLayoutManager(layoutManager);
            avatarList.setAdapter(new RpPopAvatarAdapter(list));
            avatarList.setVisibility(View.VISIBLE);
        }else{
            RecyclerView avatarList = holder.getView(R.id.avatarList);
            avatarList.setVisibility(View.GONE);
        }
    }
    /**
     * 添加头像
     * 改版向上
     */
    public static void addPopAvatarListUp(Context context, BaseViewHolder holder, MultipleItemEntity entity){
        // Stacks buyer avatars into a PileView and shows the buyer count. Old avatars are removed
        // first so a reused row does not accumulate them. When IS_ARRAY_AVATAR is 1, each entry's
        // AVATAR URL loads as a circle with a 1px white border; a null list shows the container
        // with no avatars. Any other value hides the whole container.
        int isArrayAvatar = entity.getField(GoodFields.IS_ARRAY_AVATAR);
        ConstraintLayout avatarListCl = holder.getView(R.id.avatarListCl);
        AppCompatTextView avatarTv = holder.getView(R.id.avatarTv);
        PileView pileView = holder.getView(R.id.avatarList);
        pileView.removeAllViews();
        if (isArrayAvatar==1){
            List<MultipleItemEntity> list = entity.getField(GoodFields.IS_ARRAY_AVATAR_LIST);
            avatarListCl.setVisibility(View.VISIBLE);
            String  avatar_number = entity.getField(GoodFields.IS_ARRAY_AVATAR_NUMBER);
            int size = list == null ? 0 : list.size();

            for (int i=0;i < size;i++){
                // Inflated against pileView without attaching, so the item gets layout parameters
                // suited to PileView. The item_avatar root must be an AppCompatImageView for the
                // cast.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_avatar, pileView, false);
                AppCompatImageView avatarItem = (AppCompatImageView)itemView;
                String url = (String) (list.get(i)).getField(CommonFields.AVATAR);
                GlideApp.with(context).load(url)
                        .apply(ImageOptionUtils.getCircleAvatarOptions().transform(new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                        .into(avatarItem);
                pileView.addView(itemView);
            }
            // A count of "12" shows "12人购买". An empty count leaves avatarTv with whatever text it
            // had before.
            if (EmptyUtils.isNotEmpty(avatar_number)){
                avatarTv.setText(avatar_number+"人购买");
            }
        }else {
            avatarListCl.setVisibility(View.GONE);
        }
    }

    /**
     * 添加头像
     * 改版向上
     */
    public static void addPopAvatarListUpInVisible(Context context, BaseViewHolder holder, MultipleItemEntity entity){
        // Runs the same steps as addPopAvatarListUp and gives the same result: the container is
        // hidden only when IS_ARRAY_AVATAR is not 1.
        int isArrayAvatar = entity.getField(GoodFields.IS_ARRAY_AVATAR);
        ConstraintLayout avatarListCl = holder.getView(R.id.avatarListCl);
        AppCompatTextView avatarTv = holder.getView(R.id.avatarTv);
        PileView pileView = holder.getView(R.id.avatarList);
        pileView.removeAllViews();
        if (isArrayAvatar==1){
            List<MultipleItemEntity> list = entity.getField(GoodFields.IS_ARRAY_AVATAR_LIST);
            avatarListCl.setVisibility(View.VISIBLE);
            String  avatar_number = entity.getField(GoodFields.IS_ARRAY_AVATAR_NUMBER);
            int size = list == null ? 0 : list.size();

            for (int i=0;i < size;i++){
                // Same inflation rule: parent given for layout parameters, not attached, and the
                // root must be an AppCompatImageView.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_avatar, pileView, false);
                AppCompatImageView avatarItem = (AppCompatImageView)itemView;
                String url = (String) (list.get(i)).getField(CommonFields.AVATAR);
                GlideApp.with(context).load(url)
                        .apply(ImageOptionUtils.getCircleAvatarOptions().transform(new CropCircleWithBorderTransformation(1, Color.parseColor("#FFFFFF"))))
                        .into(avatarItem);
                pileView.addView(itemView);
            }
            // Without a count, the text from an earlier bind stays on avatarTv.
            if (EmptyUtils.isNotEmpty(avatar_number)){
                avatarTv.setText(avatar_number+"人购买");
            }
        }else {
            avatarListCl.setVisibility(View.GONE);
        }
    }

}
