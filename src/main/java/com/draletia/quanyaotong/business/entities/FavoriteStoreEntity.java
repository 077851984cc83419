/*
 * Holds one page of followed stores as a wrapper, a DataBeanX pairing last_page with the list, and
 * one DataBean per store with id, name, picture path, delivery and postage amounts, goods count,
 * status and explanation texts. Each bean also keeps a select flag, and no method checks or
 * converts any value.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of the stores the user follows. */
public class FavoriteStoreEntity extends BaseEntity {

    /**
     * Null until set; check it before reading the page.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int last_page;
        /**
         * The getter returns this stored list itself, so changing select on its beans changes this
         * page's beans.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int store_id;
            private String store_name;
            private String pic;
            /**
             * Amounts stay Strings; parse them, for example with new BigDecimal, before comparing,
             * since by string order "9" sorts after "10".
             */
            private String min_deliver_amount;
            private String free_postage_amount;
            /**
             * 0 until set, so an unset count reads as no goods.
             */
            private int goods_count;

            /** 1 open, anything else resting. */
            @SerializedName("status")
            private int statusX;
            /**
             * Returned as the stored list; null until set.
             */
            private List<String> store_explain;

            /** Kept on the device: ticked in edit mode. */
            private boolean select;

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getMin_deliver_amount() {
                return min_deliver_amount;
            }

            public void setMin_deliver_amount(String min_deliver_amount) {
                this.min_deliver_amount = min_deliver_amount;
            }

            public String getFree_postage_amount() {
                return free_postage_amount;
            }

            public void setFree_postage_amount(String free_postage_amount) {
                this.free_postage_amount = free_postage_amount;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            /**
             * Named statusX in Java but carries the value Gson maps from the "status" key;
             * renaming the field keeps that mapping only while the annotation stays.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public List<String> getStore_explain() {
                return store_explain;
            }

            public void setStore_explain(List<String> store_explain) {
                this.store_explain = store_explain;
            }

            /**
             * Starts false on every new bean, so a fresh page has nothing ticked until
             * setSelect(true).
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
