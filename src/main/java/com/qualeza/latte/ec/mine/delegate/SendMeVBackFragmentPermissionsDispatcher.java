/*
 * Requires the CAMERA runtime permission before the fragment's scan screen is opened. The check
 * method opens the scanner at once if the permission is granted; otherwise it asks the fragment to
 * request the permission with code 29. onRequestPermissionsResult must receive the fragment's
 * permission results, and it opens the scanner only when the code matches and the grant results
 * pass verifyPermissions.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class SendMeVBackFragmentPermissionsDispatcher {
  private static final int REQUEST_NAVAGATIONSCAN = 29;

  private static final String[] PERMISSION_NAVAGATIONSCAN = new String[] {"android.permission.CAMERA"};

  private SendMeVBackFragmentPermissionsDispatcher() {
  }

  static void navagationScanWithPermissionCheck(SendMeVBackFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_NAVAGATIONSCAN)) {
      target.navagationScan();
    } else {
      target.requestPermissions(PERMISSION_NAVAGATIONSCAN, REQUEST_NAVAGATIONSCAN);
    }
  }

  static void onRequestPermissionsResult(SendMeVBackFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Any other request code is ignored, so results from the fragment's other permission
      // requests pass through unchanged.
      case REQUEST_NAVAGATIONSCAN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.navagationScan();
      }
      break;
      default:
      break;
    }
  }
}
