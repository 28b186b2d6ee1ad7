/*
 * Account-cancellation reminder screen: a toolbar titled "账户注销" and two buttons.
 * AFKDelegate_ViewBinding fills the fields and routes both button clicks to onClick, where the
 * cancel button closes the activity.
 */
package com.qualeza.latte.ec.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.joanzapata.iconify.widget.IconTextView;

public class AFKDelegate extends BaseEcActivity { //注销账号提醒
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.afk_sure)
    AppCompatTextView mAfkSure;
    @BindView(R2.id.afk_cancel)
    AppCompatTextView mAfkCancel;

    @Override
    public int setLayout() {
        return R.layout.activity_afk_layout;
    }

    /**
     * Reads mLayoutToolbar and mTvTitle, so the view binding must have run first; the toolbar is
     * sized for the status bar and then the title is set.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("账户注销");
    }

    /**
     * The annotation uses R2 ids because annotation values must be constants, while the comparison
     * uses R ids; both buttons share this one handler and are told apart by view id.
     */
    @OnClick({R2.id.afk_sure, R2.id.afk_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.afk_sure) {
        } else if (id == R.id.afk_cancel) {
            finish();
        }
    }
}
