/*
 * Holds the refunds of one order. An outer wrapper holds a DataBeanX that carries the store name
 * and order id once for all its refunds. Each refund carries its id, state text and goods lines,
 * and each goods line has an order goods record and a picture. The nested types share names with
 * those in RefundEntity and RefundDetailEntity but are separate classes, so an object of one
 * cannot stand in for another. Nothing here is Serializable or computed.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The refunds of one order. */
public class RefundListEntity extends BaseEntity {

    /**
     * Null until set; the order's refunds are reached only through it.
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
         * Shared by every refund in data, since a single refund here carries no store or order of
         * its own.
         */
        private String store_name;
        private String order_id;
        /**
         * The refunds of the order; null rather than empty if never set.
         */
        private List<DataBean> data;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * A String id, matching RefundDetailEntity.DataBean rather than the int id of
             * RefundEntity.DataBean.
             */
            private String id;
            private String status_name;
            /**
             * The goods lines of this refund; may be null.
             */
            private List<RefundOrderGoodsBean> refund_order_goods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public List<RefundOrderGoodsBean> getRefund_order_goods() {
                return refund_order_goods;
            }

            public void setRefund_order_goods(List<RefundOrderGoodsBean> refund_order_goods) {
                this.refund_order_goods = refund_order_goods;
            }

            /**
             * One goods line: price as a String, qty as an int, and the goods record.
             */
            public static class RefundOrderGoodsBean {

                private String price;
                private int qty;
                private OrderGoodsBean order_goods;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getQty() {
                    return qty;
                }

                public void setQty(int qty) {
                    this.qty = qty;
                }

                public OrderGoodsBean getOrder_goods() {
                    return order_goods;
                }

                public void setOrder_goods(OrderGoodsBean order_goods) {
                    this.order_goods = order_goods;
                }

                public static class OrderGoodsBean {

                    private String show_name;
                    /**
                     * This goods record has spec where the other refund entities have
                     * manufacturer, so code written for those types finds no maker here.
                     */
                    private String spec;
                    private String effective_date;
                    /**
                     * The picture wrapper; null if never set, so reading full_path has to check it
                     * first.
                     */
                    private PicBean pic;

                    public String getShow_name() {
                        return show_name;
                    }

                    public void setShow_name(String show_name) {
                        this.show_name = show_name;
                    }

                    public String getSpec() {
                        return spec;
                    }

                    public void setSpec(String spec) {
                        this.spec = spec;
                    }

                    public String getEffective_date() {
                        return effective_date;
                    }

                    public void setEffective_date(String effective_date) {
                        this.effective_date = effective_date;
                    }

                    public PicBean getPic() {
                        return pic;
                    }

                    public void setPic(PicBean pic) {
                        this.pic = pic;
                    }

                    public static class PicBean {

                        private String full_path;

                        public String getFull_path() {
                            return full_path;
                        }

                        public void setFull_path(String full_path) {
                            this.full_path = full_path;
                        }
                    }
                }
            }
        }
    }
}
