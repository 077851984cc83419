/*
 * Holds one page of suppliers the user has ordered from. A page holder carries last_page and the
 * rows. Each row keeps the supplier's id, name, picture and order time.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * One page of the suppliers the user has ordered from, for looking up their certificates.
 */
public class CertificateListEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * last_page reads zero when the key is missing.
         */
        private int last_page;
        /**
         * Null, not empty, when the key is missing.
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
             * supplier_member_id is an int here, as in BuyStoreEntity, so ids from the two lists
             * compare directly.
             */
            private int supplier_member_id;
            private String name;
            /**
             * pic is a plain string here, unlike the object-valued pictures in the certificate
             * entities.
             */
            private String pic;
            /**
             * order_time is text as sent and is not parsed here.
             */
            private String order_time;

            public int getSupplier_member_id() {
                return supplier_member_id;
            }

            public void setSupplier_member_id(int supplier_member_id) {
                this.supplier_member_id = supplier_member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }
        }
    }
}
