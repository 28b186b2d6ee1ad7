/*
 * Binds the assessment chooser activity's views into its fields and wires four of them to its
 * click handlers, and unbind undoes all of it. The constructor looks up each id under source,
 * which is the window's decor view by default, and fails at once when a view is missing or has
 * another type. The four clickable views are also kept in this object so unbind can detach their
 * listeners. A binding is used once: unbind clears the target and every field, and a second call
 * throws.
 */
package com.qualeza.latte.ec.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AssessmentChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AssessmentChooseActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind nulls
   * those fields before it detaches the listeners.
   */
  private View iconBackView;

  private View asQuestionShoperView;

  private View asQuestionStudentView;

  private View asQuestionDisableView;

  /**
   * Uses the decor view as the search root, so any id in the activity's window can be found.
   */
  public AssessmentChooseActivity_ViewBinding(AssessmentChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentChooseActivity_ViewBinding(final AssessmentChooseActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is missing or the view has another class, so a layout that no longer matches fails on the
    // first bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // Looked up as a plain View first, so the same object fills the field after castView and also
    // takes the click listener.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the re-enable step
    // posted by the last accepted click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.asTop = Utils.findRequiredViewAsType(source, R.id.asTop, "field 'asTop'", LinearLayoutCompat.class);
    target.asShoperCtl = Utils.findRequiredViewAsType(source, R.id.asShoperCtl, "field 'asShoperCtl'", ConstraintLayout.class);
    target.asStudentCtl = Utils.findRequiredViewAsType(source, R.id.asStudentCtl, "field 'asStudentCtl'", ConstraintLayout.class);
    target.asDisableCtl = Utils.findRequiredViewAsType(source, R.id.asDisableCtl, "field 'asDisableCtl'", ConstraintLayout.class);
    target.asShoperCt0 = Utils.findRequiredViewAsType(source, R.id.asShoperCt0, "field 'asShoperCt0'", ConstraintLayout.class);
    target.asTitleWxOne = Utils.findRequiredViewAsType(source, R.id.asTitleWxOne, "field 'asTitleWxOne'", AppCompatTextView.class);
    target.asWxShoper = Utils.findRequiredViewAsType(source, R.id.asWxShoper, "field 'asWxShoper'", AppCompatImageView.class);
    target.asNextClick = Utils.findRequiredViewAsType(source, R.id.asNextClick, "field 'asNextClick'", AppCompatTextView.class);
    target.iconItemShopCart = Utils.findRequiredViewAsType(source, R.id.iconItemShopCart, "field 'iconItemShopCart'", IconTextView.class);
    target.asTitleOne = Utils.findRequiredViewAsType(source, R.id.asTitleOne, "field 'asTitleOne'", AppCompatTextView.class);
    target.asTitleTwo = Utils.findRequiredViewAsType(source, R.id.asTitleTwo, "field 'asTitleTwo'", AppCompatTextView.class);
    target.asTitleThree = Utils.findRequiredViewAsType(source, R.id.asTitleThree, "field 'asTitleThree'", AppCompatTextView.class);
    // The three question icons follow the same pattern, each calling its own handler with no
    // arguments; the lookup order only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.asQuestionStudent, "field 'asQuestionStudent' and method 'onQuestionStudentClick'");
    target.asQuestionStudent = Utils.castView(view, R.id.asQuestionStudent, "field 'asQuestionStudent'", AppCompatImageView.class);
    asQuestionStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionStudentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.asQuestionDisable, "field 'asQuestionDisable' and method 'onQuestionDisableClick'");
    target.asQuestionDisable = Utils.castView(view, R.id.asQuestionDisable, "field 'asQuestionDisable'", AppCompatImageView.class);
    asQuestionDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionDisableClick();
      }
    });
    target.iconItemStudentCart = Utils.findRequiredViewAsType(source, R.id.iconItemStudentCart, "field 'iconItemStudentCart'", IconTextView.class);
    target.iconItemDisableCart = Utils.findRequiredViewAsType(source, R.id.iconItemDisableCart, "field 'iconItemDisableCart'", IconTextView.class);
    target.iconItemWx = Utils.findRequiredViewAsType(source, R.id.iconItemWx, "field 'iconItemWx'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.asQuestionShoper, "field 'asQuestionShoper' and method 'onQuestionShoperClick'");
    target.asQuestionShoper = Utils.castView(view, R.id.asQuestionShoper, "field 'asQuestionShoper'", AppCompatImageView.class);
    asQuestionShoperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionShoperClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the rest of the method can
    // still use it; a second call finds null and throws.
    AssessmentChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views it no longer shows.
    target.tvTitle = null;
    target.iconBack = null;
    target.tvRight = null;
    target.toolbar = null;
    target.layoutToolbar = null;
    target.asTop = null;
    target.asShoperCtl = null;
    target.asStudentCtl = null;
    target.asDisableCtl = null;
    target.asShoperCt0 = null;
    target.asTitleWxOne = null;
    target.asWxShoper = null;
    target.asNextClick = null;
    target.iconItemShopCart = null;
    target.asTitleOne = null;
    target.asTitleTwo = null;
    target.asTitleThree = null;
    target.asQuestionStudent = null;
    target.asQuestionDisable = null;
    target.iconItemStudentCart = null;
    target.iconItemDisableCart = null;
    target.iconItemWx = null;
    target.asQuestionShoper = null;

    // Each anonymous listener holds the activity, so detaching them keeps a view that outlives the
    // activity from keeping it reachable.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    asQuestionShoperView.setOnClickListener(null);
    asQuestionShoperView = null;
    asQuestionStudentView.setOnClickListener(null);
    asQuestionStudentView = null;
    asQuestionDisableView.setOnClickListener(null);
    asQuestionDisableView = null;
  }
}
