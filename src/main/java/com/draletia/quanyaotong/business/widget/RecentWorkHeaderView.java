/*
 * Builds a header with a banner image, a horizontal store list and an empty-state view, all
 * inflated from one layout and looked up once in the constructor. An anonymous adapter renders the
 * list: the first item is narrower (100dp, centred text, logo hidden) and the rest are wider
 * (140dp, logo shown when the entity has a picture). Tapping a different item updates
 * selectedIndex, rebinds every row to move the highlight, then passes the tapped entity to the
 * optional Callback. Callers supply data with setList and use the thin public wrappers for
 * scrolling, the banner image and the empty view.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.StoreItemEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.component.recyclerview.SpaceItemDecoration;
import com.draletia.quanyaotong.core.util.DensityUtil;

import java.util.ArrayList;

public class RecentWorkHeaderView extends LinearLayoutCompat {

    ImageView ivBanner;

    RecyclerView storeListView;

    View emptyView;

    private BaseAdapter<StoreItemEntity.DataBean> baseAdapter;

    /**
     * Position of the highlighted item. It starts at 0, so the first row is highlighted before any
     * tap. setList does not reset it, so a new list keeps the same highlighted position.
     */
    private int selectedIndex = 0;

    private Callback callback;

    public RecentWorkHeaderView(Context context) {
        this(context, null);
    }

    public RecentWorkHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentWorkHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below must come after it.
        inflate(context, R.layout.header_recent_work, this);

        ivBanner = findViewById(R.id.banner);
        storeListView = findViewById(R.id.storeList);
        emptyView = findViewById(R.id.empty_view);

        // Created with no data; rows appear only after setList supplies a list.
        baseAdapter = new BaseAdapter<StoreItemEntity.DataBean>(context, null) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_store;
            }

            @Override
            protected void getView(BaseViewHolder holder, StoreItemEntity.DataBean entity, int position) {

                // Width is set on every bind because holders are recycled: a holder that showed
                // position 0 at 100dp may be reused for a later position that needs 140dp.
                holder.itemView.getLayoutParams().width = DensityUtil.dp2px(context, position == 0 ? 100f : 140f);

                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                tv_name.setGravity(position == 0 ? Gravity.CENTER : Gravity.CENTER_VERTICAL);

                /*本店跟门店的区别就只是显示不显示logo*/
                holder.setVisibility(R.id.iv_logo, position == 0 ? View.GONE : View.VISIBLE);

                // At position 0 the logo is already hidden, so this branch only loads an image
                // into a hidden view there. A missing picture hides the logo at any position.
                if (entity.getPic() != null) {
                    /*本店可能没设置logo*/
                    holder.setImage(context, R.id.iv_logo,
                            entity.getPic().getFull_path());
                } else {
                    holder.setVisibility(R.id.iv_logo, View.GONE);
                }

                holder.setText(R.id.tv_name, entity.getName());

                // Text colour and background follow selectedIndex at bind time. After a tap, the
                // notifyDataSetChanged call rebinds every row, which moves the highlight.
                holder.setTextColor(context, R.id.tv_name,
                        selectedIndex == position ? R.color.white : R.color.tv_333333);
                holder.itemView.setBackgroundResource(selectedIndex == position ?
                        R.drawable.share_25dp_1aa3f2 : R.drawable.share_25dp_white);

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the item that is already selected does nothing, so the callback
                        // fires only when the selection changes.
                        if (selectedIndex == position) {
                            return;
                        }

                        selectedIndex = position;
                        // Calls this view's own wrapper, which rebinds all rows of the adapter so
                        // the old and new selections redraw.
                        notifyDataSetChanged();
                        if (null != callback) {
                            callback.onTabSelect(entity);
                        }
                    }
                });
            }
        };

        // Passes 10dp converted to pixels and the RIGHT location to the spacing decoration; the
        // layout manager on the next line lays the items out horizontally.
        storeListView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(context, 10f), SpaceItemDecoration.Location.RIGHT));
        storeListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        storeListView.setAdapter(baseAdapter);
    }

    public void smoothScrollToPosition(int position) {
        storeListView.smoothScrollToPosition(position);
    }

    public void setImageResource(int resId) {
        ivBanner.setImageResource(resId);
    }

    public void setList(ArrayList<StoreItemEntity.DataBean> list) {
        baseAdapter.setList(list);
    }

    public void notifyDataSetChanged() {
        baseAdapter.notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Receives the entity of a newly selected item; it is invoked from the row's click listener,
     * so it runs on the main thread.
     */
    public interface Callback {
        void onTabSelect(StoreItemEntity.DataBean entity);
    }
}
