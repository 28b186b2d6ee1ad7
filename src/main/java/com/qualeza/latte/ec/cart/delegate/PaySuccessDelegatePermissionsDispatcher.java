/*
 * Gates two image-saving actions of a PaySuccessDelegate behind the external-storage write
 * permission. Each WithPermissionCheck method runs its action at once when the permission is held.
 * Otherwise it stores a pending request in a static slot and either hands that request to the
 * delegate's rationale method or asks the system directly. The delegate must pass its permission
 * results into onRequestPermissionsResult, which matches the request code, runs the pending action
 * if granted or reports a denial, and then clears that slot.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PaySuccessDelegatePermissionsDispatcher {
  /**
   * The request code is all that tells the two flows apart in onRequestPermissionsResult, since
   * both ask for the same permission.
   */
  private static final int REQUEST_SAVESHAREIMG = 23;

  private static final int REQUEST_SHAREWXTOPHOTO = 24;

  private static final String[] PERMISSION_SAVESHAREIMG = {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHAREWXTOPHOTO = {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * These slots are static, so a pending request outlives the call that made it and is shared by
   * all delegate instances. Each holds one request per action, so a newer call replaces an older
   * one.
   */
  private static GrantableRequest PENDING_SAVESHAREIMG;

  private static GrantableRequest PENDING_SHAREWXTOPHOTO;

  private PaySuccessDelegatePermissionsDispatcher() {
  }

  static void saveShareImgWithPermissionCheck(PaySuccessDelegate target, View view,
      String pic) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVESHAREIMG)) {
      target.saveShareImg(view, pic);
    } else {
      PENDING_SAVESHAREIMG = new PaySuccessDelegateSaveShareImgPermissionRequest(target, view, pic);
      // The rationale path does not request the permission here. The delegate's rationale handler
      // receives the pending request and resumes the flow through its proceed or cancel method.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVESHAREIMG)) {
        target.saveShowRationale(PENDING_SAVESHAREIMG);
      } else {
        // ActivityCompat.requestPermissions takes an Activity, so the target must be one; the
        // outcome arrives later through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
      }
    }
  }

  static void shareWxToPhotoWithPermissionCheck(PaySuccessDelegate target, View view,
      MultipleItemEntity itemEntity) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHAREWXTOPHOTO)) {
      target.shareWxToPhoto(view, itemEntity);
    } else {
      PENDING_SHAREWXTOPHOTO = new PaySuccessDelegateShareWxToPhotoPermissionRequest(target, view, itemEntity);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHAREWXTOPHOTO)) {
        // Both flows share saveShowRationale, onSaveNeverAskAgain and onSavePerinissionDenied, so
        // those calls alone do not tell the delegate which action was blocked.
        target.saveShowRationale(PENDING_SHAREWXTOPHOTO);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(PaySuccessDelegate target, int requestCode,
      int[] grantResults) {
    GrantableRequest request;
    switch (requestCode) {
      case REQUEST_SAVESHAREIMG:
      // A refusal with no rationale to show means the system will no longer prompt, which routes
      // to onSaveNeverAskAgain; any other refusal routes to onSavePerinissionDenied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        request = PENDING_SAVESHAREIMG;
        // The slot may be null when no request is pending; a grant then runs nothing.
        if (request != null) {
          request.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVESHAREIMG)) {
        target.onSaveNeverAskAgain();
      } else {
        target.onSavePerinissionDenied();
      }
      // The slot is cleared on every outcome, so a later result for the same code cannot replay a
      // stale action.
      PENDING_SAVESHAREIMG = null;
      break;
      case REQUEST_SHAREWXTOPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        request = PENDING_SHAREWXTOPHOTO;
        if (request != null) {
          request.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHAREWXTOPHOTO)) {
        target.onSaveNeverAskAgain();
      } else {
        target.onSavePerinissionDenied();
      }
      PENDING_SHAREWXTOPHOTO = null;
      break;
      // Codes from other requests are ignored, which lets the delegate forward every permission
      // result here.
      default:
      break;
    }
  }

  private static final class PaySuccessDelegateSaveShareImgPermissionRequest implements GrantableRequest {
    /**
     * The delegate is held weakly so a pending request does not keep a finished screen alive; the
     * view and its argument are held strongly until the request itself is dropped.
     */
    private final WeakReference<PaySuccessDelegate> weakTarget;

    private final View view;

    private final String pic;

    private PaySuccessDelegateSaveShareImgPermissionRequest(PaySuccessDelegate target,
        View view, String pic) {
      this.weakTarget = new WeakReference<PaySuccessDelegate>(target);
      this.view = view;
      this.pic = pic;
    }

    @Override
    public void proceed() {
      // Each method returns quietly if the delegate has already been collected.
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      // Asks the system again with the same code, so the outcome returns through
      // onRequestPermissionsResult, which then calls this request's grant from the still-set slot.
      ActivityCompat.requestPermissions(target, PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
    }

    @Override
    public void cancel() {
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      target.saveShareImg(view,pic);
    }
  }

  /**
   * Works the same way as the save request, but carries a MultipleItemEntity as the action's
   * argument and uses REQUEST_SHAREWXTOPHOTO.
   */
  private static final class PaySuccessDelegateShareWxToPhotoPermissionRequest implements GrantableRequest {
    private final WeakReference<PaySuccessDelegate> weakTarget;

    private final View view;

    private final MultipleItemEntity itemEntity;

    private PaySuccessDelegateShareWxToPhotoPermissionRequest(PaySuccessDelegate target,
        View view, MultipleItemEntity itemEntity) {
      this.weakTarget = new WeakReference<PaySuccessDelegate>(target);
      this.view = view;
      this.itemEntity = itemEntity;
    }

    @Override
    public void proceed() {
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
    }

    @Override
    public void cancel() {
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      target.onSavePerinissionDenied();
    }

    @Override
    public void grant() {
      PaySuccessDelegate target = weakTarget.get();
      if (target == null) return;
      target.shareWxToPhoto(view,itemEntity);
    }
  }
}
