/*
 * Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabaseHook of SQLCipher for Android
 * (net.zetetic:sqlcipher-android). The real library is not available on this host: its AAR ships
 * native code only usable on a device. The real hook runs around the keying of an encrypted
 * connection; this stand-in does not encrypt, and the app always passes null, so it declares no
 * methods.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
