/*
 * Holds message data. The entity wraps a DataBean with an unread count, an open flag, a type name,
 * a typed list of MessagesNewBean entries and a separate untyped messageList. Only messageList
 * starts non-null, as an empty ArrayList, so getMessageList() returns a usable list unless
 * setMessageList is passed null. getMessages_new(), by contrast, returns null until its setter
 * runs.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class MsgEntivity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Raw List: elements come back as Object and need a cast when read, and the compiler
         * applies no element-type check to what is added.
         */
        private List messageList = new ArrayList<>();

        /**
         * Plain counter stored as given. Nothing here updates it when the entries in messages_new
         * or messageList change.
         */
        private int no_read_num;
        private int im_is_open;
        private String typeName;
        private List<MessagesNewBean> messages_new;

        public int getNo_read_num() {
            return no_read_num;
        }

        public void setNo_read_num(int no_read_num) {
            this.no_read_num = no_read_num;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getIm_is_open() {
            return im_is_open;
        }

        public void setIm_is_open(int im_is_open) {
            this.im_is_open = im_is_open;
        }

        public List<MessagesNewBean> getMessages_new() {
            return messages_new;
        }

        public void setMessages_new(List<MessagesNewBean> messages_new) {
            this.messages_new = messages_new;
        }

        public List getMessageList() {
            return messageList;
        }

        public void setMessageList(List messageList) {
            this.messageList = messageList;
        }

        /**
         * One message entry. count and is_open belong to each entry and are independent of
         * no_read_num and im_is_open on the enclosing DataBean.
         */
        public static class MessagesNewBean {

            private int count;
            private int member_messages_id;
            private String content;
            private String created_at;
            private String msg_type_name;
            private String msg_type_pic;
            private int msg_type;
            private int is_open;

            public int getMsg_type() {
                return msg_type;
            }

            public void setMsg_type(int msg_type) {
                this.msg_type = msg_type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getMember_messages_id() {
                return member_messages_id;
            }

            public void setMember_messages_id(int member_messages_id) {
                this.member_messages_id = member_messages_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getMsg_type_name() {
                return msg_type_name;
            }

            public void setMsg_type_name(String msg_type_name) {
                this.msg_type_name = msg_type_name;
            }

            public String getMsg_type_pic() {
                return msg_type_pic;
            }

            public void setMsg_type_pic(String msg_type_pic) {
                this.msg_type_pic = msg_type_pic;
            }

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }
        }
    }
}
