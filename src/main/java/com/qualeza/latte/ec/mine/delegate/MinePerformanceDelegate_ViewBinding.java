/*
 * Connects a MinePerformanceDelegate to its layout. The constructor looks up fifteen views by id
 * and stores them in the target's fields. It attaches debounced click listeners to four views,
 * three of which are among those fields, and each listener forwards a tap to a handler on the
 * target. The four clickable views are also kept in this object's own fields so that unbind can
 * still reach them after it has cleared the target's fields. Unbind reverses all of this and may
 * run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class MinePerformanceDelegate_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, which is how a second unbind is detected.
   */
  private MinePerformanceDelegate target;

  /**
   * Kept so unbind can detach the start-time listener without going through the target's field.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewLayoutType;

  private View viewIconBack;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * target's window.
   */
  public MinePerformanceDelegate_ViewBinding(MinePerformanceDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePerformanceDelegate_ViewBinding(final MinePerformanceDelegate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type, so a layout change fails here at bind time instead of leaving a null to
    // crash later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    // The description names both the field and the handler, so an error reports what needs this
    // view. The single lookup is then cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'mTvStartTime' and method 'onChooseStartTimeClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'mTvStartTime'", AppCompatTextView.class);
    viewTvStartTime = view;
    // After a tap, further taps are ignored until a re-enable posted to the main thread runs, so a
    // quick double tap calls onChooseStartTimeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseStartTimeClick();
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'mTvEndTime' and method 'onChooseEndTimeClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'mTvEndTime'", AppCompatTextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseEndTimeClick();
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", AppCompatTextView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutType, "field 'mLayoutType' and method 'onTypeClick'");
    target.mLayoutType = Utils.castView(view, R.id.layoutType, "field 'mLayoutType'", LinearLayoutCompat.class);
    viewLayoutType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onTypeClick is the only handler in this binding that receives the tapped view.
        target.onTypeClick(v);
      }
    });
    target.mLayoutChoose = Utils.findRequiredViewAsType(source, R.id.layoutChoose, "field 'mLayoutChoose'", ConstraintLayout.class);
    target.mTvStoreTitle1 = Utils.findRequiredViewAsType(source, R.id.tvStoreTitle1, "field 'mTvStoreTitle1'", AppCompatTextView.class);
    target.mTvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tvStoreTotal, "field 'mTvStoreTotal'", AppCompatTextView.class);
    target.mLayoutShop = Utils.findRequiredViewAsType(source, R.id.layoutShop, "field 'mLayoutShop'", ConstraintLayout.class);
    target.mTvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tvGeneralTitle, "field 'mTvGeneralTitle'", AppCompatTextView.class);
    target.mTvGeneralTotal = Utils.findRequiredViewAsType(source, R.id.tvGeneralTotal, "field 'mTvGeneralTotal'", AppCompatTextView.class);
    target.mLayoutMember = Utils.findRequiredViewAsType(source, R.id.layoutMember, "field 'mLayoutMember'", ConstraintLayout.class);
    // The back icon is bound only for its click handler. No target field receives it, so
    // viewIconBack is the only reference this object keeps to it.
    view = Utils.findRequiredView(source, R.id.iconBack, "method 'onClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach it.
    MinePerformanceDelegate target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references into the view tree.
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTvStartTime = null;
    target.mTv1 = null;
    target.mTvEndTime = null;
    target.mTvType = null;
    target.mIconArrow = null;
    target.mLayoutType = null;
    target.mLayoutChoose = null;
    target.mTvStoreTitle1 = null;
    target.mTvStoreTotal = null;
    target.mLayoutShop = null;
    target.mTvGeneralTitle = null;
    target.mTvGeneralTotal = null;
    target.mLayoutMember = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // and the back icon never had one. This also releases the anonymous listeners, each of which
    // holds the target.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
