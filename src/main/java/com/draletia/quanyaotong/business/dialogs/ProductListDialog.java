/*
 * Shows a bottom-anchored, full-width dialog that lists the goods of one Store, with a goods count
 * header, an optional line of gift texts, and a RecyclerView of goods rows. The show method builds
 * the Dialog, then init fills the views from the Store and attaches the adapter, then
 * setDialogWidth widens the window before it is displayed. The activity and store are fixed at
 * construction, but the dialog field is only assigned inside show, so init, setDialogWidth and
 * onClick depend on show having run first. Each row is bound by an anonymous RvBindingAdapter that
 * shows or hides sections by goods type and split flag.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.GoodsBean;
import com.draletia.quanyaotong.business.entities.Product;
import com.draletia.quanyaotong.business.entities.Store;
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider;
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter;
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.databinding.RecyclerItemDialogProductListBinding;

public class ProductListDialog implements View.OnClickListener {
    /**
     * Null until show runs; each call to show replaces it with a new Dialog.
     */
    private Dialog dialog;
    private final FragmentActivity activity;
    private final Store store;

    public ProductListDialog(FragmentActivity context, Store store) {
        this.activity = context;
        this.store = store;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_product_list);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The content view must already be set here, because init looks up every view with
        // dialog.findViewById.
        init();
        // The width is applied after the content is set and before show, so the dialog opens
        // already full-width at the bottom.
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView recyclerview = dialog.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.addItemDecoration(new LinearLayoutColorDivider(activity.getResources(),R.color.bg_EEEEEE,R.dimen.divider_line, LinearLayoutManager.VERTICAL));
        TextView tv_num = dialog.findViewById(R.id.tv_num);
        // The count uses getGoodsList, which is not the product list scanned for gifts below. The
        // span runs from index 1 to num.length()+1, which covers the digits after the first
        // character. With 12 goods the text is 共12品种, and characters 1 to 2 ("12") get the colour.
        String num  = String.valueOf(store.getGoodsList().size());
        TextStringUtils.setSpanTextView(tv_num,"共"+ num +"品种", new TextStringUtils.SpanColorHolder(1,num.length()+1, activity.getResources().getColor(R.color.tv_24ACFA)));
        LinearLayout ll_mz = dialog.findViewById(R.id.ll_mz);
        TextView tv_zp = dialog.findViewById(R.id.tv_zp);
        // Each qualifying product adds its gift text, then x, the gift number and a comma.
        // Products with a null gift or a zero gift number add nothing.
        StringBuilder stringBuilder= new StringBuilder();
        if(store.getProduct_list()!=null){
           for (Product p: store.getProduct_list()){
               if(p.getType()==6){//满赠
                   if(p.getFree_gift()!=null){
                       if(p.getFree_gift().getGift_number()!=0){
                           stringBuilder.append(p.getFree_gift().getGift_text()).append("x").append(p.getFree_gift().getGift_number()).append(",");
                       }
                   }
               }
           }
            // This drops the trailing comma, so "Ax2,Bx1," becomes "Ax2,Bx1". ll_mz is only made
            // visible here, so when there are no gifts it keeps whatever visibility its layout
            // gives it.
            if(stringBuilder.length()>0){
                ll_mz.setVisibility(View.VISIBLE);
                tv_zp.setText(stringBuilder.substring(0,stringBuilder.length()-1));
            }
        }
        RvBindingAdapter<RecyclerItemDialogProductListBinding,GoodsBean> adapter=new RvBindingAdapter<RecyclerItemDialogProductListBinding,GoodsBean>(activity){

            @Override
            public void bindData(RvBindingHolder<RecyclerItemDialogProductListBinding> holder, GoodsBean model) {
                holder.getBinding().sdv.setImageURI(model.getPic_path());
                // Only type 1 rows show ivKx and the two price lines; rows of every other type
                // hide them.
                if(model.getType()!=1){
                    holder.getBinding().ivKx.setVisibility(View.GONE);
                    holder.getBinding().tvWjflBl.setVisibility(View.GONE);
                    holder.getBinding().tvLsj.setVisibility(View.GONE);
                    holder.getBinding().tvWjfl.setVisibility(View.GONE);
                }else{
                    holder.getBinding().ivKx.setVisibility(View.VISIBLE);
                    holder.getBinding().tvWjfl.setVisibility(View.VISIBLE);
                    // A zero amount hides its line instead of showing a zero price.
                    if(model.getControl_new_min_price()!=0){
                        holder.getBinding().tvLsj.setVisibility(View.VISIBLE);
                        TextStringUtils.setSizeTextView(holder.getBinding().tvLsj,"最低零售价 ¥" + model.getControl_new_min_price(),7,6,7);
                    }else{
                        holder.getBinding().tvLsj.setVisibility(View.GONE);
                    }
                    // tvWjfl was made visible just above; this check decides whether it stays
                    // visible.
                    if(model.getControl_new_rebate_price()!=0){
                        holder.getBinding().tvWjfl.setVisibility(View.VISIBLE);
                        TextStringUtils.setSizeTextView(holder.getBinding().tvWjfl,"维价返利 ¥" + model.getControl_new_rebate_price(),7,5,6);
                    }else{
                        holder.getBinding().tvWjfl.setVisibility(View.GONE);
                    }
                }
                // Split rows hide the plain price and quantity and show two blocks instead. One
                // holds the activity quota at the current price, the other the split number, with
                // the original price in tvYhj1.
                if(model.is_split()){//拆零
                    holder.getBinding().tvPrice.setVisibility(View.GONE);
                    holder.getBinding().tvGoodNum.setVisibility(View.GONE);
                    holder.getBinding().clYj.setVisibility(View.VISIBLE);
                    holder.getBinding().clCcjg.setVisibility(View.VISIBLE);
                    holder.getBinding().tvYjg.setVisibility(View.VISIBLE);
                    holder.getBinding().tvYjg.setText("优惠数量" + model.getActivity_quota());
                    holder.getBinding().tvYhj.setText("¥" + model.getPrice());
                    holder.getBinding().tvYhj1.setText("¥" + model.getOriginal_price());
                    holder.getBinding().tvHdNum.setText("x" + model.getActivity_quota());
                    holder.getBinding().tvYjNum.setText("x" + model.getSplit_number());
                }else{
                    holder.getBinding().tvPrice.setVisibility(View.VISIBLE);
                    holder.getBinding().tvGoodNum.setVisibility(View.VISIBLE);
                    holder.getBinding().clYj.setVisibility(View.GONE);
                    holder.getBinding().clCcjg.setVisibility(View.GONE);
                    TextStringUtils.setSizeTextView(holder.getBinding().tvPrice, "¥" + model.getPrice(),10, 0,1);
                    // In this branch tvYjNum holds the price, while in the split branch it holds
                    // the split number.
                    holder.getBinding().tvYjNum.setText("¥" + model.getPrice());
                    holder.getBinding().tvGoodNum.setText("x" + model.getNumber());
                }
                holder.getBinding().tvChangshang.setText(model.getManufacturer());
                holder.getBinding().tvTitle.setText(model.getName());
                holder.getBinding().tvTime.setText(model.getEffective_date());
            }
        };

        recyclerview.setAdapter(adapter);
        // The rows come from getGoodsList, the same list that is counted in the header.
        adapter.addAll(store.getGoodsList());
    }

    @Override
    public void onClick(View view) {
        // Only iv_close is given this listener, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    public void setDialogWidth() {
        // Only the width is changed; the height and the bottom gravity set in show stay as they
        // are.
        WindowManager.LayoutParams dialogWindowAttr = dialog.getWindow().getAttributes(); //获取dialog布局参数
        dialogWindowAttr.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(dialogWindowAttr);
    }
}
