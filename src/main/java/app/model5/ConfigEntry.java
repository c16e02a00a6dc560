/*
 * Holds a name, a description and an EntryStatus. Values come only from the three-argument
 * constructor, since no setters exist; the empty constructor leaves all three null.
 */
package app.model5;

import app.security.EntryStatus;

public class ConfigEntry {
    private String name;
    private String description;
    private EntryStatus status;

    public ConfigEntry() {
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public EntryStatus getStatus() {
        return this.status;
    }

    public ConfigEntry(String n, String d, EntryStatus s) {
        this.name = n;
        this.description = d;
        this.status = s;
    }
}
