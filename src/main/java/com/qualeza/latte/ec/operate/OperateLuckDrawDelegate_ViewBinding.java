/*
 * Binds the lucky-draw screen's view fields by id and forwards back-icon taps to its
 * onViewClicked. The constructor resolves each required view, failing if one is missing or of the
 * wrong type, and attaches a debouncing listener to the back icon. unbind reverses this by
 * clearing every field and that listener, and it may run only once per binding.
 */
package com.qualeza.latte.ec.operate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SuperSwipeRefreshLayout;
import com.joanzapata.iconify.widget.IconTextView;

public class OperateLuckDrawDelegate_ViewBinding implements Unbinder {

    private OperateLuckDrawDelegate target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View iconBackView;

    public OperateLuckDrawDelegate_ViewBinding(OperateLuckDrawDelegate target) {
        // Uses the activity window's decor view as the root for the id lookups, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OperateLuckDrawDelegate_ViewBinding(final OperateLuckDrawDelegate target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                AppCompatTextView.class);
        // Looked up once as a plain View so the same reference can be cast into the field and also
        // stored for unbind.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
        iconBackView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // one press calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'",
                AppCompatTextView.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar,
                "field 'layoutToolbar'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.operateLuckList = Utils.findRequiredViewAsType(source, R.id.operate_luck_list,
            "field 'operateLuckList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout,
            "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OperateLuckDrawDelegate target = this.target;
        // A second call finds target already null and throws, because each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so even a call that fails partway leaves the
        // binding marked as used.
        this.target = null;

        target.tvTitle = null;
        target.iconBack = null;
        target.tvRight = null;
        target.layoutToolbar = null;
        target.toolbar = null;
        target.operateLuckList = null;
        target.swipeRefreshLayout = null;
        // Detaching the listener stops the back icon from calling into the activity after
        // unbinding.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
