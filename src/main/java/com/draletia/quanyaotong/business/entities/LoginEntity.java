/*
 * Carries the code login reply: DataBean holds the is_jump flag, a loginTime value and userList,
 * the accounts offered. Each UserListBean pairs the flags active and is_check with a select flag
 * kept on the device, plus an optional company name. A picker can render userList straight from
 * these beans and record the user's choice in select.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** Reply to a code login: the accounts on the phone number to pick from. */
public class LoginEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 1 when the number has no account yet and should register. */
        private int is_jump;
        /**
         * A long, so values beyond the int range fit; it stays 0 until set and is not interpreted
         * here.
         */
        private long loginTime;
        /**
         * Null until set, so check it before iterating, whatever is_jump holds.
         */
        private List<UserListBean> userList;

        public int getIs_jump() {
            return is_jump;
        }

        public void setIs_jump(int is_jump) {
            this.is_jump = is_jump;
        }

        public long getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(long loginTime) {
            this.loginTime = loginTime;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class UserListBean {

            private int id;
            private String username;
            private String mobile;

            /** 0 marks an account that cannot be picked. */
            private int active;

            /** 1 for the account signed in now. */
            private int is_check;
            /**
             * Null until set, so check getCompany() for null before calling getName().
             */
            private CompanyBean company;

            /** Kept on the device: the account picked. */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * For example, in a userList of two accounts, one with is_check 1 and one with active
             * 0, the first is the signed-in account and the second cannot be picked; a fresh bean
             * reads active 0, so it counts as not pickable until set.
             */
            public int getActive() {
                return active;
            }

            public void setActive(int active) {
                this.active = active;
            }

            public int getIs_check() {
                return is_check;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            /**
             * Starts false on each new bean; setting one account's select does not clear the
             * others, so a single choice must be kept by the caller.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class CompanyBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
