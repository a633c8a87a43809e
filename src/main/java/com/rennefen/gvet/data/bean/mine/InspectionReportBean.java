/*
 * The outer class has no fields of its own; only the nested Files bean carries data, with a getter
 * and setter for each of name, type and url.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * Inspection report attachments.
 */
public class InspectionReportBean {

    /** One uploaded file: name without extension, extension, and address. */
    public static class Files {

        private String name;
        private String type;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
