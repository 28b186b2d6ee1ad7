/*
 * Coupon popup whose top image comes from a URL. Glide first downloads the file, its bounds are
 * read without decoding pixels, and the image is then shown scaled to the screen width against a
 * 750-pixel design width. GIFs are reloaded from the URL, while other formats load from the
 * downloaded file. The close icon dismisses the popup, and taps on the image go to the optional
 * listener.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cc.shinichi.library.glide.FileTarget;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.joanzapata.iconify.widget.IconTextView;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class IndexCouponWindow extends BasePopupWindow {

    OnPicClickListener mListener;

    public void setListener(OnPicClickListener mListener) {
        this.mListener = mListener;
    }

    public IndexCouponWindow(Context context, String pic) {
        super(context);
        IconTextView ivClose = findViewById(R.id.ivClose);
        AppCompatImageView imageView = findViewById(R.id.ivTop);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The download is asynchronous, so the image view stays empty until onResourceReady runs;
        // the tap listener below is attached whether or not loading succeeds.
        Glide.with(context).downloadOnly().load(pic).into(new FileTarget() {
            @Override
            public void onResourceReady(File file, Transition<? super File> transition) {
                super.onResourceReady(file, transition);
                String filePath = file.getPath();//文件绝地址
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This is a bounds-only decode: it fills outWidth, outHeight and outMimeType
                // without allocating a bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                String mimeType = options.outMimeType;
                int picWidth = options.outWidth;
                int picHeight = options.outHeight;

                int screenWidth = ScreenUtils.getScreenWidth();
                // Converts design pixels to screen pixels; for a 600-pixel-wide picture on a
                // 1080-pixel screen, 600 * 1080 / 750 = 864.
                int width = picWidth * screenWidth / 750;
                // Uses the same screen-to-design ratio as the width, so the aspect ratio is kept.
                int height = picHeight * screenWidth / 750;

                // Only the exact strings image/gif or image/GIF count as GIF, and this branch
                // loads the original URL rather than the downloaded file.
                if (isGif(mimeType)) {
                    //gif
                    GlideApp
                            .with(context)
                            .load(pic)
                            .override(width, height)
                            .into(imageView);
                } else {
                    try {
                        // When the bounds could not be read, the width is not positive, so the
                        // file is shown at its natural size with no override.
                        if (width > 0) {
                            GlideApp
                                    .with(context)
                                    .load(file)
                                    .override(width, height)
                                    .into(imageView);
                        } else {
                            GlideApp
                                    .with(context)
                                    .load(file)
                                    .into(imageView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick();

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_coupon);
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    public interface OnPicClickListener {
        void onClick();
    }

}
