/*
 * Holds one entry as a title, a drawable resource id and a mark string, plus a red flag and a red
 * count. The class only stores and returns these values through plain getter and setter pairs,
 * with no checks.
 */
package com.rennefen.gvet.data.bean.mine;

import androidx.annotation.DrawableRes;

public class MineBean {
    /**
     * Leaves isRed false and redCount 0, the Java field defaults, until their setters are called.
     */
    public MineBean(String title, @DrawableRes int resId,String mark) {
        this.title = title;
        this.resId = resId;
        this.mark = mark;
    }

    public MineBean(String title, @DrawableRes int resId, String mark, boolean isRed) {
        this.title = title;
        this.resId = resId;
        this.isRed = isRed;
        this.mark = mark;
    }

    /**
     * The only constructor that sets redCount; the other two leave it at 0 until setRedCount runs.
     */
    public MineBean(String title, @DrawableRes int resId, String mark, boolean isRed,int redCount) {
        this.title = title;
        this.resId = resId;
        this.isRed = isRed;
        this.redCount = redCount;
        this.mark = mark;
    }

    private String title;
    /**
     * The annotation lets Android lint check the ints passed to the constructors that carry the
     * same annotation.
     */
    @DrawableRes
    private int resId;
    private boolean isRed;

    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    private int redCount;

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRed(boolean red) {
        isRed = red;
    }
}
