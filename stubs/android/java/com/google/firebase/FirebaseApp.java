/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase Android SDK). Firebase is a Google cloud
 * service and its library is not available on this host; together with the firestore stand-ins
 * this keeps the app's Firestore writes in memory. Only the members the app and the other
 * stand-ins use are here.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Creates the default app of the process on the first call; later calls return the same one.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // Always creates the app; the SDK returns null when the resources hold no Firebase
            // options.
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    /**
     * The default app; as in the real SDK it must have been initialized first.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }
}
