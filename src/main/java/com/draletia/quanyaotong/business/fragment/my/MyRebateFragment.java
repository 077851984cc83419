/*
 * Shows a paged list of rebate orders for one status tab, where the status comes from the
 * fragment's "status" argument. onViewCreated uses the status to set the month filter and the
 * total-amount bar, builds a two-level adapter, and starts the first load. getData sends status,
 * month start time and page through MyRequest.myRebate and merges each page into the shared data
 * list. Pull-to-refresh, load-more, the month picker and the "all" button all change page and time
 * and then call getData again. onFail steps the page back so that a later load-more asks for the
 * same page.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.RebateCauseActivity;
import com.draletia.quanyaotong.business.entities.RebateEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serves as the refresh, load-more and click listener for its own views, so all paging state stays
 * in the fields below.
 */
public class MyRebateFragment extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Backing list shared with baseAdapter; getData clears it on page 1 and appends on later
     * pages.
     */
    ArrayList<RebateEntity.DataBeanX.DataBean> data = new ArrayList<>();
    BaseAdapter<RebateEntity.DataBeanX.DataBean> baseAdapter;
    ExceptionManager exceptionManager;

    /**
     * Tab selector read from arguments: 0 and 3 hide the amount bar, 1 shows it, and 2 also shows
     * the month row; 3 is the only status whose items show the reason button.
     */
    int status = 0;
    /**
     * Month filter sent to the request; it stays empty unless status is 2 or a month has been
     * picked.
     */
    String time = "";
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore increments it before getData
     * runs.
     */
    int page = 1;
    RelativeLayout rl_time;
    TextView tv_time;
    TextView tv_all;
    LinearLayout ll_jiner;
    TextView tv_jiner;
    SimpleDateFormat simpleDateFormat;
    Calendar calendar;
    /**
     * Picker state, seeded with today's date; only year and month feed the request, because the
     * day is always replaced by 01.
     */
    int year;
    int month;
    int day;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_rebate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);

        rl_time = view.findViewById(R.id.rl_time);
        tv_time = view.findViewById(R.id.tv_time);
        tv_all = view.findViewById(R.id.tv_all);
        ll_jiner = view.findViewById(R.id.ll_jiner);
        tv_jiner = view.findViewById(R.id.tv_jiner);


        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);


        // Captured by every row's copy button so that the order id can be placed on the clipboard.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);


        status = getValue();
        if (status == 0) {
            time = "";
            rl_time.setVisibility(View.GONE);
            ll_jiner.setVisibility(View.GONE);
        } else if (status == 1) {
            time = "";
            rl_time.setVisibility(View.GONE);
            ll_jiner.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            // Calendar.MONTH is zero-based, so March gives month 2 and the string becomes
            // year-03-01 00:00:00, which is the first instant of the current month.
            time = CommonUtil.getTime(year + "-" + strHandle(month + 1) + "-01 00:00:00");
            tv_time.setText(year + "年" + strHandle(month + 1) + "月");
            rl_time.setVisibility(View.VISIBLE);
            ll_jiner.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            time = "";
            rl_time.setVisibility(View.GONE);
            ll_jiner.setVisibility(View.GONE);
        }


        // Anonymous subclass that supplies the empty layout; showEmpty and hide are called from
        // getData's success path.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_fl;
            }

        };
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Outer adapter: each row shows store name and order id and holds its own nested list of
        // item lines.
        baseAdapter = new BaseAdapter<RebateEntity.DataBeanX.DataBean>(getActivity(), data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_my_rebate;
            }

            @Override
            protected void getView(BaseViewHolder holder, RebateEntity.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_name, entity.getStore_name());
                holder.setText(R.id.tv_num, entity.getOrder_id());
                holder.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cm.setText(entity.getOrder_id());
                        ToastUtil.toastShortPositive("复制成功");

                    }
                });

                // A new layout manager and sub-adapter are built on every bind, so recycled rows
                // never keep the previous entity's items.
                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                // This local list shadows the fragment's data field; it holds only this row's info
                // beans.
                ArrayList<RebateEntity.DataBeanX.DataBean.InfoBean> data = new ArrayList<>();
                data.clear();
                data.addAll(entity.getInfo());
                BaseAdapter<RebateEntity.DataBeanX.DataBean.InfoBean> subAdapter = new BaseAdapter<RebateEntity.DataBeanX.DataBean.InfoBean>(getActivity(), data) {
                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_my_rebate_sub;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder1, RebateEntity.DataBeanX.DataBean.InfoBean bean, int position) {
                        holder1.setText(R.id.tv_title, bean.getCommon_name());
                        // The trailing numbers are passed to TextStringUtils.setSizeTextView
                        // together with the text; their meaning is defined there.
                        TextStringUtils.setSizeTextView((TextView) holder1.getView(R.id.tv_wjfl), "维价返利￥" + bean.getNew_control_price(), 9, 4, 5);
                        holder1.setText(R.id.tv_num, "x" + bean.getQty());
                        TextStringUtils.setSizeTextView((TextView) holder1.getView(R.id.tv_xj), "￥" + bean.getPrice_amount(), 10, 0, 1);

                        // Reads the fragment's status when each item is bound, so only tab 3 shows
                        // the reason button.
                        if (status == 3) {
                            holder1.setVisibility(R.id.tv_yy, View.VISIBLE);
                        } else {
                            holder1.setVisibility(R.id.tv_yy, View.GONE);
                        }
                        holder1.setOnClickListener(R.id.tv_yy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the reason screen with this item's InfoBean under the
                                // "data" extra and uses a fade transition.
                                Intent intent = new Intent(getActivity(), RebateCauseActivity.class);
                                intent.putExtra("data", bean);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                            }
                        });
                    }
                };
                rv.setAdapter(subAdapter);

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(baseAdapter);
        initListener(view);
        // Only tab 0 shows the loading indicator on its first load; the other tabs load without
        // it.
        getData(status == 0 ? true : false);
    }

    /**
     * Throws if the fragment was created without arguments; when there is no "status" key, the
     * value is 0.
     */
    public int getValue() {
        return getArguments().getInt("status");
    }

    /**
     * isShow is handed to DoTransform.applyScheduler and controls whether a loading indicator is
     * shown. The request uses the current status, time and page fields, so callers must set page
     * and time before calling.
     */
    public void getData(boolean isShow) {
        MyRequest.myRebate("" + status, "", time, page)
                .compose(DoTransform.applyScheduler(getActivity(), isShow))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<RebateEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(RebateEntity result) {
                        // A first-page response replaces the list, and later pages append; for
                        // example, refresh after three pages leaves only page 1's rows.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(result.getData().getData());
                        baseAdapter.setList(data);
                        // An empty result shows the empty view on every tab except 2, where the
                        // month row must stay usable so another month can be picked; on tab 2 the
                        // list is left empty and only the amount bar is hidden.
                        if (data.size() < 1 && status != 2) {
                            ll_jiner.setVisibility(View.GONE);
                            exceptionManager.showEmpty();

                        } else {
                            if (status == 1 || status == 2) {
                                // The footer amount is the server's total; it is shown only on
                                // tabs 1 and 2 and hidden again when the list is empty.
                                TextStringUtils.setSizeTextView(tv_jiner, "￥" + result.getData().getFooter_amount(), 15, 0, 1);
                                if (data.size() < 1) {
                                    ll_jiner.setVisibility(View.GONE);
                                } else {
                                    ll_jiner.setVisibility(View.VISIBLE);
                                }
                            }
                            exceptionManager.hide();

                        }

                        if (status == 0) {
                            // Tab 0 passes the response title to other screens through the "hint"
                            // event.
                            YEventBuses.post(new YEventBuses.Event("hint").setParams(result.getData().getTitle()));
                        }


                        // Both finishers are called because the response may answer either a
                        // refresh or a load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // The paging end is judged by the server's current_page against last_page,
                        // not by the local page counter.
                        if (result.getData().getCurrent_page() >= result.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Undoes the increment made by onLoadMore, so if loading page 3 fails,
                        // page goes back to 2 and the next pull retries page 3; page 1 is never
                        // decremented.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ToastUtil.toastShortNegative(message);
                    }


                });
    }


    @Override
    public void onClick(View v) {


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        getData(false);
    }

    public void showTime() {

        // Holo dialog theme, so the date picker uses number spinners whose inner views can be
        // rearranged by id.
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
                year = pickedYear;
                month = pickedMonth;
                day = pickedDay;
                // A picked month resets paging and reloads with the indicator; the picked day is
                // stored but the time always uses day 01.
                time = CommonUtil.getTime(year + "-" + strHandle(month + 1) + "-01 00:00:00");
                tv_time.setText(year + "年" + strHandle(month + 1) + "月");
                page = 1;
                getData(true);

            }
        }, year, month, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // Keep only the year and month pickers, in that order
                LinearLayout dpLayout = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));

                if (dpLayout != null) {
                    NumberPicker npMonth = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker npYear = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    // Clears the container and adds back only year and then month, which drops the
                    // day spinner and fixes the order.
                    dpLayout.removeAllViews();
                    if (npYear != null)
                        dpLayout.addView(npYear);
                    if (npMonth != null)
                        dpLayout.addView(npMonth);
                }

                // A second guard that hides the day spinner if it was not inside the pickers
                // container.
                View dayPickerView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (dayPickerView != null) {
                    dayPickerView.setVisibility(View.GONE);
                }


            }

            @Override
            public void onDateChanged(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
                super.onDateChanged(view, pickedYear, pickedMonth, pickedDay);
                // Re-applies the fixed title after each spinner change, so the title does not
                // follow the selected date.
                setTitle("请选择时间");
            }


        };

        datePickerDialog.setTitle("请选择时间");

        datePickerDialog.show();


    }

    /**
     * Left-pads to two digits, so 3 gives "03" and 12 gives "12"; negative numbers also get a "0"
     * prefix.
     */
    public String strHandle(int num) {
        if (num < 10) {
            return "0" + num;

        } else {
            return "" + num;
        }
    }

    /**
     * The time text opens the month picker; the "all" button clears the month filter, labels the
     * row, and reloads from page 1 with the indicator.
     */
    private void initListener(View rootView) {

        tv_time.setOnClickListener(v -> {
            showTime();
        });
        tv_all.setOnClickListener(v -> {
            page = 1;
            time = "";
            tv_time.setText("全部");
            getData(true);
        });

    }
}
