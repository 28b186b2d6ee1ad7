/*
 * Static helpers read the signed-in user and the dealer after-sale types from the local database
 * through the DatabaseManager singleton. Each user getter loads every UserProfile row and uses
 * only the first. It falls back to a default (0, a new empty profile, type 1, an empty string)
 * when the table is empty or any exception is thrown, so callers never see the exception.
 * DatabaseManager.init must run first; until then getDao returns null, and the resulting exception
 * is swallowed into the default.
 */
package com.qualeza.latte.database;

import android.text.TextUtils;

import com.qualeza.latte.greendao.ShopDateTypeDao;

import java.util.ArrayList;
import java.util.List;

public class DataBaseUtil {

    public static long getUserId() {
        long id = 0;
        try {
            List<UserProfile> users = DatabaseManager.getInstance().getDao().loadAll();
            if (users.size() > 0) {
                id = users.get(0).getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * With no stored row, a fresh unsaved UserProfile is returned, so the result is never null,
     * though getters such as getName may still return null.
     */
    public static UserProfile getUserInfo() {
        UserProfile user = new UserProfile();
        try {
            List<UserProfile> users = DatabaseManager.getInstance().getDao().loadAll();
            if (users.size() > 0) {
                user = users.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    public static int getMemberType() {
        int type = 1;
        try {
            List<UserProfile> users = DatabaseManager.getInstance().getDao().loadAll();
            if (users.size() > 0) {
                type = users.get(0).getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getToken() {
        String token = "";
        try {
            List<UserProfile> users = DatabaseManager.getInstance().getDao().loadAll();
            if (users.size() > 0) {
                token = users.get(0).getAccessToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * True only when the first profile has a non-empty token. An empty table, a null token or a
     * failed query all read as signed out.
     */
    public static boolean isSignIn() {
        String token = "";
        try {
            List<UserProfile> users = DatabaseManager.getInstance().getDao().loadAll();
            if (users.size() > 0) {
                token = users.get(0).getAccessToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取经销商售后的类型
     */
    public static List<ShopDateType> getShopDateType() {
        List<ShopDateType> list = new ArrayList<>();
        try {
            // Copying into a new list means an empty or failed load yields an empty list rather
            // than null.
            list.addAll(DatabaseManager.getInstance().getShopDateTypeDao().loadAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 更新经销商售后类别
     */
    public static boolean updateShopDateType(List<ShopDateType> list) {
        boolean isSuccess = true;
        try {
            ShopDateTypeDao shopDateTypeDao = DatabaseManager.getInstance().getShopDateTypeDao();
            // Deleting before inserting makes the given list replace the whole table. The delete
            // is a separate call outside the insert's transaction, so if the insert then throws,
            // the delete stays in effect and false is returned.
            shopDateTypeDao.deleteAll();
            shopDateTypeDao.insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Adds or overwrites one row by its key without clearing the others.
     */
    public static boolean updateShopDateType(ShopDateType bean) {
        boolean isSuccess = true;
        try {
            ShopDateTypeDao shopDateTypeDao = DatabaseManager.getInstance().getShopDateTypeDao();
            shopDateTypeDao.insertOrReplaceInTx(bean);
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

}
