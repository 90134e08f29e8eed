/*
 * Holds one menu tile's values: id, display name, description and the fully qualified activity
 * class name that a click opens. The values are set only in the constructor; there are no setters.
 */
package com.oblara.sbti.xmark2.model;

public class MenuModel {
    private String id, name, description, className;

    public MenuModel(String id, String name, String description, String className) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.className = className;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getClassName() {
        return className;
    }
}
