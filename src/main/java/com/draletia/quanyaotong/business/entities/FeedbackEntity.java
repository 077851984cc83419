/*
 * Holds the feedback form data as one DataBean with the user's phone number and a list of TypeBean
 * feedback types, each with an id, a title and a select flag. The classes only store and return
 * values; nothing here limits how many types are selected at once.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The feedback form: its types and the user's phone number. */
public class FeedbackEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String mobile;
        /**
         * The getter returns the stored list as is, so ticking a TypeBean changes it inside this
         * list; null until set.
         */
        private List<TypeBean> type;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class TypeBean {

            private int id;
            private String title;

            /** Kept on the device: the type chosen. */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
