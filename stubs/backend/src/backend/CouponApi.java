/*
 * Stand-in for the app's server: coupons on offer (coupon centre tabs and lists, a store's
 * coupons), taking them one at a time or as a gift, and the gold egg that draws one.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class CouponApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CouponApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v133/couponTab", CouponApi::tabs);
        Backend.get("api/app/v1/v133/couponList", CouponApi::coupons);
        Backend.post("api/app/v1/doPrivates", CouponApi::takeOne);
        Backend.post("api/app/v1/activity/doPrivatesAll", CouponApi::takeGift);
        Backend.post("api/app/v1/activity/drawGoldEgg", CouponApi::drawGoldEgg);
    }

    static String plain(BigDecimal value) {
        return value == null ? "" : value.stripTrailingZeros().toPlainString();
    }

    static String date(long seconds) {
        return DAY.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    static String storeName(Call call, Data.Coupon coupon) {
        Data.Store store = call.data.store(coupon.store_id);
        return store == null ? "平台" : store.name;
    }

    /** Platform coupons of every sub-site or of this one, and the coupons of its stores. */
    static boolean ofSite(Call call, Data.Coupon coupon, Data.Site site) {
        Data.Store store = call.data.store(coupon.store_id);
        return store == null ? coupon.sub_site_id == 0 || coupon.sub_site_id == site.id : store.sub_site_id == site.id;
    }

    static Data.MemberCoupon held(Call call, Data.Member member, Data.Coupon coupon) {
        for (Data.MemberCoupon held : call.data.member_coupons) {
            if (held.member_id == member.id && held.coupon_id == coupon.id) {
                return held;
            }
        }
        return null;
    }

    static int taken(Call call, Data.Coupon coupon) {
        int count = 0;
        for (Data.MemberCoupon held : call.data.member_coupons) {
            count += held.coupon_id == coupon.id ? 1 : 0;
        }
        return count;
    }

    /** Why the member can't take the coupon, or null: one each, while some are left. */
    static String takeable(Call call, Data.Member member, Data.Coupon coupon) {
        if (member.qualification_auth == 0) {
            return "您还未进行资料认证，请先完成认证";
        }
        if (held(call, member, coupon) != null) {
            return "您已领取过该优惠券";
        }
        return taken(call, coupon) >= coupon.quantity ? "优惠券已抢光" : null;
    }

    /** The member now holds the coupon, unused, for its days. */
    static Data.MemberCoupon take(Call call, Data.Member member, Data.Coupon coupon) {
        Data.MemberCoupon held = new Data.MemberCoupon();
        held.id = Data.nextId(call.data.member_coupons, item -> item.id);
        held.member_id = member.id;
        held.coupon_id = coupon.id;
        held.got_at = Data.now();
        held.expires_at = held.got_at + coupon.days * 86400L;
        call.data.member_coupons.add(held);
        return held;
    }

    /** When it was taken, how long it lasts and its rules (LinQuanEntity, detail_info). */
    static Map<String, Object> detail(Call call, Data.Coupon coupon, Data.MemberCoupon held) {
        String rule = "满" + plain(coupon.full_amount) + "元可用"
                + (coupon.type == 2 ? "，享" + plain(coupon.discount.movePointRight(1)) + "折" : "，减" + plain(coupon.amount) + "元");
        return Views.map("get_time", TIME.format(Instant.ofEpochSecond(held.got_at).atZone(ZoneId.systemDefault())),
                "use_time", date(held.got_at) + "-" + date(held.expires_at),
                "use_explain", Arrays.asList(rule, coupon.store_id == 0 ? "全平台店铺通用" : "仅限" + storeName(call, coupon) + "商品使用",
                        "每人限领1张"));
    }

    private static Map<String, Object> row(Call call, Data.Member member, Data.Coupon coupon) {
        Data.MemberCoupon held = member == null ? null : held(call, member, coupon);
        return Views.map("id", coupon.id, "store_id", coupon.store_id, "name", coupon.name, "type", coupon.type,
                "amount", plain(coupon.amount), "discount", plain(coupon.discount), "full_amount", plain(coupon.full_amount),
                "use_end_date", held == null ? "领取后" + coupon.days + "天内有效" : "有效期至" + date(held.expires_at),
                "draw_condition", 1, "is_member", held == null ? 0 : 1, "quantity", coupon.quantity,
                "get_quantity", taken(call, coupon), "detail_info", held == null ? null : detail(call, coupon, held));
    }

    /** All, platform (0), then each store of the sub-site that offers coupons. */
    private static Object tabs(Call call) {
        Data.Site site = call.site();
        List<Object> list = new ArrayList<>(Arrays.asList(Views.map("id", -1, "name", "全部"), Views.map("id", 0, "name", "平台券")));
        for (Data.Store store : call.data.stores) {
            for (Data.Coupon coupon : call.data.coupons) {
                if (coupon.store_id == store.id && store.sub_site_id == site.id) {
                    list.add(Views.map("id", store.id, "name", store.name));
                    break;
                }
            }
        }
        return list;
    }

    /** Coupons of the sub-site for store_id -1 (all), 0 (platform) or a store, by coupon or store name. */
    private static Object coupons(Call call) {
        Data.Member member = call.guest();
        Data.Site site = call.site();
        int store = call.num("store_id", -1);
        String keywords = call.str("keywords");
        List<Data.Coupon> found = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            if (ofSite(call, coupon, site) && (store == -1 || coupon.store_id == store)
                    && (coupon.name.contains(keywords) || storeName(call, coupon).contains(keywords))) {
                found.add(coupon);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Data.Coupon coupon : Views.slice(found, page, CatalogueApi.PER_PAGE)) {
            rows.add(row(call, member, coupon));
        }
        return Views.page(found, page, CatalogueApi.PER_PAGE, rows);
    }

    private static Object takeOne(Call call) {
        Data.Member member = call.member();
        Data.Coupon coupon = call.data.coupon(call.num("coupon_id", 0));
        if (coupon == null) {
            throw new Fail(0, "优惠券不存在");
        }
        String refused = takeable(call, member, coupon);
        if (refused != null) {
            throw new Fail(0, refused);
        }
        return Reply.ok("领取成功", detail(call, coupon, take(call, member, coupon)));
    }

    /** coupon_ids is a JSON object of coupon id to count; each coupon is taken once. */
    private static Object takeGift(Call call) {
        Data.Member member = call.member();
        JsonObject ids;
        try {
            ids = JsonParser.parseString(call.need("coupon_ids", "请选择优惠券")).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            throw new Fail(0, "优惠券参数错误");
        }
        int count = 0;
        for (String id : ids.keySet()) {
            Data.Coupon coupon = call.data.coupon(toInt(id));
            if (coupon != null && takeable(call, member, coupon) == null) {
                take(call, member, coupon);
                count++;
            }
        }
        if (count == 0) {
            throw new Fail(0, "您已领取过这些优惠券");
        }
        return Reply.ok("领取成功", null);
    }

    /** Draws the first coupon of the gold egg's pool that the member can still take. */
    private static Object drawGoldEgg(Call call) {
        Data.Member member = call.member();
        for (Data.Popup popup : call.data.popups) {
            for (int id : popup.type == 3 ? popup.coupon_ids : new ArrayList<Integer>()) {
                Data.Coupon coupon = call.data.coupon(id);
                if (coupon != null && coupon.type == 1 && takeable(call, member, coupon) == null) {
                    take(call, member, coupon);
                    return Reply.ok("恭喜您砸中" + coupon.name, Views.map("id", String.valueOf(coupon.id),
                            "name", coupon.name, "amount", plain(coupon.amount)));
                }
            }
        }
        return Reply.ok("很遗憾，没有砸中奖品", null);
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
