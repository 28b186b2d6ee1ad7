/*
 * Factory methods that return Glide RequestOptions presets: center-cropped, avatar, fit-inside,
 * blurred, rounded-corner and circular. Every preset prefers RGB_565 decoding, two bytes per pixel
 * instead of four with no alpha, and caches the transformed result on disk with
 * DiskCacheStrategy.RESOURCE. Each call builds a new options object. Placeholders are
 * core_icon_default or core_icon_default_avatar; the blur preset has none.
 */
package com.qualeza.latte.util;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotix.latte.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageOptionUtils {

    /**
     * 中心截取显示
     *
     * @return
     */
    public static RequestOptions getNormalOptions() {
        return new RequestOptions()
            .format( DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .placeholder(R.mipmap.core_icon_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * 默认头像展示使用
     *
     * @return
     */
    public static RequestOptions getNormalAvatorOptions() {
        // The same look as getNormalOptions apart from the avatar placeholder.
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.core_icon_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * 适用于宽图展示，完整显示在控件内
     *
     * @return
     */
    public static RequestOptions getWidthOptions() {
        // centerInside scales a larger image down until it fits whole in the view without cropping
        // and leaves a smaller one at its own size.
        return new RequestOptions()
            .format( DecodeFormat.PREFER_RGB_565)
            .placeholder(R.mipmap.core_icon_default)
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }


    /**
     * 毛玻璃背景
     *
     * @return
     */
    public static RequestOptions blur() {
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(12, 1)));

    }

    /**
     * 得到圆角化的图片
     * 设置圆角和默认占位图
     *
     * @return
     */
    public static RequestOptions getRoundOptions(int roundSize) {
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(new CenterCrop(),new RoundedCorners(roundSize))
                .placeholder(R.mipmap.core_icon_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    }

    /**
     * 得到圆形的图片
     *
     * @return
     */
    public static RequestOptions getCircleAvatarOptions() {
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.core_icon_default_avatar)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    }
}
