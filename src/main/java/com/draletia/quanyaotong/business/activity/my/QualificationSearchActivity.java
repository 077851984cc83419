/*
 * Shows a searchable, paged list of supplier qualification records: a keyboard search sets the
 * keyword and requests page 1, pull-to-refresh reloads page 1 and load-more requests the next
 * page. getData is the single request path; it shares the keyword, page and data fields with those
 * three triggers and either replaces or appends rows depending on the page. The empty view, the
 * refresh and load-more spinners and the no-more-data footer are all settled inside the request
 * callbacks, so every trigger must go through getData.
 */
package com.draletia.quanyaotong.business.activity.my;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.CertificateListEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * 资质查询搜索页
 */
public class QualificationSearchActivity extends BaseCompatActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    EditText et_search;

    /**
     * Wraps the refresh layout and swaps in the empty_qualification layout when a result set has
     * no rows; hide() brings the list back.
     */
    ExceptionManager exceptionManager;

    BaseAdapter<CertificateListEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Stays empty until a non-empty search is submitted, so a pull-to-refresh before any search
     * sends an empty keyword.
     */
    String keyword = "";
    /**
     * Page to request next, starting at 1; load-more advances it before calling getData, and
     * onFail steps it back so a failed page is requested again on the next load-more.
     */
    int page = 1;

    /**
     * The one backing list handed to the adapter; getData clears it for page 1 and appends to it
     * for later pages.
     */
    ArrayList<CertificateListEntity.DataBeanX.DataBean> data = new ArrayList<CertificateListEntity.DataBeanX.DataBean>();
    /**
     * Reused by every row's click handler and reassigned on each tap.
     */
    Intent intent;

    @Override
    public int getLayout() {
        return R.layout.activity_qualification_search;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        et_search = findViewById(R.id.et_search);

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
            protected int setLayoutId() {
                return R.layout.recycler_item_qualification_check;
            }

            @Override
            protected void getView(BaseViewHolder holder, CertificateListEntity.DataBeanX.DataBean entity, int pos) {
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);//图片
                sdv.setImageURI(entity.getPic());
                holder.setText(R.id.tv_shopName, entity.getName());
                holder.setText(R.id.tv_time, "最近下单时间：" + entity.getOrder_time());
                // Only the tv_chazhi view in a row opens the detail page, passing the row's name
                // as "title" and its supplier member id as "id".
                holder.setOnClickListener(R.id.tv_chazhi, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent = new Intent(QualificationSearchActivity.this, QualificationDetailsActivity.class);
                        intent.putExtra("title", entity.getName());
                        intent.putExtra("id", entity.getSupplier_member_id());
                        startActivity(intent);
                    }
                });

            }
        };
        recyclerView.setAdapter(baseAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the keyboard search action is handled and consumed; any other action
                // returns false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String txt = textView.getText().toString();
                    // Blank input only shows a toast and leaves keyword and page as they were, so
                    // the current list stays on screen.
                    if (!TextUtils.isEmpty(txt)) {
                        keyword = txt;
                        page = 1;
                        getData();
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

    @Override
    public void initData() {

    }

    public void getData() {
        // Requests 20 rows per page; the page number is sent as a string.
        MyRequest.certificateList("20", keyword, page + "")
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CertificateListEntity>(this) {
                    @Override
                    protected void onSuccess(CertificateListEntity certificateListEntity) {
                        // Page 1 means a new search or a refresh, so old rows are dropped before
                        // the new ones are appended.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(certificateListEntity.getData().getData());
                        baseAdapter.setList(data);

                        // The empty view is judged on the accumulated list, so an empty later page
                        // keeps the rows already shown.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // Both finish calls run whatever triggered the request, because the
                        // callback does not track whether it came from a refresh or a load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // Once the page reaches last_page the footer switches to no-more-data,
                        // e.g. last_page 3 and page 3; a new page-1 search re-enables loading
                        // through setNoMoreData(false).
                        if (page >= certificateListEntity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                        // Undoes the load-more increment, e.g. page 2 fails and goes back to 1, so
                        // the next load-more asks for page 2 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Posts the "dianpu" event before closing; RefundActivity also finishes when it
            // receives that event.
            case R.id.iv:
                YEventBuses.post(new YEventBuses.Event("dianpu"));
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current keyword and reloads from the first page.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    private void initListener() {
        findViewById(R.id.tv_quxiao).setOnClickListener(view -> {
            finish();
        });
    }

}
