/*
 * A flat mutable record of one pet's attributes, shop link and owner link, with a boolean
 * selection flag mixed in beside the received data. Unlike its sibling beans it does not implement
 * Serializable. Nearly all numeric fields are boxed Integer, so an absent value stays null rather
 * than 0. Every accessor stores or returns its field directly with no checks.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * Because this class is not Serializable, it cannot be written by Java serialization on its own or
 * as a field of a Serializable object; either attempt throws NotSerializableException.
 */
public class PetList {

    private String bigdataPetId;
    private String chipCode;
    private String createTime;
    private String dogLicenceCode;
    private String dogVaccinateCode;
    private String enterSource;
    private String faceId;
    private String flowerCode;
    /**
     * Boxed, so null means "not set". Unboxing a null Integer into an int, for example `int w =
     * getPetWeight();`, throws NullPointerException. Comparing two Integer values with == compares
     * references: two Integers holding 1000 are normally different objects, so use equals()
     * instead.
     */
    private Integer id;
    private String insuranceFaceId;
    private String petAvatar;
    private String petBirthday;
    private String petCode;
    /**
     * These Integer codes are stored exactly as received; nothing here maps them to meanings or
     * limits their range.
     */
    private Integer petDeworming;
    private String petFlower;
    private Integer petHeight;
    private String petHomeday;
    private String petId;
    private String petKindOfName;
    private Integer petKindof;
    private Integer petLong;
    private String petName;
    private Integer petNeutering;
    private String petRemark;
    private Integer petSex;
    private Integer petSource;
    private Integer petStatus;
    private Integer petVaccinated;
    private Integer petVariety;
    private String petVarietyName;
    private Integer petWeight;
    private String scrmPetPhoto;

    /**
     * The only primitive boolean in the record. It reads false until set and is independent of
     * every other field, so setting it changes no other state.
     */
    public boolean isSelelcted() {
        return selelcted;
    }

    public void setSelelcted(boolean selelcted) {
        this.selelcted = selelcted;
    }

    private boolean selelcted;
    /**
     * Time values throughout this class are kept as unparsed Strings.
     */
    private String sendTime;
    private String shopId;

    /**
     * shopName is set separately from shopId, and nothing keeps the two consistent.
     */
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    private String shopName;
    private String updateTime;
    private String userId;

    public String getBigdataPetId() {
        return bigdataPetId;
    }

    public void setBigdataPetId(String bigdataPetId) {
        this.bigdataPetId = bigdataPetId;
    }

    public String getChipCode() {
        return chipCode;
    }

    public void setChipCode(String chipCode) {
        this.chipCode = chipCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDogLicenceCode() {
        return dogLicenceCode;
    }

    public void setDogLicenceCode(String dogLicenceCode) {
        this.dogLicenceCode = dogLicenceCode;
    }

    public String getDogVaccinateCode() {
        return dogVaccinateCode;
    }

    public void setDogVaccinateCode(String dogVaccinateCode) {
        this.dogVaccinateCode = dogVaccinateCode;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFlowerCode() {
        return flowerCode;
    }

    public void setFlowerCode(String flowerCode) {
        this.flowerCode = flowerCode;
    }

    /**
     * Returns the boxed id. See the field note on null and on comparing with ==.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInsuranceFaceId() {
        return insuranceFaceId;
    }

    public void setInsuranceFaceId(String insuranceFaceId) {
        this.insuranceFaceId = insuranceFaceId;
    }

    public String getPetAvatar() {
        return petAvatar;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getPetCode() {
        return petCode;
    }

    public void setPetCode(String petCode) {
        this.petCode = petCode;
    }

    public Integer getPetDeworming() {
        return petDeworming;
    }

    public void setPetDeworming(Integer petDeworming) {
        this.petDeworming = petDeworming;
    }

    public String getPetFlower() {
        return petFlower;
    }

    public void setPetFlower(String petFlower) {
        this.petFlower = petFlower;
    }

    public Integer getPetHeight() {
        return petHeight;
    }

    public void setPetHeight(Integer petHeight) {
        this.petHeight = petHeight;
    }

    public String getPetHomeday() {
        return petHomeday;
    }

    public void setPetHomeday(String petHomeday) {
        this.petHomeday = petHomeday;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetKindOfName() {
        return petKindOfName;
    }

    public void setPetKindOfName(String petKindOfName) {
        this.petKindOfName = petKindOfName;
    }

    public Integer getPetKindof() {
        return petKindof;
    }

    public void setPetKindof(Integer petKindof) {
        this.petKindof = petKindof;
    }

    public Integer getPetLong() {
        return petLong;
    }

    public void setPetLong(Integer petLong) {
        this.petLong = petLong;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public Integer getPetNeutering() {
        return petNeutering;
    }

    public void setPetNeutering(Integer petNeutering) {
        this.petNeutering = petNeutering;
    }

    public String getPetRemark() {
        return petRemark;
    }

    public void setPetRemark(String petRemark) {
        this.petRemark = petRemark;
    }

    public Integer getPetSex() {
        return petSex;
    }

    public void setPetSex(Integer petSex) {
        this.petSex = petSex;
    }

    public Integer getPetSource() {
        return petSource;
    }

    public void setPetSource(Integer petSource) {
        this.petSource = petSource;
    }

    public Integer getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(Integer petStatus) {
        this.petStatus = petStatus;
    }

    public Integer getPetVaccinated() {
        return petVaccinated;
    }

    public void setPetVaccinated(Integer petVaccinated) {
        this.petVaccinated = petVaccinated;
    }

    public Integer getPetVariety() {
        return petVariety;
    }

    public void setPetVariety(Integer petVariety) {
        this.petVariety = petVariety;
    }

    public String getPetVarietyName() {
        return petVarietyName;
    }

    public void setPetVarietyName(String petVarietyName) {
        this.petVarietyName = petVarietyName;
    }

    public Integer getPetWeight() {
        return petWeight;
    }

    public void setPetWeight(Integer petWeight) {
        this.petWeight = petWeight;
    }

    public String getScrmPetPhoto() {
        return scrmPetPhoto;
    }

    public void setScrmPetPhoto(String scrmPetPhoto) {
        this.scrmPetPhoto = scrmPetPhoto;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The owner link is a String, while id above is an Integer, so comparing them requires
     * converting one side.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
