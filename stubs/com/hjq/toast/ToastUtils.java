// Stands in for hjq Toast's ToastUtils (com.hjq.toast), which no registry serves.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApp;
    private static Toast sToast;

    private ToastUtils() {
    }

    /** Call on the main thread, as Application.onCreate does. */
    public static void init(Application application) {
        sApp = application;
        sToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
    }

    public static Toast getToast() {
        return sToast;
    }

    /** Shows the text, replacing the toast on screen; works from any thread. */
    public static void show(CharSequence text) {
        if (sApp == null) {
            return;
        }
        Runnable r = () -> {
            sToast.cancel();
            sToast = Toast.makeText(sApp, text, Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
