/*
 * Connects OrderMineHomeDelegate's annotated view fields and its two click handlers to views in a
 * layout, then undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as the search root and hands off to the two-argument one. That constructor fills each field
 * and wires the back icon and credit banner clicks through debouncing listeners. It keeps both
 * clicked views so unbind can detach their listeners. mIconRight is not touched here.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderMineHomeDelegate_ViewBinding implements Unbinder {
    private OrderMineHomeDelegate target;

    private View viewIconBack;
    private View viewLayoutCreditBuy;

    public OrderMineHomeDelegate_ViewBinding(OrderMineHomeDelegate target) {
        // Because the decor view is the root, the activity's content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderMineHomeDelegate_ViewBinding(final OrderMineHomeDelegate target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The view is fetched once as a plain View and then cast. The same object then both fills
        // the field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        // The debouncing listener ignores a tap that arrives right after an earlier one, so a
        // quick double tap calls onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBackClick();
            }
        });
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.layoutCreditBuy, "field 'mLayoutCreditBuy' and method 'onLayoutCreditBuyClick'");
        target.mLayoutCreditBuy = Utils.castView(view, R.id.layoutCreditBuy, "field 'mLayoutCreditBuy'", LinearLayoutCompat.class);
        viewLayoutCreditBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onLayoutCreditBuyClick();
            }
        });

        target.tvCreditInfo = Utils.findRequiredViewAsType(source, R.id.tvCreditInfo, "field 'tvCreditInfo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderMineHomeDelegate target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mLayoutToolbar = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mToolbar = null;
        target.mLayoutCreditBuy = null;
        target.tvCreditInfo = null;

        // Removing the listeners means the views no longer hold click handlers that refer back to
        // the activity.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewLayoutCreditBuy.setOnClickListener(null);
        viewLayoutCreditBuy = null;

    }
}
