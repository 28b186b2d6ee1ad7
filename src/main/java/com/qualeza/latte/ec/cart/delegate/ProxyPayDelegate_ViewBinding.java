/*
 * Connects ProxyPayDelegate's view fields and click handlers to the views of its layout, and
 * undoes that link in unbind. The constructor looks up each view by id and stores it in the
 * target's field. For the back icon and the commit view, it also installs a debounced click
 * listener that calls onViewClicked or commit_share. Those two views are kept here as well, so
 * unbind can remove their listeners after the target's fields are cleared.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ProxyPayDelegate_ViewBinding implements Unbinder {
  private ProxyPayDelegate target;

  private View iconBackView;

  private View proxyCommitView;

  /**
   * Uses the activity window's decor view as the root to search, so the content layout must
   * already be set when this runs.
   */
  @UiThread
  public ProxyPayDelegate_ViewBinding(ProxyPayDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyPayDelegate_ViewBinding(final ProxyPayDelegate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.proxyShareImg = Utils.findRequiredViewAsType(source, R.id.proxy_share_img, "field 'proxyShareImg'", AppCompatImageView.class);
    target.proxyTitleWaring = Utils.findRequiredViewAsType(source, R.id.proxy_title_waring, "field 'proxyTitleWaring'", AppCompatTextView.class);
    target.proxyTitleMoney = Utils.findRequiredViewAsType(source, R.id.proxy_title_money, "field 'proxyTitleMoney'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.proxy_commit, "field 'proxyCommit' and method 'commit_share'");
    target.proxyCommit = Utils.castView(view, R.id.proxy_commit, "field 'proxyCommit'", AppCompatTextView.class);
    proxyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit_share();
      }
    });
    target.proxyTitleTip = Utils.findRequiredViewAsType(source, R.id.proxy_title_tip, "field 'proxyTitleTip'", AppCompatTextView.class);
    target.layoutTaoolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutTaoolbar'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.proxy_list, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyPayDelegate target = this.target;
    // A second call throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iconBack = null;
    target.proxyShareImg = null;
    target.proxyTitleWaring = null;
    target.proxyTitleMoney = null;
    target.proxyCommit = null;
    target.proxyTitleTip = null;
    target.layoutTaoolbar = null;
    target.mRecyclerview = null;

    // Listeners are removed through the views kept by the constructor, after the fields are
    // nulled, so those views stop holding the target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    proxyCommitView.setOnClickListener(null);
    proxyCommitView = null;
  }
}
