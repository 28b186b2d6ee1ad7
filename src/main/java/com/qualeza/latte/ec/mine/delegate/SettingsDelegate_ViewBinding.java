/*
 * Binds the settings screen's views into SettingsDelegate's fields and wires each clickable row,
 * button and icon to the matching handler on that target. The constructor looks up every view once
 * under a single root view. It stores typed references on the target and keeps each clickable view
 * in a private field of its own. unbind reverses this: it nulls the target's fields, detaches
 * every listener and drops the private references, and it can succeed only once per binding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SettingsDelegate_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SettingsDelegate target;

  /**
   * Each of these 14 fields holds a clickable view set once in the constructor, kept only so
   * unbind can remove its listener.
   */
  private View viewLayoutAddress;

  private View viewLayoutAccountSafe;

  private View viewLayoutSystemPermission;

  private View viewIconBack;

  private View viewLayoutUserInfo;

  private View viewLayoutSuggest;

  private View viewLayoutUs;

  private View viewLayoutCache;

  private View viewBtnExit;

  private View viewLayoutChangTest;

  private View viewIconRight;

  private View viewLayoutCrossBorder;

  private View viewLayoutMessageSetting;

  private View viewLayoutShareContent;

  public SettingsDelegate_ViewBinding(SettingsDelegate target) {
    // The decor view of the target's window is the search root, so each id below may sit anywhere
    // in that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when its id is absent under source, and typed lookups also throw when the
   * view is not of the given class. The quoted description names the field or method in that
   * error, so the layout must contain every id used here.
   */
  public SettingsDelegate_ViewBinding(final SettingsDelegate target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw lookup result before the cast into a
    // target field and the capture for unbind.
    View view;
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", AppCompatTextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", AppCompatTextView.class);
    target.mTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'mTvAddressTitle'", AppCompatTextView.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tvAddressInfo, "field 'mTvAddressInfo'", AppCompatTextView.class);
    // Views with both a field and a handler are looked up untyped, cast into the field, kept for
    // unbind and then given a listener. The listener calls through the captured target, not
    // through this binding.
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'mLayoutAddress' and method 'onAddressClick'");
    target.mLayoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'mLayoutAddress'", LinearLayoutCompat.class);
    viewLayoutAddress = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been processed, so rapid taps do not run onAddressClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.mTvAccountSafeTitle = Utils.findRequiredViewAsType(source, R.id.tvAccountSafeTitle, "field 'mTvAccountSafeTitle'", AppCompatTextView.class);
    target.mTvAccountSafeInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountSafeInfo, "field 'mTvAccountSafeInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAccountSafe, "field 'mLayoutAccountSafe' and method 'onLayoutAccountManagerClick'");
    target.mLayoutAccountSafe = Utils.castView(view, R.id.layoutAccountSafe, "field 'mLayoutAccountSafe'", LinearLayoutCompat.class);
    viewLayoutAccountSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutAccountManagerClick();
      }
    });
    target.mTvSystemPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tvSystemPermissionTitle, "field 'mTvSystemPermissionTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSystemPermission, "field 'mLayoutSystemPermission' and method 'onSystemClick'");
    target.mLayoutSystemPermission = Utils.castView(view, R.id.layoutSystemPermission, "field 'mLayoutSystemPermission'", LinearLayoutCompat.class);
    viewLayoutSystemPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSystemClick();
      }
    });
    target.mTvSuggestTitle = Utils.findRequiredViewAsType(source, R.id.tvSuggestTitle, "field 'mTvSuggestTitle'", AppCompatTextView.class);
    target.mTvUsTitle = Utils.findRequiredViewAsType(source, R.id.tvUsTitle, "field 'mTvUsTitle'", AppCompatTextView.class);
    target.mTvCacheTitle = Utils.findRequiredViewAsType(source, R.id.tvCacheTitle, "field 'mTvCacheTitle'", AppCompatTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // The back icon is cast to IconTextView rather than LinearLayoutCompat, so another view class
    // under this id makes the cast fail.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The toolbar container and toolbar are bound as fields only and get no listener.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layoutUserInfo, "field 'mLayoutUserInfo' and method 'onUserInfoClick'");
    target.mLayoutUserInfo = Utils.castView(view, R.id.layoutUserInfo, "field 'mLayoutUserInfo'", LinearLayoutCompat.class);
    viewLayoutUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSuggest, "field 'mLayoutSuggest' and method 'onSuggestClick'");
    target.mLayoutSuggest = Utils.castView(view, R.id.layoutSuggest, "field 'mLayoutSuggest'", LinearLayoutCompat.class);
    viewLayoutSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuggestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUs, "field 'mLayoutUs' and method 'onUsClick'");
    target.mLayoutUs = Utils.castView(view, R.id.layoutUs, "field 'mLayoutUs'", LinearLayoutCompat.class);
    viewLayoutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUsClick();
      }
    });
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'mTvCacheSize'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutCache, "field 'mLayoutCache' and method 'onCacheClick'");
    target.mLayoutCache = Utils.castView(view, R.id.layoutCache, "field 'mLayoutCache'", LinearLayoutCompat.class);
    viewLayoutCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCacheClick();
      }
    });
    // The exit control is an AppCompatTextView, and its clicks reach onExitClick the same way as
    // the rows above.
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'mBtnExit' and method 'onExitClick'");
    target.mBtnExit = Utils.castView(view, R.id.btnExit, "field 'mBtnExit'", AppCompatTextView.class);
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
    // Stored on target as a plain View with no cast, so any view class is accepted under this id.
    view = Utils.findRequiredView(source, R.id.layoutChangTest, "field 'viewTest' and method 'onTestClick'");
    target.viewTest = view;
    viewLayoutChangTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTestClick();
      }
    });
    // From here on the views have a handler but no target field, so the private references are the
    // only ones this binding keeps.
    view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
    viewIconRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCrossBorder, "method 'onLayoutCrossBorderClick'");
    viewLayoutCrossBorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutCrossBorderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMessageSetting, "method 'onLayoutMessageSettingClick'");
    viewLayoutMessageSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutMessageSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShareContent, "method 'onLayoutShareClick'");
    viewLayoutShareContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutShareClick();
      }
    });
  }

  /**
   * Nulls each of the 26 target fields the constructor set, then detaches all 14 listeners.
   */
  @Override
  public void unbind() {
    SettingsDelegate target = this.target;
    // The null check comes before clearing, so a second call throws here rather than touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvInfo = null;
    target.mTvAddressTitle = null;
    target.mTvAddressInfo = null;
    target.mLayoutAddress = null;
    target.mTvAccountSafeTitle = null;
    target.mTvAccountSafeInfo = null;
    target.mLayoutAccountSafe = null;
    target.mTvSystemPermissionTitle = null;
    target.mLayoutSystemPermission = null;
    target.mTvSuggestTitle = null;
    target.mTvUsTitle = null;
    target.mTvCacheTitle = null;
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mLayoutUserInfo = null;
    target.mLayoutSuggest = null;
    target.mLayoutUs = null;
    target.mTvCacheSize = null;
    target.mLayoutCache = null;
    target.mBtnExit = null;
    target.viewTest = null;

    // Each anonymous listener captured target. Detaching them stops the views from keeping the
    // target reachable after unbind.
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewLayoutAccountSafe.setOnClickListener(null);
    viewLayoutAccountSafe = null;
    viewLayoutSystemPermission.setOnClickListener(null);
    viewLayoutSystemPermission = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewLayoutUserInfo.setOnClickListener(null);
    viewLayoutUserInfo = null;
    viewLayoutSuggest.setOnClickListener(null);
    viewLayoutSuggest = null;
    viewLayoutUs.setOnClickListener(null);
    viewLayoutUs = null;
    viewLayoutCache.setOnClickListener(null);
    viewLayoutCache = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
    viewLayoutChangTest.setOnClickListener(null);
    viewLayoutChangTest = null;
    viewIconRight.setOnClickListener(null);
    viewIconRight = null;
    viewLayoutCrossBorder.setOnClickListener(null);
    viewLayoutCrossBorder = null;
    viewLayoutMessageSetting.setOnClickListener(null);
    viewLayoutMessageSetting = null;
    viewLayoutShareContent.setOnClickListener(null);
    viewLayoutShareContent = null;
  }
}
