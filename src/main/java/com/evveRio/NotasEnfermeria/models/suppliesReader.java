/*
 * Supply entry with row id, date, input id and name; toString returns the name alone, so
 * toString-based lists show only that.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

public class suppliesReader {
    public int id;
    public String date;
    public int inputId;
    public String name;


    public suppliesReader(int id, String date, int inputId, String name) {
        this.id = id;
        this.date = date;
        this.inputId = inputId;
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return this.name;
    }
}
