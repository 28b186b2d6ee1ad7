/*
 * Gates contact reading behind two runtime permissions. readContactWithPermissionCheck calls
 * readContact at once when both are already granted, and otherwise asks the system for them under
 * request code 0. The activity must pass its permission results to onRequestPermissionsResult,
 * which then reads contacts or reports a denial to the target.
 */
package com.qualeza.latte.ec.cart.delegate;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddressAddDelegatePermissionsDispatcher {

  private static final int REQUEST_READCONTACT = 0;

  private static final String[] PERMISSION_READCONTACT = new String[] {
      "android.permission.READ_PHONE_STATE",
      "android.permission.READ_CONTACTS"
  };

  private AddressAddDelegatePermissionsDispatcher() {
  }

  /**
   * 读取手机通讯录
   */
  static void readContactWithPermissionCheck(AddressAddDelegate target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READCONTACT)) {
      target.readContact();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_READCONTACT, REQUEST_READCONTACT);
    }
  }

  static void onRequestPermissionsResult(AddressAddDelegate target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_READCONTACT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.readContact();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READCONTACT)) {
          target.onReadContacteverAskAgain();
        } else {
          target.onReadContactPernissionDenied();
        }
        break;
      default:
        break;
    }
  }
}
