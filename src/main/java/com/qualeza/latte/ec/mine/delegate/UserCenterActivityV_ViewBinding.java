/*
 * Wires UserCenterActivityV's view fields to widgets found by id under a root view, and attaches
 * click listeners that forward taps to the activity's handlers; unbind undoes both. The
 * constructor fills twenty fields on the activity and sets three listeners. It keeps each clicked
 * view in a private field so that unbind can detach the listener later. Every lookup is required,
 * so the layout must already hold each id. unbind may run only once.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeza.latte.ec.R;
import com.joanzapata.iconify.widget.IconTextView;

public class UserCenterActivityV_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; nulling it marks the binding as cleared, which is what makes a
     * second unbind throw.
     */
    private UserCenterActivityV target;

    /**
     * These views are kept here, apart from the activity's fields, because iconRight and
     * layoutRefreshWechatInfo have no field on the activity, and unbind still needs them to remove
     * their listeners.
     */
    private View viewIconBack;
    private View viewIconRight;
    private View viewLayoutRefreshWechatInfo;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set or the required lookups fail.
     */
    public UserCenterActivityV_ViewBinding(UserCenterActivityV target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserCenterActivityV_ViewBinding(final UserCenterActivityV target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler; the description names both, so a
        // missing id reports every binding that needed it.
        View view = Utils.findRequiredView(source, R.id.iconBack, "field 'mIconBack' and method 'onBackClick'");
        // castView turns the found view into an IconTextView and reports a type mismatch using the
        // description string.
        target.mIconBack = Utils.castView(view, R.id.iconBack, "field 'mIconBack'", IconTextView.class);
        viewIconBack = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", AppCompatTextView.class);
        target.mLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'mLayoutToolbar'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", AppCompatImageView.class);
        target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'mIconArrow'", IconTextView.class);
        target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", LinearLayoutCompat.class);
        target.mSplit1 = Utils.findRequiredViewAsType(source, R.id.split1, "field 'mSplit1'", AppCompatTextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", AppCompatTextView.class);
        target.mIconArrowNickName = Utils.findRequiredViewAsType(source, R.id.iconArrowNickName, "field 'mIconArrowNickName'", IconTextView.class);
        target.mLayoutNickName = Utils.findRequiredViewAsType(source, R.id.layoutNickName, "field 'mLayoutNickName'", LinearLayoutCompat.class);
        target.mSplit2 = Utils.findRequiredViewAsType(source, R.id.split2, "field 'mSplit2'", AppCompatTextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'mTvSex'", AppCompatTextView.class);
        target.mIconArrowSex = Utils.findRequiredViewAsType(source, R.id.iconArrowSex, "field 'mIconArrowSex'", IconTextView.class);
        target.mLayoutSex = Utils.findRequiredViewAsType(source, R.id.layoutSex, "field 'mLayoutSex'", LinearLayoutCompat.class);
        target.mSplit3 = Utils.findRequiredViewAsType(source, R.id.split3, "field 'mSplit3'", AppCompatTextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'mTvBirthday'", AppCompatTextView.class);
        target.mIconArrowBirthday = Utils.findRequiredViewAsType(source, R.id.iconArrowBirthday, "field 'mIconArrowBirthday'", IconTextView.class);
        target.mLayoutBirthday = Utils.findRequiredViewAsType(source, R.id.layoutBirthday, "field 'mLayoutBirthday'", LinearLayoutCompat.class);
        // iconRight only gets a listener and is not stored on the activity, so after this point it
        // is reachable only through viewIconRight.
        view = Utils.findRequiredView(source, R.id.iconRight, "method 'onIconRightClick'");
        viewIconRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIconRightClick();
            }
        });
        // One tap on this row runs two handlers in a fixed order: onRefreshAvatar first, then
        // onWechatClick.
        view = Utils.findRequiredView(source, R.id.layoutRefreshWechatInfo, "method 'onRefreshAvatar' and method 'onWechatClick'");
        viewLayoutRefreshWechatInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefreshAvatar();
                target.onWechatClick();
            }
        });
    }

    /**
     * After the guard, it nulls the activity's reference to each bound view so the activity no
     * longer holds them, then detaches the three listeners.
     */
    @Override
    public void unbind() {
        UserCenterActivityV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIconBack = null;
        target.mTvRight = null;
        target.mLayoutToolbar = null;
        target.mToolbar = null;
        target.mIvAvatar = null;
        target.mIconArrow = null;
        target.mLayoutAvatar = null;
        target.mSplit1 = null;
        target.mTvNickName = null;
        target.mIconArrowNickName = null;
        target.mLayoutNickName = null;
        target.mSplit2 = null;
        target.mTvSex = null;
        target.mIconArrowSex = null;
        target.mLayoutSex = null;
        target.mSplit3 = null;
        target.mTvBirthday = null;
        target.mIconArrowBirthday = null;
        target.mLayoutBirthday = null;

        // Each anonymous listener captures target. Clearing the listeners before dropping the
        // views stops the views from keeping the activity reachable.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewIconRight.setOnClickListener(null);
        viewIconRight = null;
        viewLayoutRefreshWechatInfo.setOnClickListener(null);
        viewLayoutRefreshWechatInfo = null;
    }
}
