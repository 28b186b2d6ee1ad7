/*
 * Shows a panorama hub screen with two clouds, plays an entry scene when it opens and a return
 * scene before it opens the home page. onBindView makes the system bars transparent, picks the day
 * or night panorama from isNight, then runs the entry scene: the panorama scales while shown
 * blurred, and both clouds slide off and are hidden. The back icon and the home spot run the
 * return scene, which ends by navigating to "/whome/home/page" and posting an event. The pasture
 * and farm spots instead show a bubble tip at the last touch point recorded by dispatchTouchEvent.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter uses this path to build and open the screen.
 */
@Route(path = "/whome/home/base")
public class WHomeCenterPageActivity extends BaseActivity {
  @BindView(R2.id.iconBack)
  IconTextView mIconBack;

  @BindView(R2.id.tvTitle)
  AppCompatTextView mTvTitle;

  @BindView(R2.id.tvRight)
  AppCompatTextView mTvRight;


  @BindView(R2.id.iconRight)
  BGABadgeIconTextView mIconRight;

  @BindView(R2.id.toolbar)
  Toolbar mToolbar;

  @BindView(R2.id.layoutToolbar)
  RelativeLayout mLayoutToolbar;

  @BindView(R2.id.center_click_home)
  View mCenterClickHome;

  @BindView(R2.id.center_click_pasture)
  View mCenterClickPasture;

  @BindView(R2.id.center_click_farme)
  View mCenterClickFarme;

  @BindView(R2.id.ivautoZoom)
  AppCompatImageView mIvAutoZoom;

  @BindView(R2.id.viewcontainer)
  FrameLayout mViewContainer;
  @BindView(R2.id.ivCloudF)
  AppCompatImageView ivCloudF;
  @BindView(R2.id.ivCloudB)
  AppCompatImageView ivCloudB;

  /**
   * Set from the "isNight" extra by the injector class and stays false when the extra is absent;
   * each scene method reads it to choose the night or day panorama.
   */
  boolean isNight;

  @Override
  public int setLayout() {
    return R.layout.activity_center_guide_layout;
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // Transparent bar colours take effect only with this flag set and the translucent flags
    // cleared.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    // set status bar height
    setStatusBarHeight(mLayoutToolbar);
    mTvTitle.setText("微微家园");
    // The sharp panorama is set first; makeSceneOutHome then loads a blurred copy over it through
    // Glide and puts the sharp one back when the scale animation ends.
    initDay();
    makeSceneOutHome();
  }

  private void initDay() {
    if (isNight) {
      mIvAutoZoom.setImageDrawable(mContext.getDrawable(R.mipmap.icon_panorma_night_bg));
    } else {
      mIvAutoZoom.setImageDrawable(mContext.getDrawable(R.mipmap.icon_panorma_bg));
    }
  }

  /**
   * The back icon does not finish the screen directly; it plays the same return scene as the home
   * spot.
   */
  @OnClick(R2.id.iconBack)
  public void onClick() {
    makeSceneGotoHome();
  }

  /**
   * Only the home spot leaves the screen; the pasture and farm spots just show a fixed notice.
   */
  @OnClick({R2.id.center_click_home, R2.id.center_click_pasture, R2.id.center_click_farme})
  public void onClick(View view) {
    int i = view.getId();
    if (i == R.id.center_click_home) {
      makeSceneGotoHome();
    } else if (i == R.id.center_click_pasture) {
      initPopTips("微微牧场暂未开放");
    } else if (i == R.id.center_click_farme) {
      initPopTips("微微农场暂未开放");
    }
  }

  /**
   * Builds a new bubble popup on each call; an empty or null tip leaves the layout's own text in
   * the tip view.
   */
  private void initPopTips(String tips) {
    BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(mContext).inflate(R.layout.pop_tips_layout, null);
    AppCompatTextView mFunctionTips = (AppCompatTextView) bubbleLayout.findViewById(R.id.function_tips);
    if (EmptyUtils.isNotEmpty(tips)) {
      mFunctionTips.setText(tips);
    }
    PopupWindow popupWindow = BubblePopupHelper.create(mContext, bubbleLayout);
    // The bubble is not attached yet, so it is measured with no size limit to learn its width
    // before it is placed.
    bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int width = bubbleLayout.getMeasuredWidth();
    int height = bubbleLayout.getMeasuredHeight();
    // Centres the popup horizontally on the last touch with its top at the touch's y; for example,
    // a tap at raw x 540, y 900 with a 300 px wide bubble shows it at x 390, y 900.
    popupWindow.showAtLocation(mIvAutoZoom, Gravity.NO_GRAVITY, x_action - width / 2, y_action);
  }

  /**
   * 从首页进入到home页面场景动画
   */
  private void makeSceneOutHome() {
    //缩放动画
    final Animation mediumtoBig =
        AnimationUtils.loadAnimation(mContext, R.anim.scale_out_small);
    //替换背景
    if (isNight) {
      // The blurred image covers the panorama while it scales; the listener below swaps the sharp
      // drawable back in when the scale ends.
      GlideApp.with(mContext)
          .load(R.mipmap.icon_panorma_night_bg)
          .apply(ImageOptionUtils.blur())
          .into(mIvAutoZoom);
    } else {
      GlideApp.with(mContext)
          .load(R.mipmap.icon_panorma_bg)
          .apply(ImageOptionUtils.blur())
          .into(mIvAutoZoom);
    }

    mediumtoBig.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // 结束之后替换为正常的图片
        if (isNight) {
          mIvAutoZoom.setImageDrawable(mContext.getDrawable(R.mipmap.icon_panorma_night_bg));
        } else {
          mIvAutoZoom.setImageDrawable(mContext.getDrawable(R.mipmap.icon_panorma_bg));
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    mediumtoBig.start();

    mIvAutoZoom.startAnimation(mediumtoBig);

    //云朵移出动画
    final Animation slideLeftAnim =
        AnimationUtils.loadAnimation(mContext, R.anim.slide_out_left);
    slideLeftAnim.start();
    // Only the left slide has a listener, and its end hides both clouds. Both therefore stay gone
    // until makeSceneGotoHome shows them again.
    slideLeftAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        ivCloudF.setVisibility(View.GONE);

        ivCloudB.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    ivCloudF.startAnimation(slideLeftAnim);
    //云朵移出动画
    final Animation slideRightAnim =
        AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
    slideRightAnim.start();
    ivCloudB.startAnimation(slideRightAnim);
  }

  /**
   * 跳转到home页面之前的前奏
   */
  private void makeSceneGotoHome() {
    //缩放动画
    final Animation bigToMedium =
        AnimationUtils.loadAnimation(mContext, R.anim.scale_in_big);
    bigToMedium.start();
    mIvAutoZoom.startAnimation(bigToMedium);
    // 云朵的动画
    ivCloudF.setVisibility(View.VISIBLE);
    // The entry scene left both clouds hidden, so they must be made visible before their slide-in
    // animations can be seen.
    ivCloudB.setVisibility(View.VISIBLE);
    final Animation slideLeftAnim =
        AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_left);
    slideLeftAnim.start();
    ivCloudF.startAnimation(slideLeftAnim);
    //从右向左移动动画
    final Animation slideRightAnim =
        AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_right);
    slideRightAnim.start();
    // The front cloud's slide-in drives the hand-off: it blurs the panorama as it starts and opens
    // the home page when it ends, so the timing of the jump follows slide_in_from_left, not the
    // scale or the back cloud.
    slideLeftAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        if (isNight) {
          GlideApp.with(mContext)
              .load(R.mipmap.icon_panorma_night_bg)
              .apply(ImageOptionUtils.blur())
              .into(mIvAutoZoom);
        } else {
          GlideApp.with(mContext)
              .load(R.mipmap.icon_panorma_bg)
              .apply(ImageOptionUtils.blur())
              .into(mIvAutoZoom);
        }
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        ARouter.getInstance()
            .build("/whome/home/page")
            .withBoolean("isCenter", true)
            .navigation();
        // Broadcasts WEI_WEI_CENTER_GO with true to EventBus subscribers right after the
        // navigation starts.
        EventBus.getDefault()
            .post(new MessageEvent<>(RxBusAction.WEI_WEI_CENTER_GO, true));
        // Passing 0 for both animations suppresses the default window transition, so the cloud
        // scene leads straight into the home page.
        WHomeCenterPageActivity.this.overridePendingTransition(0, 0);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    ivCloudB.startAnimation(slideRightAnim);
  }

  /**
   * Raw screen coordinates of the most recent touch event of any kind, used to place the tip
   * popup.
   */
  private int x_action;
  private int y_action;

  /**
   * Records the position of every touch before normal dispatch, so when a click is delivered on
   * the finger lifting, these fields hold the lift position.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    x_action = (int) ev.getRawX();
    y_action = (int) ev.getRawY();
    return super.dispatchTouchEvent(ev);
  }
}
