/*
 * Runs SortConfigDelegate.saveBitmap only when WRITE_EXTERNAL_STORAGE is granted. If the
 * permission is already held, the save happens at once. Otherwise the save is parked as a pending
 * request in a static field, and the code either lets the activity show a rationale or asks the
 * system directly. The permission result comes back through onRequestPermissionsResult; the
 * pending save runs only if every result is granted, and the slot is cleared either way.
 */
package com.qualeza.latte.ec.main.delegate;

import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SortConfigDelegatePermissionsDispatcher {
  /**
   * Identifies this request when the system result arrives; other codes are ignored.
   */
  private static final int REQUEST_SAVEBITMAP = 44;

  private static final String[] PERMISSION_SAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * A single shared slot: a second save started before the result arrives replaces the first one.
   */
  private static GrantableRequest PENDING_SAVEBITMAP;

  private SortConfigDelegatePermissionsDispatcher() {
  }

  static void saveBitmapWithPermissionCheck(SortConfigDelegate target, Bitmap bitmap,
      String imageUrl) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEBITMAP)) {
      target.saveBitmap(bitmap,imageUrl);
    } else {
      PENDING_SAVEBITMAP = new SortConfigDelegateSaveBitmapPermissionRequest(target, bitmap,imageUrl);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
        target.saveShowRationale(PENDING_SAVEBITMAP);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
      }
    }
  }

  static void onRequestPermissionsResult(SortConfigDelegate target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEBITMAP:
        // True only when every entry in grantResults reports granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SAVEBITMAP != null) {
            PENDING_SAVEBITMAP.grant();
          }
        }
        // Cleared after granting and after denial alike, so a denied save is never retried later.
        PENDING_SAVEBITMAP = null;
        break;
      default:
        break;
    }
  }

  private static final class SortConfigDelegateSaveBitmapPermissionRequest implements GrantableRequest {
    /**
     * Held weakly because the pending request lives in a static field; proceed and grant do
     * nothing once the activity is gone.
     */
    private final WeakReference<SortConfigDelegate> weakTarget;

      private final Bitmap bitmap;
      private final String imageUrl;

    private SortConfigDelegateSaveBitmapPermissionRequest(SortConfigDelegate target, Bitmap bitmap,
                                                          String imageUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.bitmap = bitmap;
        this.imageUrl = imageUrl;
    }

    @Override
    public void proceed() {
      SortConfigDelegate target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void grant() {
      SortConfigDelegate target = weakTarget.get();
      if (target == null) return;
      target.saveBitmap(bitmap,imageUrl);
    }
  }
}
