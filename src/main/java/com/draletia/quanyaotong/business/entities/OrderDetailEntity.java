/*
 * Holds one order as parsed by Gson behind getData. It carries the order's id, store, status,
 * creation time and payment choice, the delivery address with its invoice choice, lists of goods,
 * gifts, packages, buttons and payment vouchers, and the money figures. Amounts come in two forms:
 * goods, freight, paid and refunded totals are strings, while the coupon and reduction figures are
 * floats, so a screen showing both mixes parsed text with numbers. Payment state is split between
 * pay_type, which picks online payment or voucher upload, and confirm_payment_status with its
 * remark and voucher pictures.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One order with its goods, amounts, packages, gifts, payment vouchers and the buttons it offers.
 */
public class OrderDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private int store_id;
        private StoreBean store;
        /**
         * orderType, storeUrl and soleStoreTips are camelCase, unlike the snake_case names around
         * them. Gson matches each unannotated field by its exact name, so these spellings must
         * follow the reply's keys.
         */
        private int orderType;
        /**
         * storeUrl and soleStoreTips are plain strings as received, and either is null when its
         * key is absent.
         */
        private String storeUrl;
        private String soleStoreTips;
        /**
         * Gson reads the JSON key "status" into statusX through this annotation. An order without
         * the key reads 0.
         */
        @SerializedName("status")
        private int statusX;
        private String status_name;
        /**
         * The creation time is the server's text and is not parsed into a date here.
         */
        private String created_at;

        /** 1 pays online; anything else uploads a payment voucher. */
        private int pay_type;
        private String pay_type_name;
        /**
         * This is null when the key is absent, so a payment picker must check it before iterating.
         */
        private List<PayListEntity> pay_type_list;

        /** -1 no voucher, 2 voucher rejected. */
        private int confirm_payment_status;
        /**
         * This text comes with confirm_payment_status. A reply without that key gives 0, which
         * matches neither -1 nor 2, so a check for those two values must fall through to a
         * default.
         */
        private String confirm_payment_remark;
        /**
         * Voucher is the only nested type here that implements Serializable. Its items can go into
         * an intent extra, while DataBean and the other nested types, as they stand, cannot.
         */
        private List<Voucher> confirm_payment;
        private String business_member_name;
        private String remark;
        /**
         * This is null when the reply has no address, so the view reading receiver, region names
         * and invoice type must check it first.
         */
        private OrderAddressBean order_address;
        private List<OrderGoodsEntity> order_goods;
        private List<OrderGiftBean> order_gift;
        private List<WULIU> order_delivery;
        /**
         * Each entry's type picks one of the actions listed on ButtonListBean. A type outside 1 to
         * 9 matches none of them.
         */
        private List<ButtonListBean> button_list;
        /**
         * These totals are strings, so adding or comparing them needs parsing; for example,
         * "100.00" and "8.00" parse to 100.0 and 8.0, which sum to 108.0.
         */
        private String goods_amount;
        private String freight;
        private String pay_amount;
        private String refund_price_all;
        /**
         * Unlike the string totals above, these figures are floats, and a missing key leaves 0.0.
         * A value such as 0.1 is held only approximately in a float, so round to two decimals when
         * displaying.
         */
        private float platform_coupon_amount;
        private float coupon_amount;
        private float manual_reduce_order_amount;
        private float full_reduce_amount;
        private float full_discount_amount;
        private float full_discount_amount_max;
        private float reduction_all;
        /**
         * Both control price fields are kept as text. A numeric check needs a parse, for example
         * "3" to 3, and a null or empty value must be handled before that.
         */
        private String control_price_count;
        private String control_price;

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

        public String getSoleStoreTips() {
            return soleStoreTips;
        }

        public void setSoleStoreTips(String soleStoreTips) {
            this.soleStoreTips = soleStoreTips;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public List<PayListEntity> getPay_type_list() {
            return pay_type_list;
        }

        public void setPay_type_list(List<PayListEntity> pay_type_list) {
            this.pay_type_list = pay_type_list;
        }

        public int getConfirm_payment_status() {
            return confirm_payment_status;
        }

        public void setConfirm_payment_status(int confirm_payment_status) {
            this.confirm_payment_status = confirm_payment_status;
        }

        public String getConfirm_payment_remark() {
            return confirm_payment_remark;
        }

        public void setConfirm_payment_remark(String confirm_payment_remark) {
            this.confirm_payment_remark = confirm_payment_remark;
        }

        public List<Voucher> getConfirm_payment() {
            return confirm_payment;
        }

        public void setConfirm_payment(List<Voucher> confirm_payment) {
            this.confirm_payment = confirm_payment;
        }

        public String getBusiness_member_name() {
            return business_member_name;
        }

        public void setBusiness_member_name(String business_member_name) {
            this.business_member_name = business_member_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public OrderAddressBean getOrder_address() {
            return order_address;
        }

        public void setOrder_address(OrderAddressBean order_address) {
            this.order_address = order_address;
        }

        public List<OrderGoodsEntity> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsEntity> order_goods) {
            this.order_goods = order_goods;
        }

        public List<OrderGiftBean> getOrder_gift() {
            return order_gift;
        }

        public void setOrder_gift(List<OrderGiftBean> order_gift) {
            this.order_gift = order_gift;
        }

        public List<WULIU> getOrder_delivery() {
            return order_delivery;
        }

        public void setOrder_delivery(List<WULIU> order_delivery) {
            this.order_delivery = order_delivery;
        }

        public List<ButtonListBean> getButton_list() {
            return button_list;
        }

        public void setButton_list(List<ButtonListBean> button_list) {
            this.button_list = button_list;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getRefund_price_all() {
            return refund_price_all;
        }

        public void setRefund_price_all(String refund_price_all) {
            this.refund_price_all = refund_price_all;
        }

        public float getPlatform_coupon_amount() {
            return platform_coupon_amount;
        }

        public void setPlatform_coupon_amount(float platform_coupon_amount) {
            this.platform_coupon_amount = platform_coupon_amount;
        }

        public float getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(float coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public float getManual_reduce_order_amount() {
            return manual_reduce_order_amount;
        }

        public void setManual_reduce_order_amount(float manual_reduce_order_amount) {
            this.manual_reduce_order_amount = manual_reduce_order_amount;
        }

        public float getFull_reduce_amount() {
            return full_reduce_amount;
        }

        public void setFull_reduce_amount(float full_reduce_amount) {
            this.full_reduce_amount = full_reduce_amount;
        }

        public float getFull_discount_amount() {
            return full_discount_amount;
        }

        public void setFull_discount_amount(float full_discount_amount) {
            this.full_discount_amount = full_discount_amount;
        }

        public float getFull_discount_amount_max() {
            return full_discount_amount_max;
        }

        public void setFull_discount_amount_max(float full_discount_amount_max) {
            this.full_discount_amount_max = full_discount_amount_max;
        }

        public float getReduction_all() {
            return reduction_all;
        }

        public void setReduction_all(float reduction_all) {
            this.reduction_all = reduction_all;
        }

        public String getControl_price_count() {
            return control_price_count;
        }

        public void setControl_price_count(String control_price_count) {
            this.control_price_count = control_price_count;
        }

        public String getControl_price() {
            return control_price;
        }

        public void setControl_price(String control_price) {
            this.control_price = control_price;
        }

        /**
         * StoreBean holds only member_id and name. The store's own id sits in store_id on
         * DataBean, not here.
         */
        public static class StoreBean {

            private int member_id;
            private String name;

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /** The delivery address and invoice choice. */
        public static class OrderAddressBean {

            private String receiver;
            private String mobile;
            /**
             * Each region level is a RegionBean holding only a name. Showing a full address
             * therefore means reading three nested names plus address, checking each object for
             * null.
             */
            private RegionBean province;
            private RegionBean city;
            private RegionBean district;
            private String address;

            /** 1 ordinary invoice, otherwise special invoice. */
            private int type;
            /**
             * This is an int flag, not a boolean, and a reply without it reads 0. The same is true
             * of type, where a missing key gives 0 and so counts as a special invoice under the
             * rule on that field.
             */
            private int accept_elec_invoice;

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public RegionBean getProvince() {
                return province;
            }

            public void setProvince(RegionBean province) {
                this.province = province;
            }

            public RegionBean getCity() {
                return city;
            }

            public void setCity(RegionBean city) {
                this.city = city;
            }

            public RegionBean getDistrict() {
                return district;
            }

            public void setDistrict(RegionBean district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getAccept_elec_invoice() {
                return accept_elec_invoice;
            }

            public void setAccept_elec_invoice(int accept_elec_invoice) {
                this.accept_elec_invoice = accept_elec_invoice;
            }

            /**
             * A RegionBean keeps only the name, with no region id.
             */
            public static class RegionBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /** A payment voucher picture, handed to SeeVoucherActivity in an intent extra. */
        public static class Voucher implements Serializable {

            /**
             * full_path is the only field, so a voucher list sent to SeeVoucherActivity carries
             * just the picture paths.
             */
            private String full_path;

            public String getFull_path() {
                return full_path;
            }

            public void setFull_path(String full_path) {
                this.full_path = full_path;
            }
        }

        /**
         * Each gift is a text with an int count, and a gift whose count key is missing reads 0.
         */
        public static class OrderGiftBean {

            private String gift;
            private int number;

            public String getGift() {
                return gift;
            }

            public void setGift(String gift) {
                this.gift = gift;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }

        /**
         * One package: types 1 and 2 by courier with express_number, 3 picked up, 4 own delivery.
         */
        public static class WULIU {

            /**
             * Types 3 and 4 have no courier, so code branching on type should not use
             * express_number for them. A missing key reads 0, which is outside all four types.
             */
            private int type;
            private String express_number;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getExpress_number() {
                return express_number;
            }

            public void setExpress_number(String express_number) {
                this.express_number = express_number;
            }
        }

        /**
         * What an order button does: 1 pay, 2 cancel, 3 confirm receipt, 4 logistics, 5 buy
         * again, 6 refund, 7 refunds, 8 delete, 9 invoice.
         */
        public static class ButtonListBean {

            /**
             * Branch on type when choosing the action. A missing type reads 0, which is none of
             * the nine actions.
             */
            private int type;
            private String name;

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
        }
    }
}
