/*
 * Binds OrderReturnReconfirmApplyDelegate's form fields, its picture, video and goods lists, and
 * its back and commit buttons. The one-argument constructor searches the delegate's window decor
 * view, so the delegate's content view must already be set. The two-argument form searches any
 * root it is given. Both buttons get debounced listeners, and unbind clears every field and both
 * listeners, throwing if called a second time.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

/**
 * Binds the views and click handlers of OrderReturnReconfirmApplyDelegate; unbind() releases them.
 */
public class OrderReturnReconfirmApplyDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it first so a second unbind fails.
   */
  private OrderReturnReconfirmApplyDelegate target;

  /**
   * The back and commit buttons have no fields on the target; these references exist only so
   * unbind can detach their listeners.
   */
  private View backClickView;

  private View commitClickView;

  public OrderReturnReconfirmApplyDelegate_ViewBinding(OrderReturnReconfirmApplyDelegate target) {
    // Delegates to the root-view constructor, using the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReturnReconfirmApplyDelegate_ViewBinding(final OrderReturnReconfirmApplyDelegate target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View: only its presence is required, with no type check.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEdtContent'", AppCompatEditText.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'mEdtUserName'", AppCompatEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    target.mTvLastNumber = Utils.findRequiredViewAsType(source, R.id.tvLastNumber, "field 'mTvLastNumber'", AppCompatTextView.class);
    target.mTvCase = Utils.findRequiredViewAsType(source, R.id.tvCase, "field 'mTvCase'", AppCompatTextView.class);
    // The target's mRecyclerView is the picture list, bound from recyclerPicture.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerPicture, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recyclerGood, "field 'mRecyclerGood'", RecyclerView.class);
    // Debounced: quick repeated taps call onBackClick once.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderReturnReconfirmApplyDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mTvTitle = null;
    target.mEdtContent = null;
    target.mEdtUserName = null;
    target.mEdtPhone = null;
    target.mTvType = null;
    target.mTvLastNumber = null;
    target.mTvCase = null;
    target.mRecyclerView = null;
    target.mRecyclerVideo = null;
    target.mRecyclerGood = null;

    // Removing the listeners stops views that are still retained from calling back into the
    // delegate after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
