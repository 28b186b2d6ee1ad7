/*
 * Draws one page of a ConvenientBanner as either a video player or a still image. createView
 * inflates the page and keeps both views in fields, and UpdateUI then shows one and hides the
 * other. Item type 72 plays a video, taking its source from EXTEND_1 and a cover from IMAGE_URL or
 * from the video URL. Other types load IMAGE_URL through Glide, unless EXTEND_14 holds an Integer
 * drawable id.
 */
package com.qualeza.latte.ec.good;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.video.GoodDetailVideoPlayerWithMute;
import com.qualeza.latte.util.EmptyUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodDetailBannerHolder implements Holder<MultipleItemEntity> {

    /**
     * Glide image loads use this constructor Context, while the video path uses the Context passed
     * to UpdateUI.
     */
    private Context mContext;

    public GoodDetailBannerHolder(Context mContext) {

        this.mContext = mContext;

    }

    /**
     * Both views are set by createView and reused by UpdateUI, so UpdateUI must not run before
     * createView.
     */
    private AppCompatImageView mImageView = null;

    private GoodDetailVideoPlayerWithMute mJzvdStd = null;


    @Override
    public View createView(Context context) {

        //效果布局
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_good_banner, null);

        mImageView = view.findViewById(R.id.ivImage);
        mJzvdStd = view.findViewById(R.id.videoplayer);

        return view;

    }

    @Override
    public void UpdateUI(Context context, int position, MultipleItemEntity data) {
        String imageUrl = (String) data.getField(CommonOb.MultipleFields.IMAGE_URL);
        Object holderResId = data.getField(CommonOb.ExtendFields.EXTEND_14);
        data.getField(CommonOb.ExtendFields.EXTEND_1);

        // Item type 72 marks a video page; any other type is shown as a still image.
        if (data.getItemType() == 72) {
            //视频
            String url = "";
            if (data.containsKey(CommonOb.ExtendFields.EXTEND_1)) {
                url = (String) data.getField(CommonOb.ExtendFields.EXTEND_1);
                // With no IMAGE_URL, the cover URL becomes the video URL with a fixed query suffix
                // appended.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = url + "?vframe/jpg/offset/1";
                }

            }

            // Cover corners are rounded by 8pt, converted to pixels.
            mJzvdStd.loadCoverImage(imageUrl, new RequestOptions().transform(new RoundedCorners(AutoSizeUtils.pt2px(context, 8))));
            mImageView.setVisibility(View.GONE);
            mJzvdStd.setVisibility(View.VISIBLE);
            // Plays url when EXTEND_1 supplied one; otherwise imageUrl is used as the source.
            mJzvdStd.setUp(TextUtils.isEmpty(url) ? imageUrl : url, false, "");
        } else {
            mJzvdStd.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);

            // A holderResId that is neither empty nor an Integer loads nothing into the image
            // view.
            if (EmptyUtils.isEmpty(holderResId)) {
                GlideApp.with(mContext)
                        .load(imageUrl)
                        .into(mImageView);

            } else if (holderResId instanceof Integer) {
                GlideApp.with(mContext)
                        .load(ContextCompat.getDrawable(mContext, (int) holderResId))
                        .into(mImageView);
            }

        }

    }

    //设置视频是否静音，true为静音
    private void isOpenVoiceVideo(boolean isOpen) {
        // Passes the flag straight to the player's setMute, so true mutes.
        mJzvdStd.setMute(isOpen);
    }
}
