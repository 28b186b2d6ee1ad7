/*
 * Hides the receive-water indicator image once the popup this listener is attached to is
 * dismissed; the view is not null-checked, so it must still be bound then.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

class WHomePageActivityWaterHotDismissListener extends BasePopupWindow.OnDismissListener {
    final WHomePageActivity activity;

    WHomePageActivityWaterHotDismissListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mIvReceiveWaterHot.setVisibility(View.GONE);
    }
}
