/*
 * Models a store page response read with Gson: a DataBean holding the store header, its buying
 * status, and nested beans for the notice, company, delivery, account-opening, invoice,
 * certificate pictures, banners, coupon lines and goods tabs. Gson fills each field from the JSON
 * key of the same name, except the two statusX fields, which @SerializedName ties to the key
 * "status". All nested types are static classes with public setters, so they can also be built by
 * hand. Nothing here checks values; any absent object or list is left null and any absent int is
 * left 0.
 */
package com.draletia.quanyaotong.business.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/**
 * A store's page: header, notice, delivery and invoice terms, banners, coupons and goods tabs.
 */
public class StoreDetailEntity extends BaseEntity {

    /**
     * Null when the response has no data object, so every store field read goes through a null
     * check on this first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * member_id and total_goods are ints, so a missing key reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int member_id;
        private String name;
        private String img_path;

        /** 1 when buying is allowed; otherwise status_remark tells why not. */
        @SerializedName("status")
        private int statusX;
        /**
         * Read together with statusX; a missing key leaves it null.
         */
        private String status_remark;
        /**
         * Kept as an int, so Gson reads a JSON number here; a JSON true or false under this key
         * would fail parsing with a JsonSyntaxException.
         */
        private int is_favorite;
        private int total_goods;
        private NoticeBean notice;
        private CompanyInfoBean company_info;
        private ExpressInfoBean express_info;
        /**
         * Despite its name this is an object: Gson expects a JSON object under certificate_str and
         * fails if the key holds a plain string.
         */
        private CertificateStrBean certificate_str;
        private InvoiceInfoBean invoice_info;
        private List<CompanyCertBean> company_cert;
        private List<BannerListBean> banner_list;
        /**
         * Each coupon is read as YHQ, which keeps only name_str; any other coupon keys in the JSON
         * are skipped by Gson.
         */
        private List<YHQ> coupon_list;
        /**
         * Tabs keep the order of the JSON array, and that order is the order in which a screen
         * gets them.
         */
        private List<GoodTypeListBean> good_type_list;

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

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getStatus_remark() {
            return status_remark;
        }

        public void setStatus_remark(String status_remark) {
            this.status_remark = status_remark;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getTotal_goods() {
            return total_goods;
        }

        public void setTotal_goods(int total_goods) {
            this.total_goods = total_goods;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public void setExpress_info(ExpressInfoBean express_info) {
            this.express_info = express_info;
        }

        public CertificateStrBean getCertificate_str() {
            return certificate_str;
        }

        public void setCertificate_str(CertificateStrBean certificate_str) {
            this.certificate_str = certificate_str;
        }

        public InvoiceInfoBean getInvoice_info() {
            return invoice_info;
        }

        public void setInvoice_info(InvoiceInfoBean invoice_info) {
            this.invoice_info = invoice_info;
        }

        public List<CompanyCertBean> getCompany_cert() {
            return company_cert;
        }

        public void setCompany_cert(List<CompanyCertBean> company_cert) {
            this.company_cert = company_cert;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        public List<YHQ> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<YHQ> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public List<GoodTypeListBean> getGood_type_list() {
            return good_type_list;
        }

        public void setGood_type_list(List<GoodTypeListBean> good_type_list) {
            this.good_type_list = good_type_list;
        }

        /**
         * Wraps a single text, so showing a notice takes two null checks: notice itself and its
         * content.
         */
        public static class NoticeBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Company name and description as plain strings, with no formatting applied here.
         */
        public static class CompanyInfoBean {

            private String company_name;
            private String company_desc;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_desc() {
                return company_desc;
            }

            public void setCompany_desc(String company_desc) {
                this.company_desc = company_desc;
            }
        }

        /**
         * Delivery terms: the amounts, a one-line summary, the full text and a description.
         */
        public static class ExpressInfoBean {

            /**
             * Amounts arrive as strings, so comparing one with an order total needs a parse first,
             * e.g. Double.parseDouble("100.00") gives 100.0; a null value throws
             * NullPointerException and a non-numeric one throws NumberFormatException.
             */
            private String min_deliver_amount;
            private String free_postage_amount;
            private String simple;
            private String str;
            /**
             * Separate from str and simple; each of the three texts is filled from its own key and
             * none is derived from another.
             */
            private String express_desc;

            public String getMin_deliver_amount() {
                return min_deliver_amount;
            }

            public void setMin_deliver_amount(String min_deliver_amount) {
                this.min_deliver_amount = min_deliver_amount;
            }

            public String getFree_postage_amount() {
                return free_postage_amount;
            }

            public void setFree_postage_amount(String free_postage_amount) {
                this.free_postage_amount = free_postage_amount;
            }

            public String getSimple() {
                return simple;
            }

            public void setSimple(String simple) {
                this.simple = simple;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public String getExpress_desc() {
                return express_desc;
            }

            public void setExpress_desc(String express_desc) {
                this.express_desc = express_desc;
            }
        }

        /** Account-opening terms, where to post the papers and which papers are needed. */
        public static class CertificateStrBean {

            private String simple;
            private String str;
            private String explain_desc;
            /**
             * Not the delivery-terms class: ExpressInfoBeanX holds a postal address, a receiver, a
             * phone and a text, all strings.
             */
            private ExpressInfoBeanX express_info;
            private AccountCertInfoBean account_cert_info;

            public String getSimple() {
                return simple;
            }

            public void setSimple(String simple) {
                this.simple = simple;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public String getExplain_desc() {
                return explain_desc;
            }

            public void setExplain_desc(String explain_desc) {
                this.explain_desc = explain_desc;
            }

            public ExpressInfoBeanX getExpress_info() {
                return express_info;
            }

            public void setExpress_info(ExpressInfoBeanX express_info) {
                this.express_info = express_info;
            }

            public AccountCertInfoBean getAccount_cert_info() {
                return account_cert_info;
            }

            public void setAccount_cert_info(AccountCertInfoBean account_cert_info) {
                this.account_cert_info = account_cert_info;
            }

            public static class ExpressInfoBeanX {

                /**
                 * All four are display strings taken as sent; the phone number is not checked or
                 * formatted here.
                 */
                private String address;
                private String receiver;
                private String tel;
                private String express_str;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getReceiver() {
                    return receiver;
                }

                public void setReceiver(String receiver) {
                    this.receiver = receiver;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getExpress_str() {
                    return express_str;
                }

                public void setExpress_str(String express_str) {
                    this.express_str = express_str;
                }
            }

            public static class AccountCertInfoBean {

                private String account_name;
                /**
                 * One string per required paper, in the order of the JSON array; a missing key
                 * leaves the list null rather than empty.
                 */
                private List<String> items;

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
                }

                public List<String> getItems() {
                    return items;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }
            }
        }

        /**
         * Same simple and str pair as the other term beans: a short line and a longer text.
         */
        public static class InvoiceInfoBean {

            private String simple;
            private String str;

            public String getSimple() {
                return simple;
            }

            public void setSimple(String simple) {
                this.simple = simple;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }
        }

        /**
         * A picture path and a url per certificate image; both are used as given, with no checks
         * here.
         */
        public static class CompanyCertBean {

            private String pic_path;
            private String url;

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Banner name, image path and link url, all strings; an absent banner_list leaves no
         * banners rather than an empty list.
         */
        public static class BannerListBean {

            private String name;
            private String img_path;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /** A coupon summary line. */
        public static class YHQ {

            /**
             * Only this one line is kept per coupon, so it is enough for a summary row but not for
             * choosing or redeeming a coupon.
             */
            private String name_str;

            public String getName_str() {
                return name_str;
            }

            public void setName_str(String name_str) {
                this.name_str = name_str;
            }
        }

        /** One goods tab. Type 0 opens the goods filter screen instead. */
        public static class GoodTypeListBean {

            private int type;
            /**
             * Label text of the tab, shown as sent.
             */
            private String str;

            /** 1 when the tab is shown. */
            @SerializedName("status")
            private int statusX;

            /** Kept on the device: the tab chosen. */
            private boolean select;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            /**
             * Starts false on each parsed tab unless the JSON carries a select key; nothing in
             * this class limits selection to one tab, so the code that sets select has to clear
             * the others itself.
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
