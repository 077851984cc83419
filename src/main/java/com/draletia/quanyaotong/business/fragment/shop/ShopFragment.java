/*
 * Shows a pull-to-refresh, paged list of stores, with a sideways strip of recommended stores as
 * the list header, and reports how long the screen stayed visible. Loading always runs in order:
 * getRecommend fills the header, and then on success or failure calls getData for the current
 * page. Refresh and most event-bus messages reset the shared page counter to 1, load-more raises
 * it, and a failed later page lowers it again. Tapping a store goes through getStyle, which asks
 * the server for the store's layout and opens one of two detail screens. startTime and is_click
 * record the visible interval, and tj sends them when the fragment is hidden or paused.
 */
package com.draletia.quanyaotong.business.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.SearchActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.entities.ReferenceEntity;
import com.draletia.quanyaotong.business.entities.StoreList1Entity;
import com.draletia.quanyaotong.business.entities.StyleEnity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.app.BaseEntity;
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
 * 店铺
 */
public class ShopFragment extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Inflated from fragment_shop_head and added as the list's header, so the recommended strip
     * scrolls away with the store list; getRecommend hides it when there is no data.
     */
    View headView;
    RecyclerView rv_h;
    SmartRefreshLayout smartRefreshLayout;
    XRecyclerView recyclerView;
    /**
     * Feeds the sideways strip rv_h from dataH; getRecommend replaces its list wholesale.
     */
    BaseAdapter<ReferenceEntity.DataBean> baseAdapterH;
    BaseAdapter<StoreList1Entity.DataBean.ItemsBeanXX> baseAdapter;
    ArrayList<ReferenceEntity.DataBean> dataH = new ArrayList<>();
    /**
     * Store rows gathered across pages; a response for page 1 clears it first, and later pages
     * append to it.
     */
    ArrayList<StoreList1Entity.DataBean.ItemsBeanXX> data = new ArrayList<>();
    /**
     * Reused by getStyle for whichever detail screen the store's style selects.
     */
    Intent intent;
    /**
     * One-based page index sent to storeList1. onLoadMore raises it before the request, getData's
     * onFail lowers it for pages above 1, and refresh and events reset it to 1.
     */
    int page = 1;
    /**
     * Mirrors the last onHiddenChanged value so that onPause skips the report already sent when
     * the fragment was hidden.
     */
    boolean hidden = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; all view wiring happens in onViewCreated.
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
        // Registration is undone in onDestroy, so events keep arriving for as long as the fragment
        // object lives.
        YEventBuses.register(this);

        recyclerView = view.findViewById(R.id.recyclerview);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Inflated with no parent because the XRecyclerView takes it as a header view below, not
        // as a child of this layout.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shop_head, null);
        rv_h = headView.findViewById(R.id.rv_h);

        // The fragment itself handles both the pull-down refresh and the load-more gesture.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        //推荐店铺
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the recommended stores scroll sideways inside the header.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_h.setLayoutManager(linearLayoutManager);

        //店铺列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addHeaderView(headView);

        baseAdapterH = new BaseAdapter<ReferenceEntity.DataBean>(getActivity(), dataH) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_shop_h;
            }

            @Override
            protected void getView(BaseViewHolder holder, final ReferenceEntity.DataBean entity, int position) {
                SimpleDraweeView view1 = holder.getView(R.id.sdv);
                view1.setImageURI(entity.getImg_path());
                // Only a value of 1 shows the tv_ badge; every other value hides it, so a recycled
                // holder never keeps a badge from an earlier store.
                if (entity.getIs_near_booking() == 1) {
                    holder.setVisibility(R.id.tv_, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_, View.GONE);
                }

                holder.setText(R.id.tv_name, entity.getStore_name());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through getStyle, not straight to a detail screen, because the
                        // server's style answer decides which activity opens.
                        getStyle(entity.getStore_id());
                    }
                });

            }
        };

        baseAdapter = new BaseAdapter<StoreList1Entity.DataBean.ItemsBeanXX>(getActivity(), data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_shop_new;
            }

            @Override
            protected void getView(BaseViewHolder holder, final StoreList1Entity.DataBean.ItemsBeanXX entity, int position) {
                SimpleDraweeView view1 = holder.getView(R.id.sdv);
                view1.setImageURI(entity.getImg_path());
                TextView tv_info = holder.getView(R.id.tv_info);
                TextView tv_goshop = holder.getView(R.id.tv_goshop);
                holder.setText(R.id.tv_shopname, entity.getName());

                // The info line is built in three growing pieces so the span offsets can be taken
                // from their lengths. If the formatted amounts are 100 and 300 and there are 25
                // goods, str_s is 满100起送·满 (8 chars), str_m adds 300包邮· (14), and str_e adds 25种类
                // (18).
                String str_s = "满" + CommonUtil.getFloatValue("" + entity.getExpress_info().getMin_deliver_amount()) + "起送·满";
                String str_m = str_s + CommonUtil.getFloatValue("" + entity.getExpress_info().getFree_postage_amount()) + "包邮·";
                String str_e = str_m + entity.getTotal_goods() + "种类";
                // Each span subtracts its fixed suffix length (4 for 起送·满, 3 for 包邮·, 2 for 种类) so
                // only the number is colored. In the example above that gives 1–4, 8–11 and 14–16.
                TextStringUtils.setSpanTextView(tv_info, str_e
                        , new TextStringUtils.SpanColorHolder(1, str_s.length() - 4, getActivity().getResources().getColor(R.color.tv_3892EE))
                        , new TextStringUtils.SpanColorHolder(str_s.length(), str_m.length() - 3, getActivity().getResources().getColor(R.color.tv_3892EE))
                        , new TextStringUtils.SpanColorHolder(str_m.length(), str_e.length() - 2, getActivity().getResources().getColor(R.color.tv_3892EE)));

                boolean isClosed;
                // Only a status of 1 counts as open. The goods click listener below captures
                // isClosed, so goods in a closed store do not open their detail screen.
                if (entity.getStatusX() == 1) {
                    isClosed = false;
                    tv_goshop.setSelected(false);
                    tv_goshop.setText("进店看看");
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                    holder.setVisibility(R.id.tv_status_hint, View.GONE);
                } else {
                    isClosed = true;
                    tv_goshop.setSelected(true);
                    tv_goshop.setText("商铺休息");
                    holder.setVisibility(R.id.iv, View.GONE);
                    holder.setVisibility(R.id.tv_status_hint, View.VISIBLE);
                    holder.setText(R.id.tv_status_hint, entity.getStatus_remark());
                }

                // These three flags are true when the tag text is empty, meaning the tag is
                // hidden, not when the store has the feature.
                boolean isCertificate;
                if (TextUtils.isEmpty(entity.getCertificate_str().getSimple())) {
                    holder.setVisibility(R.id.tv_dzkh, View.GONE);
                    isCertificate = true;
                } else {
                    holder.setVisibility(R.id.tv_dzkh, View.VISIBLE);
                    holder.setText(R.id.tv_dzkh, entity.getCertificate_str().getSimple());
                    isCertificate = false;
                }
                boolean isInvoice;
                if (TextUtils.isEmpty(entity.getInvoice_info().getSimple())) {
                    holder.setVisibility(R.id.tv_fpsh, View.GONE);
                    isInvoice = true;
                } else {
                    holder.setVisibility(R.id.tv_fpsh, View.VISIBLE);
                    holder.setText(R.id.tv_fpsh, entity.getInvoice_info().getSimple());
                    isInvoice = false;
                }
                boolean isExpress;
                if (TextUtils.isEmpty(entity.getExpress_info().getSimple())) {
                    holder.setVisibility(R.id.tv_sfsy, View.GONE);
                    isExpress = true;
                } else {
                    holder.setVisibility(R.id.tv_sfsy, View.VISIBLE);
                    holder.setText(R.id.tv_sfsy, entity.getExpress_info().getSimple());
                    isExpress = false;
                }
                // The whole info row is hidden only when all three tags are empty. One non-empty
                // tag keeps it visible.
                if (isCertificate && isInvoice && isExpress) {
                    holder.setVisibility(R.id.info, View.GONE);
                } else {
                    holder.setVisibility(R.id.info, View.VISIBLE);
                }

                // At most two coupons are shown. An empty list hides the label and both slots, one
                // coupon fills the first slot, and two or more show the first two.
                int size = entity.getCoupon_list().size();
                switch (size) {
                    case 0:
                        holder.setVisibility(R.id.tv_linquan, View.GONE);
                        holder.setVisibility(R.id.tv_yhq1, View.GONE);
                        holder.setVisibility(R.id.tv_yhq2, View.GONE);
                        break;
                    case 1:
                        holder.setVisibility(R.id.tv_linquan, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq2, View.GONE);
                        holder.setText(R.id.tv_yhq1, entity.getCoupon_list().get(0).getName_str());
                        break;
                    default:
                        holder.setVisibility(R.id.tv_linquan, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE);
                        holder.setVisibility(R.id.tv_yhq2, View.VISIBLE);
                        holder.setText(R.id.tv_yhq1, entity.getCoupon_list().get(0).getName_str());
                        holder.setText(R.id.tv_yhq2, entity.getCoupon_list().get(1).getName_str());
                        break;
                }


                // Each promotion (minus, discount, free gift) shows its hint and value only when
                // its text is non-empty, and both views are hidden together otherwise.
                if (TextUtils.isEmpty(entity.getActive_minus().getStr())) {
                    holder.setVisibility(R.id.tv_mj_hint, View.GONE);
                    holder.setVisibility(R.id.tv_mj, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_mj_hint, View.VISIBLE);
                    holder.setVisibility(R.id.tv_mj, View.VISIBLE);
                    holder.setText(R.id.tv_mj, entity.getActive_minus().getStr());
                }

                if (TextUtils.isEmpty(entity.getActive_discount().getStr())) {
                    holder.setVisibility(R.id.tv_mz_hint, View.GONE);
                    holder.setVisibility(R.id.tv_mz, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_mz_hint, View.VISIBLE);
                    holder.setVisibility(R.id.tv_mz, View.VISIBLE);
                    holder.setText(R.id.tv_mz, entity.getActive_discount().getStr());
                }

                if (TextUtils.isEmpty(entity.getActive_free_gift().getStr())) {
                    holder.setVisibility(R.id.tv_mzz_hint, View.GONE);
                    holder.setVisibility(R.id.tv_mzz, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_mzz_hint, View.VISIBLE);
                    holder.setVisibility(R.id.tv_mzz, View.VISIBLE);
                    holder.setText(R.id.tv_mzz, entity.getActive_free_gift().getStr());
                }

                // Nested sideways list of the store's promoted goods. A new layout manager and
                // adapter are set on every bind, so a recycled holder never shows another store's
                // goods.
                RecyclerView recyclerView1 = holder.getView(R.id.rv_sp);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopFragment.this.getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView1.setLayoutManager(linearLayoutManager);

                // A fresh list per bind gives the nested adapter its own copy of the references,
                // separate from the entity's list.
                ArrayList<StoreList1Entity.DataBean.ItemsBeanXX.ActiveGoodListBean> aa = new ArrayList<>();
                aa.clear();
                aa.addAll(entity.getActive_good_list());

                // With no promoted goods, both the nested list and its divider view are hidden.
                if (aa.size() < 1) {
                    recyclerView1.setVisibility(View.GONE);
                    holder.setVisibility(R.id.view, View.GONE);
                } else {
                    recyclerView1.setVisibility(View.VISIBLE);
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }

                recyclerView1.setAdapter(new BaseAdapter<StoreList1Entity.DataBean.ItemsBeanXX.ActiveGoodListBean>(ShopFragment.this.getContext(), aa) {
                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_shop_item;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder, final StoreList1Entity.DataBean.ItemsBeanXX.ActiveGoodListBean entity1, int position) {
                        SimpleDraweeView view11 = holder.getView(R.id.sdv);
                        view11.setImageURI(entity1.getImg_path());
                        ImageView imageView = holder.getView(R.id.iv_type);
                        // Restricted-sale goods use the apply state: 0 shows an apply prompt
                        // instead of a price, 1 shows the price, and 2 shows a pending-review
                        // text. All three use the kongxiao badge.
                        if (entity1.getIs_new_control() == 1) {//控销品 显示规则
                            int is_new_control_apply = entity1.getIs_new_control_apply();
                            switch (is_new_control_apply) {
                                case 0:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.kongxiao);
                                    holder.setText(R.id.tv_price, "控销优品\n申请可见");
                                    break;
                                case 1:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.kongxiao);
                                    // The ¥ prefix is added only when last_price is numeric. Any
                                    // other text from the server is shown as it is.
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 2:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.kongxiao);
                                    holder.setText(R.id.tv_price, "控销优品\n待审核");
                                    break;
                            }
                        } else {
                            // Other goods pick a badge by active_type, from none at 0 to one of
                            // six icons for 1–6. The price follows the same ¥ rule in every case.
                            switch (entity1.getActive_type()) {
                                case 0:
                                    imageView.setVisibility(View.GONE);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 1:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_tm);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 2:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_ms);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 3:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_mj);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 4:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_mz);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 5:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_mzs);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                                case 6:
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageResource(R.mipmap.ic_small_dpby);
                                    if (CommonUtil.isNumber(entity1.getLast_price())) {
                                        holder.setText(R.id.tv_price, "¥" + entity1.getLast_price());
                                    } else {
                                        holder.setText(R.id.tv_price, entity1.getLast_price());
                                    }
                                    break;
                            }
                        }
                        // Runs after the switches and overrides their badge visibility.
                        // is_tag_path 1 always hides the badge; otherwise it is hidden only for
                        // plain goods, which are not restricted and have active_type 0.
                        if(entity1.getIs_tag_path()==1){
                            imageView.setVisibility(View.GONE);
                        }else {
                            if (entity1.getIs_new_control() == 0&&entity1.getActive_type()==0){
                                imageView.setVisibility(View.GONE);
                            }else {
                                imageView.setVisibility(View.VISIBLE);
                            }

                        }
                        // The original price shows only when price is non-empty, last_price is
                        // numeric and the two differ. For example, last 9.5 and price 12 shows
                        // ￥12. INVISIBLE keeps the space so the row layout does not shift.
                        if (!TextUtils.isEmpty(entity1.getPrice()) && CommonUtil.isNumber(entity1.getLast_price())) {
                            if (Float.valueOf(entity1.getLast_price()).floatValue() == Float.valueOf(entity1.getPrice()).floatValue()) {
                                holder.setVisibility(R.id.tv_yj, View.INVISIBLE);
                                holder.setVisibility(R.id.view, View.GONE);
                            } else {
                                holder.setVisibility(R.id.tv_yj, View.VISIBLE);
                                holder.setVisibility(R.id.view, View.VISIBLE);
                                holder.setText(R.id.tv_yj, "￥" + entity1.getPrice());
                            }
                        } else {
                            holder.setVisibility(R.id.tv_yj, View.INVISIBLE);
                            holder.setVisibility(R.id.view, View.GONE);
                        }
                        // A tap on the price opens login only when the user is logged out. For a
                        // logged-in user this listener does nothing.
                        holder.setOnClickListener(R.id.tv_price, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isLogin()) {
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                            }
                        });
                        // Counts as an interaction for the report, then opens the goods detail
                        // with a fade transition unless the store is closed.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                is_click = 1;
                                if (!isClosed) {
                                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                    intent.putExtra("goods_id", entity1.getGood_id());
                                    ShopFragment.this.startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            }
                        });

                    }
                });

                // Tapping anywhere else on the store row opens the store the same way the
                // recommended strip does.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStyle(entity.getStore_id());
                    }
                });

            }
        };

        rv_h.setAdapter(baseAdapterH);

        recyclerView.setAdapter(baseAdapter);

        // Starts the load chain. The store list is fetched from inside getRecommend's callbacks,
        // not here.
        getRecommend();

        // Any touch on the list marks the visit as interactive. Returning false lets scrolling and
        // clicks proceed normally.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_click = 1;
                return false;
            }
        });

        initListener(view);
    }

    /**
     * Login state comes from the is_login preference and is false when the key is absent.
     */
    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    /**
     * 获取推荐
     */
    public void getRecommend() {
        // Loads the recommended stores with no loading indicator.
        ShopRequest.reference()
                .compose(DoTransform.applyScheduler(getActivity(), false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ReferenceEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(ReferenceEntity o) {
                        // Null data hides the header and strip; otherwise dataH is replaced and
                        // both are shown. Either way getData follows, so the list loads even when
                        // recommendations fail.
                        if (o.getData() == null) {
                            headView.setVisibility(View.GONE);
                            rv_h.setVisibility(View.GONE);
                        } else {
                            dataH.clear();
                            dataH.addAll(o.getData());
                            baseAdapterH.setList(dataH);
                            headView.setVisibility(View.VISIBLE);
                            rv_h.setVisibility(View.VISIBLE);
                        }
                        getData(false);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                        getData(false);
                    }
                });
    }

    public void getData(boolean showLoading) {
        // Fixed page size of 7, with the page number sent as a string and an empty third argument.
        ShopRequest.storeList1(page + "", 7 + "", "")
                .compose(DoTransform.applyScheduler(getActivity(), showLoading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StoreList1Entity>(getActivity()) {
                    @Override
                    protected void onSuccess(StoreList1Entity o) {
                        // Page 1 replaces the list (refresh or event), and later pages append.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(o.getData().getItems());
                        // Reaching totalPage marks the footer as having no more data. For example,
                        // with totalPage 3, the response for page 3 ends loading. Otherwise
                        // no-more-data is cleared again, which re-enables load-more after a
                        // refresh.
                        if (page >= o.getData().getTotalPage()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        baseAdapter.setList(data);
                        // Both finish calls run whichever gesture started the request, so neither
                        // indicator is left spinning.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String message) {
                        // A failed later page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                        // The indicators are stopped on failure too, or a failed request would
                        // leave the spinner showing.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 获取店铺版式
     */
    public void getStyle(final int store_id) {
        // Marked before the request, so even a failed style lookup counts as an interaction.
        is_click = 1;
        // Shows a loading indicator, since the user waits for navigation.
        ShopRequest.storeStyle(store_id)
                .compose(DoTransform.applyScheduler(getActivity(), true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StyleEnity>(getActivity()) {
                    @Override
                    protected void onSuccess(StyleEnity o) {
                        // A style of 1 opens ShopDetail1Activity, and any other value opens
                        // ShopDetailActivity. Both receive the same store_id.
                        if (o.getData().equals("1")) {
                            intent = new Intent(getActivity(), ShopDetail1Activity.class);
                            intent.putExtra("store_id", store_id);
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), ShopDetailActivity.class);
                            intent.putExtra("store_id", store_id);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    private void setStatusBar() {
        // White status bar for this screen; onHiddenChanged applies it again each time the
        // fragment is shown.
        StatusBarUtil.setColorNoTranslucent(getActivity(), ContextCompat.getColor(getContext(), R.color.white));
    }

    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        // Login and dianpu rerun the whole chain, recommendations then list, while SITE and
        // apply_kx reload only the list from page 1.
        if (event.is("Login")) {
            page = 1;
            getRecommend();
        } else if (event.is("SITE")) {
            // Reloads only the store list, from the first page, so the new site's stores replace
            // the old list.
            page = 1;
            getData(false);
        } else if (event.is("apply_kx")) {
            page = 1;
            getData(false);
        } else if (event.is("dianpu")) {
            page = 1;
            getRecommend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        YEventBuses.unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 and rerunning the full chain ends the refresh indicator only once
        // getData's callback runs.
        page = 1;
        getRecommend();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so getData fetches the next page; onFail lowers it if that
        // page fails.
        page++;
        getData(false);
    }

    //埋点
    long startTime = 0;
    /**
     * Seconds of the last visible interval, filled in by tj.
     */
    int time = 0;
    /**
     * 0 until the user touches the list, taps a store, goods or search, and sent with each report;
     * reset to 0 when the fragment is shown again.
     */
    int is_click = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Starts a visible interval each time the fragment resumes.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding ends the interval and reports it. Showing starts a new interval with no
        // interaction yet.
        if (hidden) {
            tj();
        } else {
            setStatusBar();
            startTime = System.currentTimeMillis();
            is_click = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment already reported when it was hidden, so pausing it then does not send
        // a second report.
        if (!hidden) {
            tj();
        }
    }

    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // Elapsed milliseconds are reduced to whole seconds by integer division. For example,
        // 12345 ms gives 12.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time);
        // Both callbacks are empty, so a failed report is dropped without any retry or message.
        MyRequest.log("5", "0", "0", "0", is_click, time)
                .compose(DoTransform.applyScheduler(getActivity(), false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseEntity o) {
                    }

                    @Override
                    protected void onFail(String message) {
                    }
                });
    }

    private void initListener(View view) {
        // The top search bar counts as an interaction and opens SearchActivity with type 2.
        view.findViewById(R.id.ll_top).setOnClickListener(v -> {
            is_click = 1;
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }
}
