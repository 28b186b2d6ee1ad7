/*
 * Shows a tip popup with a close button. The given description is formatted into the
 * pop_old_friend_tip string. A background image behind the character picture turns continuously.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class OldFriendPop extends BasePopupWindow {
    private Context context;
    private String desc;

    public OldFriendPop(Context context, String desc) {
        super(context);
        this.context = context;
        this.desc = desc;
        initView();
    }

    private void initView() {
        TextBoldView popTitle = findViewById(R.id.ww_tip_title);
        TextBoldView popDesc = findViewById(R.id.ww_tip_desc);
        AppCompatImageView npcImg = findViewById(R.id.ww_tip_img);
        AppCompatImageView npcImgBg = findViewById(R.id.ww_tip_img_bg);
        findViewById(R.id.ww_tip_qlq).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

        // With an empty desc the description view keeps its layout text.
        if (EmptyUtils.isNotEmpty(desc)) {
            popDesc.setText(String.format(context.getResources().getString(R.string.pop_old_friend_tip), desc));
        }
        // Full turns about the image centre at constant speed, five seconds each, repeating
        // without end, starting 10 ms after the animation begins.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(5000);
        animation.setRepeatCount(RotateAnimation.INFINITE);
        animation.setFillAfter(true);
        animation.setStartOffset(10);
        // setAnimation only attaches the animation; it starts when the view is next drawn, which
        // happens once the popup is shown.
        npcImgBg.setAnimation(animation);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.ww_old_friend_layout);
    }
}
