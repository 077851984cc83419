/*
 * Holds one page of the user's coupons as parsed by Gson. The outer data field wraps a DataBeanX
 * with the page count and the coupon list, so callers reach the coupons through
 * getData().getData(). Each coupon keeps its store, kind, amounts and end date as received, its
 * state in statusX, and an optional DetailInfoBean with the get time, use time and lines of use
 * explanation. The show flag is not part of the reply; it is toggled on the device to open a
 * coupon's details.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of the user's own coupons. */
public class MyYhqEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * This is the highest page number the reply reports, and a reply without the key leaves 0.
         * A caller loading page after page stops once the page just loaded reaches it; for
         * example, it stops after page 3 when last_page is 3.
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

        public static class DataBean {

            /** 0 for a platform coupon. */
            private int store_id;
            private String name;

            /** 1 takes amount off, 2 is a discount rate such as "0.85". */
            private int type;
            /**
             * amount, discount and full_amount are all strings as received. Any comparison or sum
             * must parse them first, and a non-numeric value has to be handled at that point.
             */
            private String amount;
            private String discount;
            private String full_amount;
            /**
             * The end date is kept as the server's text and is not parsed into a date here, so
             * sorting coupons by expiry needs a parse.
             */
            private String use_end_date;

            /** 1 anyone, 2 new customers, 3 returning customers. */
            private int draw_condition;

            /** 1 usable, 2 used, 3 expired. */
            @SerializedName("status")
            private int statusX;
            /**
             * This is null when the reply has no detail_info key, so a view opening the details
             * should check it before reading use_explain.
             */
            private DetailInfoBean detail_info;

            /** Kept on the device: whether the details are open. */
            private boolean show;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getFull_amount() {
                return full_amount;
            }

            public void setFull_amount(String full_amount) {
                this.full_amount = full_amount;
            }

            public String getUse_end_date() {
                return use_end_date;
            }

            public void setUse_end_date(String use_end_date) {
                this.use_end_date = use_end_date;
            }

            public int getDraw_condition() {
                return draw_condition;
            }

            public void setDraw_condition(int draw_condition) {
                this.draw_condition = draw_condition;
            }

            /**
             * Gson fills this from the JSON key "status" through the annotation on the field, so
             * renaming the Java field keeps the mapping. Without the annotation, Gson would look
             * for "statusX" instead. A coupon without the key reads 0, which is none of the three
             * listed states.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public DetailInfoBean getDetail_info() {
                return detail_info;
            }

            public void setDetail_info(DetailInfoBean detail_info) {
                this.detail_info = detail_info;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public static class DetailInfoBean {

                private String get_time;
                private String use_time;
                private List<String> use_explain;

                public String getGet_time() {
                    return get_time;
                }

                public void setGet_time(String get_time) {
                    this.get_time = get_time;
                }

                public String getUse_time() {
                    return use_time;
                }

                public void setUse_time(String use_time) {
                    this.use_time = use_time;
                }

                public List<String> getUse_explain() {
                    return use_explain;
                }

                public void setUse_explain(List<String> use_explain) {
                    this.use_explain = use_explain;
                }
            }
        }
    }
}
