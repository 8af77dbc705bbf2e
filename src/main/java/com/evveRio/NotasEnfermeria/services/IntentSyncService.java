package com.evveRio.NotasEnfermeria.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evveRio.NotasEnfermeria.dataServices.SrvSynProcessData;

/**
 * Refreshes the reference data cached on the device (medications, CIE map, care activities) on
 * its worker thread. Started when the main screen is created.
 */
public class IntentSyncService extends IntentService {

    public IntentSyncService() {
        super("IntentSyncService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the IntentService worker thread. The service stops itself once this returns and
        // no intents are queued.
        new SrvSynProcessData(this).run();
    }
}
