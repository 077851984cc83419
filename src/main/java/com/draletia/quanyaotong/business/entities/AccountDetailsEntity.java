/*
 * A response model nested as data, then balance_records with its page count and record list,
 * alongside the month's pay and income totals and two filter lists. The classes are getters and
 * setters over private fields and hold no logic. Numbers the server sends as amounts stay strings,
 * while flags and paging are ints that read 0 when absent.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * One page of balance records for a month, with the month's totals and the filter options.
 */
public class AccountDetailsEntity extends BaseEntity {

    /**
     * Stays null when the response has no data, so a chain like getData().getBalance_records()
     * needs checks at each step.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The totals stay strings as received, so any formatting or arithmetic is left to the
         * caller.
         */
        private String balance_records_pay;
        private String balance_records_income;
        /**
         * The paging state for the month lives in this object, not in DataBeanX.
         */
        private BalanceRecordsBean balance_records;
        private List<BalanceTypeListBean> balance_type_list;
        /**
         * The type and channel filters share BalanceTypeListBean, so both filter rows have the
         * same value, title and select shape.
         */
        private List<BalanceTypeListBean> balance_channel_list;

        public String getBalance_records_pay() {
            return balance_records_pay;
        }

        public void setBalance_records_pay(String balance_records_pay) {
            this.balance_records_pay = balance_records_pay;
        }

        public String getBalance_records_income() {
            return balance_records_income;
        }

        public void setBalance_records_income(String balance_records_income) {
            this.balance_records_income = balance_records_income;
        }

        public BalanceRecordsBean getBalance_records() {
            return balance_records;
        }

        public void setBalance_records(BalanceRecordsBean balance_records) {
            this.balance_records = balance_records;
        }

        public List<BalanceTypeListBean> getBalance_type_list() {
            return balance_type_list;
        }

        public void setBalance_type_list(List<BalanceTypeListBean> balance_type_list) {
            this.balance_type_list = balance_type_list;
        }

        public List<BalanceTypeListBean> getBalance_channel_list() {
            return balance_channel_list;
        }

        public void setBalance_channel_list(List<BalanceTypeListBean> balance_channel_list) {
            this.balance_channel_list = balance_channel_list;
        }

        public static class BalanceRecordsBean {

            /**
             * Reads 0 when the key is absent, which a caller comparing page numbers against it
             * must allow for.
             */
            private int last_page;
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

                private String type_name;
                /**
                 * Kept as a string. Whether the record is income or spending comes from
                 * status_type below.
                 */
                private String amount;
                private String channel;

                /** 1 income, anything else spending. */
                private int status_type;
                private String store_name;
                private String remark;
                private String created_at;

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                /**
                 * An absent key reads as 0, which counts as spending under the rule on the field.
                 */
                public int getStatus_type() {
                    return status_type;
                }

                public void setStatus_type(int status_type) {
                    this.status_type = status_type;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }
        }

        /** A filter option; an empty value means all. */
        public static class BalanceTypeListBean {

            /**
             * An empty value stands for all; see the class comment.
             */
            private String value;
            private String title;

            /** Kept on the device: the option chosen. */
            private boolean select;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Every option parsed from a response starts false, so the chosen one has to be marked
             * again after each load.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
