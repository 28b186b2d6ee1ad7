/*
 * Hides the dynamic-hot indicator image on WHomePageActivity once the popup this listener is
 * attached to is dismissed.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

class WHomePageActivityDynamicHotDismissListener extends BasePopupWindow.OnDismissListener {
    final WHomePageActivity activity;

    WHomePageActivityDynamicHotDismissListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The view is not null-checked, so it must still be bound when the popup closes.
        activity.mIvDynamicHot.setVisibility(View.GONE);
    }
}
