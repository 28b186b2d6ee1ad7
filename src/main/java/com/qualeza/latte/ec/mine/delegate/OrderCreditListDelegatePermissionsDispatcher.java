/*
 * Runs OrderCreditListDelegate's saveShareImg and shareWxToPhoto only once the external-storage
 * write permission is held. Each ...WithPermissionCheck call either runs the action at once or
 * stores a pending request and asks the fragment to request the permission. The fragment must pass
 * its permission result to onRequestPermissionsResult, which runs the stored action only when
 * permission was granted and then clears it. Pending requests reach the fragment through a weak
 * reference.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.NonNull;

import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderCreditListDelegatePermissionsDispatcher {
    /**
     * Each action has its own request code, which lets onRequestPermissionsResult pick the right
     * pending action even though both ask for the same permission.
     */
    private static final int REQUEST_SAVESHAREIMG = 15;
    private static final String[] PERMISSION_SAVESHAREIMG = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * A single static slot: a second call before the result arrives replaces the first pending
     * request, so only the latest arguments are used.
     */
    private static GrantableRequest PENDING_SAVESHAREIMG;
    private static final int REQUEST_SHAREWXTOPHOTO = 16;
    private static final String[] PERMISSION_SHAREWXTOPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static GrantableRequest PENDING_SHAREWXTOPHOTO;

    private OrderCreditListDelegatePermissionsDispatcher() {
    }

    static void saveShareImgWithPermissionCheck(@NonNull OrderCreditListDelegate target, View view, String pic) {
        // requireActivity throws if the fragment is not attached, so this check needs an attached
        // fragment.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SAVESHAREIMG)) {
            target.saveShareImg(view, pic);
        } else {
            // The arguments are captured here and replayed in grant once the user answers.
            PENDING_SAVESHAREIMG = new OrderCreditListDelegateSaveShareImgPermissionRequest(target, view, pic);
            target.requestPermissions(PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
        }
    }

    static void shareWxToPhotoWithPermissionCheck(@NonNull OrderCreditListDelegate target, View view, MultipleItemEntity itemEntity) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHAREWXTOPHOTO)) {
            target.shareWxToPhoto(view, itemEntity);
        } else {
            PENDING_SHAREWXTOPHOTO = new OrderCreditListDelegateShareWxToPhotoPermissionRequest(target, view, itemEntity);
            target.requestPermissions(PERMISSION_SHAREWXTOPHOTO, REQUEST_SHAREWXTOPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull OrderCreditListDelegate target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVESHAREIMG:
                // The action runs only when every result is granted; a denial leaves it unrun.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAVESHAREIMG != null) {
                        PENDING_SAVESHAREIMG.grant();
                    }
                }
                // Cleared whatever the outcome, so a later result can't replay an old request.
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

    private final static class OrderCreditListDelegateSaveShareImgPermissionRequest implements GrantableRequest {
        /**
         * Weak so the static pending slot does not keep a destroyed fragment alive; if the
         * fragment has been collected, proceed and grant do nothing.
         */
        private final WeakReference<OrderCreditListDelegate> weakTarget;
        private final String pic;
        private final View view;

        private OrderCreditListDelegateSaveShareImgPermissionRequest(@NonNull OrderCreditListDelegate target, View view, String pic) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
            this.pic = pic;
        }

        @Override
        public void proceed() {
            OrderCreditListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Asks again for the same permission under the same code, so the answer reaches the
            // same case.
            target.requestPermissions(PERMISSION_SAVESHAREIMG, REQUEST_SAVESHAREIMG);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            OrderCreditListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Replays the save with the view and picture given to saveShareImgWithPermissionCheck.
            target.saveShareImg(view, pic);
        }
    }

    private final static class OrderCreditListDelegateShareWxToPhotoPermissionRequest implements GrantableRequest {
        private final WeakReference<OrderCreditListDelegate> weakTarget;
        private final View view;
        private final MultipleItemEntity itemEntity;

        private OrderCreditListDelegateShareWxToPhotoPermissionRequest(@NonNull OrderCreditListDelegate target, View view, MultipleItemEntity itemEntity) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
            this.itemEntity = itemEntity;
        }

        @Override
        public void proceed() {
            OrderCreditListDelegate target = weakTarget.get();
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
            OrderCreditListDelegate target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Replays the share with the captured row entity.
            target.shareWxToPhoto(view, itemEntity);
        }
    }
}
