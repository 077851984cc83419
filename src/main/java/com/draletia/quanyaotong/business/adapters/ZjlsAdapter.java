/*
 * Binds one balance-type entry into a GVPAdapter cell, showing its title and letting its select
 * flag drive the title's selected state and the indicator image.
 */
package com.draletia.quanyaotong.business.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.AccountDetailsEntity;
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

public class ZjlsAdapter extends GVPAdapter<AccountDetailsEntity.DataBeanX.BalanceTypeListBean> {
    private Context context;

    public ZjlsAdapter(Context context, int layoutId, List<AccountDetailsEntity.DataBeanX.BalanceTypeListBean> mList) {
        super(layoutId, mList);
        this.context = context;
    }

    @Override
    public void bind(View v, int position, AccountDetailsEntity.DataBeanX.BalanceTypeListBean item) {
        TextView title = v.findViewById(R.id.tv);
        ImageView iv = v.findViewById(R.id.iv);
        title.setText(item.getTitle());
        // Both branches set both views, so a reused cell never keeps the previous entry's look.
        // GONE, rather than INVISIBLE, lets the image give up its space.
        if (item.isSelect()){
            title.setSelected(true);
            iv.setVisibility(View.VISIBLE);
        }else{
            title.setSelected(false);
            iv.setVisibility(View.GONE);
        }

    }


}
