/*
 * Checks AccountManager's static state. checkAccount calls one of the checker's two callbacks,
 * chosen by the flag that setSignState stores. The bind-phone value round-trips through its
 * setter. Each path is recorded in order, so one assertion covers the default, set and cleared
 * cases.
 */
package com.qualeza.latte.app;

import static org.junit.Assert.assertEquals;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account check: the stored sign-in flag picks the signed-in or signed-out path; an unset
 * phone binding reads as 0.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theStoredSignInFlagPicksThePath() {
        List<String> paths = new ArrayList<>();
        IUserChecker checker = new IUserChecker() {
            @Override
            public void onSignIn() {
                paths.add("in");
            }

            @Override
            public void onNotSignIn() {
                paths.add("out");
            }
        };
        // Before any setSignState the flag reads as signed out, so the first entry is "out".
        AccountManager.checkAccount(checker);
        AccountManager.setSignState(true);
        AccountManager.checkAccount(checker);
        AccountManager.setSignState(false);
        AccountManager.checkAccount(checker);
        assertEquals(Arrays.asList("out", "in", "out"), paths);

        assertEquals(0, AccountManager.getBindPhone());
        AccountManager.setBindPhone(1);
        assertEquals(1, AccountManager.getBindPhone());
    }
}
