/*
 * A fragment that shows the frag_scan_shopper layout and binds nothing to it.
 */
package com.qualeza.latte.ec.share;

import android.os.Bundle;
import android.view.View;

import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;

/**
 * 扫商家收款码
 */

public class ShareScanShopperFragment extends BaseEcFragment {

    /**
     * The arguments bundle is set but empty, so the fragment reads no parameters.
     */
    public static ShareScanShopperFragment newInstance() {
        Bundle args = new Bundle();
        ShareScanShopperFragment fragment = new ShareScanShopperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.frag_scan_shopper;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

    }
}
