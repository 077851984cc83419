/*
 * Stand-in for the app's server: refunds of order goods (reasons, what can still be refunded,
 * asking, the lists, the detail, cancelling and deleting). An order not yet shipped is refunded at
 * once; a shipped one waits for the seller, who is not part of the stand-in.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RefundApi {

    private static final String[] REASONS = {"商品破损", "商品发错", "效期不符", "商品质量问题", "其他原因"};
    private static final int PER_PAGE = 10;

    private RefundApi() {
    }

    static void register() {
        Backend.get("api/app/v1/refundType", RefundApi::reasons);
        Backend.get("api/app/v1/canRefundGoods", RefundApi::refundable);
        Backend.post("api/app/v1/refund", RefundApi::refund);
        Backend.get("api/app/v1/refundList", RefundApi::refundList);
        Backend.get("api/app/v1/orderRefundList", RefundApi::orderRefunds);
        Backend.get("api/app/v1/refundDetail", RefundApi::detail);
        Backend.post("api/app/v1/cancelRefund", RefundApi::cancel);
        Backend.post("api/app/v1/deleteRefund", RefundApi::delete);
    }

    private static Object reasons(Call call) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < REASONS.length; i++) {
            list.add(Views.map("type_id", i + 1, "type_explain", REASONS[i]));
        }
        return list;
    }

    private static Trade.Order order(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        if (order.status != 102 && order.status != 103 && order.status != 200) {
            throw new Fail(0, "该订单暂不能申请退款");
        }
        return order;
    }

    /** The goods of the order with how many of each can still be asked back. */
    private static Object refundable(Call call) {
        Trade.Order order = order(call);
        List<Object> list = new ArrayList<>();
        for (Trade.OrderLine line : order.lines) {
            int left = line.qty - Trade.refunded(call, order, line, false);
            if (left > 0) {
                list.add(Views.map("order_goods_id", line.id, "show_name", line.name, "common_name", line.common_name,
                        "manufacturer", line.manufacturer, "spec", line.spec, "effective_date", line.effective_date,
                        "pic", call.url(line.picture), "price", Views.money(line.price), "qty", left));
            }
        }
        return list;
    }

    /**
     * Asks goods of an order back (refund: [{order_goods_id, qty, reason, refund_type}]). The
     * amount is what was paid for them, discounts shared out by price, and the freight when an
     * unshipped order is refunded whole, which then closes it.
     */
    private static Object refund(Call call) {
        Trade.Order order = order(call);
        List<Map<String, Object>> items;
        try {
            items = Backend.GSON.fromJson(call.need("refund", "请勾选需退款商品"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (RuntimeException e) {
            throw new Fail(0, "参数错误");
        }
        Trade.Refund refund = new Trade.Refund();
        BigDecimal goods = BigDecimal.ZERO;
        for (Map<String, Object> item : items) {
            Trade.RefundLine line = new Trade.RefundLine();
            line.order_line_id = number(item.get("order_goods_id"));
            line.qty = number(item.get("qty"));
            line.type = number(item.get("refund_type"));
            line.reason = item.get("reason") == null ? "" : String.valueOf(item.get("reason")).trim();
            Trade.OrderLine bought = null;
            for (Trade.OrderLine each : order.lines) {
                bought = each.id == line.order_line_id ? each : bought;
            }
            if (bought == null || line.qty < 1 || line.qty > bought.qty - Trade.refunded(call, order, bought, false)) {
                throw new Fail(0, "退款数量超出可退数量");
            }
            if (line.reason.isEmpty()) {
                throw new Fail(0, "请输入退款原因");
            }
            line.price = bought.price;
            goods = goods.add(bought.price.multiply(BigDecimal.valueOf(line.qty)));
            refund.lines.add(line);
        }
        if (refund.lines.isEmpty()) {
            throw new Fail(0, "请勾选需退款商品");
        }
        BigDecimal paid = order.pay_amount.subtract(order.freight);
        refund.id = Data.nextId(call.data.refunds, item -> item.id);
        refund.order_id = order.id;
        refund.member_id = order.member_id;
        refund.store_id = order.store_id;
        refund.reason = refund.lines.get(0).reason;
        refund.amount = goods.multiply(paid).divide(order.goods_amount, 2, RoundingMode.HALF_UP);
        refund.status = order.status == 102 ? 402 : 401;
        refund.created_at = Trade.now();
        refund.updated_at = refund.created_at;
        call.data.refunds.add(refund);
        boolean all = true;
        for (Trade.OrderLine line : order.lines) {
            all &= Trade.refunded(call, order, line, true) == line.qty;
        }
        if (all) {
            refund.amount = refund.amount.add(order.freight);
            order.status = 301;
        }
        return Reply.ok(refund.status == 402 ? "退款成功，款项将原路退回" : "申请已提交，请等待商家处理", String.valueOf(refund.id));
    }

    private static int number(Object value) {
        try {
            return new BigDecimal(String.valueOf(value)).intValue();
        } catch (NumberFormatException e) {
            throw new Fail(0, "参数错误");
        }
    }

    private static String statusName(Trade.Refund refund) {
        switch (refund.status) {
            case 401:
                return "退款处理中";
            case 402:
                return "退款成功";
            case 404:
                return "退款被拒绝";
            default:
                return "已取消";
        }
    }

    /** The refunded goods (RefundOrderGoodsBean of the list and detail entities). */
    private static List<Object> goods(Call call, Trade.Refund refund) {
        Trade.Order order = null;
        for (Trade.Order each : call.data.orders) {
            order = each.id.equals(refund.order_id) ? each : order;
        }
        List<Object> list = new ArrayList<>();
        for (Trade.RefundLine item : refund.lines) {
            for (Trade.OrderLine line : order.lines) {
                if (line.id == item.order_line_id) {
                    list.add(Views.map("price", Views.money(item.price), "qty", item.qty, "reason", item.reason,
                            "refund_all_goods_price", Views.money(item.price.multiply(BigDecimal.valueOf(item.qty))),
                            "order_goods", Views.map("show_name", line.name, "manufacturer", line.manufacturer, "spec", line.spec,
                                    "effective_date", line.effective_date, "pic", Views.map("full_path", call.url(line.picture)))));
                }
            }
        }
        return list;
    }

    private static List<Trade.Refund> refunds(Call call, Data.Member member) {
        List<Trade.Refund> list = new ArrayList<>();
        for (int i = call.data.refunds.size() - 1; i >= 0; i--) {
            Trade.Refund refund = call.data.refunds.get(i);
            if (refund.member_id == member.id && !refund.deleted) {
                list.add(refund);
            }
        }
        return list;
    }

    /** The member's refunds: status 0 those waiting for the seller, 1 the finished ones. */
    private static Object refundList(Call call) {
        boolean finished = "1".equals(call.str("status"));
        List<Trade.Refund> found = new ArrayList<>();
        for (Trade.Refund refund : refunds(call, call.member())) {
            if (finished == (refund.status != 401)) {
                found.add(refund);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Trade.Refund refund : Views.slice(found, page, PER_PAGE)) {
            rows.add(Views.map("id", refund.id, "store_id", refund.store_id, "store", Views.map("name", call.data.store(refund.store_id).name),
                    "status_name", statusName(refund), "refund_order_goods", goods(call, refund)));
        }
        return Views.page(found, page, PER_PAGE, rows);
    }

    private static Object orderRefunds(Call call) {
        Trade.Order order = Trade.order(call, call.member(), call.need("order_id", "缺少订单号"));
        List<Object> rows = new ArrayList<>();
        for (Trade.Refund refund : refunds(call, call.member())) {
            if (refund.order_id.equals(order.id)) {
                rows.add(Views.map("id", String.valueOf(refund.id), "status_name", statusName(refund),
                        "refund_order_goods", goods(call, refund)));
            }
        }
        return Views.map("store_name", call.data.store(order.store_id).name, "order_id", order.id, "data", rows);
    }

    private static Trade.Refund find(Call call) {
        int id = call.num("refund_id", 0);
        for (Trade.Refund refund : refunds(call, call.member())) {
            if (refund.id == id) {
                return refund;
            }
        }
        throw new Fail(0, "退款单不存在");
    }

    private static Object detail(Call call) {
        Trade.Refund refund = find(call);
        return Views.map("id", String.valueOf(refund.id), "order_id", refund.order_id, "status", refund.status,
                "status_name", statusName(refund), "reason", refund.reason, "refuse_refund_reason", refund.refuse_reason,
                "refund_amount", Views.money(refund.amount), "refund_pay_channel", refund.status == 402 ? "原路退回" : "",
                "created_at", refund.created_at, "updated_at", refund.updated_at, "refund_order_goods", goods(call, refund));
    }

    private static Object cancel(Call call) {
        Trade.Refund refund = find(call);
        if (refund.status != 401) {
            throw new Fail(0, "该退款申请已处理，不能取消");
        }
        refund.status = 405;
        refund.updated_at = Trade.now();
        return Reply.ok("已取消退款申请", null);
    }

    private static Object delete(Call call) {
        Trade.Refund refund = find(call);
        if (refund.status == 401) {
            throw new Fail(0, "退款处理中，不能删除");
        }
        refund.deleted = true;
        return Reply.ok("删除成功", null);
    }
}
