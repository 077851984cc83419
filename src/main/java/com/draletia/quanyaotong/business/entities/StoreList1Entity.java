/*
 * Models one page of a store list read with Gson: DataBean carries totalPage and the items of that
 * page, one ItemsBeanXX per store. Each store holds its header and open status, a delivery terms
 * object, two one-line term summaries, coupon lines, three promotion texts and a short list of
 * promoted goods. @SerializedName maps the JSON key "status" to statusX, and every other field
 * takes the JSON key of its own name. Absent objects and lists stay null and absent ints stay 0.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of stores with their terms, offers and a few goods on promotion. */
public class StoreList1Entity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Page count reported with the list; a missing key leaves 0, so paging code that compares
         * the current page with it stops at once.
         */
        private int totalPage;
        /**
         * Stores in the order of the JSON array; a missing key leaves the list null rather than
         * empty.
         */
        private List<ItemsBeanXX> items;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ItemsBeanXX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanXX> items) {
            this.items = items;
        }

        public static class ItemsBeanXX {

            /**
             * An int id; a missing value reads as 0, which looks like a real id to any caller that
             * does not check it.
             */
            private int store_id;
            private String name;
            private String img_path;
            private int total_goods;

            /** 1 when open; otherwise status_remark tells why not. */
            @SerializedName("status")
            private int statusX;
            /**
             * Read together with statusX; a missing key leaves it null.
             */
            private String status_remark;
            private ExpressInfoBean express_info;
            /**
             * certificate_str and invoice_info share SimpleBean, so only their simple line is
             * kept; any longer text in the JSON is skipped, unlike StoreDetailEntity, which keeps
             * str as well.
             */
            private SimpleBean certificate_str;
            private SimpleBean invoice_info;
            /**
             * Same single name_str field as StoreDetailEntity.YHQ but a separate type, so the two
             * coupon lists cannot be passed in place of each other.
             */
            private List<CouponListBean> coupon_list;
            /**
             * The three promotions share ActiveBean with one str text each; a store with no such
             * promotion leaves that field null.
             */
            private ActiveBean active_minus;
            private ActiveBean active_discount;
            private ActiveBean active_free_gift;
            /**
             * A few promoted goods per store, in the order of the JSON array; null when the key is
             * missing.
             */
            private List<ActiveGoodListBean> active_good_list;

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

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public int getTotal_goods() {
                return total_goods;
            }

            public void setTotal_goods(int total_goods) {
                this.total_goods = total_goods;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStatus_remark() {
                return status_remark;
            }

            public void setStatus_remark(String status_remark) {
                this.status_remark = status_remark;
            }

            public ExpressInfoBean getExpress_info() {
                return express_info;
            }

            public void setExpress_info(ExpressInfoBean express_info) {
                this.express_info = express_info;
            }

            public SimpleBean getCertificate_str() {
                return certificate_str;
            }

            public void setCertificate_str(SimpleBean certificate_str) {
                this.certificate_str = certificate_str;
            }

            public SimpleBean getInvoice_info() {
                return invoice_info;
            }

            public void setInvoice_info(SimpleBean invoice_info) {
                this.invoice_info = invoice_info;
            }

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public ActiveBean getActive_minus() {
                return active_minus;
            }

            public void setActive_minus(ActiveBean active_minus) {
                this.active_minus = active_minus;
            }

            public ActiveBean getActive_discount() {
                return active_discount;
            }

            public void setActive_discount(ActiveBean active_discount) {
                this.active_discount = active_discount;
            }

            public ActiveBean getActive_free_gift() {
                return active_free_gift;
            }

            public void setActive_free_gift(ActiveBean active_free_gift) {
                this.active_free_gift = active_free_gift;
            }

            public List<ActiveGoodListBean> getActive_good_list() {
                return active_good_list;
            }

            public void setActive_good_list(List<ActiveGoodListBean> active_good_list) {
                this.active_good_list = active_good_list;
            }

            /**
             * Narrower than StoreDetailEntity's delivery bean: the two amounts and the one-line
             * summary only, with no full text or description, and amounts still as strings.
             */
            public static class ExpressInfoBean {

                private String min_deliver_amount;
                private String free_postage_amount;
                private String simple;

                public String getMin_deliver_amount() {
                    return min_deliver_amount;
                }

                public void setMin_deliver_amount(String min_deliver_amount) {
                    this.min_deliver_amount = min_deliver_amount;
                }

                public String getFree_postage_amount() {
                    return free_postage_amount;
                }

                public void setFree_postage_amount(String free_postage_amount) {
                    this.free_postage_amount = free_postage_amount;
                }

                public String getSimple() {
                    return simple;
                }

                public void setSimple(String simple) {
                    this.simple = simple;
                }
            }

            /** A one-line summary of the store's terms. */
            public static class SimpleBean {

                private String simple;

                public String getSimple() {
                    return simple;
                }

                public void setSimple(String simple) {
                    this.simple = simple;
                }
            }

            /**
             * One display line per coupon; no id or amount is kept, so these rows can only be
             * shown, not acted on.
             */
            public static class CouponListBean {

                private String name_str;

                public String getName_str() {
                    return name_str;
                }

                public void setName_str(String name_str) {
                    this.name_str = name_str;
                }
            }

            /**
             * A single display text per promotion; the kind of promotion is told only by which of
             * the three fields holds it.
             */
            public static class ActiveBean {

                private String str;

                public String getStr() {
                    return str;
                }

                public void setStr(String str) {
                    this.str = str;
                }
            }

            public static class ActiveGoodListBean {

                /**
                 * Stored as a long, so ids above Integer.MAX_VALUE are kept whole; narrowing to
                 * int would corrupt them.
                 */
                private long good_id;
                private String img_path;

                /** Numeric when the goods can be bought, otherwise a text such as a notice. */
                private String last_price;
                /**
                 * Kept as a string like last_price, so it needs a parse before any arithmetic or
                 * comparison.
                 */
                private String price;
                /**
                 * These flags share names with the StoreGoodEntity item flags but are separate
                 * plain ints; nothing here links them to each other or to that class.
                 */
                private int active_type;
                private int is_tag_path;
                private int is_new_control;
                private int is_new_control_apply;

                public long getGood_id() {
                    return good_id;
                }

                public void setGood_id(long good_id) {
                    this.good_id = good_id;
                }

                public String getImg_path() {
                    return img_path;
                }

                public void setImg_path(String img_path) {
                    this.img_path = img_path;
                }

                public String getLast_price() {
                    return last_price;
                }

                public void setLast_price(String last_price) {
                    this.last_price = last_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * A missing key leaves 0, which cannot be told apart from a real type code 0.
                 */
                public int getActive_type() {
                    return active_type;
                }

                public void setActive_type(int active_type) {
                    this.active_type = active_type;
                }

                public int getIs_tag_path() {
                    return is_tag_path;
                }

                public void setIs_tag_path(int is_tag_path) {
                    this.is_tag_path = is_tag_path;
                }

                public int getIs_new_control() {
                    return is_new_control;
                }

                public void setIs_new_control(int is_new_control) {
                    this.is_new_control = is_new_control;
                }

                public int getIs_new_control_apply() {
                    return is_new_control_apply;
                }

                public void setIs_new_control_apply(int is_new_control_apply) {
                    this.is_new_control_apply = is_new_control_apply;
                }
            }
        }
    }
}
