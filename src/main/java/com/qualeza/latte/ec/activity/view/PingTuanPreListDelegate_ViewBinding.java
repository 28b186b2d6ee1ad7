/*
 * Connects a PingTuanPreListDelegate to its layout: the constructor finds the required
 * RecyclerView with id hotlist inside the source view and stores it in the target's hotlist field,
 * and unbind clears that reference again.
 */
package com.qualeza.latte.ec.activity.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class PingTuanPreListDelegate_ViewBinding implements Unbinder {
  private PingTuanPreListDelegate target;

  public PingTuanPreListDelegate_ViewBinding(PingTuanPreListDelegate target, View source) {
    this.target = target;

    target.hotlist = Utils.findRequiredViewAsType(source, R.id.hotlist, "field 'hotlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PingTuanPreListDelegate target = this.target;
    // Only one unbind is allowed, because the first call sets target to null and a second call
    // then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotlist = null;
  }
}
