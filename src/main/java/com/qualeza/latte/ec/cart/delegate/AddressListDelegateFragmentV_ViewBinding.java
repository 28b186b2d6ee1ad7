/*
 * Binds the fragment's four views by id from the inflated root, throwing if any is missing or of
 * the wrong type. It also routes debounced clicks on the add button to onAddAddress. unbind clears
 * those fields and the click listener, and may be called only once.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListDelegateFragmentV_ViewBinding implements Unbinder {
  private AddressListDelegateFragmentV target;

  private View addLayoutView;

  @UiThread
  public AddressListDelegateFragmentV_ViewBinding(final AddressListDelegateFragmentV target,
      View source) {
    this.target = target;

    View view;
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // addLayout is both a field and a click target, so the view is also kept in addLayoutView for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.addLayout, "field 'mAddLayoutTv' and method 'onAddAddress'");
    target.mAddLayoutTv = Utils.castView(view, R.id.addLayout, "field 'mAddLayoutTv'", AppCompatTextView.class);
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAddress();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListDelegateFragmentV target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchView = null;
    target.mRecyclerView = null;
    target.mAddLayoutTv = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
