/*
 * Runs IdcardAddActivity.startPicture only once the app may write to external storage.
 * startPictureWithPermissionCheck does one of three things: it calls startPicture at once, hands a
 * request object to the activity's rationale hook, or asks the system with request code 9. The
 * activity forwards the system's answer to onRequestPermissionsResult, which either resumes
 * startPicture or reports the denial.
 */
package com.qualeza.latte.ec.cart.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class IdcardAddActivityPermissionsDispatcher {

    private static final String[] PERMISSION_STARTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_STARTPICTURE = 9;

    private IdcardAddActivityPermissionsDispatcher() {
    }

    static void startPictureWithPermissionCheck(IdcardAddActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
            target.startPicture();
        } else {
            // A rationale is due only after an earlier refusal. The system request is then
            // deferred until the user acts on the activity's dialog.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                target.onSaveShowRationale(new IdcardAddActivityStartPicturePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
            }
        }
    }

    /**
     * Only code 9 is handled. After a refusal, the absence of a due rationale is taken to mean the
     * user chose not to be asked again.
     */
    static void onRequestPermissionsResult(IdcardAddActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTPICTURE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPicture();
                }  else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePernissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so a pending rationale dialog does not keep a finished activity
     * alive; both actions do nothing once it is gone. proceed uses 9, the same value as
     * REQUEST_STARTPICTURE, so the answer lands in the handled case.
     */
    private static final class IdcardAddActivityStartPicturePermissionRequest implements PermissionRequest {

        private final WeakReference<IdcardAddActivity> weakTarget;

        private IdcardAddActivityStartPicturePermissionRequest(IdcardAddActivity target) {
            this.weakTarget = new WeakReference<IdcardAddActivity>(target);
        }

        @Override
        public void proceed() {
            IdcardAddActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, 9);
        }

        @Override
        public void cancel() {
            IdcardAddActivity target = weakTarget.get();
            if (target == null) return;
            target.onSavePernissionDenied();
        }
    }
}
