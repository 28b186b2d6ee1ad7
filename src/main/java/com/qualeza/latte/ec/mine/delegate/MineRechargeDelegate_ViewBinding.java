/*
 * Connects a MineRechargeDelegate to its layout. Sixteen views are looked up by id into the
 * target's fields. Three of them, the back icon and the layoutWx and layoutAlipay rows, also get
 * debounced click listeners that call the target's handlers. Those three views are kept in this
 * object's fields as well, so unbind can detach their listeners after the target's fields have
 * been nulled. The constructor must run before unbind, and a second unbind throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.widget.CustomRlWebView;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

public class MineRechargeDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. Clearing it marks the binding as used up.
     */
    private MineRechargeDelegate target;

    /**
     * Saved click views are the only route unbind has to their listeners once the target's fields
     * are cleared.
     */
    private View viewIconBack;

    private View viewLayoutAlipay;

    private View viewLayoutWx;

    public MineRechargeDelegate_ViewBinding(MineRechargeDelegate target) {
        // Searches the target's whole window through its decor view, so each required id must be
        // present there.
        this(target, target.getWindow().getDecorView());
    }

    public MineRechargeDelegate_ViewBinding(final MineRechargeDelegate target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // One lookup supplies both the mIconBack field and the click listener. The description
        // names both so a missing view reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        // Repeat taps are dropped until the main thread re-enables clicks, so a fast double tap
        // calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edtMoney, "field 'mEdtMoney'", AppCompatEditText.class);
        target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'mBtnSure'", SingleButtonView.class);
        target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
        target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'mTvAuth'", AppCompatTextView.class);
        // The field name and the id differ: authorShowlly is filled from login_author_lly, so
        // renaming either means keeping this lookup in step.
        target.authorShowlly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'authorShowlly'", LinearLayoutCompat.class);
        target.mIconAlipayArrow = Utils.findRequiredViewAsType(source, R.id.iconAlipayArrow, "field 'mIconAlipayArrow'", IconTextView.class);
        target.mIconWxArrow = Utils.findRequiredViewAsType(source, R.id.iconWxArrow, "field 'mIconWxArrow'", IconTextView.class);
        // Each row tap goes to a handler with no arguments, so the handlers cannot tell which view
        // was tapped except by which method runs.
        view = Utils.findRequiredView(source, R.id.layoutWx, "field 'mLayoutWx' and method 'onWxClick'");
        target.mLayoutWx = Utils.castView(view, R.id.layoutWx, "field 'mLayoutWx'", LinearLayoutCompat.class);
        viewLayoutWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAlipay, "field 'mLayoutAlipay' and method 'onAlipayClick'");
        target.mLayoutAlipay = Utils.castView(view, R.id.layoutAlipay, "field 'mLayoutAlipay'", LinearLayoutCompat.class);
        viewLayoutAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlipayClick();
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomRlWebView.class);
        // split100 is fetched as a plain View with no cast, so any view type at that id is
        // accepted.
        target.split100 = Utils.findRequiredView(source, R.id.split100, "field 'split100'");
        // The field mRecyclerView reads the id recycler, not an id matching its name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the fields can be cleared after this.target is nulled.
        MineRechargeDelegate target = this.target;
        // Guards against a second unbind by throwing IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mEdtMoney = null;
        target.mBtnSure = null;
        target.mIconSelect = null;
        target.mTvAuth = null;
        target.authorShowlly = null;
        target.mIconAlipayArrow = null;
        target.mIconWxArrow = null;
        target.mLayoutWx = null;
        target.mLayoutAlipay = null;
        target.mWebView = null;
        target.split100 = null;
        target.mRecyclerView = null;

        // Detaching through the saved views also lets go of the anonymous listeners, which capture
        // the target.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewLayoutWx.setOnClickListener(null);
        viewLayoutWx = null;
        viewLayoutAlipay.setOnClickListener(null);
        viewLayoutAlipay = null;
    }
}
