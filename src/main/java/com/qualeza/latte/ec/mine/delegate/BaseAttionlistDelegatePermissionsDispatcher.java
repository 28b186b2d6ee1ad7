/*
 * Checks the storage write permission before running either of the fragment's save methods, asks
 * for it when it is missing, and completes the save when the answer comes back. Each save has its
 * own request code and its own static pending request that holds the bitmap. The check methods
 * create that pending request, the fragment's rationale callback receives it, and
 * onRequestPermissionsResult grants it on success and then clears it. The fragment must forward
 * onRequestPermissionsResult here, or a granted request never completes.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseAttionlistDelegatePermissionsDispatcher {
  /**
   * Request codes tell which save a system result belongs to, so they must not collide with other
   * codes the fragment uses.
   */
  private static final int REQUEST_ONSAVEBITMAP = 3;

  private static final int REQUEST_SAVEBITMAP = 4;

  private static final String[] PERMISSION_ONSAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static fields keep at most one pending request of each kind, and a newer check replaces an
   * older one that has not been answered.
   */
  private static GrantableRequest PENDING_ONSAVEBITMAP;

  private static GrantableRequest PENDING_SAVEBITMAP;

  private BaseAttionlistDelegatePermissionsDispatcher() {
  }

  /**
   * When permission is already held, the save runs at once; otherwise the bitmap is held in a
   * pending request, and either the rationale is shown or the system dialog opens.
   */
  static void onSaveBitmapWithPermissionCheck(BaseAttionlistDelegate target, Bitmap bitmap) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONSAVEBITMAP)) {
      target.onSaveBitmap(bitmap);
    } else {
      PENDING_ONSAVEBITMAP = new BaseAttionlistDelegateOnSaveBitmapPermissionRequest(target, bitmap);
 if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONSAVEBITMAP)) {
        target.onSaveShowRationale(PENDING_ONSAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_ONSAVEBITMAP, REQUEST_ONSAVEBITMAP);
      }
    }
  }

  /**
   * Follows the same flow as onSaveBitmapWithPermissionCheck, but ends in saveBitmap and uses
   * request code 4.
   */
  static void saveBitmapWithPermissionCheck(BaseAttionlistDelegate target, Bitmap bitmap) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEBITMAP)) {
      target.saveBitmap(bitmap);
    } else {
      PENDING_SAVEBITMAP = new BaseAttionlistDelegateSaveBitmapPermissionRequest(target, bitmap);
 if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
        target.onSaveShowRationale(PENDING_SAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
      }
    }
  }

  static void onRequestPermissionsResult(BaseAttionlistDelegate target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONSAVEBITMAP:
        // When every permission is granted, the pending save runs. A denial with no rationale left
        // to show means the user chose not to be asked again; any other denial is reported as a
        // plain refusal.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_ONSAVEBITMAP != null) {
            PENDING_ONSAVEBITMAP.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONSAVEBITMAP)) {
            target.onSaveNeverAskAgain();
          } else {
          target.onSavePernissionDenied();
        }
        // Cleared in every branch, so a later result cannot replay an old bitmap.
        PENDING_ONSAVEBITMAP = null;
        break;
      case REQUEST_SAVEBITMAP:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SAVEBITMAP != null) {
            PENDING_SAVEBITMAP.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
            target.onSaveNeverAskAgain();
          } else {
          target.onSavePernissionDenied();
        }
        PENDING_SAVEBITMAP = null;
        break;
      // Results with any other request code are ignored.
      default:
        break;
    }
  }

  /**
   * Holds the fragment through a weak reference so a waiting request does not keep it alive; once
   * the fragment is collected, each callback does nothing.
   */
  private static final class BaseAttionlistDelegateOnSaveBitmapPermissionRequest implements GrantableRequest {
    private final WeakReference<BaseAttionlistDelegate> weakTarget;

    private final Bitmap bitmap;

    private BaseAttionlistDelegateOnSaveBitmapPermissionRequest(BaseAttionlistDelegate target, Bitmap bitmap) {
      this.weakTarget = new WeakReference<>(target);
      this.bitmap = bitmap;
    }

    /**
     * Called after the rationale; it opens the system dialog again with the same request code.
     */
    @Override
    public void proceed() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(PERMISSION_ONSAVEBITMAP, REQUEST_ONSAVEBITMAP);
    }

    @Override
    public void cancel() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onSavePernissionDenied();
    }

    @Override
    public void grant() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onSaveBitmap(bitmap);
    }
  }

  /**
   * Does the same as the class above, but for saveBitmap and REQUEST_SAVEBITMAP.
   */
  private static final class BaseAttionlistDelegateSaveBitmapPermissionRequest implements GrantableRequest {
    private final WeakReference<BaseAttionlistDelegate> weakTarget;

    private final Bitmap bitmap;

    private BaseAttionlistDelegateSaveBitmapPermissionRequest(BaseAttionlistDelegate target, Bitmap bitmap) {
      this.weakTarget = new WeakReference<>(target);
      this.bitmap = bitmap;
    }

    @Override
    public void proceed() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
    }

    @Override
    public void cancel() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.onSavePernissionDenied();
    }

    @Override
    public void grant() {
      BaseAttionlistDelegate target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.saveBitmap(bitmap);
    }
  }
}
