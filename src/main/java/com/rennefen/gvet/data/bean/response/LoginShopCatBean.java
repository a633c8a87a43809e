/*
 * Pairs a cart add or subtract item with a flag that starts false. The item stays null until its
 * setter is called.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * 购物车
 */
public class LoginShopCatBean {

    private ShopCatAddSubBean mShopCatAddSubBean;

    private boolean isLoginBackFlag;

    public LoginShopCatBean() {
        // Sets the flag to false explicitly; that is the same value a boolean field has by
        // default.
        this.isLoginBackFlag = false;
    }

    public ShopCatAddSubBean getmShopCatAddSubBean() {
        return mShopCatAddSubBean;
    }

    public boolean isLoginBackFlag() {
        return isLoginBackFlag;
    }

    public void setLoginBackFlag(boolean loginBackFlag) {
        isLoginBackFlag = loginBackFlag;
    }

    public void setmShopCatAddSubBean(ShopCatAddSubBean shopCatAddSubBean) {
        this.mShopCatAddSubBean = shopCatAddSubBean;
    }
}
