/*
 * Shows a paged, pull-to-refresh list of coupons for one store and lets the user claim or use each
 * one. onViewCreated wires the refresh layout and an inline adapter, then getData fetches a page
 * into the shared data list. onRefresh, onLoadMore and event-bus events change the page field
 * before calling getData again. Binding picks each item's amount text, tag, action-button image
 * and an expandable detail panel. The action button either sends the user to use a claimed coupon
 * or claims it through a request. A successful claim updates the item in place and posts a "yhq"
 * event, which the event handler answers by reloading from page 1.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.dialogs.SouYinDialog;
import com.draletia.quanyaotong.business.entities.CouponListEntity;
import com.draletia.quanyaotong.business.entities.LinQuanEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class BringStockCenterFragment extends BaseCompatFragment implements OnRefreshListener,
        OnLoadMoreListener{
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<CouponListEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Backing list handed to the adapter; getData clears it for page 1 and appends later pages, so
     * it holds every page loaded since the last reset.
     */
    ArrayList<CouponListEntity.DataBeanX.DataBean> data = new ArrayList<>();
    DecimalFormat decimalFormat;
    /**
     * store_id comes from the "id" argument and filters the request; keyword stays empty here but
     * is still sent with every request.
     */
    String store_id = "",keyword = "";
    /**
     * 1-based page number of the next or most recent request; getData reads it, so callers set it
     * before calling.
     */
    int page = 1;
    /**
     * Arrow icons for the name label: drawable1 marks a collapsed detail panel and drawable2 an
     * expanded one.
     */
    Drawable drawable1,drawable2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bring_stock_center, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy so onEventMainThread receives
        // "LOGIN_SUCCESS" and "yhq" events while the fragment lives.
        YEventBuses.register(this);
        decimalFormat = new DecimalFormat("###,###,###.##");
        // Needs arguments carrying an "id" string; if getArguments() returned null this line would
        // throw.
        store_id = getArguments().getString("id");
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        drawable1 = getResources().getDrawable(R.mipmap.ic_down_lqzx);
        // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
        // arrows would have zero size.
        drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());
        drawable2 = getResources().getDrawable(R.mipmap.ic_up_lqzx);
        drawable2.setBounds(0,0,drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        baseAdapter = new BaseAdapter<CouponListEntity.DataBeanX.DataBean>(getActivity(),data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_usable_yhq;
            }

            @Override
            protected void getView(BaseViewHolder holder, CouponListEntity.DataBeanX.DataBean item, int position) {
                holder.setText(R.id.tv_keyong_jiner,"满"+item.getFull_amount()+"元可用");
                holder.setText(R.id.tv_time,item.getUse_end_date());
                TextView textView = (TextView) holder.getView(R.id.tv_yhq_jiner);
                // Type 1 is a fixed amount: the range 0..1 passed to setSizeTextView covers only
                // the leading ¥ sign, e.g. amount 20 gives "¥20" with the sign styled apart.
                if (item.getType() == 1){
                    TextStringUtils.setSizeTextView(textView,"¥"+item.getAmount(),18,0,1);
                }else if(item.getType() == 2){
                    //折扣
                    String str = CommonUtil.saveTwo(""+Float.valueOf(item.getDiscount())*10+"")+"折";
                    // Type 2 is a discount: the discount is multiplied by 10 before
                    // CommonUtil.saveTwo formats it, so "0.85" becomes 8.5 before the suffix
                    // character is appended, and the range passed covers just that last character.
                    TextStringUtils.setSizeTextView(textView,str,18,str.length()-1,str.length());
                }
                holder.setText(R.id.tv_name,item.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_tag);
                // Draw condition 2 shows the tag and every other value hides it first; the switch
                // then sets the icon, making condition 3 visible again with its own image. Values
                // outside 1 to 3 leave the tag hidden.
                if (item.getDraw_condition() == 2){
                    holder.setVisibility(R.id.iv_tag,View.VISIBLE);
                }else {
                    holder.setVisibility(R.id.iv_tag,View.GONE);
                }
                switch (item.getDraw_condition()){
                    case 1:
                        holder.setVisibility(R.id.iv_tag,View.GONE);
                        break;
                    case 2:
                        holder.setVisibility(R.id.iv_tag,View.VISIBLE);
                        imageView.setImageResource(R.mipmap.ic_xkzx);
                        break;
                    case 3:
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.ic_lkzx);
                        break;
                }
                ImageView imageView2 = (ImageView) holder.getView(R.id.iv_ylq);
                ImageView imageView1 = (ImageView) holder.getView(R.id.iv_lingquan);
                ImageView imageView3 = (ImageView) holder.getView(R.id.iv_yinying);
                // The action button has three looks. When is_member is 1, which a successful claim
                // also sets, it shows the use image and the iv_ylq badge. When the claimed count
                // equals the total quantity it shows a third image. Otherwise it shows the claim
                // image with the iv_yinying overlay visible.
                if (item.getIs_member() == 1){
                    imageView1.setImageResource(R.mipmap.bt_use_qsy);
                    holder.setVisibility(R.id.iv_yinying,View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }else {
                    if (item.getGet_quantity() == item.getQuantity()){
                        imageView1.setImageResource(R.mipmap.bt_use_yqg);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        imageView2.setVisibility(View.GONE);
                    }else {
                        imageView1.setImageResource(R.mipmap.bt_use_yhq);
                        holder.setVisibility(R.id.iv_yinying,View.VISIBLE);
                        imageView2.setVisibility(View.GONE);
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIs_member() == 1){
                        }else {
                        }
                    }
                });
                TextView name = (TextView) holder.getView(R.id.tv_name);
                // Toggles the detail panel and records the state on the item itself, so a rebind
                // after scrolling restores it; opening is ignored while detail_info is null.
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isShow()){
                            holder.setVisibility(R.id.cl_info,View.GONE);
                            item.setShow(false);
                            name.setCompoundDrawables(null, null, drawable1, null);
                        }else {
                            if (item.getDetail_info() != null){
                                holder.setVisibility(R.id.cl_info,View.VISIBLE);
                                item.setShow(true);
                                name.setCompoundDrawables(null, null, drawable2, null);
                            }
                        }
                    }
                });
                // Holders are reused, so every detail view must be reset here; the null branch
                // clears the texts, hides the panel and drops the arrow.
                if (item.getDetail_info() != null){
                    holder.setText(R.id.tv_lq_time,"领取时间："+item.getDetail_info().getGet_time());
                    holder.setText(R.id.tv_use_time,"有效期间："+item.getDetail_info().getUse_time());
                    String str1 = "使用说明\n";
                    // Builds the header line followed by each use_explain entry on its own line,
                    // e.g. entries "a" and "b" give the header, then "a", then "b", each ending in
                    // a newline.
                    for (int i = 0 ; i < item.getDetail_info().getUse_explain().size() ; i++){
                        str1 += item.getDetail_info().getUse_explain().get(i)+"\n";
                    }
                    holder.setText(R.id.tv_content,str1);
                    // Panel visibility and arrow follow the stored isShow flag rather than
                    // whatever the reused holder showed before.
                    if (item.isShow()){
                        holder.setVisibility(R.id.cl_info,View.VISIBLE);
                        name.setCompoundDrawables(null, null, drawable2, null);
                    }else {
                        holder.setVisibility(R.id.cl_info,View.GONE);
                        name.setCompoundDrawables(null, null, drawable1, null);
                    }
                }else {
                    holder.setText(R.id.tv_lq_time,"");
                    holder.setText(R.id.tv_use_time,"");
                    holder.setText(R.id.tv_content,"");
                    holder.setVisibility(R.id.cl_info,View.GONE);
                    name.setCompoundDrawables(null, null, null, null);
                }
                holder.setOnClickListener(R.id.iv_lingquan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a stored value of exactly 0 blocks the action with the dialog; the
                        // -1 default, returned when nothing is stored, lets it through.
                        int status = YSPUtils.getInt("qualification_auth",-1);
                        if (status == 0){
                            SouYinDialog souYinDialog = new SouYinDialog(getActivity(),1, "您还未进行资料认证，请先完成认证。\n");
                            souYinDialog.show();
                            return;
                        }
                        if (item.getIs_member() == 1){
                            //前往使用
                            if (item.getStore_id() == 0){
                                // A store_id of 0 posts a "Home" event and closes the host
                                // activity; any other id opens ShopDetailActivity for that store.
                                YEventBuses.post(new YEventBuses.Event("Home"));
                                getActivity().finish();

                            }else {
                                Intent intent = new Intent(getActivity(),ShopDetailActivity.class);
                                intent.putExtra("store_id", item.getStore_id());
                                startActivity(intent);
                            }

                        }else {
                            //立即领取
                            if (CommonUtil.isLogin()){
                                // The claim request runs only when logged in; otherwise
                                // LoginActivity opens, and the later "LOGIN_SUCCESS" event reloads
                                // the list. The cast ties the request to the host activity's
                                // lifecycle, so the host must be a BaseCompatActivity.
                                ShopRequest.doPrivates(item.getId()+"").compose(DoTransform.applyScheduler(getActivity(),true))
                                        .compose(((BaseCompatActivity)getActivity()).bindToLifecycle())
                                        .subscribe(new HttpSubscriber<LinQuanEntity>(getActivity()) {
                                            @Override
                                            protected void onSuccess(LinQuanEntity linQuanEntity) {
                                                // Marks the item claimed and builds detail_info from
                                                // the response, so the rebind triggered by
                                                // notifyItemChanged shows the use button, the badge
                                                // and an expandable panel.
                                                item.setIs_member(1);
                                                CouponListEntity.DataBeanX.DataBean.DetailInfoBean detailInfoBean = new CouponListEntity.DataBeanX.DataBean.DetailInfoBean();
                                                detailInfoBean.setGet_time(linQuanEntity.getData().getGet_time());
                                                detailInfoBean.setUse_time(linQuanEntity.getData().getUse_time());
                                                detailInfoBean.setUse_explain(linQuanEntity.getData().getUse_explain());
                                                item.setDetail_info(detailInfoBean);
                                                baseAdapter.notifyItemChanged(position);
                                                // The holder is also updated directly while it still
                                                // shows this item. The replacement click listener
                                                // sends the user on to use the coupon.
                                                if (holder.getAdapterPosition() == position) {
                                                holder.setVisibility(R.id.iv_ylq,View.VISIBLE);
                                                imageView1.setImageResource(R.mipmap.bt_use_qsy);
                                                imageView1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (item.getStore_id() == 0){
                                                            YEventBuses.post(new YEventBuses.Event("Home"));
                                                            getActivity().finish();

                                                        }else {
                                                            Intent intent = new Intent(getActivity(),ShopDetailActivity.class);
                                                            intent.putExtra("store_id", item.getStore_id());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                                }
                                                ToastUtil.toastShortPositive(linQuanEntity.getMsg());
                                                // The fragment's own handler reloads from page 1 on
                                                // this event, replacing the locally patched item
                                                // with server data.
                                                YEventBuses.post(new YEventBuses.Event("yhq"));
                                            }
                                            @Override
                                            protected void onFail(String show) {
                                                // Failure only shows the message; the item keeps its
                                                // unclaimed state and button.
                                                ToastUtil.toastShortNegative(show);
                                            }
                                        });
                            }else {
                                startActivity(new Intent(getActivity(),LoginActivity.class));
                            }

                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);
        getData(false);
    }
    /**
     * Fetches the current page for store_id and keyword; the loading flag goes to
     * DoTransform.applyScheduler, and every call in this class passes false.
     */
    public void getData(boolean loading){
        HomeRequest.couponList(store_id,keyword,page+"").compose(DoTransform.applyScheduler(getActivity(),loading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CouponListEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(CouponListEntity list) {
                        // Page 1 replaces the list and later pages append, so a refresh drops
                        // items loaded earlier.
                        if(page == 1){
                            data.clear();
                        }
                        data.addAll(list.getData().getData());
                        baseAdapter.setList(data);
                        // Loading more is disabled once the current page reaches last_page, e.g.
                        // page 3 with last_page 3. Otherwise the no-more-data state left from an
                        // earlier end is cleared.
                        if (page >= list.getData().getLast_page()){
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // Both indicators are finished whichever gesture started the request,
                        // because the same callback serves refresh and load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String show) {
                        ToastUtil.toastShortNegative(show);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. a failed page 3 leaves page at 2; page 1 stays 1.
                        if (page > 1){
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; getData's failure path steps it back.
        page++;
        getData(false);
    }

    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        switch (event.getSource()) {
            // "LOGIN_SUCCESS" has no break and falls through to the "yhq" case, so both reset to
            // page 1 and reload.
            case "LOGIN_SUCCESS":
                //登录成功
            case "yhq":
                page = 1;
                getData(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated so no events reach the fragment after
        // destruction.
        YEventBuses.unregister(this);
    }
}
