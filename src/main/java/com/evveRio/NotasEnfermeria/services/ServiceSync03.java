package com.evveRio.NotasEnfermeria.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evveRio.NotasEnfermeria.dataServices.SrvSyncDatosNube;
import com.evveRio.NotasEnfermeria.dataServices.SrvSyncDatosNube02;

/**
 * Uploads every record still pending (transmitido = 0) to the server, then stops itself. Started
 * from the sync buttons of the login and main screens.
 */
public class ServiceSync03 extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The uploads block on the network, so they run on their own thread, one group after the
        // other.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each group has its own try, so a failure in the first upload still lets the
                // second run and the service still stops.
                try {
                    new SrvSyncDatosNube(ServiceSync03.this).executeSyncData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    new SrvSyncDatosNube02(ServiceSync03.this).executeSyncData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The service stops itself from the worker thread once both groups have returned
                // or failed.
                stopSelf();
            }
        }).start();
        // Rows left pending are sent on the next sync, so the service is not restarted if killed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
