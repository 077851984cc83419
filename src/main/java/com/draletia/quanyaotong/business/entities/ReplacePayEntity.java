/*
 * Holds what is needed to have someone else pay an order: a wrapper whose data holds a QrCodeBean
 * with the QR picture url, a title and the order amount.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/** The QR code for someone else to pay an order. */
public class ReplacePayEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Named qrCode like the String inside QrCodeBean, so the url is reached as
         * getData().getQrCode().getQrCode(), and each step can be null.
         */
        private QrCodeBean qrCode;

        public QrCodeBean getQrCode() {
            return qrCode;
        }

        public void setQrCode(QrCodeBean qrCode) {
            this.qrCode = qrCode;
        }

        public static class QrCodeBean {

            /** The QR code picture url. */
            private String qrCode;
            private String title;
            /**
             * The amount is a String, kept as set with no number check.
             */
            private String order_amount;

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }
        }
    }
}
