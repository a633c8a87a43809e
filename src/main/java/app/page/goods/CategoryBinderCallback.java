/*
 * Carries the owning popup so category clicks, casting the binder's listener to this type, can
 * reach its adapters.
 */
package app.page.goods;

import com.rennefen.gvet.ui.page.goods.GoodsCategoryViewBinder;

public class CategoryBinderCallback implements GoodsCategoryViewBinder.CategoryClickListener {
    public final GoodsCategoryPopup popup;

    public CategoryBinderCallback(GoodsCategoryPopup popup) {
        this.popup = popup;
    }
}
