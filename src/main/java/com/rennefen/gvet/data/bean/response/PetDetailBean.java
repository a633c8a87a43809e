/*
 * Holds one pet's full profile as a mutable record of int, String and Object fields, plus a
 * selectTag flag that starts false. Accessors pass values through unchanged, with one exception:
 * getPetKindOfName returns "犬" when the stored name is exactly "狗", so that getter can differ from
 * what was set. The Object-typed fields take any value, and the int fields read 0 when unset.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the fields. Adding
 * or retyping any field makes instances serialized earlier unreadable.
 */
public class PetDetailBean implements Serializable {

    /**
     * The only field with an explicit initializer. It is written only by setSelectTag and is not
     * tied to any other field.
     */
    private boolean selectTag = false;


    /**
     * The int fields (id, petDeworming, petKindof, petNeutering, petSex, petVariety,
     * petVaccinated, petSource, petWeight, petHeight, petLong, petStatus) default to 0. A value
     * that was never set therefore cannot be told apart from an explicit 0.
     */
    private int id;
    private String petId;
    private String userId;
    private String petAvatar;
    private String petName;
    private String petBirthday;
    private int petDeworming;
    /**
     * petKindof (an int code) and petKindOfName are set separately; changing one never updates the
     * other.
     */
    private int petKindof;
    private String petKindOfName;
    private int petNeutering;
    private int petSex;
    /**
     * petVariety is an int here, though PetDetail1Bean keeps it as a String, so converting between
     * the two beans needs an explicit parse or toString.
     */
    private int petVariety;
    private String petVarietyName;
    private int petVaccinated;
    private String faceId;
    /**
     * The Object-typed fields accept anything, including null. Readers must test the runtime type
     * before casting; a String assigned here comes back typed as Object and needs a (String) cast
     * to be used as text. For default serialization, each non-null value must be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private Object insuranceFaceId;
    private Object chipCode;
    private Object dogVaccinateCode;
    private Object dogLicenceCode;
    private Object petCode;
    private Object petHomeday;
    private int petSource;
    private String enterSource;
    private int petWeight;
    private int petHeight;
    private int petLong;
    private String petRemark;
    private int petStatus;
    /**
     * createTime and updateTime are plain strings with no parsing or ordering check between them.
     */
    private String createTime;
    private String updateTime;
    private Object flowerCode;
    private Object petFlower;
    private Object scrmPetPhoto;
    private Object shopId;
    private Object shopName;
    private Object sendTime;
    private Object bigdataPetId;

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    public int getId() {
        return id;
    }

    public String getPetId() {
        return petId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPetAvatar() {
        return petAvatar;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public int getPetDeworming() {
        return petDeworming;
    }

    public int getPetKindof() {
        return petKindof;
    }

    /**
     * The literal comes first in equals, so a null petKindOfName makes the test false and the
     * method returns null without throwing. Example: after setPetKindOfName("狗") this returns "犬",
     * while after setPetKindOfName("X") it returns "X" unchanged.
     */
    public String getPetKindOfName() {
        if ("狗".equals(petKindOfName)) {
            return "犬";
        }
        return petKindOfName;
    }

    public int getPetNeutering() {
        return petNeutering;
    }

    public int getPetSex() {
        return petSex;
    }

    public int getPetVariety() {
        return petVariety;
    }

    public String getPetVarietyName() {
        return petVarietyName;
    }

    public int getPetVaccinated() {
        return petVaccinated;
    }

    public String getFaceId() {
        return faceId;
    }

    public Object getInsuranceFaceId() {
        return insuranceFaceId;
    }

    public Object getChipCode() {
        return chipCode;
    }

    public Object getDogVaccinateCode() {
        return dogVaccinateCode;
    }

    public Object getDogLicenceCode() {
        return dogLicenceCode;
    }

    public Object getPetCode() {
        return petCode;
    }

    public Object getPetHomeday() {
        return petHomeday;
    }

    public int getPetSource() {
        return petSource;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public int getPetWeight() {
        return petWeight;
    }

    public int getPetHeight() {
        return petHeight;
    }

    public int getPetLong() {
        return petLong;
    }

    public String getPetRemark() {
        return petRemark;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getFlowerCode() {
        return flowerCode;
    }

    public Object getPetFlower() {
        return petFlower;
    }

    public Object getScrmPetPhoto() {
        return scrmPetPhoto;
    }

    public Object getShopId() {
        return shopId;
    }

    public Object getShopName() {
        return shopName;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public Object getBigdataPetId() {
        return bigdataPetId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public void setPetDeworming(int petDeworming) {
        this.petDeworming = petDeworming;
    }

    public void setPetKindof(int petKindof) {
        this.petKindof = petKindof;
    }

    /**
     * Stores the raw name, because the "狗" to "犬" substitution happens only on read. Copying a
     * bean through getPetKindOfName and setPetKindOfName therefore stores "犬" in the copy while
     * the source still holds "狗".
     */
    public void setPetKindOfName(String petKindOfName) {
        this.petKindOfName = petKindOfName;
    }

    public void setPetNeutering(int petNeutering) {
        this.petNeutering = petNeutering;
    }

    public void setPetSex(int petSex) {
        this.petSex = petSex;
    }

    public void setPetVariety(int petVariety) {
        this.petVariety = petVariety;
    }

    public void setPetVarietyName(String petVarietyName) {
        this.petVarietyName = petVarietyName;
    }

    public void setPetVaccinated(int petVaccinated) {
        this.petVaccinated = petVaccinated;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setInsuranceFaceId(Object insuranceFaceId) {
        this.insuranceFaceId = insuranceFaceId;
    }

    public void setChipCode(Object chipCode) {
        this.chipCode = chipCode;
    }

    public void setDogVaccinateCode(Object dogVaccinateCode) {
        this.dogVaccinateCode = dogVaccinateCode;
    }

    public void setDogLicenceCode(Object dogLicenceCode) {
        this.dogLicenceCode = dogLicenceCode;
    }

    public void setPetCode(Object petCode) {
        this.petCode = petCode;
    }

    public void setPetHomeday(Object petHomeday) {
        this.petHomeday = petHomeday;
    }

    public void setPetSource(int petSource) {
        this.petSource = petSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setPetWeight(int petWeight) {
        this.petWeight = petWeight;
    }

    public void setPetHeight(int petHeight) {
        this.petHeight = petHeight;
    }

    public void setPetLong(int petLong) {
        this.petLong = petLong;
    }

    public void setPetRemark(String petRemark) {
        this.petRemark = petRemark;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFlowerCode(Object flowerCode) {
        this.flowerCode = flowerCode;
    }

    public void setPetFlower(Object petFlower) {
        this.petFlower = petFlower;
    }

    public void setScrmPetPhoto(Object scrmPetPhoto) {
        this.scrmPetPhoto = scrmPetPhoto;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public void setBigdataPetId(Object bigdataPetId) {
        this.bigdataPetId = bigdataPetId;
    }
}
