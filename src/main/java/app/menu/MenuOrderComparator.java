/*
 * Sorts popup menu items in ascending order of their order value, so lower numbers come first. The
 * constructor does not keep the helper it is given.
 */
package app.menu;

import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.rennefen.gvet.hx.common.menu.PopupWindowHelper;

import java.util.Comparator;

public class MenuOrderComparator implements Comparator {

    public MenuOrderComparator(PopupWindowHelper helper) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        int order1 = ((MenuItemBean) o1).getOrder();
        int order2 = ((MenuItemBean) o2).getOrder();
        // Example: order1 = 3 and order2 = 1 returns 1, which places the item with order 1 first.
        if (order2 < order1) {
            return 1;
        }
        return order1 == order2 ? 0 : -1;
    }
}
