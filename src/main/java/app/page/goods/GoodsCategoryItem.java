/*
 * Pairs a first-level category with whether its row is currently selected.
 */
package app.page.goods;

import com.rennefen.gvet.ui.page.goods.GoodsCategoryBean;

/**
 * Class description：药品一级标签
 */
public class GoodsCategoryItem {
    public GoodsCategoryBean goods;
    public boolean selected;
}
