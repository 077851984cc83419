/*
 * Holds the list of seckill goods for the home page. Each item has an id, name, maker, picture
 * path, price and old price Strings, a unit and an end time.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The seckill goods the home page rotates through. */
public class SeckillListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A long, like goods_id in SearchGoodsEntity, so large ids are held without loss.
         */
        private long goods_id;
        private String name;
        private String manufacturer;
        /**
         * The picture path, held as set with no check that it is a full address.
         */
        private String pic_path;

        /** Numeric when the goods can be bought, otherwise a text such as a notice. */
        private String price;
        /**
         * A String like price, so comparing the two needs both parsed first, and either may be
         * non-numeric text.
         */
        private String old_price;
        private String unit;

        /** End time in seconds. */
        private long end_date;

        public long getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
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

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * end_date is in seconds while System.currentTimeMillis() is in milliseconds, so comparing
         * them needs end_date * 1000 first, e.g. 1000 s is 1000000 ms. As a long the product does
         * not overflow, where an int would past 2147483647. A value never set stays 0, which is
         * already in the past.
         */
        public long getEnd_date() {
            return end_date;
        }

        public void setEnd_date(long end_date) {
            this.end_date = end_date;
        }
    }
}
