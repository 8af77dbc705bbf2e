package com.evveRio.NotasEnfermeria.models;

import java.util.List;

/**
 * One group of the caregiver activities: name is the ref1 key of the group and options are the
 * descriptions of its activities, in the order they were loaded.
 */
public class Menu {
    public String name;
    /**
     * Kept by reference, not copied; later changes to the passed list show here.
     */
    public List<String> options;

    public Menu(String name, List<String> options) {
        this.name = name;
        this.options = options;
    }
}
