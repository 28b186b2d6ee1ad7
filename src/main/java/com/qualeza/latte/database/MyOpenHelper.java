/*
 * Open helper for the app database that, on a schema version change, first runs the inherited
 * upgrade and then calls MigrationHelper.migrate. It supplies callbacks that create and drop every
 * greenDAO table through DaoMaster, together with the DAO classes to migrate.
 */
package com.qualeza.latte.database;

import android.content.Context;

import com.qualeza.latte.greendao.DaoMaster;
import com.qualeza.latte.greendao.UserProfileDao;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // The anonymous listener only forwards to DaoMaster, passing the ifNotExists and ifExists
        // flags through unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, UserProfileDao.class, UserProfileDao.class);
    }
}
