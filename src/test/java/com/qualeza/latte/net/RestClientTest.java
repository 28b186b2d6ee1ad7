/*
 * Sends RestClient requests to the server started by Phone.server and collects callback results in
 * a list. Callbacks are posted to the main looper, which Robolectric only runs when idled. await
 * therefore keeps idling it until a result arrives or Phone.BUSY ms have passed.
 */
package com.qualeza.latte.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests against the server stand-in: answers reach success on the main thread, failures reach
 * error with the HTTP status and the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /**
     * Returns on timeout without failing. The caller's get(0) then throws on the still-empty list.
     */
    private static void await(List<?> results) throws InterruptedException {
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // idle runs callbacks already posted to the main thread; the sleep gives the network
            // thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anAnswerReachesSuccessOnTheMainThread() throws Exception {
        List<String> results = new ArrayList<>();
        RestClient.builder()
                .url("v1/protocol/get-index-set")
                .raw()
                .success(response -> {
                    // Holds only if the success callback was delivered on the main looper, not on
                    // the thread that read the response.
                    assertEquals(Looper.getMainLooper(), Looper.myLooper());
                    results.add(response);
                })
                .build()
                .postRaw();
        await(results);
        assertTrue(results.get(0).contains("欢迎使用"));
    }

    @Test
    public void aFailureReachesErrorWithItsStatusAndMessage() throws Exception {
        List<String> results = new ArrayList<>();
        RestClient.builder()
                .url("v1/member/cart-num")
                .success(response -> results.add("success"))
                .error((code, msg) -> results.add(code + " " + msg))
                .build()
                .get();
        await(results);
        // With no user signed in, cart-num is refused. The 403 status and the server's message
        // reach error, and success never runs.
        assertEquals("403 请先登录", results.get(0));

        results.clear();
        RestClient.builder()
                .url("v1/no/such/path")
                .error((code, msg) -> results.add(code + " " + msg))
                .build()
                .get();
        await(results);
        // An unknown path gives 404 with the status reason phrase as the message.
        assertEquals("404 Not Found", results.get(0));
    }
}
