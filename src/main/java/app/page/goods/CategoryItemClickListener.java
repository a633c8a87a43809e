/*
 * Handles a tap on a first-level category row. It marks that row as the only selected one in the
 * popup's category list and rebuilds the second-level list from the row's children. It reaches the
 * popup through the binder's listener, which must be a CategoryBinderCallback. Both lists are
 * redrawn once their data is replaced.
 */
package app.page.goods;

import android.view.View;

import com.rennefen.gvet.ui.page.goods.GoodsCategoryBean;
import com.rennefen.gvet.ui.page.goods.GoodsCategoryViewBinder;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemClickListener implements View.OnClickListener {
    public final GoodsCategoryViewBinder binder;
    public final GoodsCategoryItem item;

    public CategoryItemClickListener(GoodsCategoryViewBinder binder, GoodsCategoryItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a listener or when the tapped row is already selected, so
        // tapping it again keeps the current children and their selection.
        if (binder.categoryListener != null && !item.selected) {
            CategoryBinderCallback listener = (CategoryBinderCallback) binder.categoryListener;
            // 改变选择
             List<Object> items = listener.popup.categoryAdapter.getItems();
             List<Object> childrenList = new ArrayList<>();
             for (int i = 0; i < items.size(); i++) {
                 GoodsCategoryItem grab = (GoodsCategoryItem) items.get(i);
                 // Rows match by goods id. For example, with rows 1 (selected) and 2, tapping row
                 // 2 sets row 1 false and row 2 true, and adds one group built from row 2's
                 // children.
                 if (item.goods.getGoods_id() == grab.goods.getGoods_id()) {
                     grab.selected = true;
                     // Each child starts unselected, so switching category clears earlier
                     // second-level choices.
                     ArrayList<GoodsChildTag> children = new ArrayList<>();
                     for (GoodsCategoryBean.ChildrenBean childrenBean : item.goods.getChildren()) {
                         GoodsChildTag dto = new GoodsChildTag();
                         dto.id = childrenBean.getGoods_id();
                         dto.selected = false;
                         dto.name = childrenBean.getName();
                         children.add(dto);
                     }
                     ChildrenGroup childrenGroup = new ChildrenGroup();
                     childrenGroup.children = children;
                     childrenList.add(childrenGroup);
                 } else {
                     grab.selected = false;
                 }
                 items.set(i, grab);
             }
             listener.popup.categoryAdapter.setItems(items);
             listener.popup.childrenAdapter.setItems(childrenList);
             listener.popup.childrenAdapter.notifyDataSetChanged();
            listener.popup.categoryAdapter.notifyDataSetChanged();
        }
    }
}
