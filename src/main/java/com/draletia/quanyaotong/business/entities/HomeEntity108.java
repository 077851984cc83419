/*
 * Models the home page reply as one DataBean that keeps each ad slot in its own list, beside a
 * list of keyword strings, one seckill object whose type is borrowed from SeckillListEntity, a
 * list of CouponsBean and a list of Nav tabs. Every slot list shares the BannerBean type, so code
 * that reads one BannerBean works for any slot. Each banner decides where a tap leads through
 * jump_type, jump_gone and jump_data, while coupons and tabs carry their own int flags. The
 * classes only store values; none of them filters, sorts or checks what it holds.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * The home page: banners by slot, navigation icons, hot keywords, the seckill item, coupons and
 * the goods tabs. The pay result page reads its own banner slot from the same shape.
 */
public class HomeEntity108 extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Eleven slot lists follow, from app_top_banner to app_pay_result_top, all of BannerBean;
         * each stays null until its setter runs, so readers must check for null as well as for an
         * empty list.
         */
        private List<BannerBean> app_top_banner;
        private List<BannerBean> app_ad_index_banner;
        private List<BannerBean> app_ad_index_small_banner;
        /**
         * The navigation icons use the same BannerBean type as the ad slots, so they carry the
         * same pic, name and jump fields.
         */
        private List<BannerBean> app_index_navigation_bar;
        private List<BannerBean> app_left_top_banner;
        private List<BannerBean> app_right_top_banner;
        private List<BannerBean> app_left_bottom_banner;
        private List<BannerBean> app_right_bottom_banner;
        private List<BannerBean> app_floating_windows;
        private List<BannerBean> app_index_pop_up;
        private List<BannerBean> app_pay_result_top;
        private List<String> hot_keywords;
        /**
         * Typed as SeckillListEntity.DataBean, so any change to that class changes what this field
         * holds and what getSeckill returns.
         */
        private SeckillListEntity.DataBean seckill;
        private List<CouponsBean> coupons;
        private List<Nav> goods_navigation;

        /**
         * Each list getter returns the list object that was set, not a copy, so adding or removing
         * items through it changes this DataBean.
         */
        public List<BannerBean> getApp_top_banner() {
            return app_top_banner;
        }

        public void setApp_top_banner(List<BannerBean> app_top_banner) {
            this.app_top_banner = app_top_banner;
        }

        public List<BannerBean> getApp_ad_index_banner() {
            return app_ad_index_banner;
        }

        public void setApp_ad_index_banner(List<BannerBean> app_ad_index_banner) {
            this.app_ad_index_banner = app_ad_index_banner;
        }

        public List<BannerBean> getApp_ad_index_small_banner() {
            return app_ad_index_small_banner;
        }

        public void setApp_ad_index_small_banner(List<BannerBean> app_ad_index_small_banner) {
            this.app_ad_index_small_banner = app_ad_index_small_banner;
        }

        public List<BannerBean> getApp_index_navigation_bar() {
            return app_index_navigation_bar;
        }

        public void setApp_index_navigation_bar(List<BannerBean> app_index_navigation_bar) {
            this.app_index_navigation_bar = app_index_navigation_bar;
        }

        public List<BannerBean> getApp_left_top_banner() {
            return app_left_top_banner;
        }

        public void setApp_left_top_banner(List<BannerBean> app_left_top_banner) {
            this.app_left_top_banner = app_left_top_banner;
        }

        public List<BannerBean> getApp_right_top_banner() {
            return app_right_top_banner;
        }

        public void setApp_right_top_banner(List<BannerBean> app_right_top_banner) {
            this.app_right_top_banner = app_right_top_banner;
        }

        public List<BannerBean> getApp_left_bottom_banner() {
            return app_left_bottom_banner;
        }

        public void setApp_left_bottom_banner(List<BannerBean> app_left_bottom_banner) {
            this.app_left_bottom_banner = app_left_bottom_banner;
        }

        public List<BannerBean> getApp_right_bottom_banner() {
            return app_right_bottom_banner;
        }

        public void setApp_right_bottom_banner(List<BannerBean> app_right_bottom_banner) {
            this.app_right_bottom_banner = app_right_bottom_banner;
        }

        public List<BannerBean> getApp_floating_windows() {
            return app_floating_windows;
        }

        public void setApp_floating_windows(List<BannerBean> app_floating_windows) {
            this.app_floating_windows = app_floating_windows;
        }

        public List<BannerBean> getApp_index_pop_up() {
            return app_index_pop_up;
        }

        public void setApp_index_pop_up(List<BannerBean> app_index_pop_up) {
            this.app_index_pop_up = app_index_pop_up;
        }

        public List<BannerBean> getApp_pay_result_top() {
            return app_pay_result_top;
        }

        public void setApp_pay_result_top(List<BannerBean> app_pay_result_top) {
            this.app_pay_result_top = app_pay_result_top;
        }

        public List<String> getHot_keywords() {
            return hot_keywords;
        }

        public void setHot_keywords(List<String> hot_keywords) {
            this.hot_keywords = hot_keywords;
        }

        public SeckillListEntity.DataBean getSeckill() {
            return seckill;
        }

        public void setSeckill(SeckillListEntity.DataBean seckill) {
            this.seckill = seckill;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public List<Nav> getGoods_navigation() {
            return goods_navigation;
        }

        public void setGoods_navigation(List<Nav> goods_navigation) {
            this.goods_navigation = goods_navigation;
        }

        /**
         * An ad slot entry. jump_type 0 opens url; otherwise jump_gone picks the screen and
         * jump_data carries its ids.
         */
        public static class BannerBean {

            private int id;
            private String name;
            /**
             * A nested object rather than a string: the image path sits in pic.full_path, so check
             * getPic() for null before calling getFull_path().
             */
            private PicBean pic;
            private String url;
            /**
             * An int flag, not a boolean, that stays 0 until set, so it is compared against
             * numbers.
             */
            private int is_show_title;
            /**
             * For example, jump_type 0 with url set leads to that url, while jump_type 1 takes its
             * screen from jump_gone and its ids, such as store_id 12 and goods_id 3456, from
             * jump_data.
             */
            private int jump_type;
            private int jump_gone;
            /**
             * Null until set, so check it before reading any id, even when jump_type is non-zero.
             */
            private JumpDataBean jump_data;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIs_show_title() {
                return is_show_title;
            }

            public void setIs_show_title(int is_show_title) {
                this.is_show_title = is_show_title;
            }

            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public int getJump_gone() {
                return jump_gone;
            }

            public void setJump_gone(int jump_gone) {
                this.jump_gone = jump_gone;
            }

            public JumpDataBean getJump_data() {
                return jump_data;
            }

            public void setJump_data(JumpDataBean jump_data) {
                this.jump_data = jump_data;
            }

            /**
             * Holds the single full_path string, which stays null until set and is the only image
             * value a banner carries.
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

            public static class JumpDataBean {

                /**
                 * store_id and goods_standard_id are int while goods_id is long, so only goods_id
                 * can hold ids beyond Integer.MAX_VALUE, 2147483647.
                 */
                private int store_id;
                private long goods_id;
                private int goods_standard_id;

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public long getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(long goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_standard_id() {
                    return goods_standard_id;
                }

                public void setGoods_standard_id(int goods_standard_id) {
                    this.goods_standard_id = goods_standard_id;
                }
            }
        }

        /**
         * A coupon offer: the store it binds to, its kind, its amounts kept as text, and whether
         * the user already holds it.
         */
        public static class CouponsBean {

            private int id;

            /** 0 for a coupon valid in every store. */
            private int storeId;
            private String storeName;

            /** 1 takes amount off, 2 is a discount rate such as "0.85". */
            private int type;
            /**
             * amount, discount and full_amount are Strings, so a value like "0.85" must be parsed,
             * for instance with BigDecimal, before any price arithmetic; this class never parses
             * them.
             */
            private String amount;
            private String discount;
            private String full_amount;

            /** 1 once the user has taken it. */
            private int is_member;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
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

            /**
             * Reads 0 on a fresh object, which counts as not taken under the field's rule until a
             * 1 is set.
             */
            public int getIs_member() {
                return is_member;
            }

            public void setIs_member(int is_member) {
                this.is_member = is_member;
            }
        }

        /** A goods tab under the home page. Tabs with is_show 0 are dropped. */
        public static class Nav {

            /**
             * A string key per tab; nothing here checks that keys are unique across
             * goods_navigation.
             */
            private String key;
            private String name;
            private String sub_name;
            /**
             * Stays 0 on a fresh object, so a tab whose is_show is never set counts as hidden
             * under the class rule.
             */
            private int is_show;

            /** Kept on the device: the tab chosen. */
            private boolean select;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            /**
             * Starts false on each new Nav, so no tab is marked chosen until setSelect(true) runs;
             * setting one tab does not clear the others.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
