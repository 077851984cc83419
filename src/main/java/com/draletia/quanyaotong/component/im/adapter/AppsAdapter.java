/*
 * Feeds AppBean entries to a list or grid. Each cell is built in code as a vertical LinearLayout
 * holding an ImageView at child 0 and a TextView at child 1, and recycled cells are reused.
 */
package com.draletia.quanyaotong.component.im.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletia.quanyaotong.component.im.model.AppBean;

import java.util.List;

/**
 * Cells of the apps panel: the icon above the name.
 */
public class AppsAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppBean> data;

    public AppsAdapter(Context context, List<AppBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell must have the layout built below, because its children are read back by
        // index.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            // Sizes are dp turned into pixels: at density 3 the padding is 30 px and the icon 144
            // px square.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
        }
        AppBean appBean = data.get(position);
        ((ImageView) cell.getChildAt(0)).setImageResource(appBean.getIcon());
        ((TextView) cell.getChildAt(1)).setText(appBean.getFuncName());
        return cell;
    }
}
