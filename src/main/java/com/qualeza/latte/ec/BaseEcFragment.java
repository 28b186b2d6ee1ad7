/*
 * Base fragment that, on each resume, may queue a blocking invite-code pop through Popi. onResume
 * first asks checkInviteCode, which subclasses can override to opt out. It then calls
 * checkHighLevel, which tests two stored profile flags and the sign-in state. The
 * inviteCodePopIsShow flag, shared with the pop's listener, keeps a second pop from being queued
 * while one is up.
 */
package com.qualeza.latte.ec;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.delegates.BaseFragment;
import com.qualeza.latte.ec.sign.InviteCodePop;
import com.qualeza.latte.poupo.Popi;
import com.qualeza.latte.util.storage.LattePreference;

public abstract class BaseEcFragment extends BaseFragment {

    /**
     * True from the moment a pop is queued until its listener reports false; read by
     * checkHighLevel and isInviteCodePopIsShow.
     */
    private boolean inviteCodePopIsShow;
    InviteCodePop pop;

    @Override
    public void onResume() {
        super.onResume();


        if (checkInviteCode()) {
            checkHighLevel();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    public void checkHighLevel() {
        String is_bing_generalize = LattePreference.getCustomAppProfile("is_bing_generalize");
        String isBindPhone = LattePreference.getCustomAppProfile("isBindPhone");
        if ("false".equals(is_bing_generalize) && AccountManager.isSignIn() && "true".equals(isBindPhone) && !inviteCodePopIsShow) {
            pop = new InviteCodePop(mContext);
            // Back presses and outside touches are disabled, so the pop closes only when its
            // listener receives false and calls dismiss.
            pop.setBackPressEnable(false);
            pop.setAllowDismissWhenTouchOutside(false);
            pop.setListener(isPrepareChange -> {
                inviteCodePopIsShow = isPrepareChange;
                if (!isPrepareChange) {
                    pop.dismiss();
                }
            });
            Popi build = Popi.getBuilder()
                    .setPopId(5L)
                    .setPopDesc("邀请码")
                    .setPriority(5)
                    .setLayerView(pop)
                    .build();
            build.show();
            inviteCodePopIsShow = true;
            Log.i("ljt", "---eeeee---inviteCodePopIsShow-----------" + inviteCodePopIsShow);
        }
    }

    public boolean isInviteCodePopIsShow() {
        return inviteCodePopIsShow;
    }


    protected boolean checkInviteCode() {
        return true;
    }
}
