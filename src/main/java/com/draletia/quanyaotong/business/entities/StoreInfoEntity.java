package com.draletia.quanyaotong.business.entities;

/**
 * Holds the coupon bean shared by the cart, the confirm-order screen and the coupon dialogs.
 */
public class StoreInfoEntity {

    /** A store or platform coupon offered for an order. */
    public static class CouponsBean {

        private int coupon_id;
        private String name;

        /** 1 takes discount off as an amount, 2 is a discount rate such as "0.85". */
        private int type;
        private String discount;
        private String full_amount;
        private String get_end_date;

        /** 1 anyone, 2 new customers, 3 returning customers. */
        private int draw_condition;
        private boolean is_picked;

        /** Kept on the device: the coupon chosen for the order. */
        private boolean select;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getGet_end_date() {
            return get_end_date;
        }

        public void setGet_end_date(String get_end_date) {
            this.get_end_date = get_end_date;
        }

        public int getDraw_condition() {
            return draw_condition;
        }

        public void setDraw_condition(int draw_condition) {
            this.draw_condition = draw_condition;
        }

        public boolean isIs_picked() {
            return is_picked;
        }

        public void setIs_picked(boolean is_picked) {
            this.is_picked = is_picked;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
