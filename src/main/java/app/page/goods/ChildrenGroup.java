/*
 * Wraps one category's second-level tags as a single row of the children list.
 */
package app.page.goods;

import java.util.List;

/**
 * Class description：子标签目录
 */
public class ChildrenGroup {
    public List<GoodsChildTag> children;
}
