// The device's part: what a phone does around the app's activities, under Robolectric. It starts
// the manifest's launcher activity, keeps the activity stack (the one started goes on top, the
// one below pauses; a finished one goes and the one below resumes; one started with
// FLAG_ACTIVITY_CLEAR_TOP takes the place of its class's and those over it), runs the main
// thread while the app's timers and network calls work, taps views, and shows the screen as text
// and PNG.
// Each start is a new process: nothing of an earlier run (calls in flight, their callbacks,
// timers, queued main-thread messages) reaches it.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.sign.SignHandler;
import com.qualeza.latte.net.RestCreator;
import com.qualeza.latte.poupo.PopManager;
import com.qualeza.latte.util.storage.LattePreference;
import com.tormevel.yrg.MainActivity;

import devserver.ShopServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedChoreographer;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;

public class Phone {

    private static ShopServer server;
    private static final List<Phone> OPEN = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * The server stand-in, started once for the whole run, with the app's API host settings
     * pointed at it (the app builds its network service once per process, as on a phone). The
     * settings are the JVM's, and each of Robolectric's sandboxes has a server of its own: each
     * call points them at this sandbox's.
     */
    public static synchronized ShopServer server() throws IOException {
        if (server == null) {
            server = ShopServer.start();
        }
        System.setProperty("api.host", server.baseUrl());
        System.setProperty("w.api.im", server.socketUrl);
        System.setProperty("w.msg.api", server.baseUrl());
        System.setProperty("c.api.im", server.baseUrl());
        System.setProperty("c.app.im.ws", server.imSocketUrl);
        return server;
    }

    /** Starts the app once its agreement was accepted on an earlier start, up to its main screen. */
    public static Phone startAgreed() throws Exception {
        LattePreference.setAppFlag("tip_argee", true);
        Phone phone = start();
        phone.waitFor(MainActivity.class, 8000);
        return phone;
    }

    /**
     * Signs in a user of the data file, as the sign-in screens leave it: the app's SignHandler
     * stores the one user from what the stand-in answers for the token (phone and nickname
     * included). A token the stand-in no longer knows (one that expired) is stored with the id.
     */
    public static void signIn(long userId, String token) {
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(server().baseUrl() + "v1/member/member-info")
                    .openConnection();
            call.setRequestProperty("token", token);
            if (call.getResponseCode() == 200) {
                JSONObject answer = JSON.parseObject(new String(call.getInputStream().readAllBytes(),
                        StandardCharsets.UTF_8));
                answer.getJSONObject("data").getJSONObject("member").put("accessToken", token);
                SignHandler.onSignIn(answer.toJSONString(), null, false);
                return;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        UserProfile user = new UserProfile();
        user.setUserId(userId);
        user.setAccessToken(token);
        DatabaseManager.getInstance().getDao().deleteAll();
        DatabaseManager.getInstance().getDao().insertOrReplace(user);
        AccountManager.setSignState(true);
    }

    /** A new phone showing one activity of the given class: the host a widget's test puts it in. */
    public static Phone launch(Class<? extends Activity> type) throws Exception {
        if (!OPEN.isEmpty()) {
            closeAll();
        }
        Phone phone = new Phone();
        OPEN.add(phone);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), type));
        // what its start leads the app to open (the ad splash of a first start) is no part of it
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return phone;
    }

    /**
     * Starts the activity that the manifest names as the launcher, as a tap on its icon does, in
     * a new process: an earlier start's process ends first.
     */
    public static Phone start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (!OPEN.isEmpty()) {
            closeAll();
        }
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
        // A phone's screen gives a frame when its time comes; Robolectric's choreographer runs one
        // as soon as it is asked for, moving the clock on by a frame, so views that ask for frames
        // for ever (two animations that start each other) kept the main thread busy at every
        // instant. Paused, a frame waits for the clock (see step).
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The process ends, as when the system kills it: its network calls are cancelled and the
     * threads running them end (a socket's reader ends as its screen closes it), RxJava's pools
     * and their timers stop, Glide's loads stop, the app's popup queue empties, and whatever was
     * queued for the main thread is dropped. RxJava and Glide start afresh when the next run uses them.
     */
    private static void endProcess() {
        for (OkHttpClient client : restClients()) {
            client.dispatcher().cancelAll();
        }
        List<Thread> pools = new ArrayList<>();
        for (Thread t : threads()) {
            if (t.getName().startsWith("Rx")) {
                pools.add(t);
            }
        }
        RxJavaPlugins.reset();
        Schedulers.shutdown();
        Glide.tearDown();
        long end = System.currentTimeMillis() + BUSY;
        while (callsInFlight(false) || pools.stream().anyMatch(Thread::isAlive)) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("an earlier run's calls or timers do not end");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Schedulers.start();
        ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        // The app's popup queue lives as long as its process: a new one starts with none queued
        // and none showing.
        try {
            Field queue = PopManager.class.getDeclaredField("mQueue");
            queue.setAccessible(true);
            ((Collection<?>) queue.get(PopManager.getInstance())).clear();
            Field showing = PopManager.class.getDeclaredField("mShowing");
            showing.setAccessible(true);
            showing.set(PopManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The dropped queue held the main thread's next frame: its Choreographer, which would
        // still wait on that frame and never schedule another (no layout, no draw, no animation),
        // starts afresh as a new process's does.
        try {
            Method frames = ShadowPausedChoreographer.class.getDeclaredMethod("resetChoreographers");
            frames.setAccessible(true);
            frames.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The threads of this run's libraries (Robolectric loads each set of tests in a class loader
     * of its own, which the threads they start inherit).
     */
    private static List<Thread> threads() {
        List<Thread> ours = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getContextClassLoader() == Phone.class.getClassLoader()) {
                ours.add(t);
            }
        }
        return ours;
    }

    /** The OkHttp clients the app's network layer keeps for the whole process. */
    private static List<OkHttpClient> restClients() {
        List<OkHttpClient> clients = new ArrayList<>();
        for (Field f : RestCreator.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == OkHttpClient.class) {
                try {
                    f.setAccessible(true);
                    if (f.get(null) != null) {
                        clients.add((OkHttpClient) f.get(null));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return clients;
    }

    /**
     * Whether a network call is queued or running: in the app's network layer, or on any OkHttp
     * client (each names the thread that runs a call after its URL). With sockets false, a
     * socket that a screen keeps open counts as well.
     */
    private static boolean callsInFlight(boolean sockets) {
        for (OkHttpClient client : restClients()) {
            if (client.dispatcher().runningCallsCount() > 0) {
                return true;
            }
        }
        for (Thread t : threads()) {
            String name = t.getName();
            if (name.startsWith("OkHttp http") && !(sockets && server != null
                    && (name.startsWith(server.socketUrl.replace("ws://", "OkHttp http://"))
                    || name.startsWith(server.imSocketUrl.replace("ws://", "OkHttp http://"))))) {
                return true;
            }
        }
        return false;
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
        // FLAG_ACTIVITY_CLEAR_TOP: the activities over one of the class go, and that one too (a new
        // one comes up); the one left below is stopped already
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(c -> c.get().getClass() == type)) {
            // The matching activity is itself finished and rebuilt, even with
            // FLAG_ACTIVITY_SINGLE_TOP or a launch mode other than standard, where Android keeps
            // that instance and hands it the intent through onNewIntent.
            ActivityController<? extends Activity> gone;
            do {
                gone = stack.pop();
                gone.get().finish();
                if (gone == below) {
                    gone.stop();
                }
                gone.destroy();
            } while (gone.get().getClass() != type);
            below = null;
        }
        // A new instance always goes on top. No other launch flag and no launch mode from the
        // manifest is applied, unlike Android, where a singleTop activity already on top gets the
        // intent in onNewIntent and FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK empties
        // the task first.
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
     * The longest a wait lasts: what a slow, shared machine may need. A wait ends as soon as its
     * condition holds, so a long deadline costs nothing when things work.
     */
    public static final long BUSY = 60_000;

    /**
     * Runs the main thread, following the activities the app starts and finishes, until an
     * activity of the given class is on top (given millis are raised to BUSY). With no class, it
     * runs for the given time and then until the app is quiet: no network call in flight
     * (a screen's open socket aside), nothing due on the main thread (an animation's next frame,
     * which a wait does not outlast, aside).
     */
    public Activity waitFor(Class<? extends Activity> type, long millis) throws Exception {
        long start = System.currentTimeMillis();
        long end = start + Math.max(millis, BUSY);
        do {
            step();
            if (type != null && type.isInstance(top())) {
                return top();
            }
            if (type == null && System.currentTimeMillis() - start >= millis && quiet()) {
                return top();
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /**
     * Runs the main thread until the top screen shows the given text where a user sees it, or
     * the deadline (the given millis raised to BUSY) passes.
     */
    public boolean waitForText(String text, long millis) throws Exception {
        return waitUntil(() -> top() != null && describe().contains(text));
    }

    /**
     * Runs the main thread until the condition holds, or BUSY passes; answers whether it holds.
     */
    public boolean waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + BUSY;
        do {
            step();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private boolean quiet() throws Exception {
        if (callsInFlight(true) || !shadowOf(Looper.getMainLooper()).isIdle()) {
            return false;
        }
        // a call's callback may have come in since the last step
        step();
        return !callsInFlight(true) && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The intents the app sent out of itself (the system's pages, the dialer...), oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    private void step() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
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
            } else {
                // An intent with no component is never resolved against the app's own intent
                // filters, so it opens none of the app's activities here, even one that declares a
                // matching filter and that Android would start.
                outside.add(intent);
            }
        }
        if (changed && !stack.isEmpty()) {
            // The activity that comes back on top gets no onActivityResult from the one that
            // finished, unlike Android, which delivers what that one set with setResult when it
            // was started for a result.
            stack.peek().restart().start().resume();
        }
        // The clock goes on a tenth of a second a step, stopping at each frame as it falls due (an
        // activity that came up shows on its first) and running what the main thread was given
        // for later (a delay's end) on the way.
        long end = SystemClock.uptimeMillis() + 100, frame;
        // The app's clock moves only in these idleFor calls, 100 ms a step whatever the wall time,
        // while network threads run on real time. Each wait loop also sleeps 20 ms a step, so a
        // 3000 ms main-thread timeout can end after about 600 ms of real time, sooner than on a
        // phone.
        while ((frame = ShadowChoreographer.getNextVsyncTime()) > 0 && frame <= end) {
            main.idleFor(Duration.ofMillis(Math.max(1, frame - SystemClock.uptimeMillis())));
        }
        if (end > SystemClock.uptimeMillis()) {
            main.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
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
     * The view with the given id on the popups and dialogs that show over the top screen (the
     * newest first), or null.
     */
    public View onPopup(int id) {
        List<View> pops = over(top().getWindow().getDecorView());
        for (int i = pops.size() - 1; i >= 0; i--) {
            if (pops.get(i).findViewById(id) != null) {
                return pops.get(i).findViewById(id);
            }
        }
        return null;
    }

    /**
     * The windows of the given one's activity that show over it (pops, dialogs), bottom first: a
     * screen below the top one keeps its own pops under the top screen.
     */
    private List<View> over(View window) {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        List<View> above = new ArrayList<>();
        for (View w : windows.subList(windows.indexOf(window) + 1, windows.size())) {
            // A window made with the application's context has no owner activity, so it is left
            // out here, though a phone would show it over the screen.
            if (w.getVisibility() == View.VISIBLE && owner(w) == owner(window)) {
                above.add(w);
            }
        }
        return above;
    }

    /** The activity a window belongs to: its screen's own, or the one its pop or dialog was made in. */
    private Activity owner(View window) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == window) {
                return c.get();
            }
        }
        Context context = window.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Where a window lies on the screen: its size placed by its layout params' gravity and x/y. */
    private static Rect frame(View window) {
        Rect screen = new Rect(0, 0, window.getResources().getDisplayMetrics().widthPixels,
                window.getResources().getDisplayMetrics().heightPixels);
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return screen;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y,
                frame, window.getLayoutDirection());
        return frame;
    }

    /** Whether a view of the window paints over the screen's point (x, y). */
    private static boolean covers(View window, int x, int y) {
        Rect frame = frame(window);
        List<View> drawn = new ArrayList<>();
        inDrawingOrder(window, drawn);
        for (View view : drawn) {
            Rect rect = new Rect();
            if (paints(view) && view.getGlobalVisibleRect(rect)) {
                rect.offset(frame.left, frame.top);
                if (rect.contains(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The app's process ends: every activity still open is destroyed, as when a test ends, and
     * nothing of this run reaches the next start (see endProcess).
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
        endProcess();
    }

    /**
     * Taps the view with the given id on the popup that shows, else on the top screen, as a
     * finger does (see tap(View)).
     */
    public void tap(int id) throws Exception {
        tap(find(id));
    }

    /**
     * Taps a view as a finger does: only one that a user sees (shown, with a size, inside the
     * window, not under another view that paints over it: describe()'s rule); a row of a list
     * is tapped as the list's item, a view inside a row of a RecyclerView is touched at its place
     * in the window (the list's item touch listeners see the touch too), and a disabled view does
     * nothing. A view that a user cannot see fails the test.
     */
    public void tap(View view) throws Exception {
        if (view == null || !reachable(view)) {
            throw new AssertionError("a user cannot tap " + view + " on " + describe());
        }
        if (!view.isEnabled()) {
            // a finger's tap on a disabled view does nothing
        } else if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            // Called directly, with no touch events: touch listeners, the pressed state and a long
            // press never see this tap, unlike a finger's.
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (view.getParent() instanceof RecyclerView) {
            // a finger's touch on the row, which the list's item touch listeners see too
            RecyclerView list = (RecyclerView) view.getParent();
            float x = (view.getLeft() + view.getRight()) / 2f;
            float y = (view.getTop() + view.getBottom()) / 2f;
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
                list.dispatchTouchEvent(event);
                event.recycle();
            }
        } else if (inRow(view)) {
            // at the middle of what shows of it (reachable()'s point)
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            touch(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
        } else {
            // performClick runs the click listener without a touch, so an OnTouchListener on the
            // view, or a parent that intercepts touches, does not see it, unlike a finger's tap,
            // which goes through dispatchTouchEvent.
            view.performClick();
        }
        waitFor(null, 200);
    }

    /**
     * Taps a word of a text (a link in it) as a finger does: the text must show where a user sees
     * it (see tap(View)), and is touched at the word's place in the window.
     */
    public void tapText(TextView text, String word) throws Exception {
        if (text == null || !text.getText().toString().contains(word) || !reachable(text)
                || text.getLayout() == null) {
            throw new AssertionError("a user cannot tap \"" + word + "\" of " + text + " on " + describe());
        }
        if (text.isEnabled()) {
            // the middle letter of the word, on its line
            Layout layout = text.getLayout();
            int letter = text.getText().toString().indexOf(word) + (word.length() - 1) / 2;
            int line = layout.getLineForOffset(letter);
            float right = layout.getLineForOffset(letter + 1) == line
                    ? layout.getPrimaryHorizontal(letter + 1) : layout.getLineRight(line);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            touch(text.getRootView(),
                    at[0] + text.getTotalPaddingLeft() - text.getScrollX()
                            + (layout.getPrimaryHorizontal(letter) + right) / 2,
                    at[1] + text.getTotalPaddingTop() - text.getScrollY()
                            + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
        }
        waitFor(null, 200);
    }

    /** A finger's touch (down, then up) at the window's point (x, y), through its root view. */
    private static void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Whether the view lies inside a row of a RecyclerView. */
    private static boolean inRow(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p.getParent() instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Whether a user sees the view where a finger can reach it (describe()'s rule). */
    private boolean reachable(View view) {
        View root = view.getRootView();
        if (top() != null && root == top().getWindow().getDecorView()) {
            layout(root);
        }
        List<View> drawn = new ArrayList<>();
        inDrawingOrder(root, drawn);
        int at = drawn.indexOf(view);
        Rect shown = new Rect();
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        if (at < 0 || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, width, height)) {
            return false;
        }
        for (int i = at + 1; i < drawn.size(); i++) {
            View over = drawn.get(i);
            Rect rect = new Rect();
            if (!within(over, view) && paints(over) && over.getGlobalVisibleRect(rect)
                    && rect.contains(shown.centerX(), shown.centerY())) {
                return false;
            }
        }
        // the pops and dialogs that show over its window
        Rect frame = frame(root);
        for (View window : over(root)) {
            if (covers(window, frame.left + shown.centerX(), frame.top + shown.centerY())) {
                return false;
            }
        }
        return true;
    }

    private static boolean within(View view, View parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user leaves the app and comes back to the top screen.
     */
    public void leaveAndReturn() throws Exception {
        stack.peek().pause().stop().restart().start().resume();
        waitFor(null, 200);
    }

    /**
     * The top activity's class and the texts a user sees on it: shown, with a size, inside the
     * screen, and not under another view that paints over them.
     */
    public String describe() {
        StringBuilder text = new StringBuilder(top().getClass().getName());
        View root = top().getWindow().getDecorView();
        layout(root);
        List<View> drawn = new ArrayList<>();
        inDrawingOrder(root, drawn);
        for (int i = 0; i < drawn.size(); i++) {
            View view = drawn.get(i);
            if (view instanceof TextView && ((TextView) view).getText().length() > 0
                    && seen((TextView) view, drawn, i)) {
                text.append("\n  ").append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    /** The views that show, in the order they are drawn (siblings by their Z, then by index). */
    private static void inDrawingOrder(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() <= 0) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // Only Z orders siblings, and List.sort keeps index order among equal Z. A group's
            // custom drawing order (getChildDrawingOrder) is not followed as Android's drawing
            // follows it, so a child that such a group draws last can be taken as lying under its
            // siblings.
            children.sort(Comparator.comparingDouble(View::getZ));
            for (View child : children) {
                inDrawingOrder(child, out);
            }
        }
    }

    private static boolean seen(TextView view, List<View> drawn, int at) {
        Rect shown = new Rect();
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || (view.getCurrentTextColor() >>> 24) == 0
                || !view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, width, height)) {
            return false;
        }
        for (int i = at + 1; i < drawn.size(); i++) {
            View over = drawn.get(i);
            Rect rect = new Rect();
            // Only the centre of the text's shown area is tested: a text covered elsewhere still
            // counts as seen, where a phone would show it cut off.
            if (paints(over) && over.getGlobalVisibleRect(rect) && rect.contains(shown.centerX(), shown.centerY())) {
                return false;
            }
        }
        return true;
    }

    /** Whether the view paints over what lies under it: a background, a picture or a text. */
    private static boolean paints(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (opaque(view.getBackground())) {
            return true;
        }
        if (view instanceof ImageView) {
            return opaque(((ImageView) view).getDrawable());
        }
        // A view that paints only in its own onDraw, such as a custom view with no background,
        // counts as not painting here, so it hides nothing under it, though a phone would show it
        // over them.
        return view instanceof TextView && ((TextView) view).getText().length() > 0;
    }

    private static boolean opaque(Drawable drawable) {
        return drawable != null && !(drawable instanceof RippleDrawable)
                && drawable.getOpacity() != PixelFormat.TRANSPARENT;
    }

    /** Lays the window out at the screen's size, as the phone's next frame does. */
    private static void layout(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // This runs on every call from describe, reachable or screenshot, whether or not a layout
        // was requested, so the tree can be laid out sooner than a phone's next frame would lay it
        // out.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /**
     * Draws the top screen into a PNG file, with the pops and dialogs that show over it at their
     * place (a dialog's dimming behind it too).
     */
    public void screenshot(File png) throws IOException {
        View root = top().getWindow().getDecorView();
        layout(root);
        int width = root.getWidth();
        int height = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : over(root)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = frame(window);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
