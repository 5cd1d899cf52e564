/*
 * Holds a section's id and title, both set by the constructor.
 */
package com.cydanix.library.model;

/**
 * Object representing Wikia section
 *
 */
public class Section {
    public String id;
    public String title;

    public Section(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
