/*
 * Binds the views of LucklyDrawGoodsShowDelegate's layout to its fields, finding each one by id
 * under a root view, and wires the back icon to its onClick. unbind reverses this: it nulls every
 * bound field and removes the click listener. It may run only once per binding.
 */
package com.qualeza.latte.ec.cart.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LucklyDrawGoodsShowDelegate_ViewBinding implements Unbinder {
  private LucklyDrawGoodsShowDelegate target;

  private View iconBackView;

  public LucklyDrawGoodsShowDelegate_ViewBinding(LucklyDrawGoodsShowDelegate target) {
    // The activity's window decor view serves as the root, so every id is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LucklyDrawGoodsShowDelegate_ViewBinding(final LucklyDrawGoodsShowDelegate target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field description when the id is missing or the
    // view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // The debouncing listener drops repeated rapid clicks before passing one through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mGoodsShowList = Utils.findRequiredViewAsType(source, R.id.goods_show_list, "field 'mGoodsShowList'", RecyclerView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LucklyDrawGoodsShowDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mGoodsShowList = null;
    target.mPtr = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
