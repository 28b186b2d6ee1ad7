/*
 * Binds the hub screen's views to WHomeCenterPageActivity fields and routes clicks: the back icon
 * to onClick(), and the home, pasture and farm spots to onClick(View). Each clickable view is kept
 * in its own field so unbind can detach its listener after clearing the target's fields. Unbind
 * may run only once per binding.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.joanzapata.iconify.widget.IconTextView;

import mall.weizhegou.shop.wwhome.R;

public class WHomeCenterPageActivity_ViewBinding implements Unbinder {
  private WHomeCenterPageActivity target;

  /**
   * The clickable views are held in these four fields only so unbind can remove their listeners.
   */
  private View viewb13;

  private View viewa86;

  private View viewa87;

  private View viewa85;

  public WHomeCenterPageActivity_ViewBinding(WHomeCenterPageActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WHomeCenterPageActivity_ViewBinding(final WHomeCenterPageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // A missing or mistyped view makes these lookups throw with the given description, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewb13 = view;
    // Calls the no-argument onClick, which plays the return scene.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvAutoZoom = Utils.findRequiredViewAsType(source, R.id.ivautoZoom, "field 'mIvAutoZoom'", AppCompatImageView.class);
    // The three spot views are bound as plain View and share onClick(View), which tells them apart
    // by id. The debouncing listener ignores extra taps until the main thread re-enables clicks,
    // so one burst of taps starts one scene.
    view = Utils.findRequiredView(source, R.id.center_click_home, "field 'mCenterClickHome' and method 'onClick'");
    target.mCenterClickHome = view;
    viewa86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_click_pasture, "field 'mCenterClickPasture' and method 'onClick'");
    target.mCenterClickPasture = view;
    viewa87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_click_farme, "field 'mCenterClickFarme' and method 'onClick'");
    target.mCenterClickFarme = view;
    viewa85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewContainer = Utils.findRequiredViewAsType(source, R.id.viewcontainer, "field 'mViewContainer'", FrameLayout.class);
    target.ivCloudF = Utils.findRequiredViewAsType(source, R.id.ivCloudF, "field 'ivCloudF'", AppCompatImageView.class);
    target.ivCloudB = Utils.findRequiredViewAsType(source, R.id.ivCloudB, "field 'ivCloudB'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    WHomeCenterPageActivity target = this.target;
    // A second call throws here, because the first call already cleared the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mIvAutoZoom = null;
    target.mCenterClickHome = null;
    target.mCenterClickPasture = null;
    target.mCenterClickFarme = null;
    target.mViewContainer = null;
    target.ivCloudF = null;
    target.ivCloudB = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewb13.setOnClickListener(null);
    viewb13 = null;
    viewa86.setOnClickListener(null);
    viewa86 = null;
    viewa87.setOnClickListener(null);
    viewa87 = null;
    viewa85.setOnClickListener(null);
    viewa85 = null;
  }
}
