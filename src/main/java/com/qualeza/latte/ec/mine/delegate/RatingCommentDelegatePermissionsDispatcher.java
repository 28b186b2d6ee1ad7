/*
 * Runs RatingCommentDelegate.startPicture only once the write-external-storage permission is held.
 * The check method either starts it at once, hands a request object to onSaveShowRationale, or
 * asks the system. The activity must forward its permission results to onRequestPermissionsResult.
 * That method matches request code 27 and then calls startPicture, onSaveNeverAskAgain or
 * onSavePernissionDenied.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RatingCommentDelegatePermissionsDispatcher {
  private static final int REQUEST_STARTPICTURE = 27;

  private static final String[] PERMISSION_STARTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private RatingCommentDelegatePermissionsDispatcher() {
  }

  /**
   * Granted means start now; a needed rationale lets the activity decide before asking; otherwise
   * the system dialog opens.
   */
  static void startPictureWithPermissionCheck(RatingCommentDelegate target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
      target.startPicture();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
      target.onSaveShowRationale(new RatingCommentDelegateStartPicturePermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
    }
  }

  /**
   * Result codes other than REQUEST_STARTPICTURE are ignored.
   */
  static void onRequestPermissionsResult(RatingCommentDelegate target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startPicture();
      } else {
        // If a denial leaves no rationale to show, the user chose not to be asked again, so the
        // never-ask callback runs instead of the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
          target.onSaveNeverAskAgain();
        }
        else {
          target.onSavePernissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class RatingCommentDelegateStartPicturePermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale does not keep a destroyed activity alive; proceed and cancel do
     * nothing once it has been collected.
     */
    private final WeakReference<RatingCommentDelegate> weakTarget;

    private RatingCommentDelegateStartPicturePermissionRequest(RatingCommentDelegate target) {
      this.weakTarget = new WeakReference<RatingCommentDelegate>(target);
    }

    @Override
    public void proceed() {
      RatingCommentDelegate target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
    }

    @Override
    public void cancel() {
      RatingCommentDelegate target = weakTarget.get();
      if (target == null) return;
      target.onSavePernissionDenied();
    }
  }
}
