/*
 * Holds the parsed reply for one message. Its title, time and body sit in the nested DataBean,
 * which is reached through getData, and the body arrives twice: once as plain text in content and
 * once as markup in html_content.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

/** One message, as plain text or HTML. */
public class MsgDetailsEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String time;
        private String content;
        /**
         * This is separate from content. Either one is null when the reply leaves its key out, so
         * a view choosing between them should check the one it renders.
         */
        private String html_content;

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

        public String getHtml_content() {
            return html_content;
        }

        public void setHtml_content(String html_content) {
            this.html_content = html_content;
        }
    }
}
