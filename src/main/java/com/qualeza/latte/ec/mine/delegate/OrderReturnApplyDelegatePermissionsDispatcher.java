/*
 * Runs OrderReturnApplyDelegate.startPicture only once the external storage write permission is
 * available. If the permission is held, startPicture runs at once; if a rationale should be shown,
 * onSaveShowRationale gets a request object to proceed or cancel; otherwise the system dialog is
 * requested. The activity must forward its permission results to onRequestPermissionsResult so
 * that request code 21 is matched to the final outcome.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderReturnApplyDelegatePermissionsDispatcher {

    /**
     * Ties the system permission dialog to its result; results with any other code are ignored.
     */
    private static final int REQUEST_STARTPICTURE = 21;

    private static final String[] PERMISSION_STARTPICTURE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private OrderReturnApplyDelegatePermissionsDispatcher() {
    }

    static void startPictureWithPermissionCheck(OrderReturnApplyDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
            target.startPicture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
            target.onSaveShowRationale(new OrderReturnApplyDelegateStartPicturePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
        }
    }

    static void onRequestPermissionsResult(OrderReturnApplyDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTPICTURE:
                // Granted runs startPicture; denied while a rationale may still be shown calls
                // onSavePernissionDenied; denied with no rationale allowed calls
                // onSaveNeverAskAgain.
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

    private static final class OrderReturnApplyDelegateStartPicturePermissionRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending rationale doesn't keep the activity alive; proceed and
         * cancel do nothing if it has already been collected.
         */
        private final WeakReference<OrderReturnApplyDelegate> weakTarget;

        private OrderReturnApplyDelegateStartPicturePermissionRequest(OrderReturnApplyDelegate target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OrderReturnApplyDelegate target = weakTarget.get();
            if (target == null)
                return;
            // Sends the same request code as the direct path, so the outcome reaches the same
            // branch in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
        }

        @Override
        public void cancel() {
            OrderReturnApplyDelegate target = weakTarget.get();
            if (target == null)
                return;
            target.onSavePernissionDenied();
        }
    }
}
