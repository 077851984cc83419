/*
 * Stand-in for the app's server: the catalogue (goods search and its filters, suggestions, bar
 * code scan, goods detail and price, standard goods, papers, posters, controlled-sales
 * applications, the scope check before a direct order) and the banners outside the home page.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Answers catalogue and banner requests by reading goods, stores, coupons and member records from
 * call.data and returning maps built with Views or Reply, throwing Fail when goods are missing or
 * cannot be sold. Goods rows share one builder, offer, which combines the active type, the current
 * or seckill price and the margin; the search list, standard-goods list and goods detail add to
 * it. The goods search matches goods, offers filter options from all matches, then narrows by the
 * chosen filters, sorts and slices a page. Applying for controlled goods and recording banner
 * views change call.data in place.
 */
final class CatalogueApi {

    static final int PER_PAGE = 10;
    /** The filters of the goods search: query key, title. */
    private static final String[][] FILTERS = {{"only_activity", "活动商品"}, {"common_name", "通用名"},
            {"spec", "规格"}, {"dosage_form_id", "剂型"}, {"manufacturer_id", "生产厂家"}, {"brand_id", "品牌"},
            {"member_id", "供应商"}};
    /** Why goods can't be bought, by sale state (see saleState). */
    private static final String[] NOT_FOR_SALE = {"", "该商品已售罄", "该商品已下架", "该商品已删除", "该商铺已休息，请稍后再来",
            "您不在该商品销售区域内"};

    /**
     * Written as a JSON null although the server leaves nulls out: Kotlin entities fill absent
     * keys with their defaults.
     */
    @JsonAdapter(NullAdapter.class)
    static final class Null {
        static final Null VALUE = new Null();
    }

    static final class NullAdapter extends TypeAdapter<Null> {
        @Override
        public void write(JsonWriter out, Null value) throws IOException {
            boolean nulls = out.getSerializeNulls();
            out.setSerializeNulls(true);
            out.nullValue();
            out.setSerializeNulls(nulls);
        }

        @Override
        public Null read(JsonReader in) {
            throw new UnsupportedOperationException();
        }
    }

    private CatalogueApi() {
    }

    static void register() {
        Backend.get("api/app/v1/banner", CatalogueApi::banner);
        Backend.post("api/app/v1/v124/addView", CatalogueApi::addView);
        Backend.get("api/app/v1/search/associate", CatalogueApi::associate);
        Backend.get("api/app/v1/v139/search/goods", CatalogueApi::searchGoods);
        Backend.get("api/app/v1/scanSku", CatalogueApi::scanSku);
        Backend.get("api/app/v1/nearlyEffectStore", CatalogueApi::nearlyEffectStores);
        Backend.get("api/app/v1/v125/goodsDetail", CatalogueApi::goodsDetail);
        Backend.get("api/app/v1/goodsCertificate", CatalogueApi::certificates);
        Backend.get("api/app/v1/v125/goodsStandardDetail", CatalogueApi::standardGoods);
        Backend.post("api/app/v1/goodsDetailPrice", CatalogueApi::buyDetails);
        Backend.get("api/app/v1/allowScope", CatalogueApi::allowScope);
        Backend.post("api/app/v1/newControl/apply", CatalogueApi::applyControl);
        Backend.get("api/app/v1/getSharePic", call -> Views.map("share_pic",
                call.url("img/poster/goods_" + goods(call, call.num("goods_id", 0)).id + ".png")));
    }

    static Data.Goods goods(Call call, int id) {
        Data.Goods goods = call.data.goods(id);
        if (goods == null) {
            throw new Fail(0, "商品不存在");
        }
        return goods;
    }

    /** Goods with the same bar code are one standard goods, named by the lowest of their ids. */
    static int standardId(Data data, Data.Goods goods) {
        int id = goods.id;
        for (Data.Goods other : data.goods) {
            id = Objects.equals(other.bar_code, goods.bar_code) ? Math.min(id, other.id) : id;
        }
        return id;
    }

    /** 0 for sale, 1 sold out, 4 store resting, 5 outside the sub-site asked for. */
    static int saleState(Call call, Data.Goods goods) {
        Data.Store store = call.data.store(goods.store_id);
        return store.sub_site_id != call.site().id ? 5 : store.status != 1 ? 4 : goods.stock <= 0 ? 1 : 0;
    }

    /** 0 none, 2 seckill, 3 full minus or discount, 4 full gift, 6 free freight; controlled goods have none. */
    static int activeType(Data.Goods goods, Data.Store store) {
        if (goods.control_new == 1) {
            return 0;
        }
        if (goods.seckillRunning()) {
            return 2;
        }
        if (goods.tags.contains("free_freight")) {
            return 6;
        }
        return store.activities.isEmpty() ? 0 : store.activities.get(0).type.equals("gift") ? 4 : 3;
    }

    static Map<String, Object> activeInfo(Data.Store store, int type) {
        String name;
        String explain;
        switch (type) {
            case 2:
                name = "限时秒杀";
                explain = "秒杀限时特价，活动结束恢复原价";
                break;
            case 6:
                name = "店铺包邮";
                explain = "本商品单独下单免运费";
                break;
            case 3:
            case 4:
                name = type == 4 ? "满赠" : store.activities.get(0).type.equals("discount") ? "满折" : "满减";
                List<String> texts = new ArrayList<>();
                for (Data.Activity activity : store.activities) {
                    if (activity.type.equals("gift") == (type == 4)) {
                        texts.add(activity.text());
                    }
                }
                explain = String.join("，", texts);
                break;
            default:
                return null;
        }
        return Views.map("type", type, "type_name", name, "active_explain", explain, "simple", explain);
    }

    /** The part of a goods row that the search, sku, store and store-search lists share. */
    static Map<String, Object> offer(Call call, Data.Member member, Data.Goods goods) {
        Data.Store store = call.data.store(goods.store_id);
        int type = activeType(goods, store);
        String price = Views.price(call, member, goods, currentPrice(goods));
        boolean shown = Views.numeric(price);
        int apply = member == null ? 0 : call.data.controlState(member, goods);
        Map<String, Object> active = activeInfo(store, type);
        return Views.map("name", goods.name, "default_picture", call.url(goods.picture),
                "manufacturer", goods.manufacturer, "effective_date", goods.effectiveDate(), "price", price,
                "unit", goods.unit, "price_before_str", type == 2 && shown ? "¥" + Views.money(goods.price) : "",
                "is_price_before_str_lineation", type == 2 ? 1 : 0, "price_extra_full_off", "",
                "otc_type_id", goods.otc_type_id, "is_tag_path", 0, "is_new_control", goods.control_new,
                "is_new_control_apply", apply == 1 || apply == 2 ? apply : 0,
                "control_new_min_retail_price", number(goods.control_min_retail_price),
                "gross_margin", shown ? margin(goods) : "", "active_type", type,
                "active_info", active == null ? Null.VALUE : active, "retail_price", number(goods.retail_price));
    }

    /** A goods row of the search and sku lists. */
    private static Map<String, Object> searchRow(Call call, Data.Member member, Data.Goods goods) {
        Map<String, Object> row = offer(call, member, goods);
        row.put("goods_id", goods.id);
        row.put("store_name", call.data.store(goods.store_id).name);
        List<String> coupons = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            if (coupon.store_id == goods.store_id) {
                coupons.add(coupon.name);
            }
        }
        row.put("coupon", coupons);
        return row;
    }

    static BigDecimal number(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /** The margin against the retail price (the lowest one for controlled goods). */
    static String margin(Data.Goods goods) {
        BigDecimal base = goods.control_new == 1 ? goods.control_min_retail_price : goods.retail_price;
        if (base == null || base.signum() <= 0) {
            return "";
        }
        return base.subtract(currentPrice(goods)).multiply(new BigDecimal(100)).divide(base, 0, RoundingMode.HALF_UP) + "%";
    }

    /** The price a member pays now. */
    static BigDecimal currentPrice(Data.Goods goods) {
        return goods.seckillRunning() ? goods.seckill.price : goods.price;
    }

    static boolean matches(Data.Goods goods, String keywords) {
        return keywords.isEmpty() || goods.name.contains(keywords) || goods.common_name.contains(keywords)
                || goods.manufacturer.contains(keywords) || goods.brand.contains(keywords);
    }

    /** The category and the ones under it. */
    static Set<Integer> subtree(List<Data.Category> categories, int id, boolean inside) {
        Set<Integer> ids = new HashSet<>();
        for (Data.Category category : categories) {
            boolean in = inside || category.id == id;
            if (in) {
                ids.add(category.id);
            }
            ids.addAll(subtree(category.children, id, in));
        }
        return ids;
    }

    /** The goods sorted by sales (sale_amount, the default) or by the price paid now. */
    static void sort(List<Data.Goods> goods, String sort) {
        if (sort.equals("price_asc") || sort.equals("price_desc")) {
            Comparator<Data.Goods> byPrice = Comparator.comparing(CatalogueApi::currentPrice);
            goods.sort(sort.equals("price_asc") ? byPrice : byPrice.reversed());
        } else {
            goods.sort(Comparator.comparingInt((Data.Goods item) -> item.sales).reversed());
        }
    }

    /** The option (key, name) of a search filter that the goods has, or null. */
    private static String[] option(Call call, Data.Goods goods, String filter) {
        switch (filter) {
            case "only_activity":
                return activeType(goods, call.data.store(goods.store_id)) != 0 ? new String[]{"1", "只看活动商品"} : null;
            case "common_name":
                return new String[]{goods.common_name, goods.common_name};
            case "spec":
                return new String[]{goods.spec, goods.spec};
            case "dosage_form_id":
                return new String[]{goods.dosage_form, goods.dosage_form};
            case "manufacturer_id":
                return new String[]{goods.manufacturer, goods.manufacturer};
            case "brand_id":
                return new String[]{goods.brand, goods.brand};
            default:
                Data.Store store = call.data.store(goods.store_id);
                return new String[]{String.valueOf(store.member_id), store.name};
        }
    }

    /**
     * Goods of the sub-site by keywords, category, bar code and store; the filters offered are
     * the options of those goods, the chosen ones marked; then the chosen filters, sort and page.
     */
    private static Object searchGoods(Call call) {
        Data.Member member = call.guest();
        String keywords = call.str("keywords");
        String barCode = call.str("bar_code");
        int store = call.num("store_id", 0);
        Set<Integer> categories = call.str("cate_id").isEmpty() ? null
                : subtree(call.data.categories, call.num("cate_id", 0), false);
        List<Data.Goods> found = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(call.site())) {
            if (matches(goods, keywords) && (barCode.isEmpty() || barCode.equals(goods.bar_code))
                    && (store == 0 || goods.store_id == store) && (categories == null || categories.contains(goods.category_id))) {
                found.add(goods);
            }
        }
        List<Object> conditions = new ArrayList<>();
        List<Data.Goods> chosenGoods = new ArrayList<>(found);
        for (String[] filter : FILTERS) {
            List<String> chosen = Arrays.asList(call.str(filter[0]).split(","));
            Map<String, String> options = new LinkedHashMap<>();
            for (Data.Goods goods : found) {
                String[] option = option(call, goods, filter[0]);
                if (option != null) {
                    options.put(option[0], option[1]);
                }
            }
            List<Object> rows = new ArrayList<>();
            options.forEach((key, name) -> rows.add(Views.map("key", key, "name", name,
                    "active", chosen.contains(key) ? "1" : "0")));
            conditions.add(Views.map("key", filter[0], "title", filter[1], "data_list", rows));
            if (!call.str(filter[0]).isEmpty()) {
                chosenGoods.removeIf(goods -> {
                    String[] option = option(call, goods, filter[0]);
                    return option == null || !chosen.contains(option[0]);
                });
            }
        }
        found = chosenGoods;
        sort(found, call.str("sort"));
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Data.Goods goods : Views.slice(found, page, PER_PAGE)) {
            rows.add(searchRow(call, member, goods));
        }
        return Views.map("is_price_sort_show", member != null && member.certified() ? 1 : 0,
                "good_list", Views.map("last_page", Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE), "data", rows),
                "condition_list", conditions);
    }

    /** Stores (type 0 goods, 1 suppliers) and goods names holding the keywords; in a store only its goods. */
    private static Object associate(Call call) {
        String keywords = call.need("keywords", "请输入关键字");
        int store = call.num("store_id", 0);
        Data.Site site = call.site();
        List<Object> stores = new ArrayList<>();
        List<Object> goods = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Data.Store item : call.data.stores) {
            if (store == 0 && item.sub_site_id == site.id && item.name.contains(keywords) && stores.size() < PER_PAGE) {
                stores.add(Views.map("store_id", item.id, "name", item.name));
            }
        }
        for (Data.Goods item : call.data.goodsOfSite(site)) {
            if (!call.str("type").equals("1") && (store == 0 || item.store_id == store) && matches(item, keywords)
                    && names.add(item.name) && goods.size() < PER_PAGE) {
                goods.add(Views.map("name", item.name, "search_name", item.name));
            }
        }
        return Views.map("store_pronums", stores, "goods_pronums", goods);
    }

    /** One standard goods sold by several stores opens its list, one store's goods the search by the code. */
    private static Object scanSku(Call call) {
        String code = call.need("bar_code", "请输入条形码");
        List<Data.Goods> found = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(call.site())) {
            if (code.equals(goods.bar_code)) {
                found.add(goods);
            }
        }
        if (found.isEmpty()) {
            return Reply.ok("查无此商品", Views.map("jump", "", "detail_info", ""));
        }
        return found.size() > 1 ? Views.map("jump", "goods_standards", "detail_info", String.valueOf(standardId(call.data, found.get(0))))
                : Views.map("jump", "goods", "detail_info", code);
    }

    private static Object nearlyEffectStores(Call call) {
        List<Object> list = new ArrayList<>();
        Data.Site site = call.site();
        for (Data.Store store : call.data.stores) {
            boolean near = false;
            for (Data.Goods goods : call.data.goods) {
                near |= goods.store_id == store.id && goods.nearEffect();
            }
            if (near && store.sub_site_id == site.id) {
                list.add(Views.map("id", store.id, "name", store.name, "pic", Views.pic(call, store.logo)));
            }
        }
        return list;
    }

    private static Object standardGoods(Call call) {
        int standard = call.num("goods_standard_id", 0);
        Data.Member member = call.guest();
        List<Object> list = new ArrayList<>();
        for (Data.Goods goods : call.data.goodsOfSite(call.site())) {
            if (standardId(call.data, goods) == standard) {
                list.add(searchRow(call, member, goods));
            }
        }
        return list;
    }

    private static Object certificates(Call call) {
        Data.Goods goods = call.data.goods(call.num("goods_standard_id", 0));
        List<String> list = new ArrayList<>();
        for (String path : goods == null ? new ArrayList<String>() : goods.certificates) {
            list.add(call.url(path));
        }
        return list;
    }

    private static List<Object> titled(String... titlesAndValues) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < titlesAndValues.length; i += 3) {
            list.add(Views.map("title", titlesAndValues[i], "value", titlesAndValues[i + 1], "remark", titlesAndValues[i + 2]));
        }
        return list;
    }

    private static Object goodsDetail(Call call) {
        Data.Member member = call.guest();
        Data.Goods goods = goods(call, call.num("goods_id", 0));
        Data.Store store = call.data.store(goods.store_id);
        Data.Site site = call.site();
        Map<String, Object> info = offer(call, member, goods);
        int type = (int) info.get("active_type");
        if (type != 0) {
            Map<String, Object> active = activeInfo(store, type);
            active.put("active_name", active.get("type_name"));
            active.put("active_end_date", type == 2 ? goods.seckill.end : 0);
            info.put("active_info", active);
        }
        List<String> storeCoupons = new ArrayList<>();
        List<String> platformCoupons = new ArrayList<>();
        for (Data.Coupon coupon : call.data.coupons) {
            if (coupon.store_id == store.id) {
                storeCoupons.add(coupon.name);
            } else if (coupon.store_id == 0 && (coupon.sub_site_id == 0 || coupon.sub_site_id == site.id)) {
                platformCoupons.add(coupon.name);
            }
        }
        List<String> explain = new ArrayList<>();
        for (String text : new String[]{store.certificate, store.invoice, store.express}) {
            if (text != null && !text.isEmpty()) {
                explain.add(text);
            }
        }
        int goodsCount = 0;
        for (Data.Goods item : call.data.goods) {
            goodsCount += item.store_id == store.id ? 1 : 0;
        }
        String page = call.url("app/v1/h5/goods?goods_id=" + goods.id);
        info.keySet().removeAll(Arrays.asList("default_picture", "manufacturer", "effective_date", "is_tag_path"));
        info.put("price_name", type == 2 ? "秒杀价" : "供货价");
        info.put("is_group_price", 0);
        info.put("server_tip", goods.otc_type_id == 1 ? "处方药须凭处方在药师指导下购买和使用" : "");
        info.put("server_explain", "本商品由" + store.name + "发货并开具发票，平台保障正品。");
        info.put("server_explain_bold", Arrays.asList(store.name));
        info.put("stock", goods.stock);
        info.put("stock_str", goods.stock > 0 ? "库存" + goods.stock + goods.unit : "已售罄");
        info.put("min_quota_str", goods.minDeliverQty() + goods.unit + "起购");
        info.put("is_favorite", member != null && favorite(call, member, goods) ? "1" : "0");
        info.put("slogan", "");
        info.put("goods_specification", page);
        info.put("share_url", page);
        info.put("share_title", goods.name);
        info.put("share_subtitle", store.name + " " + goods.spec);
        info.put("goods_standard_id", standardId(call.data, goods));
        info.put("sale_middle_package_qty", goods.packageQty());
        info.put("min_deliver_qty", goods.minDeliverQty());
        info.put("pic", Arrays.asList(call.url(goods.picture)));
        info.put("store_coupon", storeCoupons);
        info.put("platform_coupon", platformCoupons);
        info.put("store_info", Views.map("store_id", store.id, "store_name", store.name, "store_pic", call.url(store.logo),
                "min_deliver_amount", Views.money(store.min_deliver_amount),
                "free_postage_amount", Views.money(store.free_postage_amount), "goods_count", goodsCount,
                "store_explain", explain));
        info.put("credentials_delivery", Arrays.asList(Views.map("title", "开户", "value", store.certificate),
                Views.map("title", "配送", "value", store.express), Views.map("title", "发票", "value", store.invoice)));
        info.put("goods_detail_info_simple", titled("生产企业", goods.manufacturer, "", "规格", goods.spec, "",
                "中包装", goods.packageQty() + goods.unit, "", "有效期至", goods.effectiveDate(), goods.nearEffect() ? "近效期" : ""));
        info.put("goods_detail_info", titled("商品名称", goods.name, "", "通用名称", goods.common_name, "", "规格", goods.spec, "",
                "剂型", goods.dosage_form, "", "品牌", goods.brand, "", "生产企业", goods.manufacturer, "",
                "条形码", goods.bar_code, "", "有效期至", goods.effectiveDate(), ""));
        return Views.map("is_delete_status", saleState(call, goods), "info", info);
    }

    private static boolean favorite(Call call, Data.Member member, Data.Goods goods) {
        return call.data.favorite_goods.stream().anyMatch(item -> item.member_id == member.id && item.item_id == goods.id);
    }

    /** Quantities and the price for BuyDialog; goods not for sale fail with the reason. */
    private static Object buyDetails(Call call) {
        Data.Member member = call.member();
        Data.Goods goods = goods(call, call.num("goods_id", 0));
        int state = saleState(call, goods);
        if (state != 0) {
            throw new Fail(0, NOT_FOR_SALE[state]);
        }
        Data.Store store = call.data.store(goods.store_id);
        int type = activeType(goods, store);
        return Views.map("id", goods.id, "show_name", goods.name + " " + goods.spec, "effective_date", goods.effectiveDate(),
                "price", Views.price(call, member, goods, currentPrice(goods)), "stock", goods.stock,
                "min_deliver_qty", goods.minDeliverQty(), "sale_middle_package_qty", goods.packageQty(),
                "active_type", type, "goods_quota", goods.quota, "goods_standard_id", standardId(call.data, goods),
                "goods_standard", Views.map("default_picture", Views.pic(call, goods.picture)));
    }

    /**
     * Whether the member may order the goods: 40003 (the app offers to upload papers) unless it is
     * certified, its certificates are in date and its business types (top categories) hold the
     * goods; null when it may.
     */
    static Reply scope(Call call, Data.Member member, Data.Goods goods) {
        if (!member.certified()) {
            return new Reply(40003, "您的资质尚未认证通过，请上传资质后再采购", null);
        }
        for (Data.Company company : call.data.companies) {
            if (company.member_id != member.id) {
                continue;
            }
            for (Data.MemberCertificate certificate : company.certificates) {
                if (certificate.end_date != null && certificate.end_date.matches("\\d{4}-\\d{2}-\\d{2}")
                        && LocalDate.parse(certificate.end_date).isBefore(LocalDate.now())) {
                    return new Reply(40003, "您的" + certificateName(call, certificate.type_id) + "已过期，请更新后再采购", null);
                }
            }
            boolean inScope = company.business_types.isEmpty();
            for (Data.Category top : call.data.categories) {
                inScope |= company.business_types.contains(top.id) && subtree(Arrays.asList(top), top.id, false).contains(goods.category_id);
            }
            if (!inScope) {
                return new Reply(40003, "您的经营范围不包含该商品，请上传相关资质", null);
            }
        }
        return null;
    }

    private static String certificateName(Call call, int typeId) {
        for (Data.CertificateType type : call.data.certificate_types) {
            if (type.id == typeId) {
                return type.name;
            }
        }
        return "资质";
    }

    /** Checked before goods are ordered on their own (free freight). */
    private static Object allowScope(Call call) {
        Data.Member member = call.member();
        Data.Goods goods = goods(call, call.num("goods_id", 0));
        int state = saleState(call, goods);
        if (state != 0) {
            throw new Fail(0, NOT_FOR_SALE[state]);
        }
        Reply refused = scope(call, member, goods);
        return refused != null ? refused : Reply.ok("success", null);
    }

    /**
     * A certified member is let in at once (and gets the goods' coupon, if any), any other waits;
     * a rejected application can be made again.
     */
    private static Object applyControl(Call call) {
        Data.Member member = call.member();
        Data.Goods goods = goods(call, call.num("goods_id", 0));
        if (goods.control_new != 1) {
            throw new Fail(0, "该商品无需申请");
        }
        Data.ControlApply apply = null;
        for (Data.ControlApply item : call.data.control_applies) {
            apply = item.member_id == member.id && item.goods_id == goods.id ? item : apply;
        }
        if (apply != null && apply.state == 1) {
            throw new Fail(0, "您已开通该商品的采购权限");
        }
        if (apply != null && apply.state == 2) {
            throw new Fail(0, "申请正在审核中，请耐心等待");
        }
        if (apply == null) {
            apply = new Data.ControlApply();
            apply.id = Data.nextId(call.data.control_applies, item -> item.id);
            apply.member_id = member.id;
            apply.goods_id = goods.id;
            call.data.control_applies.add(apply);
        }
        apply.state = member.certified() ? 1 : 2;
        Data.Coupon coupon = call.data.coupon(goods.control_coupon_id);
        Map<String, Object> couponInfo = null;
        if (apply.state == 1 && coupon != null && CouponApi.takeable(call, member, coupon) == null) {
            Data.MemberCoupon held = CouponApi.take(call, member, coupon);
            couponInfo = Views.map("name", coupon.name, "explain", "恭喜您获得" + CouponApi.storeName(call, coupon) + "优惠券一张，已放入您的账户。",
                    "type", coupon.type, "amount", CouponApi.plain(coupon.amount), "discount", CouponApi.plain(coupon.discount),
                    "full_amount", CouponApi.plain(coupon.full_amount), "valid_day", "有效期至" + CouponApi.date(held.expires_at));
        }
        return Reply.ok(apply.state == 1 ? "申请成功" : "已提交申请",
                Views.map("is_wait", apply.state == 2 ? 1 : 0, "couponInfo", couponInfo));
    }

    /** The banners of a page other than home: key_code_type 2 is the pay result page. */
    private static Object banner(Call call) {
        if (!call.str("key_code_type").equals("2")) {
            throw new Fail(0, "广告位不存在");
        }
        return HomeApi.banners(call, call.site(), "app_pay_result_top");
    }

    private static Object addView(Call call) {
        int id = call.num("id", 0);
        for (Data.Banner banner : call.data.banners) {
            if (banner.id == id) {
                banner.views++;
                return Reply.ok("success", null);
            }
        }
        throw new Fail(0, "广告不存在");
    }

    /** The body of the goods' web page (instructions tab and shared link), or null. */
    static String goodsPage(String goodsId) {
        synchronized (Backend.class) {
            Data.Goods goods;
            try {
                goods = Backend.data.goods(Integer.parseInt(goodsId));
            } catch (NumberFormatException e) {
                return null;
            }
            if (goods == null) {
                return null;
            }
            StringBuilder body = new StringBuilder("<p><img src=\"/" + goods.picture + "\" width=\"120\"></p>");
            String[] rows = {"商品名称", goods.name, "通用名称", goods.common_name, "规格", goods.spec, "剂型", goods.dosage_form,
                    "生产企业", goods.manufacturer, "有效期至", goods.effectiveDate()};
            for (int i = 0; i < rows.length; i += 2) {
                body.append("<p>").append(rows[i]).append("：").append(rows[i + 1]).append("</p>");
            }
            return body.toString();
        }
    }
}
