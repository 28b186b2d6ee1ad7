/*
 * Guards UserCenterActivityV.startPicture behind WRITE_EXTERNAL_STORAGE. If the permission is
 * held, the picker runs immediately. If a rationale is due, the activity gets a PermissionRequest
 * to show. Otherwise the system prompt opens, and its result comes back through the activity's
 * onRequestPermissionsResult into this class.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserCenterActivityVPermissionsDispatcher {
  /**
   * The same code must be used when requesting and when matching the result.
   */
  private static final int REQUEST_STARTPICTURE = 45;

  private static final String[] PERMISSION_STARTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private UserCenterActivityVPermissionsDispatcher() {
  }

  static void startPictureWithPermissionCheck(UserCenterActivityV target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPICTURE)) {
      target.startPicture();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPICTURE)) {
        target.onSaveShowRationale(new UserCenterActivityVStartPicturePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
      }
    }
  }

  static void onRequestPermissionsResult(UserCenterActivityV target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startPicture();
      } else {
        // Denied with no rationale due means the user chose not to be asked again.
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
   * Holds the activity weakly so a pending rationale dialog does not keep it alive. proceed and
   * cancel do nothing once the activity has been collected.
   */
  private static final class UserCenterActivityVStartPicturePermissionRequest implements PermissionRequest {
    private final WeakReference<UserCenterActivityV> weakTarget;

    private UserCenterActivityVStartPicturePermissionRequest(UserCenterActivityV target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      UserCenterActivityV target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTPICTURE, REQUEST_STARTPICTURE);
    }

    @Override
    public void cancel() {
      UserCenterActivityV target = weakTarget.get();
      if (target == null) return;
      target.onSavePernissionDenied();
    }
  }
}
