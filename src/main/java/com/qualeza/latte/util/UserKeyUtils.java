/*
 * Derives a user key as the lowercase MD5 hex of the salt constant followed by the given value.
 */
package com.qualeza.latte.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UserKeyUtils {
    public static String getUserKey(String userKey) {
        // A null userKey is appended as the text "null", so it still hashes rather than yielding
        // an empty result.
        return md5(new StringBuffer().append(UserKeyField.KEY).append(userKey).toString()).toLowerCase();

    }

    /**
     * MD5 摘要计算.
     *
     * @param src 原文，为空时返回空串.
     * @return MD5 摘要计算后的字符串.
     */
    public static String md5(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(src.getBytes());
            String result = "";
            for (byte b : digest) {
                int i = b & 0xff;
                String temp = Integer.toHexString(i);
                // Pads single-digit bytes, e.g. 0x0a becomes "0a", so non-empty input always gives
                // 32 hex characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
