/*
 * Checks how DataBaseUtil reads the signed-in user from the DAO that DatabaseManager exposes. An
 * empty table yields an empty token and not signed in. A row counts as signed in only once it
 * carries an access token. The same UserProfile object is inserted twice, and the second
 * insertOrReplace is what gives it the token.
 */
package com.qualeza.latte.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored user: the first row of the user table is the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theFirstRowWithATokenIsTheSignedInUser() {
        assertEquals("", DataBaseUtil.getToken());
        assertFalse(DataBaseUtil.isSignIn());

        UserProfile user = new UserProfile();
        user.setUserId(42);
        DatabaseManager.getInstance().getDao().insertOrReplace(user);
        // A row with a user id but no token is not enough to count as signed in.
        assertFalse(DataBaseUtil.isSignIn());

        user.setAccessToken("t-42");
        DatabaseManager.getInstance().getDao().insertOrReplace(user);
        assertTrue(DataBaseUtil.isSignIn());
        // Once signed in, the token and the user id both come from that same row.
        assertEquals("t-42", DataBaseUtil.getToken());
        assertEquals(42, DataBaseUtil.getUserId());
    }
}
