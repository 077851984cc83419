/*
 * Holds one page of goods search results together with what is needed to refine the search. That
 * is a price-sort flag, a GoodListBean page with last_page and the goods on it, and a list of
 * ConditionListBean filters, each with its options. Each goods DataBean carries display text,
 * price fields, several int flags, two float prices, an optional activity and coupon lines.
 * ConditionListBean holds values from the response next to flag and fx, which are set only on the
 * device and start false. Every method is a plain getter or setter, with nothing computed.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * One page of goods search results with the filter conditions that apply to the search.
 */
public class SearchGoodsEntity extends BaseEntity {

    /**
     * Null until set; the goods page and the filters both hang off it.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /** 1 shows the price sort tab. */
        private int is_price_sort_show;
        /**
         * The goods page and the filters are separate fields, so filters can be present while the
         * page is null or empty.
         */
        private GoodListBean good_list;
        /**
         * The filters in list order; may be null.
         */
        private List<ConditionListBean> condition_list;

        public int getIs_price_sort_show() {
            return is_price_sort_show;
        }

        public void setIs_price_sort_show(int is_price_sort_show) {
            this.is_price_sort_show = is_price_sort_show;
        }

        public GoodListBean getGood_list() {
            return good_list;
        }

        public void setGood_list(GoodListBean good_list) {
            this.good_list = good_list;
        }

        public List<ConditionListBean> getCondition_list() {
            return condition_list;
        }

        public void setCondition_list(List<ConditionListBean> condition_list) {
            this.condition_list = condition_list;
        }

        public static class GoodListBean {

            /**
             * The number of the final page; 0 if never set.
             */
            private int last_page;
            /**
             * The goods on this page; may be null rather than empty.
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
                 * A long, like goods_id in SeckillListEntity, so ids above Integer.MAX_VALUE
                 * (2147483647) are held without loss.
                 */
                private long goods_id;
                private String name;
                private String default_picture;
                private String manufacturer;
                private String store_name;
                private String effective_date;

                /** Numeric when the goods can be bought, otherwise a text such as a notice. */
                private String price;
                private String unit;
                /**
                 * A String shown with price. The int flag below decides its strike-through, and
                 * nothing here checks that it is set when that flag is 1.
                 */
                private String price_before_str;

                /** 1 strikes price_before_str through. */
                private int is_price_before_str_lineation;
                private String price_extra_full_off;

                /** 0 none, 1 Rx, 2 and 3 OTC. */
                private int otc_type_id;
                /**
                 * is_tag_path, is_new_control and is_new_control_apply are plain ints whose
                 * meaning is not fixed in this class; each stays 0 if never set.
                 */
                private int is_tag_path;
                private int is_new_control;
                private int is_new_control_apply;
                /**
                 * control_new_min_retail_price and retail_price are floats, which hold most
                 * decimal prices only approximately (0.1f is a binary value near 0.1, not exactly
                 * 0.1). Text built straight from them can therefore differ from the String prices.
                 */
                private float control_new_min_retail_price;
                /**
                 * Kept as a String, unlike the float prices beside it, so any arithmetic on it
                 * needs a parse first.
                 */
                private String gross_margin;
                /**
                 * active_type is an int code and active_info holds the matching texts. active_info
                 * may be null, and nothing here ties the two together.
                 */
                private int active_type;
                private float retail_price;
                private ActiveInfoBean active_info;

                /** Coupon summary lines. */
                private List<String> coupon;

                public long getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(long goods_id) {
                    this.goods_id = goods_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDefault_picture() {
                    return default_picture;
                }

                public void setDefault_picture(String default_picture) {
                    this.default_picture = default_picture;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public String getEffective_date() {
                    return effective_date;
                }

                public void setEffective_date(String effective_date) {
                    this.effective_date = effective_date;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getPrice_before_str() {
                    return price_before_str;
                }

                public void setPrice_before_str(String price_before_str) {
                    this.price_before_str = price_before_str;
                }

                public int getIs_price_before_str_lineation() {
                    return is_price_before_str_lineation;
                }

                public void setIs_price_before_str_lineation(int is_price_before_str_lineation) {
                    this.is_price_before_str_lineation = is_price_before_str_lineation;
                }

                public String getPrice_extra_full_off() {
                    return price_extra_full_off;
                }

                public void setPrice_extra_full_off(String price_extra_full_off) {
                    this.price_extra_full_off = price_extra_full_off;
                }

                public int getOtc_type_id() {
                    return otc_type_id;
                }

                public void setOtc_type_id(int otc_type_id) {
                    this.otc_type_id = otc_type_id;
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

                public float getControl_new_min_retail_price() {
                    return control_new_min_retail_price;
                }

                public void setControl_new_min_retail_price(float control_new_min_retail_price) {
                    this.control_new_min_retail_price = control_new_min_retail_price;
                }

                public String getGross_margin() {
                    return gross_margin;
                }

                public void setGross_margin(String gross_margin) {
                    this.gross_margin = gross_margin;
                }

                public int getActive_type() {
                    return active_type;
                }

                public void setActive_type(int active_type) {
                    this.active_type = active_type;
                }

                public float getRetail_price() {
                    return retail_price;
                }

                public void setRetail_price(float retail_price) {
                    this.retail_price = retail_price;
                }

                public ActiveInfoBean getActive_info() {
                    return active_info;
                }

                public void setActive_info(ActiveInfoBean active_info) {
                    this.active_info = active_info;
                }

                public List<String> getCoupon() {
                    return coupon;
                }

                public void setCoupon(List<String> coupon) {
                    this.coupon = coupon;
                }

                /**
                 * The activity's type name and explanation, both plain Strings that may be null.
                 */
                public static class ActiveInfoBean {

                    private String type_name;
                    private String active_explain;

                    public String getType_name() {
                        return type_name;
                    }

                    public void setType_name(String type_name) {
                        this.type_name = type_name;
                    }

                    public String getActive_explain() {
                        return active_explain;
                    }

                    public void setActive_explain(String active_explain) {
                        this.active_explain = active_explain;
                    }
                }
            }
        }

        /** One filter, named by the query key it sets. */
        public static class ConditionListBean {

            /**
             * key is the query key, title the heading, and data_list the options that can be
             * chosen for it.
             */
            private String key;
            private String title;
            /**
             * The options of this filter; may be null.
             */
            private List<DataListBean> data_list;

            /**
             * Kept on the device: flag marks the options as folded to the first 8, fx turns the
             * arrow up.
             */
            private boolean flag;
            private boolean fx;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<DataListBean> getData_list() {
                return data_list;
            }

            public void setData_list(List<DataListBean> data_list) {
                this.data_list = data_list;
            }

            public boolean isFlag() {
                return flag;
            }

            /**
             * Both flags start false on each new bean, so a freshly read filter list is neither
             * folded nor showing the arrow up until the caller sets them. Reading the response
             * again replaces the beans and loses any earlier state.
             */
            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public boolean isFx() {
                return fx;
            }

            public void setFx(boolean fx) {
                this.fx = fx;
            }

            public static class DataListBean {

                /**
                 * The option's own key, separate from the key of its parent ConditionListBean.
                 */
                private String key;
                private String name;

                /** "1" when chosen. */
                private String active;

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

                /**
                 * active is a String, so testing it takes "1".equals(getActive()); null or any
                 * other text means not chosen.
                 */
                public String getActive() {
                    return active;
                }

                public void setActive(String active) {
                    this.active = active;
                }
            }
        }
    }
}
