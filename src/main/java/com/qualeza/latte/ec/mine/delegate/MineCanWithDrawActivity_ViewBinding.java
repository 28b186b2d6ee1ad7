/*
 * Assigns each required view of MineCanWithDrawActivity to its field and attaches the back icon's
 * debounced click. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. Every lookup is required, so a layout without one of
 * these ids, or with a view of another type, fails while constructing. unbind can run only once;
 * it clears target before anything else, so a second call throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.qualeza.latte.ec.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds MineCanWithDrawActivity's views and click handlers (what ButterKnife's compiler writes for its @BindView and
 * @OnClick fields and methods); unbind() clears them again.
 */
public class MineCanWithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the already-cleared marker that unbind checks first.
   */
  private MineCanWithDrawActivity target;

  /**
   * Kept apart from target.mIconBack so unbind can remove the listener after that field has been
   * nulled.
   */
  private View viewIconBack;

  public MineCanWithDrawActivity_ViewBinding(MineCanWithDrawActivity target) {
    // Uses the decor view as the search root, so every view must already be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MineCanWithDrawActivity_ViewBinding(final MineCanWithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // The back icon is looked up once as a plain View and then cast for the field. The description
    // names both the field and onBackClick, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The rest of the lookups only assign fields and attach no listeners; findRequiredViewAsType
    // fails if the view is not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTvWaitWithDraw = Utils.findRequiredViewAsType(source, R.id.tvWaitWithDraw, "field 'mTvWaitWithDraw'", AppCompatTextView.class);
    target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
    target.mTvWaitProfit = Utils.findRequiredViewAsType(source, R.id.tvWaitProfit, "field 'mTvWaitProfit'", AppCompatTextView.class);
    target.mSplit2 = Utils.findRequiredViewAsType(source, R.id.split2, "field 'mSplit2'", AppCompatTextView.class);
    target.mTvAlreadyWithDraw = Utils.findRequiredViewAsType(source, R.id.tvAlreadyWithDraw, "field 'mTvAlreadyWithDraw'", AppCompatTextView.class);
    target.mTvWaitAudit = Utils.findRequiredViewAsType(source, R.id.tvWaitAudit, "field 'mTvWaitAudit'", AppCompatTextView.class);
    target.mTvActionWithBalance = Utils.findRequiredViewAsType(source, R.id.tvAction_withBalance, "field 'mTvActionWithBalance'", AppCompatTextView.class);
    target.mTvActionWithDraw = Utils.findRequiredViewAsType(source, R.id.tvAction_withDraw, "field 'mTvActionWithDraw'", AppCompatTextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", AppCompatTextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", AppCompatTextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", AppCompatTextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", AppCompatTextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineCanWithDrawActivity target = this.target;
    // target is read into a local and checked, then the field is cleared before any other work, so
    // a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references afterwards;
    // any code that uses them later sees null.
    target.mLayoutToolbar = null;
    target.mIconBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mCoordinatorLayout = null;
    target.mTvWaitWithDraw = null;
    target.mSplit1 = null;
    target.mTvWaitProfit = null;
    target.mSplit2 = null;
    target.mTvAlreadyWithDraw = null;
    target.mTvWaitAudit = null;
    target.mTvActionWithBalance = null;
    target.mTvActionWithDraw = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTvMoney = null;
    target.mAppBar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // The listener is removed through the saved view because target.mIconBack is already null at
    // this point.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
