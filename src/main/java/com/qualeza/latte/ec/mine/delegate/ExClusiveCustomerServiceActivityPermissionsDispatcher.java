/*
 * Gates ExClusiveCustomerServiceActivity.downPicture1 behind WRITE_EXTERNAL_STORAGE. If the
 * permission is already held the download runs at once; otherwise the url is kept in a pending
 * request and either the rationale is shown or the system dialog opens with request code 5. The
 * activity forwards the result to onRequestPermissionsResult, which grants the pending request or
 * calls the activity's denied callbacks, and then clears it.
 */
package com.qualeza.latte.ec.mine.delegate;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ExClusiveCustomerServiceActivityPermissionsDispatcher {
   private static final int REQUEST_DOWNPICTURE1 = 5;
   private static final String[] PERMISSION_DOWNPICTURE1;
   /**
    * Shared static slot: only one pending save is kept, and a new request replaces the previous
    * one.
    */
   private static GrantableRequest PENDING_DOWNPICTURE1;

   static {
      PERMISSION_DOWNPICTURE1 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
   }

   private ExClusiveCustomerServiceActivityPermissionsDispatcher() {
   }

   static void downPicture1WithPermissionCheck(@NonNull ExClusiveCustomerServiceActivity target, String url) {
      String[] PERMISSIONS = PERMISSION_DOWNPICTURE1;
      if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
         target.downPicture1(url);
      } else {
         PENDING_DOWNPICTURE1 = new ExClusiveCustomerServiceActivityDownPicture1PermissionRequest(target, url);
         // The rationale path hands the pending request to the activity, whose dialog may then
         // call proceed or cancel on it.
         if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.saveShowRationale(PENDING_DOWNPICTURE1);
         } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_DOWNPICTURE1);
         }

      }
   }

   static void onRequestPermissionsResult(@NonNull ExClusiveCustomerServiceActivity target, int requestCode, @NonNull int[] grantResults) {
      if (requestCode == REQUEST_DOWNPICTURE1) {
         if (PermissionUtils.verifyPermissions(grantResults)) {
            if (PENDING_DOWNPICTURE1 != null) {
               PENDING_DOWNPICTURE1.grant();
            }
         } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOWNPICTURE1)) {
            target.onSaveNeverAskAgain();
         } else {
            target.onSavePerinissionDenied();
         }

         // Cleared after every result for this request code, granted or not, so grant runs at most
         // once per request.
         PENDING_DOWNPICTURE1 = null;
      }

   }

   private static final class ExClusiveCustomerServiceActivityDownPicture1PermissionRequest implements GrantableRequest {
      /**
       * A weak reference, so a pending request does not keep a finished activity in memory; each
       * callback does nothing once it has been collected.
       */
      private final WeakReference<ExClusiveCustomerServiceActivity> weakTarget;
      private final String url;

      private ExClusiveCustomerServiceActivityDownPicture1PermissionRequest(ExClusiveCustomerServiceActivity target, String url) {
         this.weakTarget = new WeakReference<>(target);
         this.url = url;
      }

      public void proceed() {
         ExClusiveCustomerServiceActivity target = this.weakTarget.get();
         if (target != null) {
            ActivityCompat.requestPermissions(target, ExClusiveCustomerServiceActivityPermissionsDispatcher.PERMISSION_DOWNPICTURE1, ExClusiveCustomerServiceActivityPermissionsDispatcher.REQUEST_DOWNPICTURE1);
         }

      }

      public void cancel() {
         ExClusiveCustomerServiceActivity target = this.weakTarget.get();
         if (target != null) {
            target.onSavePerinissionDenied();
         }

      }

      public void grant() {
         ExClusiveCustomerServiceActivity target = this.weakTarget.get();
         if (target != null) {
            target.downPicture1(this.url);
         }

      }
   }
}
