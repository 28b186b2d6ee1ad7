/*
 * Binds the fragment's view fields to views found by id in its layout and sends taps on the edtTip
 * view to onTipNotice; unbind undoes both. Each lookup is required, so a missing or wrongly typed
 * view fails here in the constructor rather than at first use.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class SendMeBackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SendMeBackFragment target;

  /**
   * Kept so that unbind can remove the click listener it sets.
   */
  private View viewEdtTip;

  @UiThread
  public SendMeBackFragment_ViewBinding(final SendMeBackFragment target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.iconItemMinus = Utils.findRequiredViewAsType(source, R.id.icon_item_minus, "field 'iconItemMinus'", AppCompatTextView.class);
    target.tvMeWeightCount = Utils.findRequiredViewAsType(source, R.id.tvMeWeightCount, "field 'tvMeWeightCount'", AppCompatTextView.class);
    target.iconItemPlus = Utils.findRequiredViewAsType(source, R.id.icon_item_plus, "field 'iconItemPlus'", AppCompatTextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'layoutNumber'", LinearLayoutCompat.class);
    target.tvMeMoney = Utils.findRequiredViewAsType(source, R.id.tvMeMoney, "field 'tvMeMoney'", AppCompatTextView.class);
    target.mBtnCommit_2 = Utils.findRequiredViewAsType(source, R.id.btnCommit_2, "field 'mBtnCommit_2'", AppCompatButton.class);
    target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'mTvAuth'", AppCompatTextView.class);
    target.authorShowlly = Utils.findRequiredViewAsType(source, R.id.login_author_lly, "field 'authorShowlly'", LinearLayoutCompat.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_lly, "field 'rootView'", LinearLayout.class);
    // edtTip is both a field and a click target, so it is found once, then cast into the field,
    // kept, and given the listener.
    view = Utils.findRequiredView(source, R.id.edtTip, "field 'edtTipTv' and method 'onTipNotice'");
    target.edtTipTv = Utils.castView(view, R.id.edtTip, "field 'edtTipTv'", AppCompatTextView.class);
    viewEdtTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTipNotice();
      }
    });
  }

  /**
   * Allowed once only: target is cleared first, so a second call throws. It nulls every bound
   * field so the fragment holds no views, then removes the tip listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendMeBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.iconItemMinus = null;
    target.tvMeWeightCount = null;
    target.iconItemPlus = null;
    target.layoutNumber = null;
    target.tvMeMoney = null;
    target.mBtnCommit_2 = null;
    target.mIconSelect = null;
    target.mTvAuth = null;
    target.authorShowlly = null;
    target.rootView = null;
    target.edtTipTv = null;

    viewEdtTip.setOnClickListener(null);
    viewEdtTip = null;
  }
}
