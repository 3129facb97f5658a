/*
 * Stores, lists and deletes search keywords in a SQLite table, with every query limited to this
 * manager's scope and owner. The helper opens the database on the first call, and each write runs
 * on the caller's thread and then calls the listener. Listing orders rows by save time, so the
 * move-to-front on save comes only from the new row a save writes.
 */
package com.galtenor.luyao.search.home.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：存在 SQLite 表 history 中，按 (scope, owner) 分开保存，最新的在前，同一关键词只留一条。
 * scope 区分各个搜索页（首页搜索、问答搜索、找人），owner 是调用方传入的标识。
 * 每次增删后回调 HistoryChangeListener；release 解除监听，close 关闭数据库。
 */
public class SearchHistoryManager {

    public interface HistoryChangeListener {
        void onHistoryChanged();
    }

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "history";

    private final DbHelper dbHelper;
    private final String scope;
    private final String owner;
    private HistoryChangeListener listener;

    public SearchHistoryManager(Context context, String owner) {
        // The public constructor always uses the "home" scope; other scopes need the protected
        // one.
        this(context, "home", owner);
    }

    protected SearchHistoryManager(Context context, String scope, String owner) {
        this.dbHelper = new DbHelper(context.getApplicationContext());
        this.scope = scope;
        // A null owner is stored as the empty string, so the owner selection argument in every
        // query below is never null.
        this.owner = owner == null ? "" : owner;
    }

    public void setOnHistoryChangeListener(HistoryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 保存一条关键词（去掉首尾空白，空串不保存）；已有的同名记录移到最前。
     */
    public void save(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        keyword = keyword.trim();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting before inserting gives a repeated keyword a new row with a new time. For
        // example, a history of [b, a] becomes [a, b] after saving "a".
        db.delete(TABLE, "scope=? AND owner=? AND keyword=?", new String[]{scope, owner, keyword});
        ContentValues values = new ContentValues();
        values.put("scope", scope);
        values.put("owner", owner);
        values.put("keyword", keyword);
        values.put("time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
        notifyChanged();
    }

    public void remove(String keyword) {
        if (keyword == null) {
            return;
        }
        // The keyword is not trimmed here, so it must match the trimmed text that save stored.
        dbHelper.getWritableDatabase().delete(TABLE, "scope=? AND owner=? AND keyword=?",
                new String[]{scope, owner, keyword});
        // The listener is told even when no row matched.
        notifyChanged();
    }

    public void clear() {
        dbHelper.getWritableDatabase().delete(TABLE, "scope=? AND owner=?", new String[]{scope, owner});
        notifyChanged();
    }

    /**
     * 最近的至多 limit 条，最新的在前。
     */
    public List<String> getHistory(int limit) {
        List<String> list = new ArrayList<>();
        // _id breaks ties between saves made in the same millisecond. The limit becomes SQLite's
        // LIMIT clause: 0 gives an empty list, and a negative value gives all rows.
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{"keyword"},
                "scope=? AND owner=?", new String[]{scope, owner}, null, null,
                "time DESC, _id DESC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** 解除监听，页面销毁时调用。 */
    public void release() {
        listener = null;
    }

    public void close() {
        dbHelper.close();
    }

    private void notifyChanged() {
        // Nothing is told after release, or if no listener was ever set.
        if (listener != null) {
            listener.onHistoryChanged();
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, scope TEXT NOT NULL, "
                    + "owner TEXT NOT NULL, keyword TEXT NOT NULL, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change wipes all stored history for every scope and owner.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
