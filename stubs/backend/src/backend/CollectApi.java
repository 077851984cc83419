/*
 * Stand-in for the app's server: the member's favourite goods, followed stores, browsing history
 * and often-bought goods.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CollectApi {

    private static final int PER_PAGE = 10;

    private CollectApi() {
    }

    static void register() {
        Backend.post("api/app/v1/goodsFavorite", CollectApi::favoriteGoods);
        Backend.post("api/app/v1/storesFavorite", CollectApi::followStores);
        Backend.get("api/app/v1/v131FavoriteGoods", CollectApi::goodsList);
        Backend.get("api/app/v1/v131FavoriteStores", CollectApi::storeList);
        Backend.get("api/app/v1/personalCenter/visitGoodsLog", CollectApi::history);
        Backend.post("api/app/v1/personalCenter/deleteVisitGoodsLog", CollectApi::deleteHistory);
        Backend.get("api/app/v1/personalCenter/oftenBuyStore", CollectApi::boughtFrom);
        Backend.get("api/app/v1/personalCenter/oftenBuySkuGoods", CollectApi::oftenBought);
        Backend.get("api/app/v1/personalCenter/oftenBuyGoods", call -> sellers(call, call.member(), call.num("id", 0)));
        Backend.get("api/app/v1/favoriteGoods", CollectApi::searchGoods);
        Backend.get("api/app/v1/favoriteStore", CollectApi::searchStores);
    }

    /** The member's favourites of a list, the latest first. */
    static List<Data.Favorite> favorites(List<Data.Favorite> list, Data.Member member) {
        List<Data.Favorite> found = new ArrayList<>();
        for (Data.Favorite favorite : list) {
            if (favorite.member_id == member.id) {
                found.add(0, favorite);
            }
        }
        return found;
    }

    static Data.Favorite favorite(List<Data.Favorite> list, Data.Member member, int item) {
        for (Data.Favorite favorite : list) {
            if (favorite.member_id == member.id && favorite.item_id == item) {
                return favorite;
            }
        }
        return null;
    }

    /** status 1 adds, else removes, the goods of info ([{item_id, price}]); the price is kept to show a later cut. */
    private static Object favoriteGoods(Call call) {
        Data.Member member = call.member();
        boolean add = "1".equals(call.str("status"));
        List<Data.Goods> items = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(call.need("info", "请选择商品")).getAsJsonArray()) {
                items.add(call.data.goods(toInt(element.getAsJsonObject().get("item_id").getAsString())));
            }
        } catch (Fail e) {
            throw e;
        } catch (RuntimeException e) {
            throw new Fail(0, "商品数据格式错误");
        }
        if (items.contains(null)) {
            throw new Fail(0, "商品不存在");
        }
        for (Data.Goods goods : items) {
            Data.Favorite favorite = favorite(call.data.favorite_goods, member, goods.id);
            if (add && favorite == null) {
                favorite = new Data.Favorite();
                favorite.member_id = member.id;
                favorite.item_id = goods.id;
                favorite.price = goods.price;
                favorite.time = Data.now();
                call.data.favorite_goods.add(favorite);
            } else if (!add && favorite != null) {
                call.data.favorite_goods.remove(favorite);
            }
        }
        return Reply.ok(add ? "收藏成功" : "取消收藏成功", null);
    }

    /** status 1 follows, else unfollows, the stores of item_id (ids joined by commas). */
    private static Object followStores(Call call) {
        Data.Member member = call.member();
        boolean add = "1".equals(call.str("status"));
        List<Integer> ids = CertifyApi.ids(call.need("item_id", "请选择店铺"));
        for (int id : ids) {
            ShopApi.store(call, id);
        }
        for (int id : ids) {
            Data.Favorite favorite = favorite(call.data.favorite_stores, member, id);
            if (add && favorite == null) {
                favorite = new Data.Favorite();
                favorite.member_id = member.id;
                favorite.item_id = id;
                favorite.time = Data.now();
                call.data.favorite_stores.add(favorite);
            } else if (!add && favorite != null) {
                call.data.favorite_stores.remove(favorite);
            }
        }
        return Reply.ok(add ? "关注成功" : "已取消关注", null);
    }

    private static Object goodsList(Call call) {
        Data.Member member = call.member();
        List<Data.Favorite> found = favorites(call.data.favorite_goods, member);
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Data.Favorite favorite : Views.slice(found, page, PER_PAGE)) {
            Data.Goods goods = call.data.goods(favorite.item_id);
            Map<String, Object> row = goodsRow(call, member, goods);
            BigDecimal cut = favorite.price.subtract(goods.price);
            row.put("goods_id", goods.id);
            row.put("pic", call.url(goods.picture));
            row.put("cut_price_str", Views.numeric((String) row.get("price")) && cut.signum() > 0
                    ? "比收藏时降价¥" + Views.money(cut) : "");
            rows.add(row);
        }
        return Views.page(found, page, PER_PAGE, rows);
    }

    /** The fields a goods row of these lists shares: the price as the member may see it, the sale state. */
    private static Map<String, Object> goodsRow(Call call, Data.Member member, Data.Goods goods) {
        int apply = call.data.controlState(member, goods);
        return Views.map("name", goods.name, "manufacturer_name", goods.manufacturer,
                "store_name", call.data.store(goods.store_id).name, "price", Views.price(call, member, goods, goods.price),
                "otc_type_id", goods.otc_type_id, "is_new_control", goods.control_new,
                "is_new_control_apply", !member.certified() ? 2 : apply == 1 ? 1 : 0,
                "is_delete_status", CatalogueApi.saleState(call, goods));
    }

    private static Object storeList(Call call) {
        Data.Member member = call.member();
        List<Data.Favorite> found = favorites(call.data.favorite_stores, member);
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Data.Favorite favorite : Views.slice(found, page, PER_PAGE)) {
            Data.Store store = call.data.store(favorite.item_id);
            List<String> explain = new ArrayList<>();
            for (String text : new String[]{store.express, store.invoice, store.certificate}) {
                if (text != null && !text.isEmpty()) {
                    explain.add(text);
                }
            }
            int count = 0;
            for (Data.Goods goods : call.data.goods) {
                count += goods.store_id == store.id ? 1 : 0;
            }
            rows.add(Views.map("store_id", store.id, "store_name", store.name, "pic", call.url(store.logo),
                    "min_deliver_amount", Views.money(store.min_deliver_amount),
                    "free_postage_amount", Views.money(store.free_postage_amount), "goods_count", count,
                    "status", store.status, "store_explain", explain));
        }
        return Views.page(found, page, PER_PAGE, rows);
    }

    /** The member's favourite goods whose name, common name or store holds the keywords. */
    private static Object searchGoods(Call call) {
        Data.Member member = call.member();
        String keywords = call.str("keywords");
        List<Data.Favorite> found = new ArrayList<>();
        for (Data.Favorite favorite : favorites(call.data.favorite_goods, member)) {
            Data.Goods goods = call.data.goods(favorite.item_id);
            if ((goods.name + goods.common_name + call.data.store(goods.store_id).name).contains(keywords)) {
                found.add(favorite);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", PER_PAGE));
        List<Object> rows = new ArrayList<>();
        for (Data.Favorite favorite : Views.slice(found, page, perPage)) {
            Data.Goods goods = call.data.goods(favorite.item_id);
            rows.add(Views.map("item_id", goods.id, "goods", Views.map("goods_name", goods.name,
                    "common_name", goods.common_name, "spec", goods.spec, "goods_from_type", "goods",
                    "effective_status", goods.nearEffect() ? 2 : 1, "effective_date", goods.effectiveDate(),
                    "is_sale", CatalogueApi.saleState(call, goods) >= 4 ? "0" : "1", "stock", goods.stock,
                    "store", Views.map("name", call.data.store(goods.store_id).name), "pic", Views.pic(call, goods.picture),
                    "goods_price", Views.map("price", Views.price(call, member, goods, goods.price), "quota", goods.quota,
                            "active_id", 0))));
        }
        return Views.page(found, page, perPage, rows);
    }

    /** The stores the member follows whose name holds the keywords. */
    private static Object searchStores(Call call) {
        Data.Member member = call.member();
        String keywords = call.str("keywords");
        List<Data.Favorite> found = new ArrayList<>();
        for (Data.Favorite favorite : favorites(call.data.favorite_stores, member)) {
            if (call.data.store(favorite.item_id).name.contains(keywords)) {
                found.add(favorite);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", PER_PAGE));
        List<Object> rows = new ArrayList<>();
        for (Data.Favorite favorite : Views.slice(found, page, perPage)) {
            Data.Store store = call.data.store(favorite.item_id);
            int count = 0;
            int fresh = 0;
            int hot = 0;
            for (Data.Goods goods : call.data.goods) {
                if (goods.store_id == store.id) {
                    count++;
                    fresh += goods.tags.contains("new_goods") ? 1 : 0;
                    hot += goods.tags.contains("platform_hot") ? 1 : 0;
                }
            }
            Data.Site site = call.data.site(store.sub_site_id);
            rows.add(Views.map("item_id", store.id, "name", store.name, "pic", Views.pic(call, store.logo),
                    "sale_regions", site == null ? new ArrayList<>() : Arrays.asList(site.name),
                    "status", store.status == 1 ? 1 : 2, "status_remark", CertifyApi.text(store.status_remark),
                    "goods_standard_count", count, "exclusive_count", 0, "hot_goods_count", hot, "goods_count_new", fresh,
                    "coupons", new ArrayList<>(), "free_postage_amount", Views.money(store.free_postage_amount),
                    "freight_info", Views.map("min_deliver_amount", Views.money(store.min_deliver_amount),
                            "free_postage_amount", Views.money(store.free_postage_amount))));
        }
        return Views.page(found, page, perPage, rows);
    }

    /** Notes that the member looked at the goods; a look earlier that day at the same goods gives way. */
    static void visited(Data data, Data.Member member, Data.Goods goods) {
        LocalDate today = LocalDate.parse(MemberApi.date(Data.now()));
        data.visits.removeIf(visit -> visit.member_id == member.id && visit.goods_id == goods.id
                && LocalDate.parse(MemberApi.date(visit.time)).equals(today));
        Data.Visit visit = new Data.Visit();
        visit.id = Data.nextId(data.visits, v -> v.id);
        visit.member_id = member.id;
        visit.goods_id = goods.id;
        visit.time = Data.now();
        data.visits.add(visit);
    }

    /** The member's looks, the latest first. */
    static List<Data.Visit> visits(Call call, Data.Member member) {
        List<Data.Visit> found = new ArrayList<>();
        for (Data.Visit visit : call.data.visits) {
            if (visit.member_id == member.id) {
                found.add(0, visit);
            }
        }
        return found;
    }

    /**
     * A page of the history; each day's first row carries the day's title, except on a later page
     * whose day goes on from visits_date, the date of the last row the app holds.
     */
    private static Object history(Call call) {
        Data.Member member = call.member();
        List<Data.Visit> found = visits(call, member);
        int page = Math.max(1, call.num("page", 1));
        String day = page > 1 ? call.str("visits_date") : "";
        List<Object> rows = new ArrayList<>();
        for (Data.Visit visit : Views.slice(found, page, PER_PAGE)) {
            Data.Goods goods = call.data.goods(visit.goods_id);
            String date = MemberApi.date(visit.time);
            Map<String, Object> row = goodsRow(call, member, goods);
            row.put("visits_id", visit.id);
            row.put("visits_date", date);
            row.put("date_title", date.equals(day) ? "" : dayTitle(date));
            row.put("goods_id", goods.id);
            row.put("picture", call.url(goods.picture));
            rows.add(row);
            day = date;
        }
        return Views.page(found, page, PER_PAGE, rows);
    }

    private static String dayTitle(String date) {
        LocalDate day = LocalDate.parse(date);
        LocalDate today = LocalDate.parse(MemberApi.date(Data.now()));
        return day.equals(today) ? "今天" : day.equals(today.minusDays(1)) ? "昨天" : day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
    }

    private static Object deleteHistory(Call call) {
        Data.Member member = call.member();
        List<Integer> ids = CertifyApi.ids(call.need("visits_id", "请选择浏览记录"));
        // "0" clears the whole history.
        call.data.visits.removeIf(visit -> visit.member_id == member.id && (ids.contains(visit.id) || ids.contains(0)));
        return Reply.ok("删除成功", null);
    }

    /** The stores the member bought from, after an entry for all, with how many goods each. */
    private static Object boughtFrom(Call call) {
        Data.Member member = call.member();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        List<Data.Goods> bought = OrdersView.boughtGoods(call, member);
        for (Data.Goods goods : bought) {
            counts.merge(goods.store_id, 1, Integer::sum);
        }
        List<Object> list = new ArrayList<>();
        list.add(Views.map("supplier_member_id", 0, "name", "全部", "num", bought.size()));
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            Data.Store store = call.data.store(entry.getKey());
            list.add(Views.map("supplier_member_id", store.member_id, "name", store.name, "num", entry.getValue()));
        }
        return list;
    }

    /**
     * The goods the member bought (of the suppliers asked for, matching the keywords) as standard
     * goods, each with the stores that sell it.
     */
    private static Object oftenBought(Call call) {
        Data.Member member = call.member();
        List<Integer> suppliers = CertifyApi.ids(call.str("supplier_member_id"));
        String keywords = call.str("keywords");
        Map<Integer, Data.Goods> found = new LinkedHashMap<>();
        for (Data.Goods goods : OrdersView.boughtGoods(call, member)) {
            if ((suppliers.isEmpty() || suppliers.contains(call.data.store(goods.store_id).member_id))
                    && (goods.name.contains(keywords) || goods.manufacturer.contains(keywords))) {
                found.putIfAbsent(CatalogueApi.standardId(call.data, goods), goods);
            }
        }
        List<Map.Entry<Integer, Data.Goods>> all = new ArrayList<>(found.entrySet());
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Data.Goods> entry : Views.slice(all, page, PER_PAGE)) {
            Data.Goods goods = entry.getValue();
            int apply = call.data.controlState(member, goods);
            int times = OrdersView.timesBought(call, member, entry.getKey());
            rows.add(Views.map("id", entry.getKey(), "goods_name", goods.name, "picture", call.url(goods.picture),
                    "manufacturer_name", goods.manufacturer, "price", Views.price(call, member, goods, goods.price),
                    "otc_type_id", goods.otc_type_id, "has_new_control", goods.control_new,
                    "is_new_control_apply", !member.certified() ? 2 : apply == 1 ? 1 : 0,
                    "year_tips", times > 0 ? "近一年采购" + times + "次" : "", "store", sellers(call, member, entry.getKey())));
        }
        return Views.page(all, page, PER_PAGE, rows);
    }

    /** The goods of the standard goods in the stores of the sub-site, cheapest first; status 1 when for sale. */
    private static List<Object> sellers(Call call, Data.Member member, int standard) {
        List<Data.Goods> same = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(call.site())) {
            if (CatalogueApi.standardId(call.data, goods) == standard) {
                same.add(goods);
            }
        }
        same.sort(Comparator.comparing((Data.Goods goods) -> goods.price));
        List<Object> list = new ArrayList<>();
        for (Data.Goods goods : same) {
            list.add(Views.map("id", goods.id, "store_name", call.data.store(goods.store_id).name,
                    "price", Views.price(call, member, goods, goods.price), "status", CatalogueApi.saleState(call, goods) == 0 ? 1 : 0));
        }
        return list;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
