/*
 * Activity registered under the route "/mine/mine/scan" that inflates its layout and, on bind,
 * fills the fragment container with a new ScannerDelegate.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.scanner.ScannerDelegate;

@Route(path = "/mine/mine/scan")
public class SaleScanDelegate extends BaseEcActivity {

    @Override
    public int setLayout() {
        return R.layout.delegate_sale_scan_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // replace keeps a single scanner fragment in the container; commit only schedules the
        // transaction, so it attaches after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new ScannerDelegate()).commit();
    }

    @Override
    public int getCrashScene() {
        return 172651;
    }
}
