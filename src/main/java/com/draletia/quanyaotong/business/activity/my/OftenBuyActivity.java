/*
 * Shows a paged list of frequently bought goods with pull-to-refresh and load-more, and each row
 * can expand to show per-store offers that are fetched when the row is opened. A side panel lists
 * stores, and confirming a selection turns it into a comma-joined ids string that every page
 * request carries. The state shared by these paths is page, ids, data and dataStore, and each
 * change of filter resets page to 1 before getData runs. A usage timer starts in onResume and is
 * reported by tj on every pause and on the first buy attempt, together with whether the main list
 * was touched.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.BuyStoreEntity;
import com.draletia.quanyaotong.business.entities.OftenBuyEntity;
import com.draletia.quanyaotong.business.entities.OftenBuyStoreEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * Implements both SmartRefreshLayout listener interfaces, so the layout calls onRefresh and
 * onLoadMore on this activity directly.
 */
public class OftenBuyActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    ConstraintLayout ll_sift;
    TextView tv_all;
    TextView tv_all_num;
    RecyclerView rv;
    TextView tv_shopname;
    TextView tv_hint_num;
    View iv;
    ConstraintLayout cl_empty;
    /**
     * Supplier member ids of the selected stores, joined by commas, such as "7,9". The sure button
     * builds it, and both refresh and the clear icon reset it to "" to remove the filter.
     */
    String ids = "";
    BaseAdapter<OftenBuyEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Adapter for the filter panel over dataStore. The row binder declares a local variable with
     * the same name, which hides this field inside that block.
     */
    BaseAdapter<BuyStoreEntity.DataBean> baseStoreAdapter;

    /**
     * One-based page number sent with each request. Load-more increments it before the request, a
     * failed later page decrements it again, and every filter change sets it back to 1.
     */
    int page = 1;
    /**
     * True when every panel entry is selected. It drives the selected state of tv_all and is
     * recomputed after each single toggle.
     */
    boolean isAllSelect = false;
    /**
     * Makes the buy click call tj at most once per activity instance, because it is set after the
     * first call and never cleared.
     */
    boolean isFlag = false;
    /**
     * True while the filter panel is visible. Back and tv_edit both check it, so back closes the
     * panel before it closes the screen.
     */
    boolean isSift = false;

    /**
     * Rows of the main list. The list is cleared only when page 1 loads successfully, and later
     * pages are appended to it.
     */
    ArrayList<OftenBuyEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Store entries for the filter panel. getSift removes the server's first entry before it fills
     * this list.
     */
    ArrayList<BuyStoreEntity.DataBean> dataStore = new ArrayList<>();

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Any event bus event whose key is "dianpu" closes this screen.
        if (event.is("dianpu")) {
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_often_buy;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ll_sift = (ConstraintLayout) findViewById(R.id.ll_sift);
        tv_all = (TextView) findViewById(R.id.tv_quanbu);
        tv_all_num = (TextView) findViewById(R.id.tv_quanb_num);
        rv = (RecyclerView) findViewById(R.id.rv);
        tv_shopname = (TextView) findViewById(R.id.tv_shopname);
        tv_hint_num = (TextView) findViewById(R.id.tv_hint_num);
        iv = findViewById(R.id.iv);
        cl_empty = (ConstraintLayout) findViewById(R.id.cl_empty);

        // Registers this activity for both gestures so that pulling and scrolling to the end reach
        // onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<OftenBuyEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_often_buy;

            }

            @Override
            protected void getView(BaseViewHolder holder, OftenBuyEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPicture());
                TextView textView_type = holder.getView(R.id.tv_type);
                // A run of spaces leaves room at the start of the title for the type badge. For
                // type 2 the badge reads "OTC" and the title is the spaces followed by the goods
                // name. Type 0 and any unknown type clear the padding and hide the badge.
                String typeStr = "          ";
                switch (entity.getOtc_type_id()) {
                    case 0:
                        textView_type.setVisibility(View.GONE);
                        typeStr = "";
                        break;
                    case 1:
                        textView_type.setVisibility(View.VISIBLE);
                        textView_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        textView_type.setText("Rx");
                        break;
                    case 2:
                        textView_type.setVisibility(View.VISIBLE);
                        textView_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_1));
                        textView_type.setText("OTC");
                        break;
                    case 3:
                        textView_type.setVisibility(View.VISIBLE);
                        textView_type.setBackground(getResources().getDrawable(R.mipmap.ic_otc_bg_2));
                        textView_type.setText("OTC");
                        break;
                    default:
                        typeStr = "";
                        textView_type.setVisibility(View.GONE);
                        break;
                }
                holder.setText(R.id.tv_title, typeStr + entity.getGoods_name());
                holder.setText(R.id.tv_changshang, entity.getManufacturer_name());
                TextView tv_price = holder.getView(R.id.tv_price);
                // A numeric price is shown with a "¥" prefix through setSizeTextView. Any other
                // value is shown unchanged as text.
                if (CommonUtil.isNumber(entity.getPrice())) {
                    TextStringUtils.setSizeTextView(tv_price, "¥" + entity.getPrice(), 10, 0, 1);
                } else {
                    tv_price.setText("" + entity.getPrice());
                }
                ImageView iv_apply_kx = holder.getView(R.id.iv_apply_kx);
                // When has_new_control is 1, the apply status picks what the row shows. Status 0
                // shows the ic_shenqing icon, status 2 shows ic_renzheng, and both hide the price.
                // Status 1 shows the price and hides the icon.
                if (entity.getHas_new_control() == 1) {
                    holder.setVisibility(R.id.iv_kx_hint, View.VISIBLE);
                    holder.setVisibility(R.id.iv_apply_kx, View.VISIBLE);
                    switch (entity.getIs_new_control_apply()) {
                        case 0:
                            tv_price.setVisibility(View.INVISIBLE);
                            iv_apply_kx.setImageResource(R.mipmap.ic_shenqing);
                            break;
                        case 1:
                            tv_price.setVisibility(View.VISIBLE);
                            iv_apply_kx.setVisibility(View.GONE);
                            break;
                        case 2:
                            tv_price.setVisibility(View.INVISIBLE);
                            iv_apply_kx.setImageResource(R.mipmap.ic_renzheng);
                            break;
                    }
                } else {
                    holder.setVisibility(R.id.iv_apply_kx, View.GONE);
                    holder.setVisibility(R.id.iv_kx_hint, View.GONE);
                    tv_price.setVisibility(View.VISIBLE);
                }
                // Rows with empty year tips hide tv_info. Because tv_info is also the expand
                // toggle (see its click listener below), such rows cannot be expanded.
                if (TextUtils.isEmpty(entity.getYear_tips())) {
                    holder.setVisibility(R.id.tv_info, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_info, View.VISIBLE);
                    holder.setText(R.id.tv_info, entity.getYear_tips());
                }
                RecyclerView rv = holder.getView(R.id.recyclerview);

                rv.setLayoutManager(new LinearLayoutManager(OftenBuyActivity.this));

                // Builds a new nested adapter on every bind over the row's current store list.
                // After getStore fills that list and the outer list rebinds, the offers appear.
                BaseAdapter baseStoreAdapter = new BaseAdapter<OftenBuyStoreEntity.DataBean>(OftenBuyActivity.this, entity.getStore()) {

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_often_store;
                    }

                    @Override
                    protected void getView(BaseViewHolder holder, OftenBuyStoreEntity.DataBean entity, int position) {
                        holder.setText(R.id.tv_title, entity.getStore_name());
                        TextView tv = holder.getView(R.id.tv_price);
                        if (CommonUtil.isNumber(entity.getPrice())) {
                            TextStringUtils.setSizeTextView(tv, "¥" + entity.getPrice(), 10, 0, 1);
                        } else {
                            tv.setText(entity.getPrice());
                        }
                        ImageView iv = holder.getView(R.id.iv_buy);
                        // Status 1 shows the active cart icon. Any other value shows the inactive
                        // icon, and a click then only shows a toast.
                        if (entity.getStatusX() == 1) {
                            iv.setImageResource(R.mipmap.shop_car);
                        } else {
                            iv.setImageResource(R.mipmap.shop_car_no);
                        }
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A user who is not logged in is sent to the login screen. A
                                // logged-in user whose cached entity is null gets no response to
                                // the click.
                                if (CommonUtil.isLogin()) {
                                    UserEntity entityUser = UserInfoManager.getInstance().getUserEntity();
                                    if (entityUser != null) {
                                        switch (entityUser.getData().getQualification_auth()) {
                                            // 0=未认证；1=审核中；2、5=可采购；3=认证被驳回；4=用户状态变更中
                                            case 0:
                                                AlertDialog.Builder builder = new AlertDialog.Builder(OftenBuyActivity.this);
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
                                                        Intent intent = new Intent(OftenBuyActivity.this, EnterpriseTypeActivity.class);
                                                        startActivity(intent);
                                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                                    }
                                                });
                                                builder.show();
                                                break;
                                            case 1:
                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(OftenBuyActivity.this);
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
                                                // Before the first buy dialog, the time spent so far
                                                // is reported once. Later buys open the dialog
                                                // without reporting.
                                                if (entity.getStatusX() == 1) {
                                                    if (!isFlag) {
                                                        tj();
                                                        isFlag = true;
                                                    }

                                                    // Opens the purchase dialog for this store offer,
                                                    // passing its id as a string.
                                                    BuyDialog dialog = new BuyDialog(OftenBuyActivity.this, entity.getId() + "");
                                                    dialog.show();
                                                } else {
                                                    ToastUtil.toastShortNegative("暂不能购买");
                                                }
                                                break;
                                            case 3:
                                                AlertDialog.Builder builder3 = new AlertDialog.Builder(OftenBuyActivity.this);
                                                builder3.setTitle("温馨提示");
                                                builder3.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                                builder3.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                builder3.setPositiveButton("前往修改", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(OftenBuyActivity.this, ShowCertificationActivity.class);
                                                        startActivity(intent);
                                                    }
                                                });
                                                builder3.show();
                                                break;
                                            case 4:
                                                AlertDialog.Builder builder2 = new AlertDialog.Builder(OftenBuyActivity.this);
                                                builder2.setTitle("温馨提示");
                                                builder2.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
                                                builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                builder2.setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        callPhone();
                                                    }
                                                });
                                                builder2.show();
                                                break;
                                        }
                                    }
                                } else {
                                    startActivity(new Intent(OftenBuyActivity.this, LoginActivity.class));
                                }
                            }
                        });
                    }
                };
                rv.setAdapter(baseStoreAdapter);

                // Visibility is restored from the row's show flag on every bind, because views are
                // recycled between rows.
                if (entity.isShow()) {
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.tv_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collapsing only hides the nested list. Expanding marks the row shown and
                        // requests its stores, so the offers are reloaded on every open.
                        if (entity.isShow()) {
                            entity.setShow(false);
                            rv.setVisibility(View.GONE);
                        } else {
                            entity.setShow(true);
                            // The request replaces this row's store list and rebinds the whole
                            // outer list, which runs this binding again with the new data.
                            getStore(entity.getId(), position);
                            rv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping anywhere else on the row opens the goods detail screen, with
                        // goods_id passed as a string extra.
                        Intent intent = new Intent(OftenBuyActivity.this, SkuActivity.class);
                        intent.putExtra("goods_id", entity.getId() + "");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);
        // This rv is the filter panel's list field, not the nested list declared inside the row
        // binder.
        rv.setLayoutManager(new LinearLayoutManager(this));
        baseStoreAdapter = new BaseAdapter<BuyStoreEntity.DataBean>(this, dataStore) {

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_store_buy_sift;
            }

            @Override
            protected void getView(BaseViewHolder holder, BuyStoreEntity.DataBean entity, int position) {
                TextView tv = holder.getView(R.id.tv_quanbu);
                holder.setText(R.id.tv_quanbu, entity.getName());
                holder.setText(R.id.tv_num, entity.getNum() + "");
                if (entity.isSelect()) {
                    tv.setSelected(true);
                } else {
                    tv.setSelected(false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles this entry and then scans all entries to recompute isAllSelect.
                        // If any entry is unselected the flag stays false, and tv_all follows the
                        // result.
                        if (entity.isSelect()) {
                            dataStore.get(position).setSelect(false);
                        } else {
                            dataStore.get(position).setSelect(true);
                        }
                        isAllSelect = true;
                        for (int i = 0; i < dataStore.size(); i++) {
                            if (!dataStore.get(i).isSelect()) {
                                isAllSelect = false;
                            }
                        }
                        LogUtil.i("mylog", "isAllSelect:" + isAllSelect);
                        if (isAllSelect) {
                            tv_all.setSelected(true);
                        } else {
                            tv_all.setSelected(false);
                        }
                        // Rebinds the panel so the new selected states are drawn.
                        baseStoreAdapter.setList(dataStore);
                    }
                });
            }
        };
        rv.setAdapter(baseStoreAdapter);
        // Any touch on the main list sets is_click to 1 for the timing report. Returning false
        // leaves scrolling and clicks to the list.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_click = 1;
                return false;
            }
        });
        initListener();
    }

    @Override
    public void initData() {
        // Loads the first page with a progress indicator and fetches the filter panel's stores in
        // parallel.
        getData(true);
        getSift();
    }

    /**
     * Requests one page filtered by ids, which is empty for no filter. showProgress is passed through to the
     * scheduler transform.
     */
    public void getData(boolean showProgress) {
        MyRequest.oftenBuySkuGoods(ids, "", page).compose(DoTransform.applyScheduler(this, showProgress)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<OftenBuyEntity>(this) {
            @Override
            protected void onFail(String msg) {
                ToastUtil.toastShortNegative(msg);
                // On failure both indicators are stopped so the layout does not stay in a loading
                // state. A failed later page is rolled back so it is requested again.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            protected void onSuccess(OftenBuyEntity entity) {
                // The first page replaces the list and scrolls back to the top, and later pages
                // are appended.
                if (page == 1) {
                    data.clear();
                    recyclerView.smoothScrollToPosition(0);
                }
                data.addAll(entity.getData().getData());
                baseAdapter.setList(data);
                // The empty view is shown only when no rows remain after the merge.
                if (data.size() < 1) {
                    cl_empty.setVisibility(View.VISIBLE);
                } else {
                    cl_empty.setVisibility(View.GONE);
                }
                // With last_page 3, loading page 3 marks the end of the data, while page 2
                // re-enables load-more. This also clears an earlier end state after a refresh.
                if (page >= entity.getData().getLast_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    public void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
        // start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400-555-0100");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A failure shows its message and closes the section again.
     */
    public void getStore(int id, int pos) {
        MyRequest.ofentBuyGoods(id).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<OftenBuyStoreEntity>(this) {
            @Override
            protected void onFail(String msg) {
                ToastUtil.toastShortNegative(msg);
                // pos is the row index captured when the request was sent. On failure the row is
                // marked collapsed and the list is rebound, which hides the section.
                OftenBuyActivity.this.data.get(pos).setShow(false);
                baseAdapter.setList(OftenBuyActivity.this.data);
            }

            @Override
            protected void onSuccess(OftenBuyStoreEntity entity) {
                // Stores the fetched offers on the row at pos. Rebinding then passes them to that
                // row's new nested adapter.
                OftenBuyActivity.this.data.get(pos).setStore(entity.getData());
                baseAdapter.setList(OftenBuyActivity.this.data);
            }
        });
    }

    public void getSift() {
        MyRequest.oftenBuyStore().compose(DoTransform.applyScheduler(this, false)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BuyStoreEntity>(this) {
            @Override
            protected void onFail(String msg) {
                ToastUtil.toastShortNegative(msg);
            }

            @Override
            protected void onSuccess(BuyStoreEntity entity) {
                // The response's first entry is not a store: its num goes into tv_all_num and the
                // entry is removed. For entries with nums [12, 5, 7], tv_all_num shows "12" and
                // the panel lists the two stores with 5 and 7.
                dataStore.clear();
                if (entity.getData().size() > 0) {
                    tv_all_num.setText(entity.getData().get(0).getNum() + "");
                    // Removes the first entry from the response list itself before the rest is
                    // copied into dataStore.
                    entity.getData().remove(0);
                }
                dataStore.addAll(entity.getData());
                baseStoreAdapter.setList(dataStore);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh drops the store filter and reloads from page 1. The filter chip views
        // are hidden, and panel selections are not touched here.
        page = 1;
        ids = "";
        tv_shopname.setVisibility(View.GONE);
        iv.setVisibility(View.GONE);
        tv_hint_num.setVisibility(View.GONE);
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before the request. onFail moves back if that page fails.
        page++;
        getData(false);
    }

    /**
     * startTime holds milliseconds from the last onResume, time holds the elapsed whole seconds
     * last reported, and is_click is 1 once the main list was touched.
     */
    long startTime = 0;
    int time = 0;
    int is_click = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting on every resume makes each report cover only the current visible session.
        startTime = System.currentTimeMillis();
        is_click = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the session on every pause, including a pause that comes before finish.
        tj();
    }

    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // Elapsed milliseconds become whole seconds, so 65,400 ms gives 65.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time);
        // Sends the timing record with fixed leading arguments, is_click and the seconds. Both
        // outcomes are ignored, so a failed report has no visible effect.
        MyRequest.log("24", "0", "0", "0", is_click, time).compose(DoTransform.applyScheduler(this, false)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            @Override
            protected void onFail(String msg) {
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
            }
        });
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            // Back first closes an open filter panel and only finishes the activity when the panel
            // is already closed.
            if (isSift) {
                isSift = false;
                ll_sift.setVisibility(View.GONE);
            } else {
                finish();
            }
        });
        // Toggles the filter panel open or closed.
        findViewById(R.id.tv_edit).setOnClickListener(view -> {
            if (isSift) {
                isSift = false;
                ll_sift.setVisibility(View.GONE);
            } else {
                isSift = true;
                ll_sift.setVisibility(View.VISIBLE);

            }
        });
        findViewById(R.id.tv_search).setOnClickListener(view -> {
            startActivity(new Intent(OftenBuyActivity.this, SearchOftenBuyActivity.class));
        });
        // Selects or clears every panel entry together, based on the current isAllSelect, and
        // keeps tv_all in step.
        tv_all.setOnClickListener(view -> {
            if (isAllSelect) {
                isAllSelect = false;
                tv_all.setSelected(false);
                for (int i = 0; i < dataStore.size(); i++) {
                    dataStore.get(i).setSelect(false);
                }
            } else {
                isAllSelect = true;
                tv_all.setSelected(true);
                for (int i = 0; i < dataStore.size(); i++) {
                    dataStore.get(i).setSelect(true);
                }
            }
            baseStoreAdapter.setList(dataStore);
        });
        // Rebuilds the filter from the selected entries. With ids 7 and 9 and names A and B, ids
        // becomes "7,9" after the trailing comma is cut. stores becomes "A 、B " after the last
        // separator is cut, and sum is 2.
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            page = 1;
            ids = "";
            int sum = 0;
            String stores = "";
            for (int i = 0; i < dataStore.size(); i++) {
                if (dataStore.get(i).isSelect()) {
                    ids += dataStore.get(i).getSupplier_member_id() + ",";
                    stores += (dataStore.get(i).getName() + " 、");
                    sum++;
                }
            }
            // With nothing selected, the chips are hidden, page 1 is reloaded without a filter and
            // a toast asks the user to choose a store. The panel stays open in this case.
            if (!TextUtils.isEmpty(ids)) {
                ids = ids.substring(0, ids.length() - 1);
                stores = stores.substring(0, stores.length() - 1);
                tv_shopname.setText(stores);
                tv_shopname.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                tv_hint_num.setText(sum + "");
                tv_hint_num.setVisibility(View.VISIBLE);
                isSift = false;
                ll_sift.setVisibility(View.GONE);
                getData(true);
            } else {
                tv_shopname.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
                tv_hint_num.setVisibility(View.GONE);
                getData(true);
                ToastUtil.toastShortNegative("请先选择商家");
            }
        });
        // The clear icon drops the filter, reloads page 1 and hides the chips. The panel
        // selections stay as they were.
        iv.setOnClickListener(view -> {
            ids = "";
            page = 1;
            getData(true);
            tv_shopname.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            tv_hint_num.setVisibility(View.GONE);
        });
    }
}
