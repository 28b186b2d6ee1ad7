/*
 * Wraps the screen's content in a FrameLayout and lays a full-size notice over it on demand.
 * showNoNetwork and showContent only toggle that notice; the content children themselves are never
 * hidden.
 */
package com.qualeza.latte.ec.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a screen's content and, in its place when the network is gone, a notice that retries on
 * tap.
 */
public class StatusViewLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private OnRetryListener mRetryListener;
    private TextView mNoNetwork;

    public StatusViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    public void showNoNetwork() {
        // The notice is built on the first call and reused afterwards. It is added last, so
        // FrameLayout draws it above the content, and its opaque white background and click
        // listener keep the content beneath from showing or being tapped.
        if (mNoNetwork == null) {
            mNoNetwork = new TextView(getContext());
            mNoNetwork.setText("网络不可用，点击重试");
            mNoNetwork.setGravity(Gravity.CENTER);
            mNoNetwork.setBackgroundColor(0xFFFFFFFF);
            mNoNetwork.setOnClickListener(v -> {
                if (mRetryListener != null) {
                    mRetryListener.onRetry();
                }
            });
            addView(mNoNetwork, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mNoNetwork.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        // Before any showNoNetwork call there is no notice, so there is nothing to hide.
        if (mNoNetwork != null) {
            mNoNetwork.setVisibility(View.GONE);
        }
    }
}
