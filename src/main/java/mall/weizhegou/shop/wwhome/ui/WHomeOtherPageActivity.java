package mall.weizhegou.shop.wwhome.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A friend's garden: the game's home page in its other mode, for the friend in "other_id".
 */
@Route(path = "/whome/other/page")
public class WHomeOtherPageActivity extends WHomePageActivity {
}
