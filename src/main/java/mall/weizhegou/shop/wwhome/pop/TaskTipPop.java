/*
 * Shows a tip popup with up to three texts over a background image that spins without stopping. A
 * tap on its action view is reported through OnGoToWaterListener.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class TaskTipPop extends BasePopupWindow {
    private String title;
    private String subTitle;
    private String content;
    private Context context;
    private OnGoToWaterListener listener;

    public TaskTipPop(Context context, String title, String subTitle, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.context = context;
        // The listener is read only when the view is tapped, so setListener can be called after
        // construction. With no listener set, the tap does nothing.
        findViewById(R.id.ww_tip_qlq).setOnClickListener(v -> {
            if (null != listener) {
                listener.goToWater();
            }
        });
        AppCompatTextView ww_tip_title = findViewById(R.id.ww_tip_title);
        AppCompatTextView ww_tip_desc = findViewById(R.id.ww_tip_desc);
        AppCompatTextView ww_tip_continue = findViewById(R.id.ww_tip_continue);
        // Each text replaces the layout's default only when it is non-empty, so a null or empty
        // argument keeps what the layout already shows.
        if (EmptyUtils.isNotEmpty(title)) {
            ww_tip_title.setText(title);
        }
        if (EmptyUtils.isNotEmpty(subTitle)) {
            ww_tip_desc.setText(subTitle);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            ww_tip_continue.setText(content);
        }
        AppCompatImageView ww_tip_img_bg = findViewById(R.id.ww_tip_img_bg);
        // The image turns around its own centre from 0 to 360 degrees every 5000 ms. The
        // interpolator is linear and the animation repeats forever, so the speed stays constant at
        // 72 degrees per second.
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
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_task_tip);
    }

    public void setListener(OnGoToWaterListener listener) {
        this.listener = listener;
    }

    public interface OnGoToWaterListener {
        void goToWater();
    }
}
