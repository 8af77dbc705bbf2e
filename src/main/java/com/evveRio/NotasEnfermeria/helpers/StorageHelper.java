package com.evveRio.NotasEnfermeria.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the session data (token, user, ids of the current patient and
 * authorization) over one private SharedPreferences file. Every instance reads and writes the
 * same file, so a value set through one instance is seen by the others.
 */
public class StorageHelper {

    /**
     * Values live under this file name; changing it leaves the stored session unreadable.
     */
    private static final String PREFERENCES_NAME = "notas_enfermeria_storage";

    private final SharedPreferences sharedPreferences;

    public StorageHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never stored or was removed.
     */
    public String get(String key) {
        // getString throws ClassCastException if the key holds a non-string value; this class only
        // ever writes strings.
        return sharedPreferences.getString(key, null);
    }

    /**
     * A null value removes the key, so a later get returns null.
     */
    public void set(String key, String value) {
        // Each set is a separate edit, so two keys set one after the other are not saved
        // atomically.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply() updates the in-memory values at once, which is what the next get reads.
        editor.apply();
    }
}
