/*
 * Builds a tip popup that shows a title, a description and an icon chosen by rank, over a
 * background image that keeps rotating. The constructor stores its arguments and then fills the
 * views in initView. Tapping the accept button reports the popup's type to an optional listener
 * and does not close the popup.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提示弹窗：按排名显示对应图片、标题和描述。
 */
public class WwCommonTipPop extends BasePopupWindow {

    private Context context;
    /**
     * The three rank values that select a rank icon in initView; callers pass one of them as type.
     */
    public static final int WW_FIRST_RANK=20;//位于第一名的弹窗
    public static final int WW_SECONDED_RANK=30;//位于第2 的弹窗
    public static final int WW_THIRD_RANK=40;//位于第3 的弹窗
    private String title,desc,picUrl;
    /**
     * Replaced by the constructor argument before initView reads it.
     */
    private int type=1;//类型
    private OnGetListener listener;

    public WwCommonTipPop(Context context, int type,String title,String desc,String picUrl) {
        super(context);
        this.context = context;
        this.type = type;
        this.title=title;
        this.desc=desc;
        this.picUrl=picUrl;
        initView();
    }

    private void initView() {

        TextBoldView boldViewTitle=findViewById(R.id.ww_tip_title);
        TextBoldView boldViewDesc=findViewById(R.id.ww_tip_desc);
        AppCompatImageView imageViewImg=findViewById(R.id.ww_tip_img);
        AppCompatImageView imageViewBg=findViewById(R.id.ww_tip_img_bg);
        // The listener field is read at tap time, so a listener set after construction still
        // receives the type; with no listener the tap does nothing.
        findViewById(R.id.ww_tip_qlq).setOnClickListener(view -> {
            if (listener!=null)
                listener.onGetAccept(type);
        });

        // Each rank shows its own icon. Any other type keeps the layout's default image.
        if (type==WW_FIRST_RANK){
            imageViewImg.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_pop_first_rank));
        }else if (type==WW_SECONDED_RANK){
            imageViewImg.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_pop_second_rank));
        }else if (type==WW_THIRD_RANK){
            imageViewImg.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.icon_pop_third_rank));
        }

        // A null or empty title or description leaves the layout's own text in place.
        if (EmptyUtils.isNotEmpty(title))
            boldViewTitle.setText(title);
        if (EmptyUtils.isNotEmpty(desc))
            boldViewDesc.setText(desc);

        // Spins the background around its own centre, one full turn every 5000 ms at constant
        // speed, with no end.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(5000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        animation.setFillAfter(true);
        animation.setStartOffset(10);//执行前的等待时间
        imageViewBg.setAnimation(animation);
    }



    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.ww_common_tip_layout);
    }

    /**
     * Replaces any earlier listener; passing null turns the accept button into a no-op.
     */
    public void setListener(OnGetListener listener) {
        this.listener = listener;
    }

    public interface OnGetListener{
        void onGetAccept(int type);
    }
}
