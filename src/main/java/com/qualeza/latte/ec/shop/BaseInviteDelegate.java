/*
 * A fragment for an invite list whose kind arrives as an int argument. newInstance stores the kind
 * under bundle_type. onBindView reads it back, using 0 if it is absent, and creates an adapter
 * with an empty list for the invite item layout.
 */
package com.qualeza.latte.ec.shop;

import android.os.Bundle;
import android.view.View;

import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.adapter.BaseInviteAdapter;

import java.util.ArrayList;

public class BaseInviteDelegate extends BaseEcFragment {

    private int type;

    /**
     * Passing the kind through the arguments bundle lets it survive the fragment being re-created.
     */
    public static BaseInviteDelegate newInstance(int type) {
        BaseInviteDelegate delegate = new BaseInviteDelegate();
        Bundle args = new Bundle();
        args.putInt("bundle_type", type);
        delegate.setArguments(args);
        return delegate;
    }

    private BaseInviteAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.frag_base_invite;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        type = getArguments().getInt("bundle_type", 0);

        mAdapter = new BaseInviteAdapter(R.layout.item_base_invite, new ArrayList<>());

    }
}
