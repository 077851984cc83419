/*
 * Searches coupons by store name and lets the user claim them from the results. initUI prepares
 * two arrow drawables and the coupon adapter, loads the first page, and calls getData again when
 * the keyboard's search action fires with a non-empty keyword. getData sends store_id, keyword and
 * page to HomeRequest.couponList and merges the response into the shared data list. Each coupon
 * row can expand a detail panel, and the expanded flag is stored on the entity. Its claim button
 * can open a store, post a Home event, call ShopRequest.doPrivates, open login or show a
 * verification dialog, depending on the entity and stored state.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.dialogs.SouYinDialog;
import com.draletia.quanyaotong.business.entities.CouponListEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SearchYhqActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ExceptionManager exceptionManager;
    EditText et_search;

    /**
     * data is the single list the adapter renders; getData clears it on page 1 and otherwise
     * appends, then passes the same instance to setList.
     */
    BaseAdapter<CouponListEntity.DataBeanX.DataBean> baseAdapter;
    ArrayList<CouponListEntity.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Sent as the store filter on every couponList request; nothing here changes it from "-1".
     */
    String store_id = "-1";
    String keyword = "";// 商铺名称
    /**
     * page 1 marks a fresh query; getData also compares it with last_page to set the footer.
     */
    int page = 1;

    /**
     * Right-hand arrows for tv_name: drawable1 is shown while a coupon's detail panel is
     * collapsed, drawable2 while it is expanded.
     */
    Drawable drawable1;
    Drawable drawable2;
    DecimalFormat decimalFormat;

    /**
     * Calls the base handler first, then closes this screen when either the "buy_gouwuche" or the
     * "dianpu" bus event arrives.
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("buy_gouwuche")) {
            finish();
        }
        if (event.is("dianpu")) {
            finish();
        }
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_rebate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        et_search = findViewById(R.id.et_search);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_lqzx);
        drawable1 = drawable;
        // setCompoundDrawables draws nothing without bounds, so each arrow is sized once here to
        // its minimum width and height and then reused for every row.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_up_lqzx);
        drawable2 = drawable3;
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        // Swaps in the empty_yhq1 layout when getData finds the accumulated list empty.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_yhq1;
            }
        };
        decimalFormat = new DecimalFormat("###,###,###.##");
        et_search.setHint("可输入商铺名称搜索");
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<CouponListEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_usable_yhq;
            }

            @Override
            protected void getView(BaseViewHolder holder, CouponListEntity.DataBeanX.DataBean entity, int i) {
                holder.setText(R.id.tv_keyong_jiner, "满" + entity.getFull_amount() + "元可用");
                holder.setText(R.id.tv_time, entity.getUse_end_date());
                TextView view = (TextView) holder.getView(R.id.tv_yhq_jiner);
                // Type 1 shows a fixed amount, with the pair 0, 1 bracketing the leading ¥. Type 2
                // shows a discount: the discount string is parsed as a float, multiplied by 10,
                // passed to CommonUtil.saveTwo, and followed by "折". Any other type leaves
                // tv_yhq_jiner untouched.
                if (entity.getType() == 1) {
                    TextStringUtils.setSizeTextView(view, "\u00A5" + entity.getAmount(), 18, 0, 1);
                } else if (entity.getType() == 2) {
                    String s = CommonUtil.saveTwo(Float.valueOf(entity.getDiscount()) * 10 + "") + "折";
                    // The pair runs from s.length() - 1 to s.length(), which is the final "折"
                    // character; for a four-character string that is indices 3 to 4.
                    TextStringUtils.setSizeTextView(view, s, 18, s.length() - 1, s.length());
                }
                holder.setText(R.id.tv_name, entity.getName());
                ImageView view1 = (ImageView) holder.getView(R.id.iv_tag);
                // The if/else sets a default visibility for the tag. The switch then chooses the
                // image: draw_condition 2 and 3 both show it with different icons, 1 hides it, and
                // any other value keeps the hidden state from the else branch.
                if (entity.getDraw_condition() == 2) {
                    holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_tag, View.GONE);
                }
                switch (entity.getDraw_condition()) {
                    case 1:
                        holder.setVisibility(R.id.iv_tag, View.GONE);
                        break;
                    case 2:
                        holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                        view1.setImageResource(R.mipmap.ic_xkzx);
                        break;
                    case 3:
                        view1.setVisibility(View.VISIBLE);
                        view1.setImageResource(R.mipmap.ic_lkzx);
                        break;
                }
                ImageView view2 = (ImageView) holder.getView(R.id.iv_ylq);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_lingquan);
                ImageView view4 = (ImageView) holder.getView(R.id.iv_yinying);
                // When is_member is 1, the row uses bt_use_qsy and shows both iv_yinying and
                // iv_ylq. Otherwise both are hidden, and the image is bt_use_yqg when get_quantity
                // equals quantity, else bt_use_ljlq. Every branch sets all three views because
                // rows are reused.
                if (entity.getIs_member() == 1) {
                    imageView.setImageResource(R.mipmap.bt_use_qsy);
                    holder.setVisibility(R.id.iv_yinying, View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                } else {
                    if (entity.getGet_quantity() == entity.getQuantity()) {
                        imageView.setImageResource(R.mipmap.bt_use_yqg);
                        holder.setVisibility(R.id.iv_yinying, View.GONE);
                        view2.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.mipmap.bt_use_ljlq);
                        holder.setVisibility(R.id.iv_yinying, View.GONE);
                        view2.setVisibility(View.GONE);
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        entity.getIs_member();
                    }
                });
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                // The panel state lives in entity.isShow, so binding a reused row restores that
                // coupon's own expanded or collapsed panel and arrow.
                if (entity.isShow()) {
                    holder.setVisibility(R.id.cl_info, View.VISIBLE);
                    tv_name.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    holder.setVisibility(R.id.cl_info, View.GONE);
                    tv_name.setCompoundDrawables(null, null, drawable1, null);
                }
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing always works. Expanding is allowed only when detail_info
                        // exists, so a coupon without details never opens an empty panel.
                        if (entity.isShow()) {
                            holder.setVisibility(R.id.cl_info, View.GONE);
                            entity.setShow(false);
                            tv_name.setCompoundDrawables(null, null, drawable1, null);
                        } else {
                            if (entity.getDetail_info() != null) {
                                holder.setVisibility(R.id.cl_info, View.VISIBLE);
                                entity.setShow(true);
                                tv_name.setCompoundDrawables(null, null, drawable2, null);
                            }
                        }
                    }
                });
                // Builds the panel text: "使用说明" followed by one line for each use_explain entry,
                // each ending in a newline. For example, entries A and B give the header, A and B
                // on three lines with a trailing newline. Without detail_info the three fields are
                // blanked, so a reused row shows no text from another coupon.
                if (entity.getDetail_info() != null) {
                    holder.setText(R.id.tv_lq_time, "领取时间：" + entity.getDetail_info().getGet_time());
                    holder.setText(R.id.tv_use_time, "有效期间：" + entity.getDetail_info().getUse_time());
                    String s = "使用说明\n";
                    for (int j = 0; j < entity.getDetail_info().getUse_explain().size(); j++) {
                        s = s + entity.getDetail_info().getUse_explain().get(j) + "\n";
                    }
                    holder.setText(R.id.tv_content, s);
                } else {
                    holder.setText(R.id.tv_lq_time, "");
                    holder.setText(R.id.tv_use_time, "");
                    holder.setText(R.id.tv_content, "");
                }

                holder.setOnClickListener(R.id.iv_lingquan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a stored qualification_auth of 0 routes to the SouYinDialog. Any
                        // other value, including the -1 passed as the default, goes on to the
                        // claim logic.
                        if (YSPUtils.getInt("qualification_auth", -1) != 0) {
                            // A coupon whose is_member is 1 navigates instead of claiming. A
                            // store_id of 0 posts a "Home" bus event and closes this screen; any
                            // other id opens ShopDetailActivity for that store.
                            if (entity.getIs_member() == 1) {
                                if (entity.getStore_id() == 0) {
                                    YEventBuses.post(new YEventBuses.Event("Home"));
                                    finish();
                                } else {
                                    Intent intent = new Intent(SearchYhqActivity.this, ShopDetailActivity.class);
                                    intent.putExtra("store_id", entity.getStore_id());
                                    startActivity(intent);
                                }
                            } else {
                                // Claiming needs a login. Without one the login screen opens and
                                // no request is sent.
                                if (CommonUtil.isLogin()) {
                                    ShopRequest.doPrivates("" + entity.getId())
                                            .compose(DoTransform.applyScheduler(SearchYhqActivity.this, true))
                                            .compose(bindToLifecycle())
                                            .subscribe(new HttpSubscriber<BaseEntity>(SearchYhqActivity.this) {
                                                @Override
                                                protected void onSuccess(BaseEntity o) {
                                                    // On success the entity is marked as a member so
                                                    // later binds render the member state. The stamp and
                                                    // button image are updated in place, and the
                                                    // button's listener is replaced directly on the
                                                    // ImageView with the same navigation as the branch
                                                    // above.
                                                    entity.setIs_member(1);
                                                    holder.setVisibility(R.id.iv_ylq, View.VISIBLE);
                                                    imageView.setImageResource(R.mipmap.bt_use_qsy);
                                                    imageView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (entity.getStore_id() == 0) {
                                                                YEventBuses.post(new YEventBuses.Event("Home"));
                                                                finish();
                                                            } else {
                                                                Intent intent = new Intent(SearchYhqActivity.this, ShopDetailActivity.class);
                                                                intent.putExtra("store_id", entity.getStore_id());
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    });
                                                    // Confirms with the message returned in the
                                                    // response.
                                                    ToastUtil.toastShortPositive(o.getMsg());
                                                }

                                                @Override
                                                protected void onFail(String msg) {
                                                    ToastUtil.toastShortNegative(msg);
                                                }
                                            });
                                } else {
                                    startActivity(new Intent(SearchYhqActivity.this, LoginActivity.class));
                                }
                            }
                        } else {
                            new SouYinDialog(SearchYhqActivity.this, 1, "您还未进行资料认证，请先完成认证。\n").show();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);

        // The first load passes false to the scheduler transform, while keyword searches below
        // pass true.
        if (store_id.equals("-1")) {
            getData(false);
        } else {
            getData(false);
        }

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. A non-empty keyword restarts from page
                // 1; an empty one keeps the current results and shows a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        page = 1;
                        getData(true);
                    } else {
                        ToastUtil.toastShortNegative("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        initListener();
    }

    /**
     * b is forwarded to DoTransform.applyScheduler, and bindToLifecycle ties the request to the
     * activity's lifecycle.
     */
    public void getData(boolean b) {
        HomeRequest
                .couponList(store_id, keyword, "" + page)
                .compose(DoTransform.applyScheduler(this, b))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CouponListEntity>(this) {
                    @Override
                    protected void onSuccess(CouponListEntity o) {
                        // Page 1 replaces the rows; any other page appends to them.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(o.getData().getData());
                        baseAdapter.setList(data);

                        // The check runs on the accumulated list, so an empty later page does not
                        // hide rows that are already shown.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // Compares the local page with last_page: page 1 against last_page 1 ends
                        // loading with the no-more-data footer, and page 1 against last_page 4
                        // clears that state.
                        if (page >= o.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // The indicators are stopped after the footer state is set. onFail stops
                        // them as well, so a failed request does not leave a refresh or load-more
                        // indicator running.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        // The cancel text closes the screen.
        findViewById(R.id.tv_quxiao).setOnClickListener(view -> finish());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {

    }
}
