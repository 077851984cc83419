/*
 * Holds one page of a goods listing. The entity wraps a DataBeanX, which carries current_page,
 * last_page and a list of DataBean rows, each describing one goods item with prices, stock and
 * control flags. Every method is a plain getter or setter, so the object only stores what is set
 * on it and computes nothing. Most row values are Strings, including price, retail_price, stock
 * and control_new_min_retail_price, which differ in type from the fields of the same name in
 * GoodsXqEntity's InfoBean.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * getData() here returns a DataBeanX, and DataBeanX.getData() returns the row list. Reaching the
 * rows therefore takes two getData() calls, and either one can return null.
 */
public class HomeDataEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Both page numbers default to 0. An object whose paging was never set therefore reports
         * current_page equal to last_page (0 == 0), just as a filled page at the end would.
         */
        private int current_page;
        private int last_page;
        /**
         * Row list stored by reference. getData() hands back this same list, or null if it was
         * never set.
         */
        private java.util.List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public java.util.List<DataBean> getData() {
            return data;
        }

        public void setData(java.util.List<DataBean> data) {
            this.data = data;
        }

        /**
         * One listing row. Its simple name matches GoodsXqEntity.DataBean and
         * MsgEntivity.DataBean, so a file using two of them must qualify the names.
         */
        public static class DataBean {

            /**
             * id is a long, unlike the int id fields in GoodsXqEntity, so values above 2147483647
             * fit here.
             */
            private long id;
            private String goods_from_type;
            private String goods_name;
            private String otc_type_name;
            private String spec;
            private String manufacturer_name;
            private String price;
            private String picture;
            private String store_name;
            private String retail_price;
            private int is_new_control;
            private int is_new_control_apply;
            /**
             * Three separate int flags with no rule tying them together. Each defaults to 0 and
             * changes only through its own setter.
             */
            private int is_new_control_apply_wait;
            private String after_reduce_price_str;
            private int otc_type_id;
            private String control_new_rebate;
            private String control_new_min_retail_price;
            private String show_name;
            private String gross_margin;
            private String effective_date;
            private String show_price;
            /**
             * stock is text here, not a count. getStock() returns it unchanged, or null when it
             * was never set.
             */
            private String stock;

            public int getIs_new_control_apply_wait() {
                return is_new_control_apply_wait;
            }

            public void setIs_new_control_apply_wait(int is_new_control_apply_wait) {
                this.is_new_control_apply_wait = is_new_control_apply_wait;
            }

            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

            public String getAfter_reduce_price_str() {
                return after_reduce_price_str;
            }

            public void setAfter_reduce_price_str(String after_reduce_price_str) {
                this.after_reduce_price_str = after_reduce_price_str;
            }

            public int getIs_new_control_apply() {
                return is_new_control_apply;
            }

            public void setIs_new_control_apply(int is_new_control_apply) {
                this.is_new_control_apply = is_new_control_apply;
            }

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public String getControl_new_rebate() {
                return control_new_rebate;
            }

            public void setControl_new_rebate(String control_new_rebate) {
                this.control_new_rebate = control_new_rebate;
            }

            public String getControl_new_min_retail_price() {
                return control_new_min_retail_price;
            }

            public void setControl_new_min_retail_price(String control_new_min_retail_price) {
                this.control_new_min_retail_price = control_new_min_retail_price;
            }

            public int getIs_new_control() {
                return is_new_control;
            }

            public void setIs_new_control(int is_new_control) {
                this.is_new_control = is_new_control;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getGross_margin() {
                return gross_margin;
            }

            public void setGross_margin(String gross_margin) {
                this.gross_margin = gross_margin;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public String getShow_price() {
                return show_price;
            }

            public void setShow_price(String show_price) {
                this.show_price = show_price;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getGoods_from_type() {
                return goods_from_type;
            }

            public void setGoods_from_type(String goods_from_type) {
                this.goods_from_type = goods_from_type;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getOtc_type_name() {
                return otc_type_name;
            }

            public void setOtc_type_name(String otc_type_name) {
                this.otc_type_name = otc_type_name;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getManufacturer_name() {
                return manufacturer_name;
            }

            public void setManufacturer_name(String manufacturer_name) {
                this.manufacturer_name = manufacturer_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
