/*
 * Binds ShopTeamFlowDetailDelegate's toolbar, product image, title, price, counter, layout and
 * list views by id from a source view into its fields, and routes back-icon clicks to its onClick.
 * The constructor does the lookups, so the layout must exist first. unbind nulls the same fields,
 * detaches the click listener and throws if called a second time.
 */
package com.qualeza.latte.ec.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.joanzapata.iconify.widget.IconTextView;

public class ShopTeamFlowDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private ShopTeamFlowDetailDelegate target;

  /**
   * Holds the back icon so unbind can reach it after target.mIconBack has been set to null.
   */
  private View iconBackView;

  /**
   * Searches the whole window through its decor view, so call it only after setContentView; a
   * missing id raises an exception that names the field.
   */
  public ShopTeamFlowDetailDelegate_ViewBinding(ShopTeamFlowDetailDelegate target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopTeamFlowDetailDelegate_ViewBinding(final ShopTeamFlowDetailDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout and the
    // field types must agree.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    // The description names both the field and onClick, since a missing back icon leaves both
    // unbound.
    view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
    iconBackView = view;
    // Rapid repeat taps are debounced before target.onClick, which finishes the activity, is run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
    target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
    target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mItemTeamDetailImg = Utils.findRequiredViewAsType(source, R.id.item_team_detail_img, "field 'mItemTeamDetailImg'", AppCompatImageView.class);
    // The title is bound as TextBoldView, so the layout view with this id must be that class or a
    // subclass.
    target.mItemTeamDetailTitle = Utils.findRequiredViewAsType(source, R.id.item_team_detail_title, "field 'mItemTeamDetailTitle'", TextBoldView.class);
    target.mItemTeamDetailStore = Utils.findRequiredViewAsType(source, R.id.item_team_detail_store, "field 'mItemTeamDetailStore'", AppCompatTextView.class);
    target.mItemTeamDetailStoreDesc = Utils.findRequiredViewAsType(source, R.id.item_team_detail_store_desc, "field 'mItemTeamDetailStoreDesc'", AppCompatTextView.class);
    target.mItemTeamDetailShop = Utils.findRequiredViewAsType(source, R.id.item_team_detail_shop, "field 'mItemTeamDetailShop'", AppCompatTextView.class);
    target.mItemTeamDetailShopDesc = Utils.findRequiredViewAsType(source, R.id.item_team_detail_shop_desc, "field 'mItemTeamDetailShopDesc'", AppCompatTextView.class);
    target.mItemTeamDetailCl = Utils.findRequiredViewAsType(source, R.id.item_team_detail_cl, "field 'mItemTeamDetailCl'", ConstraintLayout.class);
    target.mItemTeamDetailList = Utils.findRequiredViewAsType(source, R.id.item_team_detail_list, "field 'mItemTeamDetailList'", RecyclerView.class);
    target.mItemTeamDetailShareCl = Utils.findRequiredViewAsType(source, R.id.item_team_detail_share_cl, "field 'mItemTeamDetailShareCl'", ConstraintLayout.class);
    target.mItemTeamDetailBrow = Utils.findRequiredViewAsType(source, R.id.item_team_detail_brow, "field 'mItemTeamDetailBrow'", AppCompatTextView.class);
    target.mItemTeamDetailSuccess = Utils.findRequiredViewAsType(source, R.id.item_team_detail_success, "field 'mItemTeamDetailSuccess'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShopTeamFlowDetailDelegate target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIconBack = null;
    target.mTvRight = null;
    target.mIconRight = null;
    target.mLayoutToolbar = null;
    target.mToolbar = null;
    target.mItemTeamDetailImg = null;
    target.mItemTeamDetailTitle = null;
    target.mItemTeamDetailStore = null;
    target.mItemTeamDetailStoreDesc = null;
    target.mItemTeamDetailShop = null;
    target.mItemTeamDetailShopDesc = null;
    target.mItemTeamDetailCl = null;
    target.mItemTeamDetailList = null;
    target.mItemTeamDetailShareCl = null;
    target.mItemTeamDetailBrow = null;
    target.mItemTeamDetailSuccess = null;

    // Runs after the fields are nulled, through iconBackView. Removing the listener releases the
    // delegate that the listener captured.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
