/*
 * Signs in user 9912 with the token lottery-holder before the app starts, so the home opens as
 * that user. It then waits until the popup holding layoutItem is shown and laid out (width above
 * zero) so the tap can land on it. Finally it taps the popup and waits for it to close.
 */
package com.qualeza.latte.ec.widget;

import static org.junit.Assert.assertTrue;

import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's lottery prompt, shown to a user holding a lottery ticket. */
@RunWith(RobolectricTestRunner.class)
public class IndexLatteryPopTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theHomeTellsOfTheTicketAndTheUserClosesIt() throws Exception {
        Phone.signIn(9912, "lottery-holder");
        Phone phone = Phone.startAgreed();
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.layoutItem) != null
                && phone.onPopup(R.id.layoutItem).getWidth() > 0));
        phone.tap(phone.onPopup(R.id.layoutItem));
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.layoutItem) == null));
    }
}
