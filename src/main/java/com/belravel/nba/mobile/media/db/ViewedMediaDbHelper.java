package com.belravel.nba.mobile.media.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the media items the user has opened: table "entry", one row per media id with
 * its read flag. The media lists show read items as such.
 */
public class ViewedMediaDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "viewed_media.db";
    private static final int DATABASE_VERSION = 1;

    public ViewedMediaDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entry (_id INTEGER PRIMARY KEY AUTOINCREMENT, mediaid TEXT, isread INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS entry");
        onCreate(db);
    }

    /** Whether the media item with this id was opened. */
    public static boolean isRead(Context context, String mediaId) {
        if (mediaId == null) {
            return false;
        }
        ViewedMediaDbHelper helper = new ViewedMediaDbHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        try (android.database.Cursor cursor = db.rawQuery("SELECT isread FROM entry WHERE mediaid = ?", new String[]{mediaId})) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } finally {
            db.close();
        }
    }
}
