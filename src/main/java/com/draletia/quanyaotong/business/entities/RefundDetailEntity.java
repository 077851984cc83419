/*
 * Holds the parsed detail of one refund. An outer wrapper's data carries the refund's ids, state,
 * reasons, amount, payment channel and times, plus one RefundOrderGoodsBean for each goods line.
 * Each goods line points to an OrderGoodsBean and its picture. The types only store values:
 * nothing here computes, checks or converts them. Gson is the reader, as the @SerializedName on
 * the status field shows, so any other field is filled from the JSON key of the same name. A key
 * that is absent leaves null for objects and 0 for ints.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One refund with its goods lines and where it stands. */
public class RefundDetailEntity extends BaseEntity {

    /**
     * Null until set. Every getter chain below starts here, so reaching the refund through
     * getData() has to allow for a null result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The refund itself. Its id and order_id are Strings, unlike the int id of
     * RefundEntity.DataBean, so moving an id between the two types needs a conversion.
     */
    public static class DataBean {

        private String id;
        private String order_id;

        /** 401 returning, 402 and 403 done, 404 refused, 405 cancelled. */
        @SerializedName("status")
        private int statusX;
        /**
         * Held apart from statusX, and nothing here keeps the text and the code in step.
         */
        private String status_name;
        private String reason;
        /**
         * Two separate texts, reason and refuse_refund_reason; neither is tied to statusX by this
         * class, so either may be null whatever the status is.
         */
        private String refuse_refund_reason;
        /**
         * Kept as a String, so no rounding happens here. Any sum or comparison has to parse it
         * first, and a parse fails on text that is not a number.
         */
        private String refund_amount;
        private String refund_pay_channel;
        /**
         * Both times are plain Strings, with no parsing or format check.
         */
        private String created_at;
        private String updated_at;
        /**
         * One entry per refunded goods line. It is null, not an empty list, when the key is
         * missing.
         */
        private List<RefundOrderGoodsBean> refund_order_goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returns the field Gson fills from the JSON key "status". The Java name statusX can
         * change freely, but the annotation string must stay as it is. A missing key leaves 0,
         * which is none of the listed codes.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRefuse_refund_reason() {
            return refuse_refund_reason;
        }

        public void setRefuse_refund_reason(String refuse_refund_reason) {
            this.refuse_refund_reason = refuse_refund_reason;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getRefund_pay_channel() {
            return refund_pay_channel;
        }

        public void setRefund_pay_channel(String refund_pay_channel) {
            this.refund_pay_channel = refund_pay_channel;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public List<RefundOrderGoodsBean> getRefund_order_goods() {
            return refund_order_goods;
        }

        public void setRefund_order_goods(List<RefundOrderGoodsBean> refund_order_goods) {
            this.refund_order_goods = refund_order_goods;
        }

        /**
         * One goods line of the refund. It holds price as a String and qty as an int, the line's
         * own reason and refund_all_goods_price, and the goods record shown for the line.
         */
        public static class RefundOrderGoodsBean {

            private String price;
            private int qty;
            private String reason;
            private String refund_all_goods_price;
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

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getRefund_all_goods_price() {
                return refund_all_goods_price;
            }

            public void setRefund_all_goods_price(String refund_all_goods_price) {
                this.refund_all_goods_price = refund_all_goods_price;
            }

            public OrderGoodsBean getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(OrderGoodsBean order_goods) {
                this.order_goods = order_goods;
            }

            /**
             * The goods record of a line: name, maker, effective date, and a picture wrapper whose
             * full_path holds the image address; pic may be null.
             */
            public static class OrderGoodsBean {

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
