/*
 * Stand-in for the app's server: orders (list, detail, paying, cancelling, receiving, parcels,
 * buying again), offline transfer vouchers (pictures uploaded through CertifyApi) and the
 * e-invoice. Payment providers are not part of it: an online payment is only
 * started here (the provider's parameters are made up) and the order stays unpaid.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class OrderApi {

    private static final int PER_PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderApi() {
    }

    static void register() {
        Backend.get("api/app/v1/orderList", OrderApi::orderList);
        Backend.get("api/app/v1/orderDetail", OrderApi::orderDetail);
        Backend.get("api/app/v1/order/check_can_pay", OrderApi::checkPay);
        Backend.post("api/app/v1/order/orderPay", OrderApi::orderPay);
        Backend.get("api/app/v1/order/payResult", OrderApi::payResult);
        Backend.post("api/app/v131/order/orderReplacePay", OrderApi::replacePay);
        Backend.get("api/app/v150/order/confirmPaymentInfo", OrderApi::transferInfo);
        Backend.post("api/app/v150/order/confirmPayment", OrderApi::confirmPayment);
        Backend.post("api/app/v1/buyerCancel", OrderApi::buyerCancel);
        Backend.post("api/app/v1/doReceive", OrderApi::receive);
        Backend.post("api/app/v1/delayReceive", OrderApi::delayReceive);
        Backend.get("api/app/v1/orderDelivery", OrderApi::delivery);
        Backend.post("api/app/v1/buyAgain", OrderApi::buyAgain);
        Backend.get("api/app/v1/h5EInvoice", call -> Views.map("url", invoiceUrl(call)));
        Backend.get("api/app/v1/eInvoice", call -> Views.map("path", Arrays.asList(invoiceUrl(call))));
    }

    /** The online ways to pay an order (PayListEntity); 7 lets someone else pay by a QR code. */
    static List<Object> payWays(Call call) {
        return Arrays.asList(way(call, 4, "微信支付", "wechat", null), way(call, 6, "支付宝支付", "alipay", null),
                way(call, 3, "扫码支付", "scan", null), way(call, 7, "找人代付", "another", Arrays.asList(
                        Views.map("pay_type", 4, "pay_name", "微信好友代付", "pay_img", call.url("img/pay/wechat.png")),
                        Views.map("pay_type", 6, "pay_name", "支付宝好友代付", "pay_img", call.url("img/pay/alipay.png")))));
    }

    private static Map<String, Object> way(Call call, int type, String name, String img, List<Object> others) {
        return Views.map("pay_type", type, "pay_name", name, "pay_img", call.url("img/pay/" + img + ".png"), "pay_balance", 0,
                "pay_recharge", 0, "pay_check", 1, "replace_list", others);
    }

    private static Map<String, Object> button(int type, String name) {
        return Views.map("type", type, "name", name, "message", type == 10 ? "每笔订单只能延长一次收货时间，确认延长7天收货？" : "");
    }

    /** What can be done with the order, the first three as buttons, the rest in the menu. */
    private static List<Object> buttons(Call call, Trade.Order order) {
        boolean refundable = false;
        for (Trade.OrderLine line : order.lines) {
            refundable |= line.qty > Trade.refunded(call, order, line, false);
        }
        refundable &= order.status == 102 || order.status == 103 || order.status == 200;
        boolean refunds = false;
        for (Trade.Refund refund : call.data.refunds) {
            refunds |= refund.order_id.equals(order.id) && !refund.deleted;
        }
        List<Object> list = new ArrayList<>();
        switch (order.status) {
            case 101:
                list.add(button(1, order.pay_type == 2 ? "上传凭证" : "去付款"));
                list.add(button(2, "取消订单"));
                break;
            case 104:
                list.add(button(1, "更改凭证"));
                break;
            case 103:
                list.add(button(3, "确认收货"));
                list.add(button(4, "查看物流"));
                list.add(button(5, "再次购买"));
                break;
            case 200:
                list.add(button(5, "再次购买"));
                list.add(button(4, "查看物流"));
                list.add(button(8, "删除订单"));
                break;
            case 301:
                list.add(button(8, "删除订单"));
                list.add(button(5, "再次购买"));
                break;
            default:
                list.add(button(5, "再次购买"));
        }
        if (refundable) {
            list.add(button(6, "申请退款"));
        }
        if (refunds) {
            list.add(button(7, "查看退款"));
        }
        if (order.invoice_code != null) {
            list.add(button(9, "查看发票"));
        }
        if (order.status == 103 && !order.delayed) {
            list.add(button(10, "延时收货"));
        }
        return list;
    }

    /** A goods of an order (OrderGoodsEntity); qty is what is left after refunds. */
    static Map<String, Object> goods(Call call, Trade.Order order, Trade.OrderLine line) {
        return Views.map("id", line.id, "order_id", order.id, "goods_id", line.goods_id, "show_name", line.name,
                "goods_name", line.name, "common_name", line.common_name, "spec", line.spec, "unit", line.unit,
                "manufacturer", line.manufacturer, "effective_date", line.effective_date, "price", line.price,
                "init_price", Views.money(line.price), "qty", line.qty - Trade.refunded(call, order, line, true),
                "init_qty", String.valueOf(line.qty), "is_new_control", line.control_new, "control_new_price", line.control_rebate,
                "control_new_min_retail_price", line.control_min_retail_price, "status", 0,
                "pic", Views.map("full_path", call.url(line.picture)));
    }

    private static Map<String, Object> row(Call call, Trade.Order order) {
        List<Object> goods = new ArrayList<>();
        for (Trade.OrderLine line : order.lines) {
            goods.add(goods(call, order, line));
        }
        return Views.map("id", order.id, "store_id", order.store_id, "orderType", 1, "storeUrl", "",
                "store", Views.map("name", call.data.store(order.store_id).name, "member_id", call.data.store(order.store_id).member_id,
                        "freightInfo", Views.map("freight", Views.money(order.freight))),
                "status", order.status, "status_name", Trade.statusName(order), "confirm_payment_status", order.confirm_payment_status,
                "pay_type", order.pay_type, "pay_type_list", payWays(call), "otc_type_num", order.lines.size(),
                "pay_amount", Views.money(order.pay_amount), "is_inspection_report", 0, "inspection_report_explain", "",
                "order_goods", goods, "button_list", buttons(call, order));
    }

    /** The member's orders of a status (101 takes in those whose voucher is under review), or matching the search. */
    private static Object orderList(Call call) {
        Data.Member member = call.member();
        String status = call.str("status");
        String search = call.str("search");
        List<Trade.Order> found = new ArrayList<>();
        for (int i = call.data.orders.size() - 1; i >= 0; i--) {
            Trade.Order order = call.data.orders.get(i);
            if (order.member_id != member.id || order.deleted) {
                continue;
            }
            Trade.expire(call, order);
            boolean match = search.isEmpty() || order.id.contains(search) || call.data.store(order.store_id).name.contains(search);
            for (Trade.OrderLine line : order.lines) {
                match |= line.name.contains(search) || line.common_name != null && line.common_name.contains(search);
            }
            if (match && (status.isEmpty() || status.equals(String.valueOf(order.status))
                    || status.equals("101") && order.status == 104)) {
                found.add(order);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Trade.Order order : Views.slice(found, page, PER_PAGE)) {
            rows.add(row(call, order));
        }
        return Views.page(found, page, PER_PAGE, rows);
    }

    private static Object orderDetail(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        Map<String, Object> row = row(call, order);
        List<Object> vouchers = new ArrayList<>();
        for (int id : order.vouchers) {
            vouchers.add(Views.map("full_path", call.url(Trade.upload(call, call.member(), id).path)));
        }
        List<Object> parcels = new ArrayList<>();
        for (Trade.Parcel parcel : order.parcels) {
            parcels.add(Views.map("type", parcel.type, "express_number", parcel.express_number));
        }
        BigDecimal refunded = BigDecimal.ZERO;
        for (Trade.Refund refund : call.data.refunds) {
            refunded = refund.order_id.equals(order.id) && refund.status == 402 ? refunded.add(refund.amount) : refunded;
        }
        BigDecimal control = BigDecimal.ZERO;
        for (Trade.OrderLine line : order.lines) {
            control = line.control_new == 1 ? control.add(line.price.multiply(BigDecimal.valueOf(line.qty))) : control;
        }
        row.putAll(Views.map("soleStoreTips", "", "created_at", order.created_at,
                "pay_type_name", order.pay_type == 2 ? "线下转账" : "在线支付",
                "confirm_payment_remark", order.confirm_payment_remark, "confirm_payment", vouchers, "business_member_name", "",
                "remark", order.remark, "order_address", Views.map("receiver", order.receiver, "mobile", order.mobile,
                        "province", Views.map("name", order.province), "city", Views.map("name", order.city),
                        "district", Views.map("name", order.district), "address", order.address, "type", order.invoice_type,
                        "accept_elec_invoice", order.accept_elec_invoice),
                "order_gift", order.gift.isEmpty() ? new ArrayList<>() : Arrays.asList(Views.map("gift", order.gift, "number", 1)),
                "order_delivery", parcels, "goods_amount", Views.money(order.goods_amount), "freight", Views.money(order.freight),
                "refund_price_all", Views.money(refunded), "platform_coupon_amount", order.platform_coupon_amount,
                "coupon_amount", order.coupon_amount, "manual_reduce_order_amount", 0, "full_reduce_amount", order.full_reduce_amount,
                "full_discount_amount", order.full_off_amount, "full_discount_amount_max", 0,
                "reduction_all", Trade.sum(order.full_reduce_amount, order.full_off_amount, order.coupon_amount, order.platform_coupon_amount),
                "control_price_count", order.control_rebate.signum() == 0 ? "0" : Views.money(order.control_rebate),
                "control_price", control.signum() == 0 ? "0" : Views.money(control)));
        return row;
    }

    /** The unpaid orders placed together, when paying or cancelling one of them means all (TogetherData). */
    private static Map<String, Object> together(Call call, List<Trade.Order> group) {
        List<Object> list = new ArrayList<>();
        for (Trade.Order order : group) {
            list.add(Views.map("id", order.id, "store_name", call.data.store(order.store_id).name,
                    "pay_amount", Views.money(order.pay_amount), "goods_number", order.lines.size()));
        }
        return Views.map("order_id", group.get(0).pay_no, "list", list);
    }

    /** Whether the order can be paid now; 4001 when it has to be paid with the others placed with it. */
    private static Object checkPay(Call call) {
        String id = call.need("order_id", "缺少订单号");
        List<Trade.Order> orders = Trade.orders(call, call.member(), id);
        for (Trade.Order order : orders) {
            if (order.status != 101 && order.status != 104) {
                throw new Fail(0, "订单状态已变更，请刷新");
            }
        }
        List<Trade.Order> group = Trade.unpaidGroup(call, orders.get(0));
        if (!id.startsWith("P") && group.size() > 1) {
            return new Reply(4001, "该订单与以下订单一起下单，需合并支付", together(call, group));
        }
        return Reply.ok("success", null);
    }

    private static List<Trade.Order> unpaid(Call call, int payType) {
        List<Trade.Order> orders = Trade.orders(call, call.member(), call.need("order_id", "缺少订单号"));
        for (Trade.Order order : orders) {
            if (order.status != 101 && (payType == 1 || order.status != 104)) {
                throw new Fail(0, "订单状态已变更，请刷新");
            }
            if (order.pay_type != payType) {
                throw new Fail(0, payType == 1 ? "线下转账的订单请上传付款凭证" : "该订单为在线支付订单");
            }
        }
        return orders;
    }

    private static BigDecimal amount(List<Trade.Order> orders) {
        BigDecimal amount = BigDecimal.ZERO;
        for (Trade.Order order : orders) {
            amount = amount.add(order.pay_amount);
        }
        return amount;
    }

    private static Map<String, Object> address(Trade.Order order) {
        return Views.map("receiver", order.receiver, "phone", order.mobile, "province_name", order.province,
                "city_name", order.city, "district_name", order.district, "address", order.address);
    }

    private static String nonce() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    /** Starts an online payment: what the app hands to WeChat (4, 5), Alipay (6) or shows as a QR code (3). */
    private static Object orderPay(Call call) {
        List<Trade.Order> orders = unpaid(call, 1);
        int way = call.num("pay_type", 0);
        String no = orders.size() > 1 ? orders.get(0).pay_no : orders.get(0).id;
        String amount = Views.money(amount(orders));
        Map<String, Object> data = Views.map("address", address(orders.get(0)));
        if (way == 4 || way == 5) {
            // The prepay id is an MD5 of the order number and a random nonce made here, while a
            // real WeChat Pay prepay id is issued by WeChat's order API, so the WeChat SDK in the
            // app cannot complete a payment with it.
            String prepay = "wx" + Backend.md5(no + nonce()).substring(0, 28);
            String nonce = nonce();
            String time = String.valueOf(Data.now());
            // paysign is an uppercase MD5 of prepay id, nonce and time, with no merchant key. A
            // real WeChat Pay sign is computed over the sorted request fields with the merchant's
            // API key, so WeChat would reject this one.
            data.putAll(Views.map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce,
                    "timestamp", time, "paysign", Backend.md5(prepay + nonce + time).toUpperCase()));
        } else if (way == 6) {
            String content = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"订单" + no + "\"}";
            // Unlike a real Alipay app-pay order string, this one has no sign_type, timestamp or
            // notify fields. Its sign is an MD5 over the content and a fresh nonce rather than an
            // RSA2 signature with the merchant's private key, so the Alipay SDK would refuse it.
            data.put("param", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + content
                    + "&sign=" + Backend.md5(content + nonce()));
        } else if (way == 3) {
            data.put("resultData", call.url("img/paycode/" + no + ".png"));
        } else {
            throw new Fail(0, "请选择支付方式");
        }
        for (Trade.Order order : orders) {
            order.pay_way = way;
        }
        return Reply.ok("success", data);
    }

    /** Whether the order (or those paid together) is paid; a transfer counts once its voucher is handed in. */
    private static Object payResult(Call call) {
        List<Trade.Order> orders = Trade.orders(call, call.member(), call.need("order_id", "缺少订单号"));
        boolean paid = true;
        for (Trade.Order order : orders) {
            paid &= Trade.paid(order);
        }
        return Views.map("status", paid ? 1 : 0, "is_merge_type", orders.size() > 1 ? 2 : 1, "sy_status", false,
                "jump_img", "", "jump_url", "", "order_address", address(orders.get(0)));
    }

    /** The QR code a friend scans to pay the order. */
    private static Object replacePay(Call call) {
        List<Trade.Order> orders = unpaid(call, 1);
        int way = call.num("pay_type", 0);
        if (way != 4 && way != 6) {
            throw new Fail(0, "请选择代付方式");
        }
        String no = orders.size() > 1 ? orders.get(0).pay_no : orders.get(0).id;
        return Views.map("qrCode", Views.map("qrCode", call.url("img/paycode/" + no + "-" + way + ".png"),
                "title", way == 4 ? "请好友打开微信扫一扫，帮您付款" : "请好友打开支付宝扫一扫，帮您付款",
                "order_amount", Views.money(amount(orders))));
    }

    /** Where to transfer the money of offline orders, and the vouchers already handed in (OfflineOrder). */
    private static Object transferInfo(Call call) {
        List<Trade.Order> orders = unpaid(call, 2);
        List<Object> rows = new ArrayList<>();
        for (Trade.Order order : orders) {
            Data.Store store = call.data.store(order.store_id);
            List<Object> pics = new ArrayList<>();
            for (int id : order.vouchers) {
                pics.add(Views.map("id", id, "full_path", call.url(Trade.upload(call, call.member(), id).path)));
            }
            rows.add(Views.map("id", order.id, "store_name", store.name, "account_name", store.account_name,
                    "account_number", store.account_number, "open_bank", store.open_bank,
                    "pay_amount", Views.money(order.pay_amount), "confirm_payment_pic", pics));
        }
        return Views.map("due_pay_time", Math.max(0, orders.get(0).created + Trade.PAY_SECONDS - Data.now()),
                "is_merge_type", orders.size() > 1 ? 2 : 1, "pay_amount", Views.money(amount(orders)), "order_info", rows);
    }

    /** Hands in the vouchers of offline orders (order_info: [{order_id, pic_path_id: "3,4"}]); they wait for review. */
    private static Object confirmPayment(Call call) {
        Data.Member member = call.member();
        List<Map<String, String>> info;
        try {
            info = Backend.GSON.fromJson(call.need("order_info", "请先上传汇款凭证"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            throw new Fail(0, "参数错误");
        }
        List<Runnable> changes = new ArrayList<>();
        for (Map<String, String> item : info) {
            Trade.Order order = Trade.order(call, member, String.valueOf(item.get("order_id")));
            if (order.pay_type != 2 || order.status != 101 && order.status != 104) {
                throw new Fail(0, "订单状态已变更，请刷新");
            }
            List<Integer> pics = new ArrayList<>();
            for (int id : CartApi.ids(String.valueOf(item.get("pic_path_id")))) {
                pics.add(Trade.upload(call, member, id).id);
            }
            if (pics.isEmpty() || pics.size() > 5) {
                throw new Fail(0, "每个订单请上传1至5张凭证");
            }
            changes.add(() -> {
                order.vouchers = pics;
                order.confirm_payment_status = 0;
                order.confirm_payment_remark = "";
                order.status = 104;
            });
        }
        changes.forEach(Runnable::run);
        return Reply.ok("凭证已提交，请等待商家确认", null);
    }

    /** Cancels unpaid orders (all those placed together, 4001 first asks) or deletes a finished one. */
    private static Object buyerCancel(Call call) {
        String id = call.need("order_id", "缺少订单号");
        List<Trade.Order> orders = Trade.orders(call, call.member(), id);
        if ("delete".equals(call.str("handle"))) {
            for (Trade.Order order : orders) {
                if (order.status != 200 && order.status != 301) {
                    throw new Fail(0, "该订单不能删除");
                }
            }
            orders.forEach(order -> order.deleted = true);
            return Reply.ok("删除成功", null);
        }
        for (Trade.Order order : orders) {
            if (order.status != 101) {
                throw new Fail(0, "该订单不能取消");
            }
        }
        List<Trade.Order> group = Trade.unpaidGroup(call, orders.get(0));
        if (!id.startsWith("P") && group.size() > 1) {
            return new Reply(4001, "该订单与以下订单一起下单，需一起取消", together(call, group));
        }
        orders.forEach(order -> Trade.cancel(call, order));
        return Reply.ok("订单已取消", null);
    }

    private static Trade.Order shipped(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        if (order.status != 103) {
            throw new Fail(0, "订单状态已变更，请刷新");
        }
        return order;
    }

    /** Receipt completes the order (its rebates fall due, see OrdersView) and issues an asked-for e-invoice. */
    private static Object receive(Call call) {
        Trade.Order order = shipped(call);
        order.status = 200;
        if (order.accept_elec_invoice == 1) {
            // The invoice code is a random hex string from nonce(), usually 32 characters and at
            // least 2, not a code issued by a tax authority. invoicePage later reads its first 12
            // characters, so a shorter code would throw there.
            order.invoice_code = nonce();
        }
        order.received = Data.now();
        return Reply.ok("确认收货成功", null);
    }

    private static Object delayReceive(Call call) {
        Trade.Order order = shipped(call);
        if (order.delayed) {
            throw new Fail(0, "每笔订单只能延长一次收货时间");
        }
        order.delayed = true;
        return Reply.ok("已延长收货时间7天", null);
    }

    /** The parcels of an order with their tracking (OrderDeliveryEntity). */
    private static Object delivery(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        List<Object> goods = new ArrayList<>();
        for (Trade.OrderLine line : order.lines) {
            goods.add(Views.map("common_name", line.common_name, "goods_name", line.name, "spec", line.spec,
                    "init_price", Views.money(line.price), "init_qty", line.qty, "pic", Views.map("full_path", call.url(line.picture))));
        }
        List<Object> parcels = new ArrayList<>();
        for (Trade.Parcel parcel : order.parcels) {
            List<Object> tracks = new ArrayList<>();
            for (Trade.Track track : parcel.tracks) {
                tracks.add(Views.map("acceptStation", track.station, "acceptTime", track.time));
            }
            parcels.add(Views.map("type", parcel.type, "express_company", parcel.express_company, "express_code", parcel.express_code,
                    "express_number", parcel.express_number, "delivery_time", parcel.delivery_time, "track_info_arr", tracks));
        }
        return Views.map("order_id", order.id, "goods_info", goods, "delivery_info", parcels);
    }

    /** Puts the goods of an order into the cart again, as many as then; those that can't go say why (AgainBugEntity). */
    private static Object buyAgain(Call call) {
        Data.Member member = CartApi.buyer(call);
        Trade.Order order = Trade.order(call, member, call.need("id", "缺少订单号"));
        List<Integer> ids = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        for (Trade.OrderLine line : order.lines) {
            Data.Goods goods = call.data.goods(line.goods_id);
            try {
                if (goods == null) {
                    throw new Fail(0, "商品已下架");
                }
                if (CartApi.status(call, goods, 1) != 0) {
                    throw new Fail(0, CartApi.status(call, goods, 1) == 2 ? "店铺休息中" : "库存不足");
                }
                if (!Views.numeric(Views.price(call, member, goods, goods.price))) {
                    throw new Fail(0, "控销商品需申请通过后购买");
                }
                ids.add(CartApi.put(call, member, goods, Math.max(line.qty, goods.minDeliverQty())).id);
            } catch (Fail fail) {
                errors.add(Views.map("err", fail.getMessage(), "goods", Views.map("common_name", line.name, "spec", line.spec)));
            }
        }
        return Views.map("cart_count", order.lines.size(), "cart_success_count", ids.size(), "cart_ids", ids,
                "store_id", order.store_id, "error_list", errors);
    }

    /** The page of the order's e-invoice, once it is issued. */
    private static String invoiceUrl(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        if (order.invoice_code == null) {
            throw new Fail(0, "发票尚未开具");
        }
        return call.url("app/v1/h5/einvoice?code=" + order.invoice_code);
    }

    /** The body of the e-invoice page of that code (Pages), null when there is none. */
    static String invoicePage(String code) {
        synchronized (Backend.class) {
            for (Trade.Order order : Backend.data.orders) {
                if (order.invoice_code != null && order.invoice_code.equals(code)) {
                    Data.Member member = Backend.data.member(order.member_id);
                    Data.Invoice invoice = null;
                    for (Data.Invoice item : Backend.data.invoices) {
                        invoice = item.member_id == member.id ? item : invoice;
                    }
                    StringBuilder rows = new StringBuilder();
                    for (Trade.OrderLine line : order.lines) {
                        rows.append("<tr><td>").append(escape(line.name)).append(" ").append(escape(line.spec)).append("</td><td>")
                                .append(line.qty).append("</td><td>").append(Views.money(line.price.multiply(BigDecimal.valueOf(line.qty))))
                                .append("</td></tr>");
                    }
                    return "<p>发票代码：" + code.substring(0, 12) + "</p><p>订单编号：" + order.id + "</p><p>购买方："
                            + escape(invoice == null ? member.company : invoice.account_name) + "</p><p>纳税人识别号："
                            + escape(invoice == null ? "" : invoice.tax_number) + "</p><p>销售方："
                            + escape(Backend.data.store(order.store_id).name) + "</p><table><tr><th>货物</th><th>数量</th><th>金额</th></tr>"
                            + rows + "</table><p>价税合计：¥" + Views.money(order.pay_amount) + "（含税额¥"
                            + Views.money(order.pay_amount.multiply(new BigDecimal("0.13"))
                            .divide(new BigDecimal("1.13"), 2, RoundingMode.HALF_UP)) + "）</p><p>开票日期：" + order.created_at.substring(0, 10) + "</p>";
                }
            }
            return null;
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
