package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Sign-in tip popup that fills its title, description and subtitle from the constructor strings
 * that are not empty. It shows or hides a hand animation and its text according to hasHome, and
 * spins the background image without end. The accept button only forwards to OnGetListener, which
 * must be set through setListener, and the popup does not dismiss itself.
 */
public class SignInTipPop extends BasePopupWindow {
    private Context context;
    private String title;
    private String content;
    private String subContent;
    private boolean hasHome;
    private OnGetListener listener;

    public SignInTipPop(Context context, String title, String content, String subContent, boolean hasHome) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.subContent = subContent;
        this.hasHome = hasHome;
        // The click is ignored until setListener is called; nothing here closes the popup.
        findViewById(R.id.ww_tip_qlq).setOnClickListener(view -> {
            if (listener != null) {
                listener.onGetAccept();
            }
        });
        AppCompatImageView ivBg = (AppCompatImageView) findViewById(R.id.ww_tip_img_bg);
        TextBoldView tvTitle = (TextBoldView) findViewById(R.id.ww_tip_title);
        TextBoldView tvDesc = (TextBoldView) findViewById(R.id.ww_tip_desc);
        AppCompatTextView tvSubtitle = (AppCompatTextView) findViewById(R.id.ww_tip_subtitle);
        LottieAnimationView lottieHand = (LottieAnimationView) findViewById(R.id.ww_tip_hand);
        AppCompatTextView tvContent = (AppCompatTextView) findViewById(R.id.ww_tip_content);
        // Empty or null strings leave whatever text the layout already defines.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            tvDesc.setText(content);
        }
        if (EmptyUtils.isNotEmpty(subContent)) {
            tvSubtitle.setText(subContent);
        }

        // The hand animation and its text show only when hasHome is false.
        if (!hasHome) {
            lottieHand.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            lottieHand.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        }
        // Rotates about the view's centre, one full turn per 5000 ms; with the linear interpolator
        // the speed is steady at 72 degrees per second.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, +360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//创建RotateAnimation对象
        LinearInterpolator linearInterpolator = new LinearInterpolator();//设置插入器为线性插入器
        rotateAnimation.setInterpolator(linearInterpolator);//设置动画插入器
        rotateAnimation.setDuration(5000); //设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置永远旋转 ,动画重复次数
        rotateAnimation.setFillAfter(true);  //保留旋转完成后状态
        rotateAnimation.setStartOffset(10);//设置执行动画之前的等待时间
        ivBg.setAnimation(rotateAnimation);//设置动画

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.ww_sign_in_layout);
    }

    public void setListener(OnGetListener listener) {
        this.listener = listener;
    }

    public interface OnGetListener {
        void onGetAccept();
    }
}
