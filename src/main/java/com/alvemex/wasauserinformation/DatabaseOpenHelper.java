package com.alvemex.wasauserinformation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Makes the two cache tables of DatabaseConnector: menuTable holds the consumer reply, submenuTable
 * one bill each with its due date in "menu".
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE menuTable (_id integer primary key autoincrement, menu text);");
        db.execSQL("CREATE TABLE submenuTable (_id integer primary key autoincrement, submenu text, menu text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
