/*
 * Shows one remote image per row in one of three layouts. Each layout has a fixed target width,
 * and the height is scaled to keep the source image's aspect ratio. convert sends all three types
 * to showItemStyle, which reads the URL and the source size from the entity and has Glide load the
 * image at the computed size.
 */
package com.qualeza.latte.ec.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RpMainImgAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    public RpMainImgAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    private void init() {
        addItemType(15151501, R.layout.rp_main_img_style_1);
        addItemType(15151502, R.layout.rp_main_img_style_2);
        addItemType(15151503, R.layout.rp_main_img_style_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) return;
        switch (item.getItemType()) {
            case 15151501:
            case 15151502:
            case 15151503:
                // 图片
                showItemStyle(helper, item);
                break;
            default:
                break;
        }
    }

    private void showItemStyle(BaseViewHolder helper, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item))
            return;
        AppCompatImageView imageView = helper.getView(R.id.rp_item_main_img);
        String imgUrl = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        // EXTEND_14 holds the source height and EXTEND_13 the source width; only their ratio is
        // used.
        int height = item.getField(CommonOb.ExtendFields.EXTEND_14);
        int width = item.getField(CommonOb.ExtendFields.EXTEND_13);
        int itemType = item.getItemType();
        int destWidth;
        // The layouts target widths of 304, 146 and 91pt, converted to pixels; any type other than
        // the first two falls through to 91pt.
        if (itemType == 15151501) {
            destWidth = AutoSizeUtils.pt2px(mContext, 304);
        } else if (itemType == 15151502) {
            destWidth = AutoSizeUtils.pt2px(mContext, 146);
        } else {
            destWidth = AutoSizeUtils.pt2px(mContext, 91);
        }
        // If 304pt converts to 304px, a 600×300 source gives 304 / 600 × 300 = 152px; the cast
        // drops any fraction.
        int destHeight = (int) (destWidth * 1.0f / width * height);
        // override makes Glide decode the image at the computed size rather than at the view's
        // measured size.
        GlideApp.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions().override(destWidth,destHeight))
                .into(imageView);
    }
}
