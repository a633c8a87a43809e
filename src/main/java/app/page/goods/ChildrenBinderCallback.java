/*
 * Carries the owning popup so a chosen second-level tag can dismiss it and reach its select
 * callback.
 */
package app.page.goods;

import com.rennefen.gvet.ui.page.goods.GoodsCategoryChildrenViewBinder;

public class ChildrenBinderCallback implements GoodsCategoryChildrenViewBinder.ChildrenClickListener {
    public final GoodsCategoryPopup popup;

    public ChildrenBinderCallback(GoodsCategoryPopup popup) {
        this.popup = popup;
    }
}
