/*
 * Adapts ItemTouchHelper callbacks to a two-method listener, passing on the adapter positions of
 * dragged and swiped rows; with no listener set, events are accepted and dropped.
 */
package com.qualeza.latte.ec.config;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe of list rows, handed to the listener (the adapter).
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    public interface OnItemTouchListener {
        void onSwiped(int adapterPosition);

        void onMove(int fromPosition, int toPosition);
    }

    private OnItemTouchListener mListener;

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed in all four directions and the swipe flags are 0, so these flags start
        // no swipe.
        final int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (mListener != null) {
            mListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper the move took place, so the listener must move the
        // item in the adapter's data and notify it, or the rows and data fall out of step.
        // Positions can be RecyclerView.NO_POSITION (-1) during a layout change.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) {
            mListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }
}
