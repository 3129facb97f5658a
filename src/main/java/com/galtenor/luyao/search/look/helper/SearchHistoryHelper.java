/*
 * Builds a SearchHistoryManager under the fixed key "look" for the given owner and renames its
 * calls: each public method forwards unchanged to one inherited method, so limits, duplicates and
 * listener handling all follow the parent.
 */
package com.galtenor.luyao.search.look.helper;

import android.content.Context;

import com.galtenor.luyao.search.home.history.SearchHistoryManager;

import java.util.List;

/**
 * 找人页面的搜索历史：与首页搜索同一实现，单独保存；这里的方法名是找人页使用的名字。
 */
public class SearchHistoryHelper extends SearchHistoryManager {

    public interface OnHistoryChangeListener extends HistoryChangeListener {
    }

    public SearchHistoryHelper(Context context, String owner) {
        super(context, "look", owner);
    }

    public void addRecord(String keyword) {
        save(keyword);
    }

    public void deleteRecord(String keyword) {
        remove(keyword);
    }

    public void clearRecords() {
        clear();
    }

    public List<String> getRecords(int limit) {
        return getHistory(limit);
    }

    public void removeListener() {
        release();
    }
}
