// Stand-in for SmartRefreshLayout 1.x: c.b is OnLoadMoreListener under its obfuscated name. Most
// callers implement a(h); a few implement a(RefreshLayout), so both exist and a(h) hands over to
// a(RefreshLayout) unless it is overridden.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {

    /** onLoadMore */
    default void a(h refreshLayout) {
        a((RefreshLayout) refreshLayout);
    }

    /** onLoadMore, as the callers that take a RefreshLayout write it */
    default void a(RefreshLayout refreshLayout) {
    }
}
