/*
 * Shows a paged list of merchant qualification entries from certificateList inside a
 * pull-to-refresh layout. page is the shared cursor: refresh resets it to 1, load-more increments
 * it before fetching, and a failed fetch steps it back. getData replaces the list on page 1 and
 * appends to it on later pages. An ExceptionManager wrapped around the refresh layout shows an
 * empty layout when no rows remain. Each row's button opens QualificationDetailsActivity with the
 * merchant name and supplier member id, and a "dianpu" event closes this screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.CertificateListEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * 商家资质
 */
public class QualificationCheckActivity extends ToolBaseCompatActivity implements OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener{

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    BaseAdapter<CertificateListEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * data is the list the adapter was built with and is also passed back through setList after
     * each load, so clearing or appending here changes what the adapter shows.
     */
    ArrayList<CertificateListEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * One-based page to request next. It is sent as a string and must stay at least 1, which the
     * failure handler guarantees.
     */
    int page = 1;

    ExceptionManager exceptionManager;
    Intent intent;

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qualification_check;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("商家资质");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        // The anonymous subclass only swaps in this screen's own empty-state layout.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_qualification;
            }
        };

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<CertificateListEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder viewHolder, CertificateListEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = (SimpleDraweeView) viewHolder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPic());
                viewHolder.setText(R.id.tv_shopName,entity.getName());
                viewHolder.setText(R.id.tv_time,"最近下单时间："+entity.getOrder_time());
                // The listener is attached on every bind and captures that row's entity, so a
                // recycled view always opens the merchant it currently shows.
                viewHolder.setOnClickListener(R.id.tv_chazhi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(QualificationCheckActivity.this,QualificationDetailsActivity.class);
                        intent.putExtra("title",entity.getName());
                        intent.putExtra("id",entity.getSupplier_member_id());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_qualification_check;
            }
        };
        recyclerView.setAdapter(baseAdapter);


        initListener();
    }

    @Override
    public void initData() {
        getData(false);
    }

    public void getData(boolean showDialog) {
        // The page number is converted to its decimal string, for example page 3 becomes "3".
        MyRequest.certificateList("20","", page + "")
                .compose(DoTransform.applyScheduler(QualificationCheckActivity.this, showDialog))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateListEntity>(this){
                    @Override
                    protected void onSuccess(CertificateListEntity entity) {
                        // Clearing only on page 1 makes refresh replace the list while load-more
                        // appends to it.
                        if (page == 1) {
                            data.clear();
                        }

                        data.addAll(entity.getData().getData());
                        baseAdapter.setList(data);

                        // The empty view depends on the accumulated list, not this page alone, so
                        // an empty later page does not hide rows that are already loaded.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Example: with last_page 3, loading page 3 marks the list as having no
                        // more data and load-more stops. A later refresh loads page 1, and
                        // setNoMoreData(false) turns load-more back on.
                        if (page >= entity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. For example, a failed page 3 returns to 2 and the next
                        // pull requests 3. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Posting "dianpu" also reaches every other screen listening for it, and this one finishes
        // as well.
        switch (v.getId()) {
            case R.id.iv:
                YEventBuses.post(new YEventBuses.Event("dianpu"));
                finish();
                break;
        }
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Any "dianpu" event closes this screen, including one posted by this activity's own
        // onClick.
        if (event.is("dianpu")) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onFail rolls it back if the request fails.
        page++;
        getData(false);
    }

    private void initListener() {
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this,WebServiceActivity.class));
        });
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            startActivity(new Intent(this,QualificationSearchActivity.class));
        });
    }
}
