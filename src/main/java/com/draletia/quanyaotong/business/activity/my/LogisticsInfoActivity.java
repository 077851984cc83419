/*
 * Shows the shipment tracking for one order. The order id from the launching intent is sent to
 * MyRequest.orderDelivery, the header view is filled from the response, and each delivery record
 * becomes a row of an outer list whose row holds its own nested list of tracking events. Before
 * display, each record's events get an extra final entry built from its delivery time, and only
 * the first record starts expanded. Tapping a row's expand control flips that record's flag and
 * rebinds the whole outer list, which rebuilds every nested adapter. initUI has to run before
 * initData, since the request reads order_id and fills views that initUI creates.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.LogisticHeaderView;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsInfoActivity extends ToolBaseCompatActivity {

    XRecyclerView recyclerList;
    /**
     * Outer adapter, created with no list; it gets the delivery records only after a successful
     * response.
     */
    private BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean> parentAdapter;
    private String order_id;
    private LogisticHeaderView logisticHeaderView;
    OrderDeliveryEntity.DataBean.DeliveryInfoBean deliveryInfoBean;
    View emptyView;

    @Override
    public void initData() {
        // Uses the order id stored by initUI; if the intent had no extra, this is null and is
        // passed to the request as is.
        requestData(order_id);
    }

    private void requestData(String order_id) {

        // The loading indicator and the lifecycle binding are composed before subscribing, so the
        // result callbacks are tied to this activity's lifecycle.
        MyRequest.orderDelivery(order_id).compose(DoTransform.applyLoading(this)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<OrderDeliveryEntity>(this) {
            @Override
            protected void onSuccess(OrderDeliveryEntity orderDeliveryEntity) {

                OrderDeliveryEntity.DataBean data = orderDeliveryEntity.getData();
                // A response without data leaves the header, the list and the empty view as they
                // are, and shows no message.
                if (data == null) {
                    return;
                }

                logisticHeaderView.initGoodsInfo(data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                List<OrderDeliveryEntity.DataBean.DeliveryInfoBean> deliveryInfo = data.getDelivery_info();

                // Null and empty delivery lists both show the empty view; the adapter is not
                // touched, so it keeps whatever list it had.
                if (deliveryInfo == null || deliveryInfo.size() <= 0) {

                    emptyView.setVisibility(View.VISIBLE);
                } else {

                    // Each record is changed in place: its events are copied into a new list and a
                    // synthetic '您的订单开始处理' entry stamped with the record's delivery time is
                    // appended last. With two server events the nested list shows three rows, the
                    // synthetic one at the bottom, and its text later maps to the '已下单' label.
                    for (OrderDeliveryEntity.DataBean.DeliveryInfoBean bean : deliveryInfo) {

                        List<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> trackList = new ArrayList<>();

                        OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean itemInfo = new OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean();
                        itemInfo.setAcceptStation("您的订单开始处理");
                        itemInfo.setAcceptTime(bean.getDelivery_time());
                        trackList.addAll(bean.getTrack_info_arr());
                        trackList.add(itemInfo);

                        bean.setTrack_info_arr(trackList);

                    }

                    // Only the first record starts expanded; the flag is set before setList, so
                    // the first bind already shows its nested list.
                    deliveryInfo.get(0).setExpand(true);
                    parentAdapter.setList(deliveryInfo);

                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFail(String msg) {

                // A failure only shows the message; the empty view and the list are left
                // unchanged.
                ToastUtil.toastShortNegative(msg);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_logistice_info;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        setToolTitle("物流信息");
        // Must be read here, before initData sends the request with it.
        order_id = getIntent().getStringExtra("order_id");

        deliveryInfoBean = (OrderDeliveryEntity.DataBean.DeliveryInfoBean) getIntent().getSerializableExtra("item");

        recyclerList = (XRecyclerView) findViewById(R.id.recycler_list);

        emptyView = findViewById(R.id.empty_view);
        // Pull-to-refresh and load-more are both off, so the list is filled once per request.
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setLoadingMoreEnabled(false);

        // The adapter must exist before it is handed to the list below.
        initAdapter();

        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.setAdapter(parentAdapter);

        logisticHeaderView = new LogisticHeaderView(this);
        logisticHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The header is added as a list header, so it scrolls with the delivery rows; the request
        // callback fills it later.
        recyclerList.addHeaderView(logisticHeaderView);

        initListener();

    }

    private void initAdapter() {
        parentAdapter = new BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean>(this, null) {
            @Override
            protected void getView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean entity, int position) {

                // The last outer row gets a separate drawable background and the others plain
                // white; with three records only position 2 gets the drawable.
                holder.itemView.setBackgroundResource(position == getItemCount() - 1 ? R.drawable.share_12dp_bottom_white : R.color.white);

                holder.setText(R.id.tv_kuaidi_tyep, entity.getExpress_company());

                // An empty or null tracking number clears the text, so a recycled row doesn't keep
                // the previous number.
                if (TextUtils.isEmpty(entity.getExpress_number())) {
                    holder.setText(R.id.tv_tracking_number, "");

                } else {
                    holder.setText(R.id.tv_tracking_number, String.format("运单号：%1$s", entity.getExpress_number()));
                }

                // An empty code gives 0 rather than an icon; an unknown non-empty code gives the
                // default icon.
                holder.setImageResource(R.id.sdv_1, getExpressIconId(entity.getExpress_code()));

                convertChildRecyclerView(holder, entity);

                // The toggle flips the bound record's flag and rebinds the whole list rather than
                // one row, so convertChildRecyclerView runs again for every visible record.
                holder.setOnClickListener(R.id.view_expand, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        entity.setExpand(!entity.isExpand());
                        notifyDataSetChanged();
                    }
                });
            }

            // Maps the carrier code to a bundled icon by exact, case-sensitive match, so "sf"
            // falls to the default icon.
            private int getExpressIconId(String expressType) {
                if (TextUtils.isEmpty(expressType)) {
                    return 0;
                }

                switch (expressType) {
                    case "SF":
                        return R.mipmap.ic_express_shunf;
                    case "ZTO":
                        return R.mipmap.ic_express_zhongt;
                    case "YTO":
                        return R.mipmap.ic_express_yuant;
                    case "HTKY":
                        return R.mipmap.ic_express_bsht;
                    case "JD":
                        return R.mipmap.ic_express_jd;
                    case "YZPY":
                        return R.mipmap.ic_express_youz;
                    case "HHTT":
                        return R.mipmap.ic_express_tiantian;
                    case "YD":
                        return R.mipmap.ic_express_yunda;
                    case "STO":
                        return R.mipmap.ic_express_shent;
                    case "DBL":
                        return R.mipmap.ic_express_debang;
                    case "ZJS":
                        return R.mipmap.ic_express_zhaijs;
                    case "ZM":
                        return R.mipmap.ic_express_zmkm;
                    case "UC":
                        return R.mipmap.ic_express_yous;
                    case "EMS":
                        return R.mipmap.ic_express_ems;
                    default:
                        return R.mipmap.ic_express_default;
                }
            }

            private void convertChildRecyclerView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean item) {
                // Expanded rows show the nested list and view1 with the pull-up arrow; collapsed
                // rows remove the list (GONE) but keep view1's space (INVISIBLE) and show the
                // pull-down arrow.
                RecyclerView recyclerListChild = (RecyclerView) holder.getView(R.id.recycler_list_child);


                    if (item.isExpand()) {
                        recyclerListChild.setVisibility(View.VISIBLE);
                        holder.setVisibility(R.id.view1, View.VISIBLE);
                        holder.setImageResource(R.id.iv_expand, R.mipmap.ic_more_history_pullup);
                    } else {
                        recyclerListChild.setVisibility(View.GONE);
                        holder.setVisibility(R.id.view1, View.INVISIBLE);
                        holder.setImageResource(R.id.iv_expand, R.mipmap.ic_more_history_pulldown);
                    }

                // A new child adapter and layout manager are built on every bind, so the nested
                // list always reflects the record's current event list.
                BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> adapter = initChildAdapter(item);
                // Vertical scrolling is turned off so the nested list doesn't scroll on its own
                // and only the outer list scrolls.
                recyclerListChild.setLayoutManager(new LinearLayoutManager(LogisticsInfoActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recyclerListChild.setAdapter(adapter);
            }

            private BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> initChildAdapter(OrderDeliveryEntity.DataBean.DeliveryInfoBean item) {
                BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> adapter = new BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean>(LogisticsInfoActivity.this, item.getTrack_info_arr()) {
                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_logistics;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean entity, int position) {

                        // Row 0 of the nested list is drawn in darker colors and is the only row
                        // whose phone number can be tapped; later rows use the lighter grey.
                        String fullLogisticsInfo = entity.getAcceptStation();

                        String phoneNumber = getPhoneNumbers(fullLogisticsInfo);


                        holder.setTextColor(LogisticsInfoActivity.this, R.id.tv_item, position == 0 ? R.color.tv_444 : R.color.tv_999);
                        holder.setTextColor(LogisticsInfoActivity.this, R.id.tv_time, position == 0 ? R.color.tv_444 : R.color.tv_999);


                        if (phoneNumber != null) {
                            // The number is digits only, so it splits as literal text. Only the
                            // first occurrence splits: "请联系13812345678" gives ["请联系", ""].
                            String[] splitedStrings = fullLogisticsInfo.split(phoneNumber, 2);
                            //未点击的样式  增加clickable
                            SpannableStringBuilder spannableString = new SpannableStringBuilder();
                            // The span range starts at the end of the prefix and runs for the
                            // number's length: for '请联系13812345678，谢谢' the prefix has 3
                            // characters, so both spans cover 3 to 14.
                            spannableString.append(splitedStrings[0]);
                            spannableString.append(phoneNumber);

                            // Only the top row dials on tap; the other rows get the color span
                            // alone.
                            if (position == 0) {
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@androidx.annotation.NonNull View widget) {
                                        PhoneUtils.phoneCall(LogisticsInfoActivity.this, phoneNumber);

                                    }
                                }, splitedStrings[0].length(), splitedStrings[0].length() + phoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_24ACFA)), splitedStrings[0].length(), splitedStrings[0].length() + phoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The length check guards the second part before it is appended.
                            if (splitedStrings.length > 1) {
                                spannableString.append(splitedStrings[1]);
                            }

                            ((TextView) holder.getView(R.id.tv_item)).setMovementMethod(LinkMovementMethod.getInstance());
                            holder.setText(R.id.tv_item, spannableString);


                        } else {
                            // Without a number the station text is shown as plain text, with no
                            // spans.
                            holder.setText(R.id.tv_item, fullLogisticsInfo);
                        }


                        holder.setText(R.id.tv_time, entity.getAcceptTime());


                        holder.setTextColor(LogisticsInfoActivity.this, R.id.tv_label, position == 0 ? R.color.tv_333333 : R.color.tv_999);

                        // The icon and the label are both derived from keywords in the station
                        // text.
                        int possibleResId = getPossibleResId(entity, position);
                        holder.setImageResource(R.id.iv_label, possibleResId);

                        String possibleItemName = getPossibleItemName(entity);
                        holder.setText(R.id.tv_label, possibleItemName);


                        // Consecutive '运输中' rows collapse: the later one hides its label and icon
                        // and shows iv_label2 instead. For labels 派送中, 运输中, 运输中, only row 2
                        // collapses.
                        boolean isRepeatedTransporing = false;

                        if (position > 0) {

                            // getList() is this child adapter's list, the record's event list, so
                            // position - 1 is the row just above.
                            OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean lastItem = getList().get(position - 1);
                            String lastPossibleItemName = getPossibleItemName(lastItem);


                            if (possibleItemName.equals("运输中") && lastPossibleItemName.equals("运输中")) {
                                isRepeatedTransporing = true;
                            }
                        }
                        if (isRepeatedTransporing) {
                            holder.setVisibility(R.id.tv_label, View.GONE);
                            holder.setVisibility(R.id.iv_label, View.GONE);
                            holder.setVisibility(R.id.iv_label2, View.VISIBLE);

                        } else {
                            holder.setVisibility(R.id.tv_label, View.VISIBLE);
                            holder.setVisibility(R.id.iv_label, View.VISIBLE);
                            holder.setVisibility(R.id.iv_label2, View.GONE);
                        }

                        // The connecting line is hidden on the last event, which, because of the
                        // appended entry, is the '开始处理' row.
                        holder.setVisibility(R.id.line, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

                    }

                    // Keywords are tested in a fixed order, so text containing both '签收' and '派送'
                    // counts as signed. Row 0 gets the active variant of an icon and later rows
                    // the finished variant, except for '签收', which has one icon. The appended
                    // '开始处理' entry reuses the dispatch icons.
                    private int getPossibleResId(OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean item, int position) {
                        String info = item.getAcceptStation();
                        if (info.contains("签收")) {
                            return R.mipmap.ic_expr_ok;
                        } else if (info.contains("派送") || info.contains("派件")) {
                            if (position == 0) {
                                return R.mipmap.ic_expr_dispatch;
                            } else {
                                return R.mipmap.ic_expr_dispatch_finish;
                            }
                        } else if (info.contains("揽收")) {
                            if (position == 0) {
                                return R.mipmap.ic_expr_shipped;
                            } else {
                                return R.mipmap.ic_expr_shipped_finish;
                            }

                        } else if (info.contains("开始处理")) {
                            if (position == 0) {
                                return R.mipmap.ic_expr_dispatch;
                            } else {
                                return R.mipmap.ic_expr_dispatch_finish;
                            }

                        } else {
                            if (position == 0) {
                                return R.mipmap.ic_expr_transport;
                            } else {
                                return R.mipmap.ic_expr_transport_finish;
                            }
                        }

                    }

                    // Uses the same keyword order as getPossibleResId, so the label always matches
                    // the icon's branch; text with no keyword is labeled '运输中'.
                    private String getPossibleItemName(OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean item) {
                        String info = item.getAcceptStation();
                        if (info.contains("签收")) {
                            return "已签收";
                        } else if (info.contains("派送") || info.contains("派件")) {
                            return "派送中";
                        } else if (info.contains("揽收")) {
                            return "已发货";

                        } else if (info.contains("开始处理")) {
                            return "已下单";

                        } else {
                            return "运输中";
                        }

                    }

                    // Returns the last mobile number (optionally prefixed with 86) found in the text, or null.
                    String getPhoneNumbers(String longString) {
                        // Matches 11 digits starting with 13, 15 or 18, optionally after 86, and
                        // the look-arounds reject digits inside a longer run: '13812345678'
                        // matches, '138123456789' does not. With the 86 prefix the returned string
                        // includes it, so it is also what gets split on and dialed.
                        String EXPRESSION_PHONE_NUM = "(?<!\\d)(?:(?:1[358]\\d{9})|(?:861[358]\\d{9}))(?!\\d)";

                        String str = null;
                        Pattern pattern = Pattern.compile(EXPRESSION_PHONE_NUM);
                        Matcher matcher = pattern.matcher(longString);
                        while (matcher.find()) {
                            str = matcher.group();
                        }

                        return str;
                    }
                };
                return adapter;
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_logistics_parent;
            }
        };


    }

    @Override
    public String initTitle() {
        return null;
    }


    private void initListener() {

        // The toolbar back icon just finishes the activity.
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
    }


}
