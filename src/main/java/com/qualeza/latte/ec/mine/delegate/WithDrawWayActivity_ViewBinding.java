/*
 * Wires WithDrawWayActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's annotated fields, and attaches click listeners that forward to the activity's
 * handler methods. The five clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. Every lookup is required, so construction must come
 * after the activity's content view is set, and unbind may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class WithDrawWayActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private WithDrawWayActivity target;

    /**
     * Clickable views kept only so that unbind can remove the listeners that capture target.
     */
    private View viewfcf;
    private View view1322;
    private View view1214;
    private View viewe39;
    private View viewe3a;

    @UiThread
    public WithDrawWayActivity_ViewBinding(WithDrawWayActivity target) {
        // Uses the window's decor view as the lookup root, so views anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawWayActivity_ViewBinding(final WithDrawWayActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onViewClicked'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewfcf = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, which keeps a fast double tap from running a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layoutWx, "field 'mLayoutWx' and method 'onWxClick'");
        target.mLayoutWx = Utils.castView(view, R.id.layoutWx, "field 'mLayoutWx'", LinearLayoutCompat.class);
        view1322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAlipay, "field 'mLayoutAlipay' and method 'onAlipayClick'");
        target.mLayoutAlipay = Utils.castView(view, R.id.layoutAlipay, "field 'mLayoutAlipay'", LinearLayoutCompat.class);
        view1214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlipayClick();
            }
        });
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", AppCompatEditText.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", AppCompatEditText.class);
        target.mEdtNameWx = Utils.findRequiredViewAsType(source, R.id.edtNameWx, "field 'mEdtNameWx'", AppCompatEditText.class);
        target.mLayoutAlipayInfo = Utils.findRequiredViewAsType(source, R.id.layoutAlipayInfo, "field 'mLayoutAlipayInfo'", LinearLayoutCompat.class);
        target.mLayoutWxInfo = Utils.findRequiredViewAsType(source, R.id.layoutWxInfo, "field 'mLayoutWxInfo'", LinearLayoutCompat.class);
        target.mIconAlipayArrow = Utils.findRequiredViewAsType(source, R.id.iconAlipayArrow, "field 'mIconAlipayArrow'", IconTextView.class);
        target.mIconWxArrow = Utils.findRequiredViewAsType(source, R.id.iconWxArrow, "field 'mIconWxArrow'", IconTextView.class);
        // The two commit buttons have no field in the activity, so only the listener is bound, and
        // the view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommitClicked'");
        viewe39 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommitWx, "method 'onCommitWxClicked'");
        viewe3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommitWxClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawWayActivity target = this.target;
        // A second unbind throws instead of silently working on views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.mTvTitle = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mLayoutWx = null;
        target.mLayoutAlipay = null;
        target.mEdtAccount = null;
        target.mEdtName = null;
        target.mEdtNameWx = null;
        target.mLayoutAlipayInfo = null;
        target.mLayoutWxInfo = null;
        target.mIconAlipayArrow = null;
        target.mIconWxArrow = null;

        // Listeners are removed because each anonymous listener holds target; leaving them in
        // place would keep the activity reachable from the views.
        viewfcf.setOnClickListener(null);
        viewfcf = null;
        view1322.setOnClickListener(null);
        view1322 = null;
        view1214.setOnClickListener(null);
        view1214 = null;
        viewe39.setOnClickListener(null);
        viewe39 = null;
        viewe3a.setOnClickListener(null);
        viewe3a = null;
    }
}
