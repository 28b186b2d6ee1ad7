/*
 * Signs in as user 9801, opens the promotion application by its route, and checks the result on
 * the server itself. application() queries the server's detail endpoint with the same token,
 * independent of any screen. The student path runs from the choice screen to submit, first without
 * a certificate and then with a picked image file. Native graphics mode is on for the whole class,
 * so bitmaps can be created and compressed.
 */
package com.qualeza.latte.ec.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Applying to be promoted, opened by the path the mine tab builds when the user has no application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssessmentTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    @Test
    public void aStudentUploadsTheCertificateAndTheApplicationIsPending() throws Exception {
        // Signing in before startAgreed means the app starts already signed in.
        Phone.signIn(9801, "im-chatter");
        Phone phone = Phone.startAgreed();
        // There is no application before the flow, so a later non-null result comes from this
        // flow.
        assertNull(application());
        ARouter.getInstance().build("/mine/mine/apply").navigation();
        assertTrue(phone.waitFor(AssessmentChooseActivity.class, 8000) instanceof AssessmentChooseActivity);
        phone.tap(R.id.asStudentCtl);
        phone.tap(R.id.asNextClick);
        assertTrue(phone.waitFor(AssessmentSubmitActivity.class, 8000) instanceof AssessmentSubmitActivity);
        assertTrue(phone.waitForText("大学生认证", 5000));

        // Without a certificate nothing is sent.
        phone.tap(R.id.as_submit_click);
        // The short wait gives any request time to land before the server is asked.
        phone.waitFor(null, 500);
        assertNull(application());

        // The certificate is picked from the phone's files, compressed and uploaded, then submitted.
        Activity screen = phone.top();
        // Storage permission is granted before the image is tapped. The tap must start an activity
        // for result, and that intent is taken so it can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap(R.id.app_zz_img);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // An 8×8 PNG in the cache dir serves as the certificate, and its file URI is returned with
        // RESULT_OK for the pick.
        File file = new File(screen.getCacheDir(), "student-card.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload may finish later, so submit is retried every 200ms, at most 50 times (about
        // 10s), until the server holds an application.
        for (int i = 0; i < 50 && application() == null; i++) {
            phone.tap(R.id.as_submit_click);
            phone.waitFor(null, 200);
        }
        JSONObject applied = application();
        // channel must be the student code, status must be 0, and other_cert must contain an
        // upload/ path.
        assertEquals(AssessmentSubmitActivity.CODE_TYPE_STUDENT, applied.getIntValue("channel"));
        assertEquals(0, applied.getIntValue("status"));
        assertTrue(applied.getString("other_cert").contains("upload/"));
    }

    @Test
    public void onlyTheLastChosenWayIsMarked() throws Exception {
        Phone.signIn(9801, "im-chatter");
        Phone phone = Phone.startAgreed();
        ARouter.getInstance().build("/mine/mine/apply").navigation();
        assertTrue(phone.waitFor(AssessmentChooseActivity.class, 8000) instanceof AssessmentChooseActivity);
        phone.tap(R.id.asShoperCtl);
        phone.tap(R.id.asDisableCtl);
        // The icon for the first way tapped must not carry app_main, and the icon for the last way
        // tapped must.
        int marked = ContextCompat.getColor(phone.top(), R.color.app_main);
        assertNotEquals(marked, ((TextView) phone.find(R.id.iconItemShopCart)).getCurrentTextColor());
        assertEquals(marked, ((TextView) phone.find(R.id.iconItemDisableCart)).getCurrentTextColor());
    }

    /** The user's application as the server keeps it, or null. */
    private static JSONObject application() throws Exception {
        // Asks the server directly, with the "token" header set to the signed-in token. "data" is
        // null when no application exists, which the first assertion expects.
        URLConnection c = new URL(Phone.server().baseUrl() + "v1/member-upgrade-apply/detail").openConnection();
        c.setRequestProperty("token", "im-chatter");
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }
}
