/*
 * Popup for new users that shows a drawable passed in by the caller in its top image view, and
 * reports taps on that image through an optional listener.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 新用户优惠券
 */
public class IndexCouponNewAccountWindow extends BasePopupWindow {

    OnPicClickListener mListener;
    public interface OnPicClickListener {
        void onClick();
    }

    /**
     * This can be called after construction, because the click handler reads the field when the
     * tap happens, so the listener set most recently is the one notified.
     */
    public void setListener(OnPicClickListener mListener){
        this.mListener= mListener;
    }
    public IndexCouponNewAccountWindow(Context context, Drawable drawable) {
        super(context);
        AppCompatImageView imageView =findViewById(R.id.ivTop);
        GlideApp.with(context)
                .load(drawable)
                .apply(ImageOptionUtils.getNormalOptions())
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called, or after it is set to null, are ignored.
                if(mListener!=null)mListener.onClick();

            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_coupon_new_account);
    }

}
