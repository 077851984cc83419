/*
 * Shows one month's balance records page by page, with a pay and income summary, and lets the user
 * narrow them by month, record type and channel. initUI binds the views, sets the month to the
 * current one and installs the list adapter; initData then calls getData, and every later change
 * goes through getData too. getData turns the start of the month into epoch seconds and requests
 * the page held in page with the applied type and channel. On success it replaces or extends the
 * rows and rebuilds both filter grids from the reply. The filter panels edit the pending values
 * lsType and lsChannel, which only the confirm buttons copy into type and channel before page 1 is
 * fetched again.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.adapters.ZjlsAdapter;
import com.draletia.quanyaotong.business.entities.AccountDetailsEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.yhy.gvp.listener.OnItemClickListener;
import com.yhy.gvp.widget.GridViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 资金流水
 */
public class AccountDetailsActivity extends ToolBaseCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    TextView tv_time, tv_sr_zc, tv_empty;
    LinearLayout ll_all_type, ll_all_qudao;
    GridViewPager grid_type, grid_qudao;

    TextView tv_sift_type, tv_sift_qudao;
    /**
     * Adapter over the same data list, which keeps growing across pages; setList is called after
     * each load.
     */
    BaseAdapter<AccountDetailsEntity.DataBeanX.BalanceRecordsBean.DataBean> baseAdapter;
    /**
     * Both are created again after every successful load, over the shared dataType and dataQudao
     * lists.
     */
    ZjlsAdapter zjlsAdapter1, zjlsAdapter2;
    /**
     * Rows gathered across pages; they are cleared only when a page 1 reply arrives.
     */
    ArrayList<AccountDetailsEntity.DataBeanX.BalanceRecordsBean.DataBean> data = new ArrayList<>();
    /**
     * Type and channel options, replaced from every successful reply.
     */
    ArrayList<AccountDetailsEntity.DataBeanX.BalanceTypeListBean> dataType = new ArrayList<>();
    ArrayList<AccountDetailsEntity.DataBeanX.BalanceTypeListBean> dataQudao = new ArrayList<>();

    /**
     * Pay and income icons, used as the left drawable of each row title.
     */
    Drawable drawableZ, drawableS;
    /**
     * One-based page number; onLoadMore raises it before the request and onFail lowers it again.
     */
    int page = 1;
    Calendar calendar;
    /**
     * Picker state; month is Calendar's zero-based month and day only seeds the dialog.
     */
    int year;
    int month;
    int day;
    SimpleDateFormat simpleDateFormat;
    Date date;
    /**
     * Start of the chosen month as yyyy-MM-dd HH:mm:ss, always day 01 at midnight.
     */
    String time = "";
    /**
     * time converted to epoch seconds as a string, which is what the request sends.
     */
    String timeStr = "";
    /**
     * Applied type filter, compared with each option's value; it starts as "0".
     */
    String type = "0";
    String channel = "";
    /**
     * Pending picks while a filter panel is open; they take effect only on confirm.
     */
    String lsType = "";
    String lsChannel = "";

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("资金流水");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        tv_time = findViewById(R.id.tv_time);
        ll_all_type = findViewById(R.id.ll_all_type);
        ll_all_qudao = findViewById(R.id.ll_all_qudao);
        grid_type = findViewById(R.id.grid_type);
        grid_qudao = findViewById(R.id.grid_qudao);
        tv_sr_zc = findViewById(R.id.tv_sr_zc);
        tv_empty = findViewById(R.id.tv_empty);
        tv_sift_type = findViewById(R.id.tv_type);
        tv_sift_qudao = findViewById(R.id.tv_qudao);
        // The pattern must match the text built into time; parsing uses the device's default time
        // zone.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        drawableZ = getResources().getDrawable(R.mipmap.ic_zhichu);
        // setCompoundDrawables draws only drawables whose bounds are already set, so bounds are
        // fixed once here.
        drawableZ.setBounds(0, 0, drawableZ.getMinimumWidth(), drawableZ.getMinimumHeight());
        drawableS = getResources().getDrawable(R.mipmap.ic_shouru);
        drawableS.setBounds(0, 0, drawableS.getMinimumWidth(), drawableS.getMinimumHeight());
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // For example, Calendar month 2 gives strHandle(3) = "03", so the label reads year年03月 and
        // time becomes year-03-01 00:00:00.
        tv_time.setText(year + "年" + strHandle(month + 1) + "月");
        time = year + "-" + strHandle(month + 1) + "-01 00:00:00";

        // Pull to refresh and load more both lead to getData(false), so no blocking loader is
        // shown for them.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(baseAdapter = new BaseAdapter<AccountDetailsEntity.DataBeanX.BalanceRecordsBean.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder viewHolder, AccountDetailsEntity.DataBeanX.BalanceRecordsBean.DataBean dataBean, int indexItem) {
                TextView tv_bz = (TextView) viewHolder.getView(R.id.tv_type_title);
                TextView tv_jiner = (TextView) viewHolder.getView(R.id.tv_jiner);
                //status_type：1收入，其他为支出
                viewHolder.setText(R.id.tv_type_title, dataBean.getType_name());
                viewHolder.setText(R.id.tv_jiner, dataBean.getAmount());
                viewHolder.setText(R.id.tv_qd, dataBean.getChannel());
                if (dataBean.getStatus_type() == 1) {
                    //收入
                    viewHolder.setVisibility(R.id.tv_lx_hint, View.GONE);
                    viewHolder.setVisibility(R.id.tv_lx, View.GONE);
                    tv_bz.setCompoundDrawables(drawableS, null, null, null);
                    tv_jiner.setTextColor(getResources().getColor(R.color.tv_24ACFA));
                    tv_jiner.setText(dataBean.getAmount());
                } else {
                    //支出
                    viewHolder.setVisibility(R.id.tv_lx_hint, View.VISIBLE);
                    viewHolder.setVisibility(R.id.tv_lx, View.VISIBLE);
                    viewHolder.setText(R.id.tv_lx, dataBean.getStore_name());
                    tv_bz.setCompoundDrawables(drawableZ, null, null, null);
                    tv_jiner.setTextColor(getResources().getColor(R.color.tv_444444));
                    tv_jiner.setText(dataBean.getAmount());
                }
                viewHolder.setText(R.id.tv_bz, dataBean.getRemark());
                viewHolder.setText(R.id.tv_time, dataBean.getCreated_at());
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_account_details;
            }
        });
        initListener();
    }

    @Override
    public void initData() {
        // The first load passes true so the loading indicator shows.
        getData(true);
    }

    /**
     * Fetches the page in page for the current month, type and channel, then refreshes the list,
     * summary, filter grids and refresh footer.
     */
    public void getData(boolean isShow) {
        try {
            LogUtil.i("mylog", "tiem" + time);
            // If parsing fails, timeStr keeps its previous value, which is empty before any
            // successful parse.
            date = simpleDateFormat.parse(time);
            // getTime is in milliseconds; dividing by 1000 gives whole seconds.
            timeStr = String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The scheduler transform takes isShow to decide on the loader, and bindToLifecycle ties
        // the request to the activity's lifecycle.
        MyRequest.balanceRecord(page + "", timeStr, type, channel).compose(DoTransform.applyScheduler(this, isShow))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<AccountDetailsEntity>(this) {
                    @Override
                    protected void onSuccess(AccountDetailsEntity item) {
                        // Page 1 means a fresh query (first load, refresh, new month or confirmed
                        // filter), so old rows are dropped, the summary is reset and the list
                        // scrolls to the top; later pages only append.
                        if (page == 1) {
                            data.clear();
                            Math.abs(Float.parseFloat(item.getData().getBalance_records_pay()));
                            tv_sr_zc.setText("支出：¥" + item.getData().getBalance_records_pay() + "，收入：¥" + item.getData().getBalance_records_income());
                            recyclerView.smoothScrollToPosition(0);
                        }
                        data.addAll(item.getData().getBalance_records().getData());
                        // The empty text depends on the total rows, so an empty later page leaves
                        // it hidden.
                        if (data.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                        baseAdapter.setList(data);


                        //筛选
                        dataType.clear();
                        dataType.addAll(item.getData().getBalance_type_list());
                        if (dataType.size() > 0) {
                            for (int i = 0; i < dataType.size(); i++) {
                                // The option whose value equals type is marked and labels the
                                // button; if none matches, the label keeps its earlier text.
                                if (dataType.get(i).getValue().equals(type)) {
                                    dataType.get(i).setSelect(true);
                                    tv_sift_type.setText(dataType.get(i).getTitle());
                                } else {
                                    dataType.get(i).setSelect(false);
                                }
                            }
                        }
                        zjlsAdapter1 = new ZjlsAdapter(AccountDetailsActivity.this, R.layout.recycler_item_zils_type, dataType);
                        grid_type.setGVPAdapter(zjlsAdapter1);
                        zjlsAdapter1.setOnItemClickListener(new OnItemClickListener<AccountDetailsEntity.DataBeanX.BalanceTypeListBean>() {
                            @Override
                            public void onItemClick(View view, int position, AccountDetailsEntity.DataBeanX.BalanceTypeListBean t) {
                                for (int i = 0; i < dataType.size(); i++) {
                                    if (i == position) {
                                        dataType.get(i).setSelect(true);
                                        lsType = dataType.get(i).getValue();
                                    } else {
                                        dataType.get(i).setSelect(false);
                                    }
                                }
                                grid_type.notifyDataSetChanged();
                            }
                        });

                        dataQudao.clear();
                        dataQudao.addAll(item.getData().getBalance_channel_list());
                        if (dataQudao.size() > 0) {
                            for (int i = 0; i < dataQudao.size(); i++) {
                                // The option equal to channel is marked selected; an option with
                                // an empty value matches only when channel is empty. The label
                                // shows the title of the matching option.
                                if (dataQudao.get(i).getValue().equals(channel) || (TextUtils.isEmpty(channel) && TextUtils.isEmpty(dataQudao.get(i).getValue()))) {
                                    dataQudao.get(i).setSelect(true);
                                    tv_sift_qudao.setText(dataQudao.get(i).getTitle());
                                } else {
                                    dataQudao.get(i).setSelect(false);
                                }
                            }
                        }
                        zjlsAdapter2 = new ZjlsAdapter(AccountDetailsActivity.this, R.layout.recycler_item_zils_type, dataQudao);
                        grid_qudao.setGVPAdapter(zjlsAdapter2);
                        zjlsAdapter2.setOnItemClickListener(new OnItemClickListener<AccountDetailsEntity.DataBeanX.BalanceTypeListBean>() {
                            @Override
                            public void onItemClick(View view, int position, AccountDetailsEntity.DataBeanX.BalanceTypeListBean t) {
                                for (int i = 0; i < dataQudao.size(); i++) {
                                    if (i == position) {
                                        dataQudao.get(i).setSelect(true);
                                        lsChannel = dataQudao.get(i).getValue();
                                    } else {
                                        dataQudao.get(i).setSelect(false);
                                    }
                                }
                                grid_qudao.notifyDataSetChanged();
                            }
                        });
                        // For example, with last_page 3, loading page 3 ends load more with the no
                        // more data footer; otherwise the flag is cleared, since a refresh can
                        // follow an earlier end of data.
                        if (page >= item.getData().getBalance_records().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // Both indicators are finished, because either gesture may have started
                        // this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String err) {
                        // Failure keeps the rows already shown, steps a failed later page back so
                        // it is requested again, and ends the refresh or load indicator.
                        if (page > 1) {
                            page -= 1;
                        }
                        ToastUtil.toastShortNegative(err);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Opens a year and month picker seeded with the current selection; picking a month resets to
     * page 1 and reloads.
     */
    public void showTime() {
        DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(AccountDetailsActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                //按所选年月更新查询时间，月份小于10补0
                year = pickedYear;
                month = pickedMonth;
                day = pickedDay;
                // The picked day is ignored; the query always starts on the first of the month.
                time = year + "-" + strHandle(month + 1) + "-01 00:00:00";
                tv_time.setText(year + "年" + strHandle(month + 1) + "月");
                // Setting page to 1 makes onSuccess replace the rows instead of appending.
                page = 1;
                getData(true);
            }
        }, year, month, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                // Runs after super.onCreate so the picker views exist; framework ids are looked up
                // by name, and each lookup is checked for null in case the layout lacks that view.
                super.onCreate(savedInstanceState);
                //去掉日的显示
                LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (mSpinners != null) {
                    NumberPicker numberPickerMonth = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker numberPickerYear = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    // Rebuilds the spinner row with only the year picker and then the month
                    // picker, which also drops the day picker.
                    mSpinners.removeAllViews();
                    if (numberPickerYear != null)
                        mSpinners.addView(numberPickerYear);
                    if (numberPickerMonth != null)
                        mSpinners.addView(numberPickerMonth);

                }
                // Hides the day picker separately, which also covers layouts without the pickers
                // container.
                View day = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (day != null) {
                    day.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                // Setting the title after super keeps the fixed prompt whenever the date changes.
                super.onDateChanged(view, year, month, day);
                this.setTitle("请选择时间");
            }
        };
        dialog.setTitle("请选择时间");
        dialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starting again from page 1 means the reply replaces the list.
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; onFail steps it back if this page fails.
        page += 1;
        getData(false);
    }

    /**
     * Pads to two digits: 3 gives "03" and 12 gives "12"; it only handles values below 100, which
     * is enough for months 1 to 12.
     */
    public String strHandle(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return i + "";
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_details;
    }

    @Override
    public String initTitle() {
        return null;
    }


    /**
     * Wires the month label, the two filter buttons, their backdrops and their confirm buttons.
     */
    private void initListener() {
        tv_time.setOnClickListener(v -> {
            showTime();
        });

        tv_sift_type.setOnClickListener(v -> {
            // Opening starts from the applied type, so a pick that was never confirmed is thrown
            // away.
            lsType = type;
            if (dataType.size() > 0) {
                for (int i = 0; i < dataType.size(); i++) {
                    if (dataType.get(i).getValue().equals(type)) {
                        dataType.get(i).setSelect(true);
                    } else {
                        dataType.get(i).setSelect(false);
                    }
                }
                grid_type.notifyDataSetChanged();
            }
            // Only one filter panel is shown at a time.
            ll_all_type.setVisibility(View.VISIBLE);
            ll_all_qudao.setVisibility(View.GONE);
        });

        tv_sift_qudao.setOnClickListener(v -> {
            lsChannel = channel;
            // Unlike after loading, the empty value rule is not used here, so an empty channel
            // highlights only an option whose value is exactly empty.
            if (dataQudao.size() > 0) {
                for (int i = 0; i < dataQudao.size(); i++) {
                    // Only an exact match with channel is highlighted, as after loading.
                    if (dataQudao.get(i).getValue().equals(channel)) {
                        dataQudao.get(i).setSelect(true);
                    } else {
                        dataQudao.get(i).setSelect(false);
                    }
                }
                grid_qudao.notifyDataSetChanged();
            }
            ll_all_qudao.setVisibility(View.VISIBLE);
            ll_all_type.setVisibility(View.GONE);
        });
        // A backdrop tap closes the panel without applying; the pending value is reset the next
        // time the panel opens.
        findViewById(R.id.view_type).setOnClickListener(v -> {
            ll_all_type.setVisibility(View.GONE);
        });
        findViewById(R.id.view_qudao).setOnClickListener(v -> {
            ll_all_qudao.setVisibility(View.GONE);
        });
        findViewById(R.id.tv_sure_type).setOnClickListener(v -> {
            // Confirm applies the pending type, goes back to page 1 and reloads with the loader
            // shown.
            type = lsType;
            page = 1;
            ll_all_type.setVisibility(View.GONE);
            getData(true);
        });
        findViewById(R.id.tv_sure_qudao).setOnClickListener(v -> {
            // Confirm applies the pending channel, goes back to page 1 and reloads with the loader
            // shown.
            channel = lsChannel;
            page = 1;
            ll_all_qudao.setVisibility(View.GONE);
            getData(true);
        });
    }
}
