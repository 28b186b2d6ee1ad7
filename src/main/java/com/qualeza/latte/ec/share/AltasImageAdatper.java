/*
 * Binds each atlas entry to a row of a caller-supplied layout. It loads the image with 5pt rounded
 * corners and shows a selected or add icon depending on the entity's STATUS flag. Clicks on the
 * image and on the icon are registered as child clicks, so the owner's item-child-click listener
 * decides what they do.
 */
package com.qualeza.latte.ec.share;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AltasImageAdatper extends BaseQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public AltasImageAdatper(int layoutResId, @Nullable List<MultipleItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // All binding is delegated to showPicture.
        showPicture(helper, item);
    }

    /**
     * 展示图片
     */
    private void  showPicture(MultipleViewHolder helper, MultipleItemEntity entity) {
        AppCompatImageView mIvImage = helper.getView(R.id.ivImage);
        AppCompatImageView mIvSelect = helper.getView(R.id.ivSelect);
        String url = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
        GlideApp.with(mContext).load(url).apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 5))).into(mIvImage);
        helper.addOnClickListener(R.id.ivImage);
        helper.addOnClickListener(R.id.ivSelect);
        // STATUS is unboxed to a boolean: true shows icon_altas_select and false shows
        // icon_altas_add. Changing the selection therefore means flipping STATUS and rebinding the
        // row.
        boolean isSelect = entity.getField(CommonOb.MultipleFields.STATUS);
        if (isSelect) {
            mIvSelect.setBackgroundResource(R.mipmap.icon_altas_select);
        } else {
            mIvSelect.setBackgroundResource(R.mipmap.icon_altas_add);
        }
        helper.addOnClickListener(R.id.ivSelect);
        helper.addOnClickListener(R.id.ivImage);
    }
}
