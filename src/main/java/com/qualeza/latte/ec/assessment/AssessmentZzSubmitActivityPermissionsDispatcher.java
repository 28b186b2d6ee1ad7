/*
 * Decides how startPicture gets run with respect to WRITE_EXTERNAL_STORAGE. If the permission is
 * already held, startPicture is called at once. If the system suggests a rationale, a
 * PermissionRequest is handed to onSaveShowRationale; otherwise the system dialog is requested
 * with code 2. The activity forwards the answer to onRequestPermissionsResult, which calls
 * startPicture on a grant or one of the two denial callbacks. Every request uses the literal 2,
 * which equals REQUEST_STARTPICTURE.
 */
package com.qualeza.latte.ec.assessment;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AssessmentZzSubmitActivityPermissionsDispatcher {
  private static final int REQUEST_STARTPICTURE = 2;

  private static final String[] PERMISSION_STARTPICTURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private AssessmentZzSubmitActivityPermissionsDispatcher() {
  }

  static void startPictureWithPermissionCheck(AssessmentZzSubmitActivity target) {
    String[] permissions = PERMISSION_STARTPICTURE;
    if(PermissionUtils.hasSelfPermissions(target, permissions)) {
      target.startPicture();
    } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
      target.onSaveShowRationale(new AssessmentZzSubmitActivityPermissionsDispatcher.AssessmentZzSubmitActivityStartPicturePermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, permissions, 2);
    }

  }

  static void onRequestPermissionsResult(AssessmentZzSubmitActivity target, int requestCode, int[] grantResults) {
    if(requestCode == 2) {
      if(PermissionUtils.verifyPermissions(grantResults)) {
        target.startPicture();
      }else if (!PermissionUtils.shouldShowRequestPermissionRationale(target,PERMISSION_STARTPICTURE)){
        target.onSaveNeverAskAgain();
      }else{
        target.onSavePernissionDenied();
      }
    }
  }

  /**
   * Holds the activity weakly so a pending rationale dialog does not keep a destroyed activity
   * alive; proceed and cancel do nothing once it has been collected.
   */
  private static final class AssessmentZzSubmitActivityStartPicturePermissionRequest implements PermissionRequest {
    private final WeakReference<AssessmentZzSubmitActivity> weakTarget;

    private AssessmentZzSubmitActivityStartPicturePermissionRequest(AssessmentZzSubmitActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      AssessmentZzSubmitActivity target = this.weakTarget.get();
      if(target == null) {
        return;
      }

      ActivityCompat.requestPermissions(target, AssessmentZzSubmitActivityPermissionsDispatcher.PERMISSION_STARTPICTURE, 2);
    }

    @Override
    public void cancel() {
      AssessmentZzSubmitActivity target = this.weakTarget.get();
      if(target == null) {
        return;
      }

      target.onSavePernissionDenied();
    }
  }
}
