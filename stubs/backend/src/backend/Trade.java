/*
 * Stand-in for the app's server: the state of carts, orders, parcels and refunds (kept in Data)
 * and the small rules that several of their endpoints share.
 */
package backend;

import backend.Call.Fail;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Trade {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A goods in a member's cart. */
    static final class CartLine {
        int id;
        int member_id;
        int goods_id;
        int qty;
    }

    /**
     * An order of one store. status 101 unpaid, 104 transfer voucher under review, 102 paid (to be
     * shipped), 103 shipped, 200 received, 301 cancelled.
     */
    static final class Order {
        String id;
        /** Orders placed together share it, and are paid or cancelled together while unpaid. */
        String pay_no;
        int member_id;
        int store_id;
        int status;
        /** 1 online, 2 offline transfer. */
        int pay_type;
        /** The way an online payment was started (4, 5 WeChat, 6 Alipay, 3 QR), 0 before that. */
        int pay_way;
        /** -1 no voucher, 0 voucher under review, 1 accepted, 2 rejected. */
        int confirm_payment_status = -1;
        String confirm_payment_remark = "";
        List<Integer> vouchers = new ArrayList<>();
        String remark = "";
        String receiver;
        String mobile;
        String province;
        String city;
        String district;
        String address;
        /** Invoice type 1 ordinary, 2 special VAT, and whether an e-invoice was asked for. */
        int invoice_type;
        int accept_elec_invoice;
        /** Set once the e-invoice is issued: the key of its page. */
        String invoice_code;
        BigDecimal goods_amount = BigDecimal.ZERO;
        BigDecimal full_reduce_amount = BigDecimal.ZERO;
        BigDecimal full_off_amount = BigDecimal.ZERO;
        BigDecimal coupon_amount = BigDecimal.ZERO;
        BigDecimal platform_coupon_amount = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal pay_amount = BigDecimal.ZERO;
        BigDecimal control_rebate = BigDecimal.ZERO;
        String gift = "";
        /** The member coupons it used, given back when it is cancelled unpaid. */
        List<Integer> coupons = new ArrayList<>();
        List<OrderLine> lines = new ArrayList<>();
        List<Parcel> parcels = new ArrayList<>();
        String created_at;
        /** Seconds since the epoch; an unpaid order waits PAY_SECONDS from then. */
        long created;
        /** When it was received, in seconds since the epoch. */
        long received;
        boolean delayed;
        boolean deleted;
    }

    static final class OrderLine {
        int id;
        int goods_id;
        String name;
        String common_name;
        String spec;
        String unit;
        String manufacturer;
        String picture;
        String effective_date;
        int control_new;
        BigDecimal control_rebate = BigDecimal.ZERO;
        BigDecimal control_min_retail_price = BigDecimal.ZERO;
        BigDecimal price;
        int qty;
    }

    /** A parcel of a shipped order; type 1 express, 3 picked up by the buyer. */
    static final class Parcel {
        int type;
        String express_company;
        String express_code;
        String express_number;
        String delivery_time;
        /** Newest first. */
        List<Track> tracks = new ArrayList<>();
    }

    static final class Track {
        String time;
        String station;
    }

    /** status 401 waiting for the seller, 402 refunded, 404 refused, 405 cancelled by the buyer. */
    static final class Refund {
        int id;
        String order_id;
        int member_id;
        int store_id;
        int status;
        String reason;
        String refuse_reason = "";
        BigDecimal amount;
        String created_at;
        String updated_at;
        List<RefundLine> lines = new ArrayList<>();
        boolean deleted;
    }

    static final class RefundLine {
        int order_line_id;
        int qty;
        int type;
        String reason;
        BigDecimal price;
    }

    static final long PAY_SECONDS = 24 * 3600;

    private Trade() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static BigDecimal sum(BigDecimal... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            sum = sum.add(value);
        }
        return sum;
    }

    /** The member's order of that id, or the orders placed together under that pay_no. */
    static List<Order> orders(Call call, Data.Member member, String id) {
        List<Order> found = new ArrayList<>();
        for (Order order : call.data.orders) {
            if (order.member_id == member.id && !order.deleted && (id.equals(order.id) || id.equals(order.pay_no))) {
                expire(call, order);
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            throw new Fail(0, "订单不存在");
        }
        return found;
    }

    static Order order(Call call, Data.Member member, String id) {
        List<Order> found = orders(call, member, id);
        if (found.size() > 1) {
            throw new Fail(0, "订单不存在");
        }
        return found.get(0);
    }

    /** An unpaid order without a voucher is cancelled once its time to pay has run out. */
    static void expire(Call call, Order order) {
        if (order.status == 101 && order.confirm_payment_status == -1 && order.created > 0
                && Data.now() > order.created + PAY_SECONDS) {
            cancel(call, order);
        }
    }

    /** Cancels an unpaid order: its goods go back to stock and its coupons to the member. */
    static void cancel(Call call, Order order) {
        order.status = 301;
        for (OrderLine line : order.lines) {
            Data.Goods goods = call.data.goods(line.goods_id);
            if (goods != null) {
                goods.stock += line.qty;
                goods.sales -= line.qty;
            }
        }
        for (Data.MemberCoupon held : call.data.member_coupons) {
            if (order.coupons.contains(held.id)) {
                held.state = 0;
            }
        }
    }

    /** The unpaid orders placed together with this one, itself included. */
    static List<Order> unpaidGroup(Call call, Order order) {
        List<Order> group = new ArrayList<>();
        for (Order other : call.data.orders) {
            if (other.pay_no.equals(order.pay_no) && other.status == 101 && !other.deleted) {
                group.add(other);
            }
        }
        return group;
    }

    static boolean paid(Order order) {
        return order.status == 102 || order.status == 103 || order.status == 200 || order.status == 104;
    }

    static String statusName(Order order) {
        switch (order.status) {
            case 101:
                return "待付款";
            case 104:
                return "付款待确认";
            case 102:
                return "待发货";
            case 103:
                return "待收货";
            case 200:
                return "已完成";
            default:
                return "已取消";
        }
    }

    /** How many of the order line the member has asked back, cancelled requests not counted. */
    static int refunded(Call call, Order order, OrderLine line, boolean doneOnly) {
        int qty = 0;
        for (Refund refund : call.data.refunds) {
            if (refund.order_id.equals(order.id) && refund.status != 405 && refund.status != 404
                    && (!doneOnly || refund.status == 402)) {
                for (RefundLine item : refund.lines) {
                    qty += item.order_line_id == line.id ? item.qty : 0;
                }
            }
        }
        return qty;
    }

    /** The name of a region of the data file, "" when it has none. */
    static String region(List<Data.Region> regions, int id) {
        for (Data.Region region : regions) {
            if (region.id == id) {
                return region.name;
            }
            String name = region(region.children, id);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    static int nextLineId(Data data) {
        int max = 0;
        for (Order order : data.orders) {
            for (OrderLine line : order.lines) {
                max = Math.max(max, line.id);
            }
        }
        return max + 1;
    }

    static Data.Upload upload(Call call, Data.Member member, int id) {
        for (Data.Upload upload : call.data.uploads) {
            if (upload.id == id && upload.member_id == member.id) {
                return upload;
            }
        }
        throw new Fail(0, "图片不存在，请重新上传");
    }
}
