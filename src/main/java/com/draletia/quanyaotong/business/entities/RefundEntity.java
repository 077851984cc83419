/*
 * Holds one page of a refund list. An outer wrapper holds a DataBeanX with last_page and the
 * refunds on this page. Each refund carries its store, state text and goods lines, and each goods
 * line has an order goods record and a picture. DataBean and every type nested under it implement
 * Serializable, so one refund can be written out whole. The page wrapper and DataBeanX are not
 * Serializable. Values are stored as set, with no checks or derived fields.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's refunds in one state. A refund is handed on as an intent extra, so
 * each one is Serializable.
 */
public class RefundEntity extends BaseEntity {

    /**
     * Null until set; the page is reached only through it.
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
         * The number of the final page. It stays 0 if never set, in which case even page 1 is past
         * it.
         */
        private int last_page;
        /**
         * The refunds of this page; it may be null rather than empty.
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

        /**
         * One refund. Java serialization walks every non-null field, so StoreBean,
         * RefundOrderGoodsBean, OrderGoodsBean and PicBean must all stay Serializable, and the
         * List in refund_order_goods must be a serializable implementation such as ArrayList.
         * Otherwise writing it throws NotSerializableException. No serialVersionUID is declared,
         * so the JVM derives one from the class shape and any change to the fields alters it.
         */
        public static class DataBean implements Serializable {

            /**
             * id is an int here, while RefundDetailEntity.DataBean keeps its id as a String.
             * Handing it to code that takes the detail id needs a conversion, e.g.
             * String.valueOf(12) gives "12".
             */
            private int id;
            /**
             * store_id and the nested store name are held apart, and nothing checks that they
             * agree.
             */
            private int store_id;
            private StoreBean store;
            private String status_name;
            /**
             * The goods lines of this refund; null rather than empty if never set.
             */
            private List<RefundOrderGoodsBean> refund_order_goods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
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

            public static class StoreBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class RefundOrderGoodsBean implements Serializable {

                /**
                 * price stays a String and qty an int, so a line total needs price parsed before
                 * it can be multiplied by qty.
                 */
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

                public static class OrderGoodsBean implements Serializable {

                    /**
                     * The same fields as the goods record in RefundDetailEntity, but a separate
                     * class, so one cannot be passed where the other is wanted.
                     */
                    private String show_name;
                    private String manufacturer;
                    private String effective_date;
                    private PicBean pic;

                    public String getShow_name() {
                        return show_name;
                    }

                    public void setShow_name(String show_name) {
                        this.show_name = show_name;
                    }

                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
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

                    public static class PicBean implements Serializable {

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
