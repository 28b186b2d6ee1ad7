/*
 * Runs the save action behind a write-external-storage permission check.
 * saveLocationWithPermissionCheck calls saveLocation directly when access is held, shows a
 * rationale when one is due, or asks the system. The activity forwards the system's answer to
 * onRequestPermissionsResult, which matches the request code and calls saveLocation,
 * onSaveNeverAskAgain or onSavePerinissionDenied.
 */
package com.qualeza.latte.ec.shop;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("StringBufferMayBeStringBuilder")
final class ShopShareActivityPermissionsDispatcher {
  /**
   * Request code used both to ask for the permission and to recognise its result.
   */
  private static final int REQUEST_SAVELOCATION = 43;

  private static final String[] PERMISSION_SAVELOCATION = {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ShopShareActivityPermissionsDispatcher() {
  }

  static void saveLocationWithPermissionCheck(ShopShareActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVELOCATION)) {
      target.saveLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVELOCATION)) {
        target.saveShowRationale(new ShopShareActivitySaveLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SAVELOCATION, REQUEST_SAVELOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(ShopShareActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVELOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.saveLocation();
        } else {
          // A denial with no rationale due is treated as permanent, so the message points the user
          // elsewhere instead of retrying.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVELOCATION)) {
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

  private static final class ShopShareActivitySaveLocationPermissionRequest implements PermissionRequest {
    /**
     * The activity is held weakly so a pending rationale dialog does not keep a finished activity
     * reachable; proceed and cancel do nothing once it is gone.
     */
    private final WeakReference<ShopShareActivity> weakTarget;

    private ShopShareActivitySaveLocationPermissionRequest(ShopShareActivity target) {
      this.weakTarget = new WeakReference<ShopShareActivity>(target);
    }

    @Override
    public void proceed() {
      ShopShareActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SAVELOCATION, REQUEST_SAVELOCATION);
    }

    @Override
    public void cancel() {
      ShopShareActivity target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }
  }
}
