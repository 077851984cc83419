/*
 * Searches the user's collected goods or collected shops by keyword and shows the results in one
 * list. The type field (from the "type" extra, default 1) picks the request, adapter and empty
 * view, and the two tab labels switch it. The fields type, page and keywork are shared: the IME
 * search action, tab switches, pull-to-refresh and load-more all set them first and then call
 * getData or getDataShop, which read them. Each response fills its own backing list, clearing it
 * on page 1 and appending otherwise, then updates the empty view and closes the refresh and
 * load-more indicators. The event-bus events "buy_gouwuche" and "dianpu" close the screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.BuyEntivity;
import com.draletia.quanyaotong.business.entities.CollectGoodsEntity;
import com.draletia.quanyaotong.business.entities.CollectionShopEntity;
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
 * 功能介绍：搜索
 */
public class CollectSearchActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    EditText et_search;
    RecyclerView recyclerView;
    TextView tv_shangpu, tv_gongyingshang;
    View view1, view2;
    /**
     * Each adapter is bound to its own list below, so switching tabs swaps adapters without losing
     * the other tab's rows.
     */
    BaseAdapter<CollectGoodsEntity.DataBeanX.DataBean> baseAdapterGoods;
    BaseAdapter<CollectionShopEntity.DataBeanX.DataBean> baseAdapterShop;
    ExceptionManager exceptionManager;
    /**
     * Backing list for the goods adapter; getData clears it only when page is 1 and appends on
     * every other page.
     */
    ArrayList<CollectGoodsEntity.DataBeanX.DataBean> dataGoods = new ArrayList<>();
    ArrayList<CollectionShopEntity.DataBeanX.DataBean> dataShops = new ArrayList<>();
    int type = 1;  //1查的是商品  2查的是商铺信息
    /**
     * Last submitted search text, set only from non-empty input; while it is empty, tab switches
     * do not request.
     */
    String keywork = "";
    /**
     * One page counter is shared by both tabs. It is reset to 1 by a new search, a tab switch and
     * refresh, raised by load more and lowered again when a load more fails.
     */
    int page = 1;   //翻页

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // type must be read before the adapters and tabs are set up, since the initial tab
        // selection at the end of initUI depends on it.
        type = getIntent().getIntExtra("type", 1);
        et_search = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recyclerview);
        tv_shangpu = findViewById(R.id.tv_shangpu);
        tv_gongyingshang = findViewById(R.id.tv_gongyingshang);
        view1 = findViewById(R.id.view_line1);
        view2 = findViewById(R.id.view_line2);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // getEmptyView reads the field type when it is called, returning the goods empty layout
        // for 1 and the shop layout for any other value.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                if (type == 1) {
                    return R.layout.empty_search_goods;
                } else {
                    return R.layout.empty_search_shop;
                }

            }
        };
        // Both listeners are this activity; onRefresh and onLoadMore pick the request by type.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, returning true even for empty input, which
                // just shows a toast; every other action returns false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = v.getText().toString();
                    if (!TextUtils.isEmpty(searchString)) {
                        // 新的搜索从第一页开始
                        page = 1;
                        // keywork is stored before the call because getData and getDataShop read
                        // the field, not a parameter.
                        if (type == 1) {

                            keywork = searchString;
                            getData(true);
                        } else {
                            keywork = searchString;
                            getDataShop(true);

                        }
                    } else {

                        ToastUtil.toastShortNegative("请输入关键字");
                    }
                    return true;

                }
                return false;
            }
        });
        // Goods rows: image, store name, title, expiry, price, a sale-state overlay, a buy button
        // and a tap that opens the goods page.
        baseAdapterGoods = new BaseAdapter<CollectGoodsEntity.DataBeanX.DataBean>(this, dataGoods) {

            @Override
            protected void getView(BaseViewHolder holder, CollectGoodsEntity.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_shopName, entity.getGoods().getStore().getName());
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                if (entity.getGoods().getPic() != null) {
                    sdv.setImageURI(entity.getGoods().getPic().getFull_path());
                } else {
                    sdv.setImageURI("");
                }
                ImageView iv_hint = (ImageView) holder.getView(R.id.iv_hint);
                // Title is goods name, common name and spec joined by single spaces; the buy
                // dialog below builds the same string.
                holder.setText(R.id.tv_title, entity.getGoods().getGoods_name() + " " + entity.getGoods().getCommon_name() + " " + entity.getGoods().getSpec());
                // Expiry text appears only when effective_status is 2; otherwise it is set to
                // empty so a reused row does not keep an earlier date.
                if (entity.getGoods().getEffective_status() == 2) {
                    holder.setText(R.id.tv_time, "有效期至" + entity.getGoods().getEffective_date());
                } else {
                    holder.setText(R.id.tv_time, "");
                }
                holder.setText(R.id.tv_price, "￥" + entity.getGoods().getGoods_price().getPrice());
                TextView tv_join = (TextView) holder.getView(R.id.tv_join);
                // flag decides whether tv_join opens the buy dialog. It stays true only when
                // is_sale is not "0" and stock is non-zero: is_sale "1" with stock 5 hides the
                // overlay and allows buying; is_sale "0" with stock 5 shows the ic_favorite_xj
                // icon; stock 0 shows ic_favorite_qh whatever is_sale is.
                boolean flag = true;
                if (entity.getGoods().getIs_sale().equals("0")) {

                    if (entity.getGoods().getStock() == 0) {
                        // tv_join is enabled in every branch, so taps always reach the listener,
                        // which shows a toast instead of the dialog when flag is false.
                        tv_join.setEnabled(true);
                        iv_hint.setVisibility(View.VISIBLE);
                        holder.setVisibility(R.id.view, View.VISIBLE);
                        iv_hint.setImageResource(R.mipmap.ic_favorite_qh);
                        flag = false;
                    } else {
                        tv_join.setEnabled(true);
                        iv_hint.setVisibility(View.VISIBLE);
                        holder.setVisibility(R.id.view, View.VISIBLE);
                        iv_hint.setImageResource(R.mipmap.ic_favorite_xj);
                        flag = false;
                    }
                } else {
                    if (entity.getGoods().getStock() == 0) {
                        tv_join.setEnabled(true);
                        iv_hint.setVisibility(View.VISIBLE);
                        holder.setVisibility(R.id.view, View.VISIBLE);
                        iv_hint.setImageResource(R.mipmap.ic_favorite_qh);
                        flag = false;
                    } else {
                        tv_join.setEnabled(true);
                        // The overlay and icon are hidden here so a recycled row that showed a
                        // hint earlier does not keep it.
                        holder.setVisibility(R.id.view, View.INVISIBLE);
                        iv_hint.setVisibility(View.INVISIBLE);
                    }
                }
                // Copied into a local that is never reassigned so the anonymous click listener can
                // capture it.
                boolean finalFlag = flag;
                holder.setOnClickListener(R.id.tv_join, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (finalFlag) {
                            // The dialog gets the item id as a string plus price, quota, active id
                            // and expiry from goods_price and goods; the image path is empty when
                            // there is no picture.
                            BuyEntivity entivity = new BuyEntivity();
                            entivity.setId(entity.getItem_id() + "");
                            entivity.setTitle(entity.getGoods().getGoods_name() + " " + entity.getGoods().getCommon_name() + " " + entity.getGoods().getSpec());
                            entivity.setPrice(entity.getGoods().getGoods_price().getPrice());
                            entivity.setQuota(entity.getGoods().getGoods_price().getQuota());
                            entivity.setEffective_date(entity.getGoods().getEffective_date());
                            entivity.setActive_id(entity.getGoods().getGoods_price().getActive_id());
                            if (entity.getGoods().getPic() != null) {
                                entivity.setImg_url(entity.getGoods().getPic().getFull_path());
                            } else {
                                entivity.setImg_url("");
                            }
                            new BuyDialog(CollectSearchActivity.this, entivity).show();
                        } else {
                            ToastUtil.toastShortNegative("暂不支持购买");
                        }

                    }
                });
                // Row tap routes by goods_from_type: "goods" opens GoodsDetailActivity with
                // item_id as is, "goods_standards" opens SkuActivity with item_id turned into a
                // string, and any other value does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (entity.getGoods().getGoods_from_type().equals("goods")) {
                            Intent intent = new Intent(CollectSearchActivity.this, GoodsDetailActivity.class);
                            intent.putExtra("goods_id", entity.getItem_id());
                            startActivity(intent);
                        } else if (entity.getGoods().getGoods_from_type().equals("goods_standards")) {
                            Intent intent = new Intent(CollectSearchActivity.this, SkuActivity.class);
                            intent.putExtra("goods_id", entity.getItem_id() + "");
                            startActivity(intent);
                        }


                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_goods_collect;
            }


        };
        // Shop rows: image, name, sales regions, status-dependent tags, four counts, coupon,
        // minimum-order and postage labels, and a tap that opens the shop page.
        baseAdapterShop = new BaseAdapter<CollectionShopEntity.DataBeanX.DataBean>(this, dataShops) {


            @Override
            protected void getView(BaseViewHolder holder, CollectionShopEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                if (entity.getPic() != null) {
                    sdv.setImageURI(entity.getPic().getFull_path());
                } else {
                    sdv.setImageURI("");
                }
                holder.setText(R.id.tv_name, entity.getName());
                // Regions are joined with a trailing comma, which substring then removes; for
                // example ["A","B"] builds "A,B," and shows "A,B". With no regions the area label
                // is not written.
                String arr = "";
                for (int i = 0; i < entity.getSale_regions().size(); i++) {
                    arr += entity.getSale_regions().get(i) + ",";
                }
                if (!TextUtils.isEmpty(arr)) {
                    holder.setText(R.id.tv_area, "销售区域：" + arr.substring(0, arr.length() - 1));
                }

                // Statuses 2, 3 and 4 show the status remark and hide the three tags; status 1
                // hides the remark and shows the tags; any other value leaves visibility as it
                // was.
                switch (entity.getStatus()) {
                    case 2:
                    case 3:
                    case 4:
                        holder.setVisibility(R.id.tv_hint, View.VISIBLE);
                        holder.setText(R.id.tv_hint, entity.getStatus_remark());
                        holder.setVisibility(R.id.tv_yhq, View.GONE);
                        holder.setVisibility(R.id.tv_youhui, View.GONE);
                        holder.setVisibility(R.id.tv_peisong, View.GONE);
                        break;
                    case 1:
                        holder.setVisibility(R.id.tv_hint, View.GONE);
                        holder.setVisibility(R.id.tv_yhq, View.VISIBLE);
                        holder.setVisibility(R.id.tv_youhui, View.VISIBLE);
                        holder.setVisibility(R.id.tv_peisong, View.VISIBLE);
                        break;
                }
                holder.setText(R.id.tv_pinglei_num, entity.getGoods_standard_count() + "");
                holder.setText(R.id.tv_dujia_num, entity.getExclusive_count() + "");
                holder.setText(R.id.tv_rexiao_num, entity.getHot_goods_count() + "");
                holder.setText(R.id.tv_xinping_num, entity.getGoods_count_new() + "");

                // This runs after the switch, so tv_yhq follows the coupon list in every status,
                // including 2 to 4 where the switch just hid it.
                if (entity.getCoupons() != null && entity.getCoupons().size() > 0) {
                    holder.setVisibility(R.id.tv_yhq, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_yhq, View.GONE);
                }

                holder.setText(R.id.tv_youhui, entity.getFreight_info().getMin_deliver_amount() + "元起送");
                // The shop's free_postage_amount must parse as a float; 0 shows the free-shipping
                // text, any other value shows freight_info's amount with the postage suffix.
                if (Float.valueOf(entity.getFree_postage_amount()) == 0) {
                    holder.setText(R.id.tv_peisong, "全场包邮");
                } else {
                    holder.setText(R.id.tv_peisong, entity.getFreight_info().getFree_postage_amount() + "元包邮");
                }
                // Tapping a row opens ShopDetailActivity with item_id as store_id for every status
                // except 4.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //父布局是否可点击
                        if (entity.getStatus() != 4) {
                            Intent intent = new Intent(CollectSearchActivity.this, ShopDetailActivity.class);

                            intent.putExtra("store_id", entity.getItem_id());
                            startActivity(intent);

                        }

                    }
                });

            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_shop_collect;
            }


        };
        // keywork is still empty here, so the select call only sets highlight, type and adapter
        // and sends no request.
        if (type == 1) {
            selectShangping();
            recyclerView.setAdapter(baseAdapterGoods);
        } else {
            selectShangpu();
            recyclerView.setAdapter(baseAdapterShop);
        }
        initListener();
    }

    /**
     * Switching tabs swaps highlight, type and adapter, resets page to 1 and, when a keyword
     * has been searched, reloads that type's list from the first page.
     */
    public void selectShangping() {
        tv_shangpu.setSelected(true);
        tv_gongyingshang.setSelected(false);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        type = 1;
        recyclerView.setAdapter(baseAdapterGoods);
        page = 1;
        if (!TextUtils.isEmpty(keywork)) {
            getData(true);
        }
    }

    /**
     * Shop-tab counterpart of selectShangping: highlights tv_gongyingshang and view2, sets type 2
     * and uses the shop adapter and getDataShop.
     */
    public void selectShangpu() {
        tv_shangpu.setSelected(false);
        tv_gongyingshang.setSelected(true);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        type = 2;
        recyclerView.setAdapter(baseAdapterShop);
        page = 1;
        if (!TextUtils.isEmpty(keywork)) {
            getDataShop(true);
        }
    }

    /**
     * Requests one page of collected goods with an empty first argument, keywork and page as
     * strings; needProgress goes to the scheduler transform, and bindToLifecycle ties the
     * subscription to this activity's lifecycle.
     */
    public void getData(boolean needProgress) {
        MyRequest.collectGoods("" + "", keywork, page + "")
                .compose(DoTransform.applyScheduler(this, needProgress))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<CollectGoodsEntity>(this) {
                    @Override
                    protected void onSuccess(CollectGoodsEntity entity) {

                        // Page 1 replaces the list (new search, tab switch or refresh); later
                        // pages append to it.
                        if (page == 1) {
                            dataGoods.clear();
                        }

                        dataGoods.addAll(entity.getData().getData());
                        baseAdapterGoods.setList(dataGoods);
                        // The empty view is chosen from the whole accumulated list, not from this
                        // page alone.
                        if (dataGoods.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Stops load-more once page reaches last_page; for example page 2 of
                        // last_page 3 re-enables loading, and page 3 marks no more data.
                        if (page >= entity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; for example 2 goes to 3, the request fails, page
                        // returns to 2 and the next pull requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Same flow as getData for collected shops, without the extra first argument; here the
     * no-more-data state is set before finishRefresh and finishLoadMore instead of after them.
     */
    public void getDataShop(boolean showprogress) {
        MyRequest.collectShops(keywork, page + "")
                .compose(DoTransform.applyScheduler(this, showprogress))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<CollectionShopEntity>(this) {
                    @Override
                    protected void onSuccess(CollectionShopEntity data) {
                        if (page == 1) {
                            dataShops.clear();
                        }

                        dataShops.addAll(data.getData().getData());
                        baseAdapterShop.setList(dataShops);
                        if (dataShops.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        if (page >= data.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_collect_search;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Refresh restarts at page 1 without the progress view, since the pull header already shows
     * activity; it runs even before any search, sending whatever keywork holds.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (type == 1) {
            getData(false);
        } else {
            getDataShop(false);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request because getData and getDataShop read the field; their
        // onFail lowers it again.
        page++;
        if (type == 1) {
            getData(false);
        } else {
            getDataShop(false);
        }

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        // The base handler runs first, then either of the two events finishes this screen.
        super.onEventMainThread(event);
        if (event.is("buy_gouwuche")) {//去购物车
            finish();
        }
        if (event.is("dianpu")) {
            finish();
        }
    }

    // 初始化监听
    private void initListener() {

        // The cancel label closes the screen without any other action.
        findViewById(R.id.tv_quxiao).setOnClickListener((v) -> {
            finish();

        });
        tv_shangpu.setOnClickListener((v) -> {
            selectShangping();
        });
        tv_gongyingshang.setOnClickListener((v) -> {
            selectShangpu();

        });

    }

    @Override
    public String initTitle() {
        return null;
    }
}
