/*
 * Shows a popup whose action image and tap behaviour depend on statue. With 0, it shows one image
 * and a tap posts a main_index event on EventBus. With any other value, it shows another image and
 * a tap calls the listener. The title and description fill the layout when non-empty, the
 * background image spins, and a tap on the root closes the popup.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class WaterUpPop extends BasePopupWindow {
    private int statue;
    private String title;
    private String desc;
    private Context context;
    private onGetWaterListener listener;

    public WaterUpPop(Context context, String title, String desc, int statue) {
        super(context);
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.statue = statue;
        AppCompatTextView ww_tip_title = findViewById(R.id.ww_tip_title);
        AppCompatTextView ww_tip_desc = findViewById(R.id.ww_tip_desc);
        AppCompatImageView ww_tip_img_bg = findViewById(R.id.ww_tip_img_bg);
        if (EmptyUtils.isNotEmpty(title)) {
            ww_tip_title.setText(title);
        }
        if (EmptyUtils.isNotEmpty(desc)) {
            ww_tip_desc.setText(desc);
        }
        AppCompatImageView ww_tip_qlq = findViewById(R.id.ww_tip_qlq);
        // statue is set only in the constructor, so the image chosen here and the branch taken in
        // the click handler always agree.
        if (statue == 0) {
            ww_tip_qlq.setImageResource(R.mipmap.icon_qxdlq);
        } else {
            ww_tip_qlq.setImageResource(R.mipmap.icon_qjs);
        }
        ww_tip_qlq.setOnClickListener(v -> {
            if (statue == 0) {
                // Posts a MessageEvent keyed main_index with the value 0 on the default EventBus.
                // This handler does not dismiss the popup.
                EventBus.getDefault().post(new MessageEvent<>("main_index", 0));
            } else {
                // Without a listener, a tap with a non-zero statue does nothing.
                if (null != listener) {
                    listener.onGetWaterLevelUp();
                }
            }
        });

        // The background image makes a full turn every 5 seconds around its centre at a steady
        // speed, repeating forever.
        RotateAnimation ra = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f);
        // 设置线性插值器
        ra.setInterpolator(new LinearInterpolator());
        // 设置动画播放时间
        ra.setDuration(5000);
        // 设置无限播放动画
        ra.setRepeatCount(RotateAnimation.INFINITE);
        // 动画结束后状态保持结束状态
        ra.setFillAfter(true);
        // 动画延时播放
        ra.setStartOffset(10);
        // 开始动画
        ww_tip_img_bg.setAnimation(ra);

        // Taps on the root close the popup. Taps on ww_tip_qlq are handled by that view's own
        // listener.
        findViewById(R.id.ww_tip_root).setOnClickListener(view -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_water_up_layout);
    }

    public void setListener(onGetWaterListener listener) {
        this.listener = listener;
    }

    public interface onGetWaterListener {
        void onGetWaterLevelUp();
    }
}
