/*
 * Gson maps this payment-state reply: data carries the paid status, a merge flag, a boolean, an ad
 * image with its url, and the order's delivery address. The JSON "status" key lands in statusX,
 * and every other field is read under its own name. Missing keys leave ints at 0, the boolean
 * false and objects null. OrderAddressBean has the same six fields as OrderPayEntity's AddressBean
 * but is a separate class, so one cannot be passed where the other is expected.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/** Where a payment stands, with the order's delivery address and an optional ad. */
public class PayResultEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 1 when paid. */
        @SerializedName("status")
        private int statusX;

        /** 2 for a merged order of several stores. */
        private int is_merge_type;
        /**
         * A primitive boolean, so an absent key reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean sy_status;
        /**
         * Ad image url paired with jump_url; either may be null on its own, so check each one
         * separately.
         */
        private String jump_img;
        private String jump_url;
        /**
         * Null when the reply has no address object; only this nested type, not DataBean, can go
         * into an intent extra.
         */
        private OrderAddressBean order_address;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getIs_merge_type() {
            return is_merge_type;
        }

        public void setIs_merge_type(int is_merge_type) {
            this.is_merge_type = is_merge_type;
        }

        public boolean isSy_status() {
            return sy_status;
        }

        public void setSy_status(boolean sy_status) {
            this.sy_status = sy_status;
        }

        public String getJump_img() {
            return jump_img;
        }

        public void setJump_img(String jump_img) {
            this.jump_img = jump_img;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public OrderAddressBean getOrder_address() {
            return order_address;
        }

        public void setOrder_address(OrderAddressBean order_address) {
            this.order_address = order_address;
        }

        /** Handed to PaySuccessActivity as an intent extra, so it is Serializable. */
        public static class OrderAddressBean implements Serializable {

            /**
             * All Strings, so writing it out needs no further Serializable types.
             */
            private String receiver;
            private String phone;
            private String province_name;
            private String city_name;
            private String district_name;
            private String address;

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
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
}
