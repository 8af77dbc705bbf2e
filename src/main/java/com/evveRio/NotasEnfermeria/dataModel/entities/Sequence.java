/*
 * Pairs a table name with an optional id and date string; the one-argument constructor sets only
 * table, leaving id and date null.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

public class Sequence {

    private Long id;
    private String table;
    private String date;

    public Sequence(Long id, String table, String date) {
        this.id = id;
        this.table = table;
        this.date = date;
    }

    public Sequence(String table) {
        this.table = table;
    }

    public String getTable() {
        return table;
    }

    public String getDate() {
        return date;
    }
}
