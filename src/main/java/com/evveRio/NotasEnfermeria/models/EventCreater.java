/*
 * Holds four strings for a new event (date, type, pending and description), all set once by the
 * constructor and left publicly writable.
 */
package com.evveRio.NotasEnfermeria.models;

public class EventCreater {
    public String date;
    public String type;
    public String pending;
    public String description;

    public EventCreater(String date, String type, String pending, String description) {
        this.date = date;
        this.type = type;
        this.pending = pending;
        this.description = description;
    }
}
