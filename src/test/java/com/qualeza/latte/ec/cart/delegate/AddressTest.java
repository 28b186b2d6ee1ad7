/*
 * Checks address management through the address screen's route: making an address the default,
 * recognising a pasted address and saving it, and the area picker when a tap lands while its first
 * level reloads. Each test starts the app, signs in its own user and opens the route. openAddForm
 * goes one screen further, to the add form. The class-wide server and the per-test closing of
 * phones keep the tests apart.
 */
package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ChooseArea;
import com.qualeza.latte.ec.main.RecallRewardTest;
import com.qualeza.latte.net.RestCreator;

import java.lang.reflect.Field;

import launcher.Phone;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses: managing them (the settings' address screen), making one the default.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void anAddressIsMadeTheDefault() throws Exception {
        // The user already has the address that is made the default below.
        Phone phone = Phone.startAgreed();
        Phone.signIn(9506L, "address-picker");
        ARouter.getInstance().build("/mine/mine/address/info").navigation();
        assertTrue(phone.waitFor(AddressManagerDelegateV.class, 5000) instanceof AddressManagerDelegateV);
        assertTrue(phone.waitForText("中山路6号", 8000));
        // The row is searched only inside the list view, and its default-setting control is
        // tapped.
        phone.tap(ShopCartTest.row(phone.find(R.id.recyclerView), "中山路6号").findViewById(R.id.item_address_setting));
        // ShadowToast only gives the latest toast's text and cannot be waited on, so a fixed two
        // seconds passes before it is read.
        phone.waitFor(null, 2000);
        assertEquals("设置默认地址成功", ShadowToast.getTextOfLatestToast());

        // Opening the route again loads the list anew from the server, so the order checked below
        // is the saved one.
        ARouter.getInstance().build("/mine/mine/address/info").navigation();
        phone.waitFor(null, 500);
        assertTrue(phone.waitForText("中山路6号", 8000));
        // The default one comes first.
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        // Passing the list's first child limits the search to the top row.
        assertTrue(ShopCartTest.row(list.getChildAt(0), "中山路6号") != null);
    }

    @Test
    public void aPastedAddressIsRecognisedAndSaved() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9827L, "address-paster");
        openAddForm(phone);

        // An area the shop does not know: the name and phone are filled, the area is left to choose.
        ((TextView) phone.find(R.id.edtAddress)).setText("李四 13900001111 北京市朝阳区建国路1号");
        // Tapping layoutWatch starts recognition of the text put into the address field.
        phone.tap(R.id.layoutWatch);
        // Recognition answers asynchronously, so the name field is polled; contentEquals compares
        // the CharSequence without converting it.
        assertTrue(phone.waitUntil(() -> "李四".contentEquals(((TextView) phone.find(R.id.edtName)).getText())));
        assertEquals("13900001111", ((TextView) phone.find(R.id.edtPhone)).getText().toString());
        // The area stays empty because the shop does not know it, while name and phone are still
        // taken from the text.
        assertEquals("", ((TextView) phone.find(R.id.tvArea)).getText().toString());

        ((TextView) phone.find(R.id.edtAddress)).setText("张三 13800138000 浙江省杭州市西湖区 文三路8号");
        phone.tap(R.id.layoutWatch);
        // With a known area, the area is filled and the rest of the text after it becomes the
        // detail address.
        assertTrue(phone.waitForText("浙江省杭州市西湖区", 8000));
        assertEquals("张三", ((TextView) phone.find(R.id.edtName)).getText().toString());
        assertEquals("13800138000", ((TextView) phone.find(R.id.edtPhone)).getText().toString());
        assertEquals("文三路8号", ((TextView) phone.find(R.id.edtDetailAddress)).getText().toString());

        // Saved with the recognised area: the list shows it.
        phone.tap(R.id.btnSave);
        // Saving returns to the address list, where area and detail are shown joined.
        assertTrue(phone.waitFor(AddressManagerDelegateV.class, 8000) instanceof AddressManagerDelegateV);
        assertTrue(phone.waitForText("浙江省杭州市西湖区文三路8号", 8000));
    }

    @Test
    public void anAreaTappedWhileTheFirstLevelReloadsIsChosen() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9822L, "area-retapper");
        openAddForm(phone);
        phone.tap(R.id.tvArea);
        // The picker is the latest dialog, and its list is reused for every level, so the same
        // ListView is held throughout.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.list_area);
        RecallRewardTest.choose(phone, list, "浙江省");
        // Choosing the province reloads the list with its cities; the wait ends when the first
        // entry is the expected city.
        assertTrue(phone.waitUntil(() -> list.getCount() > 0 && "杭州市".equals(((ChooseArea) list.getItemAtPosition(0)).getName())));

        // The provinces' tab is tapped and, before their list shows (its answer in, the main
        // thread not yet run), 杭州市, still listed: the later tap's list is the one shown.
        ((LinearLayout) picker.findViewById(R.id.layout_tabs)).getChildAt(0).performClick();
        // RestCreator keeps its OkHttpClient in a private static CLIENT field, read here by
        // reflection to reach its dispatcher.
        Field client = RestCreator.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        OkHttpClient http = (OkHttpClient) client.get(null);
        // Polls every 20 ms until the dispatcher has no running calls, or until Phone.BUSY passes.
        // At that point the provinces' answer is in, but the main looper has not yet run the code
        // that shows it.
        for (long end = System.currentTimeMillis() + Phone.BUSY;
             http.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The first child is still the city row from before, so this tap races the provinces' list
        // still waiting to be shown.
        phone.tap(list.getChildAt(0));
        RecallRewardTest.choose(phone, list, "西湖区");
        // The full area text proves that the city tap won and its districts were the list chosen
        // from.
        assertEquals("浙江省杭州市西湖区", ((TextView) phone.find(R.id.tvArea)).getText().toString());
    }

    /** Opens the address list from its route, then its add form. */
    private static void openAddForm(Phone phone) throws Exception {
        // Same route as the address screen. The fixed second below lets the screen settle before
        // the add button is tapped.
        ARouter.getInstance().build("/mine/mine/address/info").navigation();
        assertTrue(phone.waitFor(AddressManagerDelegateV.class, 5000) instanceof AddressManagerDelegateV);
        phone.waitFor(null, 1000);
        phone.tap(R.id.addLayout);
        assertTrue(phone.waitFor(AddressAddDelegate.class, 5000) instanceof AddressAddDelegate);
    }
}
