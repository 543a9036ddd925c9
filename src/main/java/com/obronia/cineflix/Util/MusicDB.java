/*
 * Stores songs in a local SQLite database with two tables of identical layout, one for play
 * history and one for the playback queue. Each table has its own add, update, delete, single-row
 * lookup, existence check, list-all, clear and count methods. Writes flatten a Song into fourteen
 * columns, and reads rebuild a Song from the same column positions. The id column has no key or
 * uniqueness constraint, so callers decide whether to insert or update. When an activity is
 * supplied, single-song deletes show a progress dialog around the delete.
 */
package com.obronia.cineflix.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Utils;

import java.util.ArrayList;
import java.util.List;

public class MusicDB extends SQLiteOpenHelper {
    /**
     * Raising this triggers onUpgrade, which drops and recreates both tables and discards stored
     * history and queue.
     */
    private static final int DB_VERSION = 4;
    private static final String DB_NAME = "music";

    private static final String TABLE_HISTORY = "history";
    private static final String TABLE_QUEUE = "queue";

    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_ALBUM_ART = "albumArt";
    private static final String KEY_STREAM_12KBPS = "stream12kbps";
    private static final String KEY_STREAM_48KBPS = "stream48kbps";
    private static final String KEY_STREAM_96KBPS = "stream96kbps";
    private static final String KEY_STREAM_160KBPS = "stream160kbps";
    private static final String KEY_STREAM_320KBPS = "stream320kbps";
    private static final String KEY_DATE_MODIFIED = "date";
    private static final String KEY_ARTISTS = "artists";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_ALBUM = "album";
    private static final String KEY_ALBUM_ID = "albumId";

    /**
     * Created only when an activity is passed to the constructor; each use is guarded by the same
     * null check.
     */
    private ProgressDialog pd;

    private Activity activity;

    public MusicDB(Context context, Activity activity) {
        super(context, DB_NAME, null, DB_VERSION);
        this.activity=activity;
        if (activity != null) {
            pd = new ProgressDialog(activity);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the indices the read methods use: 0 id, 1 title, 2 album art, 3
        // to 7 the stream URLs for 12, 48, 96, 160 and 320 kbps, 8 date, 9 artists, 10 duration
        // (the only integer column), 11 language, 12 album, 13 album id.
        String CREATE_HISTORY_TABLE = "CREATE TABLE " + TABLE_HISTORY + "(" +
                KEY_ID + " TEXT," + KEY_TITLE + " TEXT," + KEY_ALBUM_ART + " TEXT," +
                KEY_STREAM_12KBPS + " TEXT," + KEY_STREAM_48KBPS + " TEXT," + KEY_STREAM_96KBPS +
                " TEXT," + KEY_STREAM_160KBPS + " TEXT," + KEY_STREAM_320KBPS + " TEXT," + KEY_DATE_MODIFIED +
                " TEXT," + KEY_ARTISTS + " TEXT," + KEY_DURATION + " INTEGER," + KEY_LANGUAGE + " TEXT," +
                KEY_ALBUM + " TEXT," + KEY_ALBUM_ID + " TEXT)";
        db.execSQL(CREATE_HISTORY_TABLE);

        // Same columns as history, so the same index mapping applies to queue reads.
        String CREATE_QUEUE_TABLE = "CREATE TABLE " + TABLE_QUEUE + "(" +
                KEY_ID + " TEXT," + KEY_TITLE + " TEXT," + KEY_ALBUM_ART + " TEXT," +
                KEY_STREAM_12KBPS + " TEXT," + KEY_STREAM_48KBPS + " TEXT," + KEY_STREAM_96KBPS +
                " TEXT," + KEY_STREAM_160KBPS + " TEXT," + KEY_STREAM_320KBPS + " TEXT," + KEY_DATE_MODIFIED +
                " TEXT," + KEY_ARTISTS + " TEXT," + KEY_DURATION + " INTEGER," + KEY_LANGUAGE + " TEXT," +
                KEY_ALBUM + " TEXT," + KEY_ALBUM_ID + " TEXT)";
        db.execSQL(CREATE_QUEUE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Drops both tables whatever the old and new version numbers are, then rebuilds them empty
        // through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEUE);
        onCreate(db);
    }

    /**
     * Appends a history row stamped with the current time. With no unique constraint, adding the
     * same song twice leaves two rows with that id.
     */
    public void addRecord(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_ID, song.id);
        contentValues.put(KEY_TITLE, song.title);
        contentValues.put(KEY_ALBUM_ART, song.highQImage);
        // Each stream column takes the URL stored at that bitrate's key in song.streamList.
        contentValues.put(KEY_STREAM_12KBPS, song.streamList.get(Song.KEY_STREAM_12KBPS));
        contentValues.put(KEY_STREAM_48KBPS, song.streamList.get(Song.KEY_STREAM_48KBPS));
        contentValues.put(KEY_STREAM_96KBPS, song.streamList.get(Song.KEY_STREAM_96KBPS));
        contentValues.put(KEY_STREAM_160KBPS, song.streamList.get(Song.KEY_STREAM_160KBPS));
        contentValues.put(KEY_STREAM_320KBPS, song.streamList.get(Song.KEY_STREAM_320KBPS));
        contentValues.put(KEY_DATE_MODIFIED, Utils.getCurrentTimeStamp());
        contentValues.put(KEY_ARTISTS, song.primaryArtists);
        contentValues.put(KEY_DURATION, song.duration);
        contentValues.put(KEY_LANGUAGE, song.language);
        contentValues.put(KEY_ALBUM, song.album);
        contentValues.put(KEY_ALBUM_ID, song.albumId);

        db.insert(TABLE_HISTORY, null, contentValues);
    }

    /**
     * Overwrites every history row whose id matches and refreshes its timestamp. Returns the
     * number of rows changed, so 0 means the song was not in history.
     */
    public int updateRecord(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_ID, song.id);
        contentValues.put(KEY_TITLE, song.title);
        contentValues.put(KEY_ALBUM_ART, song.highQImage);
        contentValues.put(KEY_STREAM_12KBPS, song.streamList.get(Song.KEY_STREAM_12KBPS));
        contentValues.put(KEY_STREAM_48KBPS, song.streamList.get(Song.KEY_STREAM_48KBPS));
        contentValues.put(KEY_STREAM_96KBPS, song.streamList.get(Song.KEY_STREAM_96KBPS));
        contentValues.put(KEY_STREAM_160KBPS, song.streamList.get(Song.KEY_STREAM_160KBPS));
        contentValues.put(KEY_STREAM_320KBPS, song.streamList.get(Song.KEY_STREAM_320KBPS));
        contentValues.put(KEY_DATE_MODIFIED, Utils.getCurrentTimeStamp());
        contentValues.put(KEY_ARTISTS, song.primaryArtists);
        contentValues.put(KEY_DURATION, song.duration);
        contentValues.put(KEY_LANGUAGE, song.language);
        contentValues.put(KEY_ALBUM, song.album);
        contentValues.put(KEY_ALBUM_ID, song.albumId);

        return db.update(TABLE_HISTORY, contentValues, KEY_ID + " =?", new String[]{song.id});
    }

    /**
     * Walks the queue rows in the order the query returns them and returns the cursor position of
     * the first row with this id. A missing id also yields 0, the same as a song in the first
     * position. For example, with rows A, B, C, id B gives 1, while both A and D give 0.
     */
    public int getIndexOfSongFromQueue(String songId){
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_QUEUE;

        int queueIndex=0;

        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()){
            String id = cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID));
            if (id.equals(songId)){
                queueIndex = cursor.getPosition();
                break;
            }
        }

        cursor.close();
        return queueIndex;
    }

    /**
     * The dialog is shown and dismissed within this call on the caller's thread. The delete
     * removes every history row with the song's id.
     */
    public void deleteRecord(Song song) {
        if (activity != null) {
            pd.setMessage("Deleting...");
            pd.show();
        }

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_HISTORY, KEY_ID + " =?", new String[]{song.id});
        if (activity != null && pd.isShowing()) {
            pd.dismiss();
        }
    }


    /**
     * Rebuilds one Song from the first history row with this id. The cursor is read straight after
     * moveToFirst, so a row for the id must exist. The five stream columns become a list in
     * bitrate order 12, 48, 96, 160, 320.
     */
    public Song getHistoryItem(String id) {
        Song song = null;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_HISTORY, new String[]{KEY_ID, KEY_TITLE, KEY_ALBUM_ART,
                        KEY_STREAM_12KBPS, KEY_STREAM_48KBPS, KEY_STREAM_96KBPS,
                        KEY_STREAM_160KBPS, KEY_STREAM_320KBPS, KEY_DATE_MODIFIED,
                        KEY_ARTISTS, KEY_DURATION, KEY_LANGUAGE, KEY_ALBUM, KEY_ALBUM_ID},
                KEY_ID + "=?", new String[]{id}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        List<String> map = new ArrayList<>();

        map.add(cursor.getString(3));
        map.add(cursor.getString(4));
        map.add(cursor.getString(5));
        map.add(cursor.getString(6));
        map.add(cursor.getString(7));

        // Constructor arguments take columns 0, 1, 8, 2 and 12, then the stream list, column 10 as
        // a long, and columns 9, 11 and 13, followed by a constant 0.
        song = new Song(cursor.getString(0), cursor.getString(1), cursor.getString(8), cursor.getString(2),
                cursor.getString(12), map, cursor.getLong(10), cursor.getString(9), cursor.getString(11), cursor.getString(13)
                ,0);

        return song;

    }

    /**
     * True when at least one history row has this id; duplicate rows still count as one match.
     */
    public boolean ifRecordExists(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT " + KEY_ID + " FROM " + TABLE_HISTORY + " WHERE " + KEY_ID + "= ?";
        boolean exists = false;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            exists = true;
        }
        cursor.close();
        return exists;
    }

    /**
     * Returns every history row as a Song, in the order the query returns them, using the same
     * column mapping as getHistoryItem. An empty table gives an empty list because moveToFirst
     * returns false.
     */
    public ArrayList<Song> getAllHistory() {
        ArrayList<Song> historyList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_HISTORY;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                List<String> map = new ArrayList<>();
                map.add(cursor.getString(3));
                map.add(cursor.getString(4));
                map.add(cursor.getString(5));
                map.add(cursor.getString(6));
                map.add(cursor.getString(7));

                historyList.add(new Song(cursor.getString(0), cursor.getString(1), cursor.getString(8), cursor.getString(2),
                        cursor.getString(12), map, cursor.getLong(10), cursor.getString(9),
                        cursor.getString(11), cursor.getString(13),0));

            } while (cursor.moveToNext());
        }

        return historyList;
    }

    /**
     * Empties the history table but keeps the table itself.
     */
    public void deleteAllRecords() {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_HISTORY, null, null);
    }

    /**
     * Counts by running a full select and reading the cursor's row count, so each duplicate row of
     * one song counts separately.
     */
    public int getHistoryCount() {
        String countQuery = "SELECT * FROM " + TABLE_HISTORY;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    /**
     * Appends a queue row built exactly like addRecord's history row; queuing a song that is
     * already queued adds a second row.
     */
    public void addToQueue(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_ID, song.id);
        contentValues.put(KEY_TITLE, song.title);
        contentValues.put(KEY_ALBUM_ART, song.highQImage);
        contentValues.put(KEY_STREAM_12KBPS, song.streamList.get(Song.KEY_STREAM_12KBPS));
        contentValues.put(KEY_STREAM_48KBPS, song.streamList.get(Song.KEY_STREAM_48KBPS));
        contentValues.put(KEY_STREAM_96KBPS, song.streamList.get(Song.KEY_STREAM_96KBPS));
        contentValues.put(KEY_STREAM_160KBPS, song.streamList.get(Song.KEY_STREAM_160KBPS));
        contentValues.put(KEY_STREAM_320KBPS, song.streamList.get(Song.KEY_STREAM_320KBPS));
        contentValues.put(KEY_DATE_MODIFIED, Utils.getCurrentTimeStamp());
        contentValues.put(KEY_ARTISTS, song.primaryArtists);
        contentValues.put(KEY_DURATION, song.duration);
        contentValues.put(KEY_LANGUAGE, song.language);
        contentValues.put(KEY_ALBUM, song.album);
        contentValues.put(KEY_ALBUM_ID, song.albumId);

        db.insert(TABLE_QUEUE, null, contentValues);
    }

    /**
     * Rewrites all queue rows matching the song's id and returns how many changed, 0 when the song
     * is not queued.
     */
    public int updateInQueue(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(KEY_ID, song.id);
        contentValues.put(KEY_TITLE, song.title);
        contentValues.put(KEY_ALBUM_ART, song.highQImage);
        contentValues.put(KEY_STREAM_12KBPS, song.streamList.get(Song.KEY_STREAM_12KBPS));
        contentValues.put(KEY_STREAM_48KBPS, song.streamList.get(Song.KEY_STREAM_48KBPS));
        contentValues.put(KEY_STREAM_96KBPS, song.streamList.get(Song.KEY_STREAM_96KBPS));
        contentValues.put(KEY_STREAM_160KBPS, song.streamList.get(Song.KEY_STREAM_160KBPS));
        contentValues.put(KEY_STREAM_320KBPS, song.streamList.get(Song.KEY_STREAM_320KBPS));
        contentValues.put(KEY_DATE_MODIFIED, Utils.getCurrentTimeStamp());
        contentValues.put(KEY_ARTISTS, song.primaryArtists);
        contentValues.put(KEY_DURATION, song.duration);
        contentValues.put(KEY_LANGUAGE, song.language);
        contentValues.put(KEY_ALBUM, song.album);
        contentValues.put(KEY_ALBUM_ID, song.albumId);

        return db.update(TABLE_QUEUE, contentValues, KEY_ID + " =?", new String[]{song.id});
    }

    /**
     * Removes every queue row with the song's id; the progress dialog wraps the delete only when
     * an activity was given.
     */
    public void deleteFromQueue(Song song) {
        if (activity != null) {
            pd.setMessage("Deleting...");
            pd.show();
        }

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_QUEUE, KEY_ID + " =?", new String[]{song.id});
        if (activity != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Queue counterpart of getHistoryItem: a row for the id must exist, and the column mapping is
     * the same.
     */
    public Song getFromQueue(String id) {
        Song song = null;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_QUEUE, new String[]{KEY_ID, KEY_TITLE, KEY_ALBUM_ART,
                        KEY_STREAM_12KBPS, KEY_STREAM_48KBPS, KEY_STREAM_96KBPS,
                        KEY_STREAM_160KBPS, KEY_STREAM_320KBPS, KEY_DATE_MODIFIED,
                        KEY_ARTISTS, KEY_DURATION, KEY_LANGUAGE, KEY_ALBUM, KEY_ALBUM_ID},
                KEY_ID + "=?", new String[]{id}, null, null, null, null);

        if (cursor != null)
            cursor.moveToFirst();

        List<String> map = new ArrayList<>();

        map.add(cursor.getString(3));
        map.add(cursor.getString(4));
        map.add(cursor.getString(5));
        map.add(cursor.getString(6));
        map.add(cursor.getString(7));

        song = new Song(cursor.getString(0), cursor.getString(1), cursor.getString(8), cursor.getString(2),
                cursor.getString(12), map, cursor.getLong(10), cursor.getString(9), cursor.getString(11), cursor.getString(13)
        ,0);

        return song;

    }

    /**
     * True when at least one queue row has this id.
     */
    public boolean ifExistsInQueue(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT " + KEY_ID + " FROM " + TABLE_QUEUE + " WHERE " + KEY_ID + "= ?";
        boolean exists = false;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            exists = true;
        }
        cursor.close();
        return exists;
    }

    /**
     * Builds the whole queue as Songs, one per row including duplicates, in the order the query
     * returns them. An empty queue gives an empty list.
     */
    public ArrayList<Song> getQueuedPlaylist() {
        ArrayList<Song> playList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_QUEUE;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                List<String> map = new ArrayList<>();
                map.add(cursor.getString(3));
                map.add(cursor.getString(4));
                map.add(cursor.getString(5));
                map.add(cursor.getString(6));
                map.add(cursor.getString(7));

                playList.add(new Song(cursor.getString(0), cursor.getString(1), cursor.getString(8), cursor.getString(2),
                        cursor.getString(12), map, cursor.getLong(10), cursor.getString(9),
                        cursor.getString(11), cursor.getString(13),0));

            } while (cursor.moveToNext());
        }

        return playList;
    }

    /**
     * Removes all queued rows and leaves the table in place.
     */
    public void clearQueue() {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_QUEUE, null, null);
    }

    /**
     * Number of queue rows, duplicates included. Positions from getIndexOfSongFromQueue run from 0
     * to this count minus one.
     */
    public int getCountOfQueue() {
        String countQuery = "SELECT * FROM " + TABLE_QUEUE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
