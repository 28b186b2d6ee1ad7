/*
 * Binds ShopBudgetActivity's annotated view fields and its two click handlers to views in the
 * layout, and undoes this in unbind. The constructor looks up each id under source, casts the view
 * to the field's type and assigns it into the activity; Butter Knife's required lookups throw when
 * an id is missing or the type does not match. The back icon and the filter button get
 * DebouncingOnClickListener wrappers that forward to onClick and onChooseClick, and both views are
 * kept so that unbind can remove their listeners.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SearchWithClearView;
import com.qualeza.latte.ui.widget.filter.FilterWidget;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopBudgetActivity_ViewBinding implements Unbinder {
    private ShopBudgetActivity target;

    private View iconBackView;
    private View tvRightView;

    public ShopBudgetActivity_ViewBinding(ShopBudgetActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopBudgetActivity_ViewBinding(final ShopBudgetActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        View iconBackView = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onClick'");
        target.iconBack = Utils.castView(iconBackView, R.id.iconBack, "field 'iconBack'", IconTextView.class);
        this.iconBackView = iconBackView;
        // The debouncing wrapper drops a rapid repeat click that arrives before the first one has
        // been handled.
        iconBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        View tvRightView = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onChooseClick'");
        target.tvRight = Utils.castView(tvRightView, R.id.tvRight, "field 'tvRight'", AppCompatTextView.class);
        this.tvRightView = tvRightView;
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseClick(p0);
            }
        });
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
        target.mFillterWidget = Utils.findRequiredViewAsType(source, R.id.fillterWidget, "field 'mFillterWidget'", FilterWidget.class);
        target.mLayoutChoose = Utils.findRequiredView(source, R.id.layoutChoose, "field 'mLayoutChoose'");
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", AppCompatTextView.class);
        target.mTvActionWithDraw = Utils.findRequiredViewAsType(source, R.id.tvActionWithDraw, "field 'mTvActionWithDraw'", AppCompatTextView.class);
        target.mTvActionWithBalance = Utils.findRequiredViewAsType(source, R.id.tvActionWithBalance, "field 'mTvActionWithBalance'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ShopBudgetActivity target = this.target;
        // target doubles as the bound flag: a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.iconBack = null;
        target.tvRight = null;
        target.layoutToolbar = null;
        target.magicIndicator = null;
        target.viewpager = null;
        target.mEtSearchView = null;
        target.mFillterWidget = null;
        target.mLayoutChoose = null;
        target.mTvMoney = null;
        target.mTvActionWithDraw = null;
        target.mTvActionWithBalance = null;

        // The listeners are detached so the views no longer hold the activity through the
        // anonymous wrappers.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
