/*
 * Puts OrderListDelegate's saveShareImg and shareWxToPhoto behind the external-storage write
 * permission. If the permission is already held, the action runs directly. Otherwise a request
 * object holding the arguments is parked in a static field and the fragment asks for the
 * permission. OrderListDelegate must forward its permission callback to
 * onRequestPermissionsResult, which runs the parked action on a full grant and empties the slot
 * either way.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.NonNull;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderListDelegatePermissionsDispatcher {
    /**
     * Request codes differ per action and from the credit-list dispatcher's codes, so each result
     * matches exactly one pending slot.
     */
    private static final int REQUEST_SAVESHAREIMG = 19;
    private static final String[] PERMISSION_SAVESHAREIMG = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Only one pending request per action; a repeat call before the answer overwrites it.
     */
    private static GrantableRequest PENDING_SAVESHAREIMG;
    private static final int REQUEST_SHAREWXTOPHOTO = 20;
    private static final String[] PERMISSION_SHAREWXTOPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static GrantableRequest PENDING_SHAREWXTOPHOTO;

    private OrderListDelegatePermissionsDispatcher() {
    }

    static void saveShareImgWithPermissionCheck(@NonNull OrderListDelegate target, View view, String pic) {
        // hasSelfPermissions checks against the hosting activity, and requireActivity throws if
        // the fragment is detached.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SAVESHAREIMG)) {
            target.saveShareImg(view, pic);
        } else {
            PENDING_SAVESHAREIMG = new OrderListDelegateSaveShareImgPermissionRequest(target, view, pic);
            target.requestPermissions(PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
        }
    }

    static void shareWxToPhotoWithPermissionCheck(@NonNull OrderListDelegate target, View view, MultipleItemEntity itemEntity) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHAREWXTOPHOTO)) {
            target.shareWxToPhoto(view, itemEntity);
        } else {
            PENDING_SHAREWXTOPHOTO = new OrderListDelegateShareWxToPhotoPermissionRequest(target, view, itemEntity);
            // The answer to the permission dialog comes back through the fragment to
            // onRequestPermissionsResult with this code.
            target.requestPermissions(PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull OrderListDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVESHAREIMG:
                // The action runs only when all results are granted; on denial nothing runs.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAVESHAREIMG != null) {
                        PENDING_SAVESHAREIMG.grant();
                    }
                }
                // Reset after every result, granted or not.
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
            default:
                break;
        }
    }

    private final static class OrderListDelegateSaveShareImgPermissionRequest implements GrantableRequest {
        /**
         * Held weakly; grant and proceed return quietly if the fragment has been collected.
         */
        private final WeakReference<OrderListDelegate> weakTarget;
        private final String pic;
        private final View view;

        private OrderListDelegateSaveShareImgPermissionRequest(@NonNull OrderListDelegate target, View view, String pic) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
            this.pic = pic;
        }

        @Override
        public void proceed() {
            OrderListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Requests the permission again with this action's own code.
            target.requestPermissions(PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            OrderListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Runs the save with the view and picture captured when the check failed.
            target.saveShareImg(view, pic);
        }
    }

    private final static class OrderListDelegateShareWxToPhotoPermissionRequest implements GrantableRequest {
        private final WeakReference<OrderListDelegate> weakTarget;
        private final View view;
        private final MultipleItemEntity itemEntity;

        private OrderListDelegateShareWxToPhotoPermissionRequest(@NonNull OrderListDelegate target, View view, MultipleItemEntity itemEntity) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
            this.itemEntity = itemEntity;
        }

        @Override
        public void proceed() {
            OrderListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            OrderListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Runs the share with the row entity captured at request time.
            target.shareWxToPhoto(view, itemEntity);
        }
    }
}
