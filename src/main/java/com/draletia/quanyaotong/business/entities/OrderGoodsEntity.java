/*
 * Holds one order line as a Gson-bound, Serializable bean. Server values are read from JSON keys
 * that match the field names, except "status", which @SerializedName routes into statusX. The
 * nested PicBean and GoodsStandardBean, and PriceRangeBean inside the latter, also implement
 * Serializable, so the whole object graph can go through Java serialization without a
 * NotSerializableException. Four fields carry client-side state: isSelect, tuihuoNum, refund_type
 * and reason. Gson builds the object through its no-arg constructor, so their initial values
 * survive when the JSON omits those keys.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderGoodsEntity implements Serializable {
    /**
     * Starts false. Gson fills it only from a JSON key literally named "isSelect", so the
     * selection is toggled through setSelect, whose name drops the field's "is" prefix.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads 0 when the key is missing because an int has no null, so a missing quota and an
     * explicit 0 look the same to callers.
     */
    private int activity_quota;

    public int getActivity_quota() {
        return activity_quota;
    }

    public void setActivity_quota(int activity_quota) {
        this.activity_quota = activity_quota;
    }

    private String manufacturer;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Kept as an int rather than a boolean so numeric JSON values bind directly. This class does
     * not interpret the values, and an absent key leaves 0.
     */
    private int is_new_control;

    public int getIs_new_control() {
        return is_new_control;
    }

    public void setIs_new_control(int is_new_control) {
        this.is_new_control = is_new_control;
    }

    /**
     * Null when the key is absent, like every String field here that has no initializer.
     */
    private String goods_control_explain;

    public String getGoods_control_explain() {
        return goods_control_explain;
    }

    public void setGoods_control_explain(String goods_control_explain) {
        this.goods_control_explain = goods_control_explain;
    }

    private String show_name;

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    /**
     * Stored as a float, so a decimal amount such as 0.1 is held only approximately. It reads 0.0
     * when the key is missing.
     */
    private float control_new_min_retail_price;

    public float getControl_new_min_retail_price() {
        return control_new_min_retail_price;
    }

    public void setControl_new_min_retail_price(float control_new_min_retail_price) {
        this.control_new_min_retail_price = control_new_min_retail_price;
    }

    private float control_new_price;

    public float getControl_new_price() {
        return control_new_price;
    }

    public void setControl_new_price(float control_new_price) {
        this.control_new_price = control_new_price;
    }

    /**
     * These two are Strings, unlike price (float) and qty (int). Callers must parse them before
     * any arithmetic and must handle null when the keys are absent.
     */
    private String init_price;
    private String init_qty;

    public String getInit_price() {
        return init_price;
    }

    public void setInit_price(String init_price) {
        this.init_price = init_price;
    }

    public String getInit_qty() {
        return init_qty;
    }

    public void setInit_qty(String init_qty) {
        this.init_qty = init_qty;
    }

    /**
     * Stays 0 unless setTuihuoNum runs or the JSON carries a "tuihuoNum" key, so a freshly parsed
     * line starts at zero.
     */
    private int tuihuoNum = 0;//用于退货申请传入的商品个数

    public int getTuihuoNum() {
        return tuihuoNum;
    }

    public void setTuihuoNum(int tuihuoNum) {
        this.tuihuoNum = tuihuoNum;
    }

    /**
     * Stays 0 until setRefund_type runs or a "refund_type" key is parsed.
     */
    private int refund_type = 0;//退款类型

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    /**
     * Initialised to "" rather than null, so a parsed line has a non-null reason until
     * setReason(null) or an explicit JSON null overwrites it.
     */
    private String reason = "";//退货原因

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Identifier types are mixed: id is an int, order_id a String and goods_id a long. Matching
     * order_id against a numeric id therefore needs an explicit conversion.
     */
    private int id;
    private String order_id;
    private long goods_id;
    private String common_name;
    private String effective_date;
    private String approval_number;
    private String goods_name;
    private String spec;
    private String unit;
    private String dosage_form;
    /**
     * price and qty are numeric. The coupon_price and full_reduce_price fields below are Strings
     * and must be parsed before they can be combined with price.
     */
    private float price;
    private int qty;
    private String coupon_price;
    private String full_reduce_price;
    /**
     * Gson reads and writes this field under the key "status". The Java name can change without
     * affecting binding, but editing the annotation value breaks it.
     */
    @SerializedName("status")
    private int statusX;
    /**
     * pic_id and goods_standard_id are stored apart from the nested pic and goods_standard
     * objects. Nothing here keeps them equal to pic.id or goods_standard.id, and the objects are
     * null when their keys are absent even if the ids are set.
     */
    private int pic_id;
    private int goods_standard_id;
    private PicBean pic;
    private GoodsStandardBean goods_standard;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getCommon_name() {
        return common_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public String getEffective_date() {
        return effective_date;
    }

    public void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDosage_form() {
        return dosage_form;
    }

    public void setDosage_form(String dosage_form) {
        this.dosage_form = dosage_form;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getFull_reduce_price() {
        return full_reduce_price;
    }

    public void setFull_reduce_price(String full_reduce_price) {
        this.full_reduce_price = full_reduce_price;
    }

    public int getStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public int getPic_id() {
        return pic_id;
    }

    public void setPic_id(int pic_id) {
        this.pic_id = pic_id;
    }

    public int getGoods_standard_id() {
        return goods_standard_id;
    }

    public void setGoods_standard_id(int goods_standard_id) {
        this.goods_standard_id = goods_standard_id;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public GoodsStandardBean getGoods_standard() {
        return goods_standard;
    }

    public void setGoods_standard(GoodsStandardBean goods_standard) {
        this.goods_standard = goods_standard;
    }

    /**
     * Declared static so Gson can create it without an outer instance. It must stay Serializable
     * because OrderGoodsEntity holds it in a field.
     */
    public static class PicBean implements Serializable {
        private int id;
        /**
         * path, url and full_path are three independent Strings; this class derives none of them
         * from another.
         */
        private String path;
        private String url;
        private String full_path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFull_path() {
            return full_path;
        }

        public void setFull_path(String full_path) {
            this.full_path = full_path;
        }
    }

    /**
     * Its common_name and goods_name are copies separate from the outer fields of the same names,
     * and setting one does not change the other.
     */
    public static class GoodsStandardBean implements Serializable {
        private int id;
        private int otc_type_id;
        private String common_name;
        private String goods_name;
        private String otc_type_name;
        /**
         * JSON "price_range" is bound to the nested PriceRangeBean, so serializing this bean also
         * requires that type to be Serializable.
         */
        private PriceRangeBean price_range;
        private String goods_from_type;
        private String goods_full_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOtc_type_id() {
            return otc_type_id;
        }

        public void setOtc_type_id(int otc_type_id) {
            this.otc_type_id = otc_type_id;
        }

        public String getCommon_name() {
            return common_name;
        }

        public void setCommon_name(String common_name) {
            this.common_name = common_name;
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

        public PriceRangeBean getPrice_range() {
            return price_range;
        }

        public void setPrice_range(PriceRangeBean price_range) {
            this.price_range = price_range;
        }

        public String getGoods_from_type() {
            return goods_from_type;
        }

        public void setGoods_from_type(String goods_from_type) {
            this.goods_from_type = goods_from_type;
        }

        public String getGoods_full_name() {
            return goods_full_name;
        }

        public void setGoods_full_name(String goods_full_name) {
            this.goods_full_name = goods_full_name;
        }

        /**
         * Its price is a String, unlike the outer float price. is_show_price and active_id are
         * ints that default to 0 when absent.
         */
        public static class PriceRangeBean implements Serializable {
            private String price;
            private int is_show_price;
            private int active_id;

            public int getActive_id() {
                return active_id;
            }

            public void setActive_id(int active_id) {
                this.active_id = active_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getIs_show_price() {
                return is_show_price;
            }

            public void setIs_show_price(int is_show_price) {
                this.is_show_price = is_show_price;
            }
        }
    }
}
