/*
 * Holds the reply for a coupon just taken: DataBean keeps when it was taken and its use period as
 * plain strings, plus a list of rule lines. The strings are never parsed here, so any date logic
 * must parse them itself.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** A coupon just taken, with its use period and rules. */
public class LinQuanEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String get_time;
        private String use_time;
        private List<String> use_explain;

        public String getGet_time() {
            return get_time;
        }

        public void setGet_time(String get_time) {
            this.get_time = get_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        /**
         * Returns the list that was set, not a copy, and is null until setUse_explain runs.
         */
        public List<String> getUse_explain() {
            return use_explain;
        }

        public void setUse_explain(List<String> use_explain) {
            this.use_explain = use_explain;
        }
    }
}
