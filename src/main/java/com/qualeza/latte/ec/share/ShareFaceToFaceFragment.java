/*
 * Face-to-face share screen that only inflates frag_face_to_face. newInstance passes an empty
 * argument bundle and onBindView binds nothing, so all content comes from the layout itself.
 */
package com.qualeza.latte.ec.share;

import android.os.Bundle;
import android.view.View;

import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;

/**
 * 面对面分享
 */

public class ShareFaceToFaceFragment extends BaseEcFragment {

    public static ShareFaceToFaceFragment newInstance() {
        Bundle args = new Bundle();
        ShareFaceToFaceFragment fragment = new ShareFaceToFaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.frag_face_to_face;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

    }
}
