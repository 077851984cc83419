/*
 * Stand-in for the app's server: its whole state, in memory. The catalogue and the seed members
 * come from the data file (keys as in the classes below); the rest grows from the requests.
 */
package backend;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

final class Data {

    static final class Site {
        int id;
        String name;
    }

    static final class Category {
        int id;
        String name;
        String picture;
        List<Category> children = new ArrayList<>();
    }

    /** A store promotion: type "minus" (value off), "discount" (rate) or "gift" (gift text). */
    static final class Activity {
        String type;
        BigDecimal full;
        BigDecimal value;
        String gift;

        String text() {
            String full = this.full.stripTrailingZeros().toPlainString();
            switch (type) {
                case "minus":
                    return "满" + full + "减" + value.stripTrailingZeros().toPlainString();
                case "discount":
                    return "满" + full + "打" + value.movePointRight(1).stripTrailingZeros().toPlainString() + "折";
                default:
                    return "满" + full + "赠" + gift;
            }
        }
    }

    static final class Store {
        int id;
        int sub_site_id;
        String name;
        String logo;
        /** "1" opens the store in ShopDetail1Activity, any other value in ShopDetailActivity. */
        String style;
        /** 1 open, 0 resting. */
        int status;
        String status_remark;
        boolean recommended;
        int near_booking;
        BigDecimal min_deliver_amount;
        BigDecimal free_postage_amount;
        BigDecimal freight;
        String certificate;
        String invoice;
        String express;
        List<Activity> activities = new ArrayList<>();
        /** The seller's account, which the store chat and the supplier filter of the search use. */
        int member_id;
        String notice;
        String company_desc;
        String address;
        String receiver;
        String tel;
        /** Pictures of the company's licences. */
        List<String> certificates = new ArrayList<>();
        /** The pay types it takes: 1 online, 2 offline transfer; and the account transfers go to. */
        int[] pay_types = {1, 2};
        String account_name;
        String open_bank;
        String account_number;
    }

    static final class Seckill {
        BigDecimal price;
        int hours;
        long end;
    }

    static final class Goods {
        int id;
        int store_id;
        int category_id;
        String name;
        String common_name;
        String spec;
        String unit;
        String manufacturer;
        String brand;
        String dosage_form;
        String bar_code;
        String picture;
        BigDecimal price;
        BigDecimal retail_price;
        int stock;
        int sales;
        /** 0 none, 1 Rx, 2 OTC class A, 3 OTC class B. */
        int otc_type_id;
        /** 1 for controlled-sales goods, which members see only after their application passes. */
        int control_new;
        BigDecimal control_rebate;
        BigDecimal control_min_retail_price;
        int expires_in_days;
        List<String> tags = new ArrayList<>();
        Seckill seckill;
        /** The most a member may order at once, 0 no limit. */
        int quota;
        /** Unset (0) means 1. */
        int min_deliver_qty;
        int sale_middle_package_qty;
        /** The coupon an approved application for controlled-sales goods grants, 0 for none. */
        int control_coupon_id;
        /** Pictures of the goods' approval papers. */
        List<String> certificates = new ArrayList<>();

        int minDeliverQty() {
            return Math.max(1, min_deliver_qty);
        }

        int packageQty() {
            return Math.max(1, sale_middle_package_qty);
        }

        String effectiveDate() {
            return LocalDate.now().plusDays(expires_in_days).toString();
        }

        boolean nearEffect() {
            return expires_in_days <= 180;
        }

        boolean seckillRunning() {
            return seckill != null && seckill.end > now();
        }
    }

    /** type 1 amount off, 2 discount rate; store_id 0 is a platform coupon valid in every store. */
    static final class Coupon {
        int id;
        int store_id;
        int sub_site_id;
        String name;
        int type;
        BigDecimal amount;
        BigDecimal discount;
        BigDecimal full_amount;
        int days;
        /** 1 when the home page offers it. */
        int home;
        /** How many can be taken in all. */
        int quantity;
    }

    /** A coupon a member holds; state 0 unused, 1 used. */
    static final class MemberCoupon {
        int id;
        int member_id;
        int coupon_id;
        int state;
        long got_at;
        long expires_at;
    }

    /** A member's application for controlled-sales goods; state 1 passed, 2 waiting, 3 rejected. */
    static final class ControlApply {
        int id;
        int member_id;
        int goods_id;
        int state;
    }

    static final class Member {
        int id;
        String username;
        String mobile;
        String password;
        String realname;
        String avatar;
        /** 2 is a salesman. */
        int role;
        /** 0 not certified, 1 waiting, 2 certified, 3 rejected, 4 changing, 5 change rejected. */
        int qualification_auth;
        String company;
        int sub_site_id;
        int integral;
        boolean disabled;
        int recommender_id;
        String registration_id;
        String im_password;

        boolean certified() {
            return qualification_auth == 2 || qualification_auth == 5;
        }
    }

    /** An image or link on the home page at one position (app_top_banner, app_ad_index_banner...). */
    static final class Banner {
        int id;
        int sub_site_id;
        String position;
        String name;
        String pic;
        /** 0 opens url, else jump_gone picks a screen with jump_data. */
        int jump_type;
        int jump_gone;
        String url;
        int is_show_title;
        Map<String, Long> jump_data = new HashMap<>();
        int views;
    }

    /** A tab of the home goods list; key is the type that v108/indexGoods filters by. */
    static final class Nav {
        String key;
        String name;
        String sub_name;
        int is_show;
    }

    /** A home popup: type 1 timed ad, 2 gift coupons, 3 gold egg. */
    static final class Popup {
        int type;
        String name;
        String img;
        String url;
        int is_show_title;
        List<Integer> coupon_ids = new ArrayList<>();
    }

    static final class MsgType {
        int msg_type;
        String name;
        String pic;
    }

    static final class Message {
        int id;
        int member_id;
        int msg_type;
        String title;
        String content;
        String created_at;
        int is_read;
        /** Where a tap leads: jump_gone as on banners (0: the message itself), or the url. */
        int jump_gone;
        String url;
        Map<String, String> jump_data = new HashMap<>();
    }

    static final class Region {
        int id;
        String name;
        List<Region> children = new ArrayList<>();
    }

    static final class Bank {
        int id;
        String name;
    }

    static final class Version {
        int version_code;
        String version;
        String content;
        String url;
        int is_force;
    }

    static final class Sms {
        String code;
        int type;
        long sent;
    }

    /** A member type chosen in the first step of the certification. */
    static final class Label {
        int id;
        String name;
        String desc;
    }

    /**
     * A certificate members upload: for the business types listed (none: for every one), for
     * members of the labels listed (none: for all); address 1 when a change of the delivery
     * address has to show it again. Sample pictures are shown, or offered for download.
     */
    static final class CertificateType {
        int id;
        String name;
        int is_need;
        List<Integer> business_types = new ArrayList<>();
        List<Integer> labels = new ArrayList<>();
        int address;
        String remark;
        List<String> samples = new ArrayList<>();
        int download;
    }

    /** A picture a member uploaded, served at path. */
    static final class Upload {
        int id;
        int member_id;
        String path;
    }

    /** A certificate a member handed in; auth_status 1 waiting, 2 passed, 3 rejected. */
    static final class MemberCertificate {
        int type_id;
        List<Integer> pics = new ArrayList<>();
        String number;
        String end_date;
        /** Seeded instead of end_date: it ends that many days after the start. */
        int ends_in_days;
        int auth_status;
        String auth_remark;
    }

    static final class Address {
        String receiver;
        String mobile;
        int province_id;
        int city_id;
        int district_id;
        String address;
    }

    /**
     * What a member handed in for its certification (whose state is Member.qualification_auth):
     * label, business types (ids of top categories), registered and delivery address,
     * certificates; a change of the delivery address waits for review in change.
     */
    static final class Company {
        int member_id;
        int label_id;
        List<Integer> business_types = new ArrayList<>();
        Address register;
        Address delivery;
        long auth_time;
        List<MemberCertificate> certificates = new ArrayList<>();
        Address change;
        List<MemberCertificate> change_certificates = new ArrayList<>();
    }

    /** A member's invoice title: type 1 ordinary, 2 special VAT; auth_status 1 waiting, 2 passed. */
    static final class Invoice {
        int member_id;
        int auth_status;
        int default_type;
        String account_name;
        String tax_number;
        String address;
        String phone;
        String bank;
        String account;
        /** 1 when the member last asked for e-invoices. */
        int accept_elec_invoice;
    }

    /** A member's bank card: type 1 company, 2 personal account; status 1 waiting, 2 passed, 3 rejected. */
    static final class BankCard {
        int member_id;
        int bank_id;
        int type;
        String account_name;
        String account_number;
        String open_bank;
        int province_id;
        int city_id;
        int status;
        String status_remark;
    }

    /** A change of a member's balance: kind 1 rebate, 2 withdrawal, 3 payment, 4 refund. */
    static final class BalanceRecord {
        int id;
        int member_id;
        int kind;
        BigDecimal amount;
        int store_id;
        String remark;
        long time;
    }

    /**
     * A rebate on controlled-sales goods bought in an order: status 0 until the order is received,
     * 1 to be paid, 2 paid into the balance, 3 refused (remark, audit pictures).
     */
    static final class Rebate {
        int id;
        int member_id;
        String order_id;
        int store_id;
        int goods_id;
        int qty;
        BigDecimal price_amount;
        BigDecimal amount;
        int status;
        String remark;
        List<String> audit_pics = new ArrayList<>();
        long time;
    }

    /** A favourite goods (with its price then) or a followed store of a member. */
    static final class Favorite {
        int member_id;
        int item_id;
        BigDecimal price;
        long time;
    }

    static final class Visit {
        int id;
        int member_id;
        int goods_id;
        long time;
    }

    static final class Option {
        int id;
        String name;
    }

    /** Something members are invited to (its pictures and share texts). */
    static final class Invite {
        int id;
        String product_name;
        String list_pic;
        String poster_pic;
        String share_pic;
        String share_title;
        String share_sub_title;
    }

    /** A poster picture of a material type. */
    static final class Material {
        int id;
        int type_id;
        String path;
    }

    /** A value-added service the mine tab offers, a web page. */
    static final class Service {
        int id;
        String name;
        String pic;
        String url;
    }

    // Seeded from the data file.
    List<Site> sub_sites = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<MemberCoupon> member_coupons = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<ControlApply> control_applies = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<String> hot_keywords = new ArrayList<>();
    List<Nav> goods_navigation = new ArrayList<>();
    List<Popup> popups = new ArrayList<>();
    List<MsgType> message_types = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    List<Label> member_labels = new ArrayList<>();
    List<CertificateType> certificate_types = new ArrayList<>();
    List<Upload> uploads = new ArrayList<>();
    List<Company> companies = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    List<BankCard> bank_cards = new ArrayList<>();
    /** Seeded with time as seconds before the start. */
    List<BalanceRecord> balance_records = new ArrayList<>();
    /** Seeded with time as seconds before the start. */
    List<Rebate> rebates = new ArrayList<>();
    List<Option> feedback_types = new ArrayList<>();
    List<Invite> invites = new ArrayList<>();
    List<Option> poster_types = new ArrayList<>();
    List<Material> materials = new ArrayList<>();
    List<Service> added_services = new ArrayList<>();
    List<Trade.Order> orders = new ArrayList<>();
    List<Trade.Refund> refunds = new ArrayList<>();
    Version version;

    // Grown by the requests.
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Map<String, Sms> sms = new HashMap<>();
    /** phone -> loginTime handed out by a verified phoneLogin. */
    transient Map<String, Long> loginTickets = new HashMap<>();
    /** JPush registration id -> tags. */
    transient Map<String, List<String>> devices = new HashMap<>();
    transient List<Map<String, String>> usage = new ArrayList<>();
    transient List<Favorite> favorite_goods = new ArrayList<>();
    transient List<Favorite> favorite_stores = new ArrayList<>();
    transient List<Visit> visits = new ArrayList<>();
    /** Upload path -> the bytes, served by Pages.image. */
    transient Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** member id -> the message types it switched off. */
    transient Map<Integer, List<Integer>> muted_types = new HashMap<>();
    /** member id -> when it proved its phone (changeMobileCheck). */
    transient Map<Integer, Long> phone_checks = new HashMap<>();
    transient List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Chat greetings and messages reported by the app. */
    transient List<Map<String, String>> chats = new ArrayList<>();
    transient List<Trade.CartLine> carts = new ArrayList<>();

    static Data load(String path) throws IOException {
        Data data = Backend.GSON.fromJson(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Data.class);
        long now = now();
        for (Goods goods : data.goods) {
            if (goods.seckill != null) {
                goods.seckill.end = now + goods.seckill.hours * 3600L;
            }
        }
        for (MemberCoupon held : data.member_coupons) {
            held.got_at = now;
            held.expires_at = now + data.coupon(held.coupon_id).days * 86400L;
        }
        for (BalanceRecord record : data.balance_records) {
            record.time = now - record.time;
        }
        for (Rebate rebate : data.rebates) {
            rebate.time = now - rebate.time;
        }
        for (Company company : data.companies) {
            for (MemberCertificate certificate : company.certificates) {
                if (certificate.ends_in_days != 0) {
                    certificate.end_date = LocalDate.now().plusDays(certificate.ends_in_days).toString();
                }
            }
        }
        return data;
    }

    /** How far the server's clock runs ahead of the device's, in seconds. */
    static long clockAhead;

    /** Seconds since the epoch, the unit of every time the app gets. */
    static long now() {
        return System.currentTimeMillis() / 1000 + clockAhead;
    }

    static <T> int nextId(List<T> list, ToIntFunction<T> id) {
        int max = 0;
        for (T item : list) {
            max = Math.max(max, id.applyAsInt(item));
        }
        return max + 1;
    }

    Site site(int id) {
        for (Site site : sub_sites) {
            if (site.id == id) {
                return site;
            }
        }
        return null;
    }

    Store store(int id) {
        for (Store store : stores) {
            if (store.id == id) {
                return store;
            }
        }
        return null;
    }

    Goods goods(int id) {
        for (Goods goods : this.goods) {
            if (goods.id == id) {
                return goods;
            }
        }
        return null;
    }

    Coupon coupon(int id) {
        for (Coupon coupon : coupons) {
            if (coupon.id == id) {
                return coupon;
            }
        }
        return null;
    }

    Member member(int id) {
        for (Member member : members) {
            if (member.id == id) {
                return member;
            }
        }
        return null;
    }

    List<Member> membersOfPhone(String phone) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (phone.equals(member.mobile)) {
                list.add(member);
            }
        }
        return list;
    }

    /** Goods of the stores of a sub-site. */
    List<Goods> goodsOfSite(Site site) {
        List<Goods> list = new ArrayList<>();
        for (Goods goods : this.goods) {
            Store store = store(goods.store_id);
            if (store != null && store.sub_site_id == site.id) {
                list.add(goods);
            }
        }
        return list;
    }

    /** The state of the member's application for the goods, 0 when there is none. */
    int controlState(Member member, Goods goods) {
        for (ControlApply apply : control_applies) {
            if (apply.member_id == member.id && apply.goods_id == goods.id) {
                return apply.state;
            }
        }
        return 0;
    }

    boolean holds(Member member, Coupon coupon) {
        for (MemberCoupon held : member_coupons) {
            if (held.member_id == member.id && held.coupon_id == coupon.id) {
                return true;
            }
        }
        return false;
    }
}
