/*
 * Binds rows of a goods list. Each row shows a cropped, rounded thumbnail, a title that gets an
 * extra tag when the credit flag is 1, a current price, a second price line and a delete control.
 * Both prices come from ShopAuthorUtil helpers that receive the adapter's member type along with
 * the item's prices. Taps on the content area go to the base adapter's child-click listener. Taps
 * on the right-hand view go to the OnItemDeleteClick callback with the row position and goods ID.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineCollectAdapter extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Member level passed to every price helper call. It starts at 1 and is read fresh on each
     * bind, so rows already on screen keep prices from the old value until they are rebound.
     */
    private int mMemberType = 1;

    /**
     * Optional callback for the delete control; while it is null, taps on that control do nothing.
     */
    private OnItemDeleteClick mDeleteClick;

    public void setDeleteClick(OnItemDeleteClick deleteClick) {
        this.mDeleteClick = deleteClick;
    }

    public MineCollectAdapter(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        final AppCompatImageView imageView = holder.getView(R.id.ivImage);
        final AppCompatTextView app_txt_title = holder.getView(R.id.tvTitle);
        final AppCompatTextView split_line = holder.getView(R.id.split);
        final AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        final AppCompatTextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        final ConstraintLayout content = holder.getView(R.id.content);

        // Only the row at layout position 0 shows the split line. The else branch resets it
        // because row views are recycled.
        if (holder.getLayoutPosition() == 0) {
            split_line.setVisibility(View.VISIBLE);
        } else {
            split_line.setVisibility(View.GONE);
        }

        final String thumb = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String title = item.getField(CommonOb.MultipleFields.TITLE);
        // These numeric fields are unboxed into primitives, so each item must hold a value for
        // every one of them.
        final double shopPrice = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        final double originalPrice = item.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        final double storePrice = item.getField(CommonOb.GoodFields.STORE_PRICE);
        final int isOrder = item.getField(CommonOb.MultipleFields.STATUS);
        final int goodId = item.getField(CommonOb.MultipleFields.GOODS_ID);

        // The thumbnail size is 80 pt converted to pixels. That same pixel value fills all four
        // placeholders of the crop suffix resource, which is appended to the image URL.
        int width = AutoSizeUtils.pt2px(mContext, 80);
        String infoUrl = String.format(mContext.getString(R.string.String_image_url_crop_info), width, width, width, width);
        GlideApp.with(mContext)
                .load(thumb + infoUrl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(imageView);

        //商品价金钱样式
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);

        int isCredit = item.getField(CommonOb.GoodFields.IS_CREDIT);
        if (isCredit == 1) {
            TonnyUtil.addTagBySpecial(app_txt_title, title, "先用后付");
        } else {
            app_txt_title.setText(title);
        }

        holder.addOnClickListener(R.id.content);
        // The listener is replaced on each bind, and the position is read when the click happens,
        // so after inserts or removals the callback gets the row's current position. The goods ID
        // is fixed at bind time.
        holder.getView(R.id.right).setOnClickListener(v -> {
            if (mDeleteClick != null) {
                mDeleteClick.onDelete(holder.getLayoutPosition(), goodId);
            }
        });

        final String h5MarketPrice = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(getMemberType());
        final double afterDiscountPrice = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), storePrice, shopPrice, originalPrice);
        tvMarketPrice.setText(h5MarketPrice + "¥ " + TonnyUtil.doubleTrans(ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), storePrice, shopPrice, originalPrice)));
        tvPrice.setText("¥" + TonnyUtil.doubleTrans(afterDiscountPrice));
        tvMarketPrice.setVisibility(View.VISIBLE);
    }

    public interface OnItemDeleteClick {
        void onDelete(int position, int id);
    }

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }
}
