/*
 * Connects ServiceDelegate's view fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the delegate; clickable views also get a debouncing listener that calls a delegate method, and
 * are kept in this object's own fields. unbind reverses this by clearing the delegate's fields and
 * detaching each stored listener, and may be called only once per binding.
 */
package com.qualeza.latte.ec.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings have been cleared.
   */
  private ServiceDelegate target;

  /**
   * These view fields exist only so unbind can remove the click listeners; they are never read for
   * anything else.
   */
  private View iconBackView;

  private View iconShowPictureView;

  private View iconShowVideoView;

  private View iconShowCommentView;

  private View iconShowCloseView;

  private View tvShowView;

  private View iconFaceView;

  private View serviceRgTvView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window hierarchy.
   */
  public ServiceDelegate_ViewBinding(ServiceDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDelegate_ViewBinding(final ServiceDelegate target, View source) {
    this.target = target;

    View view;
    // A missing id fails the binding at once, with an error built from the description string
    // naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a fast
    // double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // there is no listener to remove later.
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view id and the field name differ (iconShow_Picture versus iconShowPicture); the
    // description strings use the field name.
    view = Utils.findRequiredView(source, R.id.iconShow_Picture, "field 'iconShowPicture' and method 'onImgShowClick'");
    target.iconShowPicture = Utils.castView(view, R.id.iconShow_Picture, "field 'iconShowPicture'", AppCompatTextView.class);
    iconShowPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconShow_Video, "field 'iconShowVideo' and method 'onVideoShowClick'");
    target.iconShowVideo = Utils.castView(view, R.id.iconShow_Video, "field 'iconShowVideo'", AppCompatTextView.class);
    iconShowVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoShowClick();
      }
    });
    // iconShowFile is bound without a click handler, unlike the neighbouring icons.
    target.iconShowFile = Utils.findRequiredViewAsType(source, R.id.iconShow_File, "field 'iconShowFile'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconShow_Comment, "field 'iconShowComment' and method 'showToolsComment'");
    target.iconShowComment = Utils.castView(view, R.id.iconShow_Comment, "field 'iconShowComment'", AppCompatTextView.class);
    iconShowCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToolsComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconShow_Close, "field 'iconShowClose' and method 'showToolsClose'");
    target.iconShowClose = Utils.castView(view, R.id.iconShow_Close, "field 'iconShowClose'", AppCompatTextView.class);
    iconShowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToolsClose();
      }
    });
    // Tapping the text view tvShow calls showToolsFunction on the delegate.
    view = Utils.findRequiredView(source, R.id.tvShow, "field 'tvShow' and method 'showToolsFunction'");
    target.tvShow = Utils.castView(view, R.id.tvShow, "field 'tvShow'", AppCompatTextView.class);
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToolsFunction();
      }
    });
    target.layoutBottomShow = Utils.findRequiredViewAsType(source, R.id.layoutBottomShow, "field 'layoutBottomShow'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.iconFace, "field 'mIconFace' and method 'onFaceClick'");
    target.mIconFace = Utils.castView(view, R.id.iconFace, "field 'mIconFace'", AppCompatImageView.class);
    iconFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEditText'", AppCompatEditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayoutCompat.class);
    // Binds the service_rg_tv view to serviceRgTv and routes its clicks to onServiceCustom.
    view = Utils.findRequiredView(source, R.id.service_rg_tv, "field 'serviceRgTv' and method 'onServiceCustom'");
    target.serviceRgTv = Utils.castView(view, R.id.service_rg_tv, "field 'serviceRgTv'", AppCompatTextView.class);
    serviceRgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceCustom();
      }
    });
    target.headerCl = Utils.findRequiredViewAsType(source, R.id.service_header_cl, "field 'headerCl'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", AppCompatImageView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    ServiceDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the delegate's fields means view access after unbind fails fast instead of touching
    // detached views.
    target.mIconBack = null;
    target.mLayoutToolbar = null;
    target.mRecyclerView = null;
    target.iconShowPicture = null;
    target.iconShowVideo = null;
    target.iconShowFile = null;
    target.iconShowComment = null;
    target.iconShowClose = null;
    target.tvShow = null;
    target.layoutBottomShow = null;
    target.mIconFace = null;
    target.mLayoutBottom = null;
    target.mEditText = null;
    target.mSwipeRefreshLayout = null;
    target.rootView = null;
    target.serviceRgTv = null;
    target.headerCl = null;
    target.ivAvatar = null;

    // The listeners capture the delegate, so removing them stops the views from holding a
    // reference to it after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconShowPictureView.setOnClickListener(null);
    iconShowPictureView = null;
    iconShowVideoView.setOnClickListener(null);
    iconShowVideoView = null;
    iconShowCommentView.setOnClickListener(null);
    iconShowCommentView = null;
    iconShowCloseView.setOnClickListener(null);
    iconShowCloseView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    iconFaceView.setOnClickListener(null);
    iconFaceView = null;
    serviceRgTvView.setOnClickListener(null);
    serviceRgTvView = null;
  }
}
