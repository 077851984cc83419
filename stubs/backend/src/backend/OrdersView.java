/*
 * Stand-in for the app's server: what other areas read from a member's orders (the mine tab's
 * counters, goods and suppliers bought from, the rebates of controlled-sales goods).
 */
package backend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrdersView {

    private OrdersView() {
    }

    /** When the order was placed, in seconds since the epoch. */
    static long time(Trade.Order order) {
        return order.created > 0 ? order.created
                : LocalDateTime.parse(order.created_at, Trade.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The member's orders that were not cancelled, the newest first. */
    private static List<Trade.Order> placed(Call call, Data.Member member) {
        List<Trade.Order> list = new ArrayList<>();
        for (int i = call.data.orders.size() - 1; i >= 0; i--) {
            Trade.Order order = call.data.orders.get(i);
            if (order.member_id == member.id) {
                Trade.expire(call, order);
                if (order.status != 301) {
                    list.add(order);
                }
            }
        }
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    /** How many orders wait to be paid, shipped, received, and refunds wait for the seller (OrderNumEntity). */
    static Map<String, Object> counts(Call call, Data.Member member) {
        int[] counts = new int[4];
        for (Trade.Order order : placed(call, member)) {
            counts[0] += order.status == 101 || order.status == 104 ? 1 : 0;
            counts[1] += order.status == 102 ? 1 : 0;
            counts[2] += order.status == 103 ? 1 : 0;
        }
        for (Trade.Refund refund : call.data.refunds) {
            counts[3] += refund.member_id == member.id && refund.status == 401 ? 1 : 0;
        }
        return Views.map("wait_pay", String.valueOf(counts[0]), "wait_deliver", String.valueOf(counts[1]),
                "wait_take", String.valueOf(counts[2]), "refund", String.valueOf(counts[3]));
    }

    /** The goods the member ordered, each once, the latest ordered first. */
    static List<Data.Goods> boughtGoods(Call call, Data.Member member) {
        List<Data.Goods> list = new ArrayList<>();
        for (Trade.Order order : placed(call, member)) {
            for (Trade.OrderLine line : order.lines) {
                Data.Goods goods = call.data.goods(line.goods_id);
                if (goods != null && !list.contains(goods)) {
                    list.add(goods);
                }
            }
        }
        return list;
    }

    /** In how many orders of the last year the member bought goods of the standard goods. */
    static int timesBought(Call call, Data.Member member, int standard) {
        int times = 0;
        for (Trade.Order order : placed(call, member)) {
            boolean found = false;
            for (Trade.OrderLine line : order.lines) {
                Data.Goods goods = call.data.goods(line.goods_id);
                found |= goods != null && CatalogueApi.standardId(call.data, goods) == standard;
            }
            times += found && time(order) > Data.now() - 365 * 86400L ? 1 : 0;
        }
        return times;
    }

    /** The stores the member ordered from, with when it last did, the latest first. */
    static Map<Data.Store, Long> suppliers(Call call, Data.Member member) {
        Map<Data.Store, Long> stores = new LinkedHashMap<>();
        for (Trade.Order order : placed(call, member)) {
            stores.putIfAbsent(call.data.store(order.store_id), time(order));
        }
        return stores;
    }

    /**
     * Brings the member's rebates in line with its orders: each controlled-sales goods of an order
     * has one, due (status 1, time of receipt) once the order is received; those of cancelled
     * orders, not yet due, go.
     */
    static void rebates(Call call, Data.Member member) {
        for (Trade.Order order : call.data.orders) {
            if (order.member_id != member.id) {
                continue;
            }
            Trade.expire(call, order);
            if (order.status == 301) {
                call.data.rebates.removeIf(rebate -> order.id.equals(rebate.order_id) && rebate.status == 0);
                continue;
            }
            for (Trade.OrderLine line : order.lines) {
                Data.Rebate rebate = null;
                for (Data.Rebate each : call.data.rebates) {
                    rebate = order.id.equals(each.order_id) && each.goods_id == line.goods_id ? each : rebate;
                }
                if (line.control_new == 1 && rebate == null) {
                    rebate = new Data.Rebate();
                    rebate.id = Data.nextId(call.data.rebates, each -> each.id);
                    rebate.member_id = member.id;
                    rebate.order_id = order.id;
                    rebate.store_id = order.store_id;
                    rebate.goods_id = line.goods_id;
                    rebate.qty = line.qty;
                    rebate.price_amount = line.price.multiply(BigDecimal.valueOf(line.qty));
                    rebate.amount = line.control_rebate.multiply(BigDecimal.valueOf(line.qty));
                    rebate.remark = "";
                    rebate.time = time(order);
                    call.data.rebates.add(rebate);
                }
                if (rebate != null && rebate.status == 0 && order.status == 200) {
                    rebate.status = 1;
                    rebate.time = order.received > 0 ? order.received : time(order);
                }
            }
        }
    }
}
