/*
 * Wraps a response whose single "data" object carries a mix of String and int values. The
 * wrapper's remaining fields come from BaseEntity, and DataBean is a plain Gson bean that does not
 * declare Serializable.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

public class OrderNumEntity extends BaseEntity {

    /**
     * Null when the JSON has no "data" key, so check getData() before reading any value from it.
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
         * These four are Strings that stay null when missing, while the int fields below fall back
         * to 0. The two groups need different empty checks, and the Strings must be parsed before
         * arithmetic.
         */
        private String wait_pay;
        private String wait_deliver;
        private String wait_take;
        private String refund;
        private int favorite_goods;
        private int favorite_store;
        private int often_buy_sku_goods;
        private int visits_goods;

        public String getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(String wait_pay) {
            this.wait_pay = wait_pay;
        }

        public String getWait_deliver() {
            return wait_deliver;
        }

        public void setWait_deliver(String wait_deliver) {
            this.wait_deliver = wait_deliver;
        }

        public String getWait_take() {
            return wait_take;
        }

        public void setWait_take(String wait_take) {
            this.wait_take = wait_take;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public int getFavorite_goods() {
            return favorite_goods;
        }

        public void setFavorite_goods(int favorite_goods) {
            this.favorite_goods = favorite_goods;
        }

        public int getFavorite_store() {
            return favorite_store;
        }

        public void setFavorite_store(int favorite_store) {
            this.favorite_store = favorite_store;
        }

        public int getOften_buy_sku_goods() {
            return often_buy_sku_goods;
        }

        public void setOften_buy_sku_goods(int often_buy_sku_goods) {
            this.often_buy_sku_goods = often_buy_sku_goods;
        }

        public int getVisits_goods() {
            return visits_goods;
        }

        public void setVisits_goods(int visits_goods) {
            this.visits_goods = visits_goods;
        }
    }
}
