/*
 * Connects a withdraw-balance screen object to the views of an already inflated layout and
 * forwards three clicks to it. The constructor looks up each view by id and stores it in a field
 * of the target. It gives three of those views click listeners that call the target's
 * onConvertAll, onSureClick and onSelectAllClick methods. unbind later nulls the same fields and
 * removes those listeners, so the constructor must run first and unbind may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Implements Butterknife's Unbinder, so the owner keeps this object to release the bindings when
 * its view goes away.
 */
public class MineWithDrawBalanceDelegate_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings are already
     * released.
     */
    private MineWithDrawBalanceDelegate target;

    /**
     * The three clickable views are also kept here so unbind can remove their listeners without
     * another lookup.
     */
    private View viewConvertAll;
    private View viewBtnSure;
    private View viewIconSelect;

    /**
     * source must be the root of the inflated layout that holds every id below, because each
     * lookup is required.
     */
    public MineWithDrawBalanceDelegate_ViewBinding(final MineWithDrawBalanceDelegate target, View source) {
        this.target = target;

        View view;
        // Butterknife throws when the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
        target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edtMoney, "field 'mEdtMoney'", AppCompatEditText.class);
        target.mIconClear = Utils.findRequiredViewAsType(source, R.id.iconClear, "field 'mIconClear'", IconTextView.class);
        // findRequiredView is followed by castView here because this view is needed both as a
        // typed field and as a plain View for the listener.
        view = Utils.findRequiredView(source, R.id.tvConvertAll, "field 'mTvConvertAll' and method 'onConvertAll'");
        target.mTvConvertAll = Utils.castView(view, R.id.tvConvertAll, "field 'mTvConvertAll'", AppCompatTextView.class);
        viewConvertAll = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so one burst of clicks calls
        // the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConvertAll();
            }
        });
        target.mTvMostMoney = Utils.findRequiredViewAsType(source, R.id.tvMostMoney, "field 'mTvMostMoney'", AppCompatTextView.class);
        target.mLayoutEditMoney = Utils.findRequiredViewAsType(source, R.id.layoutEditMoney, "field 'mLayoutEditMoney'", LinearLayoutCompat.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'mTvNotice'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onSureClick'");
        target.mBtnSure = Utils.castView(view, R.id.btnSure, "field 'mBtnSure'", SingleButtonView.class);
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSureClick();
            }
        });
        target.mTvTaxRateTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxRateTitle, "field 'mTvTaxRateTitle'", AppCompatTextView.class);
        target.mTvTaxRateMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxRateMoney, "field 'mTvTaxRateMoney'", AppCompatTextView.class);
        target.mTvTaxServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceTitle, "field 'mTvTaxServiceTitle'", AppCompatTextView.class);
        target.mTvTaxServiceMoney = Utils.findRequiredViewAsType(source, R.id.tvTaxServiceMoney, "field 'mTvTaxServiceMoney'", AppCompatTextView.class);
        target.mTvActualTitle = Utils.findRequiredViewAsType(source, R.id.tvActualTitle, "field 'mTvActualTitle'", AppCompatTextView.class);
        target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'mTvActualMoney'", AppCompatTextView.class);
        target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.layoutTax, "field 'mLayoutTax'", ConstraintLayout.class);
        // The select icon gets the same lookup, cast and debounced click wiring as the two views
        // above.
        view = Utils.findRequiredView(source, R.id.iconSelect, "field 'mIconSelect' and method 'onSelectAllClick'");
        target.mIconSelect = Utils.castView(view, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
        viewIconSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllClick();
            }
        });
        target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'mTvAuth'", AppCompatTextView.class);
        target.mLoginAuthorLly= Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'mLoginAuthorLly'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MineWithDrawBalanceDelegate target = this.target;
        // A second call fails fast here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call reaches the check above even if the steps
        // below throw.
        this.target = null;

        target.mTv1 = null;
        target.mEdtMoney = null;
        target.mIconClear = null;
        target.mTvConvertAll = null;
        target.mTvMostMoney = null;
        target.mLayoutEditMoney = null;
        target.mTvNotice = null;
        target.mBtnSure = null;
        target.mTvTaxRateTitle = null;
        target.mTvTaxRateMoney = null;
        target.mTvTaxServiceTitle = null;
        target.mTvTaxServiceMoney = null;
        target.mTvActualTitle = null;
        target.mTvActualMoney = null;
        target.mLayoutTax = null;
        target.mIconSelect = null;
        target.mTvAuth = null;
        target.mLoginAuthorLly = null;

        // Each anonymous listener captures target, so it is removed to stop the views from keeping
        // the screen object reachable.
        viewConvertAll.setOnClickListener(null);
        viewConvertAll = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewIconSelect.setOnClickListener(null);
        viewIconSelect = null;
    }
}
