// Stand-in for SmartRefreshLayout 1.x: a.h is RefreshLayout under its obfuscated name, with the
// obfuscated members that the project calls on fields typed h.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d;

public interface h extends RefreshLayout {

    /** setOnRefreshListener */
    void b(d listener);

    /** setOnLoadMoreListener */
    void b(b listener);

    /** finishRefresh(delayed) */
    void l(int delayed);

    /** finishLoadMore(delayed) */
    void k(int delayed);

    /** finishLoadMoreWithNoMoreData */
    void E();

    /** setEnableRefresh */
    void F(boolean enabled);

    /** setEnableLoadMore */
    void G(boolean enabled);
}
