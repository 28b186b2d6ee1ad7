/*
 * Connects OrderCommentListDelegate to its inflated layout. Each field is looked up by id and cast
 * to its declared type, and the two tab layouts get click listeners that call onLayoutUnClick and
 * onLayoutDoClick. unbind undoes all of this and may be called only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderCommentListDelegate_ViewBinding implements Unbinder {
  private OrderCommentListDelegate target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View layoutUnView;

  private View layoutDoView;

  @UiThread
  public OrderCommentListDelegate_ViewBinding(final OrderCommentListDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the fields must match.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mIconUn = Utils.findRequiredViewAsType(source, R.id.iconUn, "field 'mIconUn'", IconTextView.class);
    target.mRbUn = Utils.findRequiredViewAsType(source, R.id.rbUn, "field 'mRbUn'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutUn, "field 'mLayoutUn' and method 'onLayoutUnClick'");
    target.mLayoutUn = Utils.castView(view, R.id.layoutUn, "field 'mLayoutUn'", LinearLayoutCompat.class);
    layoutUnView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a fast double tap
    // triggers a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutUnClick();
      }
    });
    target.mIconDo = Utils.findRequiredViewAsType(source, R.id.iconDo, "field 'mIconDo'", IconTextView.class);
    target.mRbDo = Utils.findRequiredViewAsType(source, R.id.rbDo, "field 'mRbDo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDo, "field 'mLayoutDo' and method 'onLayoutDoClick'");
    target.mLayoutDo = Utils.castView(view, R.id.layoutDo, "field 'mLayoutDo'", LinearLayoutCompat.class);
    layoutDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutDoClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentListDelegate target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to destroyed views; getList checks
    // mSwipeRefreshLayout for null because of this.
    target.mSwipeRefreshLayout = null;
    target.mIconUn = null;
    target.mRbUn = null;
    target.mLayoutUn = null;
    target.mIconDo = null;
    target.mRbDo = null;
    target.mLayoutDo = null;
    target.mRecyclerView = null;

    layoutUnView.setOnClickListener(null);
    layoutUnView = null;
    layoutDoView.setOnClickListener(null);
    layoutDoView = null;
  }
}
