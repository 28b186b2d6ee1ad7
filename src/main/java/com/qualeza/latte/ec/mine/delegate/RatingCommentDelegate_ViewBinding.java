/*
 * Looks up each required view under a source view by its resource ID, casts it to the widget type
 * of the matching field, and stores it in that field of a RatingCommentDelegate. The back icon and
 * the commit text are also wired to debounced click listeners that call the target's onBackClick
 * and onCommitClick. unbind undoes this: it drops the target, nulls every bound field and removes
 * both listeners. A binding is meant to be built once and unbound once, because a second unbind
 * throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingCommentDelegate_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled, kept only until unbind; a null value marks the bindings as
   * cleared and is the guard that makes a repeated unbind fail.
   */
  private RatingCommentDelegate target;

  /**
   * Holds the back icon view so that unbind can take its click listener off again.
   */
  private View view2131364293;

  /**
   * Holds the commit view so that unbind can detach its listener as well.
   */
  private View view2131363471;

  /**
   * Uses the window's decor view as the search root, so it only works once the target's content
   * view is set and every ID below is somewhere in that window.
   */
  public RatingCommentDelegate_ViewBinding(RatingCommentDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView* call throws with the quoted field description if the ID is absent or
   * the view has another type, so a layout missing any of these views fails here rather than later
   * with a null field.
   */
  public RatingCommentDelegate_ViewBinding(final RatingCommentDelegate target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // The lookup and the cast are split here because the same view serves both as the field and as
    // the click source; the description names both so a failure points at either use.
    View view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onBackClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    view2131364293 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodNumber, "field 'tvGoodNumber'", AppCompatTextView.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.reateTitle = Utils.findRequiredViewAsType(source, R.id.reate_title, "field 'reateTitle'", AppCompatTextView.class);
    target.rate1Desc = Utils.findRequiredViewAsType(source, R.id.rate_1_desc, "field 'rate1Desc'", AppCompatTextView.class);
    target.rate1 = Utils.findRequiredViewAsType(source, R.id.rate_1, "field 'rate1'", ScaleRatingBar.class);
    target.rate1Text = Utils.findRequiredViewAsType(source, R.id.rate_1_text, "field 'rate1Text'", AppCompatTextView.class);
    target.rate2Desc = Utils.findRequiredViewAsType(source, R.id.rate_2_desc, "field 'rate2Desc'", AppCompatTextView.class);
    target.rate2 = Utils.findRequiredViewAsType(source, R.id.rate_2, "field 'rate2'", ScaleRatingBar.class);
    target.rate2Text = Utils.findRequiredViewAsType(source, R.id.rate_2_text, "field 'rate2Text'", AppCompatTextView.class);
    target.rate3Desc = Utils.findRequiredViewAsType(source, R.id.rate_3_desc, "field 'rate3Desc'", AppCompatTextView.class);
    target.rate3 = Utils.findRequiredViewAsType(source, R.id.rate_3, "field 'rate3'", ScaleRatingBar.class);
    target.rate3Text = Utils.findRequiredViewAsType(source, R.id.rate_3_text, "field 'rate3Text'", AppCompatTextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", AppCompatEditText.class);
    target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tvLastNumber, "field 'tvLastNumber'", AppCompatTextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recyclerPicture, "field 'recyclerPicture'", RecyclerView.class);
    // Reuses the local view variable for the second clickable view; the earlier one is already
    // saved in its own field.
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onCommitClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", AppCompatTextView.class);
    view2131363471 = view;
    // Same debounce as the back icon, which keeps a double tap on commit from calling
    // onCommitClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
    // These two tip fields are bound only in this binding; the return variant has no such views.
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'mTvTip'", AppCompatTextView.class);
    target.mTvWhomeTip = Utils.findRequiredViewAsType(source, R.id.tvWhomeTip, "field 'mTvWhomeTip'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before any clearing, so a second unbind
    // call hits the guard and throws instead of clearing twice.
    RatingCommentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.layoutToolbar = null;
    target.toolbar = null;
    target.tvGoodNumber = null;
    target.goodList = null;
    target.reateTitle = null;
    target.rate1Desc = null;
    target.rate1 = null;
    target.rate1Text = null;
    target.rate2Desc = null;
    target.rate2 = null;
    target.rate2Text = null;
    target.rate3Desc = null;
    target.rate3 = null;
    target.rate3Text = null;
    target.edtContent = null;
    target.tvLastNumber = null;
    target.recyclerPicture = null;
    target.tvCommit = null;
    target.mTvTip = null;
    target.mTvWhomeTip = null;

    // The anonymous listeners capture the target, so detaching them stops the views from keeping
    // the target reachable after unbind.
    view2131364293.setOnClickListener(null);
    view2131364293 = null;
    view2131363471.setOnClickListener(null);
    view2131363471 = null;
  }
}
