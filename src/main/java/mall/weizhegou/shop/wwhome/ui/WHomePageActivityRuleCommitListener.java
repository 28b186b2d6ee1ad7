/*
 * Reacts to the rule popup. Accepting reloads the home data and closes the popup. It then either
 * opens tree selection or loads the existing tree, based on the JSON captured at construction.
 * Closing the rule leaves the page through back navigation.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.alibaba.fastjson.JSONObject;

import mall.weizhegou.shop.wwhome.pop.RulePop;

class WHomePageActivityRuleCommitListener implements RulePop.OnClickCommit {
    final WHomePageActivity activity;
    final RulePop pop;
    final JSONObject object;

    WHomePageActivityRuleCommitListener(WHomePageActivity activity, RulePop pop, JSONObject object) {
        this.activity = activity;
        this.pop = pop;
        this.object = object;
    }

    @Override
    public void onApplyCommit() {
        activity.app_initWwHome();
        if (pop.isShowing())
            pop.dismiss();
        // fastjson's getIntValue returns 0 for a missing key, so a response without
        // is_receive_tree also leads to tree selection.
        if (object.getIntValue("is_receive_tree") == 0) {
            activity.initChooseTree();
        } else {
            activity.initTreeInfo(object);
            activity.init_WwHomeBaseInfo();
        }
    }

    @Override
    public void onCloseRule() {
        activity.onBackPressed();
    }
}
