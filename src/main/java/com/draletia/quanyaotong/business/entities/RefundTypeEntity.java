/*
 * Holds the list of refund reasons. Each has a numeric type_id, the text to show, and a flag that
 * is set only on the device.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** Reasons a refund can be applied for. */
public class RefundTypeEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A type_id that is never set stays 0.
         */
        private int type_id;
        private String type_explain;

        /** Kept on the device: the reason chosen. */
        private boolean select;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_explain() {
            return type_explain;
        }

        public void setType_explain(String type_explain) {
            this.type_explain = type_explain;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Starts false on each freshly built bean. Nothing here clears the other reasons when one
         * is set, so any single-choice rule sits with the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
