/*
 * Binds PingTuanHotListDelegate's hotlist field to the RecyclerView found under the given root
 * view, and clears it in unbind, which throws if called a second time.
 */
package com.qualeza.latte.ec.activity.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class PingTuanHotListDelegate_ViewBinding implements Unbinder {
  private PingTuanHotListDelegate target;

  public PingTuanHotListDelegate_ViewBinding(PingTuanHotListDelegate target, View source) {
    this.target = target;

    target.hotlist = Utils.findRequiredViewAsType(source, R.id.hotlist, "field 'hotlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PingTuanHotListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotlist = null;
  }
}
