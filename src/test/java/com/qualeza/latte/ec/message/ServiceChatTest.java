/*
 * Drives the customer-service chat screen end to end under Robolectric. Each test starts the app
 * through Phone, signs in a member of its own, and opens ServiceDelegate, either by
 * NavigationUtil.goToServiceList or from an order list's service pop. It then taps and types on
 * the screen and checks both what is drawn and what the IM server recorded, which it reads over
 * HTTP in conversation() and through ImSocket.lastRating keyed by member id. The order, after-sale
 * and footprint pops share the list id rv_order_list, which orderTitle and viewedGoods search, and
 * rateFour opens the rating pop that two tests share.
 */
package com.qualeza.latte.ec.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.config.NavigationUtil;
import com.qualeza.latte.ec.detail.GoodDetailDelegate;
import com.qualeza.latte.ec.mine.delegate.OrderMineHomeDelegate;
import com.qualeza.latte.ui.widget.SearchWithClearView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import devserver.ImSocket;
import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The customer-service chat, opened as the customer-service pop's "online" opens it, against the
 * server stand-in's IM socket.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceChatTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before any test signs in, so the server already answers the first sign-in and
        // the tests' later Phone.server() calls.
        Phone.server();
    }

    @After
    public void close() {
        // Runs after every test, so screens and popups one test leaves open do not carry into the
        // next.
        Phone.closeAll();
    }

    @Test
    public void robotAndServiceAnswerAndTheRatingIsKept() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9802, "im-asker");
        // Every argument is empty, -1 or MSG_IN_NULL, so the chat opens with no goods or order
        // handed to it.
        NavigationUtil.goToServiceList("", -1, MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL, "", "", "");
        // The instanceof check fails the assertion if anything other than a ServiceDelegate comes
        // back within 8 seconds.
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);
        // The robot's question list loads after the screen opens, so its first question is waited
        // for before the header text is read.
        assertTrue(phone.waitForText("多久发货？", 10000));
        assertTrue(phone.describe().contains("官方客服"));

        // A robot question is asked and answered.
        phone.tap(((RecyclerView) phone.find(R.id.recyclerQuestion)).getChildAt(0));
        // The tapped row is the list's first bound child, and this answer text is expected only
        // for that question.
        assertTrue(phone.waitForText("现货商品付款后48小时内发货", 10000));

        // A typed question goes to the service, which answers; the conversation keeps both.
        EditText edit = (EditText) phone.find(R.id.edtContent);
        // No send button is tapped; the IME_ACTION_SEND editor action on the field is what has to
        // send the text.
        edit.setText("衣服有点大，可以换小一号吗");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The typed text shows first as the user's own message, and the service's reply follows.
        assertTrue(phone.waitForText("衣服有点大，可以换小一号吗", 5000));
        assertTrue(phone.waitForText("您好，客服已收到您的消息，会尽快回复您", 10000));
        // conversation() reads the server's list, so this proves the reply was stored server-side
        // and not only drawn.
        assertEquals("您好，客服已收到您的消息，会尽快回复您", conversation().getJSONObject("latest_msg").getString("message"));

        // Rating the service: two stars and two low tags chosen together, submitted, thanked and
        // kept. The chat keeps its socket open, so the taps wait on what they show rather than on
        // a quiet app.
        phone.tap(R.id.tvShow);
        // iconShow_Comment is in the menu that tvShow opens, and a tap before it is shown would
        // miss.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.iconShow_Comment).isShown()));
        phone.tap(R.id.iconShow_Comment);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.service_pop_c_rate) != null));
        ((RatingBar) phone.onPopup(R.id.service_pop_c_rate)).setRating(2);
        // a chosen tag shows apart from the others
        ViewGroup tags = (ViewGroup) phone.onPopup(R.id.service_pop_c_content);
        // With two stars the pop offers three tags, and the width check waits for layout, because
        // a tap on a view not yet measured lands nowhere.
        assertTrue(phone.waitUntil(() -> tags.getChildCount() == 3 && tags.getChildAt(0).getWidth() > 0));
        phone.tap(tags.getChildAt(0));
        // The first tag has just been chosen while the second is not, so their text colours must
        // differ.
        assertNotEquals(((TextView) tags.getChildAt(1)).getCurrentTextColor(), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // A second tag is chosen alongside the first, so the rating carries two tags, as the set
        // below expects.
        phone.tap(tags.getChildAt(2));
        phone.tap(R.id.service_pop_c_comment);
        assertTrue(phone.waitForText("感谢您的评价", 10000));
        // A feedback_mark of 1 on the conversation shows the server marked it as rated.
        assertEquals(1, conversation().getIntValue("feedback_mark"));
        // lastRating looks up the rating by member id, which is why this test signs in as 9802 and
        // no other test uses that id.
        JSONObject rating = ImSocket.lastRating(Phone.server(), 9802);
        assertEquals(2, rating.getIntValue("score"));
        // The tags are compared as sets, so the order in which they are sent does not matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("回复不及时", "客服解答错误")),
                new java.util.HashSet<>(rating.getJSONArray("tags").toJavaList(String.class)));
    }

    @Test
    public void anOrdersServiceEntryOpensTheChat() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9953, "badge-counter");
        // The orders screen is started straight from the top activity rather than reached through
        // the mine tab.
        phone.top().startActivity(OrderMineHomeDelegate.newInstance(phone.top(), 0));
        // The null check comes first because the icon does not exist until the list has bound, and
        // isShown on null would throw inside the poll.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.iconService) != null && phone.find(R.id.iconService).isShown()));
        phone.tap(R.id.iconService);
        // The online entry lives in the popup's window, so onPopup looks it up rather than find.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.sale_kefu_online_cl) != null));
        phone.tap(R.id.sale_kefu_online_cl);
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);

        // 我的订单 lists the user's orders in a pop; a tap on one sends it to the service as a card.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.service_item_menu_order_cl) != null
                && phone.find(R.id.service_item_menu_order_cl).isShown()));
        phone.tap(R.id.service_item_menu_order_cl);
        // orderTitle returns null until the row holding SN99531 is bound, so this waits for the
        // pop's list to load.
        assertTrue(phone.waitUntil(() -> orderTitle(phone, "SN99531") != null));
        // the search field is as tall as its line of text (the hint's) and its padding
        EditText search = ((SearchWithClearView) phone.onPopup(R.id.et_search_view)).getEditText();
        // getLayout().getHeight() is the text's own height, so the field must be at least that
        // plus its top and bottom compound padding for the hint not to be clipped.
        assertTrue(search.getHeight() >= search.getLayout().getHeight() + search.getCompoundPaddingTop() + search.getCompoundPaddingBottom());
        // a search that matches no order says so; cleared, the orders come back
        search.setText("SN0000");
        // The search runs on the IME_ACTION_SEARCH editor action, and SN0000 matches no order, so
        // the empty-list text is expected.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.tvText) != null && phone.onPopup(R.id.tvText).isShown()
                && "暂无订单".equals(((TextView) phone.onPopup(R.id.tvText)).getText().toString())));
        // No search action follows, so the list must come back from the text change alone.
        search.setText("");
        assertTrue(phone.waitUntil(() -> orderTitle(phone, "SN99531") != null));
        // the order names its receiver
        assertEquals("收货人：小标(13900139953)", ((TextView) ((View) orderTitle(phone, "SN99531").getParent())
                .findViewById(R.id.service_item_order_name)).getText().toString());
        // the order's number, as a user taps it (the card's middle is its goods list, which takes
        // a touch as a list does)
        phone.tap(orderTitle(phone, "SN99531"));
        // The tap on the title sends the card, and the service acknowledges the order number.
        assertTrue(phone.waitForText("已收到您咨询的订单：SN99531", 10000));
        // and so does the card sent
        assertTrue(phone.describe().contains("收货人:小标(13900139953)"));

        // The chat is rated once the pop has gone.
        ViewGroup question = rateFour(phone);
        // 未解决 is chosen by a tap; a second tap unchooses it, and the rating goes with no solve status (-1)
        assertTrue(phone.waitUntil(() -> question.getChildAt(1).getWidth() > 0));
        phone.tap(question.getChildAt(1));
        // The first tap must select the 未解决 choice before the second tap can show that it clears
        // it.
        assertTrue(question.getChildAt(1).isSelected());
        phone.tap(question.getChildAt(1));
        // The rating is submitted with four stars and no solve choice left selected.
        phone.tap(R.id.service_pop_c_comment);
        assertTrue(phone.waitForText("感谢您的评价", 10000));
        // A solve_status of -1 is what the server keeps when no solve choice was sent.
        assertEquals(-1, ImSocket.lastRating(Phone.server(), 9953).getIntValue("solve_status"));
    }

    @Test
    public void aSolveStatusChosenBeforeThePopClosedIsSent() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9807, "im-rater");
        NavigationUtil.goToServiceList("", -1, MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL, "", "", "");
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);
        ViewGroup question = rateFour(phone);
        assertTrue(phone.waitUntil(() -> question.getChildAt(0).getWidth() > 0));
        // Child 0 of the solve-status group is the 已解决 choice, which the reopened pop must still
        // show.
        phone.tap(question.getChildAt(0));
        // a touch above the pop closes it; opened again, it shows 已解决 chosen, and the rating sends it (0)
        View mask = question.getRootView();
        // A DOWN followed by an UP at (5, 5) makes one full tap; MotionEvent.obtain takes down
        // time, event time, action, x, y and meta state, and each event is recycled once
        // dispatched.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 5, 5, 0);
            mask.dispatchTouchEvent(event);
            event.recycle();
        }
        // Waits until the pop is gone, so the next tap opens it again rather than landing on the
        // pop that was already open.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.service_pop_c_rate) == null));
        // The icon is tapped directly here, without tapping tvShow first.
        phone.tap(R.id.iconShow_Comment);
        // The reopened pop must show child 0 still selected, which proves the choice outlived the
        // close.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.service_pop_c_question) != null
                && ((ViewGroup) phone.onPopup(R.id.service_pop_c_question)).getChildAt(0).isSelected()));
        phone.tap(R.id.service_pop_c_comment);
        assertTrue(phone.waitForText("感谢您的评价", 10000));
        // A solve_status of 0 is what 已解决 sends.
        assertEquals(0, ImSocket.lastRating(Phone.server(), 9807).getIntValue("solve_status"));
    }

    @Test
    public void anAfterSaleChosenInItsPopIsSentAsACard() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9817, "sale-chat-token");
        NavigationUtil.goToServiceList("", -1, MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL, "", "", "");
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);

        // 我的售后 lists the user's after-sale requests; a search on a goods name keeps its own.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.service_item_menu_return_cl) != null
                && phone.find(R.id.service_item_menu_return_cl).isShown()));
        phone.tap(R.id.service_item_menu_return_cl);
        // The member 9817 has two after-sale requests, and both must be bound before the search.
        assertTrue(phone.waitUntil(() -> orderTitle(phone, "SA98171") != null && orderTitle(phone, "SA98172") != null));
        EditText search = ((SearchWithClearView) phone.onPopup(R.id.et_search_view)).getEditText();
        search.setText("运动鞋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The goods-name search must drop SA98171 and keep SA98172.
        assertTrue(phone.waitUntil(() -> orderTitle(phone, "SA98171") == null && orderTitle(phone, "SA98172") != null));
        search.setText("");
        assertTrue(phone.waitUntil(() -> orderTitle(phone, "SA98171") != null));
        // the request shows its status
        assertEquals("待寄回", ((TextView) ((View) orderTitle(phone, "SA98171").getParent())
                .findViewById(R.id.service_item_order_statue)).getText().toString());

        // chosen, it goes to the service as a card that shows its status and goods
        phone.tap(orderTitle(phone, "SA98171"));
        assertTrue(phone.waitForText("已收到您咨询的订单：SA98171", 10000));
        // describe() covers the whole screen, so this checks that the card shows the status line
        // and the goods title.
        assertTrue(phone.describe().contains("请寄回商品") && phone.describe().contains("无线蓝牙耳机"));
    }

    @Test
    public void theFootprintPopListsTheGoodsViewedAndSendsOne() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9806, "footprint-asker");
        // the user looks at a goods, then asks the service
        ARouter.getInstance().build("/good/detail").withInt("id", 1003).navigation();
        assertTrue(phone.waitFor(GoodDetailDelegate.class, 8000) instanceof GoodDetailDelegate);
        // Waiting for the title makes sure the detail page has loaded before the chat is opened
        // over it.
        assertTrue(phone.waitForText("无线蓝牙耳机", 10000));
        NavigationUtil.goToServiceList("", -1, MsgCode.MSG_IN_NULL, MsgCode.MSG_IN_NULL, "", "", "");
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);

        // 我的足迹 lists the goods viewed in the last month: the one just viewed, not one of last year
        assertTrue(phone.waitUntil(() -> phone.find(R.id.service_item_menu_goods_cl) != null
                && phone.find(R.id.service_item_menu_goods_cl).isShown()));
        phone.tap(R.id.service_item_menu_goods_cl);
        assertTrue(phone.waitUntil(() -> viewedGoods(phone, "无线蓝牙耳机") != null));
        // Exactly one entry is listed, so the older view the member made is filtered out.
        assertEquals(1, ((RecyclerView) phone.onPopup(R.id.rv_order_list)).getAdapter().getItemCount());
        // a title the viewed goods do not hold finds nothing, and says so; cleared, the goods come back
        EditText search = ((SearchWithClearView) phone.onPopup(R.id.et_search_view)).getEditText();
        search.setText("外套");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty text differs from the order pop's, so the right pop's message is checked.
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.tvText) != null && phone.onPopup(R.id.tvText).isShown()
                && "近一个月内无更多商品浏览记录".equals(((TextView) phone.onPopup(R.id.tvText)).getText().toString())));
        // A part of the title, searched, must bring the goods back.
        search.setText("蓝牙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitUntil(() -> viewedGoods(phone, "无线蓝牙耳机") != null));

        // the goods chosen goes to the service as its card
        phone.tap(viewedGoods(phone, "无线蓝牙耳机"));
        assertTrue(phone.waitForText("已收到您咨询的商品：无线蓝牙耳机", 10000));
        // Once the goods card is sent, the footprint pop must have closed.
        assertTrue(phone.onPopup(R.id.rv_order_list) == null);
    }

    /** Opens the chat's rating pop, gives 4 stars and returns its solve-status choices. */
    private static ViewGroup rateFour(Phone phone) throws Exception {
        phone.tap(R.id.tvShow);
        assertTrue(phone.waitUntil(() -> phone.find(R.id.iconShow_Comment).isShown()));
        phone.tap(R.id.iconShow_Comment);
        assertTrue(phone.waitUntil(() -> phone.onPopup(R.id.service_pop_c_rate) != null));
        ((RatingBar) phone.onPopup(R.id.service_pop_c_rate)).setRating(4);
        // Child 0 of the returned group is 已解决 and child 1 is 未解决, as the tests use them.
        return (ViewGroup) phone.onPopup(R.id.service_pop_c_question);
    }

    /** The footprint pop's row of the goods of the title, or null. */
    private static View viewedGoods(Phone phone, String title) {
        RecyclerView list = (RecyclerView) phone.onPopup(R.id.rv_order_list);
        // Only bound child views are searched, so a row that is scrolled away reads as absent, and
        // a closed pop (null list) gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvTitle);
            // contentEquals needs the title to match whole, unlike orderTitle, which matches a
            // part of it.
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The order pop's title of the order with the given number, or null. */
    private static View orderTitle(Phone phone, String sn) {
        RecyclerView list = (RecyclerView) phone.onPopup(R.id.rv_order_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.service_item_order_title);
            // contains is used because the title holds more than the bare number.
            if (title != null && title.getText().toString().contains(sn)) {
                // The title view is returned rather than its row, and callers go to the row
                // through getParent.
                return title;
            }
        }
        return null;
    }

    /** The user's newest conversation as the IM server lists it. */
    private static JSONObject conversation() throws Exception {
        // The person_id is fixed at 9802, so only the first test can use this, and the key
        // parameter is sent empty.
        try (InputStream in = new URL(Phone.server().baseUrl()
                + "im-server/customer/conversation/find?person_id=9802&page_size=10&key=").openStream()) {
            JSONObject data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
            // The list's last entry is taken as the newest; an empty list would make this throw.
            return data.getJSONArray("list").getJSONObject(data.getJSONArray("list").size() - 1);
        }
    }
}
