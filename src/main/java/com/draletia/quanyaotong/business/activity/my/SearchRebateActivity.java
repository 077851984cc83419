/*
 * Lists rebate orders for one status and lets the user narrow them by keyword. initUI reads the
 * status extra, builds a two-level list in which each order row hosts its own inner list of line
 * items, and makes the first getData call. The keyboard's search action resets page to 1 and calls
 * getData again. getData sends status, keyword, time and page to MyRequest.myRebate. On success it
 * replaces or extends the shared data list that baseAdapter renders, then updates the empty view
 * and the load-more footer.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.RebateEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

/**
 * 搜索
 */
public class SearchRebateActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ExceptionManager exceptionManager;
    EditText et_search;

    /**
     * data is the one list baseAdapter is built on; getData clears and refills it in place and
     * hands the same instance back through setList after each response.
     */
    BaseAdapter<RebateEntity.DataBeanX.DataBean> baseAdapter;
    ArrayList<RebateEntity.DataBeanX.DataBean> data = new ArrayList<>();

    /**
     * Query state that getData reads on every request: status comes from the launching Intent,
     * keyword from the search box, time stays empty here, and page decides whether a response
     * replaces the list (page 1) or is appended to it.
     */
    String status = "";
    String keyword = "";
    String time = "";
    int page = 1;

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
        // Read before the adapter is built because the inner item binder compares it with "3" for
        // every line item it shows.
        status = getIntent().getStringExtra("status");
        et_search = findViewById(R.id.et_search);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        // Captured by the copy buttons' listeners inside the adapter, so it has to exist before
        // the adapter is created.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Wraps the refresh layout so getData can swap in the empty_fl layout when the accumulated
        // list is empty and hide it again otherwise.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_fl;
            }
        };
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        baseAdapter = new BaseAdapter<RebateEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_my_rebate;
            }

            @Override
            protected void getView(BaseViewHolder holder, RebateEntity.DataBeanX.DataBean entity, int i) {
                holder.setText(R.id.tv_name, entity.getStore_name());
                holder.setText(R.id.tv_num, entity.getOrder_id());
                // Copies this order's order_id to the clipboard and confirms with a positive
                // toast.
                holder.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cm.setText(entity.getOrder_id());
                        ToastUtil.toastShortPositive("复制成功");
                    }
                });

                // Each order row holds its own RecyclerView; a fresh layout manager and adapter
                // are attached on every bind, so a reused row shows only the current order's line
                // items.
                RecyclerView view = (RecyclerView) holder.getView(R.id.rv);
                view.setLayoutManager(new LinearLayoutManager(SearchRebateActivity.this));
                // A new list is created on each bind and filled from this order's info items, and
                // it becomes the inner adapter's data.
                ArrayList<RebateEntity.DataBeanX.DataBean.InfoBean> list = new ArrayList<>();
                list.clear();
                list.addAll(entity.getInfo());
                view.setAdapter(new BaseAdapter<RebateEntity.DataBeanX.DataBean.InfoBean>(SearchRebateActivity.this, list) {
                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_my_rebate_sub;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder1, RebateEntity.DataBeanX.DataBean.InfoBean entity, int i) {
                        holder1.setText(R.id.tv_title, entity.getCommon_name());
                        // In "维价返利￥" + price, the index pair 4, 5 brackets the ￥ sign, because the
                        // four characters before it occupy indices 0 to 3.
                        TextStringUtils.setSizeTextView((TextView) holder1.getView(R.id.tv_wjfl), "维价返利￥" + entity.getNew_control_price(), 9, 4, 5);
                        holder1.setText(R.id.tv_num, "x" + entity.getQty());
                        // Here the pair 0, 1 brackets the leading ￥ of the subtotal string.
                        TextStringUtils.setSizeTextView((TextView) holder1.getView(R.id.tv_xj), "￥" + entity.getPrice_amount(), 10, 0, 1);

                        // The reason button appears only when the screen was opened with status
                        // "3". Both branches are needed because inner rows are reused as well.
                        if (status.equals("3")) {
                            holder1.setVisibility(R.id.tv_yy, View.VISIBLE);
                        } else {
                            holder1.setVisibility(R.id.tv_yy, View.GONE);
                        }
                        holder1.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the reason screen with this line item as the "data" extra
                                // and a fade transition.
                                Intent intent = new Intent(SearchRebateActivity.this, RebateCauseActivity.class);
                                intent.putExtra("data", entity);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(baseAdapter);

        // The first load runs with an empty keyword, so the screen opens with the unfiltered list
        // for this status.
        getData(true);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed; returning false leaves other actions to
                // default handling. An empty keyword keeps the current results and only shows a
                // toast.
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
     * b is forwarded to DoTransform.applyScheduler, and both callers here pass true.
     * bindToLifecycle ties the subscription to the activity's lifecycle.
     */
    public void getData(boolean b) {
        MyRequest
                .myRebate("" + status, keyword, time, page)
                .compose(DoTransform.applyScheduler(this, b))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<RebateEntity>(this) {
                    @Override
                    protected void onSuccess(RebateEntity o) {
                        // Page 1 means a new query, so old rows are cleared before appending; any
                        // other page appends to what is already shown.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(o.getData().getData());
                        baseAdapter.setList(data);

                        // The check runs on the accumulated list rather than on the response, so
                        // an empty later page does not blank a list that already has rows.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // With current_page 2 and last_page 2 the footer switches to no-more-data.
                        // With current_page 1 and last_page 3, setNoMoreData(false) re-enables
                        // loading after an earlier query that ran out.
                        if (o.getData().getCurrent_page() >= o.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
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
