/*
 * Searches the user's frequently bought goods by keyword and lists them with paging,
 * pull-to-refresh and a store list under each item that opens on demand. A search-key press, a
 * refresh or a load-more sets page and calls getData, which fetches one page and merges it into
 * the shared data list behind baseAdapter. Tapping an item's info line toggles its store list;
 * when opening, getStore fetches that goods' stores and writes them into the same data entry
 * before redrawing. A store's cart button checks login and qualification status before it opens
 * the buy dialog or shows a prompt.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.draletia.quanyaotong.business.entities.OftenBuyEntity;
import com.draletia.quanyaotong.business.entities.OftenBuyStoreEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.business.widget.ClearEditText;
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
 * Acts as its own refresh and load-more listener, so the pull gestures on smartRefreshLayout
 * arrive at onRefresh and onLoadMore below.
 */
public class SearchOftenBuyActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<OftenBuyEntity.DataBeanX.DataBean> baseAdapter;
    ExceptionManager exceptionManager;

    /**
     * Sent unchanged as the first argument of every getData request; nothing in this class assigns
     * it.
     */
    String ids = "";
    /**
     * One-based page index shared by getData, onRefresh, onLoadMore and the search action; getData
     * reads it to decide whether to replace or append results.
     */
    int page = 1;
    ClearEditText tv_search;
    /**
     * Backing list for baseAdapter, also indexed by position in getStore, so both paths mutate the
     * same entries the adapter draws.
     */
    ArrayList<OftenBuyEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Last keyword typed at the search action; refresh and load-more reuse it without reading the
     * text box again.
     */
    String keyword = "";

    @Override
    public int getLayout() {
        return R.layout.activity_search_often_buy;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        tv_search = findViewById(R.id.tv_search);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Wraps the refresh layout so getData can swap in the empty-result layout or restore the
        // list.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_cgsp;
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds one goods row: type badge, title, maker, price, the apply/certified marker,
        // optional year tips, and a nested store list whose visibility follows the entity's show
        // flag so the open state survives view recycling.
        baseAdapter = new BaseAdapter<OftenBuyEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected void getView(BaseViewHolder holder, OftenBuyEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPicture());
                TextView tv_type = holder.getView(R.id.tv_type);

                // The ten-space prefix goes in front of the title only when a type badge is shown;
                // type 0 and any value other than 1 to 3 clear it and hide the badge.
                String tag = "          ";
                switch (entity.getOtc_type_id()) {
                    case 0:
                        tag = "";
                        tv_type.setVisibility(View.GONE);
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
                        tag = "";
                        tv_type.setVisibility(View.GONE);
                        break;
                }

                // Because the prefix is decided in the switch above, a row without a badge starts
                // the title directly, while badged rows get ten leading spaces.
                holder.setText(R.id.tv_title, tag + entity.getGoods_name());
                holder.setText(R.id.tv_changshang, entity.getManufacturer_name());
                TextView tv_price = holder.getView(R.id.tv_price);
                // Numeric prices get a "¥" prefix and go through the sized-text helper; anything
                // else is shown as is.
                if(CommonUtil.isNumber(entity.getPrice()))
                {
                    TextStringUtils.setSizeTextView(tv_price, "¥"+entity.getPrice(),10,0,1);
                }else {
                    tv_price.setText(""+entity.getPrice());
                }
                ImageView iv_apply_kx = holder.getView(R.id.iv_apply_kx);

                // 有无可信入口；是否申请可信入口：0-未申请，1-申请中，2-已申请
                if (entity.getHas_new_control() == 1) {
                    // Both markers are set visible on every bind first, which resets a recycled
                    // row whose apply icon was hidden by state 1. State 0 hides the price and
                    // shows the apply icon, state 1 shows the price and hides the icon, and state
                    // 2 hides the price and shows the certified icon.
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

                // Declared final so the info-line click listener below can capture it; it shadows
                // the activity's own recyclerView field.
                final  RecyclerView recyclerView;

                if(TextUtils.isEmpty(entity.getYear_tips())){
                    holder.setVisibility(R.id.tv_info, View.GONE);
                }else {
                    holder.setVisibility(R.id.tv_info, View.VISIBLE);

                    holder.setText(R.id.tv_info, entity.getYear_tips());
                }

                // A new layout manager and adapter are attached on every bind, built from whatever
                // store list the entity holds at that moment; the list is filled in by getStore
                // after an expand.
                recyclerView = holder.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchOftenBuyActivity.this));
                // Inside this adapter, entity refers to a store entry and not to the outer goods
                // entry.
                recyclerView.setAdapter(new BaseAdapter<OftenBuyStoreEntity.DataBean>(SearchOftenBuyActivity.this, entity.getStore()) {
                    @Override
                    protected void getView(BaseViewHolder holder, OftenBuyStoreEntity.DataBean entity, int position) {
                        holder.setText(R.id.tv_title, entity.getStore_name());
                        TextView tv_price2 = holder.getView(R.id.tv_price);
                        if(CommonUtil.isNumber(entity.getPrice()))
                        {
                            TextStringUtils.setSizeTextView(tv_price2, "¥"+entity.getPrice(),10,0,1);
                        }else {
                            tv_price2.setText(entity.getPrice());
                        }
                        ImageView iv_buy = holder.getView(R.id.iv_buy);
                        // Status 1 marks a store as buyable; it picks the active cart icon here
                        // and gates the buy dialog in the click handler.
                        if (entity.getStatusX() == 1) {
                            iv_buy.setImageResource(R.mipmap.shop_car);
                        } else {
                            iv_buy.setImageResource(R.mipmap.shop_car_no);
                        }
                        iv_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Users who are not logged in go straight to the login screen. A
                                // logged-in user with no stored profile gets no response at all.
                                if(CommonUtil.isLogin()){
                                    UserEntity userEntity = UserInfoManager.getInstance().getUserEntity();
                                    if (userEntity == null)
                                        return;
                                    //1是待审核 2是通过，3是驳回、 4变更 5通过
                                    switch (userEntity.getData().getQualification_auth()) {
                                        // Qualification values 2 and 5 both allow buying, but only
                                        // from a store with status 1; the dialog receives the
                                        // store entry's id as a string. Value 3 offers the
                                        // certification screen, 4 and 1 offer a phone call, 0
                                        // offers enterprise certification, and any other value
                                        // does nothing.
                                        case 5:
                                        case 2:
                                            if (entity.getStatusX() == 1) {
                                                BuyDialog buyDialog = new BuyDialog(SearchOftenBuyActivity.this, "" + entity.getId());
                                                buyDialog.show();
                                            } else {
                                                ToastUtil.toastShortNegative("暂不能购买");
                                            }
                                            break;
                                        case 3:
                                            AlertDialog.Builder builder = new AlertDialog.Builder(SearchOftenBuyActivity.this);
                                            builder.setTitle("温馨提示");
                                            builder.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                            builder.setPositiveButton("前往修改", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(SearchOftenBuyActivity.this, ShowCertificationActivity.class);
                                                    startActivity(intent);
                                                }
                                            });
                                            builder.show();
                                            break;
                                        case 4:
                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(SearchOftenBuyActivity.this);
                                            builder1.setTitle("温馨提示");
                                            builder1.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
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
                                        case 1:
                                            AlertDialog.Builder builder2 = new AlertDialog.Builder(SearchOftenBuyActivity.this);
                                            builder2.setTitle("温馨提示");
                                            builder2.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购");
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
                                        case 0:
                                            AlertDialog.Builder builder3 = new AlertDialog.Builder(SearchOftenBuyActivity.this);
                                            builder3.setTitle("温馨提示");
                                            builder3.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证");
                                            builder3.setNegativeButton("暂不认证", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                            builder3.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(SearchOftenBuyActivity.this, EnterpriseTypeActivity.class);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                                }
                                            });
                                            builder3.show();
                                            break;

                                    }
                                }else{
                                    startActivity(new Intent(SearchOftenBuyActivity.this, LoginActivity.class));
                                }

                            }
                        });
                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_often_store;
                    }
                });

                if (entity.isShow()) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

                // 展开时加载该商品的店铺列表，再次点击收起
                holder.setOnClickListener(R.id.tv_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only flips the flag and hides the list. Opening sets the flag
                        // before calling getStore, so the list is visible at once and fills when
                        // the response redraws the adapter; getStore clears the flag again on
                        // failure.
                        if (entity.isShow()) {
                            entity.setShow(false);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            entity.setShow(true);
                            getStore(entity.getId(), position);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // A tap anywhere else on the row opens the goods detail screen with the goods id
                // as a string extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchOftenBuyActivity.this, SkuActivity.class);
                        intent.putExtra("goods_id", "" + entity.getId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_often_buy;
            }
        };
        recyclerView.setAdapter(baseAdapter);

        // Only the keyboard's search action is consumed here. Other actions return false, so the
        // default handling still applies.
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyword is stored before the emptiness check, so a blank search
                        // sends no request but leaves an empty keyword for later refresh and
                        // load-more calls.
                        keyword = v.getText().toString();
                        if (!TextUtils.isEmpty(keyword)) {
                            page = 1;
                            getData(true);
                        } else {
                            ToastUtil.toastShortNegative("请输入关键字");
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        initListener();
    }


    public void getData(boolean isShowLoading) {
        // Fetches the current page for ids and keyword. isShowLoading controls the loading
        // indicator in the scheduler transform, and bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        MyRequest.oftenBuySkuGoods(ids, keyword, page).compose(DoTransform.applyScheduler(this, isShowLoading)).compose(SearchOftenBuyActivity.this.bindToLifecycle())
                .subscribe(new HttpSubscriber<OftenBuyEntity>(this) {
                    @Override
                    protected void onSuccess(OftenBuyEntity entity) {
                        // Page 1 replaces the list and later pages append to it; for example, a
                        // new search resets page to 1 and drops the previous results.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(entity.getData().getData());
                        baseAdapter.setList(data);

                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // If the page just loaded is the last one, load-more is closed off; for
                        // example, page 3 of last_page 3 shows no-more-data. Otherwise the flag is
                        // cleared, since a refresh may follow an earlier end-of-list.
                        if (page >= entity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner stays active.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page; for example, failing on page 3 returns page to 2. Page 1
                        // stays at 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user must still place the
     * call.
     */
    public void callPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * position is the adapter position captured at bind time and is used to index the shared data
     * list when the response arrives; the loading indicator is always shown.
     */
    public void getStore(int id, int position) {
        MyRequest.ofentBuyGoods(id).compose(DoTransform.applyScheduler(this, true)).compose(SearchOftenBuyActivity.this.bindToLifecycle())
                .subscribe(new HttpSubscriber<OftenBuyStoreEntity>(this) {
                    @Override
                    protected void onSuccess(OftenBuyStoreEntity recAddress) {
                        // The store list is stored on the goods entry itself, and the following
                        // setList rebinds the row so its nested adapter is rebuilt from this list.
                        data.get(position).setStore(recAddress.getData());
                        baseAdapter.setList(data);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                        // Clearing the show flag and redrawing collapses the row that the click
                        // had already opened.
                        data.get(position).setShow(false);
                        baseAdapter.setList(data);
                    }
                });
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts over from page 1 with the stored keyword, without the loading indicator, since
        // the pull gesture shows its own.
        page = 1;
        getData(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments first so getData requests the next page; onFail in getData decrements again
        // if that request fails.
        page += 1;
        getData(false);
    }

    @Override
    public void onClick(View v) {
    }
    @Override
    public String initTitle() {
        return null;
    }

    private void initListener() {
        // The back icon simply finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
