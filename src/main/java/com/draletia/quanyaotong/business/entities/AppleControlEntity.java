/*
 * A paged response model: data holds last_page and one page of stores, each given by id and name.
 * The classes are getters and setters with no logic.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of stores with controlled-goods applications. */
public class AppleControlEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Reads 0 when the key is absent.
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

        /**
         * One store, identified by store_id and shown by store_name.
         */
        public static class DataBean {

            private int store_id;
            private String store_name;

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
        }
    }
}
