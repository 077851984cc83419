/*
 * Single-choice grid of navigation entries: each cell shows an entry's name and sub-name, and a
 * tap makes that entry the only selected one, posts a "nav" event carrying its key and redraws the
 * grid. The selection is kept in the entries' own select flags, so the caller's list holds both
 * the data and the selection state.
 */
package com.draletia.quanyaotong.business.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.HomeEntity108;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class HomeGridViewAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<HomeEntity108.DataBean.Nav> data;
    Drawable drawable;

    public HomeGridViewAdapter(Activity activity, ArrayList<HomeEntity108.DataBean.Nav> list) {
        this.activity = activity;
        this.data = list;
        // One drawable is loaded once and reused as the background of whichever sub-name label is
        // selected; its bounds are set to its minimum size.
        drawable = activity.getResources().getDrawable(R.drawable.share_8dp_blue2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder;
        // The ViewHodler is stored as the view's tag, so a recycled cell skips the findViewById
        // lookups.
        if (convertView == null) {
            //实例化一个LayoutInflater
            convertView = LayoutInflater.from(activity).inflate(R.layout.recycler_item_nav, null);
            holder = new ViewHodler();
            holder.cl = (ConstraintLayout) convertView.findViewById(R.id.cl);
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            holder.tv2 = (TextView) convertView.findViewById(R.id.tv1_hint);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        holder.tv1.setText(data.get(position).getName());
        holder.tv2.setText(data.get(position).getSub_name());
        // Both branches set all three properties, because a recycled view may still carry the
        // selected look of a previous cell.
        if (data.get(position).isSelect()) {
            holder.tv1.setSelected(true);
            holder.tv2.setBackground(drawable);
            holder.tv2.setSelected(true);
        } else {
            holder.tv2.setBackground(null);
            holder.tv1.setSelected(false);
            holder.tv2.setSelected(false);
        }
        // The listener is replaced on every bind, so it always uses this bind's position. Example:
        // with three entries, tapping index 1 sets the flags to false, true, false and posts only
        // entry 1's key; notifyDataSetChanged then rebinds every cell to show the new selection.
        holder.cl.setOnClickListener(v -> {
            for (int j = 0; j < data.size(); j++) {
                if (position == j) {
                    data.get(j).setSelect(true);
                    YEventBuses.post(new YEventBuses.Event("nav").setParams(data.get(position).getKey()));
                } else {
                    data.get(j).setSelect(false);
                }
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    class ViewHodler {
        ConstraintLayout cl;
        TextView tv1;
        TextView tv2;
    }
}
