/*
 * Plays a red-packet opening sequence built from three SVGA assets, then reports completion and
 * closes. Construction decodes the first asset into mSVGAImage and the second into
 * mSVGAImage_Other. When the first finishes, its view is hidden and the second view is shown.
 * Tapping the open control disables it and loads the third asset, played once, into the second
 * view. Each finish of the second view increments count. On the second finish while the popup is
 * showing, the listener is notified and the popup dismisses. Tapping the root also dismisses, and
 * dismissal stops and clears both animations.
 */
package com.qualeza.latte.ec.cart.dialog;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.ec.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 拆红包弹窗
 */
public class RedLuckPop extends BasePopupWindow {

    /**
     * Fired once the open sequence completes, just before the popup dismisses.
     */
    public interface OpenRedListener {
        void openRed();
    }

    private OpenRedListener listener;
    private Context context;

    /**
     * Replaced on every loadAnimation call and set to null on dismiss, so it holds only the most
     * recent parser.
     */
    SVGAParser svgaParser;

    /**
     * 开红包
     */
    SVGAImageView mSVGAImage;

    /**
     * 抽红包，红包打开
     */
    SVGAImageView mSVGAImage_Other;

    /**
     * Counts onFinished events from mSVGAImage_Other. It reaches 2 and is then reset to 0 in the
     * completion branch.
     */
    private int count = 0;

    public RedLuckPop(Context context) {
        super(context);
        this.context = context;
        mSVGAImage = findViewById(R.id.svgaimg);
        mSVGAImage_Other = findViewById(R.id.svgaimg_other);
        View click_open = findViewById(R.id.svga_click);

        mSVGAImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Stopping with the clear flag removes the last frame before the view is hidden,
                // and the second view takes its place.
                mSVGAImage.stopAnimation(true);
                mSVGAImage.setVisibility(View.GONE);
                mSVGAImage_Other.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        mSVGAImage_Other.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                count++;
                // The isShowing guard keeps finishes after dismissal from notifying the listener.
                // For example, a first finish sets count to 1 and nothing happens; a second finish
                // sets it to 2, which re-enables the control, resets the count, notifies the
                // listener and dismisses.
                if (isShowing() && count == 2) {
                    click_open.setEnabled(true);
                    count = 0;
                    if (listener != null) listener.openRed();
                    dismiss();
                }

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });


        // The control is disabled so repeated taps cannot restart the third animation. It is
        // re-enabled only in the completion branch above.
        click_open.setOnClickListener((v) -> {
            click_open.setEnabled(false);
            mSVGAImage_Other.setLoops(1);
            mSVGAImage_Other.setClearsAfterStop(true);
            loadAnimation(mSVGAImage_Other, "fuck_3.svga");
        });

        // Both decodes start here and run asynchronously. Each animation starts playing as soon as
        // its decode completes, regardless of whether its view is visible yet.
        loadAnimation(mSVGAImage, "fuck.svga");
        loadAnimation(mSVGAImage_Other, "fuck_2.svga");

        findViewById(R.id.svga_root).setOnClickListener(
                (v) -> {
                    if(isShowing()) dismiss();
                }
        );


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_luckly_layout);
    }

    /**
     * Decodes the named asset off the caller's flow. On success, the asset is wrapped in a
     * drawable, set on the target view and started. On error, nothing happens, so the view keeps
     * whatever it showed before.
     */
    private void loadAnimation(SVGAImageView targetImg, String resName) {
        svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets(resName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                targetImg.setImageDrawable(drawable);
                targetImg.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    public void setListener(OpenRedListener listener) {
        this.listener = listener;
    }

    /**
     * Stops and clears both views before the base dismissal runs, so no animation keeps playing
     * after the popup closes.
     */
    @Override
    public void onDismiss() {
        mSVGAImage.stopAnimation();
        mSVGAImage_Other.stopAnimation();
        mSVGAImage.clearAnimation();
        mSVGAImage_Other.clearAnimation();
        svgaParser = null;
        super.onDismiss();
    }
}
