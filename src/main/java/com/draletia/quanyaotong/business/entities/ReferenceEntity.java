/*
 * Gson maps the recommended stores, each with an id, name, image path and near-expiry flag. Here
 * data is the list itself rather than an object wrapping one, so there are no paging fields, and a
 * missing key leaves the list null.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** Recommended stores shown above the store list. */
public class ReferenceEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int id; 0 when the key is absent.
         */
        private int store_id;
        private String store_name;
        private String img_path;

        /** 1 shows the near-expiry label. */
        private int is_near_booking;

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

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        /**
         * Compare with 1; 0, which is also the value for an absent key, leaves the label hidden.
         */
        public int getIs_near_booking() {
            return is_near_booking;
        }

        public void setIs_near_booking(int is_near_booking) {
            this.is_near_booking = is_near_booking;
        }
    }
}
