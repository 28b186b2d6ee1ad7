/*
 * Binds views from the activity's layout to the activity's fields by id and wires click listeners
 * that call onClick or onClickToZz. The constructor does all the lookups, and unbind clears the
 * fields and detaches the listeners. Each lookup is a required one, so a layout missing any of
 * these ids fails during construction rather than leaving a field null.
 */
package com.qualeza.latte.ec.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class AssessmentZzSubmitActivity_ViewBinding implements Unbinder {
   private AssessmentZzSubmitActivity target;

   private View iconBackView;
   private View appZzImgView;
   private View asSubmitClickView;

   public AssessmentZzSubmitActivity_ViewBinding(AssessmentZzSubmitActivity target) {
      // With only the activity given, its window's decor view is used as the root for every view
      // lookup.
      this(target, target.getWindow().getDecorView());
   }

   public AssessmentZzSubmitActivity_ViewBinding(final AssessmentZzSubmitActivity target, View source) {
      this.target = target;

      View view;
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
      // The description string only feeds the error message raised when the id is absent from the
      // layout.
      view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
      target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", com.joanzapata.iconify.widget.IconTextView.class);
      iconBackView = view;
      // The debouncing listener ignores further clicks on bound views until the main thread has
      // processed the click, so a quick double tap on back or submit is handled once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mAppZzTitle = Utils.findRequiredViewAsType(source, R.id.app_zz_title, "field 'mAppZzTitle'", AppCompatTextView.class);
      view = Utils.findRequiredView(source, R.id.app_zz_img, "field 'mAppZzImg' and method 'onClickToZz'");
      target.mAppZzImg = Utils.castView(view, R.id.app_zz_img, "field 'mAppZzImg'", AppCompatImageView.class);
      appZzImgView = view;
      // A tap on the image view starts the permission check and picker flow through onClickToZz.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClickToZz();
         }
      });
      view = Utils.findRequiredView(source, R.id.as_submit_click, "field 'mAsSubmitClick' and method 'onClick'");
      target.mAsSubmitClick = Utils.castView(view, R.id.as_submit_click, "field 'mAsSubmitClick'", AppCompatTextView.class);
      asSubmitClickView = view;
      // The submit button shares onClick with the back icon; the activity tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mAppZzCamer = Utils.findRequiredViewAsType(source, R.id.app_zz_camer, "field 'mAppZzCamer'", AppCompatImageView.class);
      target.mAppZzCamerTitle = Utils.findRequiredViewAsType(source, R.id.app_zz_camer_title, "field 'mAppZzCamerTitle'", AppCompatTextView.class);
   }

   @Override
   public void unbind() {
      AssessmentZzSubmitActivity target = this.target;
      // Unbinding twice throws, since target is cleared on the first call before any field is
      // reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After unbind every bound field of the activity is null, so code running afterwards must
      // not touch these views.
      target.mTvTitle = null;
      target.mIconBack = null;
      target.mLayoutToolbar = null;
      target.mToolbar = null;
      target.mAppZzTitle = null;
      target.mAppZzImg = null;
      target.mAsSubmitClick = null;
      target.mAppZzCamer = null;
      target.mAppZzCamerTitle = null;

      // Listeners are removed and the stored views dropped so this binding keeps no reference to
      // the layout or, through the listeners, to the activity.
      iconBackView.setOnClickListener(null);
      iconBackView = null;
      appZzImgView.setOnClickListener(null);
      appZzImgView = null;
      asSubmitClickView.setOnClickListener(null);
      asSubmitClickView = null;
   }
}
