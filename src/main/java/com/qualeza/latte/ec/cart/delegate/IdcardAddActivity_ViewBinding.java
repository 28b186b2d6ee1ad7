/*
 * Connects IdcardAddActivity's view fields and click handler to its layout and detaches them
 * again. The constructor looks up each view under a root view and assigns it to the matching
 * field. It also routes clicks on iconBack and layoutSure to target.onClick. unbind reverses all
 * of this. The two clickable views are kept in their own fields, so their listeners can be removed
 * after the activity's fields are cleared.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class IdcardAddActivity_ViewBinding implements Unbinder {
  private IdcardAddActivity target;

  private View iconBackView;

  private View layoutSureView;

  /**
   * Uses the window's decor view as the root, so it works only after the activity's content view
   * has been set.
   */
  public IdcardAddActivity_ViewBinding(IdcardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw if an id is missing from the layout or its view has another type, and the
   * message names the field. Layout ids and field types must therefore agree. The views are never
   * checked again after this point.
   */
  public IdcardAddActivity_ViewBinding(final IdcardAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap on confirm does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", AppCompatTextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", AppCompatTextView.class);
    target.mIvFront = Utils.findRequiredViewAsType(source, R.id.ivFront, "field 'mIvFront'", AppCompatImageView.class);
    target.mTvFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFrontTitle, "field 'mTvFrontTitle'", AppCompatTextView.class);
    target.mLayoutPictureFont = Utils.findRequiredViewAsType(source, R.id.layoutPictureFont, "field 'mLayoutPictureFont'", LinearLayoutCompat.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", AppCompatImageView.class);
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tvBackTitle, "field 'mTvBackTitle'", AppCompatTextView.class);
    target.mLayoutPictureBack = Utils.findRequiredViewAsType(source, R.id.layoutPictureBack, "field 'mLayoutPictureBack'", LinearLayoutCompat.class);
    target.mCrossInfoTitle = Utils.findRequiredViewAsType(source, R.id.cross_info_title, "field 'mCrossInfoTitle'", AppCompatTextView.class);
    target.mCrossInfoName = Utils.findRequiredViewAsType(source, R.id.cross_info_name, "field 'mCrossInfoName'", AppCompatTextView.class);
    target.mCrossInfoNameDesc = Utils.findRequiredViewAsType(source, R.id.cross_info_name_desc, "field 'mCrossInfoNameDesc'", AppCompatTextView.class);
    target.mCrossInfoId = Utils.findRequiredViewAsType(source, R.id.cross_info_id, "field 'mCrossInfoId'", AppCompatTextView.class);
    target.mCrossInfoIdDesc = Utils.findRequiredViewAsType(source, R.id.cross_info_id_desc, "field 'mCrossInfoIdDesc'", AppCompatTextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", ConstraintLayout.class);
    // layoutSure is bound like iconBack: fetched as a plain view, cast for the field, saved for
    // unbind, then given a debounced listener that calls the same onClick.
    view = Utils.findRequiredView(source, R.id.layoutSure, "field 'mLayoutSure' and method 'onClick'");
    target.mLayoutSure = Utils.castView(view, R.id.layoutSure, "field 'mLayoutSure'", LinearLayoutCompat.class);
    layoutSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target reference is cleared first, so a second call finds it null and throws instead of
   * clearing twice. After that, all 21 view fields are set to null.
   */
  @Override
  public void unbind() {
    IdcardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mIvFront = null;
    target.mTvFrontTitle = null;
    target.mLayoutPictureFont = null;
    target.mIvBack = null;
    target.mTvBackTitle = null;
    target.mLayoutPictureBack = null;
    target.mCrossInfoTitle = null;
    target.mCrossInfoName = null;
    target.mCrossInfoNameDesc = null;
    target.mCrossInfoId = null;
    target.mCrossInfoIdDesc = null;
    target.mLayoutInfo = null;
    target.mLayoutSure = null;

    // The listeners are removed through the saved views because the activity's own fields for
    // these views are already null at this point.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    layoutSureView.setOnClickListener(null);
    layoutSureView = null;
  }
}
