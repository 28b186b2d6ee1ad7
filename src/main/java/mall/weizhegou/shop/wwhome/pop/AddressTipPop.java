/*
 * Popup that shows an image, a title, an optional description and a count over a spinning
 * background, and opens the address list for a tree when its button is tapped. The constructor
 * fills all views once from its arguments; setListener registers a callback that runs when the
 * popup is dismissed.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class AddressTipPop extends BasePopupWindow {

    /**
     * Fixed value sent as the "type" extra to the address list route; nothing in this class
     * changes it.
     */
    private int type = 10086;
    private OnBackPressListener listener;
    private String picUrl;
    private String title;
    private String desc;
    private int tree_id;
    private String number;

    private Context context;

    public AddressTipPop(Context context,String picUrl, String title,String desc ,String number,int tree_id) {
        super(context);
        this.context= context;
        this.picUrl=picUrl;
        this.title=title;
        this.desc=desc;
        this.tree_id=tree_id;
        this.number =number;
        TextBoldView tvTitle=findViewById(R.id.ww_tip_title);
        AppCompatTextView tvDesc=findViewById(R.id.ww_tip_desc);
        AppCompatImageView ivShowImg=findViewById(R.id.ww_tip_img);
        AppCompatTextView tvNumber=findViewById(R.id.ww_tip_number);
        // An empty title or description leaves whatever text the layout defines.
        if (EmptyUtils.isNotEmpty(title)){
            tvTitle.setText(title);
        }
        if (EmptyUtils.isNotEmpty(desc)){
            tvDesc.setText(desc);
        }
        GlideApp.with(context)
                .load(picUrl)
                .into(ivShowImg);
        // Tapping navigates with flag false plus type and tree_id; the popup itself stays open.
        findViewById(R.id.ww_tip_qlq).setOnClickListener(v ->
                ARouter.getInstance()
                        .build("/order/address/list/new")
                        .withBoolean("flag",false)
                        .withInt("type",type)
                        .withInt("tree_id",tree_id)
                        .navigation());
        // GONE rather than INVISIBLE, so an empty count takes no layout space.
        if(EmptyUtils.isNotEmpty(number)){
            tvNumber.setText(number);
            tvNumber.setVisibility(View.VISIBLE);
        }else {
            tvNumber.setVisibility(View.GONE);
        }

        AppCompatImageView ivBg = findViewById(R.id.ww_tip_img_bg);
        // Spins about its own center at constant speed, one turn per 5000 ms, without end.
        // setAnimation attaches the animation rather than starting it, so it begins on the view's
        // next draw after the 10 ms offset.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        animation.setStartOffset(10);
        ivBg.setAnimation(animation);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_address_ip);
    }

    @Override
    public void onDismiss() {
        // Runs before the base dismissal; with no listener set, nothing extra happens.
        if (listener != null) {
            listener.onBackPress();
        }
        super.onDismiss();
    }

    public void setListener(OnBackPressListener listener) {
        this.listener = listener;
    }

    public interface OnBackPressListener {
        void onBackPress();
    }

}
