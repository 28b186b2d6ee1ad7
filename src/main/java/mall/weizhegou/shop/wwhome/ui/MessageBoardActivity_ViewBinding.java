/*
 * Binds the message board screen's views to fields of a MessageBoardActivity and wires the back
 * icon's click to its onBack method. The constructor looks up each view under a root view by id
 * and casts it to the field's type. It keeps the back icon in its own field so that unbind can
 * detach the listener later. Unbind may run only once per binding: it clears the target reference,
 * nulls each bound field and removes the click listener.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mall.weizhegou.shop.wwhome.R;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private MessageBoardActivity target;

  /**
   * The back icon is held here only so unbind can remove its click listener.
   */
  private View viewb13;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageBoardActivity_ViewBinding(final MessageBoardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description when the id is missing or the view's class
    // does not match, so a layout lacking any of these ids fails here rather than later with a
    // null field.
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", SmartRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBack'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    viewb13 = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick burst of taps calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerMain = Utils.findRequiredViewAsType(source, R.id.recyclerMain, "field 'mRecyclerMain'", RecyclerView.class);
    target.mRecyclerCommonWords = Utils.findRequiredViewAsType(source, R.id.recyclerCommonWords, "field 'mRecyclerCommonWords'", RecyclerView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEdtContent'", AppCompatEditText.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'mTvSend'", TextBoldView.class);
    target.mLayoutEdtContent = Utils.findRequiredViewAsType(source, R.id.layoutEdtContent, "field 'mLayoutEdtContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageBoardActivity target = this.target;
    // A second unbind throws here instead of running over fields the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtr = null;
    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mRecyclerMain = null;
    target.mRecyclerCommonWords = null;
    target.mEdtContent = null;
    target.mTvSend = null;
    target.mLayoutEdtContent = null;

    // Removing the listener drops the view's hold on the anonymous listener, which captured the
    // activity.
    viewb13.setOnClickListener(null);
    viewb13 = null;
  }
}
