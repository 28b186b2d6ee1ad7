/*
 * Account-cancellation detail screen titled "账户注销". The back icon and the confirm button both
 * close the activity; AFKDetailDelegate_ViewBinding binds the fields and routes their clicks to
 * onClick.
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

public class AFKDetailDelegate extends BaseEcActivity {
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
    @BindView(R2.id.afk_detail_sure)
    AppCompatTextView mAfkDetailSure;

    @Override
    public int setLayout() {
        return R.layout.activity_afk_detail_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Uses the bound mLayoutToolbar and mTvTitle, so it depends on the view binding having
        // run.
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("账户注销");
    }

    /**
     * R2 ids serve the annotation and R ids the runtime comparison; whichever of the two views is
     * tapped, the result is finish().
     */
    @OnClick({R2.id.iconBack, R2.id.afk_detail_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iconBack) {
            finish();
        } else if (id == R.id.afk_detail_sure) {
            finish();
        }
    }
}
