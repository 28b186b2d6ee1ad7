/*
 * Binds the views of ReturnCommentListDelegate by resource id into its fields and routes clicks on
 * the two tab layouts to onLayoutUnClick and onLayoutDoClick. The constructor does all the
 * lookups, and unbind later nulls those fields and detaches the two click listeners. Each binding
 * object can be unbound only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnCommentListDelegate_ViewBinding implements Unbinder {

    private ReturnCommentListDelegate target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target
     * fields are nulled.
     */
    private View view130a;
    private View view124d;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * so a layout without one of these views fails here and not later.
     */
    public ReturnCommentListDelegate_ViewBinding(final ReturnCommentListDelegate target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mIconUn = Utils.findRequiredViewAsType(source, R.id.iconUn, "field 'mIconUn'", IconTextView.class);
        target.mRbUn = Utils.findRequiredViewAsType(source, R.id.rbUn, "field 'mRbUn'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutUn, "field 'mLayoutUn' and method 'onLayoutUnClick'");
        target.mLayoutUn = Utils.castView(view, R.id.layoutUn, "field 'mLayoutUn'", LinearLayoutCompat.class);
        view130a = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a
        // double tap does not start two tab reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutUnClick();
            }
        });
        target.mIconDo = Utils.findRequiredViewAsType(source, R.id.iconDo, "field 'mIconDo'", IconTextView.class);
        target.mRbDo = Utils.findRequiredViewAsType(source, R.id.rbDo, "field 'mRbDo'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.layoutDo, "field 'mLayoutDo' and method 'onLayoutDoClick'");
        target.mLayoutDo = Utils.castView(view, R.id.layoutDo, "field 'mLayoutDo'", LinearLayoutCompat.class);
        view124d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutDoClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnCommentListDelegate target = this.target;
        // target is cleared first, so a second unbind call throws here and does not run the
        // cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mIconUn = null;
        target.mRbUn = null;
        target.mLayoutUn = null;
        target.mIconDo = null;
        target.mRbDo = null;
        target.mLayoutDo = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the detached views from holding the anonymous listeners,
        // which refer to the fragment.
        view130a.setOnClickListener(null);
        view130a = null;
        view124d.setOnClickListener(null);
        view124d = null;
    }
}
