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
    Version version;

    // Grown by the requests.
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Map<String, Sms> sms = new HashMap<>();
    /** phone -> loginTime handed out by a verified phoneLogin. */
    transient Map<String, Long> loginTickets = new HashMap<>();
    /** JPush registration id -> tags. */
    transient Map<String, List<String>> devices = new HashMap<>();
    transient List<Map<String, String>> usage = new ArrayList<>();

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
        return data;
    }

    /** Seconds since the epoch, the unit of every time the app gets. */
    static long now() {
        return System.currentTimeMillis() / 1000;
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
