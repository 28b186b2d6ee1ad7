/*
 * Binds goods rows in a goods-service pop-up list, each showing a rounded, size-cropped thumbnail,
 * a title and the SHOP_PRICE value prefixed with "¥". Construction through the constructor or
 * create runs init, which registers the single row layout. memberType holds a caller-set value
 * that defaults to 1.
 */
package com.qualeza.latte.ec.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderGoodsServiceAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {


    public OrderGoodsServiceAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    public static OrderGoodsServiceAdapter create(List<MultipleItemEntity> data) {
        return new OrderGoodsServiceAdapter(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {

        // An empty entity skips binding, leaving the recycled views as they were.
        if (EmptyUtils.isEmpty(item)) {
            return;
        }


        String title = item.getField(CommonOb.CommonFields.TITLE);
        String imageUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        double mPrice = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        double oPrice = item.getField(CommonOb.GoodFields.STORE_PRICE);

        final AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        final AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);
        final AppCompatTextView tvFree = holder.getView(R.id.tvFree);

        //圆角图片
        int size = AutoSizeUtils.pt2px(mContext, 70f);
        // The crop-info string resource is formatted with four copies of size, the 70pt thumbnail
        // side in pixels, and appended to imageUrl. Glide then rounds the corners by 4pt.
        final String IMAGE_PARAMS = String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info), size, size, size, size);
        GlideApp.with(mContext).load(imageUrl + IMAGE_PARAMS).
                apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4f))).
                into(ivImage);
        // Title and price are written only when non-empty, so a recycled row keeps its earlier
        // text when these fields are missing.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(mPrice)) {
            tvFree.setText("¥" + mPrice);
        }


    }

    /**
     * Only item type 15 is mapped to a layout, so every entity given to this adapter must report
     * that type.
     */
    private void init() {
        addItemType(15, R.layout.pop_goods_service_layout);
    }


    private int memberType = 1;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
