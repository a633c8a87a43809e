/*
 * Holds one node of a tag tree: tagList nests further DepartmentBean instances, so a tree of any
 * depth can be built. The select flag and the selected-label list sit beside the tag data. Getters
 * hand back the stored list and array references themselves, so changes made through them alter
 * this bean.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.util.List;

public class DepartmentBean {

    private Integer id;
    private String tagCode;
    private String tagName;
    private Integer tagObjectType;
    /**
     * tagSort and isDelete are typed Object, so any value type can be stored and callers must
     * check the runtime type before use.
     */
    private Object tagSort;
    private Object isDelete;
    private List<DepartmentBean> tagList;
    private boolean select;
    private String[] tags;
    /**
     * The m prefix is only on the field; the accessors are getSelectLabels and setSelectLabels.
     */
    private List<String> mSelectLabels;

    public Integer getId() {
        return id;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public List<String> getSelectLabels() {
        return mSelectLabels;
    }

    public String getTagCode() {
        return tagCode;
    }

    public List<DepartmentBean> getTagList() {
        return tagList;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagObjectType() {
        return tagObjectType;
    }

    public Object getTagSort() {
        return tagSort;
    }

    public String[] getTags() {
        return tags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectLabels(List<String> selectLabels) {
        mSelectLabels = selectLabels;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagList(List<DepartmentBean> tagList) {
        this.tagList = tagList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagObjectType(Integer tagObjectType) {
        this.tagObjectType = tagObjectType;
    }

    public void setTagSort(Object tagSort) {
        this.tagSort = tagSort;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
