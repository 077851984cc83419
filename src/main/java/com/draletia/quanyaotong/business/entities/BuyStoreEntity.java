/*
 * Holds the suppliers for the often-bought filter, each with its id, name and count, plus a tick
 * kept on the device. The first entry is the total, not a real supplier, so its supplier_member_id
 * need not name one.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * Suppliers the user has bought from, for the often-bought filter. The first entry is the total.
 */
public class BuyStoreEntity extends BaseEntity {

    /**
     * Null, not empty, when the key is missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int supplier_member_id;
        private String name;
        /**
         * For the first entry, num holds the total; for the others, it holds that supplier's
         * count.
         */
        private int num;

        /** Kept on the device: ticked in the filter. */
        private boolean select;

        public int getSupplier_member_id() {
            return supplier_member_id;
        }

        public void setSupplier_member_id(int supplier_member_id) {
            this.supplier_member_id = supplier_member_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Ticks start false on every newly read list, so earlier choices must be applied again
         * after a reload.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
