/*
 * Gson maps this reply for one page of orders: the top-level data holds last_page and a list of
 * orders, and each order nests its store with freight, its goods lines, its payment options and
 * the buttons it offers. Each field is read from the JSON key of the same name, except statusX,
 * which @SerializedName ties to "status". A key missing from the reply leaves an int at 0 and a
 * String, object or List at null. Readers must therefore null-check every nested object and list
 * before they dereference or iterate it.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of the user's orders, each with its goods and the buttons it offers. */
public class OrderListEntity extends BaseEntity {

    /**
     * Null when the reply carries no data object, so reaching the orders needs a null check at
     * each level of getData().getData().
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
         * Stays 0 when the key is missing, so a paging check such as page < last_page finds no
         * further page in that case, e.g. 1 < 0 is false.
         */
        private int last_page;
        /**
         * Shares the name data with the outer field but holds a list. The orders of this page are
         * therefore entity.getData().getData(), which is null if either level is absent.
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
             * Kept as a String while store_id is an int, so the id is passed on as text exactly as
             * sent, leading zeros included.
             */
            private String id;
            private int store_id;
            /**
             * Null when the order has no store object; the freight behind it needs two null
             * checks: store, then freightInfo.
             */
            private StoreBean store;
            private int orderType;
            private String storeUrl;
            /**
             * The JSON key is "status" while the field and its accessors use statusX. Renaming the
             * field leaves parsing intact, but dropping the annotation would make Gson look for a
             * "statusX" key, and the value would stay 0.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Display text sent beside the numeric status; the two are separate fields and nothing
             * here checks one against the other.
             */
            private String status_name;
            private int confirm_payment_status;

            /** 1 pays online; anything else uploads a payment voucher. */
            private int pay_type;
            /**
             * Payment options for the order, each a PayListEntity; null when absent, so check it
             * before reading its size.
             */
            private List<PayListEntity> pay_type_list;
            private int otc_type_num;
            /**
             * The amount is a String, so it can be shown as sent, but any arithmetic needs parsing
             * first, e.g. new BigDecimal("12.50").
             */
            private String pay_amount;
            /**
             * Int flag that goes with inspection_report_explain; a missing key gives 0.
             */
            private int is_inspection_report;
            private String inspection_report_explain;
            /**
             * Goods lines typed as OrderGoodsEntity; null when absent, so null-check before
             * handing them to a list or adapter.
             */
            private List<OrderGoodsEntity> order_goods;
            /**
             * Buttons in the order the reply lists them; both null and empty leave no button to
             * show.
             */
            private List<ButtonListBean> button_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getStoreUrl() {
                return storeUrl;
            }

            public void setStoreUrl(String storeUrl) {
                this.storeUrl = storeUrl;
            }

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

            public int getConfirm_payment_status() {
                return confirm_payment_status;
            }

            public void setConfirm_payment_status(int confirm_payment_status) {
                this.confirm_payment_status = confirm_payment_status;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public List<PayListEntity> getPay_type_list() {
                return pay_type_list;
            }

            public void setPay_type_list(List<PayListEntity> pay_type_list) {
                this.pay_type_list = pay_type_list;
            }

            public int getOtc_type_num() {
                return otc_type_num;
            }

            public void setOtc_type_num(int otc_type_num) {
                this.otc_type_num = otc_type_num;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public int getIs_inspection_report() {
                return is_inspection_report;
            }

            public void setIs_inspection_report(int is_inspection_report) {
                this.is_inspection_report = is_inspection_report;
            }

            public String getInspection_report_explain() {
                return inspection_report_explain;
            }

            public void setInspection_report_explain(String inspection_report_explain) {
                this.inspection_report_explain = inspection_report_explain;
            }

            public List<OrderGoodsEntity> getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(List<OrderGoodsEntity> order_goods) {
                this.order_goods = order_goods;
            }

            public List<ButtonListBean> getButton_list() {
                return button_list;
            }

            public void setButton_list(List<ButtonListBean> button_list) {
                this.button_list = button_list;
            }

            public static class StoreBean {

                private String name;
                /**
                 * Freight is one level further down, at store.getFreightInfo().getFreight(), and
                 * each step may be null.
                 */
                private FreightInfoBean freightInfo;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public FreightInfoBean getFreightInfo() {
                    return freightInfo;
                }

                public void setFreightInfo(FreightInfoBean freightInfo) {
                    this.freightInfo = freightInfo;
                }

                public static class FreightInfoBean {

                    /**
                     * Freight as text, not a number, so it is shown as sent.
                     */
                    private String freight;

                    public String getFreight() {
                        return freight;
                    }

                    public void setFreight(String freight) {
                        this.freight = freight;
                    }
                }
            }

            /**
             * What an order button does; type 10 asks for a delivery delay and carries message.
             */
            public static class ButtonListBean {

                /**
                 * Compared as an int. A missing key gives 0, which is not the delay code 10.
                 */
                private int type;
                private String name;
                /**
                 * Null when the JSON omits it.
                 */
                private String message;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }
}
