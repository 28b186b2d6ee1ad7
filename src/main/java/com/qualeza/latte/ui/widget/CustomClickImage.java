/*
 * An image view that maps a tap from view pixels into the picture's own pixel size and looks for a
 * matching rectangle among its regions. initArray supplies the regions and the picture size. On
 * ACTION_UP the first region that holds the point goes to the listener with its index. The touch
 * result is arranged so that the view still gets the up event when a listener is set.
 */
package com.qualeza.latte.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

/**
 * An image with tap regions: each region (EXTEND_1..4 = left, top, width, height, in the image's
 * own size) reports its entity when tapped.
 */
public class CustomClickImage extends AppCompatImageView {

    public interface OnBodyClickListener {
        void onBodyClick(int position, MultipleItemEntity entity);
    }

    /**
     * The caller's list is stored as given, so later changes to that list change which regions
     * respond.
     */
    private List<MultipleItemEntity> mRegions;
    private int mImageWidth;
    private int mImageHeight;
    private OnBodyClickListener mListener;

    public CustomClickImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * imageWidth and imageHeight are the picture's full size, in the same units as the region
     * fields. All of them must be above zero for any tap to be matched.
     */
    public void initArray(List<MultipleItemEntity> regions, int imageWidth, int imageHeight) {
        mRegions = regions;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public void setOnBodyClickListener(OnBodyClickListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without regions or a listener, or with any size at zero, the mapping is skipped, and the
        // zero checks also keep the scaling below from dividing by zero.
        if (event.getAction() == MotionEvent.ACTION_UP && mRegions != null && mListener != null
                && mImageWidth > 0 && mImageHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            // The view point is scaled into picture units. For example, with a picture 1080 wide
            // in a view 540 wide, a tap at x 100 becomes 200.
            final float x = event.getX() * mImageWidth / getWidth();
            final float y = event.getY() * mImageHeight / getHeight();
            // The regions are checked in list order and the first hit wins, so where regions
            // overlap the earlier one gets the tap.
            for (int i = 0; i < mRegions.size(); i++) {
                final MultipleItemEntity r = mRegions.get(i);
                final int left = r.getField(CommonOb.ExtendFields.EXTEND_1);
                final int top = r.getField(CommonOb.ExtendFields.EXTEND_2);
                final int width = r.getField(CommonOb.ExtendFields.EXTEND_3);
                final int height = r.getField(CommonOb.ExtendFields.EXTEND_4);
                // The box is half-open: left and top are inside, while left + width and top +
                // height are not.
                if (x >= left && x < left + width && y >= top && y < top + height) {
                    mListener.onBodyClick(i, r);
                    return true;
                }
            }
        }
        // Returning true on ACTION_DOWN when a listener is set makes the view the gesture's target
        // even if it is not clickable. Without it, the later ACTION_UP that the mapping needs
        // would never arrive.
        return super.onTouchEvent(event)
                || (event.getAction() == MotionEvent.ACTION_DOWN && mListener != null);
    }
}
