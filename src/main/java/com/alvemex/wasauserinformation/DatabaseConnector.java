/*
 * Wraps a SQLite database named jsonContents, opened through DatabaseOpenHelper at version 1, with
 * two tables addressed by the columns _id, menu and submenu. The write methods open the database,
 * run one statement and close it again. The query methods open it and return a cursor without
 * closing it, because the cursor reads from the open database; the caller closes that cursor.
 */
package com.alvemex.wasauserinformation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

class DatabaseConnector {
    private String DB_NAME = "jsonContents";
    private String FIRST_TABLE_NAME = "menuTable";
    private String SECOND_TABLE_NAME = "submenuTable";


    private SQLiteDatabase database;
    private DatabaseOpenHelper dbOpenHelper;

    public DatabaseConnector(Context context) {
        dbOpenHelper = new DatabaseOpenHelper(context, DB_NAME,
                null, 1);

    }

    public void open() throws SQLException {

        database = dbOpenHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null)
            database.close();
    }

    /**
     * Bill_Fragment stores a bill's JSON in submenu and its year-month-day date in menu, the
     * column that getSubMenus sorts by.
     */
    public void insertSubMenu(String jsonData, String menu) {
        ContentValues newCon = new ContentValues();
        newCon.put("submenu", jsonData);
        newCon.put("menu", menu);

        open();
        database.insert(SECOND_TABLE_NAME, null, newCon);
        close();
    }

    public void insertMenu(String jsonData) {
        ContentValues newCon = new ContentValues();
        newCon.put("menu", jsonData);

        open();
        database.insert(FIRST_TABLE_NAME, null, newCon);
        close();
    }


    public void updateSubMenu(long id, String jsonData)
    {
        ContentValues editCon = new ContentValues();
        editCon.put("submenu", jsonData);

        open();
        // The id is a long, so the built where clause holds a plain number after _id=.
        database.update(SECOND_TABLE_NAME, editCon, "_id=" + id, null);
        close();
    }
    public void updateMenu(long id, String jsonData)
    {
        ContentValues editCon = new ContentValues();
        editCon.put("menu", jsonData);

        open();
        database.update(FIRST_TABLE_NAME, editCon, "_id=" + id, null);
        close();
    }


    public Cursor getMenus() {
        open();
        return database.query(FIRST_TABLE_NAME, new String[] { "_id", "menu" },
                null, null, null, null, "menu");
    }

    /**
     * Returns every row of submenuTable with its _id and submenu, sorted in ascending order by the
     * menu text. The selection is null, so no row is filtered out.
     */
    public Cursor getSubMenus(String menu) {
        open();
        return database.query(SECOND_TABLE_NAME, new String[]{"_id", "submenu"},
               null , null, null, null, "menu");
    }

    public void deleteMenus() {
        open();
        database.delete(FIRST_TABLE_NAME, null, null);
        close();
    }
    public void deleteSubMenus() {
        open();
        database.delete(SECOND_TABLE_NAME, null, null);
        close();
    }


}
