/*
 * Opens the message centre from the home tab's icon for a signed-in user, then checks its screens.
 * The centre lists conversations, and a conversation opens a chat whose send key gets a reply. A
 * kind's list is read one at a time and then all at once, with the counts checked on the server.
 * Messages of the system and service kinds open the coupon goods, an order, the team or the
 * points. openCentre() signs in, starts the app and waits for the home page before tapping the
 * icon. tapMessage() opens one entry's list and taps the rows of one kind. unread() asks the
 * server for a fixed user's unread count.
 */
package com.qualeza.latte.ec.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.cart.delegate.CouponClickSearchDelegate;
import com.qualeza.latte.ec.cart.delegate.OrderDetailActivity;
import com.qualeza.latte.ec.mine.delegate.MineIntegralDelegate;
import com.qualeza.latte.ec.mine.delegate.MineTeamDelegate2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The message centre from the home tab's message icon, and the messages of one kind from its rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageCentreTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    private static Phone openCentre() throws Exception {
        // The default user; unread() asks the server about this same user.
        return openCentre(9801, "im-chatter");
    }

    private static Phone openCentre(long user, String token) throws Exception {
        // Signs in before the app starts, so the home page loads as this user.
        Phone.signIn(user, token);
        Phone phone = Phone.startAgreed();
        // the home page's sections, once its calls are done
        assertTrue(phone.waitForText("服饰", 10000));
        // Gives the home page's calls a second to finish before tapping the message icon.
        phone.waitFor(null, 1000);
        phone.tap(R.id.layoutRightCl);
        assertTrue(phone.waitFor(MessageHomeActivity.class, 8000) instanceof MessageHomeActivity);
        return phone;
    }

    @Test
    public void centreListsTheConversationsWithCustomerService() throws Exception {
        Phone phone = openCentre();
        assertTrue(phone.waitForText("官方客服", 10000));
        assertTrue(phone.describe().contains("您好，请问有什么可以帮您？"));
    }

    @Test
    public void aConversationOpensItsChatWhereTheUserWrites() throws Exception {
        Phone phone = openCentre(9961, "im-returner");
        assertTrue(phone.waitForText("您的换货已登记，还有什么可以帮您？", 10000));
        // The first attached conversation row.
        phone.tap(((RecyclerView) phone.find(R.id.recycler)).getChildAt(0));
        assertTrue(phone.waitFor(ServiceDelegate.class, 8000) instanceof ServiceDelegate);
        assertTrue(phone.waitForText("您的换货已登记，还有什么可以帮您？", 10000));

        // the keyboard's send key: the service answers in the conversation
        EditText edit = (EditText) phone.find(R.id.edtContent);
        edit.setText("换的尺码是L");
        // Acts as the keyboard's send key, which sends what the field holds.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // First the user's own message appears, then the service's reply.
        assertTrue(phone.waitForText("换的尺码是L", 5000));
        assertTrue(phone.waitForText("您好，客服已收到您的消息，会尽快回复您", 10000));
    }

    @Test
    public void aKindsMessagesOpenAndAreReadOneAndAll() throws Exception {
        Phone phone = openCentre();
        phone.tap(R.id.tvOrder);
        assertTrue(phone.waitFor(MessageListWithTypeActivity.class, 8000) instanceof MessageListWithTypeActivity);
        assertTrue(phone.waitForText("订单已发货", 10000));
        assertTrue(phone.describe().contains("交易物流"));
        // Both messages of type 1 are unread on the server before any is opened.
        assertEquals(2, unread(1));

        // The newest, 订单已签收, is read on the server and opens as a message's detail.
        RecyclerView list = (RecyclerView) phone.find(R.id.recycler);
        phone.tap(list.getChildAt(0));
        assertTrue(phone.waitFor(MessageDetailDelegate.class, 8000) instanceof MessageDetailDelegate);
        // Opening one message drops the server's count from 2 to 1.
        assertEquals(1, unread(1));
        phone.top().finish();
        phone.waitFor(MessageListWithTypeActivity.class, 8000);

        // 一键已读 reads the rest: no red dot stays, the centre counts none.
        phone.tap(R.id.tvRight);
        // Polls up to 50 times, 100 ms apart (about 5 s), until the server counts none.
        for (int i = 0; i < 50 && unread(1) > 0; i++) phone.waitFor(null, 100);
        assertEquals(0, unread(1));
        // The list is looked up again after the read-all, and every attached row's red dot must be
        // gone.
        list = (RecyclerView) phone.find(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.ivRed).getVisibility());
        }
    }

    @Test
    public void aCouponMessageOpensTheCouponsGoods() throws Exception {
        Phone phone = tapMessage(openCentre(), R.id.tvSystem, "优惠券到账");
        assertTrue(phone.waitFor(CouponClickSearchDelegate.class, 8000) instanceof CouponClickSearchDelegate);
        assertTrue(phone.waitForText("轻薄防晒外套", 10000));
    }

    @Test
    public void anAfterSaleMessageOpensItsOrder() throws Exception {
        Phone phone = tapMessage(openCentre(), R.id.tvService, "售后进度");
        assertTrue(phone.waitFor(OrderDetailActivity.class, 8000) instanceof OrderDetailActivity);
        assertTrue(phone.waitForText("纯棉短袖T恤", 10000));
        assertTrue(phone.describe().contains("待收货"));
    }

    @Test
    public void aTeamMessageOpensTheTeamWithItsTotals() throws Exception {
        // A user with a team, so the team message exists and the team screen has totals.
        Phone phone = tapMessage(openCentre(9963, "team-leader"), R.id.tvSystem, "新成员加入");
        assertTrue(phone.waitFor(MineTeamDelegate2.class, 8000) instanceof MineTeamDelegate2);
        assertTrue(phone.waitForText("店主小队", 10000));
        phone.waitFor(null, 0);
        // the invitees 店主小队 (店主) and 会员小员 (会员), one of each; the 普通会员 card lists the member
        assertTrue(phone.describe().contains("店主\n  1\n  普通会员\n  1"));
        phone.tap(R.id.layoutMember);
        assertTrue(phone.waitForText("会员小员", 10000));
        // After tapping the member card, only the member is listed, not the owner.
        assertTrue(!phone.describe().contains("店主小队"));
    }

    @Test
    public void aPointsMessageOpensThePointsAndTheirRecords() throws Exception {
        Phone phone = tapMessage(openCentre(9826, "points-earner"), R.id.tvSystem, "积分到账");
        assertTrue(phone.waitFor(MineIntegralDelegate.class, 8000) instanceof MineIntegralDelegate);
        // the records, newest first, and their sum as the balance
        assertTrue(phone.waitForText("订单号：SN98262", 10000));
        String screen = phone.describe();
        // Names must appear in this order in the screen text, newest record first.
        assertTrue(screen, screen.indexOf("小森") < screen.indexOf("小林") && screen.indexOf("小林") < screen.indexOf("小木"));
        // The balance field shows the records' sum.
        assertEquals("25", ((TextView) phone.find(R.id.tvIntegral)).getText().toString());
    }

    /** Opens the centre's list of the given entry and taps its message of the given kind. */
    private static Phone tapMessage(Phone phone, int entry, String kind) throws Exception {
        phone.tap(entry);
        assertTrue(phone.waitForText(kind, 10000));
        RecyclerView list = (RecyclerView) phone.find(R.id.recycler);
        // Taps every attached row whose type text equals the kind exactly, not just the first;
        // rows without a type view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tvType);
            if (type != null && kind.contentEquals(type.getText())) phone.tap(list.getChildAt(i));
        }
        return phone;
    }

    /** The centre's count of the user's unread messages of the kind, from the server. */
    private static int unread(int type) throws Exception {
        // setDoOutput turns the request into a POST; the body names user 9801, so the counts fit
        // only tests opened with openCentre().
        HttpURLConnection c = (HttpURLConnection) new URL(Phone.server().baseUrl() + "v1/message/count-message").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"user_key\":\"9801\"}".getBytes(StandardCharsets.UTF_8));
        }
        // The answer's data array holds one object per message type with its count.
        JSONArray counts = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
        for (Object o : counts) {
            // Returns the count of the first entry of the given type, or -1 when there is none,
            // which the callers' equality checks then reject.
            if (((JSONObject) o).getIntValue("type") == type) return ((JSONObject) o).getIntValue("number");
        }
        return -1;
    }
}
