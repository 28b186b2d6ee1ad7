/*
 * Binds the views of the after-sale review detail activity by id from a root view, and releases
 * them in unbind. The one-argument constructor searches the window decor view, so the activity's
 * content view must already be set. The two-argument constructor does the lookups and routes
 * back-icon clicks to onBackClick. unbind clears every field it set, removes the listener, and
 * throws on a second call because the target reference is already null.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.willy.ratingbar.ScaleRatingBar;

public class RatedReturnCommentDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound flag: non-null after construction, null after unbind.
   */
  private RatedReturnCommentDetailDelegate target;

  /**
   * Held here so the click listener can be removed even after the activity's own iconBack field is
   * nulled.
   */
  private View iconBackView;

  public RatedReturnCommentDetailDelegate_ViewBinding(RatedReturnCommentDetailDelegate target) {
    // Searching from the decor view finds ids anywhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public RatedReturnCommentDetailDelegate_ViewBinding(final RatedReturnCommentDetailDelegate target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw, and the quoted description names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // A plain View is needed because it is both cast into iconBack and given the listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onBackClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // Rapid repeated taps are debounced, so onBackClick and finish run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodNumber, "field 'tvGoodNumber'", AppCompatTextView.class);
    // good_list in the layout maps to goodList; the names differ, so a rename must update both.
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
    // This activity has no picture list, so rate_content is the last view bound.
    target.rateContent = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rateContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RatedReturnCommentDetailDelegate target = this.target;
    // Calling unbind twice throws rather than silently nulling an activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the guard holds even if a later line throws.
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
    target.rateContent = null;

    // Without this, the view would keep the listener and its captured activity alive.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
