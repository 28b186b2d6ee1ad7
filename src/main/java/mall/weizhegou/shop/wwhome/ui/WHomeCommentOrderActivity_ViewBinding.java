/*
 * Binds WHomeCommentOrderActivity's views by id into its fields, including the header container,
 * header image and app bar, and sends taps on the back icon to onClick. unbind nulls every bound
 * field and removes the click listener, and it throws if called a second time.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mall.weizhegou.shop.wwhome.R;

public class WHomeCommentOrderActivity_ViewBinding implements Unbinder {
    private WHomeCommentOrderActivity target;
    /**
     * Holds the back icon so unbind can detach its listener.
     */
    private View view2835;

    public WHomeCommentOrderActivity_ViewBinding(WHomeCommentOrderActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WHomeCommentOrderActivity_ViewBinding(WHomeCommentOrderActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view is of another type, naming
        // the field in its message. The activity's layout must therefore contain all eleven ids
        // bound here.
        target.mWhomeCommentCl = Utils.findRequiredViewAsType(source, R.id.whome_comment_cl, "field 'mWhomeCommentCl'", LinearLayoutCompat.class);
        target.mWhomeCommentImg = Utils.findRequiredViewAsType(source, R.id.whome_comment_img, "field 'mWhomeCommentImg'", AppCompatImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // The back icon is found and cast separately because it is both a field and a click
        // target.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onClick'");
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        view2835 = view;
        // Debounced, so rapid repeated taps call onClick only once before the main thread moves
        // on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mIconRight = Utils.findRequiredViewAsType(source, R.id.iconRight, "field 'mIconRight'", BGABadgeIconTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWhomeCList = Utils.findRequiredViewAsType(source, R.id.whome_c_list, "field 'mWhomeCList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'mAppbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        WHomeCommentOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.mWhomeCommentCl = null;
        target.mWhomeCommentImg = null;
        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mIconRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mWhomeCList = null;
        target.mSwipeRefreshLayout = null;
        target.mAppbar = null;

        // Removing the listener drops the reference from the view back to this binding and the
        // activity.
        view2835.setOnClickListener(null);
        view2835 = null;
    }
}
