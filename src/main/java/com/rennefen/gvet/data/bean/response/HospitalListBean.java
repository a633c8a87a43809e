/*
 * Holds one page of hospital records as plain mutable data: the outer class carries the paging
 * numbers and a list of ResultBean entries, and each entry carries one hospital's details plus a
 * goods list and a list of TagObjectsBean tags. No method computes or checks anything: each getter
 * returns its field as stored and each setter overwrites it, so data only enters through setters
 * and leaves through getters. All three classes implement Serializable, and the two inner ones are
 * static, so an entry or a tag holds no hidden reference to an enclosing page.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field changes that value, and bytes written under the earlier shape then
 * fail to read back with InvalidClassException.
 */
public class HospitalListBean implements Serializable {

    /**
     * The four paging counters are independent, and nothing derives one from another. With total
     * 45 and pageSize 20, pageCount stays at whatever was set, 0 if never set, rather than 3. Any
     * int is accepted, negatives included.
     */
    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private int total;
    /**
     * This field is null until setResult is called, so code reading a page must handle both null
     * and an empty list.
     */
    private List<ResultBean> result;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this page.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list by reference with no null check, so later changes the caller makes
     * to that list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One hospital entry. Because it is a static nested class, it can be built and passed around
     * without a HospitalListBean instance, and serializing it pulls in no outer page.
     */
    public static class ResultBean implements Serializable {

        private String companyCode;
        private int companySource;
        private String createTime;
        /**
         * Held as a double that defaults to 0.0, so an entry whose distance was never set reads as
         * zero distance. HospitalSearchResultBean keeps distance as a String, so code moving data
         * between the two must convert.
         */
        private double distance;
        private String eppCode;
        private String hospitalAddress;
        private String hospitalAvatar;
        private String hospitalCity;
        private String hospitalCloseingHours;
        private String hospitalCode;
        private String hospitalCountry;
        private String hospitalImg;
        private String hospitalInternetId;
        /**
         * Latitude and longitude are plain doubles with no range check, and both default to 0.0,
         * so an unset pair cannot be told apart from the point 0,0.
         */
        private double hospitalLatitude;
        private double hospitalLongitude;
        private String hospitalMobile;
        private String hospitalName;
        private String hospitalOpeningHours;
        private String hospitalPhone;
        /**
         * hospitalPhotos is a single String here, whereas HospitalSpecializeListBean types it as
         * Object. Nothing in this class splits it into separate photos.
         */
        private String hospitalPhotos;
        private String hospitalPresent;
        private String hospitalProvince;
        private String hospitalRemark;
        private String hospitalShortName;
        private String hospitalSpeciality;
        private String hospitalStars;
        /**
         * hospitalStatus and hospitalType are ints that default to 0. HospitalSpecializeListBean
         * stores the status as a String, so comparing status across the two beans needs a
         * conversion.
         */
        private int hospitalStatus;
        private int hospitalType;
        private String hospitalWechatMpOpenid;
        private String hospitalWechatUnionid;
        /**
         * Both flags are ints, not booleans, and default to 0; nothing here limits them to any
         * particular set of values.
         */
        private int isFreeVaccineReg;
        private int isFreeVaccineRegHoliday;
        private String region;
        private int source;
        private String sourceId;
        private String startTime;
        /**
         * tagName is a single String kept beside the tagObjects list. The class stores the two
         * separately, and nothing keeps them consistent with each other.
         */
        private String tagName;
        /**
         * goods_list is the only field here not in camelCase, and its accessors getGoods_list and
         * setGoods_list follow that name. It starts null and is filled only through the setter.
         */
        private List<HospitalStoreGoodsListBean> goods_list;
        private List<TagObjectsBean> tagObjects;
        /**
         * This boolean defaults to false. Its accessors are isLoadingGoodsFlag and
         * setLoadingGoodsFlag, so the JavaBeans property name derived from them is
         * loadingGoodsFlag, while the field itself keeps the is prefix.
         */
        private boolean isLoadingGoodsFlag;

        public String getCompanyCode() {
            return companyCode;
        }

        public int getCompanySource() {
            return companySource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDistance() {
            return distance;
        }

        public String getEppCode() {
            return eppCode;
        }

        /**
         * Returns the stored list with neither a copy nor a null guard.
         */
        public List<HospitalStoreGoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public String getHospitalAvatar() {
            return hospitalAvatar;
        }

        public String getHospitalCity() {
            return hospitalCity;
        }

        public String getHospitalCloseingHours() {
            return hospitalCloseingHours;
        }

        public String getHospitalCode() {
            return hospitalCode;
        }

        public String getHospitalCountry() {
            return hospitalCountry;
        }

        public String getHospitalImg() {
            return hospitalImg;
        }

        public String getHospitalInternetId() {
            return hospitalInternetId;
        }

        public double getHospitalLatitude() {
            return hospitalLatitude;
        }

        public double getHospitalLongitude() {
            return hospitalLongitude;
        }

        public String getHospitalMobile() {
            return hospitalMobile;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getHospitalOpeningHours() {
            return hospitalOpeningHours;
        }

        public String getHospitalPhone() {
            return hospitalPhone;
        }

        public String getHospitalPhotos() {
            return hospitalPhotos;
        }

        public String getHospitalPresent() {
            return hospitalPresent;
        }

        public String getHospitalProvince() {
            return hospitalProvince;
        }

        public String getHospitalRemark() {
            return hospitalRemark;
        }

        public String getHospitalShortName() {
            return hospitalShortName;
        }

        public String getHospitalSpeciality() {
            return hospitalSpeciality;
        }

        public String getHospitalStars() {
            return hospitalStars;
        }

        public int getHospitalStatus() {
            return hospitalStatus;
        }

        public int getHospitalType() {
            return hospitalType;
        }

        public String getHospitalWechatMpOpenid() {
            return hospitalWechatMpOpenid;
        }

        public String getHospitalWechatUnionid() {
            return hospitalWechatUnionid;
        }

        public int getIsFreeVaccineReg() {
            return isFreeVaccineReg;
        }

        public int getIsFreeVaccineRegHoliday() {
            return isFreeVaccineRegHoliday;
        }

        public String getRegion() {
            return region;
        }

        public int getSource() {
            return source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTagName() {
            return tagName;
        }

        public List<TagObjectsBean> getTagObjects() {
            return tagObjects;
        }

        public boolean isLoadingGoodsFlag() {
            return isLoadingGoodsFlag;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanySource(int companySource) {
            this.companySource = companySource;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setEppCode(String eppCode) {
            this.eppCode = eppCode;
        }

        /**
         * Stores the reference as given; passing null clears the goods for this entry.
         */
        public void setGoods_list(List<HospitalStoreGoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public void setHospitalAvatar(String hospitalAvatar) {
            this.hospitalAvatar = hospitalAvatar;
        }

        public void setHospitalCity(String hospitalCity) {
            this.hospitalCity = hospitalCity;
        }

        public void setHospitalCloseingHours(String hospitalCloseingHours) {
            this.hospitalCloseingHours = hospitalCloseingHours;
        }

        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
        }

        public void setHospitalCountry(String hospitalCountry) {
            this.hospitalCountry = hospitalCountry;
        }

        public void setHospitalImg(String hospitalImg) {
            this.hospitalImg = hospitalImg;
        }

        public void setHospitalInternetId(String hospitalInternetId) {
            this.hospitalInternetId = hospitalInternetId;
        }

        public void setHospitalLatitude(double hospitalLatitude) {
            this.hospitalLatitude = hospitalLatitude;
        }

        public void setHospitalLongitude(double hospitalLongitude) {
            this.hospitalLongitude = hospitalLongitude;
        }

        public void setHospitalMobile(String hospitalMobile) {
            this.hospitalMobile = hospitalMobile;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setHospitalOpeningHours(String hospitalOpeningHours) {
            this.hospitalOpeningHours = hospitalOpeningHours;
        }

        public void setHospitalPhone(String hospitalPhone) {
            this.hospitalPhone = hospitalPhone;
        }

        public void setHospitalPhotos(String hospitalPhotos) {
            this.hospitalPhotos = hospitalPhotos;
        }

        public void setHospitalPresent(String hospitalPresent) {
            this.hospitalPresent = hospitalPresent;
        }

        public void setHospitalProvince(String hospitalProvince) {
            this.hospitalProvince = hospitalProvince;
        }

        public void setHospitalRemark(String hospitalRemark) {
            this.hospitalRemark = hospitalRemark;
        }

        public void setHospitalShortName(String hospitalShortName) {
            this.hospitalShortName = hospitalShortName;
        }

        public void setHospitalSpeciality(String hospitalSpeciality) {
            this.hospitalSpeciality = hospitalSpeciality;
        }

        public void setHospitalStars(String hospitalStars) {
            this.hospitalStars = hospitalStars;
        }

        public void setHospitalStatus(int hospitalStatus) {
            this.hospitalStatus = hospitalStatus;
        }

        public void setHospitalType(int hospitalType) {
            this.hospitalType = hospitalType;
        }

        public void setHospitalWechatMpOpenid(String hospitalWechatMpOpenid) {
            this.hospitalWechatMpOpenid = hospitalWechatMpOpenid;
        }

        public void setHospitalWechatUnionid(String hospitalWechatUnionid) {
            this.hospitalWechatUnionid = hospitalWechatUnionid;
        }

        public void setIsFreeVaccineReg(int isFreeVaccineReg) {
            this.isFreeVaccineReg = isFreeVaccineReg;
        }

        public void setIsFreeVaccineRegHoliday(int isFreeVaccineRegHoliday) {
            this.isFreeVaccineRegHoliday = isFreeVaccineRegHoliday;
        }

        public void setLoadingGoodsFlag(boolean loadingGoodsFlag) {
            isLoadingGoodsFlag = loadingGoodsFlag;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagObjects(List<TagObjectsBean> tagObjects) {
            this.tagObjects = tagObjects;
        }

        /**
         * A tag attached to a hospital entry, static and Serializable like the enclosing
         * ResultBean. Its hospitalCode is set on its own, so nothing checks that it matches the
         * hospitalCode of the entry whose tagObjects list holds it.
         */
        public static class TagObjectsBean implements Serializable{

            private String hospitalCode;
            /**
             * parentCode is a plain String; the class neither resolves it to another
             * TagObjectsBean nor checks that such a tag exists.
             */
            private String parentCode;
            private String tagCode;
            private String tagName;
            private String tagObjectType;

            public String getHospitalCode() {
                return hospitalCode;
            }

            public String getParentCode() {
                return parentCode;
            }

            public String getTagCode() {
                return tagCode;
            }

            public String getTagName() {
                return tagName;
            }

            public String getTagObjectType() {
                return tagObjectType;
            }

            public void setHospitalCode(String hospitalCode) {
                this.hospitalCode = hospitalCode;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagObjectType(String tagObjectType) {
                this.tagObjectType = tagObjectType;
            }
        }
    }
}
