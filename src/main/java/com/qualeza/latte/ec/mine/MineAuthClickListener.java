/*
 * Handles taps in the authentication list. Only a normal row whose ListBean id is 111 does
 * anything: it starts AuthDetailDelegate with the row's text and value. Long clicks and child
 * clicks are accepted and ignored. The delegate is held through a WeakReference, so this listener
 * does not keep it alive.
 */
package com.qualeza.latte.ec.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.ec.mine.delegate.AuthDetailDelegate;
import com.qualeza.latte.ec.mine.delegate.MineAuthDelegate;

import java.lang.ref.WeakReference;

public class MineAuthClickListener extends SimpleClickListener {

    private WeakReference<MineAuthDelegate> mDelegate = null;

    public MineAuthClickListener(MineAuthDelegate delegate) {
        this.mDelegate = new WeakReference<>(delegate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The view type is checked first so the cast to ListBean is only applied to normal rows.
        if (adapter.getItemViewType(position) == ListItemType.ITEM_NORMAL) {
            ListBean bean = (ListBean) adapter.getItem(position);
            // 111: 认证条目
            if (bean.getId() == 111) {
                // Starts the activity from the tapped view's context, passing the row's text and
                // value to newInstance.
                view.getContext().startActivity(AuthDetailDelegate.newInstance(view.getContext(), bean.getText(), bean.getValue()));
            }
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
