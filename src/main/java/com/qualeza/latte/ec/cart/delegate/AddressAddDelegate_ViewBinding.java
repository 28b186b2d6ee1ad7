/*
 * Binds an AddressAddDelegate's view fields and click handlers to views found by id, and later
 * undoes that binding. The constructor looks up every view by id from the given root and casts it
 * to the field's type. For six clickable views it installs a listener that calls the matching
 * target method, and it keeps those six views so unbind can detach their listeners. unbind clears
 * the target's fields and those listeners, and it may run only once per binding.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;

public class AddressAddDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AddressAddDelegate target;

  /**
   * This field and the five view fields below each hold a view that got a click listener, kept
   * only so unbind can remove that listener later.
   */
  private View tvAreaView;

  private View btnSaveView;

  private View layoutWatchView;

  private View layoutContactView;

  private View layoutTagView;

  private View iconBackView;

  public AddressAddDelegate_ViewBinding(AddressAddDelegate target) {
    // Uses the activity window's decor view as the search root, so ids are looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddDelegate_ViewBinding(final AddressAddDelegate target, View source) {
    this.target = target;

    View view;
    // Looked up without a type cast, so mLayoutToolbar is bound as a plain View.
    target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layoutToolbar, "field 'mLayoutToolbar'");
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", AppCompatEditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", AppCompatEditText.class);
    // The view is fetched once and used for both the field and the click handler, so the
    // description names both. A missing id fails with a message naming these members.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'mTvArea' and method 'onAddressClick'");
    target.mTvArea = Utils.castView(view, R.id.tvArea, "field 'mTvArea'", AppCompatTextView.class);
    tvAreaView = view;
    // The debouncing listener drops repeated clicks that arrive too quickly, so a fast double tap
    // calls onAddressClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.mEdtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailAddress, "field 'mEdtDetailAddress'", AppCompatEditText.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'mSwitchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onSaveClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'mEdtAddress'", AppCompatEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutWatch, "field 'mLayoutWatch' and method 'onWatchClick'");
    target.mLayoutWatch = Utils.castView(view, R.id.layoutWatch, "field 'mLayoutWatch'", LinearLayoutCompat.class);
    layoutWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchClick();
      }
    });
    target.mLayoutUserName = Utils.findRequiredViewAsType(source, R.id.layoutUserName, "field 'mLayoutUserName'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.layoutContact, "field 'mLayoutContact' and method 'onContactClick'");
    target.mLayoutContact = Utils.castView(view, R.id.layoutContact, "field 'mLayoutContact'", LinearLayoutCompat.class);
    layoutContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactClick();
      }
    });
    target.mTvTagTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'mTvTagTitle'", AppCompatTextView.class);
    target.mTvAddressTag = Utils.findRequiredViewAsType(source, R.id.tvAddressTag, "field 'mTvAddressTag'", AppCompatTextView.class);
    target.mTvAddressTagText = Utils.findRequiredViewAsType(source, R.id.tvAddressTagText, "field 'mTvAddressTagText'", AppCompatTextView.class);
    target.mTvRelationTagText = Utils.findRequiredViewAsType(source, R.id.tvRelationTagText, "field 'mTvRelationTagText'", AppCompatTextView.class);
    target.mLayoutSelectedTag = Utils.findRequiredViewAsType(source, R.id.layoutSelectedTag, "field 'mLayoutSelectedTag'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.layoutTag, "field 'mLayoutTag' and method 'onTagClick'");
    target.mLayoutTag = Utils.castView(view, R.id.layoutTag, "field 'mLayoutTag'", ConstraintLayout.class);
    layoutTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTagClick();
      }
    });
    target.mLayoutDefault = Utils.findRequiredViewAsType(source, R.id.layoutDefault, "field 'mLayoutDefault'", RelativeLayout.class);
    target.mLayoutSplit = Utils.findRequiredViewAsType(source, R.id.layoutSplit, "field 'mLayoutSplit'", LinearLayoutCompat.class);
    // iconBack has only a click handler and no field, so the target keeps no reference to it and
    // only iconBackView holds it.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onBackClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing makes a second unbind
    // throw instead of running the clearing twice.
    AddressAddDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to its views after unbinding.
    target.mLayoutToolbar = null;
    target.mEdtName = null;
    target.mEdtPhone = null;
    target.mTvArea = null;
    target.mEdtDetailAddress = null;
    target.mSwitchCompat = null;
    target.mBtnSave = null;
    target.mEdtAddress = null;
    target.mTvTitle = null;
    target.mLayoutWatch = null;
    target.mLayoutUserName = null;
    target.mLayoutContact = null;
    target.mTvTagTitle = null;
    target.mTvAddressTag = null;
    target.mTvAddressTagText = null;
    target.mTvRelationTagText = null;
    target.mLayoutSelectedTag = null;
    target.mLayoutTag = null;
    target.mLayoutDefault = null;
    target.mLayoutSplit = null;

    // Removing the listeners lets go of the anonymous listeners, each of which captures the target
    // activity.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutWatchView.setOnClickListener(null);
    layoutWatchView = null;
    layoutContactView.setOnClickListener(null);
    layoutContactView = null;
    layoutTagView.setOnClickListener(null);
    layoutTagView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
