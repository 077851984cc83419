/*
 * Lists provinces, each a DataBean with an id, a name and a list of CityBean cities that hold only
 * an id and a name, giving a two-level tree for a picker.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces with their cities, for the bank card location picker. Cached in SPUtil under
 * "location", so every part is Serializable.
 */
public class LocalEntity extends BaseEntity {

    /**
     * Unlike most of these entities, data is a list of provinces rather than a single DataBean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        /**
         * Serialized together with its province, so the list object set here must itself be
         * serializable, as ArrayList is, or writing the cache fails with NotSerializableException.
         */
        private List<CityBean> city;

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

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public static class CityBean implements Serializable {

            private int id;
            private String name;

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
        }
    }
}
