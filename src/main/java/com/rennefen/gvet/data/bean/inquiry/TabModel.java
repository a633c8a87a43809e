/*
 * Holds the state of one tab: title, code, a number, position, a selection flag and a height
 * value. The int fields default to 0 and the selected flag to false, so a new instance reads as
 * unselected at position 0.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class TabModel {

    private String title;
    private boolean selected;
    private int num;
    private int position;
    private String code;
    /**
     * The height is stored as given. Its unit and how it is measured are not defined here.
     */
    private int heightTop;


    public String getCode() {
        return code;
    }

    public int getHeightTop() {
        return heightTop;
    }

    public int getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeightTop(int heightTop) {
        this.heightTop = heightTop;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
