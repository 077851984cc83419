/*
 * Stand-in for the app's server: the home tab (banners, seckill, goods tabs, coupons, popups),
 * categories, sub-sites, server time, version, message summary and the usage log.
 */
package backend;

import backend.Backend.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    /** Every banner position the home page reads; each is sent, empty when it has no banner. */
    private static final String[] HOME_POSITIONS = {"app_top_banner", "app_ad_index_banner",
            "app_index_navigation_bar", "app_ad_index_small_banner", "app_left_top_banner",
            "app_right_top_banner", "app_left_bottom_banner", "app_right_bottom_banner",
            "app_floating_windows", "app_index_pop_up"};
    private static final int GOODS_PER_PAGE = 15;

    private HomeApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v119/index", HomeApi::index);
        Backend.get("api/app/v1/seckillList", call -> seckills(call, call.site()));
        Backend.get("api/app/v1/v108/indexGoods", HomeApi::indexGoods);
        Backend.get("api/app/v131/config/systemTime", call -> Views.map("systemTime", Data.now()));
        Backend.get("api/app/v1/categoryList", call -> categories(call, call.data.categories));
        Backend.get("api/app/v1/getSiteConfig", HomeApi::sites);
        Backend.get("api/app/v1/versionInfo", HomeApi::version);
        Backend.get("api/app/v1/activity/getPopUp", HomeApi::popups);
        Backend.get("api/app/v1/v135/messages", HomeApi::messages);
        Backend.post("api/app/v1/entrance", HomeApi::entrance);
    }

    private static Object index(Call call) {
        Data.Member member = call.guest();
        Data.Site site = call.site();
        Map<String, Object> data = banners(call, site, HOME_POSITIONS);
        data.put("hot_keywords", call.data.hot_keywords);
        List<Object> seckills = seckills(call, site);
        data.put("seckill", seckills.isEmpty() ? null : seckills.get(0));
        List<Object> coupons = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            Data.Store store = call.data.store(coupon.store_id);
            if (coupon.home == 1 && (store == null ? coupon.sub_site_id == 0 || coupon.sub_site_id == site.id
                    : store.sub_site_id == site.id)) {
                coupons.add(Views.map("id", coupon.id, "type", coupon.type, "amount", Views.money(coupon.amount),
                        "discount", Views.money(coupon.discount), "full_amount", Views.money(coupon.full_amount),
                        "is_member", member != null && call.data.holds(member, coupon) ? 1 : 0,
                        "storeId", coupon.store_id, "storeName", store == null ? "" : store.name));
            }
        }
        data.put("coupons", coupons);
        data.put("goods_navigation", call.data.goods_navigation);
        return data;
    }

    /** The banners of the sub-site at each position, as HomeEntity108.DataBean.BannerBean. */
    static Map<String, Object> banners(Call call, Data.Site site, String... positions) {
        Map<String, Object> map = Views.map();
        for (String position : positions) {
            List<Object> list = new ArrayList<>();
            for (Data.Banner banner : call.data.banners) {
                if (banner.position.equals(position) && (banner.sub_site_id == 0 || banner.sub_site_id == site.id)) {
                    list.add(Views.map("id", banner.id, "name", banner.name, "pic", Views.pic(call, banner.pic),
                            "jump_type", banner.jump_type, "jump_gone", banner.jump_gone, "url", call.url(banner.url),
                            "is_show_title", banner.is_show_title, "jump_data", banner.jump_data));
                }
            }
            map.put(position, list);
        }
        return map;
    }

    /** Running seckills of the sub-site, the one ending first first. */
    private static List<Object> seckills(Call call, Data.Site site) {
        Data.Member member = call.guest();
        List<Data.Goods> running = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(site)) {
            if (goods.seckillRunning()) {
                running.add(goods);
            }
        }
        running.sort(Comparator.comparingLong(goods -> goods.seckill.end));
        List<Object> list = new ArrayList<>();
        for (Data.Goods goods : running) {
            String price = Views.price(call, member, goods, goods.seckill.price);
            list.add(Views.map("goods_id", goods.id, "name", goods.name, "manufacturer", goods.manufacturer,
                    "pic_path", call.url(goods.picture), "price", price,
                    "old_price", Views.numeric(price) ? "¥" + Views.money(goods.price) : "", "unit", goods.unit,
                    "end_date", goods.seckill.end));
        }
        return list;
    }

    /** One page of a home goods tab: control_new, near_effect, or goods tagged with the type. */
    private static Object indexGoods(Call call) {
        String type = call.need("type", "缺少商品类型");
        int store = call.num("store_id", 0);
        int page = Math.max(1, call.num("page", 1));
        List<Data.Goods> found = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(call.site())) {
            boolean match = type.equals("control_new") ? goods.control_new == 1
                    : type.equals("near_effect") ? goods.nearEffect() : goods.tags.contains(type);
            if (match && (store == 0 || goods.store_id == store)) {
                found.add(goods);
            }
        }
        if (type.equals("platform_hot")) {
            found.sort(Comparator.comparingInt((Data.Goods goods) -> goods.sales).reversed());
        }
        List<Object> rows = new ArrayList<>();
        for (Data.Goods goods : Views.slice(found, page, GOODS_PER_PAGE)) {
            rows.add(Views.goodsRow(call, call.guest(), goods));
        }
        return Views.page(found, page, GOODS_PER_PAGE, rows);
    }

    private static List<Object> categories(Call call, List<Data.Category> categories) {
        List<Object> list = new ArrayList<>();
        for (Data.Category category : categories) {
            list.add(Views.map("id", category.id, "name", category.name,
                    "picture", category.picture == null ? null : Views.pic(call, category.picture),
                    "child_list", categories(call, category.children)));
        }
        return list;
    }

    private static Object sites(Call call) {
        List<Object> list = new ArrayList<>();
        for (Data.Site site : call.data.sub_sites) {
            list.add(Views.map("sub_site_id", String.valueOf(site.id), "sub_site_name", site.name));
        }
        return list;
    }

    /** The latest version, its notes one a line; the app compares version_code with its own. */
    private static Object version(Call call) {
        Data.Version latest = call.data.version;
        return Views.map("version_code", latest.version_code, "version", latest.version,
                "content", Arrays.asList(latest.content.split("\n")),
                "url", call.url(latest.url), "is_force", latest.is_force);
    }

    /** Popups for a member; a gift popup offers only the coupons the member does not hold yet. */
    private static Object popups(Call call) {
        Data.Member member = call.guest();
        List<Object> list = new ArrayList<>();
        if (member == null) {
            return list;
        }
        String now = String.valueOf(Data.now());
        for (Data.Popup popup : call.data.popups) {
            List<Object> coupons = new ArrayList<>();
            for (int id : popup.coupon_ids) {
                Data.Coupon coupon = call.data.coupon(id);
                if (!call.data.holds(member, coupon)) {
                    coupons.add(Views.map("id", String.valueOf(id), "name", coupon.name, "num", "1"));
                }
            }
            if (popup.type == 2 && coupons.isEmpty()) {
                continue;
            }
            list.add(Views.map("type", popup.type, "name", popup.name, "img", call.url(popup.img),
                    "url", call.url(popup.url), "is_show_title", popup.is_show_title, "activity_time", now,
                    "current_time", now, "coupons", coupons));
        }
        return list;
    }

    /** The member's unread count and, per message type, the latest message. */
    private static Object messages(Call call) {
        Data.Member member = call.member();
        int unread = 0;
        List<Object> latest = new ArrayList<>();
        for (Data.MsgType type : call.data.message_types) {
            Data.Message last = null;
            int count = 0;
            for (Data.Message message : call.data.messages) {
                if (message.member_id == member.id && message.msg_type == type.msg_type) {
                    last = last == null || message.id > last.id ? message : last;
                    count += message.is_read == 0 ? 1 : 0;
                }
            }
            unread += count;
            if (last != null) {
                latest.add(Views.map("msg_type", type.msg_type, "msg_type_name", type.name,
                        "msg_type_pic", call.url(type.pic), "content", last.content, "created_at", last.created_at,
                        "count", count, "member_messages_id", last.id,
                        "is_open", MessageApi.open(call.data, member, type.msg_type) ? 1 : 0));
            }
        }
        return Views.map("no_read_num", unread, "im_is_open", 1, "messages_new", latest);
    }

    /**
     * Keeps a record of a screen visit (entrance_id, store, goods, clicked, seconds); leaving a
     * goods detail (entrance 28) puts the goods into the member's browsing history.
     */
    private static Object entrance(Call call) {
        Data.Member member = call.guest();
        Map<String, String> record = new LinkedHashMap<>();
        record.put("member_id", member == null ? "" : String.valueOf(member.id));
        for (String key : new String[]{"entrance_id", "stores_id", "goods_id", "activity_id", "is_click", "time"}) {
            record.put(key, call.str(key));
        }
        call.data.usage.add(record);
        Data.Goods goods = call.data.goods(call.num("goods_id", 0));
        if ("28".equals(call.str("entrance_id")) && member != null && goods != null) {
            CollectApi.visited(call.data, member, goods);
        }
        return Reply.ok("success", null);
    }
}
