/*
 * Runs MemberGuideWebViewActivity.saveB64Img only while WRITE_EXTERNAL_STORAGE is held. When the
 * permission is missing, the check stores a pending request in a static slot, then either lets the
 * activity show a rationale or asks the system directly. The activity must forward its permission
 * result to onRequestPermissionsResult, which runs the pending save on grant or reports the
 * denial. The slot is cleared after every result for this request code.
 */
package com.qualeza.latte.ec.main.delegate;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MemberGuideWebViewActivityPermissionsDispatcher {
  /**
   * The request code that marks this request's results; results with any other code are ignored.
   */
  private static final int REQUEST_SAVEB64IMG = 13;

  private static final String[] PERMISSION_SAVEB64IMG = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * A single shared slot, so a newer check replaces any earlier pending request.
   */
  private static GrantableRequest PENDING_SAVEB64IMG;

  private MemberGuideWebViewActivityPermissionsDispatcher() {
  }

  static void saveB64ImgWithPermissionCheck(@NonNull MemberGuideWebViewActivity target,
      String videoUrl) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEB64IMG)) {
      target.saveB64Img(videoUrl);
    } else {
      // videoUrl is stored so that the save can run later with the same argument once permission
      // is granted.
      PENDING_SAVEB64IMG = new MemberGuideWebViewActivitySaveB64ImgPermissionRequest(target, videoUrl);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEB64IMG)) {
        // The activity shows its rationale and then calls proceed or cancel on the request it is
        // given.
        target.saveShowRationale(PENDING_SAVEB64IMG);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SAVEB64IMG, REQUEST_SAVEB64IMG);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull MemberGuideWebViewActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEB64IMG:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if(PENDING_SAVEB64IMG != null){
            PENDING_SAVEB64IMG.grant();
          }
        } else {
          // A denial with no rationale to show is treated as the user having chosen not to be
          // asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEB64IMG)) {
            target.onSaveNeverAskAgain();
          } else {
            target.onSavePerinissionDenied();
          }
        }
        // Cleared in both branches, so a stale request can't be granted by a later result.
        PENDING_SAVEB64IMG = null;
        break;
      default:
        break;
    }
  }

  private static final class MemberGuideWebViewActivitySaveB64ImgPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so the request held in the static slot doesn't keep the activity alive;
     * once the activity is collected, every method does nothing.
     */
    private final WeakReference<MemberGuideWebViewActivity> weakTarget;

    private final String videoUrl;

    private MemberGuideWebViewActivitySaveB64ImgPermissionRequest(
        @NonNull MemberGuideWebViewActivity target, String videoUrl) {
      this.weakTarget = new WeakReference<>(target);
      this.videoUrl = videoUrl;
    }

    @Override
    public void proceed() {
      MemberGuideWebViewActivity target = weakTarget.get();
      if (target == null) return;
      // proceed repeats the system request after the rationale; the answer comes back through
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SAVEB64IMG, REQUEST_SAVEB64IMG);
    }

    @Override
    public void cancel() {
      MemberGuideWebViewActivity target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      MemberGuideWebViewActivity target = weakTarget.get();
      if (target == null) return;
      target.saveB64Img(videoUrl);
    }
  }
}
