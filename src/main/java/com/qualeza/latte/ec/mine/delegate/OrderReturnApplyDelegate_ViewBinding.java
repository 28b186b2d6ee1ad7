/*
 * Connects the views of an order return application screen to the fields and click handlers of
 * OrderReturnApplyDelegate, and later detaches them. The constructor looks up each id under a root
 * view and casts it to the expected widget type. It stores the result in the target's fields and
 * attaches debounced click listeners that call the target's handler methods. Four clickable views
 * are also kept privately so that unbind can remove their listeners. unbind must come after
 * construction and may run only once: it clears the target reference, nulls every bound field and
 * detaches the listeners.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class OrderReturnApplyDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind runs; unbind treats null here as bindings already cleared.
   */
  private OrderReturnApplyDelegate target;

  /**
   * The four click views are kept only so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View caseClickView;

  private View returnThClickView;

  private View backClickView;

  private View commitClickView;

  public OrderReturnApplyDelegate_ViewBinding(OrderReturnApplyDelegate target) {
    // Uses the window's decor view as the search root, so the lookups cover the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReturnApplyDelegate_ViewBinding(final OrderReturnApplyDelegate target, View source) {
    this.target = target;

    View view;
    // The description string is what the required-view lookup reports when the id is absent from
    // the layout, which makes the failure name the field.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEdtContent'", AppCompatEditText.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'mEdtUserName'", AppCompatEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    target.mTvLastNumber = Utils.findRequiredViewAsType(source, R.id.tvLastNumber, "field 'mTvLastNumber'", AppCompatTextView.class);
    // A single lookup serves both the mTvCase field and the onCaseClick handler, so the same view
    // is cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tvCase, "field 'mTvCase' and method 'onCaseClick'");
    target.mTvCase = Utils.castView(view, R.id.tvCase, "field 'mTvCase'", AppCompatTextView.class);
    caseClickView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap calls onCaseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCaseClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerPicture, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recyclerGood, "field 'mRecyclerGood'", RecyclerView.class);
    // The return-method row is both a field and a click target, bound the same way as tvCase.
    view = Utils.findRequiredView(source, R.id.return_th_lly, "field 'returnThLLy' and method 'onClickToTuanHuanChoose'");
    target.returnThLLy = Utils.castView(view, R.id.return_th_lly, "field 'returnThLLy'", LinearLayoutCompat.class);
    returnThClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToTuanHuanChoose();
      }
    });
    target.tvReturnThDesc = Utils.findRequiredViewAsType(source, R.id.tvReturnThDesc, "field 'tvReturnThDesc'", AppCompatTextView.class);
    target.retunSpace = Utils.findRequiredViewAsType(source, R.id.return_th_space, "field 'retunSpace'", AppCompatTextView.class);
    // The back and commit views get no field on the target; the private references are the only
    // handles unbind has for them.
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
    OrderReturnApplyDelegate target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so a later unbind call sees the bindings as
    // already cleared.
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
    target.returnThLLy = null;
    target.tvReturnThDesc = null;
    target.retunSpace = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the target.
    caseClickView.setOnClickListener(null);
    caseClickView = null;
    returnThClickView.setOnClickListener(null);
    returnThClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
