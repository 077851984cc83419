/*
 * Carries a list of sub-site entries, each an id and name pair plus a flag that the app sets on
 * the one the user picks.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The sub-sites a user can shop in. */
public class SiteEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Ids are kept as strings, so compare them with equals rather than ==. The select flag starts
     * false on each newly built entry, so the chosen state has to be set again after a reload.
     */
    public static class DataBean {

        private String sub_site_id;
        private String sub_site_name;

        /** Kept on the device: the sub-site chosen. */
        private boolean select;

        public String getSub_site_id() {
            return sub_site_id;
        }

        public void setSub_site_id(String sub_site_id) {
            this.sub_site_id = sub_site_id;
        }

        public String getSub_site_name() {
            return sub_site_name;
        }

        public void setSub_site_name(String sub_site_name) {
            this.sub_site_name = sub_site_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
