/*
 * Holds the qualification form the user fills in. It lists the business types to pick from and one
 * InfoBean per certificate, with the uploaded pictures and their review state. It also holds the
 * member label with its failure notice. Every nested type implements Serializable because DataBean
 * is saved whole in SPUtil under "renzeng" and read back. Adding a field of a type that is not
 * Serializable would make that save fail. Integer codes read as zero and object or list fields as
 * null when their keys are missing.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Qualification form: business types, the certificates to upload and the member label. Kept
 * whole in SPUtil under "renzeng", so every part is Serializable.
 */
public class CertificateInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field type here is a List, a String, an int or one of the Serializable inner beans
     * below, which is what lets the whole object be stored.
     */
    public static class DataBean implements Serializable {

        /**
         * business_type lists every type offered; the chosen ones are those with select_status 1,
         * so there is no separate list of choices.
         */
        private List<BusinessTypeBean> business_type;
        /**
         * info holds one entry per certificate, in the order the reply sends them.
         */
        private List<InfoBean> info;
        /**
         * member_label is null when the key is missing, so check it before reading its failure
         * fields.
         */
        private MemberLabelBean member_label;
        /**
         * admin_auth_operate_time stays as text; nothing here parses it.
         */
        private String admin_auth_operate_time;

        /** 1 shows the expiry reminder. */
        private int remind;

        public List<BusinessTypeBean> getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(List<BusinessTypeBean> business_type) {
            this.business_type = business_type;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public MemberLabelBean getMember_label() {
            return member_label;
        }

        public void setMember_label(MemberLabelBean member_label) {
            this.member_label = member_label;
        }

        public String getAdmin_auth_operate_time() {
            return admin_auth_operate_time;
        }

        public void setAdmin_auth_operate_time(String admin_auth_operate_time) {
            this.admin_auth_operate_time = admin_auth_operate_time;
        }

        /**
         * Any value other than 1 means no reminder, and 0 is also what a missing key gives.
         */
        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        public static class BusinessTypeBean implements Serializable {

            private int id;
            private String name;

            /** 1 when chosen; the screens toggle it on tap. */
            private int select_status;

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

            /**
             * The screens change this value on the bean itself, so every holder of the same list,
             * including a copy about to be saved, sees the new choice at once.
             */
            public int getSelect_status() {
                return select_status;
            }

            public void setSelect_status(int select_status) {
                this.select_status = select_status;
            }
        }

        public static class InfoBean implements Serializable {

            /**
             * certificate_id ties this form row to a certificate. certificate_name here is the
             * row's label, while certificate_info carries its own certificate_name for what was
             * uploaded.
             */
            private int certificate_id;
            private String certificate_name;
            /**
             * is_need is an int flag rather than a boolean, so a missing key reads as 0.
             */
            private int is_need;

            /** 1 when a sample file can be downloaded; file holds its urls. */
            private int is_download;
            private String android_file_name;
            /**
             * file is null when the key is absent, even if is_download is 1, so check it before
             * starting a download.
             */
            private List<String> file;
            private String remark;
            /**
             * certificate_info is null when the key is missing, so guard it before reading its
             * status, dates or pictures.
             */
            private CertificateInfoBean certificate_info;

            public int getCertificate_id() {
                return certificate_id;
            }

            public void setCertificate_id(int certificate_id) {
                this.certificate_id = certificate_id;
            }

            public String getCertificate_name() {
                return certificate_name;
            }

            public void setCertificate_name(String certificate_name) {
                this.certificate_name = certificate_name;
            }

            public int getIs_need() {
                return is_need;
            }

            public void setIs_need(int is_need) {
                this.is_need = is_need;
            }

            public int getIs_download() {
                return is_download;
            }

            public void setIs_download(int is_download) {
                this.is_download = is_download;
            }

            public String getAndroid_file_name() {
                return android_file_name;
            }

            public void setAndroid_file_name(String android_file_name) {
                this.android_file_name = android_file_name;
            }

            public List<String> getFile() {
                return file;
            }

            public void setFile(List<String> file) {
                this.file = file;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public CertificateInfoBean getCertificate_info() {
                return certificate_info;
            }

            public void setCertificate_info(CertificateInfoBean certificate_info) {
                this.certificate_info = certificate_info;
            }

            /**
             * Holds what was uploaded for one certificate: its name, its review code and remark,
             * its end date and its pictures.
             */
            public static class CertificateInfoBean implements Serializable {

                /**
                 * This name is read separately from the InfoBean's certificate_name, so the two
                 * can differ.
                 */
                private String certificate_name;
                /**
                 * auth_status is an int code paired with auth_remark, the text given with the
                 * review result.
                 */
                private int auth_status;
                private String auth_remark;

                /** 0 none, 1 expires soon, 2 expired. */
                private int hint_status;
                /**
                 * hint_status is read as sent, not worked out from end_date here, so no date
                 * arithmetic is needed to show the expiry state.
                 */
                private String end_date;
                /**
                 * pics_paths lists the uploaded pictures; null when the key is missing.
                 */
                private List<PicsPathsBean> pics_paths;

                public String getCertificate_name() {
                    return certificate_name;
                }

                public void setCertificate_name(String certificate_name) {
                    this.certificate_name = certificate_name;
                }

                public int getAuth_status() {
                    return auth_status;
                }

                public void setAuth_status(int auth_status) {
                    this.auth_status = auth_status;
                }

                public String getAuth_remark() {
                    return auth_remark;
                }

                public void setAuth_remark(String auth_remark) {
                    this.auth_remark = auth_remark;
                }

                public int getHint_status() {
                    return hint_status;
                }

                public void setHint_status(int hint_status) {
                    this.hint_status = hint_status;
                }

                public String getEnd_date() {
                    return end_date;
                }

                public void setEnd_date(String end_date) {
                    this.end_date = end_date;
                }

                public List<PicsPathsBean> getPics_paths() {
                    return pics_paths;
                }

                public void setPics_paths(List<PicsPathsBean> pics_paths) {
                    this.pics_paths = pics_paths;
                }

                public static class PicsPathsBean implements Serializable {

                    /**
                     * Each picture carries its own id next to two path texts, url and pics_thumb,
                     * which are read independently.
                     */
                    private int pic_id;
                    private String url;
                    private String pics_thumb;

                    public int getPic_id() {
                        return pic_id;
                    }

                    public void setPic_id(int pic_id) {
                        this.pic_id = pic_id;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getPics_thumb() {
                        return pics_thumb;
                    }

                    public void setPics_thumb(String pics_thumb) {
                        this.pics_thumb = pics_thumb;
                    }
                }
            }
        }

        /**
         * Holds the member label shown on the form, with text for a failure notice.
         */
        public static class MemberLabelBean implements Serializable {

            private int id;
            private String name;
            private String desc;
            /**
             * is_show_fail is an int, so a missing key reads as 0; fail_title and fail_content are
             * plain text stored beside it.
             */
            private int is_show_fail;
            private String fail_title;
            private String fail_content;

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIs_show_fail() {
                return is_show_fail;
            }

            public void setIs_show_fail(int is_show_fail) {
                this.is_show_fail = is_show_fail;
            }

            public String getFail_title() {
                return fail_title;
            }

            public void setFail_title(String fail_title) {
                this.fail_title = fail_title;
            }

            public String getFail_content() {
                return fail_content;
            }

            public void setFail_content(String fail_content) {
                this.fail_content = fail_content;
            }
        }
    }
}
