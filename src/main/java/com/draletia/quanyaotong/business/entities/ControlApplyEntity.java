/*
 * Holds the answer to an application for controlled goods as one DataBean: an is_wait flag and,
 * when given, a CouponInfoBean describing a coupon. The beans only store and return values; a
 * reader checks is_wait first and then whether couponInfo is null before showing any coupon.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/**
 * Result of applying for controlled goods: pending review, or granted with an optional coupon.
 */
public class ControlApplyEntity extends BaseEntity {

    /**
     * Null until set; check it before reading is_wait.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 1 while the application waits for review. */
        private int is_wait;
        /**
         * Null until setCouponInfo runs, so a result without a coupon leaves it null; check before
         * use.
         */
        private CouponInfoBean couponInfo;

        public int getIs_wait() {
            return is_wait;
        }

        public void setIs_wait(int is_wait) {
            this.is_wait = is_wait;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public static class CouponInfoBean {

            private String name;
            private String explain;

            /** 1 takes amount off, 2 is a discount rate such as "0.85". */
            private int type;
            /**
             * Amounts and rates are Strings: with type 1 read amount, with type 2 read discount,
             * where "0.85" applied to 100.00 gives 85.00. full_amount and valid_day are likewise
             * kept as text and never parsed here.
             */
            private String amount;
            private String discount;
            private String full_amount;
            private String valid_day;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getFull_amount() {
                return full_amount;
            }

            public void setFull_amount(String full_amount) {
                this.full_amount = full_amount;
            }

            public String getValid_day() {
                return valid_day;
            }

            public void setValid_day(String valid_day) {
                this.valid_day = valid_day;
            }
        }
    }
}
