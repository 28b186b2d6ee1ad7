/*
 * Passes the same inputs through every IError handler and checks each handler's side effects.
 * Those are MessageEvents on the default EventBus, toasts, load-more failures on one list adapter,
 * and whether a SwipeRefreshLayout or a SmartRefreshLayout is still refreshing. The test instance
 * subscribes between @Before and @After, so posted events collect in a list. The adapter and both
 * layouts are shared by all handlers, so each loop resets them before calling the next handler.
 */
package com.qualeza.latte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.callback.IError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import launcher.Phone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The request error handlers: a signed-out answer becomes "logout_token", failures become the
 * toasts the user reads, and each handler ends its list's loading and refresh whatever the error.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobleErrorTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server from Phone is started once for the class, and Phone.closeAll runs after every
        // test.
        Phone.server();
    }

    private final List<MessageEvent> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private int loadMoreFails;
    /**
     * loadMoreFail is overridden only to count its calls, which shows which handlers end the
     * list's load-more.
     */
    private final BaseQuickAdapter<Object, BaseViewHolder> adapter =
            new BaseQuickAdapter<Object, BaseViewHolder>(0, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                }

                @Override
                public void loadMoreFail() {
                    loadMoreFails++;
                }
            };
    private final SwipeRefreshLayout swipe = new SwipeRefreshLayout(context);
    private final SmartRefreshLayout smart = new SmartRefreshLayout(context);

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registering this instance is what routes posted MessageEvents into events. Unregistering
        // in @After keeps a finished test from receiving later posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        Phone.closeAll();
    }

    /**
     * Builds a new set of handlers on each call. The recycler handlers share adapter, and the
     * refresh handlers share swipe or smart, so one handler's effects stay visible to the next
     * unless reset.
     */
    private IError[] handlers() {
        return new IError[]{new GlobleError(), new GlobleRecyclerError(adapter),
                new GlobleRefreshError(swipe), new GlobleRefreshRecyclerError(adapter, swipe),
                new GlobleSmartRefreshError(smart), new GlobleSmartRefreshRecyclerError(adapter, smart)};
    }

    @Test
    public void aSignedOutAnswerPostsLogoutTokenAndTheListStillStopsLoading() {
        for (IError handler : handlers()) {
            events.clear();
            loadMoreFails = 0;
            // Both layouts are put into refreshing before each handler runs, so the assertions can
            // tell which handler ended which layout.
            swipe.setRefreshing(true);
            smart.autoRefresh();
            handler.onError(403, "请先登录");
            String name = handler.getClass().getSimpleName();
            assertEquals(name, 1, events.size());
            assertEquals(name, "logout_token", events.get(0).getAction());
            assertEquals(name, "请先登录", events.get(0).getData());
            // Handlers with Recycler in the class name must fail load-more exactly once. Only
            // GlobleRefreshError and GlobleRefreshRecyclerError contain "GlobleRefresh", and they
            // are the two that use swipe.
            assertEquals(name, name.contains("Recycler") ? 1 : 0, loadMoreFails);
            assertEquals(name, !name.contains("GlobleRefresh"), swipe.isRefreshing());
            // A layout whose refresh ended can refresh again.
            assertEquals(name, name.contains("Smart"), smart.autoRefresh());
            // finishRefresh returns smart to idle for the next handler, whether or not autoRefresh
            // above started one.
            smart.finishRefresh();

            events.clear();
            // Code 302 must post a different action, live_logout_token, through the same handlers.
            handler.onError(302, "live");
            assertEquals(name, "live_logout_token", events.get(0).getAction());
        }
    }

    @Test
    public void eachFailureShowsItsToastAndCancelsAndMissingPagesShowNone() {
        // Each row pairs the message passed in with the toast expected. Because ShadowToast is
        // reset before every call, null means no toast at all. The code is fixed at 500, so only
        // the message varies between rows.
        String[][] cases = {
                {"HTTP 500 Internal Server Error", "网络错误"},
                {"Unable to resolve host \"api\"", "请检查网络"},
                {"failed to connect to /127.0.0.1", "请检查网络"},
                {"timeout", "网络超时，请重试"},
                {"Canceled", null},
                {"HTTP 404 Not Found", null},
                {"库存不足", "库存不足"},
        };
        for (IError handler : handlers()) {
            for (String[] c : cases) {
                ShadowToast.reset();
                handler.onError(500, c[0]);
                assertEquals(handler.getClass().getSimpleName() + ": " + c[0], c[1],
                        ShadowToast.getTextOfLatestToast());
            }
        }
        // None of these messages may post an event, whichever handler receives them.
        assertTrue(events.isEmpty());
    }

    @Test
    public void onlyTheSignInStatusCodePostsTheAnswerAndRefreshesEndOnEither() {
        // The 40009 answer must be posted whole as sign_in_status_msg, with its data a JSON string
        // that parses back equal. The answer with code 500 must post nothing.
        JSONObject status = JSONObject.parseObject("{\"code\":40009,\"message\":\"账号异常\"}");
        JSONObject other = JSONObject.parseObject("{\"code\":500}");
        for (IError handler : handlers()) {
            events.clear();
            swipe.setRefreshing(true);
            handler.onError(other);
            String name = handler.getClass().getSimpleName();
            assertTrue(name, events.isEmpty());
            // startsWith here picks the same two swipe handlers that contains picked in the first
            // test.
            assertEquals(name, !name.startsWith("GlobleRefresh"), swipe.isRefreshing());
            handler.onError(status);
            assertEquals(name, "sign_in_status_msg", events.get(0).getAction());
            assertEquals(name, status, JSONObject.parseObject((String) events.get(0).getData()));
        }
        // Even with code 500, the smart handler must finish the refresh, which shows when
        // autoRefresh can start a new one afterwards.
        smart.autoRefresh();
        new GlobleSmartRefreshError(smart).onError(other);
        assertTrue(smart.autoRefresh());
    }

    @Test
    public void aSignInStatusAnswerEndsTheListsLoadMoreAndRefresh() {
        // After the 40009 answer, each handler must also end load-more and the smart refresh. The
        // counter and the layout are reset per handler.
        JSONObject status = JSONObject.parseObject("{\"code\":40009,\"message\":\"账号异常\"}");
        for (IError handler : handlers()) {
            loadMoreFails = 0;
            smart.autoRefresh();
            handler.onError(status);
            String name = handler.getClass().getSimpleName();
            assertEquals(name, name.contains("Recycler") ? 1 : 0, loadMoreFails);
            assertEquals(name, name.contains("Smart"), smart.autoRefresh());
            smart.finishRefresh();
        }
    }
}
