/*
 * Connects FriendsSearchActivity's view fields to views looked up by id in a source view, and
 * sends clicks on the right toolbar text to the activity's onBackClick. unbind undoes this by
 * clearing every bound field and detaching that click listener. It can run only once, because it
 * nulls target and a second call then throws.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ui.widget.SearchWithClearView;

import mall.weizhegou.shop.wwhome.R;

public class FriendsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private FriendsSearchActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view7f0c0092;

  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity target) {
    // This convenience constructor searches the activity's entire window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsSearchActivity_ViewBinding(final FriendsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", SearchWithClearView.class);
    // Butterknife's findRequiredView throws if the id is absent, and its error message uses this
    // description to name the field and method.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onBackClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    view7f0c0092 = view;
    // The debouncing listener stops rapid repeated taps from each calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendsSearchActivity target = this.target;
    // Guards against a double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchView = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f0c0092.setOnClickListener(null);
    view7f0c0092 = null;
  }
}
