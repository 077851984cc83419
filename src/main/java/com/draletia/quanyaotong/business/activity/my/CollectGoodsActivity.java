/*
 * Shows the user's favorited goods as a paged list with pull-to-refresh and load-more, and lets
 * the user open a product, buy it, or remove favorites. Each page from MyRequest.favoriteGoods
 * lands in the shared `data` list that the adapter renders; onLoadMore raises `page`, onRefresh
 * resets it, and a failed load steps it back. The edit button turns on an edit mode that shows row
 * selectors, each storing its choice on the row's entity, and the cancel button sends every
 * selected item in one unfavorite request and then prunes them locally. A long press on a row with
 * a nonzero delete status removes only that item and reloads from page one, while tj() reports
 * time on screen and whether the user interacted, on pause and on some actions.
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
import com.draletia.quanyaotong.business.entities.FavoriteGoodsEntity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 我的收藏
 */
public class CollectGoodsActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener,View.OnClickListener{
    /**
     * Drives both pull-to-refresh and load-more, with this activity as the listener for each;
     * getData finishes both indicators after every response.
     */
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Wraps the same `data` list object that getData and cancelGoods change in place, and setList
     * is handed that list again after each change.
     */
    BaseAdapter<FavoriteGoodsEntity.DataBeanX.DataBean> baseAdapter;

    /**
     * Shows the empty_scsp layout over the refresh layout when `data` is empty and hides it
     * otherwise.
     */
    ExceptionManager exceptionManager;
    /**
     * 1-based number of the page last requested; getData clears the list when it is 1 and compares
     * it with last_page to decide whether load-more stays available.
     */
    int page = 1;
    TextView tv_edit;
    LinearLayout llc_cancel;
    /**
     * When true, rows show the selector iv and a row tap does not open the detail page; getView
     * reads it on each bind, so toggling it needs a full rebind.
     */
    boolean isEdit = false;
    /**
     * Makes the buy path call tj() only on the first buy tap while this activity lives; nothing
     * resets it.
     */
    boolean isFlag = false;
    /**
     * Backing list for all pages loaded so far; selection is kept on its elements through
     * isSelect, so it survives view recycling.
     */
    ArrayList<FavoriteGoodsEntity.DataBeanX.DataBean> data = new ArrayList<>();
    @Override
    public int getLayout() {
        return R.layout.activity_collect_goods;
    }
    /**
     * Set in onResume, in milliseconds; tj measures elapsed time from it.
     */
    long startTime = 0;
    /**
     * time holds whole seconds from the last tj call; is_click is 0 or 1, cleared in onResume and
     * set to 1 by any touch on the list or by the edit and cancel buttons.
     */
    int time = 0,is_click = 0;
    @Override
    public void initUI(Bundle bundle) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        tv_edit = findViewById(R.id.tv_edit);
        llc_cancel = findViewById(R.id.ll_cancel);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        // The anonymous subclass only supplies the layout used for the empty state.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_scsp;
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<FavoriteGoodsEntity.DataBeanX.DataBean>(this,data) {
            @Override
            protected void getView(BaseViewHolder holder,FavoriteGoodsEntity.DataBeanX.DataBean entity,int position) {
                // Row views are recycled, so most branches below set a view's visibility in both
                // directions rather than only showing it.
                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPic());
                ImageView iv = holder.getView(R.id.iv);
                if(isEdit){
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.iv, View.GONE);
                }
                TextView tv_type = holder.getView(R.id.tv_type);
                // The title is prefixed with these spaces whenever the type badge is visible
                // (types 1 to 3) and left unprefixed for 0 or any other value.
                String noText = "          ";
                // Type 1 shows "Rx", types 2 and 3 both show "OTC" but on different backgrounds,
                // and any other value hides the badge.
                switch (entity.getOtc_type_id()){
                    case 0:
                        tv_type.setVisibility(View.GONE);
                        noText = "";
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
                        noText = "";
                        tv_type.setVisibility(View.GONE);
                        break;
                }
                holder.setText(R.id.tv_title, noText + entity.getName());
                holder.setText(R.id.tv_changshang, entity.getManufacturer_name());
                TextView tv_price = holder.getView(R.id.tv_price);
                // A numeric price gets a "¥" prefix and goes through
                // TextStringUtils.setSizeTextView, so "12.5" becomes "¥12.5"; a non-numeric price
                // string is shown as it is.
                if (CommonUtil.isNumber(entity.getPrice())) {
                    TextStringUtils.setSizeTextView(tv_price, "¥" + entity.getPrice(), 10, 0, 1);
                } else {
                    tv_price.setText("" + entity.getPrice());
                }
                ImageView iv_apply_kx = holder.getView(R.id.iv_apply_kx);
                if (entity.getIs_new_control() == 1) {//是否是k系品
                    holder.setVisibility(R.id.iv_kx_hint, View.VISIBLE);
                    holder.setVisibility(R.id.iv_apply_kx, View.VISIBLE);
                    // For these goods the price shows only when the apply status is 1; statuses 0
                    // and 2 make it INVISIBLE, which keeps its space, hide the cut-price text, and
                    // put ic_shenqing or ic_renzheng into iv_apply_kx.
                    switch (entity.getIs_new_control_apply()) {
                        case 0://未申请
                            tv_price.setVisibility(View.INVISIBLE);
                            holder.setVisibility(R.id.tv_jiangjia, View.GONE);
                            iv_apply_kx.setImageResource(R.mipmap.ic_shenqing);
                            break;
                        case 1:
                            tv_price.setVisibility(View.VISIBLE);
                            iv_apply_kx.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(entity.getCut_price_str())) {
                                holder.setVisibility(R.id.tv_jiangjia, View.GONE);
                            } else {
                                holder.setVisibility(R.id.tv_jiangjia, View.VISIBLE);
                                holder.setText(R.id.tv_jiangjia, entity.getCut_price_str());
                            }
                            break;
                        case 2:
                            tv_price.setVisibility(View.INVISIBLE);
                            holder.setVisibility(R.id.tv_jiangjia, View.GONE);
                            iv_apply_kx.setImageResource(R.mipmap.ic_renzheng);
                            break;
                    }
                } else {
                    // For other goods the price is always visible, and the cut-price text appears
                    // only when it is non-empty.
                    holder.setVisibility(R.id.iv_apply_kx, View.GONE);
                    holder.setVisibility(R.id.iv_kx_hint, View.GONE);
                    tv_price.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(entity.getCut_price_str())) {
                        holder.setVisibility(R.id.tv_jiangjia, View.VISIBLE);
                        holder.setText(R.id.tv_jiangjia,entity.getCut_price_str());
                    }else{
                        holder.setVisibility(R.id.tv_jiangjia,View.GONE);
                    }
                }
                holder.setText(R.id.tv_shopname, entity.getStore_name());
                ImageView iv_goBuy = holder.getView(R.id.iv_goBuy);
                // The cart button appears only for a numeric price, the same test the buy branch
                // applies again on tap.
                if (CommonUtil.isNumber(entity.getPrice())) {
                    iv_goBuy.setImageResource(R.mipmap.shop_car);
                    iv_goBuy.setVisibility(View.VISIBLE);
                } else {
                    iv_goBuy.setImageResource(R.mipmap.shop_car_no);
                    iv_goBuy.setVisibility(View.GONE);
                }

                // A buy tap sends a logged-out user to LoginActivity; otherwise it branches on the
                // cached user's qualification status, and does nothing if no user entity is
                // cached.
                holder.setOnClickListener(R.id.iv_goBuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isLogin()){
                            UserEntity userEntity = UserInfoManager.getInstance().getUserEntity();
                            if(userEntity != null){
                                //资质状态 0：未认证 1：审核中 2：通过 3：驳回 4：变更中
                                switch (userEntity.getData().getQualification_auth()){
                                    case 0:
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CollectGoodsActivity.this);
                                        builder.setTitle("温馨提示");
                                        builder.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证");
                                        builder.setNegativeButton("暂不认证",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {

                                            }
                                        });
                                        builder.setPositiveButton("前往认证",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {
                                                Intent intent = new Intent(CollectGoodsActivity.this, EnterpriseTypeActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                            }
                                        });
                                        builder.show();
                                        break;
                                    case 1:
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(CollectGoodsActivity.this);
                                        builder1.setTitle("温馨提示");
                                        builder1.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购");
                                        builder1.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {

                                            }
                                        });
                                        builder1.setPositiveButton("联系管理员",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {
                                                callPhone();
                                            }
                                        });
                                        builder1.show();
                                        break;
                                    case 2:
                                    case 5:
                                        // The price is checked again at tap time, and only a
                                        // numeric price opens BuyDialog, with goods_id passed as a
                                        // string.
                                        if(CommonUtil.isNumber(entity.getPrice())) {
                                            // The first buy tap also sends a time report, measured
                                            // from the same startTime that onPause uses.
                                            if(!isFlag){
                                                tj();
                                                isFlag = true;
                                            }
                                            new BuyDialog(CollectGoodsActivity.this, entity.getGoods_id() + "").show();
                                        }else{
                                            ToastUtil.toastShortNegative("暂不能购买");
                                        }
                                        break;
                                    case 3:
                                        AlertDialog.Builder builder3 = new AlertDialog.Builder(CollectGoodsActivity.this);
                                        builder3.setTitle("温馨提示");
                                        builder3.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料");
                                        builder3.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {

                                            }
                                        });
                                        builder3.setPositiveButton("前往修改",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {
                                                Intent intent = new Intent(CollectGoodsActivity.this, ShowCertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        builder3.show();
                                        break;
                                    case 4:
                                        AlertDialog.Builder builder4 = new AlertDialog.Builder(CollectGoodsActivity.this);
                                        builder4.setTitle("温馨提示");
                                        builder4.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理");
                                        builder4.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {

                                            }
                                        });
                                        builder4.setPositiveButton("联系管理员",new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which) {
                                                callPhone();
                                            }
                                        });
                                        builder4.show();
                                        break;
                                }
                            }
                        }else{
                            startActivity(new Intent(CollectGoodsActivity.this, LoginActivity.class));
                        }
                    }
                });
                // A tap on the row opens the detail page with goods_id only outside edit mode, so
                // in edit mode only the selector reacts.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!isEdit){
                            Intent intent = new Intent(CollectGoodsActivity.this, GoodsDetailActivity.class);
                            intent.putExtra("goods_id", entity.getGoods_id());
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                });
                ImageView iv_select = holder.getView(R.id.iv);
                // The selector toggles both the view's selected state and the entity's flag, and
                // cancelGoods later reads that flag; the index used is the position captured when
                // the row was bound.
                holder.setOnClickListener(R.id.iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(iv.isSelected()){
                            iv.setSelected(false);
                            data.get(position).setSelect(false);
                        }else{
                            iv.setSelected(true);
                            data.get(position).setSelect(true);
                            LogUtil.i("mylog","select:"+position);

                        }
                    }
                });
                // Restores the selector from the entity whenever the row is rebound, so selections
                // persist across scrolling and edit-mode toggles.
                if(entity.isSelect()){
                    iv_select.setSelected(true);
                }else {
                    iv_select.setSelected(false);
                }
                // The hint shows for delete statuses 1 to 4, the same set that enables removal by
                // long press below; status 0 hides it.
                switch(entity.getIs_delete_status()){
                    case 0:
                        holder.setVisibility(R.id.tv_hint,View.GONE);
                        break;
                    case 1:
                    case 4:
                    case 2:
                    case 3:
                        holder.setVisibility(R.id.tv_hint,View.VISIBLE);
                        break;
                }
                // The `view` element is hidden on the last row only, and `line` is shown on the
                // first row only.
                if(position == data.size()-1){
                    holder.setVisibility(R.id.view,View.GONE);
                }else{
                    holder.setVisibility(R.id.view,View.VISIBLE);
                }
                if(position == 0){
                    holder.setVisibility(R.id.line,View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.line,View.GONE);
                }
                ConstraintLayout cl_root = holder.getView(R.id.cl_root);
                // Long press removes an invalid (deleted / unavailable) item from favorites
                cl_root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Status 0 does nothing, but the press is still consumed because the
                        // listener returns true.
                        switch(entity.getIs_delete_status()){
                            case 0:
                                break;
                            case 1:
                            case 4:
                            case 2:
                            case 3:
                                cancelGoodsSx(position);
                                break;
                        }
                        return true;
                    }
                });
            }
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_cs_good_list;
            }
        };
        recyclerView.setAdapter(baseAdapter);

        // The first load passes true to show progress, while refresh and load-more pass false.
        getData(true);
        // Only records that the user touched the list; returning false lets scrolling and item
        // clicks go on as usual.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                is_click = 1;
                return false;
            }
        });
        initListener();
    }
    /**
     * Sends a time report first, then opens the dialer with a fixed number; ACTION_DIAL fills in
     * the number without placing the call.
     */
    public void callPhone(){
        tj();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }
    /**
     * ishow is forwarded to applyScheduler, and bindToLifecycle ties the request to this
     * activity's lifecycle.
     */
    public void getData(boolean ishow) {
        MyRequest.favoriteGoods(page).compose(DoTransform.applyScheduler(this, ishow)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<FavoriteGoodsEntity>(this) {
            @Override
            protected void onSuccess(FavoriteGoodsEntity entity) {
                if (entity.getData() != null) {
                    // Page 1 replaces the list and later pages append; for example, a refresh
                    // after three pages clears all their rows before adding the new first page.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(entity.getData().getData());
                    baseAdapter.setList(data);

                    // Only a response with non-null data updates the list and empty state; a null
                    // one leaves both unchanged, though the indicators below still stop.
                    if (data.size() < 1) {
                        exceptionManager.showEmpty();
                    } else {
                        exceptionManager.hide();
                    }
                    // For example, page 3 with last_page 3 turns off further loading, while page 2
                    // of 3 turns it back on in case an earlier response had turned it off.
                    if(page >= entity.getData().getLast_page()){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        smartRefreshLayout.setNoMoreData(false);
                    }
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            protected void onFail(String msg) {
                // On failure the list is left unchanged, a raised page is stepped back and the
                // indicators stop.
                if (page > 1) {
                    page = page - 1;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds a JSON array of {item_id, price} for the selected rows, with k counting entries and
     * serving as the next array index; a row whose JSON building throws is left out.
     */
    public void cancelGoods() {
        JSONArray array = new JSONArray();
        int k = 0;
        for (int i=0;i<data.size();i++) {
            if (data.get(i).isSelect()) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("item_id",data.get(i).getGoods_id() + "");
                    obj.put("price",data.get(i).getPrice());
                    array.put(k,obj);
                    k++;
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
       LogUtil.i("mylog","collect:"+data.size());
        // With nothing selected the user gets a toast and no request is sent.
        if(k == 0){
            ToastUtil.toastShortNegative("请选择商品");
            return;
        }
        // The same goodsFavorite call with "0" that cancelGoodsSx uses, here carrying several
        // items at once.
        MyRequest.goodsFavorite("0", array.toString()).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            @Override
            protected void onSuccess(BaseEntity entity) {
                ToastUtil.toastShortNegative("取消收藏成功");
                // Removes from the end backward so that each removal leaves the indices still to
                // be checked unchanged; with rows 1 and 3 of 5 selected, removing 3 first leaves
                // row 1 where it was.
                for(int i=data.size()-1;i>=0;i--){
                    if(data.get(i).isSelect()){
                        data.remove(i);
                        LogUtil.i("mylog","i:"+i);
                    }
                }
                if(data.size()<1){
                    exceptionManager.showEmpty();
                }else{
                    exceptionManager.hide();
                }
                baseAdapter.setList(data);
                // A successful removal leaves edit mode and hides the cancel bar; selection flags
                // on the remaining rows are already false because only selected rows were removed.
                isEdit = false;
                tv_edit.setText("编辑");
                llc_cancel.setVisibility(View.GONE);
            }

            @Override
            protected void onFail(String msg) {
                // A failed removal keeps the list, the selections and edit mode as they were.
                ToastUtil.toastShortNegative(msg);
            }
        });
    }
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if(event.is("dianpu")){
            finish();
        }
    }

    /**
     * Removes the single favorite at index i, the position of the long-pressed row; on success it
     * leaves edit mode and reloads instead of changing `data` in place.
     */
    public void cancelGoodsSx(int i) {
        JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            try {
                obj.put("item_id",data.get(i).getGoods_id() + "");
                obj.put("price",data.get(i).getPrice());
                array.put(0,obj);
            }catch (JSONException e){
                e.printStackTrace();
            }
        MyRequest.goodsFavorite("0", array.toString()).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            @Override
            protected void onSuccess(BaseEntity entity) {
                llc_cancel.setVisibility(View.GONE);
                tv_edit.setText("编辑");
                isEdit = false;
                // After a single removal the list is reloaded from the server, from the first page,
                // rather than edited locally.
                page = 1;
                getData(true);
            }

            @Override
            protected void onFail(String msg) {
                ToastUtil.toastShortNegative(msg);
            }
        });
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from the first page without the progress display; getData clears the list
        // once the response arrives.
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, and getData's onFail steps it back so a retry
        // asks for the same page.
        page++;
        getData(false);
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new timing window and clears the interaction flag each time the page comes to
        // the foreground.
        startTime = System.currentTimeMillis();
        is_click = 0;
        LogUtil.i("mylogt"+startTime);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the window ending here, so each resume-to-pause span is sent once, apart from
        // the extra reports from callPhone and the first buy tap.
        tj();
    }
    // Reports the time spent on this page (seconds) and whether the user interacted
    public void tj(){
        LogUtil.i("mylogt","c:"+System.currentTimeMillis()+":"+startTime);
        // The millisecond difference is cast to int and then divided, so the seconds are
        // truncated; for example, 4500 ms gives 4.
        time = (int)(System.currentTimeMillis() - startTime)/1000;
        LogUtil.i("mylogt","time_my:"+time);
        // Sent without a progress display, and both callbacks ignore the outcome, so a failed
        // report has no visible effect.
        MyRequest.log("22","0","0","0",is_click,time).compose(DoTransform.applyScheduler(this, false)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            @Override
            protected void onFail(String msg) {

            }

            @Override
            protected void onSuccess(BaseEntity entity) {

            }
        });
    }
    private void initListener() {
        // Back closes the page without any other step.
        findViewById(R.id.iv_back).setOnClickListener(v->{
            finish();
        });
        // Toggles edit mode, switches the label between "编辑" and "完成", shows or hides the cancel
        // bar, and rebinds all rows so their selectors appear or disappear; selections are kept.
        tv_edit.setOnClickListener(v->{
            is_click = 1;
            if(!isEdit){
                isEdit = true;
                tv_edit.setText("完成");
                llc_cancel.setVisibility(View.VISIBLE);

            }else{
                isEdit = false;
                tv_edit.setText("编辑");
                llc_cancel.setVisibility(View.GONE);

            }
            baseAdapter.notifyDataSetChanged();
        });
        // Counts as interaction and then sends the removal request for all rows marked selected.
        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            is_click = 1;
            cancelGoods();
        });
    }
}
