/*
 * Connects the after-sale activity to its layout: it looks up the four views by ID into the
 * activity's fields, and it routes clicks on the back icon to onBackClick. unbind reverses this
 * and may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 售后列表
 */
public class OrderReturnDelegate_ViewBinding implements Unbinder {

    private OrderReturnDelegate target;

    private View backView;

    @UiThread
    public OrderReturnDelegate_ViewBinding(OrderReturnDelegate target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderReturnDelegate_ViewBinding(final OrderReturnDelegate target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent; the quoted text names the field in that
        // error.
        target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
        backView = view;
        // The debouncing listener drops clicks that follow too quickly, so a double tap does not
        // call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderReturnDelegate target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutToolbar = null;
        target.mViewPager = null;
        target.mTvTitle = null;
        target.mMagicIndicator = null;

        // Removing the listener stops the back icon from keeping a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
