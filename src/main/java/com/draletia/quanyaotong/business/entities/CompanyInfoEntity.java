/*
 * Holds one company profile inside a Serializable DataBean: an identity, two authorization status
 * values, two parallel address blocks (register_* and member_*), and a receiver and mobile. Each
 * address block is made of province, city and district ids, a street address, a range string and a
 * list of region names. Values are only stored; the ids and the region-name lists are never
 * checked against each other.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CompanyInfoEntity extends BaseEntity {

    /**
     * Null until setData is called, so getData() must be checked before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable so a DataBean can go wherever Java serialization is required. No
     * serialVersionUID is declared, so the runtime computes one from the class shape, and adding
     * or removing a field stops data serialized before the change from being read back.
     */
    public static class DataBean implements Serializable{

        /**
         * Held as text; no time parsing or format check happens here.
         */
        private String admin_auth_operate_time;
        private int member_id;
        private String name;
        /**
         * qualification_auth and auth_status are separate ints, both 0 when unset; the class does
         * not relate one to the other.
         */
        private int qualification_auth;
        private int auth_status;
        /**
         * Province, city and district ids for the register address; each is 0 when unset, and
         * nothing ties them to the names in register_region_name.
         */
        private int register_province_id;
        private int register_city_id;
        private int register_district_id;
        private String register_address;
        private String register_range_str;
        /**
         * The member address uses the same three-level id set, kept fully apart from the register
         * block; copying one block to the other has to be done field by field.
         */
        private int member_province_id;
        private int member_city_id;
        private int member_district_id;
        private String member_address;
        private String member_range_str;
        private String receiver;
        private String mobile;
        /**
         * Both lists are null until set, not empty, so iterating them needs a null check. For
         * serialization to succeed, they must hold a list implementation that is itself
         * serializable, such as ArrayList.
         */
        private List<String> register_region_name;
        private List<String> member_region_name;

        public String getAdmin_auth_operate_time() {
            return admin_auth_operate_time;
        }

        public void setAdmin_auth_operate_time(String admin_auth_operate_time) {
            this.admin_auth_operate_time = admin_auth_operate_time;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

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

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public int getRegister_province_id() {
            return register_province_id;
        }

        public void setRegister_province_id(int register_province_id) {
            this.register_province_id = register_province_id;
        }

        public int getRegister_city_id() {
            return register_city_id;
        }

        public void setRegister_city_id(int register_city_id) {
            this.register_city_id = register_city_id;
        }

        public int getRegister_district_id() {
            return register_district_id;
        }

        public void setRegister_district_id(int register_district_id) {
            this.register_district_id = register_district_id;
        }

        public String getRegister_address() {
            return register_address;
        }

        public void setRegister_address(String register_address) {
            this.register_address = register_address;
        }

        public String getRegister_range_str() {
            return register_range_str;
        }

        public void setRegister_range_str(String register_range_str) {
            this.register_range_str = register_range_str;
        }

        public int getMember_province_id() {
            return member_province_id;
        }

        public void setMember_province_id(int member_province_id) {
            this.member_province_id = member_province_id;
        }

        public int getMember_city_id() {
            return member_city_id;
        }

        public void setMember_city_id(int member_city_id) {
            this.member_city_id = member_city_id;
        }

        public int getMember_district_id() {
            return member_district_id;
        }

        public void setMember_district_id(int member_district_id) {
            this.member_district_id = member_district_id;
        }

        public String getMember_address() {
            return member_address;
        }

        public void setMember_address(String member_address) {
            this.member_address = member_address;
        }

        public String getMember_range_str() {
            return member_range_str;
        }

        public void setMember_range_str(String member_range_str) {
            this.member_range_str = member_range_str;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it changes this bean's state.
         */
        public List<String> getRegister_region_name() {
            return register_region_name;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show through
         * getRegister_region_name.
         */
        public void setRegister_region_name(List<String> register_region_name) {
            this.register_region_name = register_region_name;
        }

        public List<String> getMember_region_name() {
            return member_region_name;
        }

        public void setMember_region_name(List<String> member_region_name) {
            this.member_region_name = member_region_name;
        }
    }
}
