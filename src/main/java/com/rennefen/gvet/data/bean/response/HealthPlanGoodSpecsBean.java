/*
 * Holds two lists of PetBean groups, maoBean and quanBean, each PetBean carrying a name, a
 * description and a list of ChildrenBean entries with a name, an int skuid and a type string. Data
 * nests three levels, from this bean to a PetBean list to a ChildrenBean list, and every list is
 * stored and returned by reference, so changes made through a returned list show up in this
 * object.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class HealthPlanGoodSpecsBean implements Serializable {


    private List<PetBean> maoBean;
    private List<PetBean> quanBean;

    public List<PetBean> getMaoBean() {
        return maoBean;
    }

    public List<PetBean> getQuanBean() {
        return quanBean;
    }

    public void setMaoBean(List<PetBean> maoBean) {
        this.maoBean = maoBean;
    }

    public void setQuanBean(List<PetBean> quanBean) {
        this.quanBean = quanBean;
    }

    public static class PetBean implements Serializable{
        /**
         * Null until setChildren is called, so iterate only after a null check.
         */
        private List<ChildrenBean> children;
        private String desc;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ChildrenBean implements Serializable {
        private String name;
        /**
         * Primitive int, so an entry with no skuid set reads 0.
         */
        private int skuid;
        private String type;

        public String getName() {
            return name;
        }

        public int getSkuid() {
            return skuid;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSkuid(int skuid) {
            this.skuid = skuid;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
