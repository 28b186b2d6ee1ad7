/*
 * Turns a sign-in response into the locally stored session. onSignIn reads the member,
 * memberProfile and extra objects under data and builds one UserProfile. It replaces any profiles
 * the database held with that one, then marks the account signed in, sets the push alias to the
 * user id and records the phone-binding flags before calling the listener. When noBind is true,
 * the binding value is 0 instead of the value read from is_first.
 */
package com.qualeza.latte.ec.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.util.storage.LattePreference;

public class SignHandler {

    public static void onSignIn(String response, ISignListener signListener, boolean noBind) {

        // The response must carry data, member and memberProfile objects; if one is missing, an
        // exception is thrown before anything is stored.
        final JSONObject parentObject = JSON.parseObject(response).getJSONObject("data");
        JSONObject memberObject = parentObject.getJSONObject("member");
        final JSONObject profile = parentObject.getJSONObject("memberProfile");
        //是否绑定手机号
        int isFirst = noBind ? 0 : parentObject.getIntValue("is_first");
        final long userId = memberObject.getLong("id");
        final String username = memberObject.getString("username");
        String nickname = memberObject.getString("wechat");
        final String avatar = profile.getString("avatar");
        final String gender = profile.getString("gender");
        final String address = profile.getString("address");
        final String accessToken = memberObject.getString("accessToken");
        final String phone = memberObject.getString("phone");
        final String member_code = memberObject.getString("code");
        final int loginNum = profile.getIntValue("login_num");
        final int loginState = memberObject.getIntValue("type");
        final int repaiType = memberObject.getIntValue("repai_type");
        final int generalizeId = memberObject.getIntValue("generalize_id");
        final int status = memberObject.getIntValue("status");
        final String typeName = memberObject.getString("typeName");
        final String highName = memberObject.getString("high_name");
        final int is_new = memberObject.getIntValue("is_new");
        int goodsQrcodePosition;
        try {
            // A missing extra object throws inside this try, so the position falls back to 1.
            goodsQrcodePosition = parentObject.getJSONObject("extra").getIntValue("goods_qrcode_position");
        } catch (Exception e) {
            e.printStackTrace();
            goodsQrcodePosition = 1;
        }
        final int memberCreditOpen = memberObject.getIntValue("member_credit_open");
        final UserProfile userProfile = new UserProfile(userId, username, avatar, gender,
                address, accessToken, phone, member_code, loginNum, loginState, typeName, generalizeId, nickname, highName,
                status, repaiType, is_new, goodsQrcodePosition, memberCreditOpen);
        try {
            // Delete then insert leaves a single stored profile. A database failure is only
            // logged, and sign-in still goes on.
            DatabaseManager.getInstance()
                    .getDao().deleteAll();
            DatabaseManager.getInstance()
                    .getDao().insert(userProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AccountManager.setSignState(true);
        AccountManager.setPushAlias(String.valueOf(userId));
        AccountManager.setBindPhone(isFirst);
        // is_bing_phone is stored as the text true or false, separately from the is_first value
        // that was passed to setBindPhone.
        LattePreference.addCustomAppProfile("isBindPhone", String.valueOf(parentObject.getBooleanValue("is_bing_phone")));
        if (signListener != null) {
            signListener.onSignInSuccess();
        }
    }

    /**
     * Ignores the response and needs a non-null listener, unlike onSignIn.
     */
    public static void onSignUp(String response, ISignListener signListener) {
        signListener.onSignUpSuccess();
    }

}
