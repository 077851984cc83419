/*
 * Stand-in for the app's server: the cart (the list, a store's part of it, quantities), its
 * amounts, settling it, the confirm page (address, invoice, pay types, coupons, amounts) and
 * placing orders, from the cart or for one free-freight goods.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class CartApi {

    private static final List<String> OUT_OF_STOCK = Arrays.asList("缺货时电话联系我", "缺货商品不发，其余照常发货", "缺货时整单取消");
    private static final String PROMPT = "线下转账的订单请在24小时内上传付款凭证，逾期订单将自动取消。";
    private static final BigDecimal ZERO = BigDecimal.ZERO;

    /** A goods of a checkout: its cart line (none when bought directly), how many, at what price. */
    static final class Line {
        final Trade.CartLine cart;
        final Data.Goods goods;
        final int qty;
        final boolean seckill;
        final BigDecimal price;

        Line(Trade.CartLine cart, Data.Goods goods, int qty) {
            this.cart = cart;
            this.goods = goods;
            this.qty = qty;
            seckill = goods.seckillRunning();
            price = seckill ? goods.seckill.price : goods.price;
        }

        BigDecimal amount() {
            return price.multiply(BigDecimal.valueOf(qty));
        }
    }

    /** One store's part of a checkout: its goods, promotions, coupons and freight. */
    static final class Bill {
        final Data.Store store;
        final List<Line> lines = new ArrayList<>();
        BigDecimal total = ZERO;
        /** What promotions and coupons apply to: all but seckill goods. */
        BigDecimal eligible = ZERO;
        BigDecimal reduce = ZERO;
        BigDecimal off = ZERO;
        BigDecimal coupon = ZERO;
        BigDecimal platform = ZERO;
        BigDecimal freight = ZERO;
        BigDecimal rebate = ZERO;
        BigDecimal profit = ZERO;
        String gift = "";
        List<Data.MemberCoupon> usable = new ArrayList<>();
        Data.MemberCoupon held;

        Bill(Data.Store store) {
            this.store = store;
        }

        /** The amount the store's coupons and the platform coupon may take from. */
        BigDecimal base() {
            return eligible.subtract(reduce).subtract(off).max(ZERO);
        }

        BigDecimal pay() {
            return total.subtract(Trade.sum(reduce, off, coupon, platform)).max(ZERO).add(freight);
        }
    }

    private CartApi() {
    }

    static void register() {
        Backend.post("api/app/v1/addCart", CartApi::addCart);
        Backend.post("api/app/v1/changeCart", CartApi::changeCart);
        Backend.post("api/app/v1/delCart", CartApi::deleteCart);
        Backend.get("api/app/v1/cartListWithStore", CartApi::storeCart);
        Backend.post("api/app/v1/delCartWithStore", CartApi::clearStore);
        Backend.get("api/app/v150/cart/getCartList", CartApi::cartList);
        Backend.post("api/app/v150/cart/getAmountStat", CartApi::amountStat);
        Backend.get("api/app/v1/checkMemberAddCardOrderAuth", CartApi::checkAuth);
        Backend.post("api/app/v150/cart/settle", CartApi::settle);
        Backend.get("api/app/v1/outOfStockRemark", call -> OUT_OF_STOCK);
        Backend.post("api/app/v150/cart/getConfirmInfo", call -> confirmInfo(call, false));
        Backend.post("api/app/v150/cart/getConfirmInfoFreeFreight", call -> confirmInfo(call, true));
        Backend.post("api/app/v150/cart/getConfirmAmount", call -> confirmAmount(call, false));
        Backend.post("api/app/v150/cart/getConfirmAmountFreeFreight", call -> confirmAmount(call, true));
        Backend.post("api/app/v150/cart/placeOrder", call -> placeOrder(call, false));
        Backend.post("api/app/v150/cart/placeOrderFreeFreight", call -> placeOrder(call, true));
    }

    /** The member, who must be certified to buy. */
    static Data.Member buyer(Call call) {
        Data.Member member = call.member();
        if (!member.certified()) {
            throw new Fail(0, "您的资质尚未认证通过，暂不能采购");
        }
        return member;
    }

    /**
     * Why a goods can't be bought in that quantity now: 2 its store is resting, 4 sold out, 6 too
     * few in stock; 0 when it can.
     */
    static int status(Call call, Data.Goods goods, int qty) {
        Data.Store store = call.data.store(goods.store_id);
        if (store == null || store.status != 1) {
            return 2;
        }
        if (goods.stock <= 0) {
            return 4;
        }
        return goods.stock < qty || goods.stock < goods.minDeliverQty() ? 6 : 0;
    }

    /** The quantity rules of a goods; a failure says which one the quantity breaks. */
    static void checkQty(Data.Goods goods, int qty) {
        if (qty < 1) {
            throw new Fail(0, "请输入商品数量大于0");
        }
        if (qty < goods.minDeliverQty()) {
            throw new Fail(0, "最小起发量为" + goods.minDeliverQty());
        }
        if (qty > goods.stock) {
            throw new Fail(0, "购买数量超出库存");
        }
        if (goods.quota > 0 && qty > goods.quota) {
            throw new Fail(0, "限购商品数量" + goods.quota);
        }
    }

    static List<Trade.CartLine> cart(Call call, Data.Member member) {
        List<Trade.CartLine> lines = new ArrayList<>();
        for (Trade.CartLine line : call.data.carts) {
            if (line.member_id == member.id) {
                lines.add(line);
            }
        }
        lines.sort(Comparator.comparingInt((Trade.CartLine line) -> line.id).reversed());
        return lines;
    }

    private static Trade.CartLine cartLine(Call call, Data.Member member, int id) {
        for (Trade.CartLine line : call.data.carts) {
            if (line.id == id && line.member_id == member.id) {
                return line;
            }
        }
        throw new Fail(0, "购物车中没有该商品，请刷新");
    }

    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new Fail(0, "参数错误");
            }
        }
        return ids;
    }

    /** The lines of the cart ids the request names, or of the one goods bought directly. */
    static List<Line> lines(Call call, Data.Member member, boolean direct) {
        List<Line> lines = new ArrayList<>();
        if (direct) {
            Data.Goods goods = call.data.goods(call.num("goods_id", 0));
            if (goods == null || !goods.tags.contains("free_freight")) {
                throw new Fail(0, "该商品不参加单品包邮");
            }
            lines.add(new Line(null, goods, call.num("number", 0)));
            return lines;
        }
        for (int id : ids(call.need("cart_ids", "请选择商品"))) {
            Trade.CartLine cart = cartLine(call, member, id);
            lines.add(new Line(cart, call.data.goods(cart.goods_id), cart.qty));
        }
        return lines;
    }

    private static Object addCart(Call call) {
        Data.Member member = call.member();
        Data.Goods goods = call.data.goods(call.num("goods_id", 0));
        if (goods == null) {
            throw new Fail(0, "商品不存在");
        }
        Reply refused = CatalogueApi.scope(call, member, goods);
        if (refused != null) {
            return refused;
        }
        if (goods.control_new == 1 && call.data.controlState(member, goods) != 1) {
            throw new Fail(0, "该商品为控销商品，请先申请");
        }
        if (status(call, goods, 1) == 2) {
            throw new Fail(0, "店铺休息中，暂停接单");
        }
        Trade.CartLine line = put(call, member, goods, call.num("qty", 0));
        List<Trade.CartLine> cart = cart(call, member);
        int total = 0;
        for (Trade.CartLine held : cart) {
            total += held.qty;
        }
        return Reply.ok("加入购物车成功", Views.map("cart_id", line.id, "totalQty", cart.size(), "totalGoodsQty", String.valueOf(total)));
    }

    /** Adds to the member's cart line of the goods (a new one when there is none), within the quantity rules. */
    static Trade.CartLine put(Call call, Data.Member member, Data.Goods goods, int qty) {
        Trade.CartLine line = null;
        for (Trade.CartLine held : call.data.carts) {
            line = held.member_id == member.id && held.goods_id == goods.id ? held : line;
        }
        checkQty(goods, qty + (line == null ? 0 : line.qty));
        if (line == null) {
            line = new Trade.CartLine();
            line.id = Data.nextId(call.data.carts, held -> held.id);
            line.member_id = member.id;
            line.goods_id = goods.id;
            call.data.carts.add(line);
        }
        line.qty += qty;
        return line;
    }

    private static Object changeCart(Call call) {
        Trade.CartLine line = cartLine(call, call.member(), call.num("id", 0));
        int qty = call.num("qty", 0);
        checkQty(call.data.goods(line.goods_id), qty);
        line.qty = qty;
        return Reply.ok("修改成功", null);
    }

    private static Object deleteCart(Call call) {
        Data.Member member = call.member();
        List<Integer> ids = ids(call.need("ids", "请先选择商品"));
        if (!call.data.carts.removeIf(line -> line.member_id == member.id && ids.contains(line.id))) {
            throw new Fail(0, "购物车中没有这些商品，请刷新");
        }
        return Reply.ok("删除成功", null);
    }

    private static Object clearStore(Call call) {
        Data.Member member = call.member();
        int store = call.num("store_id", 0);
        call.data.carts.removeIf(line -> line.member_id == member.id && call.data.goods(line.goods_id).store_id == store);
        return Reply.ok("清空成功", null);
    }

    /** Whether the line can be put into a checkout: in stock, its price shown to the member. */
    private static boolean orderable(Call call, Data.Member member, Line line) {
        return status(call, line.goods, line.qty) == 0 && Views.numeric(Views.price(call, member, line.goods, line.price));
    }

    /** The cart part of one store as the mini-cart of the goods and store pages shows it. */
    private static Object storeCart(Call call) {
        Data.Member member = call.member();
        Data.Store store = ShopApi.store(call, call.num("store_id", 0));
        List<Line> lines = new ArrayList<>();
        List<Line> priced = new ArrayList<>();
        for (Trade.CartLine cart : cart(call, member)) {
            Line line = new Line(cart, call.data.goods(cart.goods_id), cart.qty);
            if (line.goods.store_id == store.id) {
                lines.add(line);
                if (orderable(call, member, line)) {
                    priced.add(line);
                }
            }
        }
        Bill bill = bill(store, priced, false);
        List<Object> rows = new ArrayList<>();
        for (Line line : lines) {
            boolean shown = Views.numeric(Views.price(call, member, line.goods, line.price));
            int apply = call.data.controlState(member, line.goods);
            rows.add(Views.map("id", line.cart.id, "goods_id", line.goods.id, "name", line.goods.name,
                    "pic", call.url(line.goods.picture), "qty", line.qty, "init_price", Views.money(line.goods.price),
                    "price", shown ? line.price : ZERO, "former_price", line.seckill && shown ? line.goods.price : ZERO,
                    "effective_date", line.goods.effectiveDate(), "stock", line.goods.stock,
                    "sale_middle_package_qty", line.goods.packageQty(), "min_deliver_qty", line.goods.minDeliverQty(),
                    "active_type", line.seckill ? 2 : line.goods.control_new == 1 ? 5 : 0,
                    "is_new_control", line.goods.control_new, "is_new_control_apply", apply == 1 || apply == 2 ? apply : 0,
                    "is_tag_path", 0));
        }
        return Views.map("title", promotion(store), "goods_amount", lines.size(), "total_amount", bill.total,
                "pay_amount", bill.total.subtract(bill.reduce).subtract(bill.off), "freight", bill.freight,
                "free_postage_amount", store.free_postage_amount,
                "diff_postage_amount", store.free_postage_amount.subtract(bill.total).max(ZERO),
                "diff_deliver_amount", store.min_deliver_amount.subtract(bill.total).max(ZERO),
                "active_full_reduces_amount", bill.reduce, "active_full_discount_amount", bill.off,
                "active_full_amount", bill.reduce.add(bill.off), "carts_info", rows);
    }

    /** The member's cart: stores (the latest added first) with their goods, and the goods that can't be bought any more. */
    private static Object cartList(Call call) {
        Data.Member member = call.member();
        Map<Data.Store, List<Line>> stores = new LinkedHashMap<>();
        List<Object> invalid = new ArrayList<>();
        for (Trade.CartLine cart : cart(call, member)) {
            Line line = new Line(cart, call.data.goods(cart.goods_id), cart.qty);
            int status = status(call, line.goods, line.qty);
            if (status == 2 || status == 4) {
                invalid.add(item(call, member, line, status));
            } else {
                stores.computeIfAbsent(call.data.store(line.goods.store_id), store -> new ArrayList<>()).add(line);
            }
        }
        List<Object> rows = new ArrayList<>();
        stores.forEach((store, lines) -> {
            List<Object> coupons = new ArrayList<>();
            for (Data.Coupon coupon : call.data.coupons) {
                if (coupon.store_id == store.id) {
                    coupons.add(offer(call, member, coupon));
                }
            }
            rows.add(Views.map("store_id", store.id, "name", store.name, "coupons", coupons,
                    "freight", Views.map("min_deliver_amount", Views.money(store.min_deliver_amount),
                            "free_postage_amount", Views.money(store.free_postage_amount), "freight", Views.money(store.freight)),
                    "product_list", products(store, lines, line -> item(call, member, line, status(call, line.goods, line.qty)), "")));
        });
        List<Object> platform = new ArrayList<>();
        Data.Site site = call.site();
        for (Data.Coupon coupon : call.data.coupons) {
            if (coupon.store_id == 0 && CouponApi.ofSite(call, coupon, site)) {
                platform.add(offer(call, member, coupon));
            }
        }
        return Views.map("store_list", rows, "invalid_list", invalid, "platform_coupons", platform);
    }

    /** A coupon the cart offers to take (StoreInfoEntity.CouponsBean). */
    private static Map<String, Object> offer(Call call, Data.Member member, Data.Coupon coupon) {
        Data.MemberCoupon held = CouponApi.held(call, member, coupon);
        return coupon(coupon, held == null ? Data.now() + coupon.days * 86400L : held.expires_at, held != null);
    }

    static Map<String, Object> coupon(Data.Coupon coupon, long end, boolean picked) {
        return Views.map("coupon_id", coupon.id, "name", coupon.name, "type", coupon.type,
                "discount", coupon.type == 1 ? Views.money(coupon.amount) : coupon.discount.stripTrailingZeros().toPlainString(),
                "full_amount", Views.money(coupon.full_amount),
                "get_end_date", Instant.ofEpochSecond(end).atZone(ZoneId.systemDefault()).toLocalDate().toString(),
                "draw_condition", 1, "is_picked", picked);
    }

    /** A goods line as the cart and the confirm page read it (GoodsBean). */
    private static Map<String, Object> item(Call call, Data.Member member, Line line, int status) {
        Data.Goods goods = line.goods;
        String price = Views.price(call, member, goods, line.price);
        boolean shown = Views.numeric(price);
        int apply = call.data.controlState(member, goods);
        return Views.map("cart_id", line.cart == null ? "0" : String.valueOf(line.cart.id), "id", String.valueOf(goods.id),
                "name", goods.name, "manufacturer", goods.manufacturer, "unit", goods.unit, "pic_path", call.url(goods.picture),
                "effective_date", goods.effectiveDate(), "effective_status", goods.nearEffect() ? 1 : 0, "price", price,
                "original_price", line.seckill && shown ? Views.money(goods.price) : "", "number", line.qty,
                "stock", goods.stock, "min_deliver_qty", goods.minDeliverQty(),
                "sale_middle_package_qty", goods.packageQty(), "quota", goods.quota, "activity_quota", 0,
                "is_split", false, "split_number", 0,
                "control_new_auth_status", goods.control_new != 1 || apply == 1 ? 0 : member.certified() ? 1 : 2,
                "control_new_min_price", shown && goods.control_new == 1 ? goods.control_min_retail_price : ZERO,
                "control_new_rebate_price", shown && goods.control_new == 1 ? goods.control_rebate : ZERO,
                "is_selectable", status == 0 && shown, "status", status,
                "reason", status == 2 ? "店铺休息中" : status == 4 ? "商品已售罄" : "",
                "store_name", call.data.store(goods.store_id).name, "tips", "", "tips_str", "");
    }

    private static String promotion(Data.Store store) {
        StringBuilder title = new StringBuilder();
        for (Data.Activity activity : store.activities) {
            title.append(title.length() == 0 ? "" : "，").append(activity.text());
        }
        return title.toString();
    }

    /**
     * A store's goods in the groups the cart and the confirm page show: the store's promotion
     * (type 4 reduce, 5 discount, 6 gift, 0 none), controlled-sales goods (1), seckill goods (2).
     */
    static List<Object> products(Data.Store store, List<Line> lines, Function<Line, Map<String, Object>> item, String gift) {
        List<Object> plain = new ArrayList<>();
        List<Object> control = new ArrayList<>();
        List<Object> seckill = new ArrayList<>();
        long end = Long.MAX_VALUE;
        for (Line line : lines) {
            if (line.seckill) {
                seckill.add(item.apply(line));
                end = Math.min(end, line.goods.seckill.end);
            } else {
                (line.goods.control_new == 1 ? control : plain).add(item.apply(line));
            }
        }
        int type = 0;
        for (Data.Activity activity : store.activities) {
            type = type != 0 ? type : activity.type.equals("minus") ? 4 : activity.type.equals("discount") ? 5 : 6;
        }
        List<Object> products = new ArrayList<>();
        if (!plain.isEmpty()) {
            products.add(product(type, promotion(store), store.id, true, -1, plain, type == 6 && !gift.isEmpty()
                    ? Views.map("free_gift_method", 1, "free_gift_type", 1, "gift", gift, "gift_number", 1, "gift_text", gift) : null));
        }
        if (!control.isEmpty()) {
            products.add(product(1, "", 0, true, -1, control, null));
        }
        if (!seckill.isEmpty()) {
            products.add(product(2, "", 0, false, end, seckill, null));
        }
        return products;
    }

    private static Map<String, Object> product(int type, String title, int active, boolean coupons, long end, List<Object> items,
            Object gift) {
        return Views.map("type", type, "title", title, "name", "", "tips", "", "active_id", active, "is_usable_coupons", coupons,
                "sek_kill_end_date", end, "max_discount_amount", "0", "items", items, "free_gift", gift);
    }

    /** A store's lines with their totals, promotions and freight. */
    static Bill bill(Data.Store store, List<Line> lines, boolean freeFreight) {
        Bill bill = new Bill(store);
        bill.lines.addAll(lines);
        for (Line line : lines) {
            bill.total = bill.total.add(line.amount());
            bill.eligible = line.seckill ? bill.eligible : bill.eligible.add(line.amount());
            if (line.goods.control_new == 1) {
                BigDecimal qty = BigDecimal.valueOf(line.qty);
                bill.rebate = bill.rebate.add(line.goods.control_rebate.multiply(qty));
                bill.profit = bill.profit.add(line.goods.control_min_retail_price.subtract(line.price).multiply(qty));
            }
        }
        for (Data.Activity activity : store.activities) {
            if (bill.eligible.signum() > 0 && bill.eligible.compareTo(activity.full) >= 0) {
                if (activity.type.equals("minus")) {
                    bill.reduce = bill.reduce.add(activity.value);
                } else if (activity.type.equals("discount")) {
                    bill.off = bill.off.add(bill.eligible.multiply(BigDecimal.ONE.subtract(activity.value)).setScale(2, RoundingMode.HALF_UP));
                } else {
                    bill.gift = activity.gift;
                }
            }
        }
        bill.freight = freeFreight || lines.isEmpty() || bill.total.compareTo(store.free_postage_amount) >= 0 ? ZERO : store.freight;
        return bill;
    }

    static List<Bill> bills(Call call, List<Line> lines, boolean freeFreight) {
        Map<Data.Store, List<Line>> stores = new LinkedHashMap<>();
        for (Line line : lines) {
            stores.computeIfAbsent(call.data.store(line.goods.store_id), store -> new ArrayList<>()).add(line);
        }
        List<Bill> bills = new ArrayList<>();
        stores.forEach((store, part) -> bills.add(bill(store, part, freeFreight)));
        return bills;
    }

    /** What a coupon takes off the amount, no more than the amount. */
    private static BigDecimal value(Data.Coupon coupon, BigDecimal base) {
        BigDecimal value = coupon.type == 1 ? coupon.amount : base.multiply(BigDecimal.ONE.subtract(coupon.discount)).setScale(2, RoundingMode.HALF_UP);
        return value.min(base);
    }

    /** The member's unused, unexpired coupons of the store (0: platform ones of the site) that the amount reaches, best first. */
    private static List<Data.MemberCoupon> usable(Call call, Data.Member member, int store, int site, BigDecimal base) {
        List<Data.MemberCoupon> list = new ArrayList<>();
        for (Data.MemberCoupon held : call.data.member_coupons) {
            Data.Coupon coupon = call.data.coupon(held.coupon_id);
            if (held.member_id == member.id && held.state == 0 && held.expires_at > Data.now() && coupon.store_id == store
                    && (store != 0 || coupon.sub_site_id == 0 || coupon.sub_site_id == site)
                    && base.signum() > 0 && base.compareTo(coupon.full_amount) >= 0) {
                list.add(held);
            }
        }
        list.sort(Comparator.comparing((Data.MemberCoupon held) -> value(call.data.coupon(held.coupon_id), base)).reversed());
        return list;
    }

    /** The member coupon of the coupon id among the usable ones; the best one by default (-1), none for 0. */
    private static Data.MemberCoupon pick(List<Data.MemberCoupon> usable, int couponId) {
        if (couponId < 0) {
            return usable.isEmpty() ? null : usable.get(0);
        }
        for (Data.MemberCoupon held : usable) {
            if (held.coupon_id == couponId) {
                return held;
            }
        }
        if (couponId != 0) {
            throw new Fail(0, "所选优惠券不可用");
        }
        return null;
    }

    /**
     * Applies the coupons: per store the chosen one (stores maps store id to coupon id; a store not
     * in it gets its best one when defaults), then the platform one shared out by amount. Offline
     * transfer (pay type 2) takes no coupons. Returns the usable platform coupons and the one used.
     */
    static List<Data.MemberCoupon> applyCoupons(Call call, Data.Member member, List<Bill> bills, Map<Integer, Integer> stores,
            int platformId, int payType, boolean defaults, Data.MemberCoupon[] used) {
        BigDecimal base = ZERO;
        for (Bill bill : bills) {
            bill.usable = payType == 2 ? new ArrayList<>() : usable(call, member, bill.store.id, 0, bill.base());
            Integer chosen = stores.get(bill.store.id);
            bill.held = pick(bill.usable, chosen != null ? chosen : defaults ? -1 : 0);
            bill.coupon = bill.held == null ? ZERO : value(call.data.coupon(bill.held.coupon_id), bill.base());
            base = base.add(bill.base().subtract(bill.coupon));
        }
        int site = bills.isEmpty() ? 0 : bills.get(0).store.sub_site_id;
        List<Data.MemberCoupon> platform = payType == 2 ? new ArrayList<>() : usable(call, member, 0, site, base);
        used[0] = pick(platform, payType == 2 ? 0 : platformId);
        BigDecimal left = used[0] == null ? ZERO : value(call.data.coupon(used[0].coupon_id), base);
        for (int i = 0; i < bills.size(); i++) {
            Bill bill = bills.get(i);
            BigDecimal share = i == bills.size() - 1 || base.signum() == 0 ? left
                    : left.multiply(bill.base().subtract(bill.coupon)).divide(base, 2, RoundingMode.DOWN);
            bill.platform = share;
            left = left.subtract(share);
            base = base.subtract(bill.base().subtract(bill.coupon));
        }
        return platform;
    }

    /** The amounts of some stores together (StatAmount); the promotion tips of the first store. */
    static Map<String, Object> stat(List<Bill> bills) {
        BigDecimal[] sums = new BigDecimal[9];
        Arrays.fill(sums, ZERO);
        int count = 0;
        for (Bill bill : bills) {
            BigDecimal[] values = {bill.total, bill.reduce, bill.off, bill.coupon, bill.platform, bill.freight, bill.pay(),
                    bill.rebate, bill.profit};
            for (int i = 0; i < values.length; i++) {
                sums[i] = sums[i].add(values[i]);
            }
            count += bill.lines.size();
        }
        return Views.map("total_amount", Views.money(sums[0]), "full_reduce_amount", Views.money(sums[1]),
                "full_off_amount", Views.money(sums[2]), "full_off_max_amount", "0",
                "full_discount_amount", Views.money(sums[1].add(sums[2])), "store_coupon_amount", Views.money(sums[3]),
                "platform_coupon_amount", Views.money(sums[4]), "freight", Views.money(sums[5]), "pay_amount", Views.money(sums[6]),
                "discount", Views.money(Trade.sum(sums[1], sums[2], sums[3], sums[4])), "control_rebate", Views.money(sums[7]),
                "control_gross_profit", Views.money(sums[8]), "full_reduce_info", "", "full_off_info", "",
                "product_count", String.valueOf(count), "active_tips", bills.size() == 1 ? tips(bills.get(0)) : Views.map());
    }

    /** How far the store's goods are from each of its promotions (ActiveTips). */
    private static Map<String, Object> tips(Bill bill) {
        Map<String, Object> tips = Views.map("full_reduce", new ArrayList<>(), "full_off", new ArrayList<>(),
                "full_free_gift", new ArrayList<>());
        for (Data.Activity activity : bill.store.activities) {
            BigDecimal lack = activity.full.subtract(bill.eligible);
            String full = activity.full.stripTrailingZeros().toPlainString();
            String what;
            String key;
            if (activity.type.equals("minus")) {
                key = "full_reduce";
                what = (lack.signum() > 0 ? "可减" : "已减") + activity.value.stripTrailingZeros().toPlainString() + "元";
            } else if (activity.type.equals("discount")) {
                key = "full_off";
                what = (lack.signum() > 0 ? "可享" : "已享") + activity.value.movePointRight(1).stripTrailingZeros().toPlainString() + "折";
            } else {
                key = "full_free_gift";
                what = (lack.signum() > 0 ? "可获赠" : "赠") + activity.gift;
            }
            String text = lack.signum() > 0 ? "再买¥" + Views.money(lack) + what : "已满" + full + "元，" + what;
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) tips.get(key);
            list.add(Views.map("active_id", bill.store.id, "tips", text, "is_continue", lack.signum() > 0 ? 1 : 0,
                    "gift", activity.gift == null ? "" : activity.gift));
        }
        return tips;
    }

    /** The amounts of the selected cart lines, in all and per store. */
    private static Object amountStat(Call call) {
        Data.Member member = buyer(call);
        List<Integer> ids = ids(call.need("cart_ids", "请选择商品"));
        List<Line> lines = new ArrayList<>();
        for (Trade.CartLine cart : cart(call, member)) {
            Line line = new Line(cart, call.data.goods(cart.goods_id), cart.qty);
            if (ids.contains(cart.id) && orderable(call, member, line)) {
                lines.add(line);
            }
        }
        List<Bill> bills = bills(call, lines, false);
        List<Object> stores = new ArrayList<>();
        for (Bill bill : bills) {
            stores.add(Views.map("store_id", bill.store.id, "stat_amount", stat(Arrays.asList(bill))));
        }
        return Views.map("store_list", stores, "stat_amount", stat(bills));
    }

    static Data.Invoice invoice(Call call, Data.Member member) {
        for (Data.Invoice invoice : call.data.invoices) {
            if (invoice.member_id == member.id) {
                return invoice;
            }
        }
        return null;
    }

    static Data.Address address(Call call, Data.Member member) {
        for (Data.Company company : call.data.companies) {
            if (company.member_id == member.id && company.delivery != null) {
                return company.delivery;
            }
        }
        return null;
    }

    /** Settling the cart needs a certified member with an invoice title (status 4021 asks for one). */
    private static Object checkAuth(Call call) {
        Data.Member member = buyer(call);
        if (invoice(call, member) == null) {
            return Reply.ok("请先完善发票信息", null).status(4021);
        }
        return Reply.ok("success", null);
    }

    /** The pay types every store of the checkout takes. */
    private static List<Integer> payTypes(List<Bill> bills) {
        List<Integer> types = new ArrayList<>(Arrays.asList(1, 2));
        for (Bill bill : bills) {
            List<Integer> store = new ArrayList<>();
            for (int type : bill.store.pay_types) {
                store.add(type);
            }
            types.retainAll(store);
        }
        return types;
    }

    private static String payTypeName(int type) {
        return type == 1 ? "在线支付" : "线下转账";
    }

    /**
     * Checks the selected lines before the confirm page: 426 when the stores take no pay type in
     * common, 425 when stores stay below their minimum amount (error_list of both as
     * CartSettleBean).
     */
    private static Object settle(Call call) {
        Data.Member member = buyer(call);
        List<Line> lines = lines(call, member, false);
        for (Line line : lines) {
            if (!orderable(call, member, line)) {
                throw new Fail(0, line.goods.name + "暂时无法购买，请取消勾选");
            }
        }
        List<Bill> bills = bills(call, lines, false);
        List<Object> errors = new ArrayList<>();
        if (payTypes(bills).isEmpty()) {
            for (Bill bill : bills) {
                StringBuilder types = new StringBuilder("仅支持");
                for (int i = 0; i < bill.store.pay_types.length; i++) {
                    types.append(i == 0 ? "" : "、").append(payTypeName(bill.store.pay_types[i]));
                }
                errors.add(Views.map("store_id", bill.store.id, "store_name", bill.store.name, "pay_type", types.toString()));
            }
            return new Reply(426, "所选店铺的支付方式不一致，请分开结算", Views.map("error_list", errors));
        }
        for (Bill bill : bills) {
            if (bill.total.compareTo(bill.store.min_deliver_amount) < 0) {
                errors.add(Views.map("store_id", bill.store.id, "store_name", bill.store.name,
                        "min_deliver", Views.money(bill.store.min_deliver_amount),
                        "diff_amount", Views.money(bill.store.min_deliver_amount.subtract(bill.total)), "freight", Views.money(bill.freight)));
            }
        }
        if (!errors.isEmpty()) {
            return new Reply(425, "部分店铺未达到起送金额", Views.map("error_list", errors));
        }
        return Views.map("error_list", errors);
    }

    /** A store of the confirm page (Store) with its goods and amounts. */
    private static Map<String, Object> store(Call call, Data.Member member, Bill bill, boolean full) {
        Map<String, Object> row = Views.map("store_id", bill.store.id, "stat_amount", stat(Arrays.asList(bill)));
        if (full) {
            List<Object> coupons = new ArrayList<>();
            for (Data.MemberCoupon held : bill.usable) {
                coupons.add(coupon(call.data.coupon(held.coupon_id), held.expires_at, true));
            }
            row.putAll(Views.map("store_name", bill.store.name, "member_id", bill.store.member_id, "message", "",
                    "offline_use_coupon", false, "coupon_list", coupons,
                    "product_list", products(bill.store, bill.lines, line -> item(call, member, line, 0), bill.gift)));
        }
        return row;
    }

    private static Object confirmInfo(Call call, boolean direct) {
        Data.Member member = buyer(call);
        List<Bill> bills = bills(call, lines(call, member, direct), direct);
        List<Integer> types = payTypes(bills);
        if (types.isEmpty()) {
            throw new Fail(0, "所选店铺的支付方式不一致，请分开结算");
        }
        Data.MemberCoupon[] used = new Data.MemberCoupon[1];
        List<Object> platform = new ArrayList<>();
        for (Data.MemberCoupon held : applyCoupons(call, member, bills, new LinkedHashMap<>(), -1, types.get(0), true, used)) {
            platform.add(coupon(call.data.coupon(held.coupon_id), held.expires_at, true));
        }
        List<Object> payTypes = new ArrayList<>();
        for (int type : types) {
            payTypes.add(Views.map("key", type, "value", payTypeName(type)));
        }
        List<Object> stores = new ArrayList<>();
        for (Bill bill : bills) {
            stores.add(store(call, member, bill, true));
        }
        Data.Invoice invoice = invoice(call, member);
        Data.Address address = address(call, member);
        return Views.map("address", address == null ? Views.map("receiver", "", "mobile", "", "address", "")
                        : Views.map("receiver", address.receiver, "mobile", address.mobile, "address", place(call, address)),
                "invoice", invoice == null ? Views.map("type", 0, "accept_elec_invoice", 0)
                        : Views.map("type", invoice.default_type, "accept_elec_invoice", invoice.accept_elec_invoice,
                        "account_name", invoice.account_name, "tax_number", invoice.tax_number, "address", invoice.address,
                        "phone", invoice.phone, "account", invoice.account),
                "pay_type", payTypes, "platform_coupon_list", platform, "stat_amount", stat(bills), "store_list", stores,
                "confirm_order_prompt", types.contains(2) ? PROMPT : "");
    }

    static String place(Call call, Data.Address address) {
        return Trade.region(call.data.regions, address.province_id) + Trade.region(call.data.regions, address.city_id)
                + Trade.region(call.data.regions, address.district_id) + address.address;
    }

    /**
     * The lines that can't be ordered as they are, as AlterGoodEntity rows: 411 sold out or its
     * store resting, 412 over the purchase limit, 410 stock or minimum no longer fit; null when
     * all can.
     */
    private static Reply problems(Call call, List<Line> lines) {
        Map<Integer, List<Object>> found = new LinkedHashMap<>();
        for (Line line : lines) {
            int status = status(call, line.goods, line.qty);
            int code = status == 2 || status == 4 ? 411 : line.goods.quota > 0 && line.qty > line.goods.quota ? 412
                    : status == 6 || line.qty < line.goods.minDeliverQty() ? 410 : 0;
            if (code != 0) {
                found.computeIfAbsent(code, key -> new ArrayList<>()).add(Views.map("cart_id", line.cart == null ? 0 : line.cart.id,
                        "name", line.goods.name, "number", line.qty, "stock", line.goods.stock,
                        "min_deliver_qty", line.goods.minDeliverQty(), "sale_middle_package_qty", line.goods.packageQty(),
                        "quota", line.goods.quota));
            }
        }
        for (int code : new int[]{411, 412, 410}) {
            if (found.containsKey(code)) {
                String msg = code == 411 ? "以下商品已售罄或暂停销售" : code == 412 ? "以下商品超出限购数量" : "以下商品库存或起发量有变化，请修改购买数量";
                return new Reply(code, msg, Views.map("error_list", found.get(code)));
            }
        }
        return null;
    }

    /** store_info / coupon_list: [{store_id, coupon_id, message}]. */
    private static List<Map<String, String>> storeInfo(Call call, String name) {
        String json = call.str(name);
        try {
            List<Map<String, String>> list = Backend.GSON.fromJson(json.isEmpty() ? "[]" : json,
                    new TypeToken<List<Map<String, String>>>() { }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            throw new Fail(0, "参数错误");
        }
    }

    private static Map<Integer, Integer> chosenCoupons(List<Map<String, String>> info) {
        Map<Integer, Integer> chosen = new LinkedHashMap<>();
        for (Map<String, String> store : info) {
            try {
                chosen.put(Integer.parseInt(store.get("store_id")), Integer.parseInt(store.get("coupon_id")));
            } catch (RuntimeException e) {
                throw new Fail(0, "参数错误");
            }
        }
        return chosen;
    }

    /** The amounts again for the chosen pay type and coupons. */
    private static Object confirmAmount(Call call, boolean direct) {
        Data.Member member = buyer(call);
        List<Line> lines = lines(call, member, direct);
        Reply problem = problems(call, lines);
        if (problem != null && problem.code == 410) {
            return problem;
        }
        List<Bill> bills = bills(call, lines, direct);
        applyCoupons(call, member, bills, chosenCoupons(storeInfo(call, "coupon_list")), call.num("platform_coupon_id", 0),
                call.num("pay_type", 1), false, new Data.MemberCoupon[1]);
        List<Object> stores = new ArrayList<>();
        for (Bill bill : bills) {
            stores.add(store(call, member, bill, false));
        }
        return Views.map("stat_amount", stat(bills), "store_list", stores, "error_list", new ArrayList<>());
    }

    /**
     * Places one order per store (430 without an invoice title, 410-412 for goods that can't be
     * ordered): the goods leave the stock and the cart, the coupons are used. Orders placed
     * together share a pay_no, the order_id answered when there are several.
     */
    private static Object placeOrder(Call call, boolean direct) {
        Data.Member member = buyer(call);
        Data.Invoice invoice = invoice(call, member);
        if (invoice == null) {
            return new Reply(430, "请先完善发票信息", null);
        }
        Data.Address address = address(call, member);
        if (address == null) {
            throw new Fail(0, "请先填写收货地址");
        }
        List<Line> lines = lines(call, member, direct);
        for (Line line : lines) {
            if (!Views.numeric(Views.price(call, member, line.goods, line.price))) {
                throw new Fail(0, line.goods.name + "暂时无法购买");
            }
        }
        Reply problem = problems(call, lines);
        if (problem != null) {
            return problem;
        }
        List<Bill> bills = bills(call, lines, direct);
        int payType = call.num("pay_type", 0);
        if (!payTypes(bills).contains(payType)) {
            throw new Fail(0, "请选择支付方式");
        }
        List<Map<String, String>> info = storeInfo(call, "store_info");
        Data.MemberCoupon[] used = new Data.MemberCoupon[1];
        applyCoupons(call, member, bills, chosenCoupons(info), call.num("platform_coupon_id", 0), payType, false, used);
        for (Bill bill : bills) {
            if (!direct && bill.total.compareTo(bill.store.min_deliver_amount) < 0) {
                throw new Fail(0, bill.store.name + "未满¥" + Views.money(bill.store.min_deliver_amount) + "起送");
            }
        }
        invoice.accept_elec_invoice = "1".equals(call.str("accept_invoice")) ? 1 : 0;
        List<Trade.Order> orders = new ArrayList<>();
        String payNo = null;
        for (Bill bill : bills) {
            Trade.Order order = new Trade.Order();
            order.id = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", call.data.orders.size() + 1);
            payNo = payNo == null ? "P" + order.id : payNo;
            order.pay_no = payNo;
            order.member_id = member.id;
            order.store_id = bill.store.id;
            order.pay_type = payType;
            for (Map<String, String> store : info) {
                order.remark = String.valueOf(bill.store.id).equals(store.get("store_id")) && store.get("message") != null
                        ? store.get("message") : order.remark;
            }
            order.receiver = address.receiver;
            order.mobile = address.mobile;
            order.province = Trade.region(call.data.regions, address.province_id);
            order.city = Trade.region(call.data.regions, address.city_id);
            order.district = Trade.region(call.data.regions, address.district_id);
            order.address = address.address;
            order.invoice_type = invoice.default_type;
            order.accept_elec_invoice = invoice.accept_elec_invoice;
            order.goods_amount = bill.total;
            order.full_reduce_amount = bill.reduce;
            order.full_off_amount = bill.off;
            order.coupon_amount = bill.coupon;
            order.platform_coupon_amount = bill.platform;
            order.freight = bill.freight;
            order.pay_amount = bill.pay();
            order.control_rebate = bill.rebate;
            order.gift = bill.gift;
            order.status = order.pay_amount.signum() > 0 ? 101 : 102;
            order.created = Data.now();
            order.created_at = Trade.now();
            call.data.orders.add(order);
            for (Data.MemberCoupon held : new Data.MemberCoupon[]{bill.held, bills.indexOf(bill) == 0 ? used[0] : null}) {
                if (held != null) {
                    held.state = 1;
                    order.coupons.add(held.id);
                }
            }
            for (Line line : bill.lines) {
                Trade.OrderLine item = new Trade.OrderLine();
                item.id = Trade.nextLineId(call.data);
                item.goods_id = line.goods.id;
                item.name = line.goods.name;
                item.common_name = line.goods.common_name;
                item.spec = line.goods.spec;
                item.unit = line.goods.unit;
                item.manufacturer = line.goods.manufacturer;
                item.picture = line.goods.picture;
                item.effective_date = line.goods.effectiveDate();
                item.control_new = line.goods.control_new;
                item.control_rebate = line.goods.control_new == 1 ? line.goods.control_rebate : ZERO;
                item.control_min_retail_price = line.goods.control_new == 1 ? line.goods.control_min_retail_price : ZERO;
                item.price = line.price;
                item.qty = line.qty;
                order.lines.add(item);
                line.goods.stock -= line.qty;
                line.goods.sales += line.qty;
                if (line.cart != null) {
                    call.data.carts.remove(line.cart);
                }
            }
            orders.add(order);
        }
        Trade.Order first = orders.get(0);
        return Reply.ok("下单成功", Views.map("order_id", orders.size() == 1 ? first.id : first.pay_no,
                "order_status", first.status, "pay_type_list_app", OrderApi.payWays(call), "error_list", new ArrayList<>()));
    }
}
