/*
 * Holds a list of store tabs, each with an int id, a name and an optional picture whose full_path
 * points to the image.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** Stores with near-expiry goods, the tabs above the near-expiry list. */
public class StoreItemEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A missing id also reads as 0, since an int field defaults to 0.
         */
        private int id;
        private String name;
        /**
         * The picture is an object, so loading the image needs both pic and pic.full_path to be
         * non-null.
         */
        private PicBean pic;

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

        public static class PicBean {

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
