/*
 * Holds one page of followed stores matching a search: a wrapper, a DataBeanX pairing last_page
 * with the list, and one DataBean per store. Each store bean carries its id, name, picture bean,
 * sale regions, opening status with remark, several goods counts, a coupon list and postage
 * figures, with freight details in a FreightInfoBean. All methods only store and return values,
 * and every object or list link is null until set.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of the followed stores that match a search. */
public class CollectionShopEntity extends BaseEntity {

    /**
     * Null until setData is called, so a caller reaches the list only after checking this and then
     * the list below.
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
         * Last page number, 0 until set; a caller compares its page number with it to decide
         * whether more pages exist.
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

            /** The store id. */
            private int item_id;
            private String name;
            private PicBean pic;
            /**
             * The getter returns the stored list itself, so editing it changes this bean; null
             * until set.
             */
            private List<String> sale_regions;

            /** 1 open; 2 to 4 show status_remark, and 4 cannot be opened. */
            private int status;
            /**
             * Text kept as set; nothing here ties it to status, so it can still be null when
             * status is 2 to 4.
             */
            private String status_remark;
            /**
             * Four separate counts, each 0 until set; nothing here sums them or relates one to
             * another.
             */
            private int goods_standard_count;
            private int exclusive_count;
            private int hot_goods_count;
            private int goods_count_new;
            /**
             * Typed as List<Object>, so elements carry no declared fields here; a reader has to
             * cast or inspect each one itself.
             */
            private List<Object> coupons;
            /**
             * This free_postage_amount and the one inside FreightInfoBean are independent fields;
             * setting one leaves the other unchanged.
             */
            private String free_postage_amount;
            /**
             * Null until set; min_deliver_amount and the second free_postage_amount are reached
             * only through it.
             */
            private FreightInfoBean freight_info;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public List<String> getSale_regions() {
                return sale_regions;
            }

            public void setSale_regions(List<String> sale_regions) {
                this.sale_regions = sale_regions;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_remark() {
                return status_remark;
            }

            public void setStatus_remark(String status_remark) {
                this.status_remark = status_remark;
            }

            public int getGoods_standard_count() {
                return goods_standard_count;
            }

            public void setGoods_standard_count(int goods_standard_count) {
                this.goods_standard_count = goods_standard_count;
            }

            public int getExclusive_count() {
                return exclusive_count;
            }

            public void setExclusive_count(int exclusive_count) {
                this.exclusive_count = exclusive_count;
            }

            public int getHot_goods_count() {
                return hot_goods_count;
            }

            public void setHot_goods_count(int hot_goods_count) {
                this.hot_goods_count = hot_goods_count;
            }

            public int getGoods_count_new() {
                return goods_count_new;
            }

            public void setGoods_count_new(int goods_count_new) {
                this.goods_count_new = goods_count_new;
            }

            public List<Object> getCoupons() {
                return coupons;
            }

            public void setCoupons(List<Object> coupons) {
                this.coupons = coupons;
            }

            public String getFree_postage_amount() {
                return free_postage_amount;
            }

            public void setFree_postage_amount(String free_postage_amount) {
                this.free_postage_amount = free_postage_amount;
            }

            public FreightInfoBean getFreight_info() {
                return freight_info;
            }

            public void setFreight_info(FreightInfoBean freight_info) {
                this.freight_info = freight_info;
            }

            /**
             * Holds the logo path as text; it is a separate class from the PicBean in
             * CollectGoodsEntity even though both hold only full_path.
             */
            public static class PicBean {

                private String full_path;

                public String getFull_path() {
                    return full_path;
                }

                public void setFull_path(String full_path) {
                    this.full_path = full_path;
                }
            }

            /**
             * Amounts stay Strings, so they must be parsed, for example with new
             * BigDecimal("99.00"), before any comparison with an order total.
             */
            public static class FreightInfoBean {

                private String min_deliver_amount;
                private String free_postage_amount;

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
            }
        }
    }
}
