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

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ReturnSupplementConvert;

import java.io.File;
import java.io.FileOutputStream;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding evidence to an after-sale being processed, opened at "/order/return/supplement/apply"
 * with what the after-sale's detail hands it; the detail itself, opened from the processing tab's row.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnSupplementTest {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void theDetailOpensFromTheProcessingRow() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9411L, "order-aftersale-token");
        phone.top().startActivity(OrderReturnDelegate.newInstance(phone.top()));
        assertTrue(phone.waitForText("处理中(", 8000));
        OrderListTest.withText(phone.top().getWindow().getDecorView(), "处理中(1)").performClick();
        OrderReturnTest.scrollTo(phone, "查看详情");
        assertTrue(phone.waitForText("查看详情", 8000));
        OrderListTest.withText(phone.top().getWindow().getDecorView(), "查看详情").performClick();
        assertTrue(phone.waitFor(ReturnDetailDelegate.class, 5000) instanceof ReturnDetailDelegate);
        // The request's goods, its status, refund and order, as the server keeps them.
        OrderReturnTest.scrollTo(phone, "SA8811");
        assertTrue(phone.waitForText("SA8811", 8000));
        OrderReturnTest.scrollTo(phone, "¥199.00");
        assertTrue(phone.waitForText("¥199.00", 2000));
        OrderReturnTest.scrollTo(phone, "无线蓝牙耳机");
        assertTrue(phone.waitForText("无线蓝牙耳机", 8000));
        OrderReturnTest.scrollTo(phone, "处理中");
        assertTrue(phone.waitForText("处理中", 2000));
    }

    @Test
    public void evidenceIsAddedWithAPictureAndADescription() throws Exception {
        Phone phone = Phone.startAgreed();
        Phone.signIn(9411L, "order-aftersale-token");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ReturnSupplementConvert convert = new ReturnSupplementConvert();
        convert.setSale_id("8811");
        convert.setGoods("[{\"nums\":1,\"goods_thumb\":\"\",\"goods_name\":\"便携蓝牙音箱\",\"platform_type\":\"1\","
                + "\"sku_properties_name\":\"黑色\",\"sale_price\":199}]");
        convert.setReason("商品质量问题");
        convert.setType_name("退货退款");
        ARouter.getInstance().build("/order/return/supplement/apply").withObject("data", convert).navigation();
        Activity screen = phone.waitFor(OrderReturnReconfirmApplyDelegate.class, 5000);
        assertTrue(screen instanceof OrderReturnReconfirmApplyDelegate);
        assertTrue(phone.waitForText("便携蓝牙音箱", 5000));
        assertTrue(phone.waitForText("商品质量问题", 1000));

        // The add tile opens the picker; the user picks a photo of the crack.
        RecyclerView pictures = (RecyclerView) phone.find(R.id.recyclerPicture);
        pictures.getChildAt(0).findViewById(R.id.ivImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), "crack.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Uploaded, it stands before the add tile.
        assertTrue(phone.waitUntil(() -> pictures.getAdapter().getItemCount() == 2));

        ((AppCompatEditText) phone.find(R.id.edtContent)).setText("裂痕在右下角");
        phone.tap(R.id.tvCommit);
        // The screen closes once the server has taken the evidence.
        assertTrue(phone.waitUntil(screen::isFinishing));
    }
}
