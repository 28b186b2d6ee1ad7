package com.qualeza.latte.ec.cart.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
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
        Phone phone = Phone.startAgreed();
        Phone.signIn(9506L, "address-picker");
        ARouter.getInstance().build("/mine/mine/address/info").navigation();
        assertTrue(phone.waitFor(AddressManagerDelegateV.class, 5000) instanceof AddressManagerDelegateV);
        assertTrue(phone.waitForText("中山路6号", 8000));
        phone.tap(ShopCartTest.row(phone.find(R.id.recyclerView), "中山路6号").findViewById(R.id.item_address_setting));
        phone.waitFor(null, 2000);
        assertEquals("设置默认地址成功", ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/mine/mine/address/info").navigation();
        phone.waitFor(null, 500);
        assertTrue(phone.waitForText("中山路6号", 8000));
        // The default one comes first.
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        assertTrue(ShopCartTest.row(list.getChildAt(0), "中山路6号") != null);
    }
}
