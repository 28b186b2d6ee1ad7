/*
 * Connects the delegate's four annotated view fields to their views in the layout and wires the
 * right toolbar button and the back icon to their click methods, using debounced listeners. The
 * one-argument constructor uses the window's decor view as the root to search. unbind clears the
 * fields and listeners and can run only once.
 */
package com.qualeza.latte.ec.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class MessageListDelegate_ViewBinding implements Unbinder {
  private MessageListDelegate target;

  private View tvRightView;

  private View iconBackView;

  @UiThread
  public MessageListDelegate_ViewBinding(MessageListDelegate target) {
    // Binding needs the activity's content to be set already, since it searches the decor view for
    // the required ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListDelegate_ViewBinding(final MessageListDelegate target, View source) {
    this.target = target;

    View view;
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mtvTitle'", AppCompatTextView.class);
    // The right toolbar button is both a field and a click target, so it is found once and then
    // cast to its type.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onClearMessageClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    tvRightView = view;
    // DebouncingOnClickListener passes its clicks through doClick, which here calls the delegate's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListDelegate target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolbar = null;
    target.mRecyclerView = null;
    target.mtvTitle = null;
    target.mTvRight = null;

    // The listeners are removed so the views no longer hold a reference back to the delegate.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
