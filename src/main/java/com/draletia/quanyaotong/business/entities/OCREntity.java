/*
 * Holds what the server read from a business licence picture, wrapped in DataBean behind getData.
 * It carries the company name, the province, city and district each as an id plus a display name,
 * and the street address.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/**
 * What was read from a business licence picture: the company name and registered address.
 */
public class OCREntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Region ids are strings, not numbers, and each comes paired with its name at the same
         * level. A form filled from this result should take both, and comparing with a numeric
         * region id needs a parse first.
         */
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        /**
         * This is null when the reply has no address key. Nothing here joins the region names and
         * the address into one line.
         */
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
