/* Stand-in for SmartRefreshLayout 1.0.x OnRefreshLoadmoreListener (library not served): called
 * when a refresh (pull down) or a load of more items (pull up, or reaching the bottom) starts. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
