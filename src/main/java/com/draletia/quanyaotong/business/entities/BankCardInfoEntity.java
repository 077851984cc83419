/*
 * Holds the account's bound bank card as one DataBean inside the reply wrapper. DataBean is the
 * part marked Serializable, which lets it travel to the edit screen. Gson's SerializedName reads
 * the JSON key status into statusX. status_name and status_remark come with it as display text.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * The bound bank card. Handed to BindBankCardActivity for editing, so it is Serializable.
 */
public class BankCardInfoEntity extends BaseEntity {

    /**
     * A null data means no card object came in the reply; check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this is Serializable, every field must stay a primitive, a String or another
     * Serializable type; otherwise passing it to the edit screen fails at runtime with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int bank_id;
        private String bank_name;
        /**
         * province_id and city_id store the region as ids, while regions holds it as text; setting
         * one does not change the other.
         */
        private int province_id;
        private int city_id;
        private String regions;

        /** 1 for a company account, 2 for a personal one. */
        private int type;
        /**
         * type_name is the display text for type; setType does not update it.
         */
        private String type_name;
        private String account_name;
        /**
         * account_number is a String, which keeps leading zeros and lengths beyond the range of a
         * long.
         */
        private String account_number;
        private String open_bank;

        /** Review status: 1 blocks editing, 3 shows status_remark as the reason. */
        @SerializedName("status")
        private int statusX;
        /**
         * status_name and status_remark are read from the reply as sent; nothing here derives them
         * from statusX.
         */
        private String status_name;
        private String status_remark;

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getRegions() {
            return regions;
        }

        public void setRegions(String regions) {
            this.regions = regions;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        /**
         * The accessor keeps the X suffix, but the JSON key stays status because of the
         * annotation, so renaming the field does not change the key.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getStatus_remark() {
            return status_remark;
        }

        public void setStatus_remark(String status_remark) {
            this.status_remark = status_remark;
        }
    }
}
