/*
 * Runs a keyword search screen whose results come back in pages and fill a list, with a panel of
 * popular keywords and stored search history shown while no search is active. A search can start
 * from the keyboard search action, a popular-keyword tag or a history tag. Each of these stores
 * the text in keyword, sets page to 0, shows a loading dialog and calls search. Pull-to-refresh
 * and load-more resend the stored keyword with the current page. SearchHistoryHelper holds the
 * history, and its change listener calls refreshHistory to rebind the history tags. The helper is
 * created in initData and used by setListeners, so initData must run first.
 */
package com.galtenor.luyao.search.look.activity;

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
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.search.home.bean.Keyword_bean;
import com.galtenor.luyao.search.look.helper.SearchHistoryHelper;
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

public class SearchPeopleActivity extends BaseActivity {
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
    /**
     * popularAdapter is rebuilt on every successful popular-keyword load; historyAdapter is built
     * once in setListeners and later fed new lists through setData.
     */
    private TagAdapter<String> historyAdapter, popularAdapter;
    private SearchHistoryHelper historyHelper;
    /**
     * refreshHistory replaces this list rather than refilling it, and the click handlers read the
     * field when a tag is clicked, so tag positions match the list last passed to
     * historyAdapter.setData.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Last submitted search text. Refresh and load-more resend this value, not the current box
     * contents, so typing without submitting does not change which results are paged.
     */
    private String keyword;
    /**
     * Zero-based page index sent with each search. Page 0 rebuilds the result adapter and later
     * pages append to it; load-more raises it and a failed request lowers it again.
     */
    private int page = 0;
    private final int pageSize = 10;
    private ConsultServeAdapter serveAdapter;
    /**
     * A new dialog is created each time the user starts a search, and both search callbacks close
     * whichever dialog is current.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_people;
    }

    @Override
    protected void initData() {
        rvMore.setLayoutManager(new LinearLayoutManager(this));

        // Must exist before refreshHistory below and before setListeners registers its change
        // listener on it.
        historyHelper = new SearchHistoryHelper(this, "007");
        // historyAdapter may still be null at this point; refreshHistory then only fills
        // historyList and sets the panel visibility.
        refreshHistory();

        loadPopularKeywords();
        initRefresh();
        editText.addTextChangedListener(searchTextWatcher);
    }

    private void initRefresh() {
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that an empty later page sets, so load-more works
                // again after a refresh.
                refresh.resetNoMoreData();
                page = 0;
                search(keyword);
                // The spinner stops after a 1000 ms delay whether or not the request has finished;
                // the request's own callbacks update the list.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again in onFailure. For
                // example, if the request for page 2 fails, page goes back to 1 and the next
                // load-more asks for page 2 again.
                page++;
                search(keyword);
                refresh.finishLoadMore(1000);
            }
        });
    }

    private void loadPopularKeywords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "4");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.kioskKeywordPath, params, new Callback2<Keyword_bean>() {
            @Override
            public void onSuccess(Keyword_bean keyword_bean) {
                // Only the keyword text of each result is kept; keywords is final because the tag
                // click listener below reads from it by position.
                List<Keyword_bean.ResultBean> result = keyword_bean.getResult();
                final List<String> keywords = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    keywords.add(result.get(i).getKeyword());
                }
                // Each tag inflates tv_history into tflPopular without attaching it, and the flow
                // layout adds the returned view itself.
                popularAdapter = new TagAdapter<String>(keywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(SearchPeopleActivity.this).inflate(R.layout.tv_history, tflPopular, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tflPopular.setAdapter(popularAdapter);
                tflPopular.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public void onTagClick(View view, int position, FlowLayout parent) {
                        loadingDialog = new LoadingDialog(SearchPeopleActivity.this);
                        loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();

                        editText.setText("");
                        editText.setText(keywords.get(position));
                        keyword = keywords.get(position);
                        // Unlike a history tag tap, a popular tag also records its keyword in the
                        // history.
                        historyHelper.addRecord(keywords.get(position));
                        page = 0;
                        search(keywords.get(position));
                    }
                });
            }

            @Override
            public void onFailure(String description) {

            }
        });
    }

    /**
     * Sends the keyword passed in together with the page field, so callers must set page before
     * calling. On success it closes loadingDialog, so a dialog must have been created before this
     * runs.
     */
    private void search(final String keyword) {
        // The empty-result message is set before the request so that it is ready if the result
        // turns out empty.
        tvKeyword.setText("没有搜索到'" + keyword + "'相关的内容");
        // Hides the history and popular panel as soon as a search starts.
        llSearch.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("keyword", keyword);
        params.put("page", page + "");
        params.put("type", "2");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.searchConsultPath, params, new Callback2<ConsultServe_bean>() {
            @Override
            public void onSuccess(ConsultServe_bean serve_bean) {
                loadingDialog.close();
                List<ConsultServe_bean.ResultBean> result = serve_bean.getResult();
                // An empty later page only marks the end of the data and returns, so the list and
                // view visibility stay as they were. For example, if page 3 comes back empty,
                // pages 0 to 2 stay on screen and load-more stops.
                if (result.size() == 0) {
                    if (page > 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    // An empty first page shows the empty-state view in place of the result list.
                    rlKongbai.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                } else {
                    rlKongbai.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                }
                // A first page, or the first response after startup, replaces the adapter and its
                // data; any later page is appended to the existing adapter.
                if (serveAdapter == null || page == 0) {
                    serveAdapter = new ConsultServeAdapter(R.layout.item_seniors, result);
                    rvMore.setAdapter(serveAdapter);
                    serveAdapter.setViewMode(98);
                } else {
                    serveAdapter.addBeans(result);
                    serveAdapter.notifyDataSetChanged();
                }

                // The click listener is set again after every response, so a newly created adapter
                // always has one.
                serveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_seniors:
                                Intent intent = new Intent(SearchPeopleActivity.this, LeaderDetailsActivity.class);
                                // Position indexes the adapter held in serveAdapter rather than
                                // the adapter passed to the callback; both are the same after this
                                // response.
                                intent.putExtra("memberId", serveAdapter.getBean(position).getMemberId());
                                startActivity(intent);
                                break;
                            case R.id.iv_online:
                                ImageView iv = (ImageView) view.findViewById(R.id.iv_online);
                                int id = view.getId();
                                if (id == R.id.iv_online) {
                                    // An empty push alias, which is the same value sent as the
                                    // token, sends the user to LoginActivity.
                                    if (Myapp.getPushAlias().equals("")) {
                                        Intent intent1 = new Intent(SearchPeopleActivity.this, LoginActivity.class);
                                        startActivity(intent1);
                                    } else {
                                        // A close value of 0 opens the service details for a
                                        // result with request code 100; any other value opens a
                                        // chat through RongChatManager with this member's id and
                                        // name.
                                        if (serveAdapter.getBean(position).getClose() == 0) {
                                            Intent intent1 = new Intent(SearchPeopleActivity.this, ServiceDetailsActivity.class);
                                            intent1.putExtra("consultId", serveAdapter.getBean(position).getConsultId() + "");
                                            startActivityForResult(intent1, 100);
                                        } else {

                                            if (Myapp.getPushAlias().equals("")) {
                                                Intent intent1 = new Intent(SearchPeopleActivity.this, LoginActivity.class);
                                                startActivityForResult(intent1, 100);
                                            } else {
                                                new RongChatManager(SearchPeopleActivity.this)
                                                        .fetchTokenAndConnect(true, serveAdapter.getBean(position).getMemberId(), serveAdapter.getBean(position).getName(), Myapp.getAddress(), true);
                                            }

                                        }

                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }

                });
            }

            @Override
            public void onFailure(String description) {
                loadingDialog.close();
                // Page 0 is never lowered; a later page is stepped back so the same page is
                // requested again.
                if (page > 0) {
                    page--;
                }
                Toast.makeText(SearchPeopleActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Posts an expect request for the member at position. On a result status of 0 it marks that
     * bean as subscribed and swaps the given icon, so the adapter row and the view stay in step;
     * on failure nothing changes.
     */
    private void subscribe(final ConsultServeAdapter groomAdapter, final int position, final ImageView iv) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Myapp.getPushAlias());
        params.put("cMemberId", groomAdapter.getBean(position).getMemberId());
        params.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath, params, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                if (expect_bean.getResultstatus() == 0) {
                    Toast.makeText(SearchPeopleActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    groomAdapter.getBean(position).setIsSubscribe(1);
                    iv.setImageResource(R.mipmap.ic_home_reminded);
                }
            }

            @Override
            public void onFailure(String description) {

            }
        });
    }

    /**
     * 文本框输入
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        // onTextChanged always runs before afterTextChanged for an edit, so lastText is set before
        // it is read below.
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is shown only while the box holds text.
            if (lastText.length() > 0) {
                ivClearsearch.setVisibility(View.VISIBLE);
            } else {
                ivClearsearch.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void setListeners() {
        // 当没有关键字时展示历史纪录
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchPeopleActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(historyAdapter);
        // 历史纪录点击监听
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("");
                editText.setText(historyList.get(position));
                // Moves the cursor to the end of the restored text.
                editText.setSelection(editText.length());
                loadingDialog = new LoadingDialog(SearchPeopleActivity.this);
                loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
                // A history tap searches again without adding a new history record.
                keyword = historyList.get(position);
                page = 0;
                search(historyList.get(position));
            }
        });

        // 历史纪录长按删除
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnTagLongClickListener() {
            @Override
            public void onTagLongClick(View view, final int position) {
                showConfirmDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The record is deleted by its text, not by position; the tag list is
                        // redrawn through the helper's change listener.
                        historyHelper.deleteRecord(historyList.get(position));
                    }
                });
            }
        });

        // 总布局变化监听 判断展示更多按钮
        tagFlowLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The more arrow is shown only while tags are limited and do not all fit;
                        // the check runs again on every layout pass.
                        boolean till = tagFlowLayout.isOverFlow();
                        boolean limit = tagFlowLayout.isLimit();
                        if (limit && till) {
                            moreArrow.setVisibility(View.VISIBLE);
                        } else {
                            moreArrow.setVisibility(View.GONE);
                        }
                    }
                });

        // 更多按钮点击监听
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifting the limit shows every tag; the re-layout then runs the check above with
                // limit off, which hides the arrow.
                tagFlowLayout.setLimit(false);
                historyAdapter.notifyDataChanged();
            }
        });

        // 清除所有历史记录按钮
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 设置展示数量为默认
                        tagFlowLayout.setLimit(true);
                        // Clearing the records leads to refreshHistory through the change
                        // listener, which hides the empty history panel.
                        historyHelper.clearRecords();
                    }
                });
            }
        });

        // 历史记录变化时刷新展示
        historyHelper.setOnHistoryChangeListener(new SearchHistoryHelper.OnHistoryChangeListener() {
            @Override
            public void onHistoryChanged() {
                refreshHistory();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; empty text consumes it but starts nothing,
                // and any other action returns false so the default handling runs.
                String text = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(text)) {
                        loadingDialog = new LoadingDialog(SearchPeopleActivity.this);
                        loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
                        historyHelper.addRecord(text);

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard so the results are not covered.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        keyword = text;
                        page = 0;
                        search(text);
                    }
                    return true;
                }
                return false;
            }
        });

        // 清除搜索框
        ivClearsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the first state: panel shown, result list and empty view hidden.
                // The text watcher then hides the clear button.
                editText.setText("");
                llSearch.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                rlKongbai.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 展示确定对话框
     *
     * @param title    提示内容
     * @param listener 监听
     */
    private void showConfirmDialog(String title, @NonNull DialogInterface.OnClickListener listener) {
        // The cancel button has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 刷新历史记录
     */
    private void refreshHistory() {
        historyList.clear();
        // 可以根据实际需要更改数量
        historyList = historyHelper.getRecords(6);
        // The whole history panel is hidden when there are no records.
        if (historyList == null || historyList.size() == 0) {
            mHistoryContent.setVisibility(View.GONE);
        } else {
            mHistoryContent.setVisibility(View.VISIBLE);
        }
        // Skipped when called from initData before setListeners has built the adapter.
        if (historyAdapter != null) {
            historyAdapter.setData(historyList);
            historyAdapter.notifyDataChanged();
        }
    }


    /**
     * The generated binding class routes clicks on both views here.
     */
    @OnClick({R.id.rl_cancel, R.id.ll_history_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.ll_history_content:
                showConfirmDialog("确定要清空搜索历史吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tag limit is restored before clearing, so history added later starts
                        // collapsed again.
                        tagFlowLayout.setLimit(true);
                        historyHelper.clearRecords();
                    }
                });
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // 使用完了记得回收、解绑等
        historyHelper.removeListener();
        historyHelper.close();
        super.onDestroy();
    }


}
