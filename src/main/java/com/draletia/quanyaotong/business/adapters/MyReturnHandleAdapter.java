/*
 * Lists refund or return requests in a RecyclerView with two layouts: a detailed row for a request
 * with at most one refunded goods entry, and a row with a horizontal strip of thumbnails for a
 * request with more. Each row links to the request's detail screen and to its store, and carries
 * one action button whose meaning comes from the type passed to the constructor: 0 cancels the
 * request after a confirmation dialog, and 1 deletes it. Both actions go through MyRequest and, on
 * success, post the "tuikuangtijiao" event on YEventBuses. The hosting context must be a
 * BaseCompatActivity, because the requests cast it to one.
 */
package com.draletia.quanyaotong.business.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.ReturnDetailsActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.entities.RefundEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class MyReturnHandleAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * The list starts empty and setData replaces it as a whole; getItemCount also treats null as
     * empty.
     */
    ArrayList<RefundEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM1 = 1;
    private static final int ITEM2 = 2;
    RecyclerView recyclerView;
    /**
     * Sets the action-button mode for every row; only the constructor sets it.
     */
    int type = 0; ;
    BaseAdapter<RefundEntity.DataBeanX.DataBean> baseAdapter;

    public MyReturnHandleAdapter(Context context,int i) {
        this.context = context;
        this.type = i;
    }



    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType only ever returns ITEM1 or ITEM2, so one of the two layouts is always
        // inflated. Passing parent with attachToRoot false lets the layout params come from the
        // RecyclerView.
        switch (viewType) {
            case ITEM1:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_my_return_one, parent, false);
                break;
            case ITEM2:
                view = LayoutInflater.from(context).inflate(R.layout.recycler_item_my_return_more, parent, false);
                break;

        }
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Every text field is written in both branches of each check, because holders are recycled
        // and a skipped field would show another request's values.
        switch (getItemViewType(position)) {
            case ITEM1:
                // A missing store leaves the name blank instead of failing.
                if (data.get(position).getStore()!=null) {
                    holder.setText(R.id.tv_name, data.get(position).getStore().getName());
                }else{
                    holder.setText(R.id.tv_name, "");
                }
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                // ITEM1 rows have zero or one goods entries. With one, the first entry fills the
                // picture, title, date, price and quantity; with none, all of those fields are
                // cleared.
                if (data.get(position).getRefund_order_goods()!=null&&data.get(position).getRefund_order_goods().size()>0) {
                    // Only the picture is checked for null here; without one, the image is set
                    // from an empty string.
                    if (data.get(position).getRefund_order_goods().get(0).getOrder_goods().getPic()!=null) {
                        sdv.setImageURI(data.get(position).getRefund_order_goods().get(0).getOrder_goods().getPic().getFull_path());
                    }else{
                        sdv.setImageURI("");
                    }
                    holder.setText(R.id.tv_title, data.get(position).getRefund_order_goods().get(0).getOrder_goods().getShow_name());
                    holder.setText(R.id.tv_time, data.get(position).getRefund_order_goods().get(0).getOrder_goods().getEffective_date());
                    // The price goes through CommonUtil.saveTwo and gets the yuan sign as a
                    // prefix; the quantity gets the refund-quantity label as a prefix.
                    holder.setText(R.id.tv_price, "￥" + CommonUtil.saveTwo(data.get(position).getRefund_order_goods().get(0).getPrice()));
                    holder.setText(R.id.tv_num, "退款数量" + data.get(position).getRefund_order_goods().get(0).getQty());
                }else{
                    sdv.setImageURI("");
                    holder.setText(R.id.tv_title, "");
                    holder.setText(R.id.tv_time, "");
                    holder.setText(R.id.tv_price, "");
                    holder.setText(R.id.tv_num, "");

                }


                if (data.get(position).getRefund_order_goods()!=null&&data.get(position).getRefund_order_goods().size()>0) {
                    holder.setText(R.id.tv_changshang, data.get(position).getRefund_order_goods().get(0).getOrder_goods().getManufacturer());
                }else{
                    holder.setText(R.id.tv_changshang, "");
                }

                // Because type never changes after construction, every row gets the same label and
                // visibility, so a recycled holder never needs the button made visible again. For
                // values other than 0 or 1, no label is set here.
                if (type==0){
                    holder.setText(R.id.tv_quxiaoshengqi, "取消申请");
                }else if (type==1){
                    holder.setText(R.id.tv_quxiaoshengqi, "删除");
                    holder.setVisibility(R.id.tv_quxiaoshengqi, View.INVISIBLE);
                }
                holder.setText(R.id.tv_status, data.get(position).getStatus_name());

                // The action listener is reinstalled on each bind and captures this bind's
                // position. With type 0 it shows a confirmation dialog: the positive button sends
                // cancelRefund with the id as text, and the negative button only closes the
                // dialog. Any other type calls deleteRefund at once.
                holder.setOnClickListener(R.id.tv_quxiaoshengqi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.size()>0){
                            if (type==0){
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("提示");
                                builder.setMessage("确定取消退款/货申请？");
                                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                    }
                                });
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        cancelRefund(data.get(position).getId()+"");
                                    }
                                });

                                builder.show();

                            }else{
                                deleteRefund(data.get(position).getId()+"");
                            }
                        }

                    }
                });

                // The detail screen gets the whole request under "data" and its id as text under
                // "id". Intent accepts the bean only because it is Serializable or Parcelable.
                holder.setOnClickListener(R.id.tv_chakanxiangqing, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, ReturnDetailsActivity.class);
                        intent.putExtra("data",data.get(position));
                        intent.putExtra("id",data.get(position).getId()+"");
                        context.startActivity(intent);

                    }
                });
                // Tapping the store name opens that store's page, keyed by "store_id".
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1=new Intent(context, ShopDetailActivity.class);
                        intent1.putExtra("store_id",data.get(position).getStore_id());
                        context.startActivity(intent1);

                    }
                });


                break;
            case ITEM2:

                if (data.get(position).getStore()!=null) {
                    holder.setText(R.id.tv_name, data.get(position).getStore().getName());
                }else{
                    holder.setText(R.id.tv_name, "");
                }
                // ITEM2 is chosen only when the goods list is non-null and has more than one
                // entry, so the list can be read here without a null check.
                ArrayList<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean> refund_order_goods = (ArrayList<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean>) data.get(position).getRefund_order_goods();
                int i = refund_order_goods.size();
                String s = i + "";
                // Shows the goods count with the number coloured. For 12 entries the text is
                // "共12品种", and the span from 1 to s.length() + 1, that is 1 to 3, covers exactly
                // the two digits.
                TextStringUtils.setSpanTextView((TextView) holder.getView(R.id.tv_pz_num), "共" + s + "品种",
                        new TextStringUtils.SpanColorHolder(1, s.length() + 1, context.getResources().getColor(R.color.tv_3892EE))
                );



                if (type==0){
                    holder.setText(R.id.tv_quxiaoshengqi, "取消申请");
                }else if (type==1){
                    holder.setText(R.id.tv_quxiaoshengqi, "删除");
                    holder.setVisibility(R.id.tv_quxiaoshengqi, View.INVISIBLE);
                }
                holder.setText(R.id.tv_status, data.get(position).getStatus_name());
                // Each bind gives the nested list a fresh horizontal LinearLayoutManager and a
                // fresh adapter over this request's goods, so a recycled holder shows the current
                // request's thumbnails.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager2);
                ArrayList<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean> refundOrderGoodsBeans = new ArrayList<>();
                refundOrderGoodsBeans = (ArrayList<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean>) data.get(position).getRefund_order_goods();

                BaseAdapter<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean> baseAdapter = new BaseAdapter<RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean>(context, refundOrderGoodsBeans) {
                    @Override
                    protected void getView(BaseViewHolder holder, RefundEntity.DataBeanX.DataBean.RefundOrderGoodsBean item, int position) {
                        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                        if (item.getOrder_goods().getPic()!=null) {
                            sdv.setImageURI(item.getOrder_goods().getPic().getFull_path());
                        }else{
                            sdv.setImageURI("");
                        }
                        holder.setText(R.id.tv_num, "x" + item.getQty());

                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_my_order_sdv1;
                    }
                };
                recyclerView.setAdapter(baseAdapter);

                // Same action as in the ITEM1 row, with no check on the data size.
                holder.setOnClickListener(R.id.tv_quxiaoshengqi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type==0){
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("提示");
                            builder.setMessage("确定取消退款/货申请？");
                            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            });
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    cancelRefund(data.get(position).getId()+"");

                                }
                            });
                            builder.show();
                        }else{
                            deleteRefund(data.get(position).getId()+"");
                        }
                    }
                });

                holder.setOnClickListener(R.id.tv_chakanxiangqing, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, ReturnDetailsActivity.class);
                        intent.putExtra("data",data.get(position));
                        intent.putExtra("id",data.get(position).getId()+"");
                        context.startActivity(intent);

                    }
                });
                // The goods-count label is a second way into the detail screen, with the same
                // extras as the details button.
                holder.setOnClickListener(R.id.tv_pz_num, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, ReturnDetailsActivity.class);
                        intent.putExtra("data",data.get(position));
                        intent.putExtra("id",data.get(position).getId()+"");
                        context.startActivity(intent);

                    }
                });
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1=new Intent(context, ShopDetailActivity.class);
                        intent1.putExtra("store_id",data.get(position).getStore_id());
                        context.startActivity(intent1);

                    }
                });


                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A request with null goods, no goods or a single entry uses the detailed ITEM1 layout;
        // only two or more entries switch to the thumbnail-strip ITEM2 layout.
        if (data.get(position).getRefund_order_goods()!=null&&data.get(position).getRefund_order_goods().size()>1) {
            return ITEM2;
        }else {
            return ITEM1;
        }
    }

    @Override
    public int getItemCount() {
        if (data != null&&data.size()>0) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Keeps the passed list reference itself, then redraws all rows; passing null makes
     * getItemCount return 0.
     */
    public void setData(ArrayList<RefundEntity.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Sends the cancel request for the given id with DoTransform's scheduling and uses
     * bindToLifecycle to tie the subscription to the activity's lifecycle. On success it shows the
     * server message and posts "tuikuangtijiao"; on failure it shows the error message as a
     * negative toast. Casting context to BaseCompatActivity throws ClassCastException for any
     * other kind of context.
     */
    public void cancelRefund(String id){
        MyRequest.cancelRefund(id)
                .compose(DoTransform.applyScheduler(((BaseCompatActivity) context), true))
                .compose(((BaseCompatActivity) context).bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(((BaseCompatActivity) context)) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastShortPositive(entity.getMsg());
                        YEventBuses.post(new YEventBuses.Event("tuikuangtijiao"));
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });

    }

    /**
     * Uses the same pipeline as cancelRefund against the delete call, but posts the event before
     * it shows the success toast.
     */
    public void deleteRefund(String id){
        MyRequest.deleteRefund(id)
                .compose(DoTransform.applyScheduler(((BaseCompatActivity) context), true))
                .compose(((BaseCompatActivity) context).bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(((BaseCompatActivity) context)) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        YEventBuses.post(new YEventBuses.Event("tuikuangtijiao"));
                        ToastUtil.toastShortPositive(entity.getMsg());
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });

    }

}
