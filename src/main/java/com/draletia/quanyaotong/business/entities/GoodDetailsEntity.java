/*
 * Describes one goods item for a spec picker: the top item_id, a GoodsBean with image, price and
 * stock, and filter_spec, a list of groups whose SpecBean entries are the options. Unlike sibling
 * entity classes such as HdEntity, it extends no base class, so it carries only the fields
 * declared here. For example, two groups of three options each give a filter_spec of size 2 with a
 * spec list of size 3 in each group.
 */
package com.draletia.quanyaotong.business.entities;

import java.util.List;

/** A goods item with its specification options, as MarqueDialog shows them. */
public class GoodDetailsEntity {

    private String item_id;
    private GoodsBean goods;
    private List<FilterSpecBean> filter_spec;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<FilterSpecBean> getFilter_spec() {
        return filter_spec;
    }

    public void setFilter_spec(List<FilterSpecBean> filter_spec) {
        this.filter_spec = filter_spec;
    }

    public static class GoodsBean {

        private String original_img;
        /**
         * Kept as text, so price arithmetic must parse it first, and a null or non-numeric value
         * fails at that parse rather than here.
         */
        private String shop_price;
        private int store_count;

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }
    }

    public static class FilterSpecBean {

        private List<SpecBean> spec;

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public static class SpecBean {

            /**
             * Shares its name with the outer item_id but belongs to one option; the two are
             * separate values that nothing here links.
             */
            private String item_id;
            private String item;

            /** "1" when chosen. */
            private String select;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            /**
             * Being a String, it must be compared with "1".equals(...) rather than ==, which also
             * avoids a NullPointerException when it is unset.
             */
            public String getSelect() {
                return select;
            }

            public void setSelect(String select) {
                this.select = select;
            }
        }
    }
}
