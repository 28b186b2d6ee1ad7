/*
 * Wires the views of the return-sale payment screen onto the fields of a ReturnSalePayDelegate and
 * later clears them. The constructor looks up each required view under a source view, casts it to
 * the field's type and stores it on the target. The back icon and the pay button also get click
 * listeners that forward to the target's onBackClick and onPayClick. After construction, unbind
 * may be called once: it nulls the target's fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ReturnSalePayDelegate_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where setting it to null marks the bindings as cleared so that a repeated
     * unbind fails fast.
     */
    private ReturnSalePayDelegate target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the target's
     * own fields have been nulled.
     */
    private View iconBackView;
    private View btnPayView;

    public ReturnSalePayDelegate_ViewBinding(ReturnSalePayDelegate target) {
        // The search root is the activity window's decor view, so every bound id must exist
        // somewhere in that window.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnSalePayDelegate_ViewBinding(final ReturnSalePayDelegate target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // Looked up once as a plain View so the same instance serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        iconBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back triggers
        // onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'mTvLastTime'", AppCompatTextView.class);
        target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'mCountdownView'", CountdownView.class);
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayoutCompat.class);
        target.mTvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderTitle, "field 'mTvOrderTitle'", AppCompatTextView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'mTvOrderNumber'", AppCompatTextView.class);
        target.mTvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'mTvPriceTitle'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", AppCompatTextView.class);
        target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tvPayTitle, "field 'mTvPayTitle'", AppCompatTextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'mTvPay'", AppCompatTextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'mTvNote'", AppCompatTextView.class);
        target.mTvMethodTitle = Utils.findRequiredViewAsType(source, R.id.tvMethodTitle, "field 'mTvMethodTitle'", AppCompatTextView.class);
        // The pay control is a LinearLayoutCompat container rather than a button, and the whole
        // container is clickable.
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'mBtnPay' and method 'onPayClick'");
        target.mBtnPay = Utils.castView(view, R.id.btnPay, "field 'mBtnPay'", LinearLayoutCompat.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayClick();
            }
        });
        // The field name and the layout id differ here (mRecyclerview bound to R.id.recycler).
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnSalePayDelegate target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mTvLastTime = null;
        target.mCountdownView = null;
        target.mLayout1 = null;
        target.mTvOrderTitle = null;
        target.mTvOrderNumber = null;
        target.mTvPriceTitle = null;
        target.mTvPrice = null;
        target.mTvPayTitle = null;
        target.mTvPay = null;
        target.mTvNote = null;
        target.mTvMethodTitle = null;
        target.mBtnPay = null;
        target.mRecyclerview = null;

        // The listeners are removed through the saved views because the target fields are already
        // null at this point.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
