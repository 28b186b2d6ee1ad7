/*
 * Binds one returned-goods row. It reads the title, subtitle, price, quantity and image URL from a
 * MultipleItemEntity, loads a rounded thumbnail with a crop suffix added to its URL, and fills the
 * text views. Whether the title carries a payment tag depends only on whether the entity contains
 * an IS_CREDIT key. Empty entities are skipped entirely, so the views keep whatever the recycled
 * holder last showed.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.TagTextView;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @des: 退货商品列表适配器
 */
public class OrderReturnGoodListAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public OrderReturnGoodListAdapter(int layoutResId, List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        // Returning early leaves the recycled views untouched rather than clearing them.
        if (EmptyUtils.isEmpty(item)) return;

        AppCompatImageView ivImage = helper.getView(R.id.item_return_img);
        TagTextView tvTitle = helper.getView(R.id.item_return_title);
        AppCompatTextView tvSubTitle = helper.getView(R.id.item_return_sub);
        AppCompatTextView tvPrice = helper.getView(R.id.item_return_price);
        AppCompatTextView tvNumber = helper.getView(R.id.item_return_number);

        String title = item.getField(CommonOb.CommonFields.TITLE);
        String subTitle = item.getField(CommonOb.CommonFields.SUBTITLE);
        String price = item.getField(CommonOb.CommonFields.PRICE);
        // The value is unboxed to int, so the entity must hold a non-null Integer under NUMBER or
        // this line throws.
        int number = item.getField(CommonOb.CommonFields.NUMBER);
        String picImg = item.getField(CommonOb.MultipleFields.IMAGE_URL);

        int defaultSize = AutoSizeUtils.pt2px(mContext, 80);
        String cropUrl = mContext.getString(R.string.String_image_url_crop_info);
        // The string resource is a format filled with the 80pt size, converted to pixels, in all
        // four slots. The result is appended directly to the raw image URL below.
        String cropInfo = String.format(cropUrl, defaultSize, defaultSize, defaultSize, defaultSize);

        GlideApp.with(mContext)
                .load(picImg + cropInfo)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                .into(ivImage);

        // 带有IS_CREDIT字段时，标题附带支付方式标签
        if (item.containsKey(CommonOb.GoodFields.IS_CREDIT)) {
            // The cast requires an Integer under IS_CREDIT. An empty list is passed as the third
            // argument.
            tvTitle.setContentAndTagWithPay(title, (Integer) item.getField(CommonOb.GoodFields.IS_CREDIT), new ArrayList<>());
        } else {
            tvTitle.setText(title);
        }

        // The subtitle is only written when it is non-empty, so a row whose subtitle is empty
        // keeps whatever text its view already had.
        if (EmptyUtils.isNotEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        }
        // The price string goes through PayUtil.formatToNumber with 2 before the ¥ prefix is
        // added.
        tvPrice.setText("¥" + PayUtil.formatToNumber(price, 2));
        tvNumber.setText("x" + number);
    }
}
