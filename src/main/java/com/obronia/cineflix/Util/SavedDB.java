/*
 * Stores saved content in the SQLite table favChannels, one row per item with its id and a
 * timestamp from Utils.getCurrentTimeStamp. Every method opens the database through
 * getWritableDatabase or getReadableDatabase when it is called. The constructor creates a
 * ProgressDialog only when an activity is supplied, and deleteRecord shows that dialog only in
 * that case.
 */
package com.obronia.cineflix.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obronia.cineflix.Model.SavedContent;
import com.obronia.cineflix.Player.Utils;

import java.util.ArrayList;

public class SavedDB extends SQLiteOpenHelper {

    /**
     * Raising this value makes onUpgrade run, which drops favChannels and recreates it empty, so
     * any saved rows are lost.
     */
    private static final int DB_VERSION = 4; //Database version
    private static final String DB_NAME = "favorites"; // Database Name
    private static final String TABLE_FAV_CHANNELS = "favChannels";  //Tables name
    private static final String TABLE_MY_LIST = "myList";  //Tables name
    // Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_DATE_MODIFIED = "date";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_CONTENT_TYPE = "type";

   /**
    * May be null; pd is then never created, and deleteRecord checks activity before it touches pd.
    */
   private Activity activity;
   private ProgressDialog pd;

    public SavedDB(Context context, Activity activity) {
        super(context, DB_NAME, null, DB_VERSION);
        this.activity=activity;
        if(activity!=null){
            pd = new ProgressDialog(activity);
        }
    }

    /**
     * Creates only favChannels with two TEXT columns. No key or constraint is declared, so the
     * table itself accepts several rows with the same id.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //creating table with fields
        String CREATE_PLAYLIST_TABLE = "CREATE TABLE " +TABLE_FAV_CHANNELS + "("
                + KEY_ID + " TEXT," +
                KEY_DATE_MODIFIED+" TEXT"+")";

        db.execSQL(CREATE_PLAYLIST_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV_CHANNELS);

        // Create tables again
        onCreate(db);
    }

    /**
     * Inserts a new row without checking for an existing one, so callers use ifRecordExists to
     * avoid a second row for the same id.
     */
    public  void addRecord(SavedContent item){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, item.id);
        values.put(KEY_DATE_MODIFIED,Utils.getCurrentTimeStamp());
        db.insert(TABLE_FAV_CHANNELS, null, values);
    }

    /**
     * Matches rows on item.id, sets their date to the current timestamp and rewrites id with the
     * same value. Returns the number of rows changed, which is 0 when the id is absent.
     */
    public int updateRecord(SavedContent item){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, item.id);
        values.put(KEY_DATE_MODIFIED,Utils.getCurrentTimeStamp());
        return db.update(TABLE_FAV_CHANNELS,values,KEY_ID+" =?",
                new String[]{item.id});
    }

    /**
     * Scans rows in cursor order and returns the zero-based position of the first matching id. For
     * example, ids a, b, c with p "c" give 2, while a missing p also returns 0.
     */
    public int getIndexOfSongFromQueue(String p) {
        int index = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FAV_CHANNELS, null);

        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow(SavedDB.KEY_ID));

            if (id.equals(p)) {
                index = cursor.getPosition();
                break;
            }


        }
        cursor.close();


        return index;
    }

    /**
     * The dialog is shown and dismissed on the calling thread around the delete. The delete
     * removes every row whose id equals item.id.
     */
    public void deleteRecord(SavedContent item){
        if(activity!=null) {
            pd.setMessage("Deleting...");
            pd.show();
        }
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAV_CHANNELS, KEY_ID + " =?", new String[]{item.id});
        if(activity!=null) {
            if(pd.isShowing()){
                pd.dismiss();
            }

        }
    }

    /**
     * Returns true when at least one row matches. String.valueOf turns a null id into the text
     * "null".
     */
    public boolean ifRecordExists(String id){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT "+KEY_ID+" FROM " + TABLE_FAV_CHANNELS + " WHERE "+KEY_ID+"= ?",
                new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;


        } else {
            cursor.close();
            return false;
        }

    }
    /**
     * Reads columns by position 0 and 1, which relies on the id, date order set in onCreate. An
     * empty table yields an empty list.
     */
    public ArrayList<SavedContent> getAllSavedContent(){
        ArrayList<SavedContent> content = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_FAV_CHANNELS,null);
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(0);
                String date = cursor.getString(1);

                SavedContent song = new SavedContent(id,date);

                content.add(song);
            } while (cursor.moveToNext());
        }

        return content;
    }

    /**
     * Removes every row but keeps the table.
     */
    public void deleteAllRecords(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAV_CHANNELS, null, null);


    }
}
