/*
 * Shows a popup holding a single image, with its close icon hidden. The constructor sizes the
 * image in 295 by 432 pt proportions, loads the given drawable into it, and forwards taps on the
 * image to the listener set through setListener.
 */
package com.qualeza.latte.ec.shop.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class ShopStorePop extends BasePopupWindow {

    public void setListener(OnPicClickListener listener) {
        this.mListener = listener;
    }

    /**
     * May stay null, in which case taps on the image are ignored.
     */
    OnPicClickListener mListener;
    public ShopStorePop(Context context, Drawable drawable) {
        super(context);
        IconTextView ivClose = (IconTextView) findViewById(R.id.ivClose);
        AppCompatImageView ivPop = (AppCompatImageView) findViewById(R.id.ivTop);
        ViewGroup.LayoutParams params = ivPop.getLayoutParams();
        params.width = AutoSizeUtils.pt2px(context, 295);
        // The height keeps the 295:432 ratio of the pixel width. Multiplying before dividing keeps
        // integer precision: a width of 590 px gives 590*432/295 = 864 px.
        params.height =params.width*432/295;
        // FIT_XY stretches the drawable to exactly these bounds.
        ivPop.setScaleType(ImageView.ScaleType.FIT_XY);
        ivClose.setVisibility(View.GONE);
        GlideApp.with(context).load(drawable).apply(ImageOptionUtils.getNormalOptions()).into(ivPop);
        // mListener is read at click time, so a listener set after construction still applies.
        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_index_coupon);
    }

    public interface OnPicClickListener{
        void onClick();
    }
}
