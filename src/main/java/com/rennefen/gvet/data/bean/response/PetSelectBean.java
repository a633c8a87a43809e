/*
 * A serializable holder for one entry of a dictionary-style list. It carries its own id, a parent
 * id, display names, a first letter and a status code. The accessors only store and return values;
 * any grouping by firstLetter or nesting by parent is done by the caller.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class PetSelectBean implements Serializable {

    private String createTime;
    private String firstLetter;
    private int id;
    /**
     * petDictId is an int but petDictParentId is a String, so matching a child to its parent needs
     * conversion: for id 12, `String.valueOf(12).equals("12")` is true, while comparing the int
     * directly with the String never matches.
     */
    private int petDictId;
    private String petDictName;
    private String petDictParentId;
    private String petDictShortName;
    /**
     * An int status code that defaults to 0 when absent. No code here gives the values a meaning
     * or filters on them.
     */
    private int petDictStatus;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPetDictId() {
        return petDictId;
    }

    public void setPetDictId(int petDictId) {
        this.petDictId = petDictId;
    }

    public String getPetDictName() {
        return petDictName;
    }

    public void setPetDictName(String petDictName) {
        this.petDictName = petDictName;
    }

    public String getPetDictParentId() {
        return petDictParentId;
    }

    public void setPetDictParentId(String petDictParentId) {
        this.petDictParentId = petDictParentId;
    }

    public String getPetDictShortName() {
        return petDictShortName;
    }

    public void setPetDictShortName(String petDictShortName) {
        this.petDictShortName = petDictShortName;
    }

    public int getPetDictStatus() {
        return petDictStatus;
    }

    public void setPetDictStatus(int petDictStatus) {
        this.petDictStatus = petDictStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
