/*
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteOpenHelper of SQLCipher for Android
 * (net.zetetic:sqlcipher-android). The real library is not available on this host: its AAR ships
 * native code only usable on a device. This stand-in hands the work to an
 * android.database.sqlite.SQLiteOpenHelper, which calls back the subclass's onCreate/onUpgrade
 * with the wrapping SQLiteDatabase, so the data is really stored in the named file. It does NOT
 * encrypt: the password is ignored and the file is plain SQLite. It has only the constructor and
 * the methods the app's database helpers use.
 */
package net.zetetic.database.sqlcipher;

import android.content.Context;

import net.zetetic.database.DatabaseErrorHandler;

public abstract class SQLiteOpenHelper {

    private final PlainOpenHelper openHelper;

    /**
     * password, factory, errorHandler and databaseHook are ignored (the app passes null for the
     * last three). version and minimumSupportedVersion have the same meaning as in the platform
     * helper: a file older than minimumSupportedVersion is deleted and created again.
     */
    public SQLiteOpenHelper(Context context, String name, byte[] password,
                            SQLiteDatabase.CursorFactory factory, int version,
                            int minimumSupportedVersion, DatabaseErrorHandler errorHandler,
                            SQLiteDatabaseHook databaseHook, boolean enableWriteAheadLogging) {
        this.openHelper = new PlainOpenHelper(context, name, version, minimumSupportedVersion);
        this.openHelper.setWriteAheadLoggingEnabled(enableWriteAheadLogging);
    }

    public SQLiteDatabase getWritableDatabase() {
        // Makes a new wrapper on each call, unlike the library, which hands back its one cached
        // database.
        return new SQLiteDatabase(openHelper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return new SQLiteDatabase(openHelper.getReadableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * The platform helper that opens the plain file and forwards creation and upgrade to the
     * enclosing helper.
     */
    private class PlainOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

        PlainOpenHelper(Context context, String name, int version, int minimumSupportedVersion) {
            super(context, name, null, version, minimumSupportedVersion, null);
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
        }
    }
}
