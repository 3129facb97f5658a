// Stand-in for SmartRefreshLayout 1.x: c.d is OnRefreshListener under its obfuscated name.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface d {

    /** onRefresh */
    void a_(h refreshLayout);
}
