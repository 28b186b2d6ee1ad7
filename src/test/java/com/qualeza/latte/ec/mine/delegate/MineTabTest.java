/*
 * Exercises MainActivity's mine tab with Phone. Signed out, the tab must route to code sign-in;
 * signed in, it must open each screen from the header, the money counts, the order row and the
 * service grid, and return each time. Other tests cover these flows: feedback sent from settings
 * with a picked photo, with the JSON the server recorded checked; footprints listed by day,
 * collected, chosen and deleted; order badges compared pixel by pixel; and the parcel strip
 * opening a logistics trace. openTab, tapGrid and opens hold the shared steps. footprint, chosen
 * and collected read state from bound RecyclerView children, so they see only rows that are
 * currently laid out.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.sign.SignInCodeActivity;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.tormevel.yrg.MainActivity;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devserver.MineRoutes;

import launcher.Phone;

/**
 * The mine tab (MainActivity's tab 4): a signed-out user is sent to sign in; a signed-in one
 * opens the screens of its header and its service grid, and sees its orders counted on their
 * badges.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void close() {
        Phone.closeAll();
    }

    private static void openTab(Phone phone) throws Exception {
        // Needs the main screen on top; otherwise main_tabs is not found and the cast or
        // getChildAt fails.
        phone.tap(((ViewGroup) phone.top().findViewById(com.tormevel.yrg.R.id.main_tabs))
                .getChildAt(IndexType.INDEX_MINE_WITH_SHOP));
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() throws Exception {
        Phone phone = Phone.startAgreed();
        openTab(phone);
        // Without signIn, the tab tap must lead to SignInCodeActivity instead of showing the tab.
        assertTrue(phone.waitFor(SignInCodeActivity.class, 8000) instanceof SignInCodeActivity);
    }

    private static Phone signedInTab() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(1303, "mine-lists");
        openTab(phone);
        // Waiting for the member's name proves that the tab loaded its data before any test taps
        // on it.
        assertTrue(phone.waitForText("小乐", 10000));
        return phone;
    }

    @Test
    public void theHeaderAndTheServiceGridOpenTheirScreens() throws Exception {
        Phone phone = signedInTab();
        // Each opens call taps, waits for the screen, finishes it and waits for MainActivity
        // again, so every step here starts from the tab.
        opens(phone, () -> phone.tap(R.id.ivAvatar), UserCenterActivityV.class);
        opens(phone, () -> phone.tap(R.id.layoutCollect), MineCollectInfoActivity.class);
        // a finger on a money count's word taps its cell: 余额 opens the balance, 售后补偿 the compensation wallet
        opens(phone, () -> phone.tap((View) OrderListTest.withText(phone.top().getWindow().getDecorView(), "余额").getParent()),
                MineBalanceDelegate.class);
        opens(phone, () -> phone.tap((View) OrderListTest.withText(phone.top().getWindow().getDecorView(), "售后补偿").getParent()),
                MineWalletDelegate.class);
        // The orders' row lies under the counts, below a small screen's fold: the list is scrolled to it, as a user does.
        ((RecyclerView) phone.find(R.id.person_list)).scrollBy(0, 120);
        // Scrolling by 120 px brings layoutUnPay and layoutService into the window before they are
        // tapped.
        opens(phone, () -> phone.tap(R.id.layoutUnPay), OrderMineHomeDelegate.class);
        opens(phone, () -> phone.tap(R.id.layoutService), OrderReturnDelegate.class);

        // The grid lies under the header; back on the tab, its list shows its rows again.
        opens(phone, () -> tapGrid(phone, "设置"), SettingsDelegate.class);
        // A tap that lands while the reloaded list rebinds its rows is lost, as a finger's is: tap again.
        assertTrue(phone.waitUntil(() -> {
            // The lambda taps again only while the main screen is on top, so once settings has
            // opened it stops tapping and reports success.
            if (phone.top() instanceof MainActivity) {
                tapGrid(phone, "设置");
            }
            return phone.top() instanceof SettingsDelegate;
        }));
        phone.tap(R.id.layoutAccountSafe);
        assertTrue(phone.waitFor(AccountManagerActivity.class, 8000) instanceof AccountManagerActivity);
    }

    @Test
    public void feedbackIsSentFromTheSettings() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9812, "feedback-sender");
        openTab(phone);
        assertTrue(phone.waitForText("小反", 10000));
        tapGrid(phone, "设置");
        assertTrue(phone.waitFor(SettingsDelegate.class, 8000) instanceof SettingsDelegate);
        phone.tap(R.id.layoutSuggest);
        Activity screen = phone.waitFor(SettingSuggestDelegate.class, 8000);
        assertTrue(screen instanceof SettingSuggestDelegate);

        // The type field opens the picker of the server's types; the user takes the first.
        phone.tap(R.id.tvType);
        // The picker is a dialog, and its NumberPicker gets displayed values only after the
        // server's types arrive; hence the second wait below.
        assertTrue(phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(phone.waitUntil(() -> ((NumberPicker) withClass(picker, NumberPicker.class)).getDisplayedValues() != null));
        // The first type is 功能建议, and its id goes out as type_id 1, which is checked at the end.
        assertEquals("功能建议", ((NumberPicker) withClass(picker, NumberPicker.class)).getDisplayedValues()[0]);
        // 确定 is looked up inside the dialog's decor view, not the activity's.
        phone.tap(OrderListTest.withText(picker, "确定"));
        assertTrue(phone.waitForText("功能建议", 5000));

        // A photo of the fault, picked, compressed and uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Write permission is granted beforehand so that the photo pick starts an activity instead
        // of a permission prompt.
        RecyclerView pictures = (RecyclerView) phone.find(R.id.recyclerView);
        // Child 0 of the picture list holds the tile whose ivImage starts an activity for result,
        // which the test answers itself.
        phone.tap(pictures.getChildAt(0).findViewById(R.id.ivImage));
        File photo = new File(screen.getCacheDir(), "fault.png");
        // A 40×40 PNG written to the cache directory is the photo the test picks.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The next started-for-result intent is answered with RESULT_OK and the file's Uri, as a
        // gallery would answer it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The item count reaching 2 shows the picked photo was added alongside the existing tile.
        assertTrue(phone.waitUntil(() -> pictures.getAdapter().getItemCount() == 2));

        ((TextView) phone.find(R.id.edtContent)).setText("搜索结果翻页太慢");
        ((TextView) phone.find(R.id.edtPhone)).setText("13700098120");
        // Submitting must return to settings with a 反馈成功 toast.
        phone.tap(R.id.tvSubmit);
        assertTrue(phone.waitFor(SettingsDelegate.class, 8000) instanceof SettingsDelegate);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // MineRoutes.lastFeedback reads back what the server stored for user 9812, so each typed
        // field can be matched; the image entry must hold an upload/ path rather than the local
        // file.
        JSONObject sent = MineRoutes.lastFeedback(Phone.server(), 9812);
        assertEquals(1, sent.getIntValue("type_id"));
        assertEquals("13700098120", sent.getString("phone"));
        assertEquals("搜索结果翻页太慢", sent.getString("content"));
        assertTrue(sent.getJSONArray("imgs").getString(0).contains("upload/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void footprintsListByDayAreCollectedAndDeleted() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9805, "footprint-keeper");
        openTab(phone);
        assertTrue(phone.waitForText("小足", 10000));
        tapGrid(phone, "我的足迹");
        assertTrue(phone.waitFor(MineFooterDelegate.class, 8000) instanceof MineFooterDelegate);
        // the user's goods of two days, each day under its date
        assertTrue(phone.waitUntil(() -> footprint(phone, "纯棉短袖T恤") != null && footprint(phone, "无线蓝牙耳机") != null
                && footprint(phone, "轻薄防晒外套") != null));
        // describe() is taken once so that a failure message prints the whole screen text when a
        // date header or title is missing.
        String screen = phone.describe();
        assertTrue(screen, screen.contains("2026-12-12") && screen.contains("2026-12-10") && screen.contains("浏览足迹"));
        // mkdirs creates the folder for the screenshot; its result is ignored when the folder
        // already exists.
        new File("target/screens").mkdirs();
        phone.screenshot(new File("target/screens/mine-footprints.png"));

        // 收藏 keeps the goods in the favourites, a second tap takes it out
        phone.tap(footprint(phone, "纯棉短袖T恤").findViewById(R.id.tvCollection));
        // Both the toast and the heart must change; footprint is looked up again because the list
        // may rebind the row after the server answers.
        assertTrue(phone.waitUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast())
                && collected(footprint(phone, "纯棉短袖T恤"))));
        // A second tap on the same row's 收藏 must clear the heart.
        phone.tap(footprint(phone, "纯棉短袖T恤").findViewById(R.id.tvCollection));
        assertTrue(phone.waitUntil(() -> !collected(footprint(phone, "纯棉短袖T恤"))));

        // 编辑: 删除 with nothing chosen says so; the chosen row is deleted, the others stay
        phone.tap(R.id.tvRight);
        // Edit mode shows the bottom bar and each row's choice icon; both are waited for before
        // anything is chosen.
        assertTrue(phone.waitUntil(() -> phone.find(R.id.layoutBottom).isShown()
                && footprint(phone, "无线蓝牙耳机").findViewById(R.id.iconSelect).isShown()));
        phone.tap(R.id.tvDelete);
        // With nothing chosen, 删除 only shows this toast and opens no dialog.
        assertEquals("请先选择要删除的记录", ShadowToast.getTextOfLatestToast());
        phone.tap(footprint(phone, "无线蓝牙耳机").findViewById(R.id.iconSelect));
        phone.tap(R.id.tvDelete);
        assertTrue(phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The confirmation is an androidx AlertDialog, and its positive button confirms the
        // delete.
        phone.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Only the chosen row goes; a row from the other day must remain.
        assertTrue(phone.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && footprint(phone, "无线蓝牙耳机") == null && footprint(phone, "纯棉短袖T恤") != null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDayTappedAfterOneOfItsFootprintsWasUnchosenChoosesAllOfIt() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9879, "footprint-chooser");
        openTab(phone);
        assertTrue(phone.waitForText("小选", 10000));
        tapGrid(phone, "我的足迹");
        assertTrue(phone.waitFor(MineFooterDelegate.class, 8000) instanceof MineFooterDelegate);
        assertTrue(phone.waitUntil(() -> footprint(phone, "纯棉短袖T恤") != null && footprint(phone, "无线蓝牙耳机") != null));
        phone.tap(R.id.tvRight);
        assertTrue(phone.waitUntil(() -> phone.find(R.id.layoutBottom).isShown()
                && footprint(phone, "无线蓝牙耳机").findViewById(R.id.iconSelect).isShown()));

        // the day's second goods (the older view) is chosen, then unchosen; a tap on the day then
        // chooses both its goods
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        // Each toggle waits for list animations to finish so that the next tap lands on a row that
        // is not moving.
        phone.tap(footprint(phone, "无线蓝牙耳机").findViewById(R.id.iconSelect));
        assertTrue(phone.waitUntil(() -> chosen(footprint(phone, "无线蓝牙耳机")) && !list.isAnimating()));
        phone.tap(footprint(phone, "无线蓝牙耳机").findViewById(R.id.iconSelect));
        assertTrue(phone.waitUntil(() -> !chosen(footprint(phone, "无线蓝牙耳机")) && !list.isAnimating()));
        // Child 0 is the newest day's header, checked by its date before its own choice icon is
        // tapped.
        View day = list.getChildAt(0);
        assertEquals("2026-12-13", ((TextView) day.findViewById(R.id.tvTime)).getText().toString());
        phone.tap(day.findViewById(R.id.iconSelect));
        // Both of that day's goods must turn chosen, including the one just unchosen.
        assertTrue(phone.waitUntil(() -> chosen(footprint(phone, "纯棉短袖T恤")) && chosen(footprint(phone, "无线蓝牙耳机"))));
    }

    /** Whether the footprint row's choice icon shows it chosen (in red). */
    private static boolean chosen(View row) {
        // The chosen state is read from the icon's text colour, which must equal
        // ec_text_red_c20114 exactly; a null row counts as not chosen.
        return row != null && ((TextView) row.findViewById(R.id.iconSelect)).getCurrentTextColor()
                == row.getContext().getColor(R.color.ec_text_red_c20114);
    }

    /** The footprint row showing the goods of the title, or null. */
    private static View footprint(Phone phone, String title) {
        // Only bound children are searched, so a row scrolled out of the window reads as null, the
        // same as a deleted one.
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tvTitle);
            // isShown skips titles inside hidden views, and contentEquals compares the
            // CharSequence directly.
            if (text != null && text.isShown() && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the row's 收藏 shows the collected heart ({icon-7b8}). */
    private static boolean collected(View row) {
        // A null row counts as not collected.
        return row != null && ((TextView) row.findViewById(R.id.tvCollection)).getText().toString().contains("\ue7b8");
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * there is none.
     */
    private static View withClass(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // A view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withClass(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrderBadgesCountWhatEachShows() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9953, "badge-counter");
        openTab(phone);
        assertTrue(phone.waitForText("小标", 10000));
        ((RecyclerView) phone.find(R.id.person_list)).scrollBy(0, 120);
        // One order to ship, two to receive, none to pay: each icon looks as it does with its count.
        assertTrue(phone.waitUntil(() -> looksWithBadge(phone, R.id.iconUnSend, "1") && looksWithBadge(phone, R.id.iconUnGet, "2")));
        // With no order to pay, the icon must match the plain icon with no badge.
        assertTrue(looksWithBadge(phone, R.id.iconUnPay, null));
    }

    @Test
    public void theParcelStripShowsTheShippedOrdersAndOpensATrace() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9828, "parcel-waiter");
        openTab(phone);
        assertTrue(phone.waitForText("小裹", 10000));
        // The strip lies under the orders' row: the user scrolls to it and sees a parcel's newest line.
        assertTrue(phone.waitUntil(() -> {
            // The strip is only asked onto the screen once it is visible, and the request is
            // repeated on each poll.
            View strip = phone.top().findViewById(R.id.layoutLogistics);
            if (strip.getVisibility() == View.VISIBLE) {
                // With immediate set to true, the parent list scrolls at once to show the whole
                // strip.
                strip.requestRectangleOnScreen(new Rect(0, 0, strip.getWidth(), strip.getHeight()), true);
            }
            return phone.describe().contains("快件已到达杭州上城营业部，正在派送");
        }));
        ViewFlipper strip = (ViewFlipper) phone.find(R.id.recycler);
        // Two shipped parcels give the flipper two rows.
        assertEquals(2, strip.getChildCount());
        // The row shown when the finger lands opens its parcel's trace, the order's older line too.
        View row = strip.getCurrentView();
        // The line is read from the row on show before the tap, so the check still holds if the
        // flipper moves on.
        String newest = ((TextView) row.findViewById(R.id.tvLogisticsAddress)).getText().toString();
        phone.tap(row);
        assertTrue(phone.waitFor(com.qualeza.latte.ec.cart.delegate.FlowDetailDelegate.class, 8000)
                instanceof com.qualeza.latte.ec.cart.delegate.FlowDetailDelegate);
        assertTrue(phone.waitForText("顺丰速运已收取快件", 10000));
        // The trace must hold both the older line and the line the strip showed.
        assertTrue(phone.describe().contains(newest));
    }

    /** Whether the icon's picture is the same icon's with the badge (null: with none). */
    private static boolean looksWithBadge(Phone phone, int id, String badge) {
        // A new BGABadgeImageView gets a fresh copy of the same drawable and the same size, with
        // the text badge or without one, and both views are drawn and compared with sameAs, so any
        // pixel difference fails.
        BGABadgeImageView icon = (BGABadgeImageView) phone.find(id);
        BGABadgeImageView like = new BGABadgeImageView(icon.getContext(), null);
        like.setImageDrawable(icon.getDrawable().getConstantState().newDrawable());
        like.layout(0, 0, icon.getWidth(), icon.getHeight());
        if (badge != null) like.showTextBadge(badge);
        // isShown is checked first, so a hidden icon fails without being drawn.
        return icon.isShown() && picture(icon).sameAs(picture(like));
    }

    private static Bitmap picture(View view) {
        // createBitmap throws on zero width or height, so the view must already be laid out.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    /** Does the tap, waits for the screen and goes back to the tab. */
    private static void opens(Phone phone, Tap tap, Class<? extends Activity> screen) throws Exception {
        // Runs the tap, then expects the screen within 8 s and names it in the failure message.
        tap.run();
        assertTrue(screen.getSimpleName(), screen.isInstance(phone.waitFor(screen, 8000)));
        // Finishing the top activity acts as back.
        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class, 8000) instanceof MainActivity);
        // The half-second pause lets the tab settle before the next tap.
        phone.waitFor(null, 500);
    }

    /**
     * Like Runnable, except that run may throw checked exceptions, so the lambdas can call
     * phone.tap directly.
     */
    private interface Tap {
        void run() throws Exception;
    }

    /**
     * Taps the grid's entry of the given name, as a finger does. The grid lies under the header
     * (and the tab reloads its list on coming back): the list is scrolled to it, as a user does.
     */
    private static void tapGrid(Phone phone, String name) throws Exception {
        RecyclerView list = (RecyclerView) phone.find(R.id.person_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(name, phone.waitUntil(() -> {
            // Every item of type 996 is scrolled to, offset by the header count because adapter
            // data excludes headers; this is repeated on each poll because the tab reloads its
            // list.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((MultipleItemEntity) adapter.getData().get(i)).getItemType() == 996) {
                    list.scrollToPosition(i + adapter.getHeaderLayoutCount());
                }
            }
            // The name on screen together with a present recyclerService means the grid has been
            // bound.
            return phone.describe().contains(name) && phone.find(R.id.recyclerService) != null;
        }));
        RecyclerView grid = (RecyclerView) phone.find(R.id.recyclerService);
        View item = null;
        // The first grid child whose tvName equals the name exactly is tapped; if none matches,
        // the assertion fails with the name.
        for (int i = 0; i < grid.getChildCount() && item == null; i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tvName);
            if (title != null && name.contentEquals(title.getText())) {
                item = grid.getChildAt(i);
            }
        }
        assertNotNull(name, item);
        phone.tap(item);
    }
}
