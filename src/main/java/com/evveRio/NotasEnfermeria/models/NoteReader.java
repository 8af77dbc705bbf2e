/*
 * Note record with id, date and evolution text; toString returns the evolution text, so
 * toString-based lists show the note body.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

public class NoteReader {
    public int id;
    public String date;
    public String evolution;


    public NoteReader(int id, String date, String evolution) {
        this.id = id;
        this.date = date;
        this.evolution = evolution;
    }

    @NonNull
    @Override
    public String toString() {
        return this.evolution;
    }
}
