package mall.weizhegou.shop.wwhome;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;

import launcher.Phone;
import mall.weizhegou.shop.wwhome.ui.WHomePageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's home page, entered by its route as the shop's screens enter it, against the server
 * stand-in: choosing a tree, watering it, and its ripening.
 */
@RunWith(RobolectricTestRunner.class)
public class WHomePageTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    /** Starts the app signed in as the given user and opens the game's home page. */
    static Phone enter(long userId, String token) throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = Phone.start();
        phone.waitFor(MainActivity.class, 8000);
        UserProfile user = new UserProfile();
        user.setUserId(userId);
        user.setAccessToken(token);
        DatabaseManager.getInstance().getDao().insertOrReplace(user);
        AccountManager.setSignState(true);
        ARouter.getInstance().build("/whome/home/page").navigation();
        assertTrue(phone.waitFor(WHomePageActivity.class, 5000) instanceof WHomePageActivity);
        return phone;
    }

    /** The popup that shows last, once one shows that holds the given view. */
    static View popup(Phone phone, int id) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        do {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (w != null && w.isShowing() && w.getContentView().findViewById(id) != null) {
                return w.getContentView();
            }
            phone.waitFor(null, 50);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no popup with " + id);
    }

    @Test
    public void aJoinedUserChoosesATreeAndSeesItPlanted() throws Exception {
        Phone phone = enter(9102, "whome-joined");
        View choose = popup(phone, R.id.pop_choose_commit);
        assertTrue(phone.waitForText("微微家园", 3000));
        choose.findViewById(R.id.pop_choose_commit).performClick();
        assertTrue(phone.waitForText("再浇水10次就能收获", 5000));
    }
}
