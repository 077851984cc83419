/*
 * A response model for a receiving address under review: data holds one AddressBean and a list of
 * CertificateBean, and each certificate lists its uploaded pictures as PicsPathsBean. The classes
 * are getters and setters with no logic. The region is carried twice, as ids and as names, for
 * province, city and district.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The receiving address under review with the certificates it needs. */
public class AddressEntity extends BaseEntity {

    /**
     * Null when the response has no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AddressBean address;
        /**
         * Null when the key is absent, which differs from an empty list of certificates.
         */
        private List<CertificateBean> certificate;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public void setCertificate(List<CertificateBean> certificate) {
            this.certificate = certificate;
        }

        public static class AddressBean {

            private String receiver;
            private String mobile;
            /**
             * Each region id sits beside its name as a separate field, and nothing here keeps the
             * pair in step; setting one without the other leaves them mismatched.
             */
            private int province_id;
            private String province_name;
            private int city_id;
            private String city_name;
            private int district_id;
            private String district_name;
            /**
             * The detail line below district level; the region parts are held in their own fields.
             */
            private String address;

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

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public int getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(int district_id) {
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

        public static class CertificateBean {

            private int certificate_id;
            private String certificate_name;
            /**
             * An int, not a boolean; an absent key reads as 0.
             */
            private int is_need;
            /**
             * Null when absent, as opposed to an empty list.
             */
            private List<PicsPathsBean> pics_paths;

            public int getCertificate_id() {
                return certificate_id;
            }

            public void setCertificate_id(int certificate_id) {
                this.certificate_id = certificate_id;
            }

            public String getCertificate_name() {
                return certificate_name;
            }

            public void setCertificate_name(String certificate_name) {
                this.certificate_name = certificate_name;
            }

            public int getIs_need() {
                return is_need;
            }

            public void setIs_need(int is_need) {
                this.is_need = is_need;
            }

            public List<PicsPathsBean> getPics_paths() {
                return pics_paths;
            }

            public void setPics_paths(List<PicsPathsBean> pics_paths) {
                this.pics_paths = pics_paths;
            }

            /**
             * One uploaded picture, identified by pic_id and located by url.
             */
            public static class PicsPathsBean {

                private int pic_id;
                private String url;

                public int getPic_id() {
                    return pic_id;
                }

                public void setPic_id(int pic_id) {
                    this.pic_id = pic_id;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
