/*
 * Binds SendBackDelegate1's annotated fields to views found by id under the window's decor view,
 * and wires the back icon to onBackClick through a debouncing listener. unbind reverses this once:
 * it clears the fields and the listener, and a second call fails.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendBackDelegate1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private SendBackDelegate1 target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewBack;

  @UiThread
  public SendBackDelegate1_ViewBinding(
      SendBackDelegate1 target) {
    // Views are looked up under the activity window's decor view, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBackDelegate1_ViewBinding(final SendBackDelegate1 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type raises an error naming the
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'mTvAuth'", AppCompatTextView.class);
    target.mTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tvGoodNumber, "field 'mTvGoodNumber'", AppCompatTextView.class);
    target.mIconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'mIconSelect'", IconTextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.vpGet, "field 'viewPage'", ViewPager2.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvGetAdressShow = Utils.findRequiredViewAsType(source, R.id.tvGetAdressShow, "field 'tvGetAdressShow'", AppCompatTextView.class);
    target.tvSendNameGet = Utils.findRequiredViewAsType(source, R.id.tvSendNameGet, "field 'tvSendNameGet'", AppCompatTextView.class);
    target.tvSendPhoneGet = Utils.findRequiredViewAsType(source, R.id.tvSendPhoneGet, "field 'tvSendPhoneGet'", AppCompatTextView.class);
    target.tvSendAdressGet = Utils.findRequiredViewAsType(source, R.id.tvSendAdressGet, "field 'tvSendAdressGet'", AppCompatTextView.class);
    target.tvGetNameGet = Utils.findRequiredViewAsType(source, R.id.tvGetNameGet, "field 'tvGetNameGet'", AppCompatTextView.class);
    target.tvGetPhoneGet = Utils.findRequiredViewAsType(source, R.id.tvGetPhoneGet, "field 'tvGetPhoneGet'", AppCompatTextView.class);
    target.tvGetAdressGet = Utils.findRequiredViewAsType(source, R.id.tvGetAdressGet, "field 'tvGetAdressGet'", AppCompatTextView.class);
    // The back icon is bound only for its click; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    viewBack = view;
    // Debouncing drops rapid repeat taps, so one double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBackDelegate1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.goodList = null;
    target.mTvAuth = null;
    target.mTvGoodNumber = null;
    target.mIconSelect = null;
    target.viewPage = null;
    target.magicIndicator = null;
    target.tvGetAdressShow = null;
    target.tvSendNameGet = null;
    target.tvSendPhoneGet = null;
    target.tvSendAdressGet = null;
    target.tvGetNameGet = null;
    target.tvGetPhoneGet = null;
    target.tvGetAdressGet = null;

    // Removing the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
