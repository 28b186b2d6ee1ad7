/*
 * Popup that shows a QR bitmap, loaded through Glide, with a close icon that dismisses it. A long
 * press on the image hands the same bitmap back to the listener given at construction.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.joanzapata.iconify.widget.IconTextView;

import razerdp.basepopup.BasePopupWindow;

public class MineQrPop extends BasePopupWindow {
    /**
     * May be null. The long press is then still consumed, but nothing else happens.
     */
    OnLongClickListener mListener;

    public MineQrPop(Context context, Bitmap url, OnLongClickListener listener) {
        super(context);
        mListener = listener;
        AppCompatImageView ivImage = findViewById(R.id.ivImage);
        IconTextView ivClose = findViewById(R.id.ivClose);
        GlideApp.with(context).load(url).into(ivImage);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(mListener!=null){
                    mListener.onClick(url);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_mine_qr);
    }

    /**
     * Callback invoked on long press with the displayed bitmap.
     */
    public interface OnLongClickListener{
        void onClick(Bitmap bitmap);
    }
}
