/*
 * Holds one page of favourite goods matching a search as a three-level tree: the outer object
 * wraps a DataBeanX, which pairs the page list with last_page, and each DataBean pairs an item_id
 * with a GoodsBean carrying names, spec, sale state, stock and nested store, picture and price
 * beans. Every class only stores and returns what it is given; no method checks, converts or
 * copies a value. A reader walks getData(), then getData() again for the list, then getGoods() and
 * its sub-beans, and each link is null until set, so every step needs a null check.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of the favourite goods that match a search. */
public class CollectGoodsEntity extends BaseEntity {

    /**
     * Null until setData is called, so callers check it before reading the page.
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
         * Number of the last page, 0 until set. Comparing a page number with it, such as page 2
         * against last_page 3, tells whether a later page exists; the class itself does no such
         * check.
         */
        private int last_page;
        /**
         * The getter hands back this same list object, so changes made through it show in this
         * bean.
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
             * Held as a long, so ids beyond the int limit of 2147483647 fit; keep it in a long
             * when passing it on.
             */
            private long item_id;
            /**
             * Null until set, so check it before reading any goods field.
             */
            private GoodsBean goods;

            public long getItem_id() {
                return item_id;
            }

            public void setItem_id(long item_id) {
                this.item_id = item_id;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public static class GoodsBean {

                /**
                 * Display texts, each null until set; none is trimmed or checked here.
                 */
                private String goods_name;
                private String common_name;
                private String spec;

                /** "goods" for a store's goods, "goods_standards" for a standard goods entry. */
                private String goods_from_type;

                /** 2 shows effective_date. */
                private int effective_status;
                /**
                 * Kept as text and never parsed here, so its format is whatever setEffective_date
                 * received.
                 */
                private String effective_date;

                /** "0" when taken off sale. */
                private String is_sale;
                /**
                 * Plain int, 0 until set; nothing here keeps it non-negative or ties it to
                 * is_sale.
                 */
                private int stock;
                /**
                 * Store, picture and price each sit in their own bean below and are null until
                 * set, so an entry without a price bean returns null from getGoods_price().
                 */
                private StoreBean store;
                private PicBean pic;
                private GoodsPriceBean goods_price;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getCommon_name() {
                    return common_name;
                }

                public void setCommon_name(String common_name) {
                    this.common_name = common_name;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getGoods_from_type() {
                    return goods_from_type;
                }

                public void setGoods_from_type(String goods_from_type) {
                    this.goods_from_type = goods_from_type;
                }

                public int getEffective_status() {
                    return effective_status;
                }

                public void setEffective_status(int effective_status) {
                    this.effective_status = effective_status;
                }

                public String getEffective_date() {
                    return effective_date;
                }

                public void setEffective_date(String effective_date) {
                    this.effective_date = effective_date;
                }

                public String getIs_sale() {
                    return is_sale;
                }

                public void setIs_sale(String is_sale) {
                    this.is_sale = is_sale;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public StoreBean getStore() {
                    return store;
                }

                public void setStore(StoreBean store) {
                    this.store = store;
                }

                public PicBean getPic() {
                    return pic;
                }

                public void setPic(PicBean pic) {
                    this.pic = pic;
                }

                public GoodsPriceBean getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(GoodsPriceBean goods_price) {
                    this.goods_price = goods_price;
                }

                public static class StoreBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * full_path is kept as plain text; nothing here checks that it forms a loadable
                 * address.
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
                 * price is a String, so text such as "12.50" is kept exactly as set, without float
                 * rounding; quota and active_id are ints left at 0 until set.
                 */
                public static class GoodsPriceBean {

                    private String price;
                    private int quota;
                    private int active_id;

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

                    public int getActive_id() {
                        return active_id;
                    }

                    public void setActive_id(int active_id) {
                        this.active_id = active_id;
                    }
                }
            }
        }
    }
}
