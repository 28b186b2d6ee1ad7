/*
 * Connects AddressListDelegateV to its layout. The constructor looks up each required view in the
 * source view, casts it into the matching field, and wires the back icon and the add button to
 * onClick and onAddAddress. unbind undoes this by clearing every bound field and both click
 * listeners, and it may be called only once.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListDelegateV_ViewBinding implements Unbinder {
    private AddressListDelegateV target;

    private View iconBackView;
    private View addLayoutView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public AddressListDelegateV_ViewBinding(AddressListDelegateV target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListDelegateV_ViewBinding(final AddressListDelegateV target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The description names both the field and the method, so a missing view produces an error
        // that points at both.
        View iconBack = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
        target.mIconBack = Utils.castView(iconBack, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        // Kept so unbind can detach the listener later.
        iconBackView = iconBack;
        // The debouncing listener filters rapid repeat clicks before calling the target.
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View addLayout = Utils.findRequiredView(source, R.id.addLayout, "field 'mAddLayoutTv' and method 'onAddAddress'");
        target.mAddLayoutTv = Utils.castView(addLayout, R.id.addLayout, "field 'mAddLayoutTv'", AppCompatTextView.class);
        addLayoutView = addLayout;
        addLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAddress();
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", IconTextView.class);
    }

    @Override
    public void unbind() {
        AddressListDelegateV target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mEtSearchView = null;
        target.mRecyclerView = null;
        target.mAddLayoutTv = null;
        target.smartRefreshLayout = null;
        target.mIconRight = null;

        // Listeners are removed so the views no longer hold the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        addLayoutView.setOnClickListener(null);
        addLayoutView = null;
    }
}
