/*
 * Gates OrderDetailActivity's saveShareImg and shareWxToPhoto behind the write-external-storage
 * permission. Each WithPermissionCheck method runs its action at once when the permission is held.
 * Otherwise it stores the arguments in a pending request and asks the system, using one request
 * code per action. The activity must forward its permission result to onRequestPermissionsResult,
 * which runs the pending action only when granted and then drops it.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderDetailActivityPermissionsDispatcher {
  /**
   * Both actions need the same permission, so the distinct codes 17 and 18 are what route a result
   * to the right pending action.
   */
  private static final int REQUEST_SAVESHAREIMG = 17;

  private static final int REQUEST_SHAREWXTOPHOTO = 18;

  private static final String[] PERMISSION_SAVESHAREIMG = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHAREWXTOPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Only one pending request per action is held. A second check before the result arrives replaces
   * the first, so only the latest arguments run.
   */
  private static GrantableRequest PENDING_SAVESHAREIMG;

  private static GrantableRequest PENDING_SHAREWXTOPHOTO;

  private OrderDetailActivityPermissionsDispatcher() {
  }

  static void saveShareImgWithPermissionCheck(OrderDetailActivity target, View view, String pic) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVESHAREIMG)) {
      target.saveShareImg(view, pic);
    } else {
      PENDING_SAVESHAREIMG = new OrderDetailActivitySaveShareImgPermissionRequest(target, view, pic);
      ActivityCompat.requestPermissions(target, PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
    }
  }

  static void shareWxToPhotoWithPermissionCheck(OrderDetailActivity target, View view,
      MultipleItemEntity itemEntity) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHAREWXTOPHOTO)) {
      target.shareWxToPhoto(view, itemEntity);
    } else {
      PENDING_SHAREWXTOPHOTO = new OrderDetailActivityShareWxToPhotoPermissionRequest(target, view, itemEntity);
      ActivityCompat.requestPermissions(target, PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
    }
  }

  static void onRequestPermissionsResult(OrderDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVESHAREIMG:
      // When the permission is not granted, the action does not run. The pending request is
      // cleared in both outcomes, so a later result with the same code does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SAVESHAREIMG != null) {
          PENDING_SAVESHAREIMG.grant();
        }
      }
      PENDING_SAVESHAREIMG = null;
      break;
      case REQUEST_SHAREWXTOPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SHAREWXTOPHOTO != null) {
          PENDING_SHAREWXTOPHOTO.grant();
        }
      }
      PENDING_SHAREWXTOPHOTO = null;
      break;
      // Request codes from other permission requests are ignored.
      default:
      break;
    }
  }

  private static final class OrderDetailActivitySaveShareImgPermissionRequest implements GrantableRequest {
    /**
     * A weak reference keeps the static pending field from holding the activity alive; if the
     * activity has been collected, grant and proceed do nothing.
     */
    private final WeakReference<OrderDetailActivity> weakTarget;

    private final View view;

    private final String pic;

    private OrderDetailActivitySaveShareImgPermissionRequest(OrderDetailActivity target, View view,
        String pic) {
      this.weakTarget = new WeakReference<OrderDetailActivity>(target);
      this.view = view;
      this.pic = pic;
    }

    /**
     * proceed asks for the permission again with the same code, so the answer comes back through
     * onRequestPermissionsResult.
     */
    @Override
    public void proceed() {
      OrderDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      OrderDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.saveShareImg(view, pic);
    }
  }

  /**
   * Same pattern as the save request, but it holds the view and item entity to pass to
   * shareWxToPhoto.
   */
  private static final class OrderDetailActivityShareWxToPhotoPermissionRequest implements GrantableRequest {
    private final WeakReference<OrderDetailActivity> weakTarget;

    private final View view;

    private final MultipleItemEntity itemEntity;

    private OrderDetailActivityShareWxToPhotoPermissionRequest(OrderDetailActivity target,
        View view, MultipleItemEntity itemEntity) {
      this.weakTarget = new WeakReference<OrderDetailActivity>(target);
      this.view = view;
      this.itemEntity = itemEntity;
    }

    @Override
    public void proceed() {
      OrderDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      OrderDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.shareWxToPhoto(view, itemEntity);
    }
  }
}
