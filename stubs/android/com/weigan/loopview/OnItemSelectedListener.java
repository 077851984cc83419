/*
 * Stand-in for LoopView (com.weigan.loopview): told the index of the item that the wheel came to
 * rest on.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
