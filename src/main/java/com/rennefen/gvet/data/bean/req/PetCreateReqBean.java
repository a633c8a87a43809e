/*
 * Holds a pet-creation request: the top-level identifiers scrmId, source and thirdUserId, plus a
 * list of PetsBean entries with one entry per pet. Callers write values through setters and read
 * them through getters, and nothing is validated or converted. Each pet stores numeric codes next
 * to free-text strings for kind and variety, with no link between the two in code.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;
import java.util.List;

public class PetCreateReqBean implements Serializable {

    private String scrmId;
    private String source;
    private String thirdUserId;
    /**
     * Null until setPets is called; the setter keeps the caller's list itself, so adding to that
     * list afterwards changes what getPets returns.
     */
    private List<PetsBean> pets;

    public List<PetsBean> getPets() {
        return pets;
    }

    public void setPets(List<PetsBean> pets) {
        this.pets = pets;
    }

    public String getScrmId() {
        return scrmId;
    }

    public void setScrmId(String scrmId) {
        this.scrmId = scrmId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    /**
     * One pet's details; int fields such as petSex, petKindof and petNeutering start at 0, while
     * petDeworming and petVaccinated start at -1.
     */
    public static class PetsBean implements Serializable {

        private int petSex;
        private String petAvatar;
        private String petBirthday;
        /**
         * petKindof and petKindofStr are stored independently; setting the number does not fill
         * the string, and setting the string does not fill the number.
         */
        private int petKindof;
        private String petKindofStr;
        private String petVarietyStr;
        private String petName;
        private int petNeutering;
        private String petRemark;

        /**
         * Starts at -1 rather than Java's default 0, so a pet whose setter was never called still
         * carries -1 here.
         */
        private int petDeworming = -1;// 驱虫

        private int petVariety;
        /**
         * Also starts at -1, like petDeworming, so an unset value differs from an explicit 0.
         */
        private int petVaccinated = -1;

        public int getPetDeworming() {
            return petDeworming;
        }

        public void setPetDeworming(int petDeworming) {
            this.petDeworming = petDeworming;
        }

        public String getPetKindofStr() {
            return petKindofStr;
        }

        public void setPetKindofStr(String petKindofStr) {
            this.petKindofStr = petKindofStr;
        }

        public String getPetVarietyStr() {
            return petVarietyStr;
        }

        public void setPetVarietyStr(String petVarietyStr) {
            this.petVarietyStr = petVarietyStr;
        }

        public int getPetVariety() {
            return petVariety;
        }

        public void setPetVariety(int petVariety) {
            this.petVariety = petVariety;
        }

        public int getPetVaccinated() {
            return petVaccinated;
        }

        public void setPetVaccinated(int petVaccinated) {
            this.petVaccinated = petVaccinated;
        }

        public int getPetSex() {
            return petSex;
        }

        public void setPetSex(int petSex) {
            this.petSex = petSex;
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

        public int getPetKindof() {
            return petKindof;
        }

        public void setPetKindof(int petKindof) {
            this.petKindof = petKindof;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public int getPetNeutering() {
            return petNeutering;
        }

        public void setPetNeutering(int petNeutering) {
            this.petNeutering = petNeutering;
        }

        public String getPetRemark() {
            return petRemark;
        }

        public void setPetRemark(String petRemark) {
            this.petRemark = petRemark;
        }
    }
}
