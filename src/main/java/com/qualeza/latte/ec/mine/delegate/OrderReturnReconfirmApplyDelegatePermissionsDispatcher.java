/*
 * Wraps OrderReturnReconfirmApplyDelegate.startPicture in a storage and camera permission check.
 * startPictureWithPermissionCheck either calls startPicture at once, hands the delegate a
 * rationale request, or asks for both permissions with its request code. The answer comes back
 * through onRequestPermissionsResult, which calls startPicture, onSavePernissionDenied or
 * onSaveNeverAskAgain. The rationale object lets the delegate later proceed with the same request
 * or cancel it.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs the WRITE_EXTERNAL_STORAGE and CAMERA check before OrderReturnReconfirmApplyDelegate.startPicture.
 * The delegate sends its onRequestPermissionsResult here.
 */
final class OrderReturnReconfirmApplyDelegatePermissionsDispatcher {

    /**
     * Matched in onRequestPermissionsResult; results carrying any other code are ignored.
     */
    private static final int REQUEST_STARTPICTURE = 22;

    /**
     * Both permissions are always checked and requested together.
     */
    private static final String[] PERMISSION_STARTPICTURE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private OrderReturnReconfirmApplyDelegatePermissionsDispatcher() {
    }

    /**
     * startPicture runs only when hasSelfPermissions holds for both permissions.
     */
    static void startPictureWithPermissionCheck(OrderReturnReconfirmApplyDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
            target.startPicture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
            target.onSaveShowRationale(new OrderReturnReconfirmApplyDelegateStartPicturePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
        }
    }

    /**
     * grantResults decides the outcome. After a denial, whether a rationale can still be shown
     * tells a plain denial apart from never-ask-again.
     */
    static void onRequestPermissionsResult(OrderReturnReconfirmApplyDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTPICTURE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPicture();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                    target.onSavePernissionDenied();
                } else {
                    target.onSaveNeverAskAgain();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Given to onSaveShowRationale; the delegate calls proceed to request the permissions or
     * cancel to report a denial.
     */
    private static final class OrderReturnReconfirmApplyDelegateStartPicturePermissionRequest implements PermissionRequest {
        /**
         * Weak, so a pending rationale does not keep the delegate reachable; both callbacks do
         * nothing once it has been collected.
         */
        private final WeakReference<OrderReturnReconfirmApplyDelegate> weakTarget;

        private OrderReturnReconfirmApplyDelegateStartPicturePermissionRequest(OrderReturnReconfirmApplyDelegate target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OrderReturnReconfirmApplyDelegate target = weakTarget.get();
            if (target == null)
                return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
        }

        @Override
        public void cancel() {
            OrderReturnReconfirmApplyDelegate target = weakTarget.get();
            if (target == null)
                return;
            target.onSavePernissionDenied();
        }
    }
}
