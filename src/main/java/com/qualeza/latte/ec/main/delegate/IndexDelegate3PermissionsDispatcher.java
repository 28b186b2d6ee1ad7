/*
 * Allows IndexDelegate3 to save a bitmap only when the external-storage write permission has been
 * granted. If the permission is already held, saveBitmapWithPermissionCheck saves at once.
 * Otherwise it stores a pending request and either shows the fragment's rationale, passing along
 * that request (whose proceed asks the system), or asks the system directly with request code 10.
 * The fragment must forward permission results to onRequestPermissionsResult, which runs the
 * pending save when every permission was granted.
 */
package com.qualeza.latte.ec.main.delegate;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressLint("NewApi")
final class IndexDelegate3PermissionsDispatcher {
  private static final String[] PERMISSION_SAVEBITMAP =
      new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
  private static final int REQUEST_SAVEBITMAP = 10;
  /**
   * Static, so only one save can be pending at a time; a new unpermitted save replaces any earlier
   * one.
   */
  private static GrantableRequest PENDING_SAVEBITMAP;

  private IndexDelegate3PermissionsDispatcher() {
  }

  static void saveBitmapWithPermissionCheck(@NonNull IndexDelegate3 target, Bitmap bitmap, String imgUrl) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEBITMAP)) {
      target.saveBitmap(bitmap, imgUrl);
    } else {
      PENDING_SAVEBITMAP = new IndexDelegate3SaveBitmapPermissionRequest(target, bitmap, imgUrl);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
        target.saveShowRationale(PENDING_SAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull IndexDelegate3 target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEBITMAP:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SAVEBITMAP != null) {
            PENDING_SAVEBITMAP.grant();
          }
        }
        // Cleared after both grant and denial, so a later result for code 10 cannot replay an
        // older save.
        PENDING_SAVEBITMAP = null;
        break;
      default:
        break;
    }
  }

  private static final class IndexDelegate3SaveBitmapPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a pending request does not keep the fragment alive; grant and proceed do
     * nothing if it has been collected.
     */
    private final WeakReference<IndexDelegate3> weakTarget;
    private final Bitmap bitmap;
    private final String imageUrl;

    private IndexDelegate3SaveBitmapPermissionRequest(IndexDelegate3 target, Bitmap bitmap, String imageUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.bitmap = bitmap;
      this.imageUrl = imageUrl;
    }

    @Override
    public void grant() {
      IndexDelegate3 target = weakTarget.get();
      if (target == null) return;
      target.saveBitmap(bitmap, imageUrl);
    }

    @Override
    public void proceed() {
      IndexDelegate3 target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
    }

    /**
     * Does nothing, so PENDING_SAVEBITMAP stays set until the next result for code 10 or the next
     * unpermitted save.
     */
    @Override
    public void cancel() {
    }
  }
}
