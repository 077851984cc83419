/*
 * Holds one supplier's certificates as a list of rows, each with a name, a number, an end date and
 * one picture. The rows and their picture object implement Serializable so the list can be put in
 * an Intent. The two wrapper levels above them do not implement it, so pass the rows rather than
 * the entity.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The certificates of one supplier. The rows go to ShowQualifyPicActivity as an intent extra,
 * so they are Serializable.
 */
public class CertificateDetailsEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Null when the key is absent; an empty list means no certificates came back.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String certificate_name;
            private String number;
            /**
             * end_date is kept as text exactly as sent; nothing here compares it with today.
             */
            private String end_date;
            /**
             * pic may be null, so check it before calling getFull_path.
             */
            private PicBean pic;

            public String getCertificate_name() {
                return certificate_name;
            }

            public void setCertificate_name(String certificate_name) {
                this.certificate_name = certificate_name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            /**
             * PicBean must stay Serializable too, or serializing a row that holds a picture fails
             * with NotSerializableException.
             */
            public static class PicBean implements Serializable {

                private String full_path;

                public String getFull_path() {
                    return full_path;
                }

                public void setFull_path(String full_path) {
                    this.full_path = full_path;
                }
            }
        }
    }
}
