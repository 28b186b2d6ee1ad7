/*
 * Two-button popup. The continue button calls StopListener.backKeep and the stop button calls
 * stopKeep. With no listener set, clicks do nothing, and neither click dismisses the popup by
 * itself.
 */
package com.qualeza.latte.ec.message.dialog;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.ec.R;

import razerdp.basepopup.BasePopupWindow;

public class ServiceKeepPop extends BasePopupWindow {
    private Context mContext;
    private StopListener listener;

    public ServiceKeepPop(Context context) {
        super(context);
        mContext = context;

        // The listener is read when the click happens, so setListener may be called after
        // construction.
        findViewById(R.id.dialog_service_continue).setOnClickListener(view -> {
            if (listener != null) {
                listener.backKeep();
            }
        });

        findViewById(R.id.dialog_service_stop).setOnClickListener(view -> {
            if (listener != null) {
                listener.stopKeep();
            }
        });


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_service_keep_layout);
    }

    public void setListener(StopListener listener) {
        this.listener = listener;
    }

    public interface StopListener {
        void backKeep();

        void stopKeep();

    }

}
