/*
 * Binds product cards of a single registered item type: each bind reads image, title, prices, tag
 * flags and sales fields from a MultipleItemEntity and writes them into the card's views. The main
 * price is computed by ShopAuthorUtil from the adapter's mMemberType and three prices, and
 * mMemberType also chooses whether the secondary label shows the group or the original price. A
 * sold-out flag takes precedence over the exchange tag and puts a color filter on the image.
 * mMemberType is adapter state changed only through its setter, which does not refresh rows, so it
 * reaches a card only when that card is bound again.
 */
package com.qualeza.latte.ec.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsLuckyShowAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Defaults to 1, which selects the original-price label; any value above 1 switches to the
     * group-price label, and the same value goes to ShopAuthorUtil for the main price.
     */
    private int mMemberType = 1;


    public GoodsLuckyShowAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        // Only type 8 is mapped to a layout, and convert binds every entity as this card.
        addItemType(8, R.layout.item_goods_lucky_show);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity entity) {

        // Returns before any view is touched, so the card keeps whatever its previous bind left.
        if (EmptyUtils.isEmpty(entity)) return;
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);//商品图片
        TextBoldView tvTagCenter = holder.getView(R.id.ivImg_tag_center);//标签

        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);//当前价格
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);//商品名称
        AppCompatTextView tvShopPrice = holder.getView(R.id.tvShopPrice);//商品原价
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);//副标题
        TagFlowLayout tagFlow = holder.getView(R.id.tagFlow);//标签
        AppCompatTextView savePrice = holder.getView(R.id.savePrice);//省
        AppCompatTextView savePriceZ = holder.getView(R.id.savePrice_z);//赚
        AppCompatTextView tvTagSell = holder.getView(R.id.ivTag_Sell);//热销标签

        String usedTag = entity.getField(CommonOb.MultipleFields.USED_TAG);
        int isCouponConvert = entity.getField(CommonOb.GoodFields.IS_COUPON_CONVERT);
        String mImageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        double shopPrice = entity.getField(CommonOb.GoodFields.SHOP_PRICE);
        double prePrice = entity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double storePrice = entity.getField(CommonOb.GoodFields.STORE_PRICE);
        String sStoreTitleContent = entity.getField(CommonOb.MultipleFields.TITLE);//标题
        String sStoreSubTitleContent = entity.getField(CommonOb.MultipleFields.SUBTITLE);//副标题
        // Platform type and sales flag are read as plain Objects; only the sales flag is checked
        // for emptiness before it is used.
        Object platformType = entity.getField(CommonOb.ExtendFields.EXTEND_9);
        Object isSales = entity.getField(CommonOb.ExtendFields.EXTEND_10);
        // EXTEND_1 ends up as the text of savePrice further down.
        int earnNumber = entity.getField(CommonOb.ExtendFields.EXTEND_1);

        boolean isSalesBoolean = false;
        // The flag is cast to boolean only when non-empty; otherwise it stays false and the
        // hot-sale tag is hidden.
        if (EmptyUtils.isNotEmpty(isSales)) {
            isSalesBoolean = (boolean) isSales;
        }
        // An empty subtitle hides the view instead of blanking it, so the card loses that line.
        if (!EmptyUtils.isEmpty(sStoreSubTitleContent)) {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(sStoreSubTitleContent);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        rootInPlatFormTypeWithImage(mContext, platformType, sStoreTitleContent, tvTitle);


        double shopPrice_byGuessLike = ShopAuthorUtil.getShopPrice_byGuessLike(mMemberType, storePrice, shopPrice, prePrice);
        if (mMemberType > 1) {
            // Worked example: with mMemberType 2 and shopPrice 19.9 this reads "团购 ¥19.9"; with 1
            // and prePrice 20.0 it reads "原价 ¥20.0", because the double is concatenated as is,
            // while the main price goes through TonnyUtil.doubleTrans.
            tvShopPrice.setText("团购 ¥" + shopPrice);
        } else {
            tvShopPrice.setText("原价 ¥" + prePrice);
        }
        tvShopPrice.setVisibility(View.VISIBLE);
        tvPrice.setText("¥ " + TonnyUtil.doubleTrans(shopPrice_byGuessLike));
//        设置价格样式
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);

        //region 您可能会喜欢样式显示
        GlideApp.with(mContext)
                .load(mImageUrl)
                .thumbnail(0.3f)
                .apply(ImageOptionUtils.getNormalOptions()
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 8f), 0, RoundedCornersTransformation.CornerType.TOP))
                )
                .into(ivImage);
        // A usedTag of "0" selects the sold-out look: it replaces the exchange tag and puts a
        // color filter on the product image.
        if (EmptyUtils.isNotEmpty(usedTag) && "0".equals(usedTag)) {
            tvTagCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_ffe8f0));
            tvTagCenter.setText("售空");
            tvTagCenter.setVisibility(View.VISIBLE);
            tvTagCenter.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            ivImage.setColorFilter(Color.parseColor("#80000000"));
        } else {
            // Clearing the filter keeps a recycled card that was sold out from staying filtered;
            // the exchange tag then shows only when IS_COUPON_CONVERT is 1.
            ivImage.clearColorFilter();
            //region 标签显示
            if (isCouponConvert == 1) {
                tvTagCenter.setText("兑换");
                tvTagCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.raduis_l_t_r_b_ec_e3f0fc));
                tvTagCenter.setVisibility(View.VISIBLE);
                tvTagCenter.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_3a9bf5));
            } else {
                tvTagCenter.setVisibility(View.GONE);
            }
            //endregion
        }
        //endregion
        //region 标签处理
        tagFlow.setVisibility(View.GONE);
        //endregion
//        region 两级配置样式显示
        savePrice.setText(String.valueOf(earnNumber));
        if (isSalesBoolean) {
            tvTagSell.setVisibility(View.VISIBLE);
        } else {
            tvTagSell.setVisibility(View.GONE);
        }
        //endregion

        //region 优化首页样式
        ViewGroup.LayoutParams linearParams = holder.itemView.getLayoutParams();
        // The height is reset to wrap content on every bind, overriding whatever the layout or an
        // earlier bind set.
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(linearParams);
        //endregion
    }

    /**
     * 设置标题，平台类型暂不区分
     */
    public static void rootInPlatFormTypeWithImage(Context context, Object
            platformType, String title, AppCompatTextView title_item_view) {
        title_item_view.setText(title);
    }

    public int getmMemberType() {
        return mMemberType;
    }

    public void setmMemberType(int mMemberType) {
        // Only stores the value; cards already on screen show prices for the new member type after
        // they are bound again.
        this.mMemberType = mMemberType;
    }
}
