/*
 * Binds one recommended-goods row: a rounded thumbnail, fixed labels, prices, a title split across
 * two text views, and two click targets. The split needs the title view's measured width, so
 * convert defers it to a pre-draw listener. The listener is kept in the view's tag under
 * R.id.tvGoodTitle, which lets a later bind of the recycled row remove a split that has not run
 * yet. getLineMaxNumber estimates how many characters fit on one line from the average glyph
 * width. A cart click posts an EventBus event only when status is 10; a click on the info area
 * opens "/good/detail" with the numeric id.
 */
package com.qualeza.latte.ec.good.adapter;

import android.text.TextPaint;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class GoodsSelectItemAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    public GoodsSelectItemAdapter(int layoutId, List<MultipleItemEntity> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity multipleItemEntity) {
        if (EmptyUtils.isEmpty(multipleItemEntity))return;

        final String id =  multipleItemEntity.getField(CommonOb.CommonFields.ID);

        final int status = multipleItemEntity.getField(CommonOb.MultipleFields.STATUS);

        final AppCompatImageView ivGoodThumb = holder.getView(R.id.ivGoodThumb);
        final AppCompatTextView tvSavePriceZ =  holder.getView(R.id.savePrice_z);
        final AppCompatTextView tvSavePrice =  holder.getView(R.id.tvSavePrice);
        final AppCompatTextView tvGoodTitle =  holder.getView(R.id.tvGoodTitle);
        final AppCompatTextView tvGoodTitleOther =  holder.getView(R.id.tvGoodTitle_ohter);
        final AppCompatTextView tvPrice =  holder.getView(R.id.tvPrice);
        final AppCompatTextView tvPriceOral =  holder.getView(R.id.tvPrice_oral);

        final String imageurl = multipleItemEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
        // The corner radius passed to the round options is 4pt converted to pixels for the current
        // screen.
        Glide.with(mContext)
                .load( imageurl)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext,4)))
                .into(ivGoodThumb);

        tvSavePriceZ.setText("精选");
        tvSavePrice.setText("搭配价");

        final String title = multipleItemEntity.getField(CommonOb.CommonFields.TITLE);
        // Clears the second title line first so a recycled row never shows the tail of the
        // previous item's title.
        tvGoodTitleOther.setText("");
        // A listener left by an earlier bind of this view would otherwise later write the old
        // title over the new one.
        final Object pending = tvGoodTitle.getTag(R.id.tvGoodTitle);
        if (pending instanceof ViewTreeObserver.OnPreDrawListener) {
            tvGoodTitle.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) pending);
            tvGoodTitle.setTag(R.id.tvGoodTitle, null);
        }
        if (EmptyUtils.isNotEmpty(title)) {
            // Width is only known after measure, so the split runs in a pre-draw listener; it is
            // removed once the split has run, or when the row is bound again.
            final ViewTreeObserver.OnPreDrawListener splitTitle = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Before layout the measured width is 0, so maxLine is 0 and the listener stays
                // registered to try again on the next frame.
                int maxLine = getLineMaxNumber(title, tvGoodTitleOther.getPaint(), tvGoodTitle.getMeasuredWidth());
                if (maxLine > 0) {
                    tvGoodTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    tvGoodTitle.setTag(R.id.tvGoodTitle, null);
                    if (EmptyUtils.isNotEmpty(title)) {
                        // Example: with a 20-character title and maxLine 12, the first view gets
                        // indices 0 to 11 and the second gets indices 11 to 19, because title2
                        // starts at maxLine - 1.
                        if (title.length() > maxLine) {
                            final String title1 = title.substring(0, maxLine);
                            final String title2 = title.substring(maxLine - 1);
                            if (EmptyUtils.isNotEmpty(title1)) {
                                tvGoodTitle.setText(title1);
                            }
                            if (EmptyUtils.isNotEmpty(title2)) {
                                tvGoodTitleOther.setText(title2);
                            }
                        } else if (EmptyUtils.isNotEmpty(title)) {
                            tvGoodTitle.setText(title);
                        }
                    }
                }
                // Returning true lets the current frame draw.
                return true;
            }
            };
            // Stored before registering, so the next bind of this row can find and remove it.
            tvGoodTitle.setTag(R.id.tvGoodTitle, splitTitle);
            tvGoodTitle.getViewTreeObserver().addOnPreDrawListener(splitTitle);
        }

        final String shopPrice = multipleItemEntity.getField(CommonOb.GoodFields.SHOP_PRICE);
        final String originalPrice = multipleItemEntity.getField(CommonOb.GoodFields.ORIGINAL_PRICE);

        tvPrice.setText("¥" + shopPrice);
        TonnyUtil.tonnyShopCartMoneyStyle(mContext, tvPrice);

        // The original price is prefixed with a label chosen from the stored member type.
        tvPriceOral.setText(ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(DataBaseUtil.getMemberType()) + originalPrice);

        holder.getView(R.id.goods_select_cart_click).setOnClickListener(v -> {
            // Only status 10 lets the item be added; any other status shows a toast instead.
            if (status == 10) {
                EventBus.getDefault().post(new MessageEvent<>(RxBusAction.ADD_RECOMMEND_CARD, multipleItemEntity));
            } else {
                ToastUtils.show("商品准备中~");
            }
        });

        holder.getView(R.id.layoutGoodInfo).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/good/detail")
                    .withInt("id", Integer.valueOf(id))
                    .navigation();
        });
    }

    /**
     * Divides the text's total measured width by its length to get an average character width,
     * then fits that into the line. Example: 300px over 20 characters gives 15px each, so a 180px
     * line returns 12. Returns 0 for empty text or for a line narrower than one average character.
     */
    private int getLineMaxNumber(String text, TextPaint paint, float lineWidth) {
        if (EmptyUtils.isEmpty(text))
            return 0;

        final float width = lineWidth;
        float textSize = paint.measureText(text);
        float onceSize = textSize / text.length();

        return (int) (width / onceSize);
    }


}
