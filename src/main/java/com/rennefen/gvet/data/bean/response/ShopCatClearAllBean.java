/*
 * Pairs a clear flag with a finance code. The only constructor requires both values, so there is
 * no no-argument construction, and the setters can change either value afterwards.
 */
package com.rennefen.gvet.data.bean.response;

public class ShopCatClearAllBean {
    /**
     * The accessors are isClearFlag/setClearFlag, so the bean property is clearFlag, not the field
     * name.
     */
    private boolean isClearFlag;
    private String financeCode;

    public ShopCatClearAllBean(boolean isClearFlag, String financeCode) {
        this.isClearFlag = isClearFlag;
        this.financeCode = financeCode;
    }

    public String getFinanceCode() {
        return financeCode;
    }

    public boolean isClearFlag() {
        return isClearFlag;
    }

    public void setClearFlag(boolean clearFlag) {
        isClearFlag = clearFlag;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }
}
