/*
 * Holds a cart id and two quantity totals inside a nested DataBean reached through getData. The
 * outer class adds only that one field to BaseEntity, and no value is computed or checked on the
 * way in or out.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

public class AddCardEntity extends BaseEntity {

    /**
     * Null until setData runs, so calling getData().getCart_id() on an unfilled instance throws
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

        private int cart_id;
        private int totalQty;
        /**
         * Stored as a String, unlike the int totalQty, so a caller must parse it before any
         * arithmetic; it reads as null, not zero, when never set.
         */
        private String totalGoodsQty;

        public int getCart_id() {
            return cart_id;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }

        public int getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(int totalQty) {
            this.totalQty = totalQty;
        }

        public String getTotalGoodsQty() {
            return totalGoodsQty;
        }

        public void setTotalGoodsQty(String totalGoodsQty) {
            this.totalGoodsQty = totalGoodsQty;
        }
    }
}
