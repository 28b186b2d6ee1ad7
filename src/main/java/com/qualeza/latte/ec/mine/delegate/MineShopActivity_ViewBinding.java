/*
 * Connects MineShopActivity's fields and click methods to its layout. The constructor looks up
 * each view by id and casts it to the field's type. For the four clickable views it installs
 * debouncing listeners that call the matching handler, and keeps those views so unbind can detach
 * them. unbind clears the target's fields and listeners once; a second call throws.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MineShopActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind; unbind checks it for null to detect a
   * repeated call.
   */
  private MineShopActivity target;

  /**
   * Clicked views are kept separately because unbind must still remove their listeners after the
   * target's fields are nulled.
   */
  private View viewIconBack;

  private View viewQr;

  private View viewCopy;

  private View viewSave;

  public MineShopActivity_ViewBinding(MineShopActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineShopActivity_ViewBinding(final MineShopActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: the view is found once, then
    // cast.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so layout mismatches surface at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'setmIconBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewIconBack = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // double tap calls setmIconBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmIconBack();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'mIvBg'", AppCompatImageView.class);
    target.mIvText = Utils.findRequiredViewAsType(source, R.id.ivText, "field 'mIvText'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivQr, "field 'mIvQr' and method 'setQr'");
    target.mIvQr = Utils.castView(view, R.id.ivQr, "field 'mIvQr'", AppCompatImageView.class);
    viewQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded because setQr takes it as a parameter.
        target.setQr(v);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", AppCompatTextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'mTvWx'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'mTvCopy' and method 'setCopyBack'");
    target.mTvCopy = Utils.castView(view, R.id.tvCopy, "field 'mTvCopy'", AppCompatTextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCopyBack();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    target.mIvNotice1 = Utils.findRequiredViewAsType(source, R.id.ivNotice1, "field 'mIvNotice1'", AppCompatImageView.class);
    target.mIvMiddle1 = Utils.findRequiredViewAsType(source, R.id.ivMiddle1, "field 'mIvMiddle1'", AppCompatImageView.class);
    target.mIvNotice2 = Utils.findRequiredViewAsType(source, R.id.ivNotice2, "field 'mIvNotice2'", AppCompatImageView.class);
    target.mIvMiddle2 = Utils.findRequiredViewAsType(source, R.id.ivMiddle2, "field 'mIvMiddle2'", AppCompatImageView.class);
    target.mIvNotice3 = Utils.findRequiredViewAsType(source, R.id.ivNotice3, "field 'mIvNotice3'", AppCompatImageView.class);
    target.mTvNotice1 = Utils.findRequiredViewAsType(source, R.id.tvNotice1, "field 'mTvNotice1'", AppCompatTextView.class);
    target.mTvNotice2 = Utils.findRequiredViewAsType(source, R.id.tvNotice2, "field 'mTvNotice2'", AppCompatTextView.class);
    target.mTvNotice3 = Utils.findRequiredViewAsType(source, R.id.tvNotice3, "field 'mTvNotice3'", AppCompatTextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    // tvSave has a click method but no field, so it is found but never cast or assigned.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'setSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineShopActivity target = this.target;
    // Guards against a second unbind, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class set, so the activity holds no views after unbind.
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mLayoutToolbar = null;
    target.mIvBg = null;
    target.mIvText = null;
    target.mIvQr = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvWx = null;
    target.mTvCopy = null;
    target.mTv1 = null;
    target.mIvNotice1 = null;
    target.mIvMiddle1 = null;
    target.mIvNotice2 = null;
    target.mIvMiddle2 = null;
    target.mIvNotice3 = null;
    target.mTvNotice1 = null;
    target.mTvNotice2 = null;
    target.mTvNotice3 = null;
    target.mLayoutBottom = null;

    // Detaches the listeners so the views no longer hold handlers that reference the activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewQr.setOnClickListener(null);
    viewQr = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
