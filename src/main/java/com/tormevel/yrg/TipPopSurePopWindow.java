/*
 * Shows a two-button confirmation popup that touching outside cannot dismiss. Disable closes it
 * and posts a "disable_tip" event on the default EventBus. Agree closes it and calls the listener
 * given to setOnShowTopInterface.
 */
package com.tormevel.yrg;

import android.content.Context;
import android.view.View;

import com.qualeza.latte.app.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class TipPopSurePopWindow extends BasePopupWindow {

    private Context mContext;
    private onShowTopInterface onShowTopInterface;

    public TipPopSurePopWindow(Context context) {
        super(context);
        mContext = context;
        setAllowDismissWhenTouchOutside(false);
        initView();
    }

    private void initView() {
        // The event is posted even when the popup was not showing at the click.
        findViewById(R.id.tip_disable).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
            EventBus.getDefault().post(new MessageEvent<>("disable_tip", ""));
        });
        findViewById(R.id.tip_agree).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
                // showTop runs only when the popup was showing at the click and a listener has
                // been set.
                if (onShowTopInterface != null) {
                    onShowTopInterface.showTop();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.tip_double_sure_dialog_layout);
    }

    public void setOnShowTopInterface(TipPopSurePopWindow.onShowTopInterface onShowTopInterface) {
        this.onShowTopInterface = onShowTopInterface;
    }

    public interface onShowTopInterface {
        void showTop();
    }


}
