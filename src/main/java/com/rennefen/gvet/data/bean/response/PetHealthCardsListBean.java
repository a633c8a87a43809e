/*
 * A serializable three-level tree of plain data holders: the outer object carries top-level
 * identifiers, a validity window and a list of BatchDetailsBean entries, and each entry holds one
 * CategoryDetailBean. Values enter only through the setters or reflection, and every getter
 * returns the stored value with no computation, validation or defaulting. Callers walk it
 * top-down, from getBatchDetails() to each entry's getCategoryDetail(), and must check each level
 * for null because nothing here creates the lists or nested objects.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and an instance serialized before the
 * change then fails to deserialize with InvalidClassException.
 */
public class PetHealthCardsListBean implements Serializable {

    private int id;
    private String userId;
    private String petId;
    /**
     * Both dates are kept as raw text and never parsed here. Any before/after check against the
     * current time has to parse them first, and comparing the strings directly only orders them
     * correctly when both share one fixed-width format.
     */
    private String startDate;
    private String expiryDate;
    private String ensureCode;
    private String batchCode;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int batchStatus;
    private String hospitalCode;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    /**
     * Returns the same list instance the bean holds, not a copy, so adding to or clearing the
     * result changes this bean's state. The same holds for every list getter in this file.
     */
    public List<Object> getCategoryDiscounts() {
        return categoryDiscounts;
    }

    public void setCategoryDiscounts(List<Object> categoryDiscounts) {
        this.categoryDiscounts = categoryDiscounts;
    }

    public String getEnsureCode() {
        return ensureCode;
    }

    public void setEnsureCode(String ensureCode) {
        this.ensureCode = ensureCode;
    }

    /**
     * The elements are typed Object, so the compiler checks nothing about them. Any cast a caller
     * makes is only checked at runtime, and Java serialization of the bean throws
     * NotSerializableException if an element's runtime type is not Serializable.
     */
    private List<Object> categoryDiscounts;
    private List<Object> userIdLists;
    private List<Object> petIdLists;
    /**
     * Null until set. Iterating it without a null check throws NullPointerException when the field
     * was absent.
     */
    private List<BatchDetailsBean> batchDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }


    public int getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(int batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public List<Object> getUserIdLists() {
        return userIdLists;
    }

    public void setUserIdLists(List<Object> userIdLists) {
        this.userIdLists = userIdLists;
    }

    public List<Object> getPetIdLists() {
        return petIdLists;
    }

    public void setPetIdLists(List<Object> petIdLists) {
        this.petIdLists = petIdLists;
    }

    public List<BatchDetailsBean> getBatchDetails() {
        return batchDetails;
    }

    public void setBatchDetails(List<BatchDetailsBean> batchDetails) {
        this.batchDetails = batchDetails;
    }

    /**
     * Static nested and Serializable, so instances exist without an outer bean and serialize along
     * with the outer list. Its ensureCode and batchCode are fields separate from the outer bean's
     * fields of the same names, and nothing keeps the two in step.
     */
    public static class BatchDetailsBean implements Serializable{

        private int id;
        private String ensureCode;
        private String batchCode;
        private String categoryCode;
        private String batchDetailCode;
        private String categoryDetailCode;
        /**
         * Two independent ints with no checked relation between them. leftTimes may exceed
         * chargeTimes or go negative if set that way, and both read 0 when unset.
         */
        private int chargeTimes;
        private int leftTimes;
        /**
         * Declared as Object, although the name suggests a list, so callers must inspect the
         * runtime type before use. When a serialized bean's value is not Serializable,
         * serialization fails on this field.
         */
        private Object discountLevelVoList;
        /**
         * Money held as binary double, so arithmetic on these values carries rounding: 0.1 + 0.2
         * yields 0.30000000000000004. Round or convert to BigDecimal before comparing or
         * displaying sums.
         */
        private double corpusBalance;
        private double costMoney;
        private CategoryDetailBean categoryDetail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnsureCode() {
            return ensureCode;
        }

        public void setEnsureCode(String ensureCode) {
            this.ensureCode = ensureCode;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getBatchDetailCode() {
            return batchDetailCode;
        }

        public void setBatchDetailCode(String batchDetailCode) {
            this.batchDetailCode = batchDetailCode;
        }

        public String getCategoryDetailCode() {
            return categoryDetailCode;
        }

        public void setCategoryDetailCode(String categoryDetailCode) {
            this.categoryDetailCode = categoryDetailCode;
        }

        public int getChargeTimes() {
            return chargeTimes;
        }

        public void setChargeTimes(int chargeTimes) {
            this.chargeTimes = chargeTimes;
        }

        public int getLeftTimes() {
            return leftTimes;
        }

        public void setLeftTimes(int leftTimes) {
            this.leftTimes = leftTimes;
        }

        public Object getDiscountLevelVoList() {
            return discountLevelVoList;
        }

        public void setDiscountLevelVoList(Object discountLevelVoList) {
            this.discountLevelVoList = discountLevelVoList;
        }

        public double getCorpusBalance() {
            return corpusBalance;
        }

        public void setCorpusBalance(double corpusBalance) {
            this.corpusBalance = corpusBalance;
        }

        public double getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }

        public CategoryDetailBean getCategoryDetail() {
            return categoryDetail;
        }

        public void setCategoryDetail(CategoryDetailBean categoryDetail) {
            this.categoryDetail = categoryDetail;
        }

        /**
         * Nested one level deeper and Serializable for the same reason as its enclosing class. It
         * is reached only through BatchDetailsBean.getCategoryDetail(), which returns null when
         * unset.
         */
        public static class CategoryDetailBean implements Serializable{

            private int id;
            private String categoryCode;
            private String categoryDetailCode;
            private String productName;
            private double corpusMoney;
            /**
             * Whole numbers only, unlike the double-typed corpusMoney and unitPrice beside it.
             * Code combining these fields mixes int and double arithmetic, and the int is widened
             * to double when they meet.
             */
            private int originalPrice;
            private double unitPrice;
            private int corpusTimes;
            /**
             * Timestamps and the creator's name are plain text, stored exactly as received with no
             * parsing or format check.
             */
            private String createTime;
            private String createName;
            private String lastUpdateTime;
            /**
             * The user id is an int defaulting to 0 when unset, while the matching name is a
             * String defaulting to null. The two are set independently and can disagree.
             */
            private int lastUpdateUserId;
            private String lastUpdateUserName;
            private int createId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryDetailCode() {
                return categoryDetailCode;
            }

            public void setCategoryDetailCode(String categoryDetailCode) {
                this.categoryDetailCode = categoryDetailCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public double getCorpusMoney() {
                return corpusMoney;
            }

            public void setCorpusMoney(double corpusMoney) {
                this.corpusMoney = corpusMoney;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getCorpusTimes() {
                return corpusTimes;
            }

            public void setCorpusTimes(int corpusTimes) {
                this.corpusTimes = corpusTimes;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public int getLastUpdateUserId() {
                return lastUpdateUserId;
            }

            public void setLastUpdateUserId(int lastUpdateUserId) {
                this.lastUpdateUserId = lastUpdateUserId;
            }

            public String getLastUpdateUserName() {
                return lastUpdateUserName;
            }

            public void setLastUpdateUserName(String lastUpdateUserName) {
                this.lastUpdateUserName = lastUpdateUserName;
            }

            public int getCreateId() {
                return createId;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }
        }
    }
}
