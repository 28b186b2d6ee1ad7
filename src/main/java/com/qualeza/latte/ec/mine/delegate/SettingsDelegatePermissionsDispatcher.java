/*
 * Runs the storage permission flow behind clearing SettingsDelegate's cache.
 * deleteFilesWithPermissionCheck either deletes at once, shows a rationale, or asks the system,
 * and onRequestPermissionsResult routes the system's answer back to the activity. Both sides share
 * request code 35 and the single WRITE_EXTERNAL_STORAGE permission.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingsDelegatePermissionsDispatcher {
  private static final String[] PERMISSION_DELETEFILES = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_DELETEFILES = 35;

  private SettingsDelegatePermissionsDispatcher() {
  }

  static void deleteFilesWithPermissionCheck(SettingsDelegate target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DELETEFILES)) {
      target.deleteFiles();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DELETEFILES)) {
        // The request object holds off the system prompt until the rationale has been answered.
        target.saveShowRationale(new SettingsDelegateDeleteFilesPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DELETEFILES, REQUEST_DELETEFILES);
      }
    }
  }

  static void onRequestPermissionsResult(SettingsDelegate target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DELETEFILES:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.deleteFiles();
      } else {
        // A denial with no rationale to show means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DELETEFILES)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePerinissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class SettingsDelegateDeleteFilesPermissionRequest implements PermissionRequest {
    /**
     * Weak so that a pending rationale does not keep a finished activity alive; once it has been
     * collected, proceed() and cancel() do nothing.
     */
    private final WeakReference<SettingsDelegate> weakTarget;

    private SettingsDelegateDeleteFilesPermissionRequest(SettingsDelegate target) {
      this.weakTarget = new WeakReference<SettingsDelegate>(target);
    }

    @Override
    public void proceed() {
      SettingsDelegate target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DELETEFILES, REQUEST_DELETEFILES);
    }

    @Override
    public void cancel() {
      SettingsDelegate target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }
  }
}
