/*
 * Holds an event record as read back: a numeric id plus event, findings, description, type and
 * ref1 strings, all set by the constructor and publicly writable.
 */
package com.evveRio.NotasEnfermeria.models;

public class EventReader {
    public int id;
    public String event;
    public String findings;
    public String description;
    public String type;
    public String ref1;


    public EventReader(int id, String event, String findings, String description, String type, String ref1) {
        this.id = id;
        this.event = event;
        this.findings = findings;
        this.description = description;
        this.type = type;
        this.ref1 = ref1;
    }

}
