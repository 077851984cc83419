/*
 * Shows the tracking history of a single delivery, taken from the "item", "data" and "type" intent
 * extras. initUI wraps the item in a one-element list and appends an "order started" step to its
 * track list. It also picks the empty or list view and sets the delivery-type labels and the copy
 * button. The parent adapter writes the courier and tracking number into the activity's header
 * views. For each item it builds a nested, non-scrolling child list of track steps, whose labels
 * and icons come from keywords in each step's text. A mobile number found in a step's text becomes
 * a tappable link that dials it, and the copy button puts the tracking number on the clipboard.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 物流详情
 */
public class WuliuDetailsActivity extends ToolBaseCompatActivity {

    /**
     * Obtained in initUI and used only by the copy button's click handler.
     */
    ClipboardManager clipboard;

    ConstraintLayout empty_view;
    ImageView iv;

    TextView tv_kdlx;
    TextView tv_danhao;
    TextView tv_copy;
    TextView tv_type;
    RecyclerView recyclerView;
    /**
     * Holds exactly the one bean read from the "item" extra (possibly null), so the parent list
     * never has more than one row.
     */
    List<OrderDeliveryEntity.DataBean.DeliveryInfoBean> data = new ArrayList<>();
    OrderDeliveryEntity.DataBean.DeliveryInfoBean entity = null;
    OrderDeliveryEntity orderDeliveryEntity;
    /**
     * Delivery type from the "type" extra, -1 when absent. The branches in initUI react to 2, 3
     * and 4 and treat any other value as the default.
     */
    int type = -1;


    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wuliu_details;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("查看物流");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Null when the "item" extra is missing, which sends initUI down the empty-view branch
        // below.
        entity = (OrderDeliveryEntity.DataBean.DeliveryInfoBean) getIntent().getSerializableExtra("item");

        orderDeliveryEntity = (OrderDeliveryEntity) getIntent().getSerializableExtra("data");
        data.add(entity);
        type = getIntent().getIntExtra("type", -1);

        tv_kdlx = findViewById(R.id.tv_kdlx);
        tv_danhao = findViewById(R.id.tv_danhao);
        tv_copy = findViewById(R.id.tv_copy);
        tv_type = findViewById(R.id.iv_c);
        iv = findViewById(R.id.iv);
        recyclerView = findViewById(R.id.recyclerview);
        empty_view = findViewById(R.id.empty_view);

        // Must run before the switch below, since cases 4 and default call setList on
        // parentAdapter.
        initAdapter();
        // data always holds the one element added above, so in effect this branch runs only when
        // the "item" extra was present.
        if (null != data && entity != null && data.size() > 0) {
            // Each bean gets its own ArrayList holding the same track entries, followed by an
            // "order started" entry when there are any. addAll throws
            // NullPointerException on a null list, so the "item" extra must carry a non-null track
            // list.
            for (OrderDeliveryEntity.DataBean.DeliveryInfoBean bean : data) {
                List<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> tempList = new ArrayList<>();
                OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean trackInfoArrBean = new OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean();
                trackInfoArrBean.setAcceptStation("您的订单开始处理");
                // The synthetic step takes the delivery time, and its text contains the "开始处理"
                // keyword that getPossibleItemName maps to "已下单".
                trackInfoArrBean.setAcceptTime(bean.getDelivery_time());
                tempList.addAll(bean.getTrack_info_arr());
                if (!tempList.isEmpty()) {
                    tempList.add(trackInfoArrBean);
                }
                bean.setTrack_info_arr(tempList);
            }
            // The expand flag makes convertChildRecyclerView show the child list with the pull-up
            // icon. Nothing in this file toggles it afterwards.
            data.get(0).setExpand(true);

            // The synthetic step is appended only to a non-empty list, so the size here is zero
            // exactly when the bean carried no track steps.
            if (data.get(0).getTrack_info_arr().size() > 0) {
                empty_view.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
                empty_view.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entity.getExpress_number())){
                tv_copy.setVisibility(View.GONE);
            }else {
                tv_copy.setVisibility(View.VISIBLE);
            }

            // Case 3 does not call setList, unlike case 4 and the default. Both 3 and 4 hide the
            // copy button whatever the tracking number is.
            switch (type) {
                case 3:
                    tv_kdlx.setText("自提");
                    tv_copy.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_kdlx.setText("自配");
                    tv_copy.setVisibility(View.GONE);
                    parentAdapter.setList(data);
                    break;
                default:
                    parentAdapter.setList(data);
                    break;
            }
        } else {
            // Reached when entity is null: the copy button is hidden, the type label goes into
            // tv_type rather than tv_kdlx, and only the empty view shows.
            LogUtil.i("mylogy", "dddd111");
            tv_copy.setVisibility(View.GONE);

            switch (type) {
                case 2:
                    tv_type.setText("货运");
                    break;
                case 3:
                    tv_type.setText("自提");
                    break;
                case 4:
                    tv_type.setText("自配");
                    break;
                default:
                    break;
            }

            empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            iv.setVisibility(View.GONE);
        }
        // Both branches attach the same layout manager and adapter; in the else branch the list
        // simply stays invisible.
        recyclerView.setLayoutManager(new LinearLayoutManager(WuliuDetailsActivity.this));
        recyclerView.setAdapter(parentAdapter);

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is visible only when entity is non-null and has a non-empty tracking
                // number, so a visible button always has a number to copy.
                ClipData primaryClip = ClipData.newPlainText("物流单号", entity.getExpress_number());
                clipboard.setPrimaryClip(primaryClip);
                ToastUtil.toastShortPositive("复制成功");
            }
        });

    }

    /**
     * Built with a null list in initAdapter and filled later by setList in initUI.
     */
    private BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean> parentAdapter;


    /**
     * The parent adapter also declares the nested child adapter and the helpers that label, colour
     * and link each track step.
     */
    private void initAdapter() {
        parentAdapter = new BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean>(this, null) {

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_logistics_parent;
            }

            @Override
            protected void getView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean itemData, int position) {
                // These are activity-level header views, not row views, so binding a row
                // overwrites the header. This includes the "自配" text set in initUI for type 4 once
                // a row is bound.
                tv_kdlx.setText(itemData.getExpress_company());
                if (TextUtils.isEmpty(itemData.getExpress_number())) {
                    tv_danhao.setText("");
                } else {
                    tv_danhao.setText(itemData.getExpress_number());
                }
                // The row's expand control is hidden, so the expand state comes only from the
                // isExpand flag set in initUI.
                holder.setVisibility(R.id.view_expand, View.GONE);
                holder.setVisibility(R.id.view, View.GONE);


                convertChildRecyclerView(holder, itemData);


            }


            @DrawableRes
            private int getExpressIconId(String expressCompanyCode) {
                if (TextUtils.isEmpty(expressCompanyCode))
                    return 0;
                switch (expressCompanyCode) {
                    case "JD":
                        return R.mipmap.ic_express_jd;
                    case "DBL":
                        return R.mipmap.ic_express_debang;
                    case "EMS":
                        return R.mipmap.ic_express_ems;
                    case "HHTT":
                        return R.mipmap.ic_express_tiantian;
                    case "HTKY":
                        return R.mipmap.ic_express_bsht;
                    case "SF":
                        return R.mipmap.ic_express_shunf;
                    case "STO":
                        return R.mipmap.ic_express_shent;
                    case "UC":
                        return R.mipmap.ic_express_yous;
                    case "YD":
                        return R.mipmap.ic_express_yunda;
                    case "YTO":
                        return R.mipmap.ic_express_yuant;
                    case "YZPY":
                        return R.mipmap.ic_express_youz;
                    case "ZJS":
                        return R.mipmap.ic_express_zhaijs;
                    case "ZM":
                        return R.mipmap.ic_express_zmkm;
                    case "ZTO":
                        return R.mipmap.ic_express_zhongt;
                    default:
                        return R.mipmap.ic_express_default;
                }
            }

            // Sets the child list's visibility, the divider view1 and the arrow icon from
            // isExpand. It then attaches a fresh child adapter and layout manager on every bind.
            private void convertChildRecyclerView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean parentItemData) {
                RecyclerView recyclerViewChild = (RecyclerView) holder.getView(R.id.recycler_list_child);
                if (parentItemData.isExpand()) {
                    recyclerViewChild.setVisibility(View.VISIBLE);
                    holder.setVisibility(R.id.view1, View.VISIBLE);
                    holder.setImageResource(R.id.iv_expand, R.mipmap.ic_more_history_pullup);
                } else {
                    recyclerViewChild.setVisibility(View.GONE);
                    holder.setVisibility(R.id.view1, View.INVISIBLE);
                    holder.setImageResource(R.id.iv_expand, R.mipmap.ic_more_history_pulldown);
                }

                BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> childAdapter = initChildAdapter(parentItemData);
                recyclerViewChild.setLayoutManager(new LinearLayoutManager(WuliuDetailsActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        //RecyclerView 嵌套问题，禁止RecyclerView 滑动
                        return false;
                    }
                });
                recyclerViewChild.setAdapter(childAdapter);
            }

            private BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean> initChildAdapter(OrderDeliveryEntity.DataBean.DeliveryInfoBean parentItemData) {
                // The child adapter reads the bean's track list directly, the one replaced in
                // initUI with the synthetic step at its end. Position 0 is therefore the list's
                // first step.
                return new BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean>(WuliuDetailsActivity.this, parentItemData.getTrack_info_arr()) {

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_logistics;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean trackInfo, int position) {
                        // acceptStation is passed to the regex matcher and to contains, so every
                        // step needs non-null text.
                        String acceptStation = trackInfo.getAcceptStation();

                        String phoneNumbers = getPhoneNumbers(acceptStation);
                        // Only the first step is drawn in the darker colour; every later step uses
                        // the grey.
                        holder.setTextColor(WuliuDetailsActivity.this, R.id.tv_item, position == 0 ? R.color.tv_444 : R.color.tv_999);
                        holder.setTextColor(WuliuDetailsActivity.this, R.id.tv_time, position == 0 ? R.color.tv_444 : R.color.tv_999);
                        // When a number is found, the text is rebuilt as prefix + number +
                        // remainder, with the number both coloured and clickable.
                        if (phoneNumbers != null) {
                            final String numbers = phoneNumbers;
                            // numbers holds only digits, so split treats it as a literal, and only its
                            // first occurrence splits. Example: "派件员 13812345678" gives strings =
                            // ["派件员 ", ""], and the span covers 4 to 15.
                            String[] strings = acceptStation.split(numbers, 2);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append(strings[0]);
                            spannableStringBuilder.append(numbers);
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    PhoneUtils.phoneCall(WuliuDetailsActivity.this, numbers);
                                }
                            }, strings[0].length(), strings[0].length() + numbers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_24ACFA)), strings[0].length(), strings[0].length() + numbers.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The length check guards the second part before it is appended.
                            if (strings.length > 1) {
                                spannableStringBuilder.append(strings[1]);
                            }
                            TextView viewRt = (TextView) holder.getView(R.id.tv_item);
                            // Without LinkMovementMethod, the TextView passes no taps to the
                            // ClickableSpan and the number would not dial.
                            viewRt.setMovementMethod(LinkMovementMethod.getInstance());
                            holder.setText(R.id.tv_item, spannableStringBuilder);
                        } else {
                            holder.setText(R.id.tv_item, acceptStation);
                        }
                        holder.setText(R.id.tv_time, trackInfo.getAcceptTime());
                        holder.setTextColor(WuliuDetailsActivity.this, R.id.tv_label, position == 0 ? R.color.tv_333333 : R.color.tv_999);
                        boolean isHide = false;

                        // The icon depends on the position as well as the text: position 0 gets
                        // the "current" variant for every keyword except "签收".
                        holder.setImageResource(R.id.iv_label, getPossibleResId(trackInfo, position));
                        String possibleLabel = getPossibleItemName(trackInfo);
                        holder.setText(R.id.tv_label, possibleLabel);
                        //比较前面一个label和当前的label，决定是否隐藏文字和icon
                        if (position > 0) {
                            // The previous step's label is recomputed from the adapter list so
                            // that a run of transit steps can be collapsed. For example, labels
                            // [派送中, 运输中, 运输中, 运输中] give hidden labels at positions 2 and 3, which
                            // show iv_label2 instead.
                            String possiblePrevLabel = getPossibleItemName(getList().get(position - 1));
                            if (possibleLabel.equals("运输中") && possiblePrevLabel.equals("运输中")) {
                                isHide = true; //只有 label都是 运输中，才隐藏
                            }
                        }
                        if (isHide) {
                            holder.setVisibility(R.id.tv_label, View.GONE);
                            holder.setVisibility(R.id.iv_label, View.GONE);
                            holder.setVisibility(R.id.iv_label2, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_label, View.VISIBLE);
                            holder.setVisibility(R.id.iv_label, View.VISIBLE);
                            holder.setVisibility(R.id.iv_label2, View.GONE);
                        }
                        // The connecting line is hidden on the last row, which is the synthetic
                        // order-started step whenever the list has server steps.
                        holder.setVisibility(R.id.line, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

                    }

                    // Keywords are checked in a fixed order, so the first match wins. For example,
                    // text containing both "签收" and "派件" gets the signed-for icon.
                    private int getPossibleResId(OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean possibleItem, int position) {
                        int possibleResId = 0;
                        String itemDesc = possibleItem.getAcceptStation();
                        if (itemDesc.contains("签收")) {
                            possibleResId = R.mipmap.ic_expr_ok;
                        } else if (itemDesc.contains("派送") || itemDesc.contains("派件")) {
                            possibleResId = position == 0 ? R.mipmap.ic_expr_dispatch :  R.mipmap.ic_expr_dispatch_finish;

                        } else if (itemDesc.contains("揽收")) {
                            possibleResId = position == 0 ? R.mipmap.ic_expr_shipped :  R.mipmap.ic_expr_shipped_finish;
                            
                        } else if (itemDesc.contains("开始处理")) {
                            possibleResId = position == 0 ? R.mipmap.ic_expr_dispatch :  R.mipmap.ic_expr_dispatch_finish;
                        } else {
                            possibleResId = position == 0 ? R.mipmap.ic_expr_transport :  R.mipmap.ic_expr_transport_finish;
                        }
                        return possibleResId;
                    }

                    // Uses the same keyword precedence as getPossibleResId, so a step's label and
                    // icon always come from the same branch.
                    private String getPossibleItemName(OrderDeliveryEntity.DataBean.DeliveryInfoBean.TrackInfoArrBean possibleItem) {
                        String itemDesc = possibleItem.getAcceptStation();
                        String label;
                        if (itemDesc.contains("签收")) {
                            label = "已签收";
                        } else if (itemDesc.contains("派送") || itemDesc.contains("派件")) {
                            label = "派送中";
                        } else if (itemDesc.contains("揽收")) {
                            label = "已发货";
                        } else if (itemDesc.contains("开始处理")) {
                            label = "已下单";
                        } else {
                            label = "运输中";
                        }
                        return label;
                    }

                    // Matches 11 digits starting with 13, 15 or 18, optionally prefixed by 86. The
                    // lookarounds reject digits that sit inside a longer digit run. Because the
                    // loop keeps overwriting, the last match is returned, or null when there is
                    // none. For example, "8613812345678" returns all 13 digits, and
                    // "拨13812345678或15912345678" returns "15912345678".
                    String getPhoneNumbers(String input) {
                        //部分匹配，返回最后一个匹配到的号码
                        String regex = "(?<!\\d)(?:(?:1[358]\\d{9})|(?:861[358]\\d{9}))(?!\\d)";   /* 11位手机号 */
                        String resultStr = null;
                        Pattern p = Pattern.compile(regex);
                        Matcher m = p.matcher(input);
                        while (m.find()) {
                            resultStr = m.group();
                        }
                        return resultStr;
                    }
                };
            }
        };
    }

    /**
     * Nothing is loaded here; initUI builds the whole screen from the intent extras.
     */
    @Override
    public void initData() {

    }
}
