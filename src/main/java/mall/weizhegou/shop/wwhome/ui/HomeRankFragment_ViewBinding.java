/*
 * Assigns HomeRankFragment's RecyclerView field from the view found by id in the given source
 * view. unbind clears that field and throws if it is called a second time.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mall.weizhegou.shop.wwhome.R;

public class HomeRankFragment_ViewBinding implements Unbinder {
  private HomeRankFragment target;

  public HomeRankFragment_ViewBinding(HomeRankFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRankFragment target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
