/*
 * Models one page of a message list: DataBeanX is the page, holding last_page and a list of
 * DataBean messages. Each message carries two ids, display text, an image string, an end flag, a
 * show_type and the same jump fields as a home banner: jump_type, a url, jump_gone and a
 * JumpDataBean. DataBeanX and DataBean are distinct nested types, and the outer data field holds
 * the page, not a message.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** One page of messages of one type. */
public class MsgClassEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * An int that stays 0 until set; nothing here compares it with a page number.
         */
        private int last_page;
        /**
         * Returns the same list object that was set, not a copy, and is null until set, so check
         * it before adding a page's items to a larger list.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * message_id and member_messages_id are two separate ints, and nothing here ties one
             * to the other.
             */
            private int message_id;
            private int member_messages_id;
            private String title;
            /**
             * Kept as a string and never parsed here.
             */
            private String time;
            private String content;
            private String img;

            /** 1 once the promotion has ended. */
            private int is_end;
            private int show_type;

            /**
             * 0 opens jump_url; otherwise jump_gone picks the screen and jump_data carries its ids.
             */
            private int jump_type;
            /**
             * For example, jump_type 0 with jump_url set leads to that url, while jump_type 1
             * takes its screen from jump_gone and its ids, such as order_id, from jump_data.
             */
            private String jump_url;
            private int jump_gone;
            /**
             * Null until set, so check it before reading any id.
             */
            private JumpDataBean jump_data;

            public int getMessage_id() {
                return message_id;
            }

            public void setMessage_id(int message_id) {
                this.message_id = message_id;
            }

            public int getMember_messages_id() {
                return member_messages_id;
            }

            public void setMember_messages_id(int member_messages_id) {
                this.member_messages_id = member_messages_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * Reads 0 on a fresh message, so the message counts as not ended until a 1 is set.
             */
            public int getIs_end() {
                return is_end;
            }

            public void setIs_end(int is_end) {
                this.is_end = is_end;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public int getJump_gone() {
                return jump_gone;
            }

            public void setJump_gone(int jump_gone) {
                this.jump_gone = jump_gone;
            }

            public JumpDataBean getJump_data() {
                return jump_data;
            }

            public void setJump_data(JumpDataBean jump_data) {
                this.jump_data = jump_data;
            }

            /**
             * A separate type from HomeEntity108's BannerBean.JumpDataBean, though both hold
             * store_id, goods_id and goods_standard_id with the same types; only this one adds
             * order_id.
             */
            public static class JumpDataBean {

                private int store_id;
                private long goods_id;
                private int goods_standard_id;
                /**
                 * A String, unlike the numeric ids beside it, so it is compared with equals and
                 * can hold non-digit characters.
                 */
                private String order_id;

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public long getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(long goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_standard_id() {
                    return goods_standard_id;
                }

                public void setGoods_standard_id(int goods_standard_id) {
                    this.goods_standard_id = goods_standard_id;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }
            }
        }
    }
}
