/*
 * Popup base class whose height is fixed at 80% of the height from AppUtil.getHeight. Subclasses
 * add their network calls to mCalls, and dismiss cancels any that are still active. Example: a
 * height of 2000 gives 1600.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;

import com.qualeza.latte.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public abstract class BaseHeightPopWindow extends BasePopupWindow {
    public List<Call> mCalls = new ArrayList<>();

    public BaseHeightPopWindow(Context context) {
        super(context);
        int height = AppUtil.getHeight(context);

        setHeight((int) (height * 0.8));
    }

    @Override
    public void dismiss() {
        // Calls already cancelled are skipped; the list itself is not cleared.
        for (Call call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }

        super.dismiss();

    }
}
