/*
 * Acts as a LinearLayoutManager whose constructors, onSaveInstanceState and onRestoreInstanceState
 * all pass straight to the parent class, so it saves and restores scroll state exactly as
 * LinearLayoutManager does.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SaveLinearLayoutLayoutManager extends LinearLayoutManager {

	public SaveLinearLayoutLayoutManager(Context context) {
		super(context);
	}

	public SaveLinearLayoutLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public SaveLinearLayoutLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * The Parcelable returned here is whatever the parent produces, and onRestoreInstanceState
	 * feeds it back unchanged.
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
