/*
 * Gates downPicture1 behind the write-storage permission. downPicture1WithPermissionCheck runs the
 * save at once when the permission is held. Otherwise it stores a pending request holding the URL,
 * then either hands that request to the activity's rationale dialog or asks the system directly.
 * onRequestPermissionsResult then grants the request or reports the denial, and clears it. There
 * is one static pending slot, so a newer request replaces an older one.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MineShopActivityPermissionsDispatcher {
    /**
     * Request code 14 identifies this request in onRequestPermissionsResult; any other code falls
     * to default and is ignored.
     */
    private static final int REQUEST_DOWNPICTURE1 = 14;

    private static final String[] PERMISSION_DOWNPICTURE1 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the URL across the system dialog; the WeakReference inside it lets the activity be
     * collected.
     */
    private static GrantableRequest PENDING_DOWNPICTURE1;

    private MineShopActivityPermissionsDispatcher() {
    }

    static void downPicture1WithPermissionCheck(MineShopActivity target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNPICTURE1)) {
            target.downPicture1(url);
        } else {
            // Created before either branch so that both proceed from the rationale dialog and the
            // later result can reach it.
            PENDING_DOWNPICTURE1 = new MineShopActivityDownPicture1PermissionRequest(target, url);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                target.saveShowRationale(PENDING_DOWNPICTURE1);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
            }
        }
    }

    static void onRequestPermissionsResult(MineShopActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNPICTURE1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNPICTURE1 != null) {
                        PENDING_DOWNPICTURE1.grant();
                    }
                } else {
                    // A denial after which no rationale would be shown is treated as
                    // never-ask-again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePerinissionDenied();
                    }
                }
                // Cleared on every outcome so that a later result cannot grant a stale URL.
                PENDING_DOWNPICTURE1 = null;
                break;
            default:
                break;
        }
    }

    private static final class MineShopActivityDownPicture1PermissionRequest implements GrantableRequest {
        private final WeakReference<MineShopActivity> weakTarget;

        private final String url;

        private MineShopActivityDownPicture1PermissionRequest(MineShopActivity target, String url) {
            this.weakTarget = new WeakReference<>(target);
            this.url = url;
        }

        @Override
        public void proceed() {
            MineShopActivity target = weakTarget.get();
            // If the activity has already been collected, the request does nothing.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
        }

        @Override
        public void cancel() {
            MineShopActivity target = weakTarget.get();
            if (target == null) return;
            target.onSavePerinissionDenied();
        }

        @Override
        public void grant() {
            MineShopActivity target = weakTarget.get();
            if (target == null) return;
            target.downPicture1(url);
        }
    }
}
