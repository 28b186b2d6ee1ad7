/*
 * Wires MaterialActivity's view fields to the views in its layout and attaches the back and share
 * click handlers. The constructor looks up each view by id under a root view and throws if a
 * required view is missing or has the wrong type. unbind later clears those fields and detaches
 * both listeners. The target is kept only so that unbind can run once; a second call throws.
 */
package com.qualeza.latte.ec.good;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  /**
   * The two clickable views are kept apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View iconBackView;

  private View tvRightView;

  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // With no root given, the window's decor view is the search root, so views anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    // The description string goes into the error message when the id is absent or the view's type
    // does not match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after one it has just
    // handled, so a double tap does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onShareClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onShareClick();
      }
    });
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mIvGoodThumb = Utils.findRequiredViewAsType(source, R.id.ivGoodThumb, "field 'mIvGoodThumb'", AppCompatImageView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'mTvGoodTitle'", AppCompatTextView.class);
    target.mTvrightPrice = Utils.findRequiredViewAsType(source, R.id.tvrightPrice, "field 'mTvrightPrice'", AppCompatTextView.class);
    target.mSavePriceZ = Utils.findRequiredViewAsType(source, R.id.savePrice_z, "field 'mSavePriceZ'", AppCompatTextView.class);
    target.mTvSavePrice = Utils.findRequiredViewAsType(source, R.id.tvSavePrice, "field 'mTvSavePrice'", AppCompatTextView.class);
    target.mLayoutGoodInfo = Utils.findRequiredViewAsType(source, R.id.layoutGoodInfo, "field 'mLayoutGoodInfo'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'mLayoutShare'", LinearLayoutCompat.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.material_lly, "field 'rootView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws instead of
    // running the clearing again.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mIvGoodThumb = null;
    target.mTvGoodTitle = null;
    target.mTvrightPrice = null;
    target.mSavePriceZ = null;
    target.mTvSavePrice = null;
    target.mLayoutGoodInfo = null;
    target.mRecyclerView = null;
    target.mLayoutShare = null;
    target.rootView = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which capture
    // the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
