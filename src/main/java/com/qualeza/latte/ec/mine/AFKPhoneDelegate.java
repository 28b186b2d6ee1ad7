/*
 * Account-cancellation screen with a password field (login_ed_pwd) and a confirm button. Views and
 * clicks are wired by AFKPhoneDelegate_ViewBinding, which sends back-icon and confirm clicks to
 * onClick; the back icon closes the activity. onBindView sizes the toolbar for the status bar and
 * sets the title through setTitle.
 */
package com.qualeza.latte.ec.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.joanzapata.iconify.widget.IconTextView;

public class AFKPhoneDelegate extends BaseEcActivity { //注销账户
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
    @BindView(R2.id.login_ed_pwd)
    AppCompatEditText mLoginEdPwd;
    @BindView(R2.id.login_pwd_lly)
    LinearLayoutCompat mLoginPwdLly;
    @BindView(R2.id.afk_phone_sure)
    AppCompatTextView mAfkPhoneSure;

    @Override
    public int setLayout() {
        return R.layout.activity_afk_phone_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Depends on mLayoutToolbar having been bound before this runs.
        setStatusBarHeight(mLayoutToolbar);
        setTitle("账户注销");
    }

    /**
     * R2 constants satisfy the annotation; the body compares against R ids to tell the two views
     * apart.
     */
    @OnClick({R2.id.iconBack, R2.id.afk_phone_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iconBack) {
            finish();
        } else if (id == R.id.afk_phone_sure) {


        }
    }
}
