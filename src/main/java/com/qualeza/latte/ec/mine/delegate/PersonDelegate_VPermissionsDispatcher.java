/*
 * Gates two bitmap-saving actions of PersonDelegate_V behind the external-storage write
 * permission. Each ...WithPermissionCheck call runs the action at once when the permission is
 * already held. Otherwise it stores a pending GrantableRequest in a static slot. It then either
 * hands that request to the target's rationale callback or asks the system directly, tagged with
 * request code 25 or 26. onRequestPermissionsResult matches the code, grants the stored request or
 * reports the denial, and clears the slot. The pending requests hold the target weakly, so they do
 * nothing if the fragment is gone by the time they run.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonDelegate_VPermissionsDispatcher {

  /**
   * Codes 25 and 26 keep the two flows apart in onRequestPermissionsResult even though both ask
   * for the same permission.
   */
  private static final int REQUEST_ONSAVEBITMAP = 25;

  private static final int REQUEST_SAVEBITMAP = 26;

  private static final String[] PERMISSION_ONSAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * There is one slot per flow, so a second check made before the result arrives replaces the
   * stored request, and only the latest bitmap and URL get saved.
   */
  private static GrantableRequest PENDING_ONSAVEBITMAP;

  private static GrantableRequest PENDING_SAVEBITMAP;

  private PersonDelegate_VPermissionsDispatcher() {
  }

  static void onSaveBitmapWithPermissionCheck(PersonDelegate_V target, Bitmap b, String imageUrl) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONSAVEBITMAP)) {
      target.onSaveBitmap(b, imageUrl);
    } else {
      PENDING_ONSAVEBITMAP = new PersonDelegate_VOnSaveBitmapPermissionRequest(target, b, imageUrl);
      // The rationale path requests nothing yet; the target decides by calling proceed() or
      // cancel() on the stored request.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONSAVEBITMAP)) {
        target.onSaveShowRationale(PENDING_ONSAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_ONSAVEBITMAP, REQUEST_ONSAVEBITMAP);
      }
    }
  }

  static void saveBitmapWithPermissionCheck(PersonDelegate_V target, Bitmap b, String imageUrl) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEBITMAP)) {
      target.saveBitmap(b, imageUrl);
    } else {
      PENDING_SAVEBITMAP = new PersonDelegate_VSaveBitmapPermissionRequest(target, b, imageUrl);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
        target.onSaveShowRationale(PENDING_SAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
      }
    }
  }

  /**
   * Handles the answer for either code; any other code is ignored and leaves both slots untouched.
   */
  static void onRequestPermissionsResult(PersonDelegate_V target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONSAVEBITMAP:
      // verifyPermissions needs every entry in grantResults to be granted; grant() then runs the
      // save with the bitmap and URL captured when the check was made.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_ONSAVEBITMAP != null) {
          PENDING_ONSAVEBITMAP.grant();
        }
      } else {
        // After a denial, a false rationale check means the user chose not to be asked again,
        // which gets its own callback instead of the plain denial one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONSAVEBITMAP)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePernissionDenied();
        }
      }
        // Cleared on both outcomes so that a later result cannot replay an old save.
        PENDING_ONSAVEBITMAP = null;
      break;
      case REQUEST_SAVEBITMAP:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SAVEBITMAP != null) {
          PENDING_SAVEBITMAP.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePernissionDenied();
        }
      }
        PENDING_SAVEBITMAP = null;
      break;
      default:
      break;
    }
  }

  /**
   * Holds the arguments of one onSaveBitmap call until the permission answer arrives; proceed()
   * asks again with the same code, so the result lands in the same switch case.
   */
  private static final class PersonDelegate_VOnSaveBitmapPermissionRequest implements GrantableRequest {
    private final WeakReference<PersonDelegate_V> weakTarget;

    private final Bitmap b;

    private final String imageUrl;

    private PersonDelegate_VOnSaveBitmapPermissionRequest(PersonDelegate_V target, Bitmap b,
        String imageUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.b = b;
      this.imageUrl = imageUrl;
    }

    @Override
    public void proceed() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_ONSAVEBITMAP, REQUEST_ONSAVEBITMAP);
    }

    @Override
    public void cancel() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.onSavePernissionDenied();
    }

    @Override
    public void grant() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.onSaveBitmap(b, imageUrl);
    }
  }

  private static final class PersonDelegate_VSaveBitmapPermissionRequest implements GrantableRequest {
    private final WeakReference<PersonDelegate_V> weakTarget;

    private final Bitmap b;

    private final String imageUrl;

    private PersonDelegate_VSaveBitmapPermissionRequest(PersonDelegate_V target, Bitmap b,
        String imageUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.b = b;
      this.imageUrl = imageUrl;
    }

    @Override
    public void proceed() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
    }

    @Override
    public void cancel() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.onSavePernissionDenied();
    }

    @Override
    public void grant() {
      PersonDelegate_V target = weakTarget.get();
      if (target == null) return;
      target.saveBitmap(b, imageUrl);
    }
  }
}
