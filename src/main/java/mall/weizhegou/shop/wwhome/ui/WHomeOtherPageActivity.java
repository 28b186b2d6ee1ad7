/*
 * Reuses the whole home page and changes only which message events it handles.
 */
package mall.weizhegou.shop.wwhome.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;

/**
 * A friend's garden: the game's home page in its other mode, for the friend in "other_id".
 */
@Route(path = "/whome/other/page")
public class WHomeOtherPageActivity extends WHomePageActivity {

    /** A message written on the board goes over the socket of the user's own page beneath, once. */
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Every other action still goes to the parent's handling.
        if (!RxBusAction.WEI_WEI_COMMENTS_GO.equals(event.getAction())) {
            super.onMessageEvent(event);
        }
    }
}
