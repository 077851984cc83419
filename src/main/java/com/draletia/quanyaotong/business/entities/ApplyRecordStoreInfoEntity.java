/*
 * Holds a paged list of goods applications. The outer object wraps a page holder, and the page
 * holder carries the last page number and the rows. Each row names the goods and gives its audit
 * result and a remark. Nothing here checks the values: a missing key leaves an object or list
 * field null and a number field zero.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of a store's goods applications with their audit result. */
public class ApplyRecordStoreInfoEntity extends BaseEntity {

    /**
     * Null when the reply has no data object, so check it before reaching the rows.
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
         * The rows of this page; null, not empty, when the key is missing.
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
             * goods_id is a long, so goods ids beyond the int range still fit.
             */
            private long goods_id;
            private String name;
            /**
             * audit_name holds the result as text, kept apart from the free-form remark.
             */
            private String audit_name;
            private String remark;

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

            public String getAudit_name() {
                return audit_name;
            }

            public void setAudit_name(String audit_name) {
                this.audit_name = audit_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
