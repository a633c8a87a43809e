/*
 * Holds a category list response: an error string plus a list of top-level DataBean categories,
 * which can drive an expandable tree in the BaseRecyclerViewAdapterHelper node adapter. Each
 * DataBean carries its response children as ChildrenBean objects and, separately, the childNode
 * list that getChildNode returns. Nothing here copies one list into the other, so setChildNode
 * must be called before any second level appears. ChildrenBean nodes report no children, which
 * keeps the tree at two levels.
 */
package com.rennefen.gvet.data.bean.response;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ShopDetailCategoryListBean implements Serializable {

    private String error;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * DataBean is a top-level category and overrides BaseNode's getChildNode. It keeps the tree
     * nodes in childNode, apart from the children list read from the response.
     */
    public static class DataBean extends BaseExpandNode implements Serializable {

        private int sort;
        private int category_type;
        private String id;
        private String name;
        private String parent_id;
        /**
         * Starts false on each new object and changes only through setSelectFlag. Because it lives
         * on each bean, marking one category selected does not clear any other.
         */
        private boolean selectFlag = false;
        private List<ChildrenBean> children;


        //树状图的自定义属性
        private List<BaseNode> childNode;

        /**
         * Returns whatever setChildNode stored, which is null by default. A DataBean therefore has
         * no child nodes until that list is set.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public int getCategory_type() {
            return category_type;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public int getSort() {
            return sort;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        /**
         * Stores the list reference as given, so adding or removing nodes in that list later
         * changes what getChildNode returns.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * ChildrenBean is a second-level category. It extends BaseNode, so it can be placed in a
         * parent's childNode list.
         */
        public static class ChildrenBean extends BaseNode implements Serializable {

            private int sort;
            private int category_type;
            private String id;
            private String name;
            /**
             * parent_id is a String while sort and category_type are ints. Nothing here checks
             * that a child's parent_id matches the id of the DataBean holding it.
             */
            private String parent_id;
            /**
             * Kept apart from the parent's selectFlag, so setting it does not touch the DataBean
             * that holds this child.
             */
            private boolean selectFlag = false;

            public int getCategory_type() {
                return category_type;
            }

            /**
             * Always returns null, so this node has no children of its own and acts as a leaf. A
             * third category level would need a real list here instead.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public int getSort() {
                return sort;
            }

            public boolean isSelectFlag() {
                return selectFlag;
            }

            public void setCategory_type(int category_type) {
                this.category_type = category_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setSelectFlag(boolean selectFlag) {
                this.selectFlag = selectFlag;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
