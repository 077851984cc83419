/*
 * Stand-in for the app's server: the member's own coupons, rebates, wallet (balance, records,
 * withdrawals), bank card, points, invoice title, the mine tab's counters and added services.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberApi {

    private static final int PER_PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] KINDS = {"", "返利", "提现", "订单支付", "订单退款"};
    private static final String[] CHANNELS = {"", "维价返利", "银行卡", "余额支付", "退回余额"};
    private static final String[] CARD_STATES = {"", "审核中", "审核通过", "审核未通过"};

    private MemberApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v133/myCouponList", MemberApi::coupons);
        Backend.get("api/app/v1/myHistoryCoupon", MemberApi::pastCoupons);
        Backend.get("api/app/v1/myRebate", MemberApi::rebates);
        Backend.get("api/app/v1/balance", MemberApi::balance);
        Backend.post("api/app/v1/untyingCard", MemberApi::unbindCard);
        Backend.post("api/app/v1/withdraw", MemberApi::withdraw);
        Backend.get("api/app/v1/balanceRecord", MemberApi::records);
        Backend.get("api/app/v1/myBanksCardInfo", MemberApi::cardInfo);
        Backend.get("api/app/v1/banksInfo", MemberApi::banks);
        Backend.get("api/app/v1/location", call -> locations(call.data.regions));
        Backend.post("api/app/v1/bindingCard", call -> saveCard(call, false));
        Backend.post("api/app/v1/editBanksCard", call -> saveCard(call, true));
        Backend.get("api/app/v1/getMemberIntegral", call -> call.url("app/v1/h5/integral?points=" + call.member().integral));
        Backend.get("api/app/v1/invoice", MemberApi::invoice);
        Backend.post("api/app/v1/v110/editInvoice", MemberApi::editInvoice);
        Backend.get("api/app/v1/getInfoNum", MemberApi::counters);
        Backend.get("api/app/v1/accretion/configList", MemberApi::services);
    }

    static String date(long seconds) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).toString();
    }

    static String time(long seconds) {
        return TIME.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    /** Unused, unexpired coupons the member holds: is_store 1 the stores', 2 the platform's, else all. */
    private static Object coupons(Call call) {
        Data.Member member = call.member();
        int kind = call.num("is_store", 0);
        List<Data.MemberCoupon> found = new ArrayList<>();
        for (Data.MemberCoupon held : call.data.member_coupons) {
            Data.Coupon coupon = call.data.coupon(held.coupon_id);
            if (held.member_id == member.id && held.state == 0 && held.expires_at > Data.now()
                    && (kind == 1 ? coupon.store_id != 0 : kind != 2 || coupon.store_id == 0)) {
                found.add(held);
            }
        }
        found.sort(Comparator.comparingLong(held -> held.expires_at));
        return couponPage(call, found, Math.max(1, call.num("page", 1)), Math.max(1, call.num("pagesize", PER_PAGE)));
    }

    /** Coupons the member used or let run out, the latest first. */
    private static Object pastCoupons(Call call) {
        Data.Member member = call.member();
        List<Data.MemberCoupon> found = new ArrayList<>();
        for (Data.MemberCoupon held : call.data.member_coupons) {
            if (held.member_id == member.id && (held.state != 0 || held.expires_at <= Data.now())) {
                found.add(held);
            }
        }
        found.sort(Comparator.comparingLong((Data.MemberCoupon held) -> held.expires_at).reversed());
        return couponPage(call, found, Math.max(1, call.num("page", 1)), PER_PAGE);
    }

    /** status 1 usable, 2 used, 3 expired. */
    private static Object couponPage(Call call, List<Data.MemberCoupon> found, int page, int perPage) {
        List<Object> rows = new ArrayList<>();
        for (Data.MemberCoupon held : Views.slice(found, page, perPage)) {
            Data.Coupon coupon = call.data.coupon(held.coupon_id);
            rows.add(Views.map("store_id", coupon.store_id, "name", coupon.name, "type", coupon.type,
                    "amount", CouponApi.plain(coupon.amount), "discount", CouponApi.plain(coupon.discount),
                    "full_amount", CouponApi.plain(coupon.full_amount), "use_end_date", "有效期至" + CouponApi.date(held.expires_at),
                    "draw_condition", 1, "status", held.state != 0 ? 2 : held.expires_at <= Data.now() ? 3 : 1,
                    "detail_info", CouponApi.detail(call, coupon, held)));
        }
        return Views.page(found, page, perPage, rows);
    }

    /**
     * Rebates are paid on the 5th of the month after the order was received: any due are paid
     * into the balance now.
     */
    static void settle(Call call, Data.Member member) {
        OrdersView.rebates(call, member);
        for (Data.Rebate rebate : call.data.rebates) {
            ZonedDateTime due = Instant.ofEpochSecond(rebate.time).atZone(ZoneId.systemDefault()).toLocalDate()
                    .withDayOfMonth(5).plusMonths(1).atStartOfDay(ZoneId.systemDefault());
            if (rebate.member_id == member.id && rebate.status == 1 && due.toEpochSecond() <= Data.now()) {
                rebate.status = 2;
                rebate.time = Data.now();
                record(call, member, 1, rebate.amount, rebate.store_id, "订单" + rebate.order_id + "维价返利");
            }
        }
    }

    static Data.BalanceRecord record(Call call, Data.Member member, int kind, BigDecimal amount, int store, String remark) {
        Data.BalanceRecord record = new Data.BalanceRecord();
        record.id = Data.nextId(call.data.balance_records, r -> r.id);
        record.member_id = member.id;
        record.kind = kind;
        record.amount = amount;
        record.store_id = store;
        record.remark = remark;
        record.time = Data.now();
        call.data.balance_records.add(record);
        return record;
    }

    /**
     * Rebates of one state (0 until received, 1 to be paid, 2 paid, 3 refused) by order, matching
     * the keyword, in the month of time (for paid ones, the month they were paid).
     */
    private static Object rebates(Call call) {
        Data.Member member = call.member();
        settle(call, member);
        int status = call.num("status", 0);
        String keyword = call.str("keyword");
        long from = call.num("time", 0);
        long to = from == 0 ? Long.MAX_VALUE : Instant.ofEpochSecond(from).atZone(ZoneId.systemDefault()).plusMonths(1).toEpochSecond();
        Map<String, List<Data.Rebate>> orders = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        List<Data.Rebate> all = new ArrayList<>(call.data.rebates);
        all.sort(Comparator.comparingLong((Data.Rebate rebate) -> rebate.time).reversed());
        for (Data.Rebate rebate : all) {
            Data.Goods goods = call.data.goods(rebate.goods_id);
            Data.Store store = call.data.store(rebate.store_id);
            if (rebate.member_id == member.id && rebate.status == status && rebate.time >= from && rebate.time < to
                    && (rebate.order_id.contains(keyword) || goods.name.contains(keyword) || store.name.contains(keyword))) {
                orders.computeIfAbsent(rebate.order_id, id -> new ArrayList<>()).add(rebate);
                total = total.add(rebate.amount);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (List<Data.Rebate> order : Views.slice(new ArrayList<>(orders.values()), page, PER_PAGE)) {
            List<Object> info = new ArrayList<>();
            for (Data.Rebate rebate : order) {
                info.add(Views.map("common_name", call.data.goods(rebate.goods_id).common_name, "qty", rebate.qty,
                        "price_amount", Views.money(rebate.price_amount), "new_control_price", Views.money(rebate.amount),
                        "remark", CertifyApi.text(rebate.remark), "audit_pic", urls(call, rebate.audit_pics)));
            }
            rows.add(Views.map("order_id", order.get(0).order_id, "store_name", call.data.store(order.get(0).store_id).name,
                    "info", info));
        }
        Map<String, Object> data = Views.page(new ArrayList<>(orders.values()), page, PER_PAGE, rows);
        data.put("title", "控销商品订单确认收货后，维价返利于次月5日返至账户余额");
        data.put("footer_amount", Views.money(total));
        return data;
    }

    private static List<String> urls(Call call, List<String> paths) {
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(call.url(path));
        }
        return urls;
    }

    static BigDecimal balanceOf(Call call, Data.Member member) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Data.BalanceRecord record : call.data.balance_records) {
            sum = record.member_id == member.id ? sum.add(record.amount) : sum;
        }
        return sum;
    }

    /** What may be withdrawn: the rebates paid in, less what was withdrawn, within the balance. */
    private static BigDecimal withdrawable(Call call, Data.Member member) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Data.BalanceRecord record : call.data.balance_records) {
            sum = record.member_id == member.id && (record.kind == 1 || record.kind == 2) ? sum.add(record.amount) : sum;
        }
        return sum.min(balanceOf(call, member)).max(BigDecimal.ZERO);
    }

    static Data.BankCard card(Call call, Data.Member member) {
        for (Data.BankCard card : call.data.bank_cards) {
            if (card.member_id == member.id) {
                return card;
            }
        }
        return null;
    }

    private static String bankName(Call call, int id) {
        for (Data.Bank bank : call.data.banks) {
            if (bank.id == id) {
                return bank.name;
            }
        }
        return "";
    }

    private static Object balance(Call call) {
        Data.Member member = call.member();
        settle(call, member);
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (Data.BalanceRecord record : call.data.balance_records) {
            withdrawn = record.member_id == member.id && record.kind == 2 ? withdrawn.subtract(record.amount) : withdrawn;
        }
        Data.BankCard card = card(call, member);
        return Views.map("balance", Views.money(balanceOf(call, member)),
                "withdraw_balance", Views.money(withdrawable(call, member)), "withdraw", Views.money(withdrawn),
                "bank_info", card == null ? null : Views.map("bank_name", bankName(call, card.bank_id),
                        "open_bank", card.open_bank, "account_number", card.account_number, "status", card.status));
    }

    private static Object unbindCard(Call call) {
        Data.Member member = call.member();
        Data.BankCard card = card(call, member);
        if (card == null) {
            throw new Fail(0, "您还没有绑定银行卡");
        }
        call.data.bank_cards.remove(card);
        return Reply.ok("解绑成功", null);
    }

    /** To the member's passed bank card, at most what may be withdrawn. */
    private static Object withdraw(Call call) {
        Data.Member member = call.member();
        settle(call, member);
        Data.BankCard card = card(call, member);
        if (card == null || card.status != 2) {
            throw new Fail(0, "请先绑定审核通过的银行卡");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.need("amount", "请输入提现金额"));
        } catch (NumberFormatException e) {
            throw new Fail(0, "请输入正确的金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new Fail(0, "请输入正确的金额");
        }
        if (amount.compareTo(withdrawable(call, member)) > 0) {
            throw new Fail(0, "提现金额不能超过可提现金额");
        }
        String number = card.account_number;
        record(call, member, 2, amount.negate(), 0,
                "提现至" + bankName(call, card.bank_id) + "（尾号" + number.substring(Math.max(0, number.length() - 4)) + "）");
        return Reply.ok("提现申请已提交，预计1-3个工作日到账", null);
    }

    /** A month's records (type 1 income, 2 spending; channel the kind), with the month's totals. */
    private static Object records(Call call) {
        Data.Member member = call.member();
        settle(call, member);
        long from = call.num("time", 0);
        long to = from == 0 ? Long.MAX_VALUE : Instant.ofEpochSecond(from).atZone(ZoneId.systemDefault()).plusMonths(1).toEpochSecond();
        int type = call.num("type", 0);
        int kind = call.num("channel", 0);
        List<Data.BalanceRecord> month = new ArrayList<>();
        BigDecimal pay = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (Data.BalanceRecord record : call.data.balance_records) {
            if (record.member_id == member.id && record.time >= from && record.time < to) {
                pay = record.amount.signum() < 0 ? pay.subtract(record.amount) : pay;
                income = record.amount.signum() > 0 ? income.add(record.amount) : income;
                if ((type == 0 || (type == 1) == (record.amount.signum() > 0)) && (kind == 0 || record.kind == kind)) {
                    month.add(record);
                }
            }
        }
        month.sort(Comparator.comparingLong((Data.BalanceRecord record) -> record.time).reversed());
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", 20));
        List<Object> rows = new ArrayList<>();
        for (Data.BalanceRecord record : Views.slice(month, page, perPage)) {
            Data.Store store = call.data.store(record.store_id);
            rows.add(Views.map("type_name", KINDS[record.kind], "amount", (record.amount.signum() > 0 ? "+" : "")
                            + Views.money(record.amount), "channel", CHANNELS[record.kind],
                    "status_type", record.amount.signum() > 0 ? 1 : 2, "store_name", store == null ? "" : store.name,
                    "remark", CertifyApi.text(record.remark), "created_at", time(record.time)));
        }
        List<Object> channels = new ArrayList<>(Arrays.asList(Views.map("value", "", "title", "全部")));
        for (int i = 1; i < KINDS.length; i++) {
            channels.add(Views.map("value", String.valueOf(i), "title", KINDS[i]));
        }
        return Views.map("balance_records_pay", Views.money(pay), "balance_records_income", Views.money(income),
                "balance_records", Views.page(month, page, perPage, rows),
                "balance_type_list", Arrays.asList(Views.map("value", "0", "title", "全部"),
                        Views.map("value", "1", "title", "收入"), Views.map("value", "2", "title", "支出")),
                "balance_channel_list", channels);
    }

    private static Object cardInfo(Call call) {
        Data.BankCard card = card(call, call.member());
        if (card == null) {
            throw new Fail(0, "您还没有绑定银行卡");
        }
        Data.Address region = new Data.Address();
        region.province_id = card.province_id;
        region.city_id = card.city_id;
        return Views.map("bank_id", card.bank_id, "bank_name", bankName(call, card.bank_id),
                "province_id", card.province_id, "city_id", card.city_id,
                "regions", String.join(" ", CertifyApi.regionNames(call, region)), "type", card.type,
                "type_name", card.type == 1 ? "对公账户" : "个人账户", "account_name", card.account_name,
                "account_number", card.account_number, "open_bank", card.open_bank, "status", card.status,
                "status_name", CARD_STATES[card.status], "status_remark", CertifyApi.text(card.status_remark));
    }

    private static Object banks(Call call) {
        List<Object> list = new ArrayList<>();
        for (Data.Bank bank : call.data.banks) {
            list.add(Views.map("id", bank.id, "name", bank.name));
        }
        return list;
    }

    /** Provinces with their cities, for the bank card's location. */
    private static Object locations(List<Data.Region> regions) {
        List<Object> list = new ArrayList<>();
        for (Data.Region province : regions) {
            list.add(Views.map("id", province.id, "name", province.name, "city", CertifyApi.regions(province.children, 1)));
        }
        return list;
    }

    /** Binds a card (or changes the bound one unless it waits for review); it then waits for review. */
    private static Object saveCard(Call call, boolean edit) {
        Data.Member member = call.member();
        Data.BankCard card = card(call, member);
        if (edit ? card == null : card != null) {
            throw new Fail(0, edit ? "您还没有绑定银行卡" : "您已绑定银行卡");
        }
        if (edit && card.status == 1) {
            throw new Fail(0, "银行卡审核中，暂不能修改");
        }
        int bank = call.num("bank_id", 0);
        if (bankName(call, bank).isEmpty()) {
            throw new Fail(0, "请选择银行");
        }
        int type = call.num("type", 0);
        if (type != 1 && type != 2) {
            throw new Fail(0, "请选择账户类型");
        }
        String name = call.need("account_name", "请输入开户名");
        String number = call.need("account_number", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,30}")) {
            throw new Fail(0, "请输入正确的银行卡号");
        }
        String openBank = call.need("open_bank", "请输入开户行");
        Data.Address region = new Data.Address();
        region.province_id = call.num("province_id", 0);
        region.city_id = call.num("city_id", 0);
        if (CertifyApi.regionNames(call, region).size() != 2) {
            throw new Fail(0, "请选择开户行所在地");
        }
        if (card == null) {
            card = new Data.BankCard();
            card.member_id = member.id;
            call.data.bank_cards.add(card);
        }
        card.bank_id = bank;
        card.type = type;
        card.account_name = name;
        card.account_number = number;
        card.open_bank = openBank;
        card.province_id = region.province_id;
        card.city_id = region.city_id;
        card.status = 1;
        card.status_remark = "";
        return Reply.ok("提交成功，请等待平台审核", null);
    }

    static Data.Invoice invoiceOf(Call call, Data.Member member) {
        for (Data.Invoice invoice : call.data.invoices) {
            if (invoice.member_id == member.id) {
                return invoice;
            }
        }
        return null;
    }

    private static Object invoice(Call call) {
        Data.Invoice invoice = invoiceOf(call, call.member());
        if (invoice == null) {
            invoice = new Data.Invoice();
            invoice.default_type = 1;
        }
        return Views.map("auth_status", invoice.auth_status, "default_type", invoice.default_type,
                "account_name", CertifyApi.text(invoice.account_name), "tax_number", CertifyApi.text(invoice.tax_number),
                "province_id", 0, "city_id", 0, "district_id", 0, "address", CertifyApi.text(invoice.address),
                "phone", CertifyApi.text(invoice.phone), "bank", CertifyApi.text(invoice.bank),
                "account", CertifyApi.text(invoice.account));
    }

    /** The invoice title of edit_json (a special invoice also needs address, phone, bank, account); it waits for review. */
    private static Object editInvoice(Call call) {
        Data.Member member = call.member();
        Data.Invoice invoice = invoiceOf(call, member);
        if (invoice != null && invoice.auth_status == 1) {
            throw new Fail(0, "发票信息审核中，暂不能修改");
        }
        JsonObject edit = CertifyApi.jsonObject(call, "edit_json");
        int type = field(edit, "default_type").equals("2") ? 2 : 1;
        String name = field(edit, "account_name");
        String tax = field(edit, "tax_number");
        if (name.isEmpty() || tax.isEmpty()) {
            throw new Fail(0, name.isEmpty() ? "请输入发票抬头" : "请输入纳税人识别号");
        }
        if (!tax.matches("[0-9A-Za-z]{15,20}")) {
            throw new Fail(0, "纳税人识别号格式不正确");
        }
        if (type == 2) {
            for (String[] key : new String[][]{{"address", "注册地址"}, {"phone", "注册电话"}, {"bank", "开户银行"}, {"account", "银行账号"}}) {
                if (field(edit, key[0]).isEmpty()) {
                    throw new Fail(0, "请输入" + key[1]);
                }
            }
        }
        if (invoice == null) {
            invoice = new Data.Invoice();
            invoice.member_id = member.id;
            call.data.invoices.add(invoice);
        }
        invoice.default_type = type;
        invoice.account_name = name;
        invoice.tax_number = tax;
        invoice.address = type == 2 ? field(edit, "address") : "";
        invoice.phone = type == 2 ? field(edit, "phone") : "";
        invoice.bank = type == 2 ? field(edit, "bank") : "";
        invoice.account = type == 2 ? field(edit, "account") : "";
        invoice.auth_status = 1;
        return Reply.ok("提交成功，请等待平台审核", null);
    }

    private static String field(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }

    /** Order counts by state and the sizes of the member's lists. */
    private static Object counters(Call call) {
        Data.Member member = call.member();
        Map<String, Object> counts = OrdersView.counts(call, member);
        counts.put("favorite_goods", CollectApi.favorites(call.data.favorite_goods, member).size());
        counts.put("favorite_store", CollectApi.favorites(call.data.favorite_stores, member).size());
        counts.put("often_buy_sku_goods", OrdersView.boughtGoods(call, member).size());
        counts.put("visits_goods", CollectApi.visits(call, member).size());
        return counts;
    }

    private static Object services(Call call) {
        List<Object> list = new ArrayList<>();
        for (Data.Service service : call.data.added_services) {
            list.add(Views.map("id", service.id, "name", service.name, "pic_path", call.url(service.pic),
                    "url", call.url(service.url)));
        }
        return Views.map("plate_title", "增值服务", "list", list);
    }
}
