/*
 * Guards saveBitmap behind the storage write permission. A save runs at once when the permission
 * is already held; otherwise it is parked as a pending request while the system prompt or a
 * rationale is shown. The activity must forward its permission results to
 * onRequestPermissionsResult, which runs the parked save only when the results show the permission
 * granted, and then clears it.
 */
package com.qualeza.latte.ec.share;

import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareGralleyActivityPermissionsDispatcher {
    private static final int REQUEST_SAVEBITMAP = 36;

    private static final String[] PERMISSION_SAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one waiting save: a new request replaces the previous one, and it is cleared
     * after any result with this request code, whether granted or not.
     */
    private static GrantableRequest PENDING_SAVEBITMAP;

    private ShareGralleyActivityPermissionsDispatcher() {
    }

    /**
     * The bitmap and URL are captured in the pending request so the save can run later with the
     * same poster.
     */
    static void saveBitmapWithPermissionCheck(ShareGralleyActivity target, Bitmap bitmap, String imageUrl) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEBITMAP)) {
            target.saveBitmap(bitmap, imageUrl);
        } else {
            PENDING_SAVEBITMAP = new ShareGralleyActivitySaveBitmapPermissionRequest(target, bitmap, imageUrl);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
                target.saveShowRationale(PENDING_SAVEBITMAP);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
            }
        }
    }

    static void onRequestPermissionsResult(ShareGralleyActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEBITMAP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAVEBITMAP != null) {
                        PENDING_SAVEBITMAP.grant();
                    }
                }
                PENDING_SAVEBITMAP = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a weak reference so a pending save does not keep a destroyed
     * activity alive; grant and proceed do nothing once the activity is gone.
     */
    private static final class ShareGralleyActivitySaveBitmapPermissionRequest implements GrantableRequest {
        private final WeakReference<ShareGralleyActivity> weakTarget;

        private final Bitmap bitmap;

        private final String imageUrl;

        private ShareGralleyActivitySaveBitmapPermissionRequest(ShareGralleyActivity target, Bitmap bitmap,
                                                               String imageUrl) {
            this.weakTarget = new WeakReference<>(target);
            this.bitmap = bitmap;
            this.imageUrl = imageUrl;
        }

        @Override
        public void proceed() {
            ShareGralleyActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
        }

        @Override
        public void grant() {
            ShareGralleyActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.saveBitmap(bitmap,imageUrl);
        }

        /**
         * Cancelling does nothing, so the bitmap is simply not saved.
         */
        @Override
        public void cancel() {

        }
    }
}
