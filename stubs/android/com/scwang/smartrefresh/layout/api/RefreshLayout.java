/* Stand-in for SmartRefreshLayout 1.0.x RefreshLayout (library not served): the refresh layout as
 * its listeners see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableAutoLoadmore(boolean enable);

    boolean isRefreshing();

    boolean autoRefresh();
}
