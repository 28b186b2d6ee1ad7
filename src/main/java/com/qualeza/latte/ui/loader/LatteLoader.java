/*
 * A single shared LatteLoader shows a new non-cancelable ProgressBar dialog for each showLoading
 * call and keeps every one in a list. stopLoading dismisses all dialogs in that list and empties
 * it, so two showLoading calls show two dialogs and one stopLoading closes both.
 */
package com.qualeza.latte.ui.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.qualeza.latte.ui.R;

import java.util.ArrayList;

/**
 * The loading dialog: a spinner over the screen until stopLoading. One shared instance, so every
 * caller stops what any caller showed.
 */
public final class LatteLoader {
    private static final LatteLoader INSTANCE = new LatteLoader();
    private final ArrayList<Dialog> LOADERS = new ArrayList<>();

    /**
     * Returns the shared instance on every call, not a new one.
     */
    public static LatteLoader newInstace() {
        return INSTANCE;
    }

    /**
     * Shows nothing unless context is a running activity (a dialog needs its window).
     */
    public void showLoading(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.latte_loader_dialog);
        dialog.setContentView(new ProgressBar(context));
        // The back key and outside taps do not close it, so only stopLoading does.
        dialog.setCancelable(false);
        LOADERS.add(dialog);
        dialog.show();
    }

    public void showLoadingWebview(Context context) {
        showLoading(context);
    }

    public void stopLoading() {
        // Dialogs already closed some other way are skipped; afterwards every entry is dropped.
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }
}
