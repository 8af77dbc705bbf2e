/*
 * Stand-in for com.google.firebase.Timestamp (Firebase Android SDK). Firebase is a Google cloud
 * service and its library is not available on this host. Like the real class it is a point in
 * time as seconds and nanoseconds since the Unix epoch; only now() is used by the app.
 */
package com.google.firebase;

public final class Timestamp {

    private final long seconds;
    private final int nanoseconds;

    private Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    /**
     * The current time, with millisecond precision.
     */
    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }
}
