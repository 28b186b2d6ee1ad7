/*
 * Chains popups: when the popup this listener is attached to closes, the activity's coupon popup
 * is shown next, if it has been created.
 */
package mall.weizhegou.shop.wwhome.ui;

import razerdp.basepopup.BasePopupWindow;

class WHomePageActivityCouponDismissListener extends BasePopupWindow.OnDismissListener {
    final WHomePageActivity activity;

    WHomePageActivityCouponDismissListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.wwCouponPop != null) {
            activity.wwCouponPop.showPopupWindow();
        }
    }
}
