/*
 * Holds one page of viewing history. A page holder gives last_page and the rows. Each row
 * describes one visit to a goods item with its name, picture, maker, store, price and control
 * flags. date_title comes from the server on each day's first row, so a list can draw day headings
 * without grouping rows itself. select is state kept only on the device for edit mode. Several int
 * flags use small codes, listed on their fields, and a missing key reads as zero.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of recently viewed goods, newest first. */
public class BrowsingEntity extends BaseEntity {

    /**
     * Null when the reply has no data object.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The highest page number; it reads zero when the key is absent.
         */
        private int last_page;
        /**
         * The rows of this page, newest first; null when the key is absent.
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

            /**
             * visits_id and goods_id are separate fields, so a history entry's id and its goods'
             * id need not match.
             */
            private int visits_id;
            /**
             * visits_date stays as text; nothing here parses it into a date.
             */
            private String visits_date;

            /** Set on the first row of each day only. */
            private String date_title;
            /**
             * goods_id is a long, unlike visits_id, so goods ids beyond the int range still fit.
             */
            private long goods_id;
            private String name;
            private String picture;
            private String manufacturer_name;
            private String store_name;

            /** Numeric when the goods can be bought, otherwise a text such as a notice. */
            private String price;

            /** 0 none, 1 Rx, 2 and 3 OTC. */
            private int otc_type_id;
            private int is_new_control;

            /** 0 not applied, 1 approved, 2 needs certification. */
            private int is_new_control_apply;

            /** 1 to 4 mark goods that are no longer on sale. */
            private int is_delete_status;

            /** Kept on the device: ticked in edit mode. */
            private boolean select;

            public int getVisits_id() {
                return visits_id;
            }

            public void setVisits_id(int visits_id) {
                this.visits_id = visits_id;
            }

            public String getVisits_date() {
                return visits_date;
            }

            public void setVisits_date(String visits_date) {
                this.visits_date = visits_date;
            }

            public String getDate_title() {
                return date_title;
            }

            public void setDate_title(String date_title) {
                this.date_title = date_title;
            }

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

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            /**
             * Because price may hold non-numeric text, check that it is a number before parsing; a
             * notice string passed to Double.parseDouble throws NumberFormatException.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Both 2 and 3 mean OTC, so an OTC test must accept either value.
             */
            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

            public int getIs_new_control() {
                return is_new_control;
            }

            public void setIs_new_control(int is_new_control) {
                this.is_new_control = is_new_control;
            }

            /**
             * This records the user's state for such goods, kept apart from is_new_control on the
             * goods itself.
             */
            public int getIs_new_control_apply() {
                return is_new_control_apply;
            }

            public void setIs_new_control_apply(int is_new_control_apply) {
                this.is_new_control_apply = is_new_control_apply;
            }

            /**
             * Any value from 1 to 4 means off sale, so a test against one value alone, such as ==
             * 1, misses 2, 3 and 4.
             */
            public int getIs_delete_status() {
                return is_delete_status;
            }

            public void setIs_delete_status(int is_delete_status) {
                this.is_delete_status = is_delete_status;
            }

            /**
             * select starts false on every row built from a reply, so a freshly read page has
             * nothing ticked.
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
