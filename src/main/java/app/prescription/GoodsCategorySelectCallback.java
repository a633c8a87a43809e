/*
 * Holds the ShopPopupTask it belongs to, so category selections can reach that task.
 */
package app.prescription;

import app.page.goods.GoodsCategoryPopup;

/**
 * Category choice callback of the goods library popup; the tag adapter reaches the screen through
 * this$0.host.this$0.
 */
public class GoodsCategorySelectCallback implements GoodsCategoryPopup.SelectCallback {
    /**
     * Set once in the constructor and never changed.
     */
    public final ShopPopupTask this$0;

    public GoodsCategorySelectCallback(ShopPopupTask task) {
        this.this$0 = task;
    }
}
