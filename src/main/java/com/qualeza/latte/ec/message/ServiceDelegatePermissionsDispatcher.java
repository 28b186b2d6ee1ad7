/*
 * Gates four ServiceDelegate actions (two start actions and two URL downloads) behind the
 * WRITE_EXTERNAL_STORAGE permission. Each *WithPermissionCheck method runs the action at once when
 * the permission is already held. Otherwise it either hands a PermissionRequest to
 * target.saveShowRationale, so the delegate can explain and later call proceed or cancel, or it
 * asks the system directly with the action's request code. The delegate must forward its
 * permission result to onRequestPermissionsResult, which routes on that code. The two downloads
 * keep their request object, with its URL, in a static pending field until the result arrives.
 */
package com.qualeza.latte.ec.message;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ServiceDelegatePermissionsDispatcher {
    /**
     * All four actions ask for the same permission, so the request code is what tells the result
     * handler which action to resume; the four codes (30 to 33) must stay distinct.
     */
    private static final int REQUEST_STARTPICTURE = 32;

    private static final String[] PERMISSION_STARTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_STARTVIDEO = 33;

    private static final String[] PERMISSION_STARTVIDEO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_DOWNVIDEO1 = 31;

    private static final String[] PERMISSION_DOWNVIDEO1 = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the download request, with its URL, between asking and the result. Only one is kept,
     * so a second call before the result replaces the first and only the latest URL is resumed.
     */
    private static GrantableRequest PENDING_DOWNVIDEO1;

    private static final int REQUEST_DOWNPICTURE1 = 30;

    private static final String[] PERMISSION_DOWNPICTURE1 = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static GrantableRequest PENDING_DOWNPICTURE1;

    private ServiceDelegatePermissionsDispatcher() {
    }

    /**
     * No pending object is stored here because the action takes no argument; on a grant the result
     * handler calls startPicture directly.
     */
    static void startPictureWithPermissionCheck(ServiceDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
            target.startPicture();
        } else {
            // The system reports that a rationale should be shown when the user has denied the
            // permission before without choosing not to be asked again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                target.saveShowRationale(new ServiceDelegateStartPicturePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
            }
        }
    }

    static void startVideoWithPermissionCheck(ServiceDelegate target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTVIDEO)) {
            target.startVideo();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEO)) {
                target.saveShowRationale(new ServiceDelegateStartVideoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STARTVIDEO, REQUEST_STARTVIDEO);
            }
        }
    }

    static void downVideo1WithPermissionCheck(ServiceDelegate target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNVIDEO1)) {
            target.downVideo1(url);
        } else {
            // Stored before the branch so that both the rationale path and the direct request path
            // leave the URL where the result handler can find it.
            PENDING_DOWNVIDEO1 = new ServiceDelegateDownVideo1PermissionRequest(target, url);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNVIDEO1)) {
                target.saveShowRationale(PENDING_DOWNVIDEO1);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNVIDEO1, REQUEST_DOWNVIDEO1);
            }
        }
    }

    static void downPicture1WithPermissionCheck(ServiceDelegate target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNPICTURE1)) {
            target.downPicture1(url);
        } else {
            PENDING_DOWNPICTURE1 = new ServiceDelegateDownPicture1PermissionRequest(target, url);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                target.saveShowRationale(PENDING_DOWNPICTURE1);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
            }
        }
    }

    /**
     * Must be called with the same request code that was passed to requestPermissions; unknown
     * codes fall through to default and are ignored.
     */
    static void onRequestPermissionsResult(ServiceDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_STARTPICTURE:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startPicture();
            } else {
                // After a denial, a false rationale check means the user picked "don't ask again",
                // which is reported separately from a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
                    target.onSaveNeverAskAgain();
                } else {
                    target.onSavePerinissionDenied();
                }
            }
            break;
        case REQUEST_STARTVIDEO:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startVideo();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTVIDEO)) {
                    target.onSaveNeverAskAgain();
                } else {
                    target.onSavePerinissionDenied();
                }
            }
            break;
        case REQUEST_DOWNVIDEO1:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Guards against a grant result arriving when no download request is stored.
                if (PENDING_DOWNVIDEO1 != null) {
                    PENDING_DOWNVIDEO1.grant();
                }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNVIDEO1)) {
                    target.onSaveNeverAskAgain();
                } else {
                    target.onSavePerinissionDenied();
                }
            }
            // Cleared on both grant and denial so a later result cannot replay an old download.
            PENDING_DOWNVIDEO1 = null;
            break;
        case REQUEST_DOWNPICTURE1:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_DOWNPICTURE1 != null) {
                    PENDING_DOWNPICTURE1.grant();
                }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
                    target.onSaveNeverAskAgain();
                } else {
                    target.onSavePerinissionDenied();
                }
            }
            PENDING_DOWNPICTURE1 = null;
            break;
        default:
            break;
        }
    }

    /**
     * Holds the delegate only weakly, so a request kept by the delegate while its rationale is
     * shown does not keep the delegate alive; if it has been collected, proceed and cancel do
     * nothing.
     */
    private static final class ServiceDelegateStartPicturePermissionRequest implements PermissionRequest {
        private final WeakReference<ServiceDelegate> weakTarget;

        private ServiceDelegateStartPicturePermissionRequest(ServiceDelegate target) {
            this.weakTarget = new WeakReference(target);
        }

        /**
         * Re-issues the system request with the same code, so the answer comes back through the
         * REQUEST_STARTPICTURE case.
         */
        public void proceed() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, ServiceDelegatePermissionsDispatcher.PERMISSION_STARTPICTURE, ServiceDelegatePermissionsDispatcher.REQUEST_STARTPICTURE);
        }

        /**
         * Declining the rationale is reported as a plain denial, never as "don't ask again".
         */
        public void cancel() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onSavePerinissionDenied();
        }
    }

    private static final class ServiceDelegateStartVideoPermissionRequest implements PermissionRequest {
        private final WeakReference<ServiceDelegate> weakTarget;

        private ServiceDelegateStartVideoPermissionRequest(ServiceDelegate target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, ServiceDelegatePermissionsDispatcher.PERMISSION_STARTVIDEO, ServiceDelegatePermissionsDispatcher.REQUEST_STARTVIDEO);
        }

        public void cancel() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onSavePerinissionDenied();
        }
    }

    /**
     * Unlike the start requests, this one also implements grant, so the result handler can replay
     * downVideo1 with the URL captured when permission was first asked for.
     */
    private static final class ServiceDelegateDownVideo1PermissionRequest implements GrantableRequest {
        private final WeakReference<ServiceDelegate> weakTarget;

        private final String videoUrl;

        private ServiceDelegateDownVideo1PermissionRequest(ServiceDelegate target, String videoUrl) {
            this.weakTarget = new WeakReference(target);
            this.videoUrl = videoUrl;
        }

        /**
         * Uses REQUEST_DOWNVIDEO1, so the answer is matched with PENDING_DOWNVIDEO1, which still
         * holds this object.
         */
        public void proceed() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, ServiceDelegatePermissionsDispatcher.PERMISSION_DOWNVIDEO1, ServiceDelegatePermissionsDispatcher.REQUEST_DOWNVIDEO1);
        }

        public void cancel() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onSavePerinissionDenied();
        }

        /**
         * Called only from the result handler on a grant; the download runs with the URL stored at
         * construction.
         */
        public void grant() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.downVideo1(videoUrl);
        }
    }

    /**
     * Mirrors the video download request; grant calls downPicture1 with the stored url.
     */
    private static final class ServiceDelegateDownPicture1PermissionRequest implements GrantableRequest {
        private final WeakReference<ServiceDelegate> weakTarget;

        private final String url;

        private ServiceDelegateDownPicture1PermissionRequest(ServiceDelegate target, String url) {
            this.weakTarget = new WeakReference(target);
            this.url = url;
        }

        public void proceed() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, ServiceDelegatePermissionsDispatcher.PERMISSION_DOWNPICTURE1, ServiceDelegatePermissionsDispatcher.REQUEST_DOWNPICTURE1);
        }

        public void cancel() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onSavePerinissionDenied();
        }

        /**
         * Does nothing if the delegate has been collected since the permission was requested.
         */
        public void grant() {
            ServiceDelegate target = (ServiceDelegate)this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.downPicture1(url);
        }
    }
}
