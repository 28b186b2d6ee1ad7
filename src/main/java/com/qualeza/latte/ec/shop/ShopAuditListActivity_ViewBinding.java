/*
 * Binds the audit list activity's views by id, wires the back icon's clicks to onBackClick, and
 * undoes both in unbind. The one-argument constructor searches from the window's decor view. Each
 * lookup throws, with the field name in its message, if the id is absent or has the wrong type.
 * unbind clears target first, so a second call throws IllegalStateException.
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
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopAuditListActivity_ViewBinding implements Unbinder {
    private ShopAuditListActivity target;

    private View viewIconBack;

    public ShopAuditListActivity_ViewBinding(ShopAuditListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAuditListActivity_ViewBinding(final ShopAuditListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        // Kept here so unbind can detach the listener after the activity's field has been nulled.
        viewIconBack = view;
        // The debouncing listener ignores a repeat click until the earlier one has been handled,
        // so a quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        ShopAuditListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer references the activity.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
    }
}
