/*
 * Shows one store's goods as a paged list inside a SmartRefreshLayout, driven by the store_id,
 * good_type and iscanbuy arguments. onViewCreated wires the views, builds an adapter whose getView
 * binds each row, then registers for events and requests page 1; getData clears or appends to the
 * shared data list and updates the empty view and load-more footer. Each row's price, badge and
 * extra lines depend on the controlled flag, active_type, otc type and whether the price is
 * numeric. The buy icon checks login, iscanbuy and qualification state before opening BuyDialog,
 * and an apply_kx event reloads page 1.
 */
package com.draletia.quanyaotong.business.fragment.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.StoreGoodEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the SmartRefreshLayout's refresh and load-more listener. Pull-to-refresh is switched off
 * in onViewCreated, so paging runs through onLoadMore, while page 1 is requested from
 * onViewCreated or from an apply_kx event.
 */
public class StoreGoodsFragment extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    SmartRefreshLayout smartRefreshLayout;

    /**
     * The fragment must be created with arguments, because onViewCreated reads store_id,
     * good_type, iscanbuy and pos from this bundle as soon as the view exists.
     */
    Bundle bundle;
    String store_id;
    String good_type;

    /**
     * Single backing list shared by the adapter and getData: page 1 clears it, later pages append
     * to it, and getView reads its size to choose the dividers on the last row.
     */
    ArrayList<StoreGoodEntity.DataBean.ItemsBean> data = new ArrayList<>();

    BaseAdapter<StoreGoodEntity.DataBean.ItemsBean> baseAdapter;

    /**
     * 1-based page number sent with each request; onLoadMore raises it before fetching, onFail
     * lowers it again when it is above 1, and an apply_kx event resets it to 1.
     */
    int page = 1;

    RecyclerView recyclerView;

    /**
     * Reused for the goods-detail and enterprise-type navigations; the other navigations build
     * local intents instead.
     */
    Intent intent;
    /**
     * Shows an empty layout over the refresh layout when the list has no rows; which layout is
     * used is fixed in onViewCreated from iscanbuy.
     */
    ExceptionManager exceptionManager;
    /**
     * Read from the arguments as an int, so it is 0 when the argument is absent.
     */
    int pos = 0;
    /**
     * When false, rows use the shop_car_no icon, the empty view uses empty_sp, and a logged-in tap
     * on the buy icon returns without doing anything. It defaults to true when the argument is
     * missing.
     */
    boolean iscanbuy = true;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerview);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        bundle = getArguments();
        store_id = bundle.getString("store_id");
        good_type = bundle.getString("good_type");
        iscanbuy = bundle.getBoolean("iscanbuy", true);
        // With pull-to-refresh off, the list only grows through load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The two managers differ only in the empty layout: empty_sp1 when buying is allowed,
        // empty_sp otherwise.
        if (iscanbuy){
            exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
                @Override
                protected int getEmptyView() {
                    return R.layout.empty_sp1;
                }
            };
        }else {
            exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
                @Override
                protected int getEmptyView() {
                    return R.layout.empty_sp;
                }
            };
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built around the same data list that getData fills, and getData later
        // passes that same list back through setList.
        baseAdapter = new BaseAdapter<StoreGoodEntity.DataBean.ItemsBean>(getActivity(), data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_store_goods_list;
            }

            @Override
            protected void getView(BaseViewHolder holder, StoreGoodEntity.DataBean.ItemsBean entity, int i) {
                // Rows are recycled, so each branch below has to set the visibility and text of
                // every view it may touch; a view left unset keeps whatever the previous item
                // bound to it.
                SimpleDraweeView simpleDraweeView = holder.getView(R.id.sdv);
                simpleDraweeView.setImageURI(entity.getDefault_picture());
                ImageView tv = holder.getView(R.id.tv_kx_hint);
                ImageView iv_apply_kx=holder.getView(R.id.iv_apply_kx);
                ImageView iv = holder.getView(R.id.iv_goBuy);

                holder.setText(R.id.tv_changshang,entity.getManufacturer());
                //到期时间
                if (TextUtils.isEmpty(entity.getEffective_date())) {
                    // An empty effective date hides both the date and its companion label tv_s
                    // instead of leaving a blank date on screen.
                    holder.setVisibility(R.id.tv_time, View.GONE);
                    holder.setVisibility(R.id.tv_s, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_time, View.VISIBLE);
                    holder.setVisibility(R.id.tv_s, View.VISIBLE);
                    holder.setText(R.id.tv_time, entity.getEffective_date());
                }
                TextView tv_price = holder.getView(R.id.tv_price);
                // Tapping the price only acts when the fragment's isLogin flag is false, opening
                // LoginActivity; for a logged-in user the tap does nothing.
                tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isLogin()){
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                // Default binding of the price with a yuan sign; several branches below blank this
                // text or bind it again.
                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                        10, 0, 1);
                // Unit suffix for tv_unit: with unit "box" and price_before_str "was 30" the text
                // is " /box was 30", and an empty price_before_str leaves just " /box".
                String str = " /" + entity.getUnit();
                if (!TextUtils.isEmpty(entity.getPrice_before_str())) {
                    str += " " + entity.getPrice_before_str();
                }
                // Computed once and reused further down. A non-numeric price empties tv_unit and
                // hides the strike line here, and it keeps the retail-price and margin lines
                // hidden later; handleBuy makes its own check to hide the buy icon.
                boolean number = CommonUtil.isNumber(entity.getPrice());
                if (number) {
                    holder.setText(R.id.tv_unit, str);
                    // The line view is shown over the unit text only when lineation is 1, and any
                    // other value hides it; the LogUtil calls only record which case was taken.
                    if (entity.getIs_price_before_str_lineation() == 1) {
                        holder.setVisibility(R.id.line, View.VISIBLE);
                        LogUtil.i("mylog", "lineation 1");
                    } else {
                        holder.setVisibility(R.id.line, View.GONE);
                        LogUtil.i("mylog", "lineation 0");
                    }
                } else {
                    holder.setText(R.id.tv_unit, "");
                    holder.setVisibility(R.id.line, View.GONE);
                }


                // tv_zdlsj carries the minimum retail price for controlled items and the suggested
                // retail price for other items; tv_mlv carries the gross margin and is only made
                // visible for applied controlled items.
                TextView tv_zdlsj = holder.getView(R.id.tv_zdlsj);
                TextView tv_mlv = holder.getView(R.id.tv_mlv);
                // For controlled items, is_new_control_apply picks one of three layouts. Only 1
                // (applied) shows the price, the minimum retail price and the gross margin. 0 and
                // 2 blank the price and show the apply image with different artwork. Other values
                // hide the apply image, the minimum retail price and the gross margin.
                if (entity.getIs_new_control() == 1) {
                    switch (entity.getIs_new_control_apply()) {
                        case 0:
                            //0 未申请
                            tv.setVisibility(View.VISIBLE);
                            // Not yet applied: the controlled badge and the ic_shenqing apply
                            // image are shown, and the price and unit are blanked, so the row
                            // shows the apply image where the price would be.
                            tv.setImageResource(R.mipmap.ic_kongxiao);
                            iv_apply_kx.setImageResource(R.mipmap.ic_shenqing);
                            holder.setText(R.id.tv_price, "");
                            iv_apply_kx.setVisibility(View.VISIBLE);
                            holder.setVisibility(R.id.tv_unit, View.GONE);

                            tv_zdlsj.setVisibility(View.GONE);


                            tv_mlv.setVisibility(View.GONE);
                            break;
                        case 1:

                            //已申请
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_kongxiao);
                            iv_apply_kx.setImageResource(R.mipmap.ic_shenqing);

                            // Applied: the price is bound again, this time as plain text without
                            // the yuan sign when it is not numeric, and tv_unit is made visible
                            // because cases 0 and 2 set it GONE on rows this view may have held.
                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());
                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);

                            //最低零售价
                            if(entity.getControl_new_min_retail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                // SpanColorHolder starts at 6 because the label "最低零售价：" is six
                                // characters, so the colour covers the yuan sign and the amount up
                                // to str1.length(). The line only shows when the minimum price is
                                // nonzero and the item price is numeric.
                                String str1 = "最低零售价：" + "￥" + entity.getControl_new_min_retail_price();

                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getActivity().getResources().getColor(R.color.tv_E7564A)));
                            }

                            if(TextUtils.isEmpty(entity.getGross_margin())){
                                tv_mlv.setVisibility(View.GONE);
                            }else {
                                if (number){
                                    tv_mlv.setVisibility(View.VISIBLE);
                                }else {
                                    tv_mlv.setVisibility(View.GONE);
                                }
                                // The label "毛利率：" is four characters, so the colour span starts
                                // at index 4 and covers only the margin value; an empty margin
                                // hides the line.
                                String str1 = "毛利率：" + entity.getGross_margin();

                                TextStringUtils.setSpanTextView(tv_mlv, str1,
                                        new TextStringUtils.SpanColorHolder(4,
                                                str1.length(),
                                                getActivity().getResources().getColor(R.color.tv_E7564A)));
                            }

                            break;
                        case 2:
                            // Same layout as case 0, except that the apply image shows the
                            // ic_renzheng artwork.
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_kongxiao);
                            iv_apply_kx.setImageResource(R.mipmap.ic_renzheng);

                            holder.setText(R.id.tv_price, "");
                            iv_apply_kx.setVisibility(View.VISIBLE);
                            holder.setVisibility(R.id.tv_unit, View.GONE);

                            tv_zdlsj.setVisibility(View.GONE);


                            tv_mlv.setVisibility(View.GONE);
                            break;
                        default:
                            // Any other apply state sets the badge image but leaves its visibility
                            // to the is_tag_path check after the switch. It also hides the apply
                            // image and both extra lines and shows tv_unit.
                            tv.setImageResource(R.mipmap.ic_kongxiao);
                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_zdlsj.setVisibility(View.GONE);
                            tv_mlv.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // For items that are not controlled, active_type picks the badge: 0 hides it,
                    // and 1 through 6 each show their own big badge image. Each of these cases
                    // binds the price, hides the apply image and the gross margin, and shows the
                    // suggested retail price when it is nonzero and the price is numeric.
                    switch (entity.getActive_type()) {
                        case 0:
                            tv.setVisibility(View.GONE);
                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                tv_zdlsj.setVisibility(View.VISIBLE);
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                // The label "建议零售价 " is five characters plus a space, so the span
                                // starting at index 6 colours the yuan sign and the amount.
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 1:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_tm);
                            iv_apply_kx.setVisibility(View.GONE);

                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);

                            tv_mlv.setVisibility(View.GONE);

                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 2:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_ms);


                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 3:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_mj);

                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                tv_zdlsj.setVisibility(View.VISIBLE);
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 4:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_mz);

                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                tv_zdlsj.setVisibility(View.VISIBLE);
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 5:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_mzs);

                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                tv_zdlsj.setVisibility(View.VISIBLE);
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();

                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        case 6:
                            tv.setVisibility(View.VISIBLE);
                            tv.setImageResource(R.mipmap.ic_big_dpby);

                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else holder.setText(R.id.tv_price, entity.getPrice());

                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            //建议零售价
                            if(entity.getRetail_price()==0){
                                tv_zdlsj.setVisibility(View.GONE);
                            }else {
                                tv_zdlsj.setVisibility(View.VISIBLE);
                                if (number){
                                    tv_zdlsj.setVisibility(View.VISIBLE);
                                }else {
                                    tv_zdlsj.setVisibility(View.GONE);
                                }
                                String str1 = "建议零售价 " + "¥" + entity.getRetail_price();
                                TextStringUtils.setSpanTextView(tv_zdlsj, str1,
                                        new TextStringUtils.SpanColorHolder(6,
                                                str1.length(),
                                                getResources().getColor(R.color.tv_E7564A)));
                            }


                            break;
                        default:
                            // Unknown active types clear the badge drawable and hide both extra
                            // lines; whether the now-empty badge view stays visible is decided by
                            // the check after the switch.
                            tv.setImageDrawable(null);
                            if (CommonUtil.isNumber(entity.getPrice()))
                                TextStringUtils.setSizeTextView(tv_price, "￥" + entity.getPrice(),
                                        10, 0, 1);
                            else {
                                holder.setText(R.id.tv_price, entity.getPrice());
                            }
                            iv_apply_kx.setVisibility(View.GONE);
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE);
                            tv_mlv.setVisibility(View.GONE);
                            tv_zdlsj.setVisibility(View.GONE);
                            break;
                    }
                }
                // This check has the final say on badge visibility and overrides the switches:
                // is_tag_path 1 always hides the badge, and otherwise only a non-controlled item
                // with active_type 0 hides it. So a controlled item in apply state 3 ends with the
                // badge visible showing ic_kongxiao, and a non-controlled item with active_type 9
                // ends visible with no drawable.
                if (entity.getIs_tag_path() == 1) {
                    tv.setVisibility(View.GONE);
                }else {
                    if (entity.getIs_new_control()==0 && entity.getActive_type() == 0){
                        tv.setVisibility(View.GONE);
                    }else {
                        tv.setVisibility(View.VISIBLE);
                    }
                }
                //购物车
                handleBuy(iv, entity);
                TextView tv_type = holder.getView(R.id.tv_type);


                // Nine spaces are put in front of the title whenever tv_type is shown (otc types 1
                // to 3) and none when it is hidden; 1 shows "Rx", while 2 and 3 both show "OTC" on
                // different backgrounds.
                String titlePrefix = "";
                switch (entity.getOtc_type_id()){
                    case 0:
                        tv_type.setVisibility(View.GONE);

                        titlePrefix = "";
                        break;
                    case 1:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("Rx");

                        titlePrefix = "         ";
                        break;
                    case 2:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("OTC");

                        titlePrefix = "         ";
                        break;
                    case 3:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_2));
                        tv_type.setText("OTC");

                        titlePrefix = "         ";
                        break;
                    default:
                        tv_type.setVisibility(View.GONE);
                        break;
                }

                holder.setText(R.id.tv_title, titlePrefix+entity.getName());
                // When active_info is present, the line reads type_name, then a full-width colon,
                // then simple; a null active_info hides the line.
                if (entity.getActive_info() == null) {
                    holder.setVisibility(R.id.tv_activity_info, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_activity_info, View.VISIBLE);
                    holder.setText(R.id.tv_activity_info, entity.getActive_info().getType_name() + "：" + entity.getActive_info().getSimple());
                }
                // The buy-icon checks run in order. If the user is not logged in according to
                // CommonUtil.isLogin (not the fragment's isLogin), LoginActivity opens. If
                // iscanbuy is false, the tap stops silently, and a missing user entity also leads
                // to nothing. Otherwise the user's qualification_auth value picks a dialog or the
                // purchase.
                holder.setOnClickListener(R.id.iv_goBuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isLogin()) {
                            //点击了加入进货单
                            if (!iscanbuy){
                                return;
                            }
                            UserEntity user = UserInfoManager.getInstance().getUserEntity();
                            if (user!=null){
                                // Handled values are 0, 1, 2, 3, 4 and 5, with 2 and 5 sharing the
                                // purchase path; any other value matches no case, so the tap shows
                                // nothing.
                                switch (user.getData().getQualification_auth()){
                                    case 0:

                                        // The positive button opens EnterpriseTypeActivity with a
                                        // fade transition, and the negative button only dismisses
                                        // the dialog.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                        builder.setTitle("温馨提示");
                                        builder.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证");
                                        builder.setNegativeButton("暂不认证", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        builder.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                intent=new Intent(getActivity(), EnterpriseTypeActivity.class);
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                            }
                                        });
                                        builder.show();
                                        break;
                                    case 1:
                                        // Review still pending: the positive button opens the
                                        // phone dialer through callPhone, and the negative button
                                        // only dismisses the dialog.
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

                                        builder1.setTitle("温馨提示");
                                        builder1.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购");
                                        builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        builder1.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        builder1.show();
                                        break;
                                    case 2:
                                    case 5:
                                        // Buying goes ahead only for a numeric price; the good id
                                        // is turned into a String for BuyDialog, and a non-numeric
                                        // price gets a short negative toast instead.
                                        if (CommonUtil.isNumber(entity.getPrice()))
                                            new BuyDialog(requireActivity(), entity.getGood_id()+"").show();
                                        else
                                            ToastUtil.toastShortNegative("暂不能购买");
                                        break;
                                    case 3:
                                        // Rejected materials: the positive button opens
                                        // ShowCertificationActivity so the user can change them.
                                        AlertDialog.Builder builderFailure = new AlertDialog.Builder(getActivity());
                                        builderFailure.setTitle("温馨提示");
                                        builderFailure.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                        builderFailure.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        builderFailure.setPositiveButton("前往修改", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(getActivity(), ShowCertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        builderFailure.show();
                                        break;
                                    case 4:
                                        // Same dialog shape as case 1, with the positive button
                                        // dialing through callPhone.
                                        AlertDialog.Builder builderChange = new AlertDialog.Builder(getActivity());
                                        builderChange.setTitle("温馨提示");
                                        builderChange.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
                                        builderChange.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        builderChange.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        builderChange.show();
                                        break;
                                }
                            }
                        }else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    }
                });


                // Tapping anywhere else on the row opens GoodsDetailActivity with the good id as
                // the goods_id extra, using the fade transition.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        intent.putExtra("goods_id", entity.getGood_id());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });


                // The three divider checks run in order, and later ones overwrite earlier ones.
                // For 4 items at i = 3, view goes GONE and then INVISIBLE, and view_line and
                // view_line1 become VISIBLE. For 2 items at i = 1, view ends INVISIBLE and both
                // lines are GONE. Net effect: view is INVISIBLE only on the last row, view_line
                // shows on the last row of 3 or more, and view_line1 only on the last row of
                // exactly 4.
                if (data.size() - 1 == i && data.size() >= 3) {
                    holder.setVisibility(R.id.view, View.GONE);
                    holder.setVisibility(R.id.view_line, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                    holder.setVisibility(R.id.view_line, View.GONE);
                }
                if (i == data.size() - 1) {
                    holder.setVisibility(R.id.view, View.INVISIBLE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }
                if (data.size() == 4 && data.size() - 1 == i) {
                    holder.setVisibility(R.id.view_line1, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.view_line1, View.GONE);
                }


            }
        };
        recyclerView.setAdapter(baseAdapter);
        pos = bundle.getInt("pos");

        // isLoading guards the event-bus registration and the first page-1 request, so both happen
        // once per fragment instance even if the view is created again; onDestroy undoes the
        // registration.
        if (isLoading == false) {
            YEventBuses.register(this);
            getData(true);
            isLoading = true;
        }

    }

    /**
     * Set once the first load has started; this is separate from getData's isLoading parameter,
     * which only goes to the scheduler transform.
     */
    boolean isLoading = false;

    /**
     * Logged-in flag read from shared preferences under "is_login", false when absent; within this
     * file only the price tap uses it.
     */
    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    /**
     * Both branches show the icon only for a numeric price, and iscanbuy only chooses between the
     * shop_car and shop_car_no images.
     */
    public void handleBuy(ImageView view, StoreGoodEntity.DataBean.ItemsBean entity) {
        if (iscanbuy){
            view.setImageResource(R.mipmap.shop_car);
            if (CommonUtil.isNumber(entity.getPrice())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }else {
            if (CommonUtil.isNumber(entity.getPrice())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            view.setImageResource(R.mipmap.shop_car_no);
        }

    }

    /**
     * Requests the current page for this store and goods type. The flag goes to
     * DoTransform.applyScheduler together with the activity, and bindToLifecycle ties the
     * subscription to the fragment's lifecycle. The first load passes true, while load-more and
     * apply_kx reloads pass false.
     */
    public void getData(boolean isLoading) {

        ShopRequest.storeGoods(store_id, good_type, page)
                .compose(DoTransform.applyScheduler(getActivity(), isLoading)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StoreGoodEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(StoreGoodEntity entity) {
                        // Page 1 replaces the list, so an apply_kx reload drops the old rows;
                        // later pages append to it.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(entity.getData().getItems());

                        // setList receives the fragment's data list, the same object that was
                        // handed to the adapter's constructor.
                        baseAdapter.setList(data);

                        // The empty view depends on the whole list, not on the last page: an empty
                        // page 3 after two full pages leaves the existing rows shown.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }

                        // An empty page marks the footer as having no more data, which stops
                        // further load-more. A non-empty page clears that state, which matters
                        // after an apply_kx reload starts again from page 1.
                        if (entity.getData().getItems().size() < 1) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // Both are finished because either spinner may be running, depending on
                        // how the request was started.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                    }

                    @Override
                    protected void onFail(String fail) {
                        // On failure, the spinners are stopped and the list stays as it is. A
                        // failed later page is stepped back so the next load-more asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request so that the next page is asked for; onFail steps
        // it back if that page fails.
        page++;

        getData(false);


    }

    /**
     * Opens the dialer with the service number already filled in; ACTION_DIAL leaves placing the
     * call to the user.
     */
    public void callPhone() {
        // 1.创建开启拨打电话的Intent
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 2.设置要开启拨打电话的Intent的数据
        intent.setData(Uri.parse("tel:400-555-0100"));
        // 3.开启Activity
        startActivity(intent);
    }

    /**
     * An "apply_kx" event reloads from page 1 without a loading flag, so the list is cleared first.
     */
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {

        // Other event names are ignored.
        if (event.is("apply_kx")) {
            page = 1;
            getData(false);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the single registration made in onViewCreated under the isLoading guard.
        YEventBuses.unregister(this);

    }
}
