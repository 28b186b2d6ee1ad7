/*
 * Handles OkPop's confirm button. With a network connection, it closes the popup if it is showing
 * and calls initCWebSocket on the activity. Without one, it shows an error message and leaves the
 * popup open for another try.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.blankj.utilcode.util.NetworkUtils;

import mall.weizhegou.shop.wwhome.pop.OkPop;

class WHomePageActivityOkListener implements OkPop.OnOkListener {
    final WHomePageActivity activity;
    final OkPop okPop;

    WHomePageActivityOkListener(WHomePageActivity activity, OkPop pop) {
        this.activity = activity;
        this.okPop = pop;
    }

    @Override
    public void commit() {
        if (NetworkUtils.isConnected()) {
            if (okPop.isShowing()) {
                okPop.dismiss();
            }
            activity.initCWebSocket();
        } else {
            activity.showMessage("网络异常");
        }
    }
}
