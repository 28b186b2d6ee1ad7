/*
 * Gates two fragment actions, downPicture1 and saveBitmap, behind WRITE_EXTERNAL_STORAGE. Each
 * WithPermissionCheck call runs the action at once when permission is held; otherwise it stores a
 * pending request with the arguments, then shows the rationale or asks Android directly.
 * onRequestPermissionsResult, forwarded from the fragment, matches the request code, grants the
 * pending request or reports the denial, then clears it. The pending requests are static, so a
 * newer call of the same kind replaces an older unanswered one.
 */
package com.qualeza.latte.ec.share;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareImageAltasFragmentPermissionsDispatcher {
  /**
   * Codes 38 and 37 let the result callback tell the two flows apart, even though both ask for the
   * same permission.
   */
  private static final int REQUEST_SAVEBITMAP = 38;

  private static final String[] PERMISSION_SAVEBITMAP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Set only while a request is outstanding and reset to null after each matching result, whatever
   * the outcome.
   */
  private static GrantableRequest PENDING_SAVEBITMAP;

  private static final int REQUEST_DOWNPICTURE1 = 37;

  private static final String[] PERMISSION_DOWNPICTURE1 = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static GrantableRequest PENDING_DOWNPICTURE1;

  private ShareImageAltasFragmentPermissionsDispatcher() {
  }

  static void saveBitmapWithPermissionCheck(ShareImageAltasFragment target, Bitmap bitmap1,
      String imageUrl) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SAVEBITMAP)) {
      target.saveBitmap(bitmap1, imageUrl);
    } else {
      PENDING_SAVEBITMAP = new ShareImageAltasFragmentSaveBitmapPermissionRequest(target, bitmap1, imageUrl);
      // Both flows reuse the fragment's save rationale, whose dialog calls proceed or cancel on
      // the pending request.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
        target.saveShowRationale(PENDING_SAVEBITMAP);
      } else {
        target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
      }
    }
  }

  static void downPicture1WithPermissionCheck(ShareImageAltasFragment target, String url) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_DOWNPICTURE1)) {
      target.downPicture1(url);
    } else {
      PENDING_DOWNPICTURE1 = new ShareImageAltasFragmentDownPicture1PermissionRequest(target, url);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
        target.saveShowRationale(PENDING_DOWNPICTURE1);
      } else {
        target.requestPermissions(PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
      }
    }
  }

  static void onRequestPermissionsResult(ShareImageAltasFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEBITMAP:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SAVEBITMAP != null) {
          // On grant the stored arguments are replayed through the pending request, which calls
          // the matching fragment method.
          PENDING_SAVEBITMAP.grant();
        }
      } else {
        // A denial with no rationale advised is treated as permanent, so the never-ask-again
        // message replaces the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEBITMAP)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePerinissionDenied();
        }
      }
      PENDING_SAVEBITMAP = null;
      break;
      case REQUEST_DOWNPICTURE1:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_DOWNPICTURE1 != null) {
          PENDING_DOWNPICTURE1.grant();
        }
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
          target.onSaveNeverAskAgain();
        } else {
          target.onSavePerinissionDenied();
        }
      }
      PENDING_DOWNPICTURE1 = null;
      break;
      default:
      break;
    }
  }

  /**
   * Holds the fragment weakly so a pending request does not keep a destroyed fragment alive; each
   * callback does nothing once it is gone.
   */
  private static final class ShareImageAltasFragmentSaveBitmapPermissionRequest implements GrantableRequest {
    private final WeakReference<ShareImageAltasFragment> weakTarget;

    private final Bitmap bitmap;

    private final String imageUrl;

    private ShareImageAltasFragmentSaveBitmapPermissionRequest(ShareImageAltasFragment target,
        Bitmap bitmap1, String imageUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.bitmap = bitmap1;
      this.imageUrl = imageUrl;
    }

    /**
     * Re-issues the system prompt after the user accepts the rationale; cancel instead reports a
     * denial.
     */
    @Override
    public void proceed() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SAVEBITMAP, REQUEST_SAVEBITMAP);
    }

    @Override
    public void cancel() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.saveBitmap(bitmap, imageUrl);
    }
  }

  /**
   * Same pattern for a download, keeping only the URL to replay through downPicture1.
   */
  private static final class ShareImageAltasFragmentDownPicture1PermissionRequest implements GrantableRequest {
    private final WeakReference<ShareImageAltasFragment> weakTarget;

    private final String url;

    private ShareImageAltasFragmentDownPicture1PermissionRequest(ShareImageAltasFragment target,
        String url) {
      this.weakTarget = new WeakReference<>(target);
      this.url = url;
    }

    @Override
    public void proceed() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_DOWNPICTURE1, REQUEST_DOWNPICTURE1);
    }

    @Override
    public void cancel() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      ShareImageAltasFragment target = weakTarget.get();
      if (target == null) return;
      target.downPicture1(url);
    }
  }
}
