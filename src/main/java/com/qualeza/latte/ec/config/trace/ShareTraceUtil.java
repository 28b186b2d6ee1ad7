/*
 * Sends statistics requests to the host configured under "stat_host": one for share actions and
 * one for goods actions, each tagged with the stored user's id and type. Nothing is sent when that
 * host is empty, and responses are ignored. Exceptions thrown while building or sending are
 * printed and swallowed, so callers get no failure.
 */
package com.qualeza.latte.ec.config.trace;

import android.text.TextUtils;

import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.util.UidUtils;
import com.qualeza.latte.util.storage.LattePreference;

public class ShareTraceUtil {

    public static void traceShareToSystem(String sharePosition, String shareStyle) {
        try{
            String statHost = (String) Latte.getConfiguration("stat_host");
            if (!TextUtils.isEmpty(statHost)) {
                UidUtils.getUniquePsuedoID();
                UserProfile userInfo = DataBaseUtil.getUserInfo();
                String user_id = userInfo.getUserId() + "";
                int is_new = userInfo.getIs_new();
                int user_type = userInfo.getType();
                // The path is appended directly, so the host value must end with a slash. This
                // request is sent with get and also carries is_new.
                RestClient.builder()
                        .url(statHost+"api/v1/guest/share/action")
                        .params("systemType","android")
                        .params("sharePosition",sharePosition)
                        .params("user_id", user_id)
                        .params("is_new",is_new)
                        .params("user_type",user_type)
                        .params("shareStyle",shareStyle)
                        .success(response -> {
                        })
                        .build()
                        .get();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void goodAction(int goods_id, String action_type) {
        try{
            String statHost = (String) Latte.getConfiguration("stat_host");
            if (!TextUtils.isEmpty(statHost)) {
                UidUtils.getUniquePsuedoID();
                // This is read before the login check and sent as group_request_id with every
                // goods action.
                String groupRequestId = LattePreference.getCustomAppProfile("group_request_id");
                UserProfile userInfo = DataBaseUtil.getUserInfo();
                // Only users with a non-empty access token are tracked; for others the method
                // returns without a request.
                if (!TextUtils.isEmpty(userInfo.getAccessToken())) {
                    String user_id = userInfo.getUserId() + "";
                    userInfo.getIs_new();
                    int user_type = userInfo.getType();
                    // Unlike the share trace, this request is posted as a raw body with postRaw.
                    RestClient.builder()
                            .url(statHost+"api/v1/guest/goods/bury")
                            .params("goods_id", goods_id)
                            .params("action_type", action_type)
                            .params("platform_type", "android")
                            .params("user_id", user_id)
                            .params("user_type", user_type)
                            .params("group_request_id", groupRequestId)
                            .raw()
                            .success(response -> {
                            })
                            .build()
                            .postRaw();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
