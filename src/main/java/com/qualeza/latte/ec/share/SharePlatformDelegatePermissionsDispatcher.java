/*
 * Gates three SharePlatformDelegate actions behind the external storage write permission. Each
 * ...WithPermissionCheck call runs its action at once when the permission is already held.
 * Otherwise it asks the system under its own request code, first storing a pending request that
 * holds the action's arguments if it has any. The delegate is expected to forward the system's
 * answer to onRequestPermissionsResult, which matches the code and runs the action only when the
 * permission is granted. It then drops the pending request either way.
 */
package com.qualeza.latte.ec.share;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission checks for {@link SharePlatformDelegate}.
 */
final class SharePlatformDelegatePermissionsDispatcher {


    /**
     * Pending requests are static, one slot per action. A second request made before the result
     * arrives replaces the first, and the first request's arguments are dropped.
     */
    private static GrantableRequest PENDING_GETLOCATIONIMG;

    /**
     * Request codes 39 to 41 tell the three results apart, so they must not clash with other
     * request codes the delegate uses.
     */
    private static final int REQUEST_DOWNPICTURE1 = 39;

    private static final int REQUEST_GETLOCATIONIMG = 40;

    private static final int REQUEST_SAVELOCATION = 41;

    private static final String[] PERMISSION_DOWNPICTURE1 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_GETLOCATIONIMG = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SAVELOCATION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static GrantableRequest PENDING_DOWNPICTURE1;

    private SharePlatformDelegatePermissionsDispatcher() {
    }

    /**
     * SharePlatformDelegate has to be an Activity, since ActivityCompat.requestPermissions needs
     * one. The entity is captured so it can be replayed after the grant.
     */
    static void getLocationImgWithPermissionCheck(@NonNull SharePlatformDelegate target, MultipleItemEntity entity) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATIONIMG)) {
            target.getLocationImg(entity);
        } else {
            PENDING_GETLOCATIONIMG = new SharePlatformDelegateGetLocationImgPermissionRequest(target, entity);
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATIONIMG, REQUEST_GETLOCATIONIMG);
        }
    }

    /**
     * saveLocation takes no arguments, so no pending object is stored; the result handler calls it
     * on the target directly.
     */
    static void saveLocationWithPermissionCheck(@NonNull SharePlatformDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVELOCATION)) {
            target.saveLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SAVELOCATION, REQUEST_SAVELOCATION);
        }
    }

    static void downPicture1WithPermissionCheck(@NonNull SharePlatformDelegate target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNPICTURE1)) {
            target.downPicture1(url);
        } else {
            PENDING_DOWNPICTURE1 = new SharePlatformDelegateDownPicture1PermissionRequest(target, url);
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
        }
    }

    /**
     * verifyPermissions is true only when every grant result is granted, so a denial or an empty
     * result skips the action. Clearing the pending slot after each result stops a stale request
     * from running on a later grant.
     */
    static void onRequestPermissionsResult(@NonNull SharePlatformDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOWNPICTURE1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNPICTURE1 != null) {
                        PENDING_DOWNPICTURE1.grant();
                    }
                }
                PENDING_DOWNPICTURE1 = null;
                break;
            case REQUEST_GETLOCATIONIMG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GETLOCATIONIMG != null) {
                        PENDING_GETLOCATIONIMG.grant();
                    }
                }
                PENDING_GETLOCATIONIMG = null;
                break;
            case REQUEST_SAVELOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveLocation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the target weakly so a waiting request does not keep a finished delegate alive. grant
     * and proceed do nothing once the delegate has been collected.
     */
    private static final class SharePlatformDelegateDownPicture1PermissionRequest implements GrantableRequest {
        private final WeakReference<SharePlatformDelegate> weakTarget;
        private final String url;

        private SharePlatformDelegateDownPicture1PermissionRequest(@NonNull SharePlatformDelegate target, String url) {
            this.weakTarget = new WeakReference<>(target);
            this.url = url;
        }

        /**
         * Asks for the permission again under the same code, so the answer comes back through
         * onRequestPermissionsResult. cancel is empty, so declining triggers no callback.
         */
        @Override
        public void proceed() {
            SharePlatformDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            SharePlatformDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.downPicture1(url);
        }
    }


    /**
     * Follows the same pattern as the download request, carrying the entity to getLocationImg when
     * the permission is granted.
     */
    private static final class SharePlatformDelegateGetLocationImgPermissionRequest implements GrantableRequest {
        private final WeakReference<SharePlatformDelegate> weakTarget;
        private final MultipleItemEntity entity;

        private SharePlatformDelegateGetLocationImgPermissionRequest(@NonNull SharePlatformDelegate target, MultipleItemEntity entity) {
            this.weakTarget = new WeakReference<>(target);
            this.entity = entity;
        }

        @Override
        public void proceed() {
            SharePlatformDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATIONIMG, REQUEST_GETLOCATIONIMG);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            SharePlatformDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.getLocationImg(entity);
        }
    }
}
