/*
 * Connects BaseOrderNumberDelegate's annotated fields and click methods to the views of an
 * inflated layout, and undoes that connection in unbind. The constructor looks up ten views by id
 * and assigns them to the target's fields. It then wires the two tappable layouts to onMineClick
 * and onAttentionClick through DebouncingOnClickListener, and keeps those two views so their
 * listeners can be removed later. unbind nulls the target reference, the ten fields and both
 * listeners, and it may run only once per binding.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class BaseOrderNumberDelegate_ViewBinding implements Unbinder {
  private BaseOrderNumberDelegate target;

  private View viewLayoutMine;

  private View viewLayoutAttention;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view has another type. The
   * quoted text names the field in that error.
   */
  public BaseOrderNumberDelegate_ViewBinding(final BaseOrderNumberDelegate target, View source) {
    this.target = target;

    View view;
    target.mIconMine = Utils.findRequiredViewAsType(source, R.id.iconMine, "field 'mIconMine'", IconTextView.class);
    target.mTvMineWeal = Utils.findRequiredViewAsType(source, R.id.tvMineWeal, "field 'mTvMineWeal'", AppCompatTextView.class);
    target.mLayoutMineWeal = Utils.findRequiredViewAsType(source, R.id.layoutMineWeal, "field 'mLayoutMineWeal'", LinearLayoutCompat.class);
    target.mTvMineAct = Utils.findRequiredViewAsType(source, R.id.tvMineAct, "field 'mTvMineAct'", AppCompatTextView.class);
    target.mLayoutMineAct = Utils.findRequiredViewAsType(source, R.id.layoutMineAct, "field 'mLayoutMineAct'", LinearLayoutCompat.class);
    target.mIconAttention = Utils.findRequiredViewAsType(source, R.id.iconAttention, "field 'mIconAttention'", IconTextView.class);
    target.mTvAttentionWeal = Utils.findRequiredViewAsType(source, R.id.tvAttentionWeal, "field 'mTvAttentionWeal'", AppCompatTextView.class);
    target.mLayoutAttentionWeal = Utils.findRequiredViewAsType(source, R.id.layoutAttentionWeal, "field 'mLayoutAttentionWeal'", LinearLayoutCompat.class);
    target.mTvAttentionAct = Utils.findRequiredViewAsType(source, R.id.tvAttentionAct, "field 'mTvAttentionAct'", AppCompatTextView.class);
    target.mLayoutAttentionAct = Utils.findRequiredViewAsType(source, R.id.layoutAttentionAct, "field 'mLayoutAttentionAct'", LinearLayoutCompat.class);
    // The target has no field for the tappable layouts, so this binding keeps its own references
    // to them in order to clear their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.layoutMine, "method 'onMineClick'");
    viewLayoutMine = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // start the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAttention, "method 'onAttentionClick'");
    viewLayoutAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttentionClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseOrderNumberDelegate target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconMine = null;
    target.mTvMineWeal = null;
    target.mLayoutMineWeal = null;
    target.mTvMineAct = null;
    target.mLayoutMineAct = null;
    target.mIconAttention = null;
    target.mTvAttentionWeal = null;
    target.mLayoutAttentionWeal = null;
    target.mTvAttentionAct = null;
    target.mLayoutAttentionAct = null;

    // Removing the listeners releases the anonymous classes, which capture target as a final
    // parameter and would otherwise keep the fragment reachable from its views.
    viewLayoutMine.setOnClickListener(null);
    viewLayoutMine = null;
    viewLayoutAttention.setOnClickListener(null);
    viewLayoutAttention = null;
  }
}
