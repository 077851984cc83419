/*
 * Holds a store promotions reply: DataBean pairs one summary string, index_active_str, with a list
 * of ActiveListBean entries, each giving an int type, a name and a list of info strings. Nothing
 * here reads type or joins info; these classes only store what they are given.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** A store's running promotions. */
public class HdEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String index_active_str;
        private List<ActiveListBean> active_list;

        public String getIndex_active_str() {
            return index_active_str;
        }

        public void setIndex_active_str(String index_active_str) {
            this.index_active_str = index_active_str;
        }

        /**
         * Returns the list that was set, not a copy, so edits through it change this DataBean; it
         * is null until setActive_list runs.
         */
        public List<ActiveListBean> getActive_list() {
            return active_list;
        }

        public void setActive_list(List<ActiveListBean> active_list) {
            this.active_list = active_list;
        }

        public static class ActiveListBean {

            /**
             * A plain int that stays 0 until set, with no range check here.
             */
            private int type;
            private String name;
            private List<String> info;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getInfo() {
                return info;
            }

            public void setInfo(List<String> info) {
                this.info = info;
            }
        }
    }
}
