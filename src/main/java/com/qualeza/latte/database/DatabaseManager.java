/*
 * Lazily created singleton that opens fast_wzg.db once and hands out greenDAO DAOs for user
 * profiles and after-sale types. init must be called with a Context before any getter, since both
 * getters return null until then. The holder class defers construction until getInstance first
 * runs, and JVM class initialization makes that creation happen once.
 */
package com.qualeza.latte.database;

import android.content.Context;

import com.qualeza.latte.greendao.DaoMaster;
import com.qualeza.latte.greendao.DaoSession;
import com.qualeza.latte.greendao.ShopDateTypeDao;
import com.qualeza.latte.greendao.UserProfileDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {

    private DaoSession mDaoSession = null;
    private UserProfileDao mDao = null;
    private ShopDateTypeDao mDateDao = null;

    private DatabaseManager() {}

    /**
     * Returns this so it can be chained; each call opens a new session and replaces both DAOs.
     */
    public DatabaseManager init(Context context) {
        initDao(context);
        return this;
    }

    public static DatabaseManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    private void initDao(Context context) {
        // Set before getWritableDb, which can trigger onUpgrade and so the migration.
        MigrationHelper.DEBUG = false;
        MyOpenHelper helper = new MyOpenHelper(context, "fast_wzg.db");
        //获取可写数据库
        Database db = helper.getWritableDb();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
        mDao = mDaoSession.getUserProfileDao();
        mDateDao = mDaoSession.getShopDateTypeDao();
    }

    public final UserProfileDao getDao() {
        return mDao;
    }

    public final ShopDateTypeDao getShopDateTypeDao() {
        return mDateDao;
    }
}
