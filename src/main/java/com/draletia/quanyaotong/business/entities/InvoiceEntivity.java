/*
 * Stores one invoice title record: DataBean carries the review state, the invoice kind, the
 * company and tax details, three region ids, and the contact and bank fields. Serializable is
 * declared on DataBean, not on InvoiceEntivity; every field in it is an int or a String, so
 * writing a DataBean out needs no further serializable types.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * The saved invoice title. Handed between the invoice screens as an intent extra, so it is
 * Serializable.
 */
public class InvoiceEntivity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /** 0 none saved, 1 under review, 2 approved. */
        private int auth_status;

        /** 1 ordinary invoice, 2 special invoice. */
        private int default_type;
        /**
         * The text fields from here on stay null until set, and none of them is trimmed or checked
         * here, so the format of a tax number or account is left to whoever fills them.
         */
        private String account_name;
        private String tax_number;
        /**
         * Three separate region ids, each 0 until set; nothing here checks that city_id lies in
         * province_id or that district_id lies in city_id.
         */
        private int province_id;
        private int city_id;
        private int district_id;
        private String address;
        private String phone;
        private String bank;
        private String account;

        /**
         * For example, a record read back while under review gives 1 here, the same record gives 2
         * once approved, and a fresh DataBean reads 0, the none saved value.
         */
        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public int getDefault_type() {
            return default_type;
        }

        public void setDefault_type(int default_type) {
            this.default_type = default_type;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getTax_number() {
            return tax_number;
        }

        public void setTax_number(String tax_number) {
            this.tax_number = tax_number;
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

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
