/*
 * Maps a flat run of rows onto groups and their children. Each group takes one row, plus one row
 * per child when it is expandable and present in expandGroupList. Positions are recomputed by
 * walking list on every call to getItemCount, getItemViewType and onBindViewHolder, so no cached
 * offsets go stale. Every data change must still be followed by one of the notify methods. A tap
 * on a group row goes through onGroupClick to the multi click listener and then to expandGroup or
 * collapseGroup, which update expandGroupList and tell RecyclerView which rows appeared or
 * vanished.
 */
package com.draletia.quanyaotong.component.recyclerview.expandable;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list of groups, each followed by its children while it is expanded (in expandGroupList).
 * A tap on a group toggles it unless the multi click listener intercepts the event.
 */
public abstract class BaseExpandableRecyclerAdapter<GroupBean extends BaseGroupBean, ChildBean,
        GroupViewHolder extends RecyclerView.ViewHolder, ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType. The group type is handed on to onCreateGroupViewHolder and
     * the child type to onCreateChildViewHolder.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    protected Context mContext;
    /**
     * Groups in display order. Callers change it through getList() and then call a notify method.
     */
    private final List<GroupBean> list = new ArrayList<>();
    /**
     * Groups are matched by equals. A group that is not expandable counts as collapsed even if it
     * sits here.
     */
    private final List<GroupBean> expandGroupList = new ArrayList<>();
    private OnMultiClickListener<GroupViewHolder, ChildViewHolder> multiClickListener;
    private ExpandStateListener<GroupViewHolder> expandStateListener;
    /**
     * Set only while attached, so notifyExpandState can look for the group's holder on screen.
     */
    private RecyclerView recyclerView;

    public BaseExpandableRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public List<GroupBean> getList() {
        return list;
    }

    public List<GroupBean> getExpandGroupList() {
        return expandGroupList;
    }

    public void setMultiClickListener(OnMultiClickListener<GroupViewHolder, ChildViewHolder> multiClickListener) {
        this.multiClickListener = multiClickListener;
    }

    /**
     * Told when a shown group expands or collapses, in place of redrawing the group's row.
     */
    public void setExpandStateListener(ExpandStateListener<GroupViewHolder> expandStateListener) {
        this.expandStateListener = expandStateListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @SuppressWarnings("unchecked")
    private void notifyExpandState(int position, boolean isExpand) {
        // Gets null when the row is off screen or a layout is pending. In that case, or when there
        // is no listener, the row is rebound through notifyItemChanged. Callers pass only group
        // positions, so the cast holds.
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        if (expandStateListener != null && holder != null) {
            expandStateListener.onExpandStateChanged((GroupViewHolder) holder, isExpand);
        } else {
            notifyItemChanged(position);
        }
    }

    private boolean isExpand(GroupBean groupBean) {
        return groupBean.isExpandable() && expandGroupList.contains(groupBean);
    }

    private int rowCount(GroupBean groupBean) {
        // One group row plus its children when expanded. An expanded group with 3 children takes 4
        // rows; a collapsed group takes 1.
        return 1 + (isExpand(groupBean) ? groupBean.getChildCount() : 0);
    }

    /**
     * Turns an adapter position into {group index, child index}; the child index is -1 for the
     * group row itself and both are -1 outside the list.
     */
    public int[] translateToDoubleIndex(int adapterPosition) {
        // Subtracts each group's row count until the position falls inside a group. Example: A is
        // expanded with 2 children and B is collapsed. Position 2 lies inside A's 3 rows and gives
        // {0, 1}. Position 3 drops to 0 after A and gives {1, -1}. Position 4 runs past both
        // groups and gives {-1, -1}. A negative position, such as NO_POSITION, skips the loop.
        int position = adapterPosition;
        for (int i = 0; i < list.size() && position >= 0; i++) {
            int rows = rowCount(list.get(i));
            if (position < rows) {
                return new int[]{i, position - 1};
            }
            position -= rows;
        }
        return new int[]{-1, -1};
    }

    /**
     * Adapter position of the group row.
     */
    public int getAdapterPosition(int groupIndex) {
        // Sums the rows of all earlier groups; with the groups above, group 1 starts at 3. A
        // groupIndex above list.size() makes list.get throw.
        int position = 0;
        for (int i = 0; i < groupIndex; i++) {
            position += rowCount(list.get(i));
        }
        return position;
    }

    public void expandGroup(int groupIndex) {
        GroupBean groupBean = list.get(groupIndex);
        // Returning early keeps duplicates out of expandGroupList and prevents announcing the same
        // inserts twice.
        if (!groupBean.isExpandable() || expandGroupList.contains(groupBean)) {
            return;
        }
        // The state changes before any notice, because RecyclerView expects the adapter to already
        // report the new rows when it hears of the insert.
        expandGroupList.add(groupBean);
        int position = getAdapterPosition(groupIndex);
        notifyExpandState(position, true);
        // Children sit right after the group row. A group at 3 with 2 children inserts rows 4 and
        // 5.
        notifyItemRangeInserted(position + 1, groupBean.getChildCount());
    }

    public void collapseGroup(int groupIndex) {
        GroupBean groupBean = list.get(groupIndex);
        if (!isExpand(groupBean)) {
            return;
        }
        expandGroupList.remove(groupBean);
        int position = getAdapterPosition(groupIndex);
        notifyExpandState(position, false);
        // Removes the same range the expand inserted, read from the group's current child count.
        notifyItemRangeRemoved(position + 1, groupBean.getChildCount());
    }

    /**
     * Call after removing the child from its group's data.
     */
    public void notifyDataChildRemoved(int groupIndex, int childIndex) {
        GroupBean groupBean = list.get(groupIndex);
        int position = getAdapterPosition(groupIndex);
        // Only an expanded group shows the child, so only then is a row removed, at the group row
        // plus one plus childIndex. The group row is rebound either way.
        if (isExpand(groupBean)) {
            notifyItemRemoved(position + 1 + childIndex);
        }
        notifyItemChanged(position);
    }

    /**
     * Call after removing the group from the list.
     */
    public void notifyDataGroupRemoved(int groupIndex) {
        notifyChildHandlerAdapter();
    }

    /**
     * Drops the expanded state of groups no longer in the list and redraws all rows.
     */
    public void notifyChildHandlerAdapter() {
        // Without this, a removed group would stay in expandGroupList, and an equal group added
        // later would appear already expanded.
        expandGroupList.retainAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Walks every group, so each call costs time in proportion to the number of groups.
        int count = 0;
        for (GroupBean groupBean : list) {
            count += rowCount(groupBean);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Child index -1 marks a group row.
        return translateToDoubleIndex(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GroupViewHolder holder = onCreateGroupViewHolder(parent, viewType);
            // Listeners are set once, when the holder is created. They read the position at tap
            // time through getBindingAdapterPosition, so they stay correct after rows move.
            holder.itemView.setOnClickListener(v -> onGroupClick(holder));
            holder.itemView.setOnLongClickListener(v -> {
                int[] index = translateToDoubleIndex(holder.getBindingAdapterPosition());
                // True consumes the long press. With no listener, or a stale position that
                // translates to -1, false lets the system handle it.
                return multiClickListener != null && index[0] >= 0
                        && multiClickListener.onGroupLongClicked(holder, index[0]);
            });
            return holder;
        }
        ChildViewHolder holder = onCreateChildViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int[] index = translateToDoubleIndex(holder.getBindingAdapterPosition());
            // index[1] >= 0 also rejects NO_POSITION, which translates to {-1, -1}.
            if (multiClickListener != null && index[1] >= 0) {
                multiClickListener.onChildClicked(holder, index[0], index[1]);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int[] index = translateToDoubleIndex(holder.getBindingAdapterPosition());
            return multiClickListener != null && index[1] >= 0
                    && multiClickListener.onChildLongClicked(holder, index[0], index[1]);
        });
        return holder;
    }

    private void onGroupClick(GroupViewHolder holder) {
        // A holder whose row was just removed reports -1 and is ignored.
        int groupIndex = translateToDoubleIndex(holder.getBindingAdapterPosition())[0];
        if (groupIndex < 0) {
            return;
        }
        // Read before the listener runs, so the intercept call and the toggle both see the state
        // as it was at the tap.
        boolean isExpand = isExpand(list.get(groupIndex));
        if (multiClickListener != null) {
            multiClickListener.onGroupClicked(holder, groupIndex);
            // The click is reported first; only the intercept answer can stop the toggle.
            if (multiClickListener.onInterceptGroupExpandEvent(holder, groupIndex, isExpand)) {
                return;
            }
        }
        if (isExpand) {
            collapseGroup(groupIndex);
        } else {
            expandGroup(groupIndex);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] index = translateToDoubleIndex(position);
        // RecyclerView binds only positions below getItemCount, so index[0] is a valid group here.
        GroupBean groupBean = list.get(index[0]);
        if (index[1] < 0) {
            onBindGroupViewHolder((GroupViewHolder) holder, groupBean, isExpand(groupBean));
        } else {
            // ChildBean is erased, so this cast is not checked at this point.
            onBindChildViewHolder((ChildViewHolder) holder, groupBean, (ChildBean) groupBean.getChildAt(index[1]));
        }
    }

    public interface ExpandStateListener<GroupViewHolder> {
        void onExpandStateChanged(GroupViewHolder groupViewHolder, boolean isExpand);
    }

    /**
     * Gets group and child indexes rather than adapter positions.
     */
    public interface OnMultiClickListener<GroupViewHolder, ChildViewHolder> {
        /**
         * @return true to keep the group from expanding or collapsing
         */
        boolean onInterceptGroupExpandEvent(GroupViewHolder groupViewHolder, int groupPosition, boolean isExpand);

        void onGroupClicked(GroupViewHolder groupViewHolder, int groupPosition);

        boolean onGroupLongClicked(GroupViewHolder groupViewHolder, int groupPosition);

        void onChildClicked(ChildViewHolder childViewHolder, int groupPosition, int childPosition);

        boolean onChildLongClicked(ChildViewHolder childViewHolder, int groupPosition, int childPosition);
    }
}
