/*
 * Connects the 25 views of a ShopAuditDetailActivity's layout to its fields and sends taps on five
 * of them to its handlers: back, copy wx, copy phone, refuse and pass. Each clickable view is
 * found once as a View. The same object is then cast into the target field, stored in a private
 * field and given a debouncing listener. Every lookup is required, so a missing ID or a wrong view
 * type throws IllegalStateException naming the field. unbind may run only once: it nulls the 25
 * fields and detaches the five listeners.
 */
package com.qualeza.latte.ec.shop;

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

public class ShopAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its being null is the only marker that the bindings
   * were already released.
   */
  private ShopAuditDetailActivity target;

  /**
   * This and the four View fields below hold the clickable views only so unbind can detach their
   * listeners later.
   */
  private View iconBackView;

  private View tvCopyWxView;

  private View tvCopyPhoneView;

  private View tvRefuseView;

  private View tvPassView;

  public ShopAuditDetailActivity_ViewBinding(ShopAuditDetailActivity target) {
    // Binding against the window's decor view requires the content view to be set first, otherwise
    // the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAuditDetailActivity_ViewBinding(final ShopAuditDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // One lookup serves both the mIconBack field and the back-click listener. The description
    // names both, so a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap triggers onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
    target.mTvNoticeClose = Utils.findRequiredViewAsType(source, R.id.tvNoticeClose, "field 'mTvNoticeClose'", IconTextView.class);
    target.mLayoutAuditNotice = Utils.findRequiredViewAsType(source, R.id.layoutAuditNotice, "field 'mLayoutAuditNotice'", LinearLayoutCompat.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvAuditName = Utils.findRequiredViewAsType(source, R.id.tvAuditName, "field 'mTvAuditName'", AppCompatTextView.class);
    target.mTvAuditorID = Utils.findRequiredViewAsType(source, R.id.tvAuditorID, "field 'mTvAuditorID'", AppCompatTextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tvAuditTime, "field 'mTvAuditTime'", AppCompatTextView.class);
    target.mTvAuditorTitle = Utils.findRequiredViewAsType(source, R.id.tvAuditorTitle, "field 'mTvAuditorTitle'", AppCompatTextView.class);
    target.mTvAuditor = Utils.findRequiredViewAsType(source, R.id.tvAuditor, "field 'mTvAuditor'", AppCompatTextView.class);
    target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
    target.mTvWxTitle = Utils.findRequiredViewAsType(source, R.id.tvWxTitle, "field 'mTvWxTitle'", AppCompatTextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'mTvWx'", AppCompatTextView.class);
    target.mSplit2 = Utils.findRequiredViewAsType(source, R.id.split2, "field 'mSplit2'", AppCompatTextView.class);
    target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'mTvPhoneTitle'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", AppCompatTextView.class);
    // The copy-wx view gets the same treatment. onCopyWxClick is reachable only while the activity
    // keeps this view visible, since taps on a GONE view are not delivered.
    view = Utils.findRequiredView(source, R.id.tvCopyWx, "field 'mTvCopyWx' and method 'onCopyWxClick'");
    target.mTvCopyWx = Utils.castView(view, R.id.tvCopyWx, "field 'mTvCopyWx'", AppCompatTextView.class);
    tvCopyWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyPhone, "field 'mTvCopyPhone' and method 'onCopyPhoneClick'");
    target.mTvCopyPhone = Utils.castView(view, R.id.tvCopyPhone, "field 'mTvCopyPhone'", AppCompatTextView.class);
    tvCopyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyPhoneClick();
      }
    });
    // Refuse and pass are bound the same way. Debouncing also keeps a quick double tap from
    // opening two confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'mTvRefuse' and method 'onRefuseClick'");
    target.mTvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'mTvRefuse'", AppCompatTextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPass, "field 'mTvPass' and method 'onPassClick'");
    target.mTvPass = Utils.castView(view, R.id.tvPass, "field 'mTvPass'", AppCompatTextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassClick();
      }
    });
    // mLayoutBottom is bound last, but binding order has no effect on the result, because each
    // lookup searches the same source independently.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ShopAuditDetailActivity target = this.target;
    // A second unbind fails here, before any field is nulled or any listener removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling, the activity must not touch these fields again, because any use would throw
    // NullPointerException.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mTvNotice = null;
    target.mTvNoticeClose = null;
    target.mLayoutAuditNotice = null;
    target.mIvAvatar = null;
    target.mTvAuditName = null;
    target.mTvAuditorID = null;
    target.mTvAuditTime = null;
    target.mTvAuditorTitle = null;
    target.mTvAuditor = null;
    target.mSplit1 = null;
    target.mTvWxTitle = null;
    target.mTvWx = null;
    target.mSplit2 = null;
    target.mTvPhoneTitle = null;
    target.mTvPhone = null;
    target.mTvCopyWx = null;
    target.mTvCopyPhone = null;
    target.mTvRefuse = null;
    target.mTvPass = null;
    target.mLayoutBottom = null;

    // Each listener captures target, so detaching it drops the view's reference back to the
    // activity. Nulling the field then releases the view itself.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvCopyWxView.setOnClickListener(null);
    tvCopyWxView = null;
    tvCopyPhoneView.setOnClickListener(null);
    tvCopyPhoneView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
  }
}
