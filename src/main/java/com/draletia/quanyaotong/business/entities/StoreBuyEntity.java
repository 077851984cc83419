/*
 * Holds the parsed result of a store purchase request. The result is a BaseEntity subclass that
 * wraps one DataBean. The DataBean carries order-level amounts and a list of CartsInfoBean line
 * items. Every member is a plain field with a getter and setter; no method computes, rounds or
 * checks a value. Any total is therefore kept exactly as it was stored.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

public class StoreBuyEntity extends BaseEntity{

    /**
     * Stays null until setData is called, so callers must check it before reading any amount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level figures use mixed types: total_amount and pay_amount are double, the other
     * amounts are float, and goods_amount is an int. Any arithmetic that mixes them widens the
     * float to double, so pay_amount + freight is evaluated in double precision.
     */
    public static class DataBean {

        private String title;
        /**
         * Being a primitive, goods_amount reads as 0 when never set, and so does every other
         * numeric field of this class. That makes a missing value look the same as a real zero.
         */
        private int goods_amount;
        private double total_amount;
        private double pay_amount;
        private float freight;
        private float free_postage_amount;
        private float diff_postage_amount;
        private float active_full_reduces_amount;
        private float active_full_discount_amount;
        private float active_full_amount;
        private float diff_deliver_amount;
        /**
         * Null until set. The getter returns the stored list itself rather than a copy, so a
         * caller that edits the returned list changes this bean.
         */
        private List<CartsInfoBean> carts_info;

        public float getDiff_deliver_amount() {
            return diff_deliver_amount;
        }

        public void setDiff_deliver_amount(float diff_deliver_amount) {
            this.diff_deliver_amount = diff_deliver_amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(int goods_amount) {
            this.goods_amount = goods_amount;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public float getActive_full_reduces_amount() {
            return active_full_reduces_amount;
        }

        public void setActive_full_reduces_amount(float active_full_reduces_amount) {
            this.active_full_reduces_amount = active_full_reduces_amount;
        }

        public float getActive_full_discount_amount() {
            return active_full_discount_amount;
        }

        public void setActive_full_discount_amount(float active_full_discount_amount) {
            this.active_full_discount_amount = active_full_discount_amount;
        }

        public double getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }

        public float getFreight() {
            return freight;
        }

        public void setFreight(float freight) {
            this.freight = freight;
        }

        public float getFree_postage_amount() {
            return free_postage_amount;
        }

        public void setFree_postage_amount(float free_postage_amount) {
            this.free_postage_amount = free_postage_amount;
        }

        public float getDiff_postage_amount() {
            return diff_postage_amount;
        }

        public void setDiff_postage_amount(float diff_postage_amount) {
            this.diff_postage_amount = diff_postage_amount;
        }

        public float getActive_full_amount() {
            return active_full_amount;
        }

        public void setActive_full_amount(float active_full_amount) {
            this.active_full_amount = active_full_amount;
        }

        public List<CartsInfoBean> getCarts_info() {
            return carts_info;
        }

        public void setCarts_info(List<CartsInfoBean> carts_info) {
            this.carts_info = carts_info;
        }

        /**
         * One line item. Its String fields (name, pic, init_price, effective_date) are null until
         * set, and its numeric fields are 0.
         */
        public static class CartsInfoBean {

            private int id;
            private int goods_id;
            private String name;
            private String pic;
            private int qty;
            /**
             * The starting price is kept as a String, while price and former_price are floats, so
             * comparing them requires parsing this value first.
             */
            private String init_price;
            private float price;
            private float former_price;
            /**
             * Kept as text; nothing here parses or validates the date format.
             */
            private String effective_date;
            private int stock;
            private int sale_middle_package_qty;
            private int min_deliver_qty;
            private int active_type;
            /**
             * is_new_control, is_new_control_apply and is_tag_path are plain ints, not booleans,
             * and nothing here limits them to 0 or 1.
             */
            private int is_new_control;
            private int is_new_control_apply;

            private int is_tag_path;

            public int getIs_tag_path() {
                return is_tag_path;
            }

            public void setIs_tag_path(int is_tag_path) {
                this.is_tag_path = is_tag_path;
            }

            public int getIs_new_control() {
                return is_new_control;
            }

            public void setIs_new_control(int is_new_control) {
                this.is_new_control = is_new_control;
            }

            public int getIs_new_control_apply() {
                return is_new_control_apply;
            }

            public void setIs_new_control_apply(int is_new_control_apply) {
                this.is_new_control_apply = is_new_control_apply;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public String getInit_price() {
                return init_price;
            }

            public void setInit_price(String init_price) {
                this.init_price = init_price;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public float getFormer_price() {
                return former_price;
            }

            public void setFormer_price(float former_price) {
                this.former_price = former_price;
            }

            public int getSale_middle_package_qty() {
                return sale_middle_package_qty;
            }

            public void setSale_middle_package_qty(int sale_middle_package_qty) {
                this.sale_middle_package_qty = sale_middle_package_qty;
            }

            public int getMin_deliver_qty() {
                return min_deliver_qty;
            }

            public void setMin_deliver_qty(int min_deliver_qty) {
                this.min_deliver_qty = min_deliver_qty;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getActive_type() {
                return active_type;
            }

            public void setActive_type(int active_type) {
                this.active_type = active_type;
            }
        }
    }
}
