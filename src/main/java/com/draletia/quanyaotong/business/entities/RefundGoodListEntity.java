/*
 * Holds a list of goods lines under "data". Each DataBean mixes server fields with the client-set
 * isSelect, reason and tuihuoNum, which start as false, "" and 0. Compared with OrderGoodsEntity,
 * the picture and the price are both plain Strings, so code that moves values between the two
 * types must convert them.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

public class RefundGoodListEntity extends BaseEntity {


    /**
     * Null when "data" is absent. getData returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can instantiate rows without an outer RefundGoodListEntity. Unlike
     * OrderGoodsEntity, it does not declare Serializable.
     */
    public static class DataBean {

        private boolean isSelect = false;

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private String show_name;
        /**
         * Starts as "" rather than null, so a parsed row has a non-null reason until a setter or
         * an explicit JSON null replaces it.
         */
        private String reason = "";

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Has no initializer, but as an int it already starts at 0, matching the explicit default
         * in OrderGoodsEntity.
         */
        private int tuihuoNum;   //用于退货申请传入的商品个数

        public int getTuihuoNum() {
            return tuihuoNum;
        }

        public void setTuihuoNum(int tuihuoNum) {
            this.tuihuoNum = tuihuoNum;
        }

        private String manufacturer;

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        private int order_goods_id;

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        /**
         * pic is a single String here, whereas OrderGoodsEntity uses a PicBean with separate path,
         * url and full_path.
         */
        private String pic;
        private String common_name;
        private String effective_date;
        private String price;
        private String spec;
        /**
         * qty is an int while price is a String, so computing a line total needs price parsed
         * first. qty reads 0 when absent.
         */
        private int qty;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }

}
