/*
 * Runs ShopHomeDelegateV2.saveBitmap only when WRITE_EXTERNAL_STORAGE is held. If the permission
 * is already held, the save runs at once. Otherwise the bitmap is wrapped in a pending request
 * kept in a static field, and the target either shows its rationale or the system permission
 * dialog is opened. The fragment must forward its permission results to
 * onRequestPermissionsResult. That method grants the pending request, or reports a permanent or
 * ordinary denial, and then clears it.
 */
package com.qualeza.latte.ec.shop;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShopHomeDelegateV2PermissionsDispatcher {
    /**
     * This request code is how onRequestPermissionsResult recognises its own results, so other
     * permission requests from the same fragment must use different codes.
     */
    private static final int REQUEST_SAVEBITMAP = 42;

    private static final String[] PERMISSION_SAVEBITMAP = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one save can be pending at a time. A new call that needs the permission replaces any
     * earlier pending bitmap.
     */
    private static GrantableRequest PENDING_SAVEBITMAP;

    private ShopHomeDelegateV2PermissionsDispatcher() {
    }

    static void saveBitmapWithPermissionCheck(ShopHomeDelegateV2 target, Bitmap bitmap) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEBITMAP)) {
            target.saveBitmap(bitmap);
        } else {
            PENDING_SAVEBITMAP = new ShopHomeDelegateV2SaveBitmapPermissionRequest(target, bitmap);
            // When a rationale is due, the target receives the pending request. Calling proceed
            // opens the permission dialog, and cancel reports a denial.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
                target.onSaveShowRationale(PENDING_SAVEBITMAP);
            } else {
                target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
            }
        }
    }

    static void onRequestPermissionsResult(ShopHomeDelegateV2 target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEBITMAP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAVEBITMAP != null) {
                        PENDING_SAVEBITMAP.grant();
                    }
                } else {
                    // A denial after which no rationale would be shown is treated as
                    // never-ask-again. Otherwise it is an ordinary denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePernissionDenied();
                    }
                }
                // The pending request is cleared after any result for this code, granted or not.
                PENDING_SAVEBITMAP = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment only weakly, because the request sits in a static field. Each method does
     * nothing once the fragment has been collected.
     */
    private static final class ShopHomeDelegateV2SaveBitmapPermissionRequest implements GrantableRequest {
        private final WeakReference<ShopHomeDelegateV2> weakTarget;

        private final Bitmap bitmap;

        private ShopHomeDelegateV2SaveBitmapPermissionRequest(ShopHomeDelegateV2 target, Bitmap bitmap) {
            this.weakTarget = new WeakReference<>(target);
            this.bitmap = bitmap;
        }

        @Override
        public void proceed() {
            ShopHomeDelegateV2 target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
        }

        @Override
        public void cancel() {
            ShopHomeDelegateV2 target = weakTarget.get();
            if (target == null) return;
            target.onSavePernissionDenied();
        }

        @Override
        public void grant() {
            ShopHomeDelegateV2 target = weakTarget.get();
            if (target == null) return;
            target.saveBitmap(bitmap);
        }
    }
}
