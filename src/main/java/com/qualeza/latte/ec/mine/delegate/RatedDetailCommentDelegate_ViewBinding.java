/*
 * Looks up each view of the rated comment screen inside a root view, stores it in the matching
 * field of the target, and later clears those fields again. The one-argument constructor uses the
 * target's window decor view as the root, so it only works after the target has set its content
 * view. The two-argument constructor does all lookups and sends back-icon clicks to the target's
 * onBackClick. unbind nulls every bound field and detaches the click listener. It may run only
 * once, because the cleared target reference is also its "already unbound" marker.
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

public class RatedDetailCommentDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that the bindings were
   * already cleared.
   */
  private RatedDetailCommentDelegate target;

  /**
   * Kept separately so unbind can still detach the listener after it has nulled target.iconBack
   * and the target reference.
   */
  private View iconBackView;

  public RatedDetailCommentDelegate_ViewBinding(RatedDetailCommentDelegate target) {
    // The decor view is the root of the whole window, so any id in the inflated layout is found
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  public RatedDetailCommentDelegate_ViewBinding(final RatedDetailCommentDelegate target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the lookup throws, and the quoted field
    // description appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // Fetched as a plain View first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onBackClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the back icon
    // calls onBackClick once.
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
    // The layout id good_list feeds the field goodList; only the quoted description ties the two
    // names together.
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
    // The layout id list_pic binds to picList; this view appears only in this binding.
    target.picList = Utils.findRequiredViewAsType(source, R.id.list_pic, "field 'picList'", RecyclerView.class);
    target.rateContent = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'rateContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RatedDetailCommentDelegate target = this.target;
    // A second unbind fails loudly here instead of nulling fields on an object that may already be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the marker is set even if a later step throws.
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
    target.picList = null;
    target.rateContent = null;

    // Removing the listener drops the anonymous class, and with it the captured target, from the
    // view.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
