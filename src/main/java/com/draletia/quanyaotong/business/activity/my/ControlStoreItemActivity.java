/*
 * Shows one store's records as a paged list that is filtered by status and keyword, with
 * pull-to-refresh and load-more. initUI reads the store id, keyword, title and status from the
 * launching Intent, wires the refresh layout and builds the row adapter over the shared data list.
 * getData sends applyRecordStoreInfo for the current page. onRefresh and onLoadMore only adjust
 * page before calling getData, so page and data together hold the paging state. Each row colours
 * its audit status, opens a dialog with the remark, and opens the goods detail page when its name
 * is tapped.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.entities.ApplyRecordStoreInfoEntity;
import com.draletia.quanyaotong.business.entities.ApplyRecordStoreInfoEntity.DataBeanX;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;

import java.util.ArrayList;

public class ControlStoreItemActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    TextView tv_name;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rv;
    ArrayList<DataBeanX.DataBean> data = new ArrayList<>();

    String keyword = "";
    int store_id = 0;
    int page = 1;

    String name = "";
    String status="";


    BaseAdapter<DataBeanX.DataBean> baseAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_store_item;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // A missing store_id becomes 0, while missing key, name or status extras come back null;
        // getData later turns a null or empty keyword and status into "".
        store_id = getIntent().getIntExtra("store_id", 0);
        keyword = getIntent().getStringExtra("key");
        name = getIntent().getStringExtra("name");
        status = getIntent().getStringExtra("status");

        tv_name = findViewById(R.id.tv_name);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rv = findViewById(R.id.rv);

        tv_name.setText(name);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the same data list that getData fills, so the row callbacks
        // and the paging code read one list.
        baseAdapter = new BaseAdapter<DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_control_apple_item;
            }

            @Override
            protected void getView(BaseViewHolder holder, DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_1, entity.getName());

                // The reason button is shown only when the row has a non-empty remark, because its
                // dialog only displays that remark.
                if (TextUtils.isEmpty(entity.getRemark())) {
                    holder.setVisibility(R.id.tv_yy, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_yy, View.VISIBLE);
                }


                // The divider is hidden on the last row only; with 5 rows, position 4 gets
                // INVISIBLE and positions 0 to 3 get VISIBLE.
                if(position==data.size()-1){
                    holder.setVisibility(R.id.view, View.INVISIBLE);
                }else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }

                TextView tv_status=(TextView) holder.getView(R.id.tv_status);
                // Only the approved audit label is drawn in the green colour; any other label,
                // such as a rejection, is drawn in red.
                if(entity.getAudit_name().equals("审核通过")){
                    tv_status.setTextColor(getResources().getColor(R.color.tv_6EB707));
                }else {
                    tv_status.setTextColor(getResources().getColor(R.color.tv_E7564A));
                }

                holder.setText(R.id.tv_status, entity.getAudit_name());


                // The listeners capture the row's entity, so each dialog and detail page uses the
                // record that was bound to that row.
                holder.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ControlStoreItemActivity.this);
                        builder.setTitle("查看原因");
                        builder.setMessage(entity.getRemark());
                        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                });

                holder.setOnClickListener(R.id.tv_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(ControlStoreItemActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("goods_id", entity.getGoods_id());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    }
                });



            }
        };
        rv.setAdapter(baseAdapter);


        initListener();
    }

    @Override
    public void initData() {
        getData(true);
    }

    public void getData(boolean isShow) {
        // Blank values are normalised to "" so the request never gets null for keyword or status.
        if (TextUtils.isEmpty(keyword))
            keyword = "";
        if (TextUtils.isEmpty(status)) {
            status = "";
        }
        MyRequest.applyRecordStoreInfo( status,keyword,store_id, page).compose(DoTransform.applyScheduler(this, isShow))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ApplyRecordStoreInfoEntity>(this) {
                    @Override
                    protected void onSuccess(ApplyRecordStoreInfoEntity entity) {
                        // Page 1 replaces the list, which makes a refresh show fresh results; any
                        // later page is appended.
                        if (page == 1)
                            data.clear();
                        data.addAll(entity.getData().getData());
                        baseAdapter.setList(data);

                        // When the current page reaches last_page, the footer is set to no more
                        // data. Otherwise load-more is switched back on, which lets a refresh
                        // start paging again after an earlier end.
                        if (page >= entity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }

                        // Both are finished because the request may come from either gesture, and
                        // only the active one is affected.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                    }

                    @Override
                    protected void onFail(String errorMessage) {
                        // This undoes the increment made by onLoadMore, so a retry asks for the
                        // same page. For example, if page 3 fails, page goes back to 2 and the
                        // next load-more asks for 3 again.
                        if (page > 1)
                            page--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public String initTitle() {
        return null;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request, and onFail rolls it back if the request fails.
        page++;
        getData(false);
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }


}
