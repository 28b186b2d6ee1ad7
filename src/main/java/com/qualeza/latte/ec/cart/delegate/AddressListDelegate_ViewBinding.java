/*
 * Connects AddressListDelegate to its layout. The constructor fills the title, toolbar layout,
 * recycler and search fields from the source view, and wires the back icon and the layoutAdd view
 * to onBackClick and onAddClick. unbind clears those four fields and both listeners, and it throws
 * if called again.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;

public class AddressListDelegate_ViewBinding implements Unbinder {
    private AddressListDelegate target;

    private View iconBackView;
    private View layoutAddView;

    public AddressListDelegate_ViewBinding(AddressListDelegate target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AddressListDelegate_ViewBinding(final AddressListDelegate target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
        // The two clickable views are bound only for their clicks, not to fields. One local is
        // reused, and each view is kept in its own field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // If layoutAdd is missing from the layout, this fails with an error naming onAddClick.
        view = Utils.findRequiredView(source, R.id.layoutAdd, "method 'onAddClick'");
        layoutAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddressListDelegate target = this.target;
        // Throwing on a second call keeps unbind from running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLayoutToolbar = null;
        target.mRecyclerView = null;
        target.mEtSearchView = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
        layoutAddView.setOnClickListener(null);
        layoutAddView = null;
    }
}
