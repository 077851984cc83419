/*
 * Holds the signed-in user's profile as the response wraps it. One DataBean carries the token,
 * identity fields, role and certification codes, plus three nested beans for the sub-site, a tip
 * and the company. DataBean and each nested bean implement Serializable, so the whole DataBean
 * graph goes through Java serialization together. A new nested type added here must implement it
 * too, or writing the extra throws NotSerializableException. Int fields read 0 and object fields
 * read null until set.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * The signed-in user. Kept as JSON by UserInfoManager and handed from registration to
 * RegSetPwdActivity as an intent extra, so every part is Serializable.
 */
public class UserEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its own qualification_auth and company.qualification_auth are separate fields with different
     * codes: here 5 may buy, while on CompanyBean 5 means a rejected change.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept inside the profile, so serializing DataBean carries the token along with it.
         */
        private String token;
        private String username;
        private String realname;
        private String mobile;
        private String avatar;

        /** A notice shown after registering. */
        private String msg;

        /** 2 shows the poster entry. */
        private int role;

        /** 0 not certified, 1 under review, 2 and 5 may buy, 3 rejected, 4 changing. */
        private int qualification_auth;
        private String member_integral_record;
        /**
         * An int flag; it reads 0 when the response omits it.
         */
        private int show_dzsy_notice;
        /**
         * Null when the response has no sub-site, so code reading its id or name needs a null
         * check first.
         */
        private SubSiteInfoBean sub_site_info;
        /**
         * Null when absent; its msg is separate from DataBean.msg, which holds the notice shown
         * after registering.
         */
        private ShowTipsBean show_tips;
        /**
         * Null when absent, so company certification must be read through a null check before
         * getQualification_auth.
         */
        private CompanyBean company;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        /**
         * Returns DataBean's own code, not the company's.
         */
        public int getQualification_auth() {
            return qualification_auth;
        }

        public void setQualification_auth(int qualification_auth) {
            this.qualification_auth = qualification_auth;
        }

        public String getMember_integral_record() {
            return member_integral_record;
        }

        public void setMember_integral_record(String member_integral_record) {
            this.member_integral_record = member_integral_record;
        }

        public int getShow_dzsy_notice() {
            return show_dzsy_notice;
        }

        public void setShow_dzsy_notice(int show_dzsy_notice) {
            this.show_dzsy_notice = show_dzsy_notice;
        }

        public SubSiteInfoBean getSub_site_info() {
            return sub_site_info;
        }

        public void setSub_site_info(SubSiteInfoBean sub_site_info) {
            this.sub_site_info = sub_site_info;
        }

        public ShowTipsBean getShow_tips() {
            return show_tips;
        }

        public void setShow_tips(ShowTipsBean show_tips) {
            this.show_tips = show_tips;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public static class SubSiteInfoBean implements Serializable {

            /**
             * The id is text, so compare it with equals rather than ==.
             */
            private String sub_site_id;
            private String sub_site_name;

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
        }

        public static class ShowTipsBean implements Serializable {

            private int status;
            /**
             * An int flag rather than a boolean, so a missing value reads as 0.
             */
            private int is_jump;
            private String msg;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }

        public static class CompanyBean implements Serializable {

            private String name;

            /**
             * 0 not certified, 1 pending, 2 certified, 3 rejected, 4 changing, 5 change rejected.
             */
            private int qualification_auth;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getQualification_auth() {
                return qualification_auth;
            }

            public void setQualification_auth(int qualification_auth) {
                this.qualification_auth = qualification_auth;
            }
        }
    }
}
