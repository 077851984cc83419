/*
 * Gson maps one page of price-keeping rebates. The outer data gives the paging numbers, a title, a
 * footer amount and a list of orders, and each order names its store and holds its rebated goods
 * lines. Only InfoBean is Serializable, so a single goods line can travel in an intent while the
 * order and page objects cannot. Missing keys leave ints at 0 and Strings and lists at null.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/** One page of price-keeping rebates, per order. */
public class RebateEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * current_page and last_page together tell whether more pages follow, e.g. current 2 of
         * last 3 leaves one more. Both are 0 when absent, and then 0 < 0 finds no more.
         */
        private int current_page;
        private int last_page;
        private String title;
        /**
         * Footer total as text, sent by the server; it is not summed here from the lines.
         */
        private String footer_amount;
        /**
         * Shares the name data with the outer field but is a list, reached as getData().getData().
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFooter_amount() {
            return footer_amount;
        }

        public void setFooter_amount(String footer_amount) {
            this.footer_amount = footer_amount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Order id as text; the info lines below belong to this order and its store_name.
             */
            private String order_id;
            private String store_name;
            private List<InfoBean> info;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            /**
             * One rebated goods line. Handed to RebateCauseActivity as an intent extra, so it is
             * Serializable.
             */
            public static class InfoBean implements Serializable {

                private String common_name;
                /**
                 * Quantity is an int while both price fields are Strings, which must be parsed
                 * before any arithmetic with it.
                 */
                private int qty;
                private String price_amount;
                private String new_control_price;
                /**
                 * Null when the reply omits it.
                 */
                private String remark;
                /**
                 * Picture urls. For the whole InfoBean to be written into an intent, this list
                 * must be a Serializable List, such as the ArrayList Gson builds for a List field.
                 */
                private List<String> audit_pic;

                public String getCommon_name() {
                    return common_name;
                }

                public void setCommon_name(String common_name) {
                    this.common_name = common_name;
                }

                public int getQty() {
                    return qty;
                }

                public void setQty(int qty) {
                    this.qty = qty;
                }

                public String getPrice_amount() {
                    return price_amount;
                }

                public void setPrice_amount(String price_amount) {
                    this.price_amount = price_amount;
                }

                public String getNew_control_price() {
                    return new_control_price;
                }

                public void setNew_control_price(String new_control_price) {
                    this.new_control_price = new_control_price;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public List<String> getAudit_pic() {
                    return audit_pic;
                }

                public void setAudit_pic(List<String> audit_pic) {
                    this.audit_pic = audit_pic;
                }
            }
        }
    }
}
