/*
 * Task-list popup callbacks used without a guide overlay: closeGuide does nothing, while the
 * friend-invite and lucky actions forward to the activity.
 */
package mall.weizhegou.shop.wwhome.ui;

import mall.weizhegou.shop.wwhome.pop.TasListPop;

class WHomePageActivityGuideListener implements TasListPop.OnGuideCloseListener {
    final WHomePageActivity activity;

    WHomePageActivityGuideListener(WHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void opFriendInvited() {
        if (activity.pop != null) {
            activity.pop.dismiss();
        }
        // Called outside the null check, so the friend popup opens whether or not the task-list
        // popup reference is set.
        activity.openFriedPop();
    }

    @Override
    public void luckActivity() {
        activity.navigationToLucky();
    }

    @Override
    public void closeGuide() {

    }
}
