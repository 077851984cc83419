/*
 * Holds one page of goods the user often buys; getData gives a DataBeanX with the last page number
 * and the goods list. Each goods row carries its picture, maker, price text, OTC class and control
 * flags. It also has a store list and a show flag that the device fills in as rows open.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of often-bought goods. */
public class OftenBuyEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * This is the highest page number the reply reports. A caller paging forward stops once
         * the page it loaded reaches it, so with last_page 2 a request for page 3 is never needed.
         */
        private int last_page;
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

            private int id;
            private String goods_name;
            private String picture;
            private String manufacturer_name;

            /** Numeric when the goods can be bought, otherwise a text such as a notice. */
            private String price;

            /** 0 none, 1 Rx, 2 and 3 OTC. */
            private int otc_type_id;
            /**
             * Both control flags are ints, so they are compared as numbers. A row without either
             * key reads 0.
             */
            private int has_new_control;
            private int is_new_control_apply;
            private String year_tips;

            /** The stores selling it, loaded when the row is expanded. */
            private List<OftenBuyStoreEntity.DataBean> store;

            /** Kept on the device: whether the row is expanded. */
            private boolean show;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getManufacturer_name() {
                return manufacturer_name;
            }

            public void setManufacturer_name(String manufacturer_name) {
                this.manufacturer_name = manufacturer_name;
            }

            /**
             * Check that the price is numeric before parsing it, since a notice text here makes
             * Double.parseDouble throw NumberFormatException.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

            public int getHas_new_control() {
                return has_new_control;
            }

            public void setHas_new_control(int has_new_control) {
                this.has_new_control = has_new_control;
            }

            public int getIs_new_control_apply() {
                return is_new_control_apply;
            }

            public void setIs_new_control_apply(int is_new_control_apply) {
                this.is_new_control_apply = is_new_control_apply;
            }

            public String getYear_tips() {
                return year_tips;
            }

            public void setYear_tips(String year_tips) {
                this.year_tips = year_tips;
            }

            /**
             * The store list is null until setStore is called, so a row bound before that must not
             * read from it. Each entry's price follows the same numeric-or-text rule as the row's
             * own price.
             */
            public List<OftenBuyStoreEntity.DataBean> getStore() {
                return store;
            }

            public void setStore(List<OftenBuyStoreEntity.DataBean> store) {
                this.store = store;
            }

            /**
             * A freshly built row has show false, so every row of a new page starts collapsed.
             */
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
