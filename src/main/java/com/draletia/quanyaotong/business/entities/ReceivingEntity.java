/*
 * Gson maps the receiving address on record. Its DataBean holds the receiver, mobile, the
 * province, city and district ids, their joined names, the street address and an auth status. Only
 * DataBean implements Serializable, and its fields are all Strings and ints, so it serializes
 * without further types.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * The receiving address on record. Handed to AlterReceivingActivity as an intent extra, so it is
 * Serializable.
 */
public class ReceivingEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String receiver;
        private String mobile;
        /**
         * The three region ids are ints, so an absent key gives 0. A caller cannot tell that apart
         * from an id sent as 0.
         */
        private int province_id;
        private int city_id;
        private int district_id;

        /** Province, city and district names joined. */
        private String range_str;
        /**
         * Street part only; range_str carries the region names.
         */
        private String address;

        /** 0 to fill in, 1 under review, 2 approved, 3 rejected. */
        private int auth_status;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getRange_str() {
            return range_str;
        }

        public void setRange_str(String range_str) {
            this.range_str = range_str;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * An absent key reads as 0, which is the same value as the to-fill-in state.
         */
        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }
    }
}
