/*
 * Binds a mixed RecyclerView list of section titles, hot-sale product cards and guess-you-like
 * cards. Each row kind is picked by an integer item type that init maps to a layout. convert runs
 * for every bound row and hands the holder and its MultipleItemEntity to the binder for that type.
 * The binders read typed fields from the entity, ask ShopAuthorUtil for member-dependent price
 * labels and values, then set text, images, badges and visibility. The member type, read from
 * DataBaseUtil at construction and changeable through setMemberType, is the shared state that
 * switches labels and the profit line. Title and hot-sale rows are stretched across every column
 * when attached under a staggered grid.
 */
package com.qualeza.latte.ec.hotshot;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.OnFeedShowCallBack;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.main.delegate.IndexDelegate3;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HotShotAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Starts at 1 but is overwritten in the constructor. A value of 1 selects the buy label and
     * hides profit and market price, while any value above 1 selects the share label and the
     * profit line.
     */
    private int mMemberType = 1;
    private OnFeedShowCallBack mCallBack;
    /**
     * Held weakly so the adapter does not keep the delegate alive. It is cleared when the adapter
     * is detached from its RecyclerView.
     */
    private WeakReference<IndexDelegate3> mParentDelegate = null;

    private SparseArray<Timer> mTimers = new SparseArray<>();
    private SparseLongArray mTimes = new SparseLongArray();
    private HashMap<Integer, Parcelable> mParcelableHashMap = new HashMap<>();

    private boolean mHasRecord;

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }

    /**
     * Protected, so callers outside the package build the adapter through create. The member type
     * is loaded before init registers the layouts, and both happen before any row can be bound.
     */
    protected HotShotAdapter(List<MultipleItemEntity> data) {
        super(data);
        mMemberType= DataBaseUtil.getMemberType();
        init();
    }

    /**
     * Uses the converter's output as the initial list, so convert() on the converter runs once,
     * here.
     */
    public static HotShotAdapter create(DataConverter converter) {
        return new HotShotAdapter(converter.convert());
    }

    /**
     * Registers three item types with their layouts. A type with no registered layout reaches the
     * default branch in convert and gets no binding.
     */
    private void init() {
        addItemType(100, R.layout.item_index_title_bottom);    //标题
        addItemType(104, R.layout.item_index_limit_time_vertical_item_new);    //热卖爆款
        addItemType(8, R.layout.rp_search_result_good_nomarl);    //猜你爱逛
    }

    /**
     * Wraps the delegate in a new WeakReference on every call, replacing any earlier one.
     */
    public void setParentDelegate(IndexDelegate3 delegate) {
        mParentDelegate = new WeakReference<>(delegate);
    }

    public void setOnFeedShowCallBack(OnFeedShowCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Clears the current list before installing the new one, so passing the list returned by
     * getData() would hand an already emptied list to setNewData.
     */
    public void refresh(List<MultipleItemEntity> data) {
        getData().clear();
        setNewData(data);
        notifyDataSetChanged();
    }

    /**
     * Builds MultipleViewHolder instances so that convert and the binders receive that holder
     * type.
     */
    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        return MultipleViewHolder.create(view);
    }

    /**
     * Dispatches on the holder's view type. Type 104 goes to showTeamExplosive_V2, so
     * showTeamExplosive_V is not reached from here.
     */
    @Override
    protected void convert(MultipleViewHolder viewHolder, MultipleItemEntity entity) {
        List<String> imgLists = new ArrayList<>();
        final int itemType = viewHolder.getItemViewType();
        switch (itemType) {
            case 8:
                //猜你喜欢
                showGuessLove_V(viewHolder, entity);
                break;
            case 100:
                //标题
                showGuessTitle(viewHolder, entity);
                break;
            case 104:
                showTeamExplosive_V2(viewHolder, entity);
                break;
            default:
                break;
        }
    }

    /**
     * 猜你喜欢
     */
    private void showGuessLove_V(MultipleViewHolder viewHolder, MultipleItemEntity entity) {
        // All layout and pricing work for type 8 rows is left to ViewConfig, which receives the
        // current member type.
        ViewConfig.Rp_shoperSearch(mContext, getMemberType(), viewHolder, entity);
    }

    /**
     * 标题
     */
    private void showGuessTitle(MultipleViewHolder viewHolder, MultipleItemEntity entity) {
        // The TITLE field must hold a String, or the cast throws ClassCastException.
        AppCompatTextView tvName = viewHolder.getView(R.id.tvName);
        tvName.setText((String) entity.getField(CommonOb.MultipleFields.TITLE));
    }


    /**
     * 热卖爆款（旧样式）
     */
    private void showTeamExplosive_V(MultipleViewHolder viewHolder, MultipleItemEntity entity) {
        // Views are looked up on every bind, so each branch below sets visibility explicitly. A
        // recycled holder otherwise keeps the badges and lines of the row it showed before.
        AppCompatImageView ivImage = viewHolder.getView(R.id.ivImage);
        AppCompatTextView tvPrice = viewHolder.getView(R.id.tvPrice);
        AppCompatTextView tvTitle = viewHolder.getView(R.id.tvTitle);
        AppCompatTextView tvMarketPrice = viewHolder.getView(R.id.tvMarketPrice);
        AppCompatTextView tvBtn = viewHolder.getView(R.id.tvBtn);
        AppCompatTextView tvSubTitle = viewHolder.getView(R.id.tvSubTitle);
        AppCompatTextView tvSave = viewHolder.getView(R.id.savePrice);


        AppCompatImageView ivImgTag = viewHolder.getView(R.id.ivImg_tag);
        //销售标志，已卖完
        AppCompatImageView ivImgTagCenter = viewHolder.getView(R.id.ivImg_tag_center);
        LinearLayout ivImgTagCenterBg = viewHolder.getView(R.id.linear_tag_mark_bg);

        AppCompatTextView tvSellTag = viewHolder.getView(R.id.ivTag_Sell);
        View vLineSpace = viewHolder.getView(R.id.item_line_space);

        ConstraintLayout llayout = viewHolder.getView(R.id.ibLayout);

        // Every field read here must be present with the boxed type cast to. A missing Double or
        // Integer fails on unboxing with NullPointerException, and a wrong type fails with
        // ClassCastException.
        String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        double shopPrice = (Double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (Double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double extend2 = (Double) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        int isCouponConvert = (Integer) entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        double percent = (Double) entity.getField(CommonOb.IndexFields.PERCENT);
        int isTongpin = (Integer) entity.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
        int sellType = (Integer) entity.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
        String usedTag = (String) entity.getField(CommonOb.MultipleFields.USED_TAG);//售空标志
        double subPrice = (Double) entity.getField(CommonOb.IndexFields.SUBPRICE);
        boolean extend10 = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_10);//已售空标签标志

        List<String> lableList = (List<String>) entity.getField(CommonOb.GoodFields.LIST_LABLE);
        int saleNuber = (Integer) entity.getField(CommonOb.IndexFields.SALE_NUMBER);
        int lastNuber = (Integer) entity.getField(CommonOb.IndexFields.LASTNUMBER);


        // Loads a thumbnail at 30% size first, then the full image, center-cropped and rounded on
        // all corners with a 7pt radius converted to pixels.
        GlideApp.with(mContext)
                .load(imgUrl)//图片
                .thumbnail(0.3f)//获取缩放后的缩略图
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop()
                                , new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 7), 0, RoundedCornersTransformation.CornerType.ALL))
                ).into(ivImage);
        tvTitle.setText(title);
        // The subtitle row collapses (GONE) when TEXT is empty, so the layout does not reserve
        // space for it.
        if (!EmptyUtils.isEmpty(text)) {
            tvSubTitle.setText(text);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        //利润
        StringBuffer mSaveBuffer = new StringBuffer();
        String btnText;
        // Member types above 1 get the share label, icon and a profit prefix. Type 1 gets the buy
        // label and an empty prefix.
        if (getMemberType() > 1) {
            mSaveBuffer.append("赚");
            btnText = "去分享";
            tvBtn.setText(btnText);
            tvBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_limit_add_share), null, null, null);
        } else {
            mSaveBuffer.append("");
            btnText = "去抢购";
            tvBtn.setText(btnText);
            tvBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.ic_limit_add_card), null, null, null);
        }
        tvBtn.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        tvBtn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_index_share));


        // String.valueOf of a double never yields an empty string, so the check that follows
        // always passes.
        String bufferShopPrice = String.valueOf(shopPrice).toString();
        String desc = ShopAuthorUtil.descShopPrice_Hotshot(getMemberType());
        // The price text is the member-dependent label, then ¥, then the value ShopAuthorUtil
        // picks from extend2, store, shop and original prices.
        String shopPrice_hotShot = desc + "¥" + ShopAuthorUtil.getShopPrice_Hotshot(getMemberType(), extend2, storePrice, shopPrice, originalPrice);

        String desc_discount = ShopAuthorUtil.descShopPrice_Hotshot_byDiscount(getMemberType());
        double shopPrice_hotShot_discount = ShopAuthorUtil.getShopPrice_HotshotDiscount(getMemberType(), extend2, storePrice, shopPrice, originalPrice);
        String shopPrice_hotShot_discount_with = desc_discount + "¥" + shopPrice_hotShot_discount;

        //处理shopPrice前面不能省略的占位符以及默认0
        int desEndInt = 0;
        if (!EmptyUtils.isEmpty(bufferShopPrice)) {
            // Marks the end of the label plus the ¥ sign. For example, a two-character label gives
            // indexOf 2 and an end of 3, so only the number keeps full size.
            desEndInt = shopPrice_hotShot.indexOf("¥") + 1;
        }
        SpannableString shopPriceSpannable = new SpannableString(shopPrice_hotShot);
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        // Shrinks the label and currency sign to 80% of the text size.
        shopPriceSpannable.setSpan(span, 0, desEndInt, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        //处理originalPrice前面不能省略的占位符以及默认0
        int desEndInt_discount = 0;
        String bufferOriginalPrice = String.valueOf(originalPrice).toString();
        if (!EmptyUtils.isEmpty(bufferOriginalPrice)) {
            // Subtracts the printed length of originalPrice from the whole string. For example, a
            // two-character label with ¥59.0 is 7 characters long, and "59.0" is 4, giving 3. The
            // cut falls after ¥ only when the printed discount value has that same length.
            desEndInt_discount = shopPrice_hotShot_discount_with.length() - bufferOriginalPrice.length();
        }
        SpannableString originalPriceSpannable = new SpannableString(shopPrice_hotShot_discount_with);
        // Strikes through the whole discount string, then shrinks its leading part with the same
        // span instance used for the shop price.
        originalPriceSpannable.setSpan(new StrikethroughSpan(), 0, shopPrice_hotShot_discount_with.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        originalPriceSpannable.setSpan(span, 0, desEndInt_discount, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        tvPrice.setText(shopPriceSpannable);
        tvMarketPrice.setText(shopPrice_hotShot_discount_with);


        // Fills the placeholder with the raw double text. For a member above 1 with subPrice 12.5
        // this yields 赚¥12.5.
        tvSave.setText(String.format(mSaveBuffer.append("¥%1$s").toString(), String.valueOf(subPrice)));


        /**
         * 平台标识
         */
        Object platFormType = entity.getField(CommonOb.ExtendFields.EXTEND_9);
        // ViewConfig receives the title view together with the platform value from EXTEND_9.
        ViewConfig.rootInPlatFormTypeWithImage(mContext, platFormType, title, tvTitle);


        // The sold-out badge wins when USED_TAG is "0". Only otherwise is the exchange badge
        // considered, for IS_COUPON_CONVERT equal to 1.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag)) {
            //售空标志
            ivImgTagCenter.setImageResource(R.mipmap.icon_good_close_v);
            ivImgTagCenter.setVisibility(View.VISIBLE);
            ivImgTagCenterBg.setVisibility(View.VISIBLE);
        } else {
            //兑换标志
            if (isCouponConvert == 1) {
                ivImgTag.setImageResource(R.mipmap.ec_index_exchange);
                ivImgTag.setVisibility(View.VISIBLE);
            } else {
                ivImgTag.setVisibility(View.GONE);
            }
            ivImgTagCenter.setVisibility(View.GONE);
            ivImgTagCenterBg.setVisibility(View.GONE);
        }

        //只有赚钱金额大于0才显示出来
        if (subPrice > 0.00d) {
            // Profit is shown only when it is positive and the member type is above 1. A zero or
            // negative subPrice always hides it.
            if (mMemberType > 1) {
                tvSave.setVisibility(View.VISIBLE);
            } else {
                tvSave.setVisibility(View.GONE);
            }
        } else {
            tvSave.setVisibility(View.GONE);
        }


        //已售空标签
        if (extend10) {
            tvSellTag.setVisibility(View.VISIBLE);
        } else {
            tvSellTag.setVisibility(View.GONE);
        }

        // Routes taps on the tvBtnCl view to the adapter's item-child click listener.
        viewHolder.addOnClickListener(R.id.tvBtnCl);


        // Member type 1 never sees the market price line in this card.
        if (mMemberType == 1) {
            tvMarketPrice.setVisibility(View.GONE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 热卖爆款
     */
    private void showTeamExplosive_V2(MultipleViewHolder viewHolder, MultipleItemEntity entity) {
        // Same field contract as the older card, but the badge is a text view whose label,
        // background and color change per state.
        AppCompatImageView ivImage = viewHolder.getView(R.id.ivImage);
        AppCompatTextView tvPrice = viewHolder.getView(R.id.tvPrice);
        AppCompatTextView tvTitle = viewHolder.getView(R.id.tvTitle);
        AppCompatTextView tvMarketPrice = viewHolder.getView(R.id.tvMarketPrice);
        AppCompatTextView tvBtn = viewHolder.getView(R.id.tvBtn);
        AppCompatTextView tvSubTitle = viewHolder.getView(R.id.tvSubTitle);
        AppCompatTextView tvBtnZ = viewHolder.getView(R.id.tvBtnZ);
        IconTextView tvBtnIcon = viewHolder.getView(R.id.tvBtn_icon);


        AppCompatImageView ivImgTag = viewHolder.getView(R.id.ivImg_tag);
        //销售标志，已卖完
        TextBoldView tvImgTagCenter = viewHolder.getView(R.id.ivImg_tag_center);
        LinearLayout ivImgTagCenterBg = viewHolder.getView(R.id.linear_tag_mark_bg);

        AppCompatTextView tvSellTag = viewHolder.getView(R.id.ivTag_Sell);
        View vLineSpace = viewHolder.getView(R.id.item_line_space);

        ConstraintLayout llayout = viewHolder.getView(R.id.ibLayout);

        // Every field below must be present with the cast type, or binding fails with
        // NullPointerException or ClassCastException.
        String imgUrl = (String) entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        double shopPrice = (Double) entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double originalPrice = (Double) entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = (double) entity.getField(CommonOb.GoodFields.STORE_PRICE);
        double extend2 = (Double) entity.getField(CommonOb.ExtendFields.EXTEND_2);
        int isCouponConvert = (Integer) entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        String title = (String) entity.getField(CommonOb.MultipleFields.TITLE);
        String text = (String) entity.getField(CommonOb.MultipleFields.TEXT);
        double percent = (Double) entity.getField(CommonOb.IndexFields.PERCENT);
        int isTongpin = (Integer) entity.getField(CommonOb.GoodFields.IS_SET_SUBSCRIBE);
        int sellType = (Integer) entity.getField(CommonOb.GoodFields.GOODS_SALE_TYPE);
        String usedTag = (String) entity.getField(CommonOb.MultipleFields.USED_TAG);//售空标志
        double subPrice = (Double) entity.getField(CommonOb.IndexFields.SUBPRICE);
        boolean extend10 = (boolean) entity.getField(CommonOb.ExtendFields.EXTEND_10);//已售空标签标志

        List<String> lableList = (List<String>) entity.getField(CommonOb.GoodFields.LIST_LABLE);
        int saleNuber = (Integer) entity.getField(CommonOb.IndexFields.SALE_NUMBER);
        int lastNuber = (Integer) entity.getField(CommonOb.IndexFields.LASTNUMBER);

        /**
         * 平台标识随标题一起展示
         */
        Object platFormType = entity.getField(CommonOb.ExtendFields.EXTEND_9);
        // Loads a 30% thumbnail first, then the full image, using only the default options, with
        // no crop or corner transform here.
        GlideApp.with(mContext)
                .load(imgUrl)
                .thumbnail(0.3f)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(ivImage);
        // The title text is set only through this call in this card, together with the platform
        // marker from EXTEND_9.
        ViewConfig.rootInPlatFormTypeWithImage(mContext, platFormType, title, tvTitle);

        if (!EmptyUtils.isEmpty(text)) {
            tvSubTitle.setText(text);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        //利润
        StringBuffer mSaveBuffer = new StringBuffer();
        String btnText;
        // Picks the button label, icon text and profit prefix by member type. The prefix here
        // carries a trailing space.
        if (getMemberType() > 1) {
            mSaveBuffer.append("赚 ");
            btnText = "分享";
            tvBtn.setText(btnText);
            tvBtnIcon.setText("{icon-7bf}");
        } else {
            mSaveBuffer.append("");
            btnText = "去抢购";
            tvBtn.setText(btnText);
            tvBtnIcon.setText("{icon-7b7}");
        }
        tvBtn.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));


        String bufferShopPrice = String.valueOf(shopPrice).toString();
        String desc = ShopAuthorUtil.descShopPrice_GuessLike(getMemberType());
        // Both prices come from the guess-like rules in ShopAuthorUtil, which, unlike the older
        // card, do not take extend2.
        double shopPrice_hotShot = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), storePrice, shopPrice, originalPrice);
        String desc_discount = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(getMemberType());
        double shopPrice_hotShot_discount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), storePrice, shopPrice, originalPrice);
        // Unlike the discount line, the main price carries no descriptive label, only ¥ and the
        // formatted value.
        String shopPrice_hotShot_with = "¥" + TonnyUtil.doubleTrans(shopPrice_hotShot);
        String shopPrice_hotShot_discount_with = desc_discount + "¥" + TonnyUtil.doubleTrans(shopPrice_hotShot_discount);

        //处理originalPrice前面不能省略的占位符以及默认0
        int desEndInt_discount = 0;
        String bufferOriginalPrice = String.valueOf(originalPrice).toString();
        if (!EmptyUtils.isEmpty(bufferOriginalPrice)) {
            desEndInt_discount = shopPrice_hotShot_discount_with.length() - bufferOriginalPrice.length();
        }


        tvPrice.setText(shopPrice_hotShot_with);
        tvMarketPrice.setText(shopPrice_hotShot_discount_with);
        // The money styles are applied after the text is set, and each call receives only its
        // view.
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);
        TonnyUtil.tonnyShopperMoneyStyle(mContext, tvMarketPrice);
        // The profit line appears only for member types above 1 with a positive subPrice. In every
        // other case it is hidden, so a recycled holder cannot show stale profit.
        if (getMemberType() > 1) {
            tvBtnZ.setText(String.format(mSaveBuffer.append("¥%1$s").toString(), TonnyUtil.doubleTrans(subPrice)));
            //只有赚钱金额大于0才显示出来
            if (subPrice > 0.00d) {
                tvBtnZ.setVisibility(View.VISIBLE);
            } else {
                tvBtnZ.setVisibility(View.GONE);
            }
        } else {
            tvBtnZ.setVisibility(View.GONE);
        }


        // Sold-out rows get the 售空 badge and a translucent color filter over the product image.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag)) {
            //售空标志
            tvImgTagCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            tvImgTagCenter.setText("售空");
            tvImgTagCenter.setVisibility(View.VISIBLE);
            tvImgTagCenter.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));

            ColorMatrix colorMatrix = new ColorMatrix();

            ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            // Clears any tint left on a recycled holder by an earlier sold-out row.
            ivImage.setColorFilter(null);
            //兑换标志
            if (isCouponConvert == 1) {
                // The exchange badge reuses the same view as the sold-out badge, so text,
                // background and color are all reset here.
                tvImgTagCenter.setText("兑换");
                tvImgTagCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                tvImgTagCenter.setVisibility(View.VISIBLE);
                tvImgTagCenter.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                tvImgTagCenter.setVisibility(View.GONE);
            }
        }

        //已售空标签
        if (extend10) {
            tvSellTag.setVisibility(View.VISIBLE);
        } else {
            tvSellTag.setVisibility(View.GONE);
        }

        // Registers the same child click target as the older card, so both layouts report taps on
        // tvBtnCl.
        viewHolder.addOnClickListener(R.id.tvBtnCl);


        // In this card the market price is shown for every member type.
        tvMarketPrice.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the delegate reference once no RecyclerView uses the adapter. A later bind has no
     * delegate until setParentDelegate is called again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mParentDelegate = null;
    }


    /**
     * Removes count rows starting at position, then notifies only that range so RecyclerView can
     * animate it.
     */
    public void removeData(int position, int count) {
        List<MultipleItemEntity> removeCall = mData.subList(position, position + count);
        // Walks from the last index down to position so each removal leaves the lower indices
        // still to remove in place. For example, position 2 and count 3 remove indices 4, 3, then
        // 2.
        for (int i = (count + position - 1); i >= position; i--) {
            mData.remove(i);
        }
        notifyItemRangeRemoved(position, count);
    }


    /**
     * Runs each time a row attaches, so recycled title and hot-sale holders get full span again.
     */
    @Override
    public void onViewAttachedToWindow(MultipleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Uses the holder's layout position to read the view type from the adapter.
        int position = holder.getLayoutPosition();
        if (getItemViewType(position) == 100) {
            setSpanFull(holder);
        } else if (getItemViewType(position) == 104) {
            setSpanFull(holder);
        }
    }

    /**
     * Acts only when the row's layout params belong to StaggeredGridLayoutManager. Under other
     * layout managers the call changes nothing.
     */
    private void setSpanFull(MultipleViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(true);
        }
    }
}
