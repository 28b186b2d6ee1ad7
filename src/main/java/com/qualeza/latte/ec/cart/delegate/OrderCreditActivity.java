/*
 * Screen reached at "/order/credit/list" that sets up the toolbar and hosts an
 * OrderCreditListDelegate fragment, created with newInstance(99), in its R.id.fragment container.
 * The right icon shows a badge dot when the message count is positive and opens the quick tools
 * popup when tapped.
 */
package com.qualeza.latte.ec.cart.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.mine.delegate.OrderCreditListDelegate;

@Route(path = "/order/credit/list")
public class OrderCreditActivity extends BaseEcActivity {


    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;

    @OnClick({R2.id.iconBack})
    void onBackClick() {
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_credit;
    }

    /**
     * Not bound by annotation: onBindView sets it with findViewById, so it stays null until then.
     */
    BGABadgeIconTextView mIconRight;

    @Override
    protected void onMessageNumberShow(int count) {
        if (count > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("先用后付待守约");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setOnClickListener(view -> showQuickToolsPop());
        // replace removes any fragment already in the container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                OrderCreditListDelegate.newInstance(99)).commit();
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }
}
