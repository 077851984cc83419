/*
 * Holds the detail record for one goods item as a tree: the outer entity carries a DataBean, which
 * holds a GoodsPriceBean and a GoodsStandardBean, and the latter holds a PriceRangeBean and a
 * DefaultPictureBean. Every class only stores and returns values, so any rule about stock, quotas
 * or prices has to be applied by the caller. Nested objects stay null until their setters run, so
 * a chain such as getData().getGoods_standard().getDefault_picture().getFull_path() needs a null
 * check at each step. Prices are Strings at every level and must be parsed before they are
 * compared or summed.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

public class BuyDetailsEntity extends BaseEntity {

    /**
     * Null until setData is called; getData returns the field as is, with no default object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built and filled without an outer BuyDetailsEntity and then attached
     * through setData.
     */
    public static class DataBean {

        /**
         * Both nested beans start null, so their getters can't be reached until setGoods_price and
         * setGoods_standard have run.
         */
        private GoodsPriceBean goods_price;
        private GoodsStandardBean goods_standard;
        /**
         * GoodsStandardBean has its own goods_from_type and share_url fields; setting one level
         * does not update the other, so a caller must pick which level to read.
         */
        private String goods_from_type;
        private String share_url;
        private String show_name;
        /**
         * Kept as plain text; no date parsing or format check happens here.
         */
        private String effective_date;
        /**
         * This and the other int fields read as 0 when never set, which can't be told apart from a
         * real value of 0.
         */
        private int min_deliver_qty;
        private int active_type;
        private int goods_quota;
        /**
         * Independent of goods_price.price and goods_standard.price_range.price; the three prices
         * are stored separately and nothing here reconciles them.
         */
        private String price;
        private int sale_middle_package_qty;
        /**
         * Stored as given; nothing keeps it at or above zero or relates it to goods_quota or
         * min_deliver_qty.
         */
        private int stock;
        /**
         * A separate int from goods_standard.id; nothing in this class keeps the two equal.
         */
        private int goods_standard_id;
        private int id;

        public int getMin_deliver_qty() {
            return min_deliver_qty;
        }

        public void setMin_deliver_qty(int min_deliver_qty) {
            this.min_deliver_qty = min_deliver_qty;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        public int getGoods_quota() {
            return goods_quota;
        }

        public void setGoods_quota(int goods_quota) {
            this.goods_quota = goods_quota;
        }

        public int getSale_middle_package_qty() {
            return sale_middle_package_qty;
        }

        public void setSale_middle_package_qty(int sale_middle_package_qty) {
            this.sale_middle_package_qty = sale_middle_package_qty;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getGoods_standard_id() {
            return goods_standard_id;
        }

        public void setGoods_standard_id(int goods_standard_id) {
            this.goods_standard_id = goods_standard_id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        /**
         * Returns the stored object itself, so a change made through it is seen by every holder of
         * this DataBean.
         */
        public GoodsPriceBean getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(GoodsPriceBean goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_from_type() {
            return goods_from_type;
        }

        public void setGoods_from_type(String goods_from_type) {
            this.goods_from_type = goods_from_type;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public GoodsStandardBean getGoods_standard() {
            return goods_standard;
        }

        public void setGoods_standard(GoodsStandardBean goods_standard) {
            this.goods_standard = goods_standard;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        /**
         * Groups one price String with activity and quota figures; is_show_price and
         * is_partner_goods are ints rather than booleans, so any int value is accepted and the
         * caller decides what each value means.
         */
        public static class GoodsPriceBean {

            private String price;
            private int is_show_price;
            private int active_id;
            /**
             * quota and use_quota_count are independent counters with no check between them; a
             * remaining figure, such as quota 10 minus 3 used giving 7, has to be worked out by
             * the caller.
             */
            private int quota;
            private String active_name;
            private int use_quota_count;
            private int is_partner_goods;

            public int getIs_partner_goods() {
                return is_partner_goods;
            }

            public void setIs_partner_goods(int is_partner_goods) {
                this.is_partner_goods = is_partner_goods;
            }

            public int getActive_id() {
                return active_id;
            }

            public void setActive_id(int active_id) {
                this.active_id = active_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getQuota() {
                return quota;
            }

            public void setQuota(int quota) {
                this.quota = quota;
            }

            public String getActive_name() {
                return active_name;
            }

            public void setActive_name(String active_name) {
                this.active_name = active_name;
            }

            public int getIs_show_price() {
                return is_show_price;
            }

            public void setIs_show_price(int is_show_price) {
                this.is_show_price = is_show_price;
            }

            public int getUse_quota_coun() {
                return use_quota_count;
            }

            public void setUse_quota_coun(int use_quota_count) {
                this.use_quota_count = use_quota_count;
            }
        }

        /**
         * Holds the descriptive record for one item: name and spec strings, several int ids and
         * two nested beans for the picture and the price range. The ids are plain ints with no
         * lookup here, so turning them into text happens outside this class.
         */
        public static class GoodsStandardBean {

            private String goods_full_name;
            private String spec;
            /**
             * Three picture fields sit side by side: this bean's full_path, pic_path and the
             * numeric pic_id; none is derived from another, so updating one leaves the others
             * unchanged.
             */
            private DefaultPictureBean default_picture;
            /**
             * An int, so it holds whole numbers only, unlike the String price fields.
             */
            private int sale_amount;
            private String content;
            private int id;
            private int brand_id;
            private String goods_name;
            private int pic_id;
            private String component;
            /**
             * Defaults to 0; the value is only carried, and no ordering is applied inside this
             * class.
             */
            private int sort;
            private int dosage_form_id;
            private int unit_id;
            private int otc_type_id;
            private int manufacturer_id;
            private int quality_level_id;
            private String share_url;
            private String approval_number;
            private String common_name;
            private String goods_specification;
            private String pic_path;
            /**
             * Null until set; it holds one price String and one active_id, not a pair of bounds.
             */
            private PriceRangeBean price_range;
            private String goods_from_type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getComponent() {
                return component;
            }

            public void setComponent(String component) {
                this.component = component;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public int getDosage_form_id() {
                return dosage_form_id;
            }

            public void setDosage_form_id(int dosage_form_id) {
                this.dosage_form_id = dosage_form_id;
            }

            public int getUnit_id() {
                return unit_id;
            }

            public void setUnit_id(int unit_id) {
                this.unit_id = unit_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getOtc_type_id() {
                return otc_type_id;
            }

            public void setOtc_type_id(int otc_type_id) {
                this.otc_type_id = otc_type_id;
            }

            public String getApproval_number() {
                return approval_number;
            }

            public void setApproval_number(String approval_number) {
                this.approval_number = approval_number;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getPic_id() {
                return pic_id;
            }

            public void setPic_id(int pic_id) {
                this.pic_id = pic_id;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public int getQuality_level_id() {
                return quality_level_id;
            }

            public void setQuality_level_id(int quality_level_id) {
                this.quality_level_id = quality_level_id;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public int getManufacturer_id() {
                return manufacturer_id;
            }

            public void setManufacturer_id(int manufacturer_id) {
                this.manufacturer_id = manufacturer_id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSale_amount() {
                return sale_amount;
            }

            public void setSale_amount(int sale_amount) {
                this.sale_amount = sale_amount;
            }

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            public PriceRangeBean getPrice_range() {
                return price_range;
            }

            public void setPrice_range(PriceRangeBean price_range) {
                this.price_range = price_range;
            }

            public String getGoods_from_type() {
                return goods_from_type;
            }

            public void setGoods_from_type(String goods_from_type) {
                this.goods_from_type = goods_from_type;
            }

            public String getGoods_full_name() {
                return goods_full_name;
            }

            public void setGoods_full_name(String goods_full_name) {
                this.goods_full_name = goods_full_name;
            }

            public String getGoods_specification() {
                return goods_specification;
            }

            public void setGoods_specification(String goods_specification) {
                this.goods_specification = goods_specification;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * Returns the nested bean or null, so a caller reading the path must check it first.
             */
            public DefaultPictureBean getDefault_picture() {
                return default_picture;
            }

            public void setDefault_picture(DefaultPictureBean default_picture) {
                this.default_picture = default_picture;
            }

            /**
             * Pairs a price with an active_id; an active_id of 0 means it was either never set or
             * set to 0, which this class can't distinguish.
             */
            public static class PriceRangeBean {

                private int active_id;
                private String price;

                public int getActive_id() {
                    return active_id;
                }

                public void setActive_id(int active_id) {
                    this.active_id = active_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * Wraps a single path String; getFull_path returns null until setFull_path has run.
             */
            public static class DefaultPictureBean {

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
