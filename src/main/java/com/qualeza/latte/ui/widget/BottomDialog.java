/*
 * A builder-style DialogFragment. create stores the FragmentManager, the chained setters store the
 * layout, dim, outside-tap and tag values, and show adds the fragment under that tag. When its
 * view is created, the layout is inflated and handed to the ViewListener so the caller can fill it
 * in. In onStart the window is stretched to full width at the bottom with the chosen dim. The
 * layout id, dim, outside-tap flag and tag are written to the saved state and read back in
 * onCreate.
 */
package com.qualeza.latte.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A sheet at the bottom of the screen showing a layout that its ViewListener fills.
 */
public class BottomDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View v);
    }

    /**
     * Only create sets this field, and show() passes it straight to DialogFragment.show, so build
     * dialogs through create.
     */
    private FragmentManager mManager;
    private ViewListener mListener;
    /**
     * Has no default. With the int default 0, the inflate in onCreateView fails, so setLayoutRes
     * must come before show().
     */
    private int mLayoutRes;
    /**
     * This is the window's dim fraction behind the sheet, from 0 for none to 1 for black. The
     * default is light.
     */
    private float mDimAmount = 0.2f;
    private boolean mCancelOutside = true;
    /**
     * This is the fragment tag that show() adds the dialog under.
     */
    private String mTag = "BottomDialog";

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mManager = manager;
        return dialog;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Returns this so a chain can end in show(), and the dialog is added with the tag set at that
     * time.
     */
    public BottomDialog show() {
        show(mManager, mTag);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each read uses the current field as its fallback, so a missing key keeps the
            // builder's value.
            mLayoutRes = savedInstanceState.getInt("bottom_layout_res", mLayoutRes);
            mDimAmount = savedInstanceState.getFloat("bottom_dim", mDimAmount);
            mCancelOutside = savedInstanceState.getBoolean("bottom_cancel_outside", mCancelOutside);
            mTag = savedInstanceState.getString("bottom_tag", mTag);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bottom_layout_res", mLayoutRes);
        outState.putFloat("bottom_dim", mDimAmount);
        outState.putBoolean("bottom_cancel_outside", mCancelOutside);
        outState.putString("bottom_tag", mTag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View v = inflater.inflate(mLayoutRes, container, false);
        // With no listener the layout is shown as it was inflated, and bindView is simply skipped.
        if (mListener != null) {
            mListener.bindView(v);
        }
        return v;
    }

    /**
     * The window settings are made here rather than at creation because by onStart the dialog and
     * its window exist and the content view is already set.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(mCancelOutside);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and bottom gravity make it a bottom sheet, and dimAmount takes the value set
        // or restored earlier.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = mDimAmount;
        window.setAttributes(params);
    }
}
