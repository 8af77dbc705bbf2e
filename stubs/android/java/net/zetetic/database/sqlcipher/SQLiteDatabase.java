/*
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase of SQLCipher for Android
 * (net.zetetic:sqlcipher-android). The real library is not available on this host: its AAR ships
 * native code only usable on a device. This class wraps an android.database.sqlite.SQLiteDatabase
 * and passes each call on to it, so the data is really stored, but NOT encrypted. It has only the
 * methods the app's database helpers call.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    /**
     * Returns the new row id, or -1 when the insert failed (as the real method does).
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    /**
     * Releases this reference; the open helper reopens the database on its next
     * getWritableDatabase/getReadableDatabase.
     */
    public void close() {
        database.close();
    }

    /**
     * Only named as a constructor parameter type by the app, always as null; this stand-in has no
     * custom cursors, so it declares no methods.
     */
    public interface CursorFactory {
    }
}
