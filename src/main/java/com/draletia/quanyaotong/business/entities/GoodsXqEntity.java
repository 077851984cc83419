/*
 * Holds the details of one goods item as a tree of plain objects. The outer entity wraps a
 * DataBean, which pairs a deletion status with an InfoBean. The InfoBean carries name, prices,
 * stock, sharing text, pictures and lists of detail rows, plus nested store, activity and
 * credential objects. No method computes anything: each getter returns the stored field and each
 * setter replaces it, so the tree is filled from outside and read back in the same shape. Every
 * nested class is static, so each can be created without an enclosing instance, and until set,
 * object and list fields are null and numeric fields are zero.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * Adds one field, data, to whatever BaseEntity carries. Reaching the item details means calling
 * getData() and then getInfo(), and either step returns null when nothing was set.
 */
public class GoodsXqEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top level of the item payload. Its simple name DataBean is also used inside
     * HomeDataEntity.DataBeanX and MsgEntivity, so a file that imports more than one of them must
     * qualify at least one, for example as GoodsXqEntity.DataBean.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Stored as an int with no range check. An unset value reads as 0, the same as an explicit
         * 0, so the getter cannot tell an absent value from zero.
         */
        private int is_delete_status;

        public int getIs_delete_status() {
            return is_delete_status;
        }

        public void setIs_delete_status(int is_delete_status) {
            this.is_delete_status = is_delete_status;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Main record of the item. Similar values use different types: most is_ flags are ints,
         * but is_favorite and is_order_prompt are Strings. Likewise price is a String while
         * retail_price and control_new_min_retail_price are floats, so each field has to be read
         * through its own getter type rather than by naming pattern.
         */
        public static class InfoBean {

            private String name;
            private String server_explain;
            private String server_tip;
            /**
             * Fully qualified java.util.List and the imported List used below are the same type.
             * The setter stores the list it is given by reference, without making a copy.
             */
            private java.util.List<String> server_explain_bold;
            private int otc_type_id;
            /**
             * price is text while retail_price is a float. Comparing the two first needs price
             * turned into a number, and text that is not numeric, or null, makes Float.parseFloat
             * throw.
             */
            private String price;
            private int is_group_price;
            private String price_name;
            /**
             * A float keeps about seven significant decimal digits in binary form, so a value such
             * as 19.9 is held as the nearest float, which reads as 19.899999618530273 when widened
             * to double. The same applies to retail_price and to after_reduce_price further down.
             */
            private float control_new_min_retail_price;
            /**
             * The rebate is an int here, whereas the listing rows in HomeDataEntity keep the
             * matching control_new_rebate as a String.
             */
            private int control_new_rebate_value;
            private int is_new_control;
            private int is_new_control_apply;
            private String gross_margin;
            private String unit;
            private float retail_price;
            private String price_before_str;
            private String price_extra_full_off;
            private int is_price_before_str_lineation;
            /**
             * stock is a numeric count and stock_str is separate text. The setters never keep the
             * two in step, so setting one leaves the other as it was.
             */
            private int stock;
            private String stock_str;
            private String min_quota_str;
            /**
             * is_favorite is a String flag, unlike the int flags around it. A check against it
             * therefore compares text, and an unset value is null rather than 0.
             */
            private String is_favorite;
            private String slogan;
            private String goods_specification;
            private StoreInfoBean store_info;
            private ActiveInfoBean active_info;
            private String is_order_prompt;
            private String share_title;
            private String share_subtitle;
            private String share_url;
            /**
             * active_type is an int kept apart from the active_info object, and nothing here ties
             * the two together. getActive_info() may return null whatever active_type holds.
             */
            private int active_type;
            private int goods_standard_id;
            private int sale_middle_package_qty;
            private int min_deliver_qty;
            /**
             * pic, the two detail lists and the two coupon lists stay null until their setters
             * run. A reader therefore sees null for a list that was never set and an empty list
             * only when one was supplied.
             */
            private java.util.List<String> pic;
            private java.util.List<GoodsDetailInfoBean> goods_detail_info;
            private java.util.List<CredentialsDeliveryBean> credentials_delivery;
            private java.util.List<String> store_coupon;
            private java.util.List<String> platform_coupon;
            /**
             * goods_detail_info_simple reuses GoodsDetailInfoBean, so both detail lists hold rows
             * of the same type, with title, value and remark.
             */
            private List<GoodsDetailInfoBean> goods_detail_info_simple;

            public String getServer_tip() {
                return server_tip;
            }

            public void setServer_tip(String server_tip) {
                this.server_tip = server_tip;
            }

            /**
             * Returns the stored list itself, so adding to it or clearing it changes this InfoBean
             * directly. Every list getter in these classes behaves the same way.
             */
            public List<String> getServer_explain_bold() {
                return server_explain_bold;
            }

            public void setServer_explain_bold(List<String> server_explain_bold) {
                this.server_explain_bold = server_explain_bold;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_subtitle() {
                return share_subtitle;
            }

            public void setShare_subtitle(String share_subtitle) {
                this.share_subtitle = share_subtitle;
            }

            public int getActive_type() {
                return active_type;
            }

            public void setActive_type(int active_type) {
                this.active_type = active_type;
            }

            public int getGoods_standard_id() {
                return goods_standard_id;
            }

            public void setGoods_standard_id(int goods_standard_id) {
                this.goods_standard_id = goods_standard_id;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public int getSale_middle_package_qty() {
                return sale_middle_package_qty;
            }

            public void setSale_middle_package_qty(int sale_middle_package_qty) {
                this.sale_middle_package_qty = sale_middle_package_qty;
            }

            public int getMin_deliver_qty() {
                return min_deliver_qty;
            }

            public void setMin_deliver_qty(int min_deliver_qty) {
                this.min_deliver_qty = min_deliver_qty;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getIs_group_price() {
                return is_group_price;
            }

            public void setIs_group_price(int is_group_price) {
                this.is_group_price = is_group_price;
            }

            public String getPrice_name() {
                return price_name;
            }

            public void setPrice_name(String price_name) {
                this.price_name = price_name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public float getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(float retail_price) {
                this.retail_price = retail_price;
            }

            public String getPrice_before_str() {
                return price_before_str;
            }

            public void setPrice_before_str(String price_before_str) {
                this.price_before_str = price_before_str;
            }

            public String getPrice_extra_full_off() {
                return price_extra_full_off;
            }

            public void setPrice_extra_full_off(String price_extra_full_off) {
                this.price_extra_full_off = price_extra_full_off;
            }

            public int getIs_price_before_str_lineation() {
                return is_price_before_str_lineation;
            }

            public void setIs_price_before_str_lineation(int is_price_before_str_lineation) {
                this.is_price_before_str_lineation = is_price_before_str_lineation;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getStock_str() {
                return stock_str;
            }

            public void setStock_str(String stock_str) {
                this.stock_str = stock_str;
            }

            public String getMin_quota_str() {
                return min_quota_str;
            }

            public void setMin_quota_str(String min_quota_str) {
                this.min_quota_str = min_quota_str;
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

            public String getGross_margin() {
                return gross_margin;
            }

            public void setGross_margin(String gross_margin) {
                this.gross_margin = gross_margin;
            }

            public float getControl_new_min_retail_price() {
                return control_new_min_retail_price;
            }

            public void setControl_new_min_retail_price(float control_new_min_retail_price) {
                this.control_new_min_retail_price = control_new_min_retail_price;
            }

            public int getControl_new_rebate_value() {
                return control_new_rebate_value;
            }

            public void setControl_new_rebate_value(int control_new_rebate_value) {
                this.control_new_rebate_value = control_new_rebate_value;
            }

            public StoreInfoBean getStore_info() {
                return store_info;
            }

            public void setStore_info(StoreInfoBean store_info) {
                this.store_info = store_info;
            }

            public ActiveInfoBean getActive_info() {
                return active_info;
            }

            public void setActive_info(ActiveInfoBean active_info) {
                this.active_info = active_info;
            }

            public String getServer_explain() {
                return server_explain;
            }

            public void setServer_explain(String server_explain) {
                this.server_explain = server_explain;
            }

            public String getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(String is_favorite) {
                this.is_favorite = is_favorite;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getIs_order_prompt() {
                return is_order_prompt;
            }

            public void setIs_order_prompt(String is_order_prompt) {
                this.is_order_prompt = is_order_prompt;
            }

            public String getGoods_specification() {
                return goods_specification;
            }

            public void setGoods_specification(String goods_specification) {
                this.goods_specification = goods_specification;
            }

            public java.util.List<String> getPic() {
                return pic;
            }

            public void setPic(java.util.List<String> pic) {
                this.pic = pic;
            }

            public java.util.List<GoodsDetailInfoBean> getGoods_detail_info() {
                return goods_detail_info;
            }

            public void setGoods_detail_info(java.util.List<GoodsDetailInfoBean> goods_detail_info) {
                this.goods_detail_info = goods_detail_info;
            }

            public java.util.List<CredentialsDeliveryBean> getCredentials_delivery() {
                return credentials_delivery;
            }

            public void setCredentials_delivery(java.util.List<CredentialsDeliveryBean> credentials_delivery) {
                this.credentials_delivery = credentials_delivery;
            }

            public java.util.List<String> getStore_coupon() {
                return store_coupon;
            }

            public void setStore_coupon(java.util.List<String> store_coupon) {
                this.store_coupon = store_coupon;
            }

            public java.util.List<String> getPlatform_coupon() {
                return platform_coupon;
            }

            public void setPlatform_coupon(java.util.List<String> platform_coupon) {
                this.platform_coupon = platform_coupon;
            }

            public List<GoodsDetailInfoBean> getGoods_detail_info_simple() {
                return goods_detail_info_simple;
            }

            public void setGoods_detail_info_simple(List<GoodsDetailInfoBean> goods_detail_info_simple) {
                this.goods_detail_info_simple = goods_detail_info_simple;
            }

            /**
             * Store data attached to the item. min_deliver_amount and free_postage_amount are
             * Strings, while store_id and goods_count are ints, so any comparison of amounts has
             * to start from text.
             */
            public static class StoreInfoBean {

                private int store_id;
                private String store_name;
                private String store_pic;
                private String min_deliver_amount;
                private String free_postage_amount;
                private int goods_count;
                private java.util.List<String> store_explain;

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public String getStore_pic() {
                    return store_pic;
                }

                public void setStore_pic(String store_pic) {
                    this.store_pic = store_pic;
                }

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

                public int getGoods_count() {
                    return goods_count;
                }

                public void setGoods_count(int goods_count) {
                    this.goods_count = goods_count;
                }

                public java.util.List<String> getStore_explain() {
                    return store_explain;
                }

                public void setStore_explain(java.util.List<String> store_explain) {
                    this.store_explain = store_explain;
                }
            }

            /**
             * Activity details for the item. type is an int code and type_name a separate String;
             * nothing in this class maps one to the other.
             */
            public static class ActiveInfoBean {

                private int type;
                private String type_name;
                private String active_name;
                /**
                 * Kept as a long, so it can hold values beyond the int limit of 2147483647. This
                 * class fixes no unit for it, and an unset value reads as 0.
                 */
                private long active_end_date;
                private String active_explain;
                private String frame_title;
                private String frame_explain;
                private String frame_price_old;
                private java.util.List<FrameActiveFullReduceInfoBean> frame_active_full_reduce_info;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getActive_name() {
                    return active_name;
                }

                public void setActive_name(String active_name) {
                    this.active_name = active_name;
                }

                public long getActive_end_date() {
                    return active_end_date;
                }

                public void setActive_end_date(long active_end_date) {
                    this.active_end_date = active_end_date;
                }

                public String getActive_explain() {
                    return active_explain;
                }

                public void setActive_explain(String active_explain) {
                    this.active_explain = active_explain;
                }

                public String getFrame_title() {
                    return frame_title;
                }

                public void setFrame_title(String frame_title) {
                    this.frame_title = frame_title;
                }

                public String getFrame_explain() {
                    return frame_explain;
                }

                public void setFrame_explain(String frame_explain) {
                    this.frame_explain = frame_explain;
                }

                public String getFrame_price_old() {
                    return frame_price_old;
                }

                public void setFrame_price_old(String frame_price_old) {
                    this.frame_price_old = frame_price_old;
                }

                public java.util.List<FrameActiveFullReduceInfoBean> getFrame_active_full_reduce_info() {
                    return frame_active_full_reduce_info;
                }

                public void setFrame_active_full_reduce_info(java.util.List<FrameActiveFullReduceInfoBean> frame_active_full_reduce_info) {
                    this.frame_active_full_reduce_info = frame_active_full_reduce_info;
                }

                /**
                 * One tier of a full-reduction offer. discount is text and after_reduce_price a
                 * float; the two are set independently, and neither is derived from the other
                 * here.
                 */
                public static class FrameActiveFullReduceInfoBean {

                    private String discount;
                    private float after_reduce_price;

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public float getAfter_reduce_price() {
                        return after_reduce_price;
                    }

                    public void setAfter_reduce_price(float after_reduce_price) {
                        this.after_reduce_price = after_reduce_price;
                    }
                }
            }

            /**
             * A title and value pair. It has the same two fields as GoodsDetailInfoBean without
             * remark, but the classes are distinct types, so an instance of one cannot be assigned
             * to the other.
             */
            public static class CredentialsDeliveryBean {

                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Row type shared by goods_detail_info and goods_detail_info_simple. remark stays null
             * whenever its setter is never called.
             */
            public static class GoodsDetailInfoBean {

                private String title;
                private String value;
                private String remark;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
