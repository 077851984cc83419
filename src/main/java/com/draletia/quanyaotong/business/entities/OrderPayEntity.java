/*
 * Gson maps this reply to a pay request: data holds each way the client can continue. These are a
 * page url, a QR url, an Alipay order string, the WeChat app-pay fields and the delivery address
 * for the success page. Every one of these is an optional String or object that stays null when
 * its key is absent. Each payment route must therefore check that its own fields are present
 * before it uses them. Only AddressBean is Serializable; the entity and DataBean are not.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * How to go on paying an order: a page to open, a QR code, or the WeChat or Alipay parameters.
 */
public class OrderPayEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the reply sends no page to open.
         */
        private String jump_url;

        /** QR code url for scan-to-pay. */
        private String resultData;

        /** Alipay order string. */
        private String param;
        /**
         * appid through paysign are the WeChat app-pay fields. All are Strings, timestamp
         * included, so they are passed on exactly as the server sent them and never parsed here.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Signature over the other WeChat fields, so none of them may be changed after receipt or
         * the signature no longer matches them.
         */
        private String paysign;
        /**
         * Null when the reply has no address; it is the value kept in SPUtil and passed as an
         * intent extra.
         */
        private AddressBean address;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getResultData() {
            return resultData;
        }

        public void setResultData(String resultData) {
            this.resultData = resultData;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPaysign() {
            return paysign;
        }

        public void setPaysign(String paysign) {
            this.paysign = paysign;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * The delivery address shown on the success page. Kept in SPUtil under "dizi" and handed
         * on as an intent extra, so it is Serializable.
         */
        public static class AddressBean implements Serializable {

            /**
             * All six fields are Strings, so writing the object out needs no other Serializable
             * types.
             */
            private String receiver;
            private String phone;
            private String province_name;
            private String city_name;
            private String district_name;
            /**
             * Street part only; province, city and district come in their own fields and have to
             * be joined for a full address.
             */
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
