/*
 * Popup that shows a picture from a URL, sized against a 750-pixel design width in the same way as
 * the coupon popup, and leads into a game screen. Tapping the picture closes the popup and calls
 * NavigationUtil.goToLuckyDrawGame with the game id and name given to the constructor. Tapping
 * layoutItem only closes it.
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
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ui.image.GlideApp;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class IndexLatteryPop extends BasePopupWindow {

    private static final String TAG = "IndexLatteryPop";

    public IndexLatteryPop(Context context, String pic, String gameName, String gameId) {
        super(context);
        AppCompatImageView imageView = findViewById(R.id.imageView);

        // Glide downloads the file first so that its size and MIME type can be read before
        // choosing how to display it.
        Glide.with(context).downloadOnly().load(pic).into(new FileTarget() {
            @Override
            public void onResourceReady(File file, Transition<? super File> transition) {
                super.onResourceReady(file, transition);
                String filePath = file.getPath();//文件绝地址
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the header is read; afterwards outWidth and outHeight hold the picture's
                // pixel size.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                String mimeType = options.outMimeType;
                int picWidth = options.outWidth;
                int picHeight = options.outHeight;

                int screenWidth = ScreenUtils.getScreenWidth();
                // For example, a 750-pixel-wide picture on a 1080-pixel screen gives 750 * 1080 /
                // 750 = 1080, the full screen width.
                int width = picWidth * screenWidth / 750;
                // Height scales by the same factor, so the picture keeps its aspect ratio.
                int height = picHeight * screenWidth / 750;

                if (isGif(mimeType)) {
                    //gif
                    GlideApp
                            .with(context)
                            .load(pic)
                            .override(width, height)
                            .into(imageView);
                } else {
                    try {
                        // A non-positive width means the bounds were not read, so no size override
                        // is applied.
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

        imageView.setOnClickListener(view -> {
            // The popup is dismissed first, then navigation starts, with an empty string as the
            // first argument followed by the id and name from the constructor.
            dismiss();
            NavigationUtil.goToLuckyDrawGame("", gameId, gameName);
        });

        // Taps on layoutItem close the popup without navigating; taps on the picture are handled
        // above.
        findViewById(R.id.layoutItem).setOnClickListener(view -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_lattery);
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }
}
