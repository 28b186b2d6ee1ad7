/*
 * Fills a harvest popup from one MultipleItemEntity. The entity supplies the product image, title,
 * start and end times, day description and reward text, plus an underlined link to the order
 * detail page. Text views keep their layout text whenever the matching field is empty. The OK
 * button closes the popup. With empty data, only the OK button and the underline are set up.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class HarvestPop extends BasePopupWindow {

    private Context context;

    public HarvestPop(Context context, MultipleItemEntity data) {
        super(context);
        this.context = context;
        findViewById(R.id.pop_harvest_ok).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

        AppCompatTextView payDetail = findViewById(R.id.pop_harvest_watch);
        // setFlags replaces all paint flags, which is why anti-aliasing is turned back on on the
        // next line.
        payDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        payDetail.getPaint().setAntiAlias(true);
        // With empty data the link has no click handler and stays visible.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        String startTime = (String) data.getField(CommonOb.ExtendFields.EXTEND_1);
        String endTime = (String) data.getField(CommonOb.ExtendFields.EXTEND_2);
        String dayDesc = (String) data.getField(CommonOb.ExtendFields.EXTEND_10);
        // ORDER_ID must be stored as an Integer; a missing value makes this unboxing throw.
        int orderId = (int) data.getField(CommonOb.MultipleFields.ORDER_ID);

        String left = (String) data.getField(CommonOb.MultipleFields.LEFT);
        String imgUrl = (String) data.getField(CommonOb.MultipleFields.IMAGE_URL);
        String title = (String) data.getField(CommonOb.MultipleFields.TITLE);
        String unit = (String) data.getField(CommonOb.MultipleFields.NUMBER);
        String desc = (String) data.getField(CommonOb.ShopCartItemFields.DESC);

        AppCompatImageView imageView = findViewById(R.id.pop_item_img);
        GlideApp.with(context).load(imgUrl).into(imageView);

        AppCompatTextView titleTv = findViewById(R.id.pop_item_oc_title);

        if (EmptyUtils.isNotEmpty(title)) {
            titleTv.setText(title);
        }

        AppCompatTextView startTimeTv = findViewById(R.id.pop_harvest_start_time_title);
        AppCompatTextView endTimeTv = findViewById(R.id.pop_harvest_end_time_title);

        if (EmptyUtils.isNotEmpty(startTime)) {
            startTimeTv.setText(startTime);
        }

        if (EmptyUtils.isNotEmpty(endTime)) {
            endTimeTv.setText(endTime);
        }

        AppCompatTextView dayDescTv = findViewById(R.id.pop_harvest_day_desc);

        if (EmptyUtils.isNotEmpty(dayDesc)) {
            dayDescTv.setText(dayDesc);
        }

        TextBoldView getTv = findViewById(R.id.pop_harvest_get);
        if (EmptyUtils.isNotEmpty(desc)) {
            getTv.setText(desc);
        }

        // The order page is opened with -1 for both postion and type.
        payDetail.setOnClickListener(v -> ARouter.getInstance().build("/order/detail")
                .withInt("id", orderId)
                .withInt("postion", -1)
                .withInt("type", -1)
                .navigation());


        // Only the presence of EXTEND_16 is checked, not its value. Its presence hides the order
        // link, which is the same view as payDetail.
        if (data.containsKey(CommonOb.ExtendFields.EXTEND_16)) {
            findViewById(R.id.pop_harvest_watch).setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_harvest_layout);
    }
}
