/*
 * Handles the task-list popup's callbacks when the first-run guide overlay is in use. Closing the
 * guide hides the overlay and calls openActionClick. It also stores an app flag recording that the
 * guide was dismissed.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import com.qualeza.latte.util.storage.LattePreference;

import mall.weizhegou.shop.wwhome.pop.TasListPop;

class WHomePageActivityGuideCloseListener implements TasListPop.OnGuideCloseListener {
    final WHomePageActivity activity;

    WHomePageActivityGuideCloseListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void closeGuide() {
        activity.mLayoutGuideFl.setVisibility(View.GONE);
        activity.openActionClick();
        // The flag under "wei_person" is written only here, so it is set only after the user
        // closes the guide.
        LattePreference.setAppFlag("wei_person", true);
    }

    @Override
    public void opFriendInvited() {
        // The friend popup opens only when the task-list popup reference exists; a null reference
        // makes this a no-op.
        if (activity.pop != null) {
            activity.pop.dismiss();
            activity.openFriedPop();
        }
    }

    @Override
    public void luckActivity() {
        activity.navigationToLucky();
    }
}
