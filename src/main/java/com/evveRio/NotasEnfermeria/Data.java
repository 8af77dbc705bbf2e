package com.evveRio.NotasEnfermeria;

import android.content.Context;

/**
 * Data object of a screen, created with the screen's context.
 */
public class Data {

    /**
     * The screen's context lives as long as this object does.
     */
    private final Context context;

    public Data(Context context) {
        this.context = context;
    }
}
