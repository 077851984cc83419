/*
 * Models one payment option together with replace_list, a nested list of options of the same
 * shape. ReplaceListBean reads the same JSON keys as the outer class (pay_type, pay_name, pay_img,
 * pay_balance, pay_recharge) through @SerializedName on X-suffixed fields. It keeps balance and
 * recharge as Strings, where the outer class uses doubles. Both levels add an isSelect flag that
 * the JSON sets only if it carries an "isSelect" key.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PayListEntity extends BaseEntity {

    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private int pay_type;
    private String pay_name;
    private String pay_img;

    public String getPay_img() {
        return pay_img;
    }

    public void setPay_img(String pay_img) {
        this.pay_img = pay_img;
    }

    /**
     * Held as a double, so a missing key reads as 0.0, which cannot be told apart from a real zero
     * balance.
     */
    private double pay_balance;
    private double pay_recharge;
    /**
     * An int this class does not interpret; it is 0 when absent.
     */
    private int pay_check;

    public double getPay_recharge() {
        return pay_recharge;
    }

    public void setPay_recharge(double pay_recharge) {
        this.pay_recharge = pay_recharge;
    }

    public double getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(double pay_balance) {
        this.pay_balance = pay_balance;
    }

    public int getPay_check() {
        return pay_check;
    }

    public void setPay_check(int pay_check) {
        this.pay_check = pay_check;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    /**
     * Null when the key is absent, and an empty list for an empty JSON array. getReplace_list
     * returns the stored list itself, so changes made through it alter this object.
     */
    private List<ReplaceListBean> replace_list;

    public List<ReplaceListBean> getReplace_list() {
        return replace_list;
    }

    public void setReplace_list(List<ReplaceListBean> replace_list) {
        this.replace_list = replace_list;
    }

    /**
     * Declares Serializable itself, so an entry can go through Java serialization on its own. Its
     * fields are all Strings, ints or a boolean.
     */
    public static class ReplaceListBean implements Serializable{
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getPay_typeX() {
            return pay_typeX;
        }

        public void setPay_typeX(int pay_typeX) {
            this.pay_typeX = pay_typeX;
        }

        public String getPay_nameX() {
            return pay_nameX;
        }

        public void setPay_nameX(String pay_nameX) {
            this.pay_nameX = pay_nameX;
        }

        public String getPay_imgX() {
            return pay_imgX;
        }

        public void setPay_imgX(String pay_imgX) {
            this.pay_imgX = pay_imgX;
        }

        public String getPay_balanceX() {
            return pay_balanceX;
        }

        public void setPay_balanceX(String pay_balanceX) {
            this.pay_balanceX = pay_balanceX;
        }

        public String getPay_rechargeX() {
            return pay_rechargeX;
        }

        public void setPay_rechargeX(String pay_rechargeX) {
            this.pay_rechargeX = pay_rechargeX;
        }

        /**
         * The X suffix exists only on the Java side, and the JSON uses the plain keys. Renaming a
         * field leaves binding intact, while changing an annotation value breaks it.
         */
        @SerializedName("pay_type")
        private int pay_typeX;
        @SerializedName("pay_name")
        private String pay_nameX;
        @SerializedName("pay_img")
        private String pay_imgX;
        /**
         * Uses the same key as the outer double pay_balance but is bound as a String here, so it
         * must be parsed before it can be compared with the outer balance.
         */
        @SerializedName("pay_balance")
        private String pay_balanceX;
        @SerializedName("pay_recharge")
        private String pay_rechargeX;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Has no annotation, so it binds to the key "share_url". The outer class has no matching
         * field.
         */
        private String share_url;
    }
}
