/*
 * Gates image picking in SettingSuggestDelegate on the storage write permission. If the permission
 * is already held, startPicture runs at once. Otherwise either the rationale handler receives a
 * request object, or the system dialog is shown under request code 34. The result comes back
 * through onRequestPermissionsResult, which starts picking if the permission was granted and
 * otherwise tells a plain denial apart from "don't ask again".
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingSuggestDelegatePermissionsDispatcher {
    private static final int REQUEST_STARTPICTURE = 34;

    private static final String[] PERMISSION_STARTPICTURE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private SettingSuggestDelegatePermissionsDispatcher() {
    }

    static void startPictureWithPermissionCheck(@NonNull SettingSuggestDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
            target.startPicture();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                // On the rationale path, the activity later calls proceed or cancel on this
                // request object.
                target.onSaveShowRationale(new SettingSuggestDelegateStartPicturePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull SettingSuggestDelegate target, int requestCode, @NonNull int[] grantResults) {
        // Only request code 34 is handled; any other code is ignored.
        switch (requestCode) {
            case REQUEST_STARTPICTURE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPicture();
                } else {
                    // After a denial, a false rationale answer means the user chose not to be
                    // asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePernissionDenied();
                    }
                }

                break;
        }
    }

    private static final class SettingSuggestDelegateStartPicturePermissionRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending rationale dialog does not keep the activity alive. Both
         * methods do nothing once the reference has been cleared.
         */
        private final WeakReference<SettingSuggestDelegate> weakTarget;

        private SettingSuggestDelegateStartPicturePermissionRequest(SettingSuggestDelegate target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SettingSuggestDelegate target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
        }

        @Override
        public void cancel() {
            SettingSuggestDelegate target = weakTarget.get();
            if (target == null) return;
            target.onSavePernissionDenied();
        }
    }
}
