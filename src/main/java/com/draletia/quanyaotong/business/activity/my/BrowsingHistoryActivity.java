/*
 * Shows the user's browsed goods as a paged list, loaded by MyRequest.visitGoodsLog with a page
 * number and a time cursor taken from the last loaded entry. Pull-to-refresh resets both and
 * reloads, and load-more advances them; each success merges into the shared data list that backs
 * the adapter. Tapping a row opens GoodsDetailActivity. The cart icon checks login and
 * qualification state before opening BuyDialog. Long-pressing some rows, or confirming the clear
 * dialog, calls delete, which reloads from page one. tj reports the seconds spent on the page and
 * whether the list was touched, on every pause and on the first buy.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.BrowsingEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class BrowsingHistoryActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<BrowsingEntity.DataBeanX.DataBean> baseAdapter;
    ExceptionManager exceptionManager;
    TextView tv_edit;
    LinearLayout llc_cancel;
    /**
     * Cursor sent with each page request: empty for the first page, otherwise the visits_date of
     * the last loaded entry.
     */
    String time = "";
    /**
     * 1-based page number; onLoadMore raises it, and refresh, delete and a failed load-more bring
     * it back.
     */
    int page = 1;
    boolean isEdit = false;
    /**
     * Set after the first buy-click report, so later buy clicks do not call tj again.
     */
    boolean isFlag = false;
    /**
     * Single backing list shared with the adapter; row click handlers index into it by adapter
     * position.
     */
    ArrayList<BrowsingEntity.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        tv_edit = findViewById(R.id.tv_edit);
        llc_cancel=findViewById(R.id.ll_cancel);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // The anonymous subclass only supplies the layout shown by showEmpty when no history is
        // loaded.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_lljl;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<BrowsingEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, BrowsingEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPicture());
                // The date header shows only on rows whose date_title is non-empty.
                if (TextUtil.isEmpty(entity.getDate_title()))
                    holder.setVisibility(R.id.tv_time, View.GONE);
                else {
                    holder.setVisibility(R.id.tv_time, View.VISIBLE);
                    holder.setText(R.id.tv_time, entity.getDate_title());
                }
                // The selection icon is visible only while isEdit is true.
                if (isEdit)
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                else
                    holder.setVisibility(R.id.iv, View.GONE);
                TextView tv_type = holder.getView(R.id.tv_type);
                // Ten spaces are prepended to the title when the type badge is shown; cases 0 and
                // default clear it to empty, so unbadged titles get no padding.
                String type = "          ";
                switch (entity.getOtc_type_id()) {
                    case 0:
                        tv_type.setVisibility(View.GONE);
                        type = "";
                        break;
                    case 1:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("Rx");
                        break;
                    case 2:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        tv_type.setText("OTC");
                        break;
                    case 3:
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_2));
                        tv_type.setText("OTC");
                        break;
                    default:
                        type = "";
                        tv_type.setVisibility(View.GONE);
                        break;
                }
                holder.setText(R.id.tv_title, type + entity.getName());
                holder.setText(R.id.tv_changshang, entity.getManufacturer_name());
                TextView tv_price = holder.getView(R.id.tv_price);
                // A numeric price is shown with a yuan sign through TextStringUtils; any other
                // value is shown as plain text.
                if (CommonUtil.isNumber(entity.getPrice()))
                    TextStringUtils.setSizeTextView(tv_price, "\u00a5" + entity.getPrice(), 10, 0, 1);
                else
                    tv_price.setText("" + entity.getPrice());
                ImageView iv_kxrenzheng = holder.getView(R.id.iv_apply_kx);
                // When is_new_control is 1, apply states 0 and 2 hide the price with INVISIBLE,
                // which keeps its space, and pick an icon. State 1 shows the price and hides the
                // icon; other values leave both as they were.
                if (entity.getIs_new_control() == 1) {
                    holder.setVisibility(R.id.iv_kx_hint, View.VISIBLE);
                    holder.setVisibility(R.id.iv_apply_kx, View.VISIBLE);
                    switch (entity.getIs_new_control_apply()) {
                        case 0:
                            tv_price.setVisibility(View.INVISIBLE);
                            iv_kxrenzheng.setImageResource(R.mipmap.ic_shenqing);
                            break;
                        case 1:
                            tv_price.setVisibility(View.VISIBLE);
                            iv_kxrenzheng.setVisibility(View.GONE);
                            break;
                        case 2:
                            tv_price.setVisibility(View.INVISIBLE);
                            iv_kxrenzheng.setImageResource(R.mipmap.ic_renzheng);
                            break;
                    }

                } else {
                    holder.setVisibility(R.id.iv_apply_kx, View.GONE);
                    holder.setVisibility(R.id.iv_kx_hint, View.GONE);
                    tv_price.setVisibility(View.VISIBLE);

                }

                holder.setText(R.id.tv_shopname, entity.getStore_name());
                ImageView iv_gobuy = holder.getView(R.id.iv_goBuy);
                // The cart button is shown only for a numeric price, the same test the buy click
                // repeats.
                if (CommonUtil.isNumber(entity.getPrice())) {
                    iv_gobuy.setImageResource(R.mipmap.shop_car);
                    iv_gobuy.setVisibility(View.VISIBLE);
                } else {
                    iv_gobuy.setImageResource(R.mipmap.shop_car_no);
                    iv_gobuy.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.iv_goBuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-in user whose UserEntity is null gets no response. Otherwise
                        // qualification_auth picks the path: 0, 1, 3 and 4 show a dialog, 2 and 5
                        // may buy, and any other value does nothing.
                        if (CommonUtil.isLogin()) {//判断登陆否
                            UserEntity userDataEntity = UserInfoManager.getInstance().getUserEntity();
                            if (userDataEntity != null) {
                                switch (userDataEntity.getData().getQualification_auth()) {
                                    case 0:
                                        AlertDialog.Builder dialog = new AlertDialog.Builder(BrowsingHistoryActivity.this);
                                        dialog.setTitle("温馨提示");
                                        dialog.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证");
                                        dialog.setNegativeButton("暂不认证", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        dialog.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(BrowsingHistoryActivity.this, EnterpriseTypeActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                            }
                                        });
                                        dialog.show();
                                        break;
                                    case 1:
                                        AlertDialog.Builder dialog_shenhe = new AlertDialog.Builder(BrowsingHistoryActivity.this);
                                        dialog_shenhe.setTitle("温馨提示");
                                        dialog_shenhe.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购");
                                        dialog_shenhe.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        dialog_shenhe.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        dialog_shenhe.show();
                                        break;
                                    case 2:
                                    case 5:
                                        // The first purchase attempt on this screen also sends the
                                        // usage report before the dialog opens.
                                        if (CommonUtil.isNumber(entity.getPrice())) {
                                            if (!isFlag) {
                                                tj();
                                                isFlag = true;
                                            }
                                            // BuyDialog gets the goods id as a string.
                                            BuyDialog buyDialog = new BuyDialog(BrowsingHistoryActivity.this, entity.getGoods_id() + "");
                                            buyDialog.show();
                                        } else {
                                            ToastUtil.toastShortNegative("暂不能购买");
                                        }

                                        break;

                                    case 3:
                                        AlertDialog.Builder dialog_reback = new AlertDialog.Builder(BrowsingHistoryActivity.this);
                                        dialog_reback.setTitle("温馨提示");
                                        dialog_reback.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                        dialog_reback.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        dialog_reback.setPositiveButton("前往修改", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(BrowsingHistoryActivity.this, ShowCertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        dialog_reback.show();
                                        break;

                                    case 4:
                                        AlertDialog.Builder dialog_change = new AlertDialog.Builder(BrowsingHistoryActivity.this);
                                        dialog_change.setTitle("温馨提示");
                                        dialog_change.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
                                        dialog_change.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        dialog_change.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callPhone();
                                            }
                                        });
                                        dialog_change.show();
                                        break;
                                }
                            }
                        } else {
                            startActivity(new Intent(BrowsingHistoryActivity.this, LoginActivity.class));
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BrowsingHistoryActivity.this, GoodsDetailActivity.class);
                        // goods_id is passed in its own type, not converted to a string as for
                        // BuyDialog.
                        intent.putExtra("goods_id", entity.getGoods_id());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                // Selection state is kept both on the icon and on the entity at this position, so
                // it can be read back from data.
                ImageView iv = holder.getView(R.id.iv);

                holder.setOnClickListener(R.id.iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iv.isSelected()) {
                            iv.setSelected(false);
                            data.get(position).setSelect(false);
                        } else {
                            iv.setSelected(true);
                            data.get(position).setSelect(true);
                        }
                    }
                });
                // The hint shows for delete statuses 1 to 4. These are also the only statuses the
                // long press below will delete.
                switch (entity.getIs_delete_status()) {
                    case 0:
                        holder.setVisibility(R.id.tv_hint, View.GONE);

                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                        break;

                }
                // The divider view is hidden on the last row only.
                if (position == data.size() - 1) {
                    holder.setVisibility(R.id.view, View.GONE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }
                ConstraintLayout cl_root = holder.getView(R.id.cl_root);
                cl_root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The delete call sends visits_id, not goods_id, and status 0 rows ignore
                        // the long press. Returning true consumes the long press in every case, so
                        // no normal click follows it.
                        switch (entity.getIs_delete_status()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                delete(entity.getVisits_id() + "");
                                break;

                        }
                        return true;
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_browsing_history;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        // Any touch on the list marks the visit as interacted for tj. Returning false lets
        // scrolling and clicks go on as usual.
        recyclerView.setOnTouchListener((view, motionEvent) -> { is_click=1;return false;});
        initListener();
    }

    @Override
    public void initData() {
        // First load runs with isLoading false, the same flag every shown getData call passes to
        // DoTransform.
        getData(false);
    }

    /**
     * Requests one page using the current time and page fields. On success, page 1 replaces the
     * list and later pages append. Example: with last_page 3, loading page 3 stops load-more,
     * while page 2 keeps it enabled.
     */
    public void getData(boolean isLoading) {
        MyRequest.visitGoodsLog(time, page)
                .compose(DoTransform.applyScheduler(this, isLoading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BrowsingEntity>(this) {
                    @Override
                    protected void onSuccess(BrowsingEntity o) {
                        // Clearing only on page 1 lets refresh and delete replace the list while
                        // load-more appends.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(o.getData().getData());
                        baseAdapter.setList(data);
                        // The empty view is shown or hidden from the merged list, not from the
                        // page just received.
                        if (data.size() < 1)
                            exceptionManager.showEmpty();
                        else
                            exceptionManager.hide();
                        if (page >= o.getData().getLast_page())
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            smartRefreshLayout.setNoMoreData(false);
                        // Both finish calls run whichever gesture started the request; finishing
                        // an idle one has no effect.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String errorDesc) {
                        // On failure the spinners are stopped and a page advanced by onLoadMore
                        // is stepped back so it is requested again.
                        if (page > 1)
                            page--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        ToastUtil.toastShortNegative(errorDesc);
                    }
                });
    }

    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Opens the dialer with a fixed number rather than placing the call, so no call permission
        // is used.
        Uri data = Uri.parse("tel:" + "400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Takes a visits_id from the long press, or "0" from the clear-all dialog. The request runs
     * with the loading flag true, and a failure only shows a toast.
     */
    public void delete(String goodsids) {
        MyRequest.deleteGoods(goodsids)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity o) {
                        // After any delete the list is requested again from the first page with
                        // an empty time cursor.
                        time = "";
                        page = 1;
                        getData(false);
                    }

                    @Override
                    protected void onFail(String errorDesc) {
                        ToastUtil.toastShortNegative(errorDesc);
                    }
                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // A "dianpu" event closes this screen; other events are left to the base class.
        if (event.is("dianpu")) {
            finish();
        }
    }

    private void initListener() {
        // The back icon closes the screen, and tv_edit asks for confirmation before delete("0").
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_edit.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(BrowsingHistoryActivity.this);

            dialog.setMessage("确认清空浏览记录？");
            dialog.setNegativeButton("取消", (dialog1, which) -> {
            });
            dialog.setPositiveButton("确认",(dialog1, which) -> delete("0"));
            dialog.show();

        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        time = "";
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is taken before the request. Example: if page 1 ended with visits_date X,
        // page 2 is requested with time X. With an empty list the previous time is kept.
        page++;
        if (data.size() > 0)
            time = data.get(data.size() - 1).getVisits_date();
        getData(false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * startTime is set on each resume, time1 holds the last computed seconds, and is_click is 1
     * once the list has been touched.
     */
    long startTime = 0;
    int time1 = 0;
    int is_click=0;
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new timing window and clears the touch flag, so each report covers
        // one foreground span.
        startTime = System.currentTimeMillis();
        is_click=0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause sends a report, so leaving and returning sends one report per visit.
        tj();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    // Reports the time spent on this page and whether the list was touched
    public void tj() {
        LogUtil.i("mylogt","c:"+System.currentTimeMillis()+":"+startTime);
        // Elapsed seconds with integer division, truncated. Example: startTime 1,000,000 ms and
        // now 1,045,500 ms give 45500 / 1000 = 45.
        time1 = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt","time_my:"+time);
        // The constant arguments are sent unchanged. Both success and failure are ignored, so the
        // report never affects the screen.
        MyRequest.log("25", "0", "0", "0",is_click,time1)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {

                    @Override
                    protected void onFail(String errorDesc) {

                    }

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {

                    }
                });

    }

}
