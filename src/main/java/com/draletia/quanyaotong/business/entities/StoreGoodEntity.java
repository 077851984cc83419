/*
 * Holds one page of a store's goods in DataBean.items, one ItemsBean per product. Each item
 * carries display text (name, picture, manufacturer, expiry date), prices, int flags for tags and
 * control rules, and an optional ActiveInfoBean for a promotion. Prices come in two shapes: price,
 * price_before_str, price_extra_full_off and gross_margin are strings, while
 * control_new_min_retail_price and retail_price are floats.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of a store's goods of one type. */
public class StoreGoodEntity extends BaseEntity {

    /**
     * Callers reach the goods only through data.items, so a null data and a null items both leave
     * no rows to show.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * Stored as a long, so ids above Integer.MAX_VALUE (2147483647) are kept whole;
             * narrowing to int when passing the id on would corrupt them.
             */
            private long good_id;
            private String name;
            private String default_picture;
            private String manufacturer;
            /**
             * Kept as text with no date parsing, so any date comparison has to parse it first.
             */
            private String effective_date;

            /** Numeric when the goods can be bought, otherwise a text such as a notice. */
            private String price;
            private String unit;
            /**
             * Shown before the price; whether it is struck through is decided by
             * is_price_before_str_lineation alone.
             */
            private String price_before_str;

            /** 1 strikes price_before_str through. */
            private int is_price_before_str_lineation;
            /**
             * A text field, not a number, so it can be shown as sent but needs a parse before any
             * arithmetic.
             */
            private String price_extra_full_off;

            /** 0 none, 1 Rx, 2 and 3 OTC. */
            private int otc_type_id;
            /**
             * These three flags are stored as independent ints; nothing here ties them together,
             * so is_new_control_apply is kept even when is_new_control is 0.
             */
            private int is_tag_path;
            private int is_new_control;
            private int is_new_control_apply;
            /**
             * A float cannot hold 19.9 exactly (it stores 19.899999618...), so sums of these
             * values drift; format to two decimals for display and compare with a tolerance rather
             * than ==.
             */
            private float control_new_min_retail_price;
            /**
             * A string like price, so a margin is shown as sent and needs a parse before it is
             * compared or summed.
             */
            private String gross_margin;
            /**
             * An int code; active_info carries the matching promotion texts and is left null when
             * the response has none.
             */
            private int active_type;
            private float retail_price;
            private ActiveInfoBean active_info;

            public long getGood_id() {
                return good_id;
            }

            public void setGood_id(long good_id) {
                this.good_id = good_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDefault_picture() {
                return default_picture;
            }

            public void setDefault_picture(String default_picture) {
                this.default_picture = default_picture;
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

            public int getIs_price_before_str_lineation() {
                return is_price_before_str_lineation;
            }

            public void setIs_price_before_str_lineation(int is_price_before_str_lineation) {
                this.is_price_before_str_lineation = is_price_before_str_lineation;
            }

            public String getPrice_extra_full_off() {
                return price_extra_full_off;
            }

            public void setPrice_extra_full_off(String price_extra_full_off) {
                this.price_extra_full_off = price_extra_full_off;
            }

            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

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

            public float getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(float retail_price) {
                this.retail_price = retail_price;
            }

            public ActiveInfoBean getActive_info() {
                return active_info;
            }

            public void setActive_info(ActiveInfoBean active_info) {
                this.active_info = active_info;
            }

            /**
             * Promotion label in type_name and a short summary line in simple, both display
             * strings.
             */
            public static class ActiveInfoBean {

                private String type_name;
                private String simple;

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getSimple() {
                    return simple;
                }

                public void setSimple(String simple) {
                    this.simple = simple;
                }
            }
        }
    }
}
