/*
 * Holds the list of message types, reached through getData. Each DataBean carries one type's
 * number, label, explanation, picture and on/off flag, and the list itself is null when the reply
 * has no data key.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The message types and whether each is switched on. */
public class MsgItemSettingEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int msg_type;
        private String name;
        private String explain;
        private String pic;
        /**
         * The switch state is an int rather than a boolean, so it is compared as a number. A reply
         * without this key leaves it at 0.
         */
        private int is_open;

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }
    }
}
