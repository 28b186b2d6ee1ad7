/*
 * Gates two storage-writing actions of MaterialActivity behind the WRITE_EXTERNAL_STORAGE
 * permission. Each WithPermissionCheck call runs its action at once if the permission is held.
 * Otherwise it stores a pending GrantableRequest in a static slot, then either hands that request
 * to the activity's rationale method or asks the system directly. The activity must pass the
 * permission result to onRequestPermissionsResult, which matches the request code, grants or
 * reports the denial, and clears the slot. Pending requests hold the activity weakly, so a stored
 * request does not keep it alive.
 */
package com.qualeza.latte.ec.good;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MaterialActivityPermissionsDispatcher {

  private static final String[] PERMISSION_DOWNPICTURE1 =
      new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" };

  /**
   * Request codes 11 and 12 are how onRequestPermissionsResult tells the two flows apart, so they
   * must stay distinct.
   */
  private static final int REQUEST_DOWNPICTURE1 = 11;

  /**
   * One static slot per action, so a second picture call before the result arrives replaces the
   * first request and its url.
   */
  private static GrantableRequest PENDING_DOWNPICTURE1;

  private static final String[] PERMISSION_DOWNVIDEO1 =
          new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" };

  private static final int REQUEST_DOWNVIDEO1 = 12;

  private static GrantableRequest PENDING_DOWNVIDEO1;

  private MaterialActivityPermissionsDispatcher() {
  }

  static void downPicture1WithPermissionCheck(MaterialActivity target, String url) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNPICTURE1)) {
      target.downPicture1(url);
    } else {
      // The pending request is stored before either branch, so both the rationale path (through
      // proceed) and the result path can reach it.
      PENDING_DOWNPICTURE1 = new MaterialActivityDownPicture1PermissionRequest(target, url);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
        // The activity then chooses between proceed, which asks the system, and cancel, which
        // reports the denial.
        target.saveShowRationale(PENDING_DOWNPICTURE1);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
      }
    }
  }

  static void downVideo1WithPermissionCheck(MaterialActivity target, String videoUrl) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNVIDEO1)) {
      target.downVideo1(videoUrl);
    } else {
      PENDING_DOWNVIDEO1 = new MaterialActivityDownVideo1PermissionRequest(target, videoUrl);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNVIDEO1)) {
        target.saveShowRationale(PENDING_DOWNVIDEO1);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNVIDEO1, REQUEST_DOWNVIDEO1);
      }
    }
  }

  /**
   * Only grantResults is read here; the permission names are not passed in. Any request code other
   * than 11 or 12 is ignored.
   */
  static void onRequestPermissionsResult(MaterialActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DOWNPICTURE1:
        // On a grant, the stored request replays the action with its url. A null slot, for example
        // when the same result arrives twice, does nothing.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_DOWNPICTURE1 != null) {
            PENDING_DOWNPICTURE1.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
            PERMISSION_DOWNPICTURE1)) {
          // A denial where no rationale is wanted is treated as the user having chosen not to be
          // asked again.
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePerinissionDenied();
        }
        // Cleared on every outcome, so a later result cannot replay a stale action.
        PENDING_DOWNPICTURE1 = null;
        break;
      case REQUEST_DOWNVIDEO1:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_DOWNVIDEO1 != null) {
            PENDING_DOWNVIDEO1.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                PERMISSION_DOWNVIDEO1)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePerinissionDenied();
        }
        PENDING_DOWNVIDEO1 = null;
        break;
      default:
        break;
    }
  }

  /**
   * Carries the url to replay once permission arrives. Every callback returns quietly if the
   * activity has already been collected.
   */
  private static final class MaterialActivityDownPicture1PermissionRequest implements GrantableRequest {

    private final WeakReference<MaterialActivity> weakTarget;

    private final String url;

    private MaterialActivityDownPicture1PermissionRequest(MaterialActivity target, String url) {
      this.weakTarget = new WeakReference<MaterialActivity>(target);
      this.url = url;
    }

    @Override
    public void proceed() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
    }

    @Override
    public void cancel() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      target.downPicture1(url);
    }
  }

  /**
   * Works like the picture request, but replays downVideo1 with the video url under request code
   * 12.
   */
  private static final class MaterialActivityDownVideo1PermissionRequest implements GrantableRequest {

    private final WeakReference<MaterialActivity> weakTarget;

    private final String videoUrl;

    private MaterialActivityDownVideo1PermissionRequest(MaterialActivity target, String videoUrl) {
      this.weakTarget = new WeakReference<MaterialActivity>(target);
      this.videoUrl = videoUrl;
    }

    @Override
    public void proceed() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNVIDEO1, REQUEST_DOWNVIDEO1);
    }

    @Override
    public void cancel() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      MaterialActivity target = weakTarget.get();
      if (target == null) return;
      target.downVideo1(videoUrl);
    }
  }
}
