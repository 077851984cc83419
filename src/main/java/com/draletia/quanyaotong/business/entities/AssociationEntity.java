/*
 * Holds search suggestions in two lists that share one row type, so store and goods matches can be
 * merged into one list of the same class. The reply fills the ids and names. The device sets type
 * and showView on each row after it is read and before the rows are told apart. Both lists are
 * null when their keys are missing.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** Search suggestions: matching stores, then matching goods. */
public class AssociationEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Store matches; by the row comment, these come first and the last one carries showView.
         */
        private List<StorePronumsBean> store_pronums;
        /**
         * Goods matches reuse StorePronumsBean, so a goods row has exactly the same fields as a
         * store row.
         */
        private List<StorePronumsBean> goods_pronums;

        public List<StorePronumsBean> getStore_pronums() {
            return store_pronums;
        }

        public void setStore_pronums(List<StorePronumsBean> store_pronums) {
            this.store_pronums = store_pronums;
        }

        public List<StorePronumsBean> getGoods_pronums() {
            return goods_pronums;
        }

        public void setGoods_pronums(List<StorePronumsBean> goods_pronums) {
            this.goods_pronums = goods_pronums;
        }

        /**
         * One suggestion row. type and showView are set on the device: type 1 for a store row,
         * 2 for a goods row; showView marks the last store row.
         */
        public static class StorePronumsBean {

            private int store_id;
            private String name;
            /**
             * search_name is stored apart from name, so the text shown and the text searched for
             * can differ.
             */
            private String search_name;
            /**
             * Defaults to 0, which is neither the store value 1 nor the goods value 2, so it must
             * be set before rows are told apart.
             */
            private int type;
            /**
             * Defaults to false; by the row comment, only the last store row carries true.
             */
            private boolean showView;

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSearch_name() {
                return search_name;
            }

            public void setSearch_name(String search_name) {
                this.search_name = search_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isShowView() {
                return showView;
            }

            public void setShowView(boolean showView) {
                this.showView = showView;
            }
        }
    }
}
