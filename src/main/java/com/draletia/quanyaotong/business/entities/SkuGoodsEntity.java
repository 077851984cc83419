/*
 * Wraps a list of goods entries under "data". Each DataBean pairs String price text (price,
 * price_name, price_before_str, price_extra_full_off, gross_margin) with float amounts
 * (retail_price, control_new_min_retail_price). It also carries several int flags, an optional
 * ActiveInfoBean and a list of coupon Strings. None of these classes declares Serializable or adds
 * client-only fields, so every value comes from the JSON or a setter.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

public class SkuGoodsEntity extends BaseEntity {


    /**
     * Null when "data" is absent, and the getter hands back the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can instantiate entries without an outer SkuGoodsEntity.
     */
    public static class DataBean {

        /**
         * A long, matching OrderGoodsEntity.goods_id, so ids can be compared directly between the
         * two types.
         */
        private long goods_id;
        private String default_picture;
        private String name;
        private String manufacturer;
        private String effective_date;
        private String store_name;
        /**
         * These price fields are Strings and are null when absent. None is parsed here, so any
         * arithmetic must convert them first.
         */
        private String price_name;
        private String price;
        private String unit;
        private String price_before_str;
        private String price_extra_full_off;
        /**
         * An int flag this class never interprets. It is 0 when the key is missing, like the other
         * is_ fields.
         */
        private int is_price_before_str_lineation;
        /**
         * Null when the JSON omits "active_info", so check it before reading type, type_name or
         * active_explain.
         */
        private ActiveInfoBean active_info;
        private int is_group_price;
        private int is_new_control;
        private int is_new_control_apply;
        /**
         * A String, unlike the float price fields, so it is null rather than 0 when absent.
         */
        private String gross_margin;
        /**
         * A float, so decimal amounts are approximate and a missing key reads as 0.0.
         */
        private float control_new_min_retail_price;
        /**
         * Kept separate from active_info.type; both are ints, and nothing here keeps them in step.
         */
        private int active_type;
        /**
         * Null when the key is absent, and an empty list for an empty JSON array. getCoupon
         * returns the stored list, not a copy.
         */
        private List<String> coupon;
        private int is_tag_path;
        /**
         * retail_price is a float while price is a String, so the two cannot be compared without
         * parsing price.
         */
        private float retail_price;
        private int otc_type_id;

        public int getIs_tag_path() {
            return is_tag_path;
        }

        public void setIs_tag_path(int is_tag_path) {
            this.is_tag_path = is_tag_path;
        }

        public float getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(float retail_price) {
            this.retail_price = retail_price;
        }

        public int getOtc_type_id() {
            return otc_type_id;
        }

        public void setOtc_type_id(int otc_type_id) {
            this.otc_type_id = otc_type_id;
        }

        public long getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public String getDefault_picture() {
            return default_picture;
        }

        public void setDefault_picture(String default_picture) {
            this.default_picture = default_picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getPrice_name() {
            return price_name;
        }

        public void setPrice_name(String price_name) {
            this.price_name = price_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice_before_str() {
            return price_before_str;
        }

        public void setPrice_before_str(String price_before_str) {
            this.price_before_str = price_before_str;
        }

        public String getPrice_extra_full_off() {
            return price_extra_full_off;
        }

        public void setPrice_extra_full_off(String price_extra_full_off) {
            this.price_extra_full_off = price_extra_full_off;
        }

        public int getIs_price_before_str_lineation() {
            return is_price_before_str_lineation;
        }

        public void setIs_price_before_str_lineation(int is_price_before_str_lineation) {
            this.is_price_before_str_lineation = is_price_before_str_lineation;
        }

        public ActiveInfoBean getActive_info() {
            return active_info;
        }

        public void setActive_info(ActiveInfoBean active_info) {
            this.active_info = active_info;
        }

        public int getIs_group_price() {
            return is_group_price;
        }

        public void setIs_group_price(int is_group_price) {
            this.is_group_price = is_group_price;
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

        public float getControl_new_min_retail_price() {
            return control_new_min_retail_price;
        }

        public void setControl_new_min_retail_price(float control_new_min_retail_price) {
            this.control_new_min_retail_price = control_new_min_retail_price;
        }

        public String getGross_margin() {
            return gross_margin;
        }

        public void setGross_margin(String gross_margin) {
            this.gross_margin = gross_margin;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        public List<String> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<String> coupon) {
            this.coupon = coupon;
        }

        /**
         * A static nested bean in which type is an int and type_name a String. Nothing here
         * enforces any mapping between them.
         */
        public static class ActiveInfoBean {
            private int type;
            private String type_name;
            private String active_explain;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getActive_explain() {
                return active_explain;
            }

            public void setActive_explain(String active_explain) {
                this.active_explain = active_explain;
            }
        }
    }
}
