/*
 * Binds the required views of an AddressManagerDelegate found under a source view and writes them
 * to the target. The add layout and the back icon get debounced click handlers. Unbind clears
 * fields and listeners exactly once and throws on a repeat call.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;

public class AddressManagerDelegate_ViewBinding implements Unbinder {
  private AddressManagerDelegate target;

  /**
   * Listener-bearing views are held here so unbind can detach their click handlers after the
   * target fields are nulled.
   */
  private View viewLayoutAdd;

  private View viewIconBack;

  /**
   * Binds against the target window's decor view when no explicit root is given.
   */
  public AddressManagerDelegate_ViewBinding(AddressManagerDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerDelegate_ViewBinding(final AddressManagerDelegate target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mLayoutAdd field and the onAddressAddClick handler; the
    // description string appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.layoutAdd, "field 'mLayoutAdd' and method 'onAddressAddClick'");
    target.mLayoutAdd = Utils.castView(view, R.id.layoutAdd, "field 'mLayoutAdd'", LinearLayoutCompat.class);
    viewLayoutAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressAddClick();
      }
    });
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    // The back icon is bound for its click handler only; no target field receives it, so
    // viewIconBack holds the only reference.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mRecyclerView = null;
    target.mLayoutAdd = null;
    target.mEtSearchView = null;

    viewLayoutAdd.setOnClickListener(null);
    viewLayoutAdd = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
