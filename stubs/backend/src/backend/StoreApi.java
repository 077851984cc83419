/*
 * Stand-in for the app's server: a store's own pages (its detail, promotions, goods by tab, and
 * the in-store filter screen's categories and search).
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class StoreApi {

    /** The goods tabs of a store, by good_type: 0 opens the filter screen in style-1 stores. */
    private static final Object[][] GOOD_TYPES = {{1, "热销商品"}, {2, "新品上架"}, {3, "控销专区"}, {4, "近效特价"}, {0, "全部商品"}};
    private static final String[] ACTIVITY_NAMES = {"minus", "满减", "discount", "满折", "gift", "满赠"};

    private StoreApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v125/store/detail", StoreApi::detail);
        Backend.get("api/app/v1/store/active", StoreApi::active);
        Backend.get("api/app/v1/v125/store/goods", StoreApi::goods);
        Backend.get("api/app/v1/store/category", StoreApi::categories);
        Backend.get("api/app/v1/store/search", StoreApi::search);
    }

    private static List<Data.Goods> goodsOf(Call call, Data.Store store, int type) {
        List<Data.Goods> list = new ArrayList<>();
        for (Data.Goods goods : call.data.goods) {
            if (goods.store_id == store.id && (type == 0 || type == 1 || type == 2 && goods.tags.contains("new_goods")
                    || type == 3 && goods.control_new == 1 || type == 4 && goods.nearEffect())) {
                list.add(goods);
            }
        }
        if (type == 1) {
            CatalogueApi.sort(list, "sale_amount");
        }
        return list;
    }

    private static Object detail(Call call) {
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        List<Object> certificates = new ArrayList<>();
        for (String path : store.certificates) {
            certificates.add(Views.map("pic_path", call.url(path), "url", call.url(path)));
        }
        List<Object> banners = new ArrayList<>();
        for (Data.Banner banner : call.data.banners) {
            Long storeId = banner.jump_data.get("store_id");
            if (banner.position.equals("app_store_banner") && storeId != null && storeId == store.id) {
                banners.add(Views.map("name", banner.name, "img_path", call.url(banner.pic), "url", call.url(banner.url)));
            }
        }
        List<Object> coupons = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            if (coupon.store_id == store.id) {
                coupons.add(Views.map("name_str", coupon.name));
            }
        }
        List<Object> types = new ArrayList<>();
        for (Object[] type : GOOD_TYPES) {
            if ((int) type[0] <= 1 || !goodsOf(call, store, (int) type[0]).isEmpty()) {
                types.add(Views.map("type", type[0], "str", type[1], "status", 1));
            }
        }
        String minimum = Views.money(store.min_deliver_amount);
        String free = Views.money(store.free_postage_amount);
        Data.Member member = call.guest();
        return Views.map("member_id", store.member_id, "name", store.name, "img_path", call.url(store.logo),
                "status", store.status, "status_remark", store.status_remark,
                "is_favorite", member != null && favorite(call, member, store) ? 1 : 0,
                "total_goods", goodsOf(call, store, 0).size(), "notice", Views.map("content", text(store.notice)),
                "company_info", Views.map("company_name", store.name, "company_desc", text(store.company_desc)),
                "express_info", Views.map("min_deliver_amount", minimum, "free_postage_amount", free,
                        "simple", store.express,
                        "str", "满" + CouponApi.plain(store.min_deliver_amount) + "元起送，满" + CouponApi.plain(store.free_postage_amount) + "元包邮",
                        "express_desc", "未满包邮金额的订单收取运费" + CouponApi.plain(store.freight) + "元"),
                "certificate_str", Views.map("simple", store.certificate,
                        "str", text(store.certificate).isEmpty() ? "" : "首次采购需提交开户资料，审核通过后发货",
                        "explain_desc", "纸质资料请盖章后寄至以下地址",
                        "express_info", Views.map("address", text(store.address), "receiver", text(store.receiver),
                                "tel", text(store.tel), "express_str", "邮寄地址"),
                        "account_cert_info", Views.map("account_name", store.name,
                                "items", Arrays.asList("营业执照", "药品经营许可证", "采购委托书", "采购人员身份证"))),
                "invoice_info", Views.map("simple", store.invoice, "str", store.invoice),
                "company_cert", certificates, "banner_list", banners, "coupon_list", coupons, "good_type_list", types);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static boolean favorite(Call call, Data.Member member, Data.Store store) {
        return call.data.favorite_stores.stream().anyMatch(item -> item.member_id == member.id && item.item_id == store.id);
    }

    /** The store's promotions, one entry per kind with its rules. */
    private static Object active(Call call) {
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        List<Object> list = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (int i = 0; i < ACTIVITY_NAMES.length; i += 2) {
            List<String> rules = new ArrayList<>();
            for (Data.Activity activity : store.activities) {
                if (activity.type.equals(ACTIVITY_NAMES[i])) {
                    rules.add(activity.text());
                }
            }
            if (!rules.isEmpty()) {
                list.add(Views.map("type", ACTIVITY_NAMES[i].equals("gift") ? 4 : 3, "name", ACTIVITY_NAMES[i + 1], "info", rules));
                all.addAll(rules);
            }
        }
        return Views.map("index_active_str", String.join("；", all), "active_list", list);
    }

    /** One page of a goods tab; the app stops at an empty page. */
    private static Object goods(Call call) {
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        Data.Member member = call.guest();
        List<Object> items = new ArrayList<>();
        for (Data.Goods goods : Views.slice(goodsOf(call, store, call.num("good_type", 1)), Math.max(1, call.num("page", 1)),
                CatalogueApi.PER_PAGE)) {
            Map<String, Object> row = CatalogueApi.offer(call, member, goods);
            row.put("good_id", goods.id);
            items.add(row);
        }
        return Views.map("items", items);
    }

    /** The second-level categories with the leaves the store has goods in. */
    private static Object categories(Call call) {
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        List<Data.Goods> goods = goodsOf(call, store, 0);
        List<Object> list = new ArrayList<>();
        for (Data.Category top : call.data.categories) {
            for (Data.Category second : top.children) {
                List<Object> children = new ArrayList<>();
                for (Data.Category leaf : second.children) {
                    if (goods.stream().anyMatch(item -> item.category_id == leaf.id)) {
                        children.add(Views.map("id", String.valueOf(leaf.id), "name", leaf.name));
                    }
                }
                if (!children.isEmpty()) {
                    list.add(Views.map("id", String.valueOf(second.id), "name", second.name, "child_list", children));
                }
            }
        }
        return list;
    }

    /** The store's goods by keywords and categories (cate_id, comma-separated), by sales or price. */
    private static Object search(Call call) {
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        Data.Member member = call.guest();
        List<String> categories = Arrays.asList(call.str("cate_id").split(","));
        List<Data.Goods> found = new ArrayList<>();
        for (Data.Goods goods : goodsOf(call, store, 0)) {
            if (CatalogueApi.matches(goods, call.str("keywords"))
                    && (call.str("cate_id").isEmpty() || categories.contains(String.valueOf(goods.category_id)))) {
                found.add(goods);
            }
        }
        String price = call.str("price_sort");
        if (!price.isEmpty()) {
            CatalogueApi.sort(found, "price_" + price);
        } else if (call.str("amount_sort").equals("1")) {
            CatalogueApi.sort(found, "sale_amount");
        }
        List<Object> items = new ArrayList<>();
        for (Data.Goods goods : Views.slice(found, Math.max(1, call.num("page", 1)), CatalogueApi.PER_PAGE)) {
            Map<String, Object> row = CatalogueApi.offer(call, member, goods);
            row.put("goods_id", goods.id);
            items.add(row);
        }
        return Views.map("items", items);
    }
}
