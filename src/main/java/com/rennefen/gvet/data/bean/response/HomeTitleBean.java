/*
 * Read-only holder of a home tab's display name and selected flag: it has getters and no setters.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * A tab title of the home page and whether it is the selected one.
 */
public class HomeTitleBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
