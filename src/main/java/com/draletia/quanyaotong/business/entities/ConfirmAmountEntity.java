/*
 * Holds an order's amount breakdown in a nested DataBean: a total, several discount and coupon
 * amounts with their paired info strings, a freight charge and two payable figures. Every amount
 * except freight is a String, and nothing is summed or checked here, so no figure is derived from
 * another inside this class.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

public class ConfirmAmountEntity extends BaseEntity {

    /**
     * Null until setData runs, so getData().getPay_amount() on an unfilled instance throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, so it must be parsed, for example with BigDecimal to keep cents exact, before
         * any arithmetic with the other amounts.
         */
        private String total_amount;
        private String discount;
        /**
         * The only numeric amount. A float can't hold most decimal fractions exactly: 0.1f is
         * stored as about 0.100000001, so combining it with the parsed String amounts needs
         * rounding.
         */
        private float freight;
        /**
         * Each full_reduce and full_off amount has a matching *_info String, and each member of a
         * pair is set on its own.
         */
        private String full_reduce_amount;
        private String full_reduce_info;
        private String full_off_amount;
        private String full_off_info;
        /**
         * A separate cap value; nothing here limits full_off_amount to it.
         */
        private String full_off_max_amount;
        /**
         * pay_amount and last_pay_amount are two distinct payable figures; neither is computed
         * from the other or from the discounts in this class.
         */
        private String pay_amount;
        private String control_rebate;
        private String control_gross_profit;
        /**
         * The coupon and platform coupon amounts are stored apart, so a combined coupon total has
         * to be computed by parsing both.
         */
        private String coupon_amount;
        private String platform_coupon_amount;
        private String last_pay_amount;

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public float getFreight() {
            return freight;
        }

        public void setFreight(float freight) {
            this.freight = freight;
        }

        public String getFull_reduce_amount() {
            return full_reduce_amount;
        }

        public void setFull_reduce_amount(String full_reduce_amount) {
            this.full_reduce_amount = full_reduce_amount;
        }

        public String getFull_reduce_info() {
            return full_reduce_info;
        }

        public void setFull_reduce_info(String full_reduce_info) {
            this.full_reduce_info = full_reduce_info;
        }

        public String getFull_off_amount() {
            return full_off_amount;
        }

        public void setFull_off_amount(String full_off_amount) {
            this.full_off_amount = full_off_amount;
        }

        public String getFull_off_info() {
            return full_off_info;
        }

        public void setFull_off_info(String full_off_info) {
            this.full_off_info = full_off_info;
        }

        public String getFull_off_max_amount() {
            return full_off_max_amount;
        }

        public void setFull_off_max_amount(String full_off_max_amount) {
            this.full_off_max_amount = full_off_max_amount;
        }

        public String getControl_rebate() {
            return control_rebate;
        }

        public void setControl_rebate(String control_rebate) {
            this.control_rebate = control_rebate;
        }

        public String getControl_gross_profit() {
            return control_gross_profit;
        }

        public void setControl_gross_profit(String control_gross_profit) {
            this.control_gross_profit = control_gross_profit;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getPlatform_coupon_amount() {
            return platform_coupon_amount;
        }

        public void setPlatform_coupon_amount(String platform_coupon_amount) {
            this.platform_coupon_amount = platform_coupon_amount;
        }

        public String getLast_pay_amount() {
            return last_pay_amount;
        }

        public void setLast_pay_amount(String last_pay_amount) {
            this.last_pay_amount = last_pay_amount;
        }
    }
}
