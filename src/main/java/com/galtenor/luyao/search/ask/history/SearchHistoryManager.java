/*
 * Adapts the home search history manager for the ask page: the constructor fixes the second
 * superclass argument to "ask", and each method forwards to a single inherited call.
 */
package com.galtenor.luyao.search.ask.history;

import android.content.Context;

/**
 * 问答搜索的历史记录：与首页搜索同一实现，单独保存；这里的方法名是问答页使用的名字。
 */
public class SearchHistoryManager extends com.galtenor.luyao.search.home.history.SearchHistoryManager {

    public SearchHistoryManager(Context context, String owner) {
        super(context, "ask", owner);
    }

    public void addHistory(String keyword) {
        save(keyword);
    }

    public void deleteHistory(String keyword) {
        remove(keyword);
    }

    public void clearHistory() {
        clear();
    }
}
