/*
 * Holds the reply to the update check: the top-level object wraps one DataBean whose field names
 * follow the response keys. UpdateObserver compares version_code with AppUtil.getVersionCode. When
 * it is higher, UpdateObserver passes version, content, url and whether is_force equals 1 to the
 * download dialog. A null data shows no dialog.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * The newest app version, offered when its version_code is above the installed one.
 */
public class UpdateEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so a missing value stays 0 and is never above an installed version code.
         */
        private int version_code;
        private String version;

        /** The release notes, one line each. */
        private List<String> content;

        /** The APK download url. */
        private String url;

        /** 1 when the update cannot be skipped. */
        private int is_force;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }
    }
}
