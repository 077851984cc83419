/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the layout is doing,
 * as SmartRefreshLayout.getState() reports it.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
