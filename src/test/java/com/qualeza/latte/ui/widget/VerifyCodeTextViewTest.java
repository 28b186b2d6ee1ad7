/*
 * Runs VerifyCodeTextView's countdown in plain activities, idling the main looper in real-time
 * loops bounded by Phone.BUSY. countDown records each distinct text the button shows from before
 * startCountDown until it is usable again. nextText waits for the text to change once. One test
 * detaches and reattaches the view mid-count to check that ticks pause while it is away. The other
 * checks a one-second count, the end listener, and that a second run restarts from the configured
 * count.
 */
package com.qualeza.latte.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qualeza.latte.ui.R;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The code button's countdown: the seconds left, then the button is usable again, and a new
 * countdown starts from the configured count.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTextViewTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    private static List<String> countDown(VerifyCodeTextView view) throws InterruptedException {
        // Starts with the text shown before the countdown, so a full run reads idle text, then the
        // seconds, then idle text again.
        List<String> texts = new ArrayList<>(Arrays.asList(view.getText().toString()));
        view.startCountDown();
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = view.getText().toString();
            if (!texts.get(texts.size() - 1).equals(text)) {
                texts.add(text);
            }
            // Stops only once the button is enabled and at least three texts were seen. Being
            // enabled before the first tick therefore does not end the loop.
            if (view.isEnabled() && texts.size() > 2) {
                break;
            }
            Thread.sleep(20);
        }
        return texts;
    }

    /**
     * Returns the current text even if it never changed before the time limit, so the caller's
     * assertion shows the unchanged text.
     */
    private static String nextText(VerifyCodeTextView view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + Phone.BUSY;
        while (System.currentTimeMillis() < end && text.equals(view.getText().toString())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view.getText().toString();
    }

    @Test
    public void aCountdownTakenOffTheScreenStopsAndGoesOnFromItsSecondWhenBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        VerifyCodeTextView view = new VerifyCodeTextView(activity);
        screen.addView(view);
        view.startCountDown();
        nextText(view, "获取验证码");
        screen.removeView(view);
        // Runs pending main-thread work so the removal is handled before the shown second is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = view.getText().toString();

        Thread.sleep(3500); // ticks that ran on while away would all show at once on return
        screen.addView(view);
        // Strips non-digits to get the second shown at removal. For example, 重新获取 58s gives 58,
        // and the next text must then read 57s rather than a value 3 or more lower.
        int seconds = Integer.parseInt(shown.replaceAll("\\D", ""));
        assertEquals("重新获取 " + (seconds - 1) + "s", nextText(view, shown));
    }

    @Test
    public void theCountdownShowsTheSecondsLeftThenTheButtonIsUsableAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A countdown_count of 1 makes a full countdown a single second.
        VerifyCodeTextView view = new VerifyCodeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.countdown_count, "1").build());
        activity.setContentView(view);
        // A new button stays disabled until enableClick(true).
        assertFalse(view.isEnabled());
        assertEquals("获取验证码", view.getText().toString());
        List<VerifyCodeTextView> ended = new ArrayList<>();
        view.setOnTimeEndListener(ended::add);
        view.enableClick(true);

        assertEquals(Arrays.asList("获取验证码", "重新获取 1s", "获取验证码"), countDown(view));
        assertEquals(Arrays.asList(view), ended);
        assertTrue(view.isEnabled());
        assertEquals(Color.parseColor("#F8160D"), view.getCurrentTextColor());

        // The second run shows 1s again, so the count restarts from the attribute. ended now holds
        // the view twice, once for each run.
        assertEquals(Arrays.asList("获取验证码", "重新获取 1s", "获取验证码"), countDown(view));
        assertEquals(2, ended.size());
    }
}
