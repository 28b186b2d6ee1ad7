// The device's part: what a phone does around the app's activities, under Robolectric. It starts
// the manifest's launcher activity, keeps the activity stack (the one started goes on top, the
// one below pauses; a finished one goes and the one below resumes), runs the main thread while
// the app's timers and network calls work, taps views, and shows the screen as text and PNG.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;

import devserver.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Phone {

    private static ShopServer server;
    private static final List<Phone> OPEN = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * The server stand-in, started once for the whole run, with the app's API host setting
     * pointed at it (the app builds its network service once per process, as on a phone).
     */
    public static synchronized ShopServer server() throws IOException {
        if (server == null) {
            server = ShopServer.start();
            System.setProperty("api.host", server.baseUrl());
            System.setProperty("w.api.im", server.socketUrl);
            System.setProperty("w.msg.api", server.baseUrl());
            System.setProperty("c.api.im", server.baseUrl());
            System.setProperty("c.app.im.ws", server.imSocketUrl);
        }
        return server;
    }

    /** Starts the app once its agreement was accepted on an earlier start, up to its main screen. */
    public static Phone startAgreed() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = start();
        phone.waitFor(MainActivity.class, 8000);
        return phone;
    }

    /** Signs in a user of the data file, as the sign-in screens leave it: the one stored user. */
    public static void signIn(long userId, String token) {
        UserProfile user = new UserProfile();
        user.setUserId(userId);
        user.setAccessToken(token);
        DatabaseManager.getInstance().getDao().deleteAll();
        DatabaseManager.getInstance().getDao().insertOrReplace(user);
        AccountManager.setSignState(true);
    }

    /**
     * Starts the activity that the manifest names as the launcher, as a tap on its icon does.
     */
    public static Phone start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcess(app);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name);
        Phone phone = new Phone();
        OPEN.add(phone);
        phone.open(intent);
        return phone;
    }

    /**
     * A phone starts the app in a new process; Robolectric keeps a library's statics from one run
     * to the next, so ARouter, which keeps its own init flag, takes this run's application here.
     */
    private static void newProcess(Application app) throws Exception {
        for (String name : new String[]{"ARouter", "_ARouter"}) {
            Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + name)
                    .getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        ARouter.init(app);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // As on a phone: the one below pauses, the new one comes up, then the one below stops.
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main thread for the given time, following the activities the app starts and
     * finishes, and stops early once an activity of the given class is on top.
     */
    public Activity waitFor(Class<? extends Activity> type, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
            if (type != null && type.isInstance(top())) {
                return top();
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /**
     * Runs the main thread until the top screen shows the given text, or the time is up.
     */
    public boolean waitForText(String text, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
            if (top() != null && describe().contains(text)) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        // Activities and the application record the activities they start in one list.
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
        }
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                if (wasTop) {
                    c.pause();
                }
                c.stop().destroy();
                changed |= wasTop;
            }
        }
        for (Intent intent : started) {
            if (intent.getComponent() != null) {
                open(intent);
                changed = false;
            }
        }
        if (changed && !stack.isEmpty()) {
            stack.peek().restart().start().resume();
        }
    }

    /**
     * The view with the given id on the popups that show (the newest first), else on the top
     * screen.
     */
    public View find(int id) {
        View view = onPopup(id);
        return view != null ? view : top().findViewById(id);
    }

    /**
     * The view with the given id on the popups that show (the newest first), or null.
     */
    public View onPopup(int id) {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window.getClass().getName().endsWith("PopupDecorView") && window.findViewById(id) != null) {
                return window.findViewById(id);
            }
        }
        return null;
    }

    /**
     * The app's process ends: every activity still open is destroyed, as when a test ends.
     */
    public static void closeAll() {
        for (Phone phone : OPEN) {
            boolean top = true;
            for (ActivityController<? extends Activity> c : phone.stack) {
                if (top) {
                    c.pause().stop();
                    top = false;
                }
                c.destroy();
            }
            phone.stack.clear();
        }
        OPEN.clear();
    }

    /**
     * Taps the view with the given id on the popup that shows, else on the top screen.
     */
    public void tap(int id) throws Exception {
        find(id).performClick();
        waitFor(null, 200);
    }

    /**
     * The user leaves the app and comes back to the top screen.
     */
    public void leaveAndReturn() throws Exception {
        stack.peek().pause().stop().restart().start().resume();
        waitFor(null, 200);
    }

    /**
     * The top activity's class and the texts that show on it.
     */
    public String describe() {
        StringBuilder text = new StringBuilder(top().getClass().getName());
        texts(top().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the top screen into a PNG file.
     */
    public void screenshot(File png) throws IOException {
        View root = top().getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
