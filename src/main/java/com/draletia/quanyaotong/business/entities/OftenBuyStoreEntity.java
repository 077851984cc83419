package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The stores that sell one often-bought goods item, with their prices. */
public class OftenBuyStoreEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /** The store's goods id, handed to BuyDialog. */
        private int id;
        private String store_name;

        /** Numeric when the goods can be bought, otherwise a text such as a notice. */
        private String price;

        /** 1 when it can be bought from this store. */
        @SerializedName("status")
        private int statusX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
    }
}
