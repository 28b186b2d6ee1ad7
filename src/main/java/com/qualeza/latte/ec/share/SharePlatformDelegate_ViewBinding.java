/*
 * Looks up SharePlatformDelegate's views in a root view and assigns them to its fields. It routes
 * six views' clicks to the delegate's single onViewClicked, all inside the constructor. unbind
 * reverses this and may run only once. Each required lookup throws if its id is missing from the
 * layout, and the message names the affected field or method.
 */
package com.qualeza.latte.ec.share;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Keeps the target and each clickable view so that unbind can detach their listeners.
 */
public class SharePlatformDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses it to detect a repeated call.
   */
  private SharePlatformDelegate target;

  private View clickWxView;

  private View clickWxFView;

  private View clickCancel2View;

  private View clickPhotoView;

  private View clickLinkView;

  private View clickMaterialView;

  public SharePlatformDelegate_ViewBinding(SharePlatformDelegate target) {
    // The window's decor view spans the whole window, so this constructor works only once the
    // target's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public SharePlatformDelegate_ViewBinding(final SharePlatformDelegate target, View source) {
    this.target = target;

    View view;
    // click_cancel_2, click_wx and click_wx_f are both assigned to fields and wired for clicks.
    // click_photo, click_link and click_material below are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.click_cancel_2, "field 'clickCancel' and method 'onViewClicked'");
    // castView throws if the found view is not an IconTextView, so the layout must use that type
    // for this id.
    target.clickCancel = Utils.castView(view, R.id.click_cancel_2, "field 'clickCancel'", IconTextView.class);
    clickCancel2View = view;
    // Every click goes to the same onViewClicked with the clicked view, so the target must tell
    // the buttons apart by id. The debouncing listener drops a second click that arrives before
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_wx, "field 'clickWx' and method 'onViewClicked'");
    target.clickWx = Utils.castView(view, R.id.click_wx, "field 'clickWx'", FrameLayout.class);
    clickWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_wx_f, "field 'clickWxF' and method 'onViewClicked'");
    target.clickWxF = Utils.castView(view, R.id.click_wx_f, "field 'clickWxF'", FrameLayout.class);
    clickWxFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMaterial = Utils.findRequiredViewAsType(source, R.id.layoutMaterial, "field 'layoutMaterial'", LinearLayoutCompat.class);
    // mLayoutSave and mLayoutToolbar use the untyped lookup, so any view class passes for them.
    target.mLayoutSave = Utils.findRequiredView(source, R.id.layoutSave, "field 'mLayoutSave'");
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.shareTip = Utils.findRequiredViewAsType(source, R.id.shareTip, "field 'shareTip'", AppCompatTextView.class);
    target.tvDefualtShare = Utils.findRequiredViewAsType(source, R.id.tvDefualtShare, "field 'tvDefualtShare'", TextBoldView.class);
    target.tvScrollTip = Utils.findRequiredViewAsType(source, R.id.tvScrollTip, "field 'tvScrollTip'", AppCompatTextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.click_photo, "method 'onViewClicked'");
    clickPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_link, "method 'onViewClicked'");
    clickLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_material, "method 'onViewClicked'");
    clickMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the rest of the teardown.
    SharePlatformDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickCancel = null;
    target.clickWx = null;
    target.clickWxF = null;
    target.layoutMaterial = null;
    target.mLayoutSave = null;
    target.mLayoutToolbar = null;
    target.shareTip = null;
    target.tvDefualtShare = null;
    target.tvScrollTip = null;
    target.viewPage = null;

    // Removing the listeners means a click after unbind no longer reaches the target.
    clickWxView.setOnClickListener(null);
    clickWxView = null;
    clickWxFView.setOnClickListener(null);
    clickWxFView = null;
    clickCancel2View.setOnClickListener(null);
    clickCancel2View = null;
    clickPhotoView.setOnClickListener(null);
    clickPhotoView = null;
    clickLinkView.setOnClickListener(null);
    clickLinkView = null;
    clickMaterialView.setOnClickListener(null);
    clickMaterialView = null;
  }
}
