/*
 * Runs three storage-writing actions of the goods detail screen only while WRITE_EXTERNAL_STORAGE
 * is held: saving a bitmap, downloading a picture and downloading a video. Each
 * ...WithPermissionCheck method either calls the action on the delegate at once or parks a request
 * object in a static pending field. It then either hands that request to the delegate's rationale
 * hook or asks the system directly. The delegate must forward the system's answer to
 * onRequestPermissionsResult, which matches the request code, runs or declines the parked action,
 * and clears that field. Parked requests hold the delegate only through a WeakReference.
 */
package com.qualeza.latte.ec.detail;

import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class GoodDetailDelegatePermissionsDispatcher {
    /**
     * Request codes 8, 6 and 7 must differ from each other and from any other code the delegate
     * uses, because onRequestPermissionsResult routes purely by this number.
     */
    private static final int REQUEST_SAVEBITMAP = 8;

    private static final String[] PERMISSION_SAVEBITMAP = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static, so one parked save request is shared by every delegate instance. A new call replaces
     * any earlier one that has not been answered yet, and onRequestPermissionsResult sets it back
     * to null.
     */
    private static GrantableRequest PENDING_SAVEBITMAP;

    private static final int REQUEST_DOWNPICTURE1 = 6;

    private static final String[] PERMISSION_DOWNPICTURE1 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static GrantableRequest PENDING_DOWNPICTURE1;

    private static final int REQUEST_DOWNVIDEO1 = 7;

    private static final String[] PERMISSION_DOWNVIDEO1 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static GrantableRequest PENDING_DOWNVIDEO1;

    private GoodDetailDelegatePermissionsDispatcher() {
    }

    /**
     * When the permission is missing, the action and its arguments are captured first so they
     * survive until the answer arrives. If a rationale should be shown, the delegate's
     * saveShowRationale gets the request and decides through proceed() or cancel(). Otherwise the
     * system dialog opens straight away with code 8.
     */
    static void saveBitmapWithPermissionCheck(GoodDetailDelegate target, Bitmap bitmap, String imageUrl) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEBITMAP)) {
            target.saveBitmap(bitmap, imageUrl);
        } else {
            PENDING_SAVEBITMAP = new GoodDetailDelegateSaveBitmapPermissionRequest(target, bitmap, imageUrl);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
                target.saveShowRationale(PENDING_SAVEBITMAP);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
            }
        }
    }

    /**
     * Same flow as saveBitmapWithPermissionCheck, keyed on code 6 and ending in downPicture1(url).
     * The rationale goes through the same saveShowRationale hook.
     */
    static void downPicture1WithPermissionCheck(GoodDetailDelegate target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNPICTURE1)) {
            target.downPicture1(url);
        } else {
            PENDING_DOWNPICTURE1 = new GoodDetailDelegateDownPicture1PermissionRequest(target, url);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                target.saveShowRationale(PENDING_DOWNPICTURE1);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
            }
        }
    }

    /**
     * Same flow again with code 7, ending in downVideo1(videoUrl).
     */
    static void downVideo1WithPermissionCheck(GoodDetailDelegate target, String videoUrl) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNVIDEO1)) {
            target.downVideo1(videoUrl);
        } else {
            PENDING_DOWNVIDEO1 = new GoodDetailDelegateDownVideo1PermissionRequest(target, videoUrl);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNVIDEO1)) {
                target.saveShowRationale(PENDING_DOWNVIDEO1);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNVIDEO1, REQUEST_DOWNVIDEO1);
            }
        }
    }

    /**
     * Call this from the delegate's permission-result callback. For example, requestCode 6 with
     * every entry of grantResults granted runs the parked downPicture1. A code other than 6, 7 or
     * 8 hits default and leaves every pending field as it was.
     */
    static void onRequestPermissionsResult(GoodDetailDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEBITMAP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Guards against a result that has no parked request for this code; in that
                    // case nothing runs.
                    if (PENDING_SAVEBITMAP != null) {
                        PENDING_SAVEBITMAP.grant();
                    }
                } else {
                    // Always check the rationale to respect "Never ask again" checkboxes
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
                        // A denial with no rationale left to show is treated as never-ask-again. A
                        // denial where a rationale can still be shown counts as an ordinary
                        // denial.
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePerinissionDenied();
                    }
                }
                // Cleared on every outcome, so a later result for code 8 cannot replay the old
                // bitmap save.
                PENDING_SAVEBITMAP = null;
                break;
            case REQUEST_DOWNPICTURE1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNPICTURE1 != null) {
                        PENDING_DOWNPICTURE1.grant();
                    }
                } else {
                    // Always check the rationale to respect "Never ask again" checkboxes
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                        // All three actions report denial through the same onSaveNeverAskAgain and
                        // onSavePerinissionDenied callbacks.
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePerinissionDenied();
                    }
                }
                PENDING_DOWNPICTURE1 = null;
                break;
            case REQUEST_DOWNVIDEO1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOWNVIDEO1 != null) {
                        PENDING_DOWNVIDEO1.grant();
                    }
                } else {
                    // Always check the rationale to respect "Never ask again" checkboxes
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNVIDEO1)) {
                        target.onSaveNeverAskAgain();
                    } else {
                        target.onSavePerinissionDenied();
                    }
                }
                PENDING_DOWNVIDEO1 = null;
                break;
            default:
                break;
        }
    }

    /**
     * Captures the save arguments for later use. The delegate is held through a WeakReference so a
     * parked request never keeps a finished screen alive, and every method does nothing once the
     * delegate has been collected.
     */
    private static final class GoodDetailDelegateSaveBitmapPermissionRequest implements GrantableRequest {
        private final WeakReference<GoodDetailDelegate> weakTarget;
        private final Bitmap bitmap;
        private final String imageUrl;

        private GoodDetailDelegateSaveBitmapPermissionRequest(GoodDetailDelegate target, Bitmap bitmapParam, String imageUrlParam) {
            this.weakTarget = new WeakReference<GoodDetailDelegate>(target);
            this.bitmap = bitmapParam;
            this.imageUrl = imageUrlParam;
        }

        /**
         * Called from the rationale UI to go ahead. It asks the system with code 8, so the answer
         * comes back through onRequestPermissionsResult.
         */
        @Override
        public void proceed() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
        }

        /**
         * Called from the rationale UI to give up. It reports an ordinary denial without asking
         * the system.
         */
        @Override
        public void cancel() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.onSavePerinissionDenied();
        }

        /**
         * Run by onRequestPermissionsResult after approval; it replays the captured bitmap and
         * URL.
         */
        @Override
        public void grant() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.saveBitmap(bitmap, imageUrl);
        }
    }

    /**
     * Same pattern as the save request, carrying only the picture URL and using code 6.
     */
    private static final class GoodDetailDelegateDownPicture1PermissionRequest implements GrantableRequest {
        private final WeakReference<GoodDetailDelegate> weakTarget;
        private final String url;

        private GoodDetailDelegateDownPicture1PermissionRequest(GoodDetailDelegate target, String urlParam) {
            this.weakTarget = new WeakReference<GoodDetailDelegate>(target);
            this.url = urlParam;
        }

        @Override
        public void proceed() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
        }

        @Override
        public void cancel() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.onSavePerinissionDenied();
        }

        @Override
        public void grant() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.downPicture1(url);
        }
    }

    /**
     * Same pattern again, carrying the video URL and using code 7.
     */
    private static final class GoodDetailDelegateDownVideo1PermissionRequest implements GrantableRequest {
        private final WeakReference<GoodDetailDelegate> weakTarget;
        private final String videoUrl;

        private GoodDetailDelegateDownVideo1PermissionRequest(GoodDetailDelegate target, String videoUrlParam) {
            this.weakTarget = new WeakReference<GoodDetailDelegate>(target);
            this.videoUrl = videoUrlParam;
        }

        @Override
        public void proceed() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_DOWNVIDEO1, REQUEST_DOWNVIDEO1);
        }

        @Override
        public void cancel() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.onSavePerinissionDenied();
        }

        @Override
        public void grant() {
            GoodDetailDelegate target = weakTarget.get();
            if (target == null) return;
            target.downVideo1(videoUrl);
        }
    }
}
