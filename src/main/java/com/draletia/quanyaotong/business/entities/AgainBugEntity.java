/*
 * A response model for buying an order again: data holds two counts of cart lines, the ids of the
 * resulting cart lines, the store id, and error_list. Each error entry pairs a goods name and spec
 * with the reason text err. The classes are getters and setters with no logic.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * Result of buying an order again: which lines reached the cart and why the others failed.
 */
public class AgainBugEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counts are ints that read 0 when absent, so a missing count cannot be told apart
         * from a real zero.
         */
        private int cart_count;
        private int cart_success_count;
        /**
         * Boxed integers; the list is null when the key is absent.
         */
        private List<Integer> cart_ids;
        private int store_id;
        private List<ErrorListBean> error_list;

        public int getCart_count() {
            return cart_count;
        }

        public void setCart_count(int cart_count) {
            this.cart_count = cart_count;
        }

        public int getCart_success_count() {
            return cart_success_count;
        }

        public void setCart_success_count(int cart_success_count) {
            this.cart_success_count = cart_success_count;
        }

        public List<Integer> getCart_ids() {
            return cart_ids;
        }

        public void setCart_ids(List<Integer> cart_ids) {
            this.cart_ids = cart_ids;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public List<ErrorListBean> getError_list() {
            return error_list;
        }

        public void setError_list(List<ErrorListBean> error_list) {
            this.error_list = error_list;
        }

        /**
         * One failed line: the goods it concerns and the reason given for it.
         */
        public static class ErrorListBean {

            private GoodsBean goods;
            /**
             * The reason text, kept as received.
             */
            private String err;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getErr() {
                return err;
            }

            public void setErr(String err) {
                this.err = err;
            }

            public static class GoodsBean {

                /**
                 * Name and spec together identify which goods line failed.
                 */
                private String common_name;
                private String spec;

                public String getCommon_name() {
                    return common_name;
                }

                public void setCommon_name(String common_name) {
                    this.common_name = common_name;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }
            }
        }
    }
}
