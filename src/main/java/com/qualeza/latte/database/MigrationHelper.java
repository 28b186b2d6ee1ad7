/*
 * Rebuilds greenDAO tables for a new schema while keeping their rows. The existing table of each
 * listed DAO is copied to a _TEMP table, and then the listener drops and recreates every table.
 * Each copy is then poured back into its new table through the columns both versions share, and
 * the copy is dropped. The copies must be taken before onDropAllTables runs, because that call
 * removes the old tables.
 */
package com.qualeza.latte.database;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps the rows of the given DAOs' tables over a schema upgrade: copies them aside, lets the
 * listener drop and create all tables, then copies back the columns both versions have.
 */
public final class MigrationHelper {

    /**
     * When set, each restored table is logged with the list of columns it received.
     */
    public static boolean DEBUG = false;

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        // Duplicates are removed in order: a DAO given twice would list its table twice, and the
        // second restore would read a _TEMP table that is already dropped.
        for (Class<? extends AbstractDao<?, ?>> daoClass : new LinkedHashSet<>(Arrays.asList(daoClasses))) {
            String table = new DaoConfig(db, daoClass).tablename;
            // No columns means the table does not exist yet, so there is nothing to keep and the
            // listener creates it empty.
            if (!columns(db, table).isEmpty()) {
                // Clears a _TEMP table left by an earlier run, since CREATE TABLE AS fails if one
                // exists.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                // CREATE TABLE AS SELECT copies the rows and column names, but not keys or
                // constraints, which only the new tables need.
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        // Drop uses ifExists so that tables missing from the old schema do not fail; create then
        // runs without ifNotExists because every table was just dropped.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            Map<String, Boolean> old = columns(db, table + "_TEMP");
            List<String> into = new ArrayList<>();
            List<String> from = new ArrayList<>();
            // Example: old columns ID, NAME and new columns ID, NAME, AGE NOT NULL, NOTE give
            // INSERT (ID, NAME, AGE) SELECT ID, NAME, 0. NOTE is left to its default, and old
            // columns missing from the new table are lost.
            for (Map.Entry<String, Boolean> column : columns(db, table).entrySet()) {
                // a new NOT NULL column gets 0 in the kept rows
                if (old.containsKey(column.getKey()) || column.getValue()) {
                    into.add("\"" + column.getKey() + "\"");
                    from.add(old.containsKey(column.getKey()) ? "\"" + column.getKey() + "\"" : "0");
                }
            }
            db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                    + TextUtils.join(",", from) + " FROM \"" + table + "_TEMP\"");
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
            if (DEBUG) {
                Log.d("MigrationHelper", "migrated " + table + " " + into);
            }
        }
    }

    /** Column name to whether it is NOT NULL; empty when the table does not exist. */
    private static Map<String, Boolean> columns(Database db, String table) {
        Map<String, Boolean> columns = new LinkedHashMap<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getInt(cursor.getColumnIndex("notnull")) == 1);
            }
        } finally {
            // Closed in finally so a failed read does not leak the cursor.
            cursor.close();
        }
        return columns;
    }
}
