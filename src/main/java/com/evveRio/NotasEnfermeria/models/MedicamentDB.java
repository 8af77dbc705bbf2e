/*
 * A stored medication entry with row id, date, medication id and name. toString returns only the
 * name, so views that render items through toString, such as ArrayAdapter, show just that.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

public class MedicamentDB {
    public int id;
    public String date;
    public int medicamentId;
    public String name;

    public MedicamentDB(int id, String date, int medicamentId, String name) {
        this.id = id;
        this.date = date;
        this.medicamentId = medicamentId;
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return this.name;
    }
}
