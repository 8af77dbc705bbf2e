/*
 * Stand-in for net.zetetic.database.DatabaseErrorHandler of SQLCipher for Android
 * (net.zetetic:sqlcipher-android). The real library is not available on this host: its AAR ships
 * native code only usable on a device. The app only names this type in the 9-argument
 * SQLiteOpenHelper constructor and always passes null, so it declares no methods.
 */
package net.zetetic.database;

public interface DatabaseErrorHandler {
}
