/*
 * Runnable that builds the goods category popup for the shop repository screen, stores it on the
 * activity and shows it as a drop-down anchored below the title layout.
 */
package app.prescription;

import app.page.goods.GoodsCategoryPopup;

import com.rennefen.gvet.ui.page.prescription.ShopRepositoryActivity.ClickProxy;

public class ShopPopupTask implements Runnable {

    public final ClickProxy host;

    public ShopPopupTask(ClickProxy host) {
        this.host = host;
    }

    @Override
    public void run() {
        // A chosen child category reloads the list through GoodsChildrenTagAdapter.
        host.activity.mGoodsCategoryPopWindow = new GoodsCategoryPopup(host.activity, new GoodsCategorySelectCallback(this));
        host.activity.mGoodsCategoryPopWindow.showAsDropDown(host.activity.llTitleLayout, 0, 0, 0);
    }
}
