/*
 * Wires MineBalanceDelegate's layout to its fields and click handlers. The constructor looks up
 * each view by id under a root view and stores it in the delegate's package-visible fields. For
 * five clickable views it also keeps a private reference and installs a debouncing listener that
 * forwards taps to the matching delegate method. unbind reverses this by clearing the delegate's
 * fields, removing the listeners and dropping the kept references, and it may run only once per
 * binding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBalanceDelegate_ViewBinding implements Unbinder {
  private MineBalanceDelegate target;

  /**
   * Views that get click listeners are held here as well as in the delegate, so unbind can detach
   * their listeners; tvShowAll and iconArrow have no delegate field, so these are their only
   * references.
   */
  private View viewIconBack;

  private View viewTvShowAll;

  private View viewIvActivity;

  private View viewBtnRecharge;

  private View viewIconArrow;

  public MineBalanceDelegate_ViewBinding(MineBalanceDelegate target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the delegate's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MineBalanceDelegate_ViewBinding(final MineBalanceDelegate target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the stated class; the
    // quoted text names the field or method in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The view is fetched once and cast afterwards because the same instance feeds both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'mTvTotalMoney'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRecharge, "field 'mBtnRecharge' and method 'onRechargeClick'");
    target.mBtnRecharge = Utils.castView(view, R.id.btnRecharge, "field 'mBtnRecharge'", AppCompatTextView.class);
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeClick();
      }
    });
    target.mRecyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'mRecyclerViewMain'", RecyclerView.class);
    target.mLayoutNotice = Utils.findRequiredViewAsType(source, R.id.layoutNotice, "field 'mLayoutNotice'", LinearLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivActivity, "field 'mIvActivity' and method 'onActivityClick'");
    target.mIvActivity = Utils.castView(view, R.id.ivActivity, "field 'mIvActivity'", AppCompatImageView.class);
    viewIvActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivityClick();
      }
    });
    target.mIvLastTitle = Utils.findRequiredViewAsType(source, R.id.ivLastTitle, "field 'mIvLastTitle'", AppCompatImageView.class);
    // No field is bound for this view; only the click handler is attached.
    view = Utils.findRequiredView(source, R.id.tvShowAll, "method 'onBalanceListClick'");
    viewTvShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBalanceListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconArrow, "method 'onBalanceList2Click'");
    viewIconArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBalanceList2Click();
      }
    });
  }

  @Override
  public void unbind() {
    MineBalanceDelegate target = this.target;
    // Target is read and cleared first, so a second unbind fails fast with this exception instead
    // of clearing the delegate again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the delegate's view fields lets the view tree be released even while the delegate
    // object itself stays alive.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mTvTotalMoney = null;
    target.mBtnRecharge = null;
    target.mRecyclerViewMain = null;
    target.mLayoutNotice = null;
    target.mTvNotice = null;
    target.smartRefresh = null;
    target.mIvActivity = null;
    target.mIvLastTitle = null;

    // Each anonymous listener captures the delegate, so the listeners are removed to keep these
    // views from holding it reachable.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewIvActivity.setOnClickListener(null);
    viewIvActivity = null;
    viewTvShowAll.setOnClickListener(null);
    viewTvShowAll = null;
    viewIconArrow.setOnClickListener(null);
    viewIconArrow = null;
  }
}
