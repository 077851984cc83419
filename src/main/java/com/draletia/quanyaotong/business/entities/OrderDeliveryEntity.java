/*
 * Holds the delivery view of an order; getData gives a DataBean with the order id, the goods in
 * the order and one DeliveryInfoBean per package. A package may carry its courier company, code
 * and number, its send time, and a list of tracking steps, each a station text with a time. The
 * expand flag is toggled on the device to unfold a package's tracking and travels with the package
 * wherever it is passed on.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The packages of an order with their tracking. Handed to the logistics screens as intent
 * extras, whole or one package at a time, so every part is Serializable.
 */
public class OrderDeliveryEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any field added to this class or its nested classes must itself be serializable, or writing
     * the intent extra throws NotSerializableException at run time. The List fields pass only
     * while the list instance is serializable, as ArrayList is.
     */
    public static class DataBean implements Serializable {

        private String order_id;
        private List<GoodsInfoBean> goods_info;
        private List<DeliveryInfoBean> delivery_info;

        /**
         * The order id is kept as text, so comparing it with a numeric order id needs a conversion
         * on one side.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfoBean> goods_info) {
            this.goods_info = goods_info;
        }

        public List<DeliveryInfoBean> getDelivery_info() {
            return delivery_info;
        }

        public void setDelivery_info(List<DeliveryInfoBean> delivery_info) {
            this.delivery_info = delivery_info;
        }

        public static class GoodsInfoBean implements Serializable {

            private String common_name;
            private String goods_name;
            private String spec;
            /**
             * The price arrives as text while the quantity is an int, so a line total needs the
             * price parsed first; for example, "12.50" times 3 gives 37.5.
             */
            private String init_price;
            private int init_qty;
            /**
             * pic is null when the goods has no picture object, so read full_path only after
             * checking pic.
             */
            private PicBean pic;

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getInit_price() {
                return init_price;
            }

            public void setInit_price(String init_price) {
                this.init_price = init_price;
            }

            public int getInit_qty() {
                return init_qty;
            }

            public void setInit_qty(int init_qty) {
                this.init_qty = init_qty;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public static class PicBean implements Serializable {

                private String full_path;

                public String getFull_path() {
                    return full_path;
                }

                public void setFull_path(String full_path) {
                    this.full_path = full_path;
                }
            }
        }

        /** One package. Types 1 and 2 are shipped by courier and can be tracked. */
        public static class DeliveryInfoBean implements Serializable {

            /**
             * A package missing this key reads 0 and so is outside the two trackable types.
             */
            private int type;
            private String express_company;
            private String express_code;
            private String express_number;
            private String delivery_time;
            /**
             * This is null when the package has no tracking. An adapter unfolding a package should
             * treat null the same as an empty list.
             */
            private List<TrackInfoArrBean> track_info_arr;

            /** Kept on the device: whether the tracking is unfolded. */
            private boolean expand;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getExpress_company() {
                return express_company;
            }

            public void setExpress_company(String express_company) {
                this.express_company = express_company;
            }

            public String getExpress_code() {
                return express_code;
            }

            public void setExpress_code(String express_code) {
                this.express_code = express_code;
            }

            public String getExpress_number() {
                return express_number;
            }

            public void setExpress_number(String express_number) {
                this.express_number = express_number;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }

            public List<TrackInfoArrBean> getTrack_info_arr() {
                return track_info_arr;
            }

            public void setTrack_info_arr(List<TrackInfoArrBean> track_info_arr) {
                this.track_info_arr = track_info_arr;
            }

            /**
             * expand is not transient, so the unfold state is written with the package and arrives
             * unchanged on the screen that receives it. A package built from fresh data starts
             * folded.
             */
            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public static class TrackInfoArrBean implements Serializable {

                private String acceptStation;
                private String acceptTime;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }
            }
        }
    }
}
