/*
 * Holds one tips entry with its text fields, a read count and a list of tag pairs. Each tag is a
 * TagsBean holding two strings. The classes are serializable holders with no logic, and getTags
 * hands back the stored list itself.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 具体提问bean
 */
public class TipsDetailBean implements Serializable {

    /**
     * id : 1
     * title : 如何养狗？
     * icon :
     * content : 养狗需要注意什么？
     * createAt : 1640243741000
     * createBy : 创建人
     * reading : 9
     * tags : [{"tagName":"随机数字1","tagValues":"9"},{"tagName":"随机数字2","tagValues":"7"}]
     */

    private int id;
    private String title;
    private String icon;
    private String content;
    /**
     * Kept as a String although the sample value is a long run of digits, so code that shows or
     * sorts entries by it must parse it first; sorting the raw text orders by characters, not by
     * numeric value.
     */
    private String createAt;
    private String createBy;
    private int reading;
    /**
     * May be null or empty, and callers must check both before iterating or indexing.
     */
    private List<TagsBean> tags;

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getReading() {
        return reading;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReading(int reading) {
        this.reading = reading;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One entry of the tags array; despite its plural name, tagValues is a single string, even
     * when it holds a number such as "9".
     */
    public static class TagsBean implements Serializable {
        /**
         * tagName : 随机数字1
         * tagValues : 9
         */

        private String tagName;
        private String tagValues;

        public String getTagName() {
            return tagName;
        }

        public String getTagValues() {
            return tagValues;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagValues(String tagValues) {
            this.tagValues = tagValues;
        }
    }
}
