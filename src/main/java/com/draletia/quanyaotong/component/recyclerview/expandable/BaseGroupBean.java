package com.draletia.quanyaotong.component.recyclerview.expandable;

/**
 * A group row of BaseExpandableRecyclerAdapter and its children.
 */
public interface BaseGroupBean {
    int getChildCount();

    Object getChildAt(int childIndex);

    boolean isExpandable();
}
