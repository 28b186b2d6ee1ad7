/*
 * Connects the views of the permission-settings screen to SystemPermissionActivity. The
 * constructor looks up each view by id, stores it in the activity's fields and routes taps on six
 * views to the activity's click methods. unbind reverses this by nulling those fields and
 * detaching the six listeners, and it can run only once per binding. The six clickable views are
 * also kept in this object's own fields, because three of them have no field on the activity and
 * unbind needs every one of them to clear its listener.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SystemPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value means the bindings are gone and makes a second unbind
   * throw.
   */
  private SystemPermissionActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.mIconBack.
   */
  private View iconBackView;

  private View layoutNotificationView;

  private View layoutContactView;

  /**
   * iconRight, layoutExtra and layoutCamera have no field on the activity, so these references are
   * unbind's only handle on their listeners.
   */
  private View iconRightView;

  private View layoutExtraView;

  private View layoutCameraView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's full
   * view tree; this must be called after the content view is set or the required lookups fail.
   */
  public SystemPermissionActivity_ViewBinding(SystemPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, and the cast variants also throw
   * if the view has another type; the quoted text names the field or method for that error.
   * Binding stops at the first failure, leaving the fields set before it in place.
   */
  public SystemPermissionActivity_ViewBinding(final SystemPermissionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // findRequiredView and castView are used separately here because the untyped view is needed
    // both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener ignores further taps until a re-enable posted to the main thread
    // runs, so a fast double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCameraTitle = Utils.findRequiredViewAsType(source, R.id.tvCameraTitle, "field 'mTvCameraTitle'", AppCompatTextView.class);
    target.mTvCameraSubTitle = Utils.findRequiredViewAsType(source, R.id.tvCameraSubTitle, "field 'mTvCameraSubTitle'", AppCompatTextView.class);
    target.mTvCameraInfo = Utils.findRequiredViewAsType(source, R.id.tvCameraInfo, "field 'mTvCameraInfo'", AppCompatTextView.class);
    target.mIconCameraArrow = Utils.findRequiredViewAsType(source, R.id.iconCameraArrow, "field 'mIconCameraArrow'", IconTextView.class);
    target.mTvExtraTitle = Utils.findRequiredViewAsType(source, R.id.tvExtraTitle, "field 'mTvExtraTitle'", AppCompatTextView.class);
    target.mTvExtraSubTitle = Utils.findRequiredViewAsType(source, R.id.tvExtraSubTitle, "field 'mTvExtraSubTitle'", AppCompatTextView.class);
    target.mTvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'mTvExtraInfo'", AppCompatTextView.class);
    target.mIconExtraArrow = Utils.findRequiredViewAsType(source, R.id.iconExtraArrow, "field 'mIconExtraArrow'", IconTextView.class);
    target.mTvNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tvNotificationTitle, "field 'mTvNotificationTitle'", AppCompatTextView.class);
    target.mTvNotificationSubTitle = Utils.findRequiredViewAsType(source, R.id.tvNotificationSubTitle, "field 'mTvNotificationSubTitle'", AppCompatTextView.class);
    target.mTvNotificationInfo = Utils.findRequiredViewAsType(source, R.id.tvNotificationInfo, "field 'mTvNotificationInfo'", AppCompatTextView.class);
    target.mIconNotificationArrow = Utils.findRequiredViewAsType(source, R.id.iconNotificationArrow, "field 'mIconNotificationArrow'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutNotification, "field 'mLayoutNotification' and method 'onNotificaitonClick'");
    target.mLayoutNotification = Utils.castView(view, R.id.layoutNotification, "field 'mLayoutNotification'", ConstraintLayout.class);
    layoutNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificaitonClick();
      }
    });
    target.mTvContactTitle = Utils.findRequiredViewAsType(source, R.id.tvContactTitle, "field 'mTvContactTitle'", AppCompatTextView.class);
    target.mTvContactSubTitle = Utils.findRequiredViewAsType(source, R.id.tvContactSubTitle, "field 'mTvContactSubTitle'", AppCompatTextView.class);
    target.mTvContactInfo = Utils.findRequiredViewAsType(source, R.id.tvContactInfo, "field 'mTvContactInfo'", AppCompatTextView.class);
    target.mIconContactArrow = Utils.findRequiredViewAsType(source, R.id.iconContactArrow, "field 'mIconContactArrow'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutContact, "field 'mLayoutContact' and method 'onLayoutContactClick'");
    target.mLayoutContact = Utils.castView(view, R.id.layoutContact, "field 'mLayoutContact'", ConstraintLayout.class);
    layoutContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutContactClick();
      }
    });
    // iconRight is looked up only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIconRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExtra, "method 'onLayoutExtraClick'");
    layoutExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutExtraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCamera, "method 'onLayoutCameraClick'");
    layoutCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutCameraClick();
      }
    });
  }

  /**
   * Must be called at most once; the target is read and cleared first, so a second call fails at
   * once instead of nulling the fields of a torn-down activity.
   */
  @Override
  public void unbind() {
    SystemPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mTvCameraTitle = null;
    target.mTvCameraSubTitle = null;
    target.mTvCameraInfo = null;
    target.mIconCameraArrow = null;
    target.mTvExtraTitle = null;
    target.mTvExtraSubTitle = null;
    target.mTvExtraInfo = null;
    target.mIconExtraArrow = null;
    target.mTvNotificationTitle = null;
    target.mTvNotificationSubTitle = null;
    target.mTvNotificationInfo = null;
    target.mIconNotificationArrow = null;
    target.mLayoutNotification = null;
    target.mTvContactTitle = null;
    target.mTvContactSubTitle = null;
    target.mTvContactInfo = null;
    target.mIconContactArrow = null;
    target.mLayoutContact = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // anonymous classes that capture the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutNotificationView.setOnClickListener(null);
    layoutNotificationView = null;
    layoutContactView.setOnClickListener(null);
    layoutContactView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
    layoutExtraView.setOnClickListener(null);
    layoutExtraView = null;
    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
  }
}
