// Stands in for SmartRefreshLayout 1.x's RefreshLayout: what a refresh listener gets back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Returns nothing here, unlike the library's, which returns the layout.
     */
    void finishRefresh();
}
