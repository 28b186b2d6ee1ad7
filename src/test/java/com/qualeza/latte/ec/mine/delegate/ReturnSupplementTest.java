/*
 * Adds evidence to an after-sale awaiting review, checks it on the reloaded detail, then opens its
 * audit progress. openDetail is the shared route that the other after-sale tests also use to reach
 * a request's detail from a tab of the list. The picture picker is answered through Robolectric's
 * ShadowActivity: the started intent is captured, and a result carrying a file URI to a generated
 * PNG is fed back. Storage and camera permissions are granted before the add tile is tapped.
 */
package com.qualeza.latte.ec.mine.delegate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeza.latte.ec.R;

import java.io.File;
import java.io.FileOutputStream;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding evidence to an after-sale awaiting review: from the processing tab's row, its detail shows
 * the request and leads to "/order/return/supplement/apply"; the evidence shows on the detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnSupplementTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    /** The after-sale list, as the mine tab opens it; the tab with the title; its row's detail. */
    static void openDetail(Phone phone, String tab) throws Exception {
        // newInstance builds the list's intent from the screen on top, the one the mine tab would
        // start it from.
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        assertTrue(phone.waitForText(tab, 8000));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), tab));
        // The row's 查看详情 may lie below the visible part of the list, so it is brought into view
        // before the wait and the tap.
        OrderReturnTest.scrollTo(phone, "查看详情");
        assertTrue(phone.waitForText("查看详情", 8000));
        phone.tap(OrderListTest.withText(phone.top().getWindow().getDecorView(), "查看详情"));
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 5000) instanceof ReturnDetailDelegate);
    }

    @Test
    public void evidenceIsAddedFromTheDetail() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9833L, "sale-evidence-token");
        // The permissions are granted on the application itself, so they hold for every screen
        // opened later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openDetail(phone, "处理中(1)");
        // its bar, on top as it opens
        assertTrue(phone.waitForText("联系客服", 8000));
        // The request, its refund and status, as the server keeps them.
        OrderReturnTest.scrollTo(phone, "SA8833");
        assertTrue(phone.waitForText("SA8833", 8000));
        // 展开 opens the request's details
        OrderReturnTest.scrollTo(phone, "展开");
        // The order number and refund amount checked next only appear after tvShow expands the
        // request.
        phone.tap(R.id.tvShow);
        OrderReturnTest.scrollTo(phone, "SN7833");
        OrderReturnTest.scrollTo(phone, "¥239.00");
        assertTrue(phone.waitForText("¥239.00", 2000));
        OrderReturnTest.scrollTo(phone, "待审核");
        assertTrue(phone.waitForText("待审核", 2000));
        // while awaiting review, the request may be withdrawn
        OrderReturnTest.scrollTo(phone, "取消申请");
        OrderReturnTest.scrollTo(phone, "补充资料");
        phone.tap(R.id.tvSupplement);
        Activity screen = phone.waitFor(OrderReturnReconfirmApplyDelegate.class, 5000);
        assertTrue(screen instanceof OrderReturnReconfirmApplyDelegate);
        assertTrue(phone.waitForText("智能手环", 5000));
        assertTrue(phone.waitForText("商品质量问题", 1000));

        // The add tile opens the picker; the user picks a photo of the crack.
        RecyclerView pictures = (RecyclerView) phone.find(R.id.recyclerPicture);
        // With no picture yet, child 0 of the list is the add tile.
        phone.tap(pictures.getChildAt(0).findViewById(R.id.ivImage));
        // Taking the next intent started for a result gives its request code, so receiveResult
        // below is routed to the same request.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), "crack.png");
        // A small 40 by 40 bitmap filled red is enough as a picture, and PNG keeps it lossless.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back as RESULT_OK with the file's URI as data, which is the same shape
        // a picker's answer has.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Uploaded, it stands before the add tile.
        assertTrue(phone.waitUntil(() -> pictures.getAdapter().getItemCount() == 2));

        ((AppCompatEditText) phone.find(R.id.edtContent)).setText("裂痕在右下角");
        phone.tap(R.id.tvCommit);
        // Once the server has taken it, the detail, loaded again, shows the evidence.
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 8000) instanceof ReturnDetailDelegate);
        OrderReturnTest.scrollTo(phone, "裂痕在右下角");
        assertTrue(phone.waitForText("裂痕在右下角", 8000));
        // Its audit progress: when the request was made and who handles it, as the server keeps them.
        OrderReturnTest.scrollTo(phone, "查看审核进度");
        phone.tap(R.id.layoutProgress);
        assertTrue(phone.waitFor(AuditProgressDelegate.class, 5000) instanceof AuditProgressDelegate);
        // The time and the handler shown here come from the server's data for this request.
        assertTrue(phone.waitForText("2026-12-06 10:00:00", 5000));
        assertTrue(phone.waitForText("经办人：官方客服", 1000));
    }
}
