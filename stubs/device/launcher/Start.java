// The device's part: the start command. Under Robolectric it starts the server stand-in, points
// the app's API host at it, lets the phone start the app (ExampleApp, then the manifest's launcher
// activity), and prints each screen it reaches, with a PNG of it in target/screens. On the first
// start the agreement shows; the user agrees (or declines, with the argument "decline").
package launcher;

import android.app.Activity;

import com.tormevel.yrg.MainActivity;
import com.tormevel.yrg.R;
import com.tormevel.yrg.TipSplashActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) {
            System.setProperty("start.answer", args[0]);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Phone phone = Phone.start();
        Activity shown = phone.waitFor(TipSplashActivity.class, 3000);
        if (shown instanceof TipSplashActivity) {
            phone.waitForText("同意", 3000);
            phone.waitFor(null, 500);
            show(phone, new File(screens, "agreement.png"));
            if ("decline".equals(System.getProperty("start.answer"))) {
                phone.tap(R.id.tip_disable);
                show(phone, new File(screens, "decline.png"));
                // The app ends its process here, as on a phone.
                phone.tap(R.id.tip_disable_2);
                return;
            }
            phone.tap(R.id.tip_agree);
        }
        phone.waitFor(MainActivity.class, 10000);
        phone.waitFor(null, 500);
        show(phone, new File(screens, "main.png"));
    }

    private static void show(Phone phone, File png) throws Exception {
        phone.screenshot(png);
        System.out.println("Screen: " + phone.describe());
        System.out.println("Picture: " + png);
    }
}
