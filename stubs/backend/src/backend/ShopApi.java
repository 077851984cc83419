/*
 * Stand-in for the app's server: the shop tab (recommended stores, the store list and search, a
 * store's page style).
 */
package backend;

import backend.Call.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopApi {

    private ShopApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v125/store/reference", ShopApi::reference);
        Backend.get("api/app/v1/v125/store/list", ShopApi::storeList);
        Backend.get("api/app/v1/store_style", call -> store(call, call.num("store_id", 0)).style);
    }

    static Data.Store store(Call call, int id) {
        Data.Store store = call.data.store(id);
        if (store == null) {
            throw new Fail(0, "店铺不存在");
        }
        return store;
    }

    private static Object reference(Call call) {
        Data.Site site = call.site();
        List<Object> list = new ArrayList<>();
        for (Data.Store store : call.data.stores) {
            if (store.recommended && store.sub_site_id == site.id) {
                list.add(Views.map("store_id", store.id, "store_name", store.name, "img_path", call.url(store.logo),
                        "is_near_booking", store.near_booking));
            }
        }
        return list;
    }

    /** The stores of the sub-site whose name holds the keywords, a page at a time. */
    private static Object storeList(Call call) {
        Data.Site site = call.site();
        String keywords = call.str("keywords");
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("per_page", 10));
        List<Data.Store> found = new ArrayList<>();
        for (Data.Store store : call.data.stores) {
            if (store.sub_site_id == site.id && store.name.contains(keywords)) {
                found.add(store);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Data.Store store : Views.slice(found, page, perPage)) {
            items.add(storeRow(call, store));
        }
        return Views.map("items", items, "totalPage", Math.max(1, (found.size() + perPage - 1) / perPage));
    }

    private static Map<String, Object> storeRow(Call call, Data.Store store) {
        Data.Member member = call.guest();
        List<Data.Goods> goods = new ArrayList<>();
        for (Data.Goods item : call.data.goods) {
            if (item.store_id == store.id) {
                goods.add(item);
            }
        }
        goods.sort(Comparator.comparingInt((Data.Goods item) -> item.sales).reversed());
        List<Object> shown = new ArrayList<>();
        for (Data.Goods item : goods.subList(0, Math.min(3, goods.size()))) {
            boolean seckill = item.seckillRunning();
            String last = Views.price(call, member, item, seckill ? item.seckill.price : item.price);
            int apply = member == null ? 0 : call.data.controlState(member, item);
            shown.add(Views.map("good_id", item.id, "img_path", call.url(item.picture), "is_new_control", item.control_new,
                    "is_new_control_apply", apply == 1 || apply == 2 ? apply : 0, "last_price", last,
                    "price", Views.numeric(last) ? Views.money(item.price) : "", "active_type", seckill ? 2 : 0,
                    "is_tag_path", 0));
        }
        List<Object> coupons = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            if (coupon.store_id == store.id) {
                coupons.add(Views.map("name_str", coupon.name));
            }
        }
        Map<String, Object> row = Views.map("store_id", store.id, "name", store.name, "img_path", call.url(store.logo),
                "status", store.status, "status_remark", store.status_remark, "total_goods", goods.size(),
                "express_info", Views.map("min_deliver_amount", Views.money(store.min_deliver_amount),
                        "free_postage_amount", Views.money(store.free_postage_amount), "simple", store.express),
                "certificate_str", Views.map("simple", store.certificate), "invoice_info", Views.map("simple", store.invoice),
                "coupon_list", coupons, "active_good_list", shown);
        for (String type : new String[]{"minus", "discount", "gift"}) {
            String text = "";
            for (Data.Activity activity : store.activities) {
                text = activity.type.equals(type) ? activity.text() : text;
            }
            row.put(type.equals("minus") ? "active_minus" : type.equals("discount") ? "active_discount" : "active_free_gift",
                    Views.map("str", text));
        }
        return row;
    }
}
