/*
 * Stand-in for the app's server: the JSON shapes that several endpoints share (goods rows, the
 * logged-in user, pictures, money).
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {

    private Views() {
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String money(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, Object> pic(Call call, String path) {
        return map("full_path", call.url(path));
    }

    /** One page of a list as the paged entities read it. */
    static <T> Map<String, Object> page(List<T> all, int page, int perPage, List<Object> rows) {
        int last = Math.max(1, (all.size() + perPage - 1) / perPage);
        return map("current_page", page, "last_page", last, "data", rows);
    }

    static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    /**
     * The price as the member may see it: a figure only for a certified member (and, for
     * controlled-sales goods, one whose application passed), else the reason as text.
     */
    static String price(Call call, Data.Member member, Data.Goods goods, BigDecimal figure) {
        if (member == null) {
            return "登录可见";
        }
        if (!member.certified()) {
            return "认证可见";
        }
        if (goods.control_new == 1 && call.data.controlState(member, goods) != 1) {
            return "申请可见";
        }
        return money(figure);
    }

    static boolean numeric(String price) {
        return !price.isEmpty() && Character.isDigit(price.charAt(0));
    }

    /** The badge of the hot and near-expiry lists, which colour "Rx", "OTC" and "其他". */
    static String otcName(int otcType) {
        return otcType == 1 ? "Rx" : otcType == 2 || otcType == 3 ? "OTC" : "其他";
    }

    /** A goods row of the home, hot-sellers and near-expiry lists (HomeDataEntity). */
    static Map<String, Object> goodsRow(Call call, Data.Member member, Data.Goods goods) {
        Data.Store store = call.data.store(goods.store_id);
        String price = price(call, member, goods, goods.price);
        int apply = member == null ? 0 : call.data.controlState(member, goods);
        String margin = "";
        String reduced = "";
        if (numeric(price) && goods.retail_price != null && goods.retail_price.signum() > 0) {
            margin = goods.retail_price.subtract(goods.price).multiply(new BigDecimal(100))
                    .divide(goods.retail_price, 0, RoundingMode.HALF_UP) + "%";
            for (Data.Activity activity : store.activities) {
                if ("discount".equals(activity.type)) {
                    reduced = "折后约¥" + money(goods.price.multiply(activity.value));
                }
            }
        }
        return map("id", goods.id, "goods_from_type", "goods", "goods_name", goods.name, "show_name", goods.name,
                "otc_type_id", goods.otc_type_id, "otc_type_name", otcName(goods.otc_type_id), "spec", goods.spec,
                "manufacturer_name", goods.manufacturer, "price", price, "retail_price", money(goods.retail_price),
                "picture", call.url(goods.picture), "store_name", store.name, "stock", String.valueOf(goods.stock),
                "is_new_control", goods.control_new, "is_new_control_apply", apply == 1 ? 1 : 0,
                "is_new_control_apply_wait", apply == 2 ? 1 : 0,
                "control_new_rebate", goods.control_new == 1 && numeric(price) ? money(goods.control_rebate) : "0",
                "control_new_min_retail_price", money(goods.control_min_retail_price), "gross_margin", margin,
                "effective_date", goods.effectiveDate(), "after_reduce_price_str", reduced);
    }

    /** The member as UserEntity reads it, with the token the app keeps. */
    static Map<String, Object> user(Call call, Data.Member member, String token, String msg) {
        Data.Site site = call.data.site(member.sub_site_id);
        if (site == null) {
            site = call.data.sub_sites.get(0);
        }
        Map<String, Object> tips;
        if (member.qualification_auth == 0) {
            tips = map("status", 1, "is_jump", 1, "msg", "您还未进行资料认证，请先完成认证。");
        } else if (member.qualification_auth == 3) {
            tips = map("status", 1, "is_jump", 2, "msg", "您的认证资料被平台驳回，请及时修改认证资料。");
        } else {
            tips = map("status", 0, "is_jump", 0, "msg", "");
        }
        return map("username", member.username, "mobile", member.mobile, "realname",
                member.realname == null ? "" : member.realname, "avatar", call.url(member.avatar), "role", member.role,
                "token", token, "msg", msg, "qualification_auth", member.qualification_auth,
                "sub_site_info", map("sub_site_id", String.valueOf(site.id), "sub_site_name", site.name),
                "show_dzsy_notice", 0, "show_tips", tips, "member_integral_record", member.integral,
                "company", member.company == null ? null
                        : map("name", member.company, "qualification_auth", member.qualification_auth));
    }
}
