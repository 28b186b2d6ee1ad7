/*
 * Builds the page views of a banner: each item becomes a full-size image view whose picture Glide
 * loads from the item's image URL. The two-int constructor sets a target size that is appended to
 * the URL through a formatted string resource. The no-argument constructor leaves both sizes at
 * zero, so URLs go unchanged. An optional extend field on the item picks square or rounded
 * corners.
 */
package com.qualeza.latte.ec.config.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.ms.banner.holder.BannerViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomViewHolder implements BannerViewHolder<MultiItemEntity> {
    private int width;
    private int height;

    public CustomViewHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public CustomViewHolder() {
    }

    @Override
    public View createView(Context context, int position, MultiItemEntity data) {
        AppCompatImageView view = new AppCompatImageView(context);
        // -1 is MATCH_PARENT, so the image fills the banner page in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        String imageUrl = "";
        //图片形式：1:直角图片, 其他:圆角图片
        int imageMode = 2;
        // Any other item type keeps the initial URL and mode 2, so it takes the rounded branch.
        if (data instanceof MultipleItemEntity) {
            final MultipleItemEntity entity = (MultipleItemEntity) data;
            imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
            if (entity.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                imageMode = entity.getField(CommonOb.ExtendFields.EXTEND_1);
            }
        }
        // Both sizes must be nonzero, so width 300 with height 0 adds no suffix. The resource is
        // filled as width, height, width, height.
        if (width != 0 && height != 0) {
            imageUrl += String.format(context.getString(R.string.String_image_url_crop_info), width, height, width, height);
        }
        if (imageMode == 1) {
            GlideApp.with(context).load(imageUrl)
                    .apply(ImageOptionUtils.getNormalOptions())
                    .into(view);
        } else {
            // The corner radius is 8 pt converted to pixels for the current screen, added on top
            // of the shared normal options.
            GlideApp.with(context).load(imageUrl)
                    .apply(ImageOptionUtils.getNormalOptions()
                            .transform(new RoundedCorners(AutoSizeUtils.pt2px(context,8f))))
                    .into(view);
        }
        return view;
    }
}
