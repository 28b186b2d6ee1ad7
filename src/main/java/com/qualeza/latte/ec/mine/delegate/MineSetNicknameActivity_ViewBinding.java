/*
 * Binds MineSetNicknameActivity's seven annotated views by id. Each lookup throws if the view is
 * missing or has the wrong type. Taps on the back icon go through a debounced listener to
 * onBackClick. unbind clears all seven fields and removes that listener, and it may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.SingleButtonView;
import com.joanzapata.iconify.widget.IconTextView;

public class MineSetNicknameActivity_ViewBinding implements Unbinder {
  private MineSetNicknameActivity target;

  private View viewIconBack;

  public MineSetNicknameActivity_ViewBinding(MineSetNicknameActivity target) {
    // Searches the activity's decor view, so all seven ids must be in its window.
    this(target, target.getWindow().getDecorView());
  }

  public MineSetNicknameActivity_ViewBinding(final MineSetNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // A single lookup serves both the mIconBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // Taps after the first are ignored until the main thread re-enables clicks, so a quick double
    // tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'mEdtNickName'", AppCompatEditText.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'mTvSure'", SingleButtonView.class);
  }

  @Override
  public void unbind() {
    MineSetNicknameActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mEdtNickName = null;
    target.mTvSure = null;

    // The listener is removed through the saved view, since the target's mIconBack is already
    // null. This also drops the listener's hold on the activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
