/*
 * Wires SettingSuggestDelegate's view fields and click handlers to an inflated layout, and undoes
 * that wiring on request. The constructor finds each required view by id under the source view,
 * assigns it to the matching field, and gives clickable views a listener that calls a target
 * method. Those clickable views are also kept here so unbind() can detach their listeners.
 * unbind() works once per instance: it clears target first, then nulls the fields and listeners.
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
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

public class SettingSuggestDelegate_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind() to mark the bindings as cleared.
     */
    private SettingSuggestDelegate target;

    /**
     * Views that got click listeners, kept so unbind() can remove them; iconRight is held only
     * here because it binds a method and no field.
     */
    private View viewIconBack;
    private View viewTvType;
    private View viewLayoutType;
    private View viewIconRight;

    public SettingSuggestDelegate_ViewBinding(SettingSuggestDelegate target) {
        // Uses the activity's decor view as the search root, so each id below must exist somewhere
        // in the window's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public SettingSuggestDelegate_ViewBinding(final SettingSuggestDelegate target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given class; the quoted text names
        // the field in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a
        // quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tvType, "field 'mTvType' and method 'onTypeClick2'");
        target.mTvType = Utils.castView(view, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTypeClick2();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
        target.mLayoutType = Utils.castView(view, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
        viewLayoutType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTypeClick();
            }
        });
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEdtContent'", AppCompatEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'mTvSubmit'", SingleButtonView.class);
        // No field is assigned here; the view is looked up only to attach the call to
        // onIconRightClick.
        view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
        viewIconRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIconRightClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingSuggestDelegate target = this.target;
        // A second unbind() on the same instance fails here, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mEdtPhone = null;
        target.mTvType = null;
        target.mLayoutType = null;
        target.mEdtContent = null;
        target.mRecyclerView = null;
        target.mTvSubmit = null;

        // Each anonymous listener captures target, so detaching them stops the views from keeping
        // the activity reachable.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewLayoutType.setOnClickListener(null);
        viewLayoutType = null;
        viewIconRight.setOnClickListener(null);
        viewIconRight = null;
    }
}
