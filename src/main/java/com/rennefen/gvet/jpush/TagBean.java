/*
 * Serializable tag entry for a multi-type list. getItemType reports TEXT (1) or ADD (2) through
 * MultiItemEntity, and the list uses that to choose the row kind. isEdit marks the entry as being
 * edited. toString assembles id, text and isEdit through TextHelper.
 */
package com.rennefen.gvet.jpush;

import app.text.TextHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TagBean implements Serializable, MultiItemEntity {
    private String id;
    private String text;
    private boolean isEdit = false;
    /**
     * New instances default to a TEXT row; setItemType(ADD) must be called to get the add entry.
     */
    private int itemType = TEXT;
    public static final int TEXT = 1;
    public static final int ADD = 2;

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilderFrom("TagBean{id='");
        TextHelper.appendStringCharString(builder, id, '\'', ", text='");
        TextHelper.appendStringCharString(builder, text, '\'', ", isEdit=");
       builder.append(this.isEdit);
       builder.append('}');
       return builder.toString();
    }
}
