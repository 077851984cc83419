package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * One level of the region tree (province, city or district), fetched by the parent's id.
 */
public class AddressEnitity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * select is kept on the device only, to mark the picked entry.
     */
    public static class DataBean {
        private int id;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
