/*
 * Creates a white vertical LinearLayout as the popup content and fills it with one centred text
 * row per TimeChooseBean, in list order. Tapping a row passes its index and bean to the listener,
 * if one is set, and then dismisses the popup.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeza.latte.ec.bean.TimeChooseBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A drop-down list of time ranges; a tap reports the chosen one and closes.
 */
public class TimeChooseWindow extends BasePopupWindow {

    public interface onItemClickListener {
        void onItemClick(int pos, TimeChooseBean bean);
    }

    private onItemClickListener mListener;

    public TimeChooseWindow(Context context, List<TimeChooseBean> contents) {
        super(context);
        // The cast relies on onCreateContentView returning a LinearLayout.
        final LinearLayout list = (LinearLayout) getContentView();
        // A null list is treated as empty, which leaves an empty popup.
        final int size = contents == null ? 0 : contents.size();
        for (int i = 0; i < size; i++) {
            final int pos = i;
            final TimeChooseBean bean = contents.get(i);
            final TextView item = new TextView(context);
            item.setText(bean.getValue());
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so setListener may be called after
                // construction.
                if (mListener != null) {
                    mListener.onItemClick(pos, bean);
                }
                dismiss();
            });
            list.addView(item);
        }
    }

    public void setListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateContentView() {
        final LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        return list;
    }
}
