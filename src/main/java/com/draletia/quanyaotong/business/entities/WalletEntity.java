/*
 * Holds the wallet reply: one DataBean with three amounts kept as text and an optional
 * BankInfoBean. DataBean and BankInfoBean both implement Serializable, so the card goes along with
 * the balance when the DataBean is passed on. Both must stay Serializable for that hand-off to
 * work. The card's review code reaches Java under the name statusX through a Gson SerializedName
 * mapping.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;

/**
 * The wallet balance and the bound bank card. Handed to WithdrawalActivity as an intent extra,
 * so every part is Serializable.
 */
public class WalletEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Amounts are Strings as received; parse them with BigDecimal, as CommonUtil does, before
         * comparing or subtracting, so binary float rounding does not creep in.
         */
        private String balance;
        /**
         * Kept apart from balance; nothing in this bean derives one from the other.
         */
        private String withdraw_balance;

        /** Withdrawn so far. */
        private String withdraw;

        /** Null while no card is bound. */
        private BankInfoBean bank_info;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getWithdraw_balance() {
            return withdraw_balance;
        }

        public void setWithdraw_balance(String withdraw_balance) {
            this.withdraw_balance = withdraw_balance;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public void setBank_info(BankInfoBean bank_info) {
            this.bank_info = bank_info;
        }

        public static class BankInfoBean implements Serializable {

            private String bank_name;
            private String open_bank;
            private String account_number;

            /** 1 pending review, 2 approved, 3 rejected. */
            @SerializedName("status")
            private int statusX;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getOpen_bank() {
                return open_bank;
            }

            public void setOpen_bank(String open_bank) {
                this.open_bank = open_bank;
            }

            public String getAccount_number() {
                return account_number;
            }

            public void setAccount_number(String account_number) {
                this.account_number = account_number;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }
    }
}
