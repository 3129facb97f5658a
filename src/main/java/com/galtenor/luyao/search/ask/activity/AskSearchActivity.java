/*
 * Runs a question search screen. On start it shows saved search history from SearchHistoryManager
 * and hot keywords fetched from the server. Three entry points start a search: tapping a hot tag,
 * tapping a history tag, or the keyboard search action. Each one sets keyword, resets pageIndex to
 * 0, opens a loading dialog and calls searchAsk, which replaces the result list on page 0 and
 * appends to it on later pages. Pull-to-refresh and load-more reuse the shared keyword and
 * pageIndex fields, so they depend on one of those entry points having run first. Every change to
 * the stored history comes back through a listener into refreshHistory, which rebuilds the history
 * tags.
 */
package com.galtenor.luyao.search.ask.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.questions.adapter.AsksortAdapter;
import com.galtenor.luyao.search.ask.history.SearchHistoryManager;
import com.galtenor.luyao.search.home.bean.Keyword_bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.iv_clearsearch)
    ImageView ivClearsearch;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rv_popular)
    RecyclerView rvPopular;
    @BindView(R.id.tfl_popular)
    TagFlowLayout tflPopular;
    @BindView(R.id.tv_history_hint)
    TextView tvHistoryHint;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.iv_arrow)
    ImageView moreArrow;
    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.rl_kongbai)
    RelativeLayout rlKongbai;
    private SearchHistoryManager historyManager;
    private TagAdapter historyAdapter;
    private final int pageSize=10;
    /**
     * Backing list for the history tags. refreshHistory swaps in a new list from the manager, so
     * the tag handlers index into whichever list was loaded last.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Zero-based page number sent as "page" by searchAsk. It is reset to 0 for each new term,
     * incremented by load-more, and rolled back when that load-more request fails.
     */
    private int pageIndex =0;
    /**
     * A new dialog is created by each tag tap or keyboard search. searchAsk's callbacks close it
     * whether the request succeeds or fails.
     */
    private LoadingDialog loadingDialog;
    private TagAdapter tagAdapter;
    /**
     * Last submitted term; refresh and load-more search with it again.
     */
    private String keyword;
    /**
     * Result rows: replaced when page 0 arrives, appended to for later pages.
     */
    private AsksortAdapter resultAdapter;
    @Override
    protected void initView() {
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        // All history reads and writes go through this one instance, which onDestroy releases and
        // closes.
        historyManager = new SearchHistoryManager(this,"007");
        // If historyAdapter has not been created yet, this call only loads historyList and sets
        // the visibility of the history section.
        refreshHistory();
        loadHotKeywords();
        initRefresh();
        editText.addTextChangedListener(textWatcher);
    }
    private void initRefresh(){
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts from page 0 and clears any no-more-data state left by an
                // empty later page.
                refresh.resetNoMoreData();
                pageIndex = 0;
                searchAsk(keyword);
                // The indicator closes after a fixed 1000 ms delay, whether or not the request has
                // returned.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent, e.g. 2 becomes 3. If that request
                // fails, searchAsk's failure handler returns it to 2.
                pageIndex++;
                searchAsk(keyword);

                refresh.finishLoadMore(1000);
            }
        });
    }
    private void loadHotKeywords() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.kioskKeywordPath, map, new Callback2<Keyword_bean>() {
            @Override
            public void onSuccess(Keyword_bean keyword_bean) {
               // Only the keyword strings are kept. The list is final so the tag click handler
               // below can read the tapped entry by its position.
               List<Keyword_bean.ResultBean> result= keyword_bean.getResult();
                final ArrayList hotKeywords = new ArrayList<>();
                for (int i = 0; i <result.size() ; i++) {
                    hotKeywords.add(result.get(i).getKeyword());
                }
                tagAdapter=new TagAdapter<String>(hotKeywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView view = (TextView) LayoutInflater.from(AskSearchActivity.this)
                                .inflate(R.layout.tv_history, tflPopular, false);
                        view.setText(o);
                        return view;
                    }
                };
                tflPopular.setAdapter(tagAdapter);
                // A hot-tag tap does the same work as a keyboard search. It also records the term
                // in history, which triggers onHistoryChanged and so refreshHistory.
                tflPopular.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public void onTagClick(View view, int position, FlowLayout parent) {
                        loadingDialog = new LoadingDialog(AskSearchActivity.this);
                        loadingDialog.setLoadingText("正在加载...") .setSuccessText(" ") .setFailedText(" ") .show();
                        // Each setText passes through textWatcher, which shows or hides the clear
                        // icon.
                        editText.setText("");
                        editText.setText((CharSequence) hotKeywords.get(position));
                        keyword= (String) hotKeywords.get(position);
                        historyManager.addHistory((String) hotKeywords.get(position));
                        pageIndex = 0;
                        searchAsk((String) hotKeywords.get(position));
                    }
                });
            }

            // On failure the hot-keyword area is simply left empty.
            @Override
            public void onFailure(String string) {

            }
        });
    }

    /**
     * 搜索请求
     *
     * @param content 搜索关键词
     */
    private void searchAsk(String content) {
        // The empty-state message is filled in before the request, so it already names the term if
        // page 0 comes back empty.
        tvKeyword.setText("没有搜索到'"+content+"'相关的内容");
        // Hides the history and hot-keyword panel while results are shown.
        llSearch.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword",content);
        map.put("page",""+pageIndex);
        map.put("type","2");
        map.put("token", Myapp.getPushAlias());
        // Records the page this request asks for, so the failure handler can tell whether
        // pageIndex still points at it.
        final int requestPage = pageIndex;
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.searchSeniorAskPath, map, new Callback2<SeniorList_bean>() {
            @Override
            public void onSuccess(SeniorList_bean list_bean) {
                loadingDialog.close();
               List<SeniorList_bean.ResultBean> result= list_bean.getResult();
                Log.e("shuisfnw",result.toString());
               // An empty later page means the list is exhausted: load-more is marked finished and
               // the rows already shown are kept. An empty page 0 switches to the empty panel
               // instead.
               if (result.size()==0){
                   if (pageIndex > 0) {
                       refresh.finishLoadMoreWithNoMoreData();
                       return;
                   }
                   rlKongbai.setVisibility(View.VISIBLE);
                 refresh.setVisibility(View.GONE);
               }else {
                   rlKongbai.setVisibility(View.GONE);
                   refresh.setVisibility(View.VISIBLE);
               }
                // A fresh adapter on page 0 discards rows from an earlier term. Later pages
                // append, e.g. two pages of 10 rows leave 20 rows.
                if (resultAdapter==null||pageIndex == 0){
                    resultAdapter=new AsksortAdapter(R.layout.item_asksort,result);
                    rvMore.setAdapter(resultAdapter);
                }else {

                    resultAdapter.addData(result);
                    resultAdapter.notifyDataSetChanged();
                }
                // The listener is set again after each response. It opens AnswerDetailsActivity
                // with the answerId of the tapped row.
                resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(AskSearchActivity.this, AnswerDetailsActivity.class);
                        intent.putExtra("answerId", ((SeniorList_bean.ResultBean) resultAdapter.getItem(position)).getAnswerId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String string) {
                // Only a failed load-more is rolled back, and only if nothing has changed
                // pageIndex since. With requestPage 3 and pageIndex still 3, it drops to 2 so the
                // next load-more asks for page 3 again. A page-0 failure never decrements.
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
                loadingDialog.close();
                Toast.makeText(AskSearchActivity.this, "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    protected void initData() {
        // Tags are built from historyList; refreshHistory later hands this adapter the newly
        // loaded list.
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(AskSearchActivity.this)
                        .inflate(R.layout.tv_history, tagFlowLayout, false);
                view.setText(o);
                return view;
            }
        };
        //设置适配器
        tagFlowLayout.setAdapter(historyAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("");
                editText.setText(historyList.get(position));
                // Moves the cursor after the inserted term.
                editText.setSelection(editText.length());
                loadingDialog = new LoadingDialog(AskSearchActivity.this);
                loadingDialog.setLoadingText("正在加载...") .setSuccessText(" ") .setFailedText(" ") .show();

                keyword=historyList.get(position);
                pageIndex = 0;
                searchAsk(historyList.get(position));
            }
        });
        // A long press asks for confirmation and then deletes that one entry. The change listener
        // redraws the tags.
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnTagLongClickListener() {
            @Override
            public void onTagLongClick(View view, final int position) {
                showConfirmDialog("确定要删除该条历史记录？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                historyManager.deleteHistory(historyList.get(position));
                            }
                        });
            }
        });
        // Runs after each layout pass. The arrow shows only while the layout is limited and its
        // tags overflow, so it disappears once the list is expanded or when the history fits.
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean hasOverflow = tagFlowLayout.isOverFlow();
                if (tagFlowLayout.isLimit() && hasOverflow) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });

        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifting the limit and redrawing shows every tag; the next layout pass then hides
                // the arrow because isLimit is false.
                tagFlowLayout.setLimit(false);
                historyAdapter.notifyDataChanged();
            }
        });

        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("确定要删除全部历史记录？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The limit is restored before clearing, so history added later
                                // starts collapsed again.
                                tagFlowLayout.setLimit(true);
                                historyManager.clearHistory();
                            }
                        });
            }
        });

        // Every add, delete or clear made through the manager ends here, which is how taps and
        // dialogs update the visible tags.
        historyManager.setOnHistoryChangeListener(new SearchHistoryManager.HistoryChangeListener() {
            @Override
            public void onHistoryChanged() {
                refreshHistory();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and it always returns true, so blank input
                // consumes the action without searching. Other actions return false and keep their
                // default handling.
                String value = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(value)) {
                        loadingDialog = new LoadingDialog(AskSearchActivity.this);
                        loadingDialog.setLoadingText("正在加载...") .setSuccessText(" ") .setFailedText(" ")
                                .show();

                        historyManager.addHistory(value);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
                        // The decor view's window token identifies this window to the input method
                        // manager.
                        imm.hideSoftInputFromWindow(AskSearchActivity.this.getWindow().getDecorView()
                                .getWindowToken(), 0);

                        keyword= value;
                        pageIndex = 0;
                        searchAsk(value);
                    }
                    return true;
                }
                return false;
            }
        });

        ivClearsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field returns to the history and hot-keyword panel and hides both
                // the results and the empty panel.
                editText.setText("");
                llSearch.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                rlKongbai.setVisibility(View.GONE);
            }
        });

    }
    /**
     * onTextChanged stores the current text and afterTextChanged reads it, so the clear icon is
     * visible exactly while the field is non-empty.
     */
    TextWatcher textWatcher=new TextWatcher() {
        private  CharSequence lastText;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lastText.length()>0){
                ivClearsearch.setVisibility(View.VISIBLE);
            }else {
                ivClearsearch.setVisibility(View.GONE);
            }

        }
    };
    /**
     * 确认删除对话框
     */
    private void showConfirmDialog(String message, @NonNull DialogInterface.OnClickListener onConfirmListener) {
        // The positive button runs the caller's action; the negative button has no listener and
        // only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onConfirmListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 获取历史记录，并刷新显示
     */
    private void refreshHistory() {
        // The old list is emptied and then replaced by a new list of up to 6 entries requested
        // from the manager.
        historyList.clear();
        historyList = historyManager.getHistory(6);
        // A null or empty result hides the whole history section.
        if (historyList == null || historyList.size() == 0) {
            mHistoryContent.setVisibility(View.GONE);
        } else {
            mHistoryContent.setVisibility(View.VISIBLE);
        }
        // Hands the adapter the new list, because the adapter still holds the old one.
        if (historyAdapter != null) {
            historyAdapter.setData(historyList);
            historyAdapter.notifyDataChanged();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_search;
    }

    /**
     * Cancel closes the screen. A tap on the history section itself asks whether to clear all
     * history.
     */
    @OnClick({R.id.rl_cancel, R.id.ll_history_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.ll_history_content:
                showConfirmDialog("确定要清空搜索历史吗？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tagFlowLayout.setLimit(true);
                                historyManager.clearHistory();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The history manager is released and closed before the activity's own teardown.
        historyManager.release();
        historyManager.close();
        super.onDestroy();
    }
}
