/*
 * Runs a keyword search across several content categories and shows the results grouped into
 * sections. The screen opens in one of two modes. With questionsType 10 it searches the intent's
 * keyword at once against hotkeyAllPath. Otherwise it shows a search box with history tags and
 * popular keyword tags, and searches against searchAllPath. A search starts from the editor's
 * search key, a popular tag, a history tag or the direct mode; each first creates a new loading
 * dialog and then calls searchAll, whose callbacks close that dialog, fill the sections and wire
 * item clicks to detail screens. History lives in SearchHistoryManager, and its change listener
 * calls refreshHistory to rebind the history tags; the "see more" rows pass the current keyword to
 * MoreActivity.
 */
package com.galtenor.luyao.search.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.AdapterView;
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
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.search.home.history.SearchHistoryManager;
import com.galtenor.luyao.search.home.adapter.SearchArticleAdapter;
import com.galtenor.luyao.search.home.adapter.SearchBigAdapter;
import com.galtenor.luyao.search.home.adapter.SearchConsultAdapter;
import com.galtenor.luyao.search.home.adapter.SearchGaoAdapter;
import com.galtenor.luyao.search.home.adapter.SearchLessonAdapter;
import com.galtenor.luyao.search.home.adapter.SearchStudentAdapter;
import com.galtenor.luyao.search.home.adapter.SearchVideoAdapter;
import com.galtenor.luyao.search.home.bean.Keyword_bean;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.InteractionLayoutManager;
import com.galtenor.luyao.utils.layoutManager.LessonsLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.SpeechsLinearLayoutManager;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.web.WebActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.tfl_popular)
    TagFlowLayout tflPopular;
    /**
     * Backing list for recordAdapter. refreshHistory replaces this reference with whatever the
     * history manager returns and hands it to the adapter through setData, so tag click positions
     * index into the same list the tags were drawn from.
     */
    private List<String> historyList = new ArrayList<>();
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.iv_arrow)
    ImageView moreArrow;
    @BindView(R.id.rv_popular)
    RecyclerView rvPopular;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;//没有搜到
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_clearsearch)
    ImageView ivClearsearch;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;
    /**
     * Created in initView and used directly in initData to register the change listener, so
     * initData depends on initView having run first. onDestroy releases and closes it.
     */
    private SearchHistoryManager historyManager;
    private TagAdapter popularAdapter;
    /**
     * Created in initData. It can still be null when refreshHistory first runs, which is why
     * refreshHistory null-checks it.
     */
    private TagAdapter recordAdapter;
    @BindView(R.id.rl_kongbai)
    RelativeLayout rlKongbai;

    @BindView(R.id.sv_view)
    NestedScrollView svView;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_seeclass)
    RelativeLayout rlSeeclass;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.tv_xuezhang)
    TextView tvXuezhang;

    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    @BindView(R.id.lv_ask)
    RecyclerView lvAsk;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_seeono)
    RelativeLayout rlSeeono;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.rl_seeask)
    RelativeLayout rlSeeask;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.rl_seearticle)
    RelativeLayout rlSeearticle;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.my_list)
    NoScrollListview myList;
    @BindView(R.id.rl_seelist)
    RelativeLayout rlSeelist;
    @BindView(R.id.ll_ono)
    LinearLayout llOno;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.rl_seestudent)
    RelativeLayout rlSeestudent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the intent extra with a default of 0. A value of 10 selects direct-search mode in
     * initView and the senior ask list in searchAll; it is also forwarded unchanged to
     * MoreActivity.
     */
    private int questionsType; // 点击进行搜索的类型
    /**
     * Replaced with a new instance before each search. Both searchAll callbacks close whatever
     * instance is current, so one must exist before searchAll is called.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last keyword searched. The "see more" rows send it to MoreActivity, so each search path
     * updates it before calling searchAll.
     */
    private String keyword;
    /**
     * Shared Intent reused by onViewClicked for each "see more" navigation.
     */
    private Intent intent;//传值
    /**
     * Endpoint path chosen once in initView, either hotkeyAllPath or searchAllPath; searchAll
     * posts every query to it.
     */
    private String requestType;
    private final int maxSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Reads the launch extras, gives each result list its own layout manager with scrolling turned
     * off, picks the mode and endpoint, then sets up the history manager, the popular grid, the
     * first history refresh and the popular keyword request.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        questionsType = intent.getIntExtra("questionsType", 0);
        // getStringExtra returns null when the "context" extra is absent; in direct mode this
        // value goes straight into searchAll.
        keyword = intent.getStringExtra("context");
        ColligateLayoutManager manager = new ColligateLayoutManager(this);
        manager.setScrollEnabled(false);
        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(this);
        manager1.setScrollEnabled(false);
        InteractionLayoutManager manager2 = new InteractionLayoutManager(this);
        manager2.setScrollEnabled(false);
        LessonsLinearLayoutManager manager3 = new LessonsLinearLayoutManager(this);
        manager3.setScrollEnabled(false);
        SpeechsLinearLayoutManager manager4 = new SpeechsLinearLayoutManager(this);
        manager4.setScrollEnabled(false);
        lvAsk.setLayoutManager(manager4);
        rvRecommend.setLayoutManager(manager);
        rvClass.setLayoutManager(manager1);
        rvArticle.setLayoutManager(manager2);
        rvStudent.setLayoutManager(manager3);

        // Direct mode shows the title bar instead of the search bar and searches at once. The
        // dialog is created here because searchAll's callbacks close loadingDialog
        // unconditionally.
        if (questionsType == 10) {
            rlTitle.setVisibility(View.VISIBLE);
            rlLayout.setVisibility(View.GONE);
            requestType = AppConfig.hotkeyAllPath;
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
            searchAll(keyword);
        } else {
            requestType = AppConfig.searchAllPath;
            rlLayout.setVisibility(View.VISIBLE);
            rlTitle.setVisibility(View.GONE);
            // Input mode forces the soft keyboard open so the user can type right away.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The watcher shows or hides the clear icon as the text changes.
        editText.addTextChangedListener(textWatcher);
        // The manager must exist before refreshHistory on the lines below, which reads history
        // from it.
        historyManager = new SearchHistoryManager(SearchActivity.this, "007");
        // Three spans with orientation 1, which is RecyclerView's vertical constant, and no
        // reversed layout.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, 1, false);
        rvPopular.setLayoutManager(layoutManager);
        // Runs before recordAdapter may exist. In that case it only sets the visibility of the
        // history section, and the adapter gets the list once initData builds it.
        refreshHistory();
        loadPopularKeywords();
    }

    /**
     * 获取搜索热词
     */
    private void loadPopularKeywords() {
        // Posts with no body and turns the reply into a list of keyword strings. That list backs
        // the popular tag adapter and is captured by the click handler, so a tag's position maps
        // to the same string the tag shows.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.searchKeywordPath, null, new Callback2<Keyword_bean>() {
            @Override
            public void onSuccess(Keyword_bean keyword_bean) {
                List<Keyword_bean.ResultBean> result = keyword_bean.getResult();
                final List<String> keywords = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    keywords.add(result.get(i).getKeyword());
                }
                //填充热词搜索的adapter
                popularAdapter = new TagAdapter<String>(keywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tflPopular, false);
                        textView.setText(o);
                        return textView;
                    }
                };

                tflPopular.setAdapter(popularAdapter);
                //热词的点击事件监听
                tflPopular.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public void onTagClick(View view, int position, FlowLayout parent) {
                        // A tap shows a new loading dialog, fills the search box, records the
                        // keyword as the current one and in history, and then searches.
                        loadingDialog = new LoadingDialog(SearchActivity.this);
                        loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
                        editText.setText("");
                        editText.setText(keywords.get(position));
                        keyword = keywords.get(position);
                        // Saving goes through the history manager. The tag list changes only when
                        // the manager reports the change to the listener registered in initData.
                        historyManager.save(keywords.get(position));
                        searchAll(keywords.get(position));
                    }
                });
            }

            // On failure nothing is drawn: popularAdapter stays unset and the popular tags stay
            // empty.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Binds the history tags and registers all search-box interactions: tag tap, tag long-press
     * delete, collapse arrow, clear-all, history change refresh, the editor's search key and the
     * clear-text icon.
     */
    @Override
    protected void initData() {
        recordAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this)
                        .inflate(R.layout.tv_history, tagFlowLayout, false);
                textView.setText(o);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(recordAdapter);
        // tagFlowLayout 内容被点击的事件监听
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                //显示搜索的结果
                editText.setText("");
                // Unlike a popular tag, tapping a history tag searches without saving the keyword
                // to history again.
                editText.setText(historyList.get(position));
                // Moves the cursor to the end of the inserted keyword.
                editText.setSelection(editText.length());
                loadingDialog = new LoadingDialog(SearchActivity.this);
                loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
                keyword = historyList.get(position);
                searchAll(historyList.get(position));
            }
        });

        // A long press asks for confirmation, then removes the entry by its text. The tags refresh
        // through the history change listener.
        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnTagLongClickListener() {
            @Override
            public void onTagLongClick(View view, final int position) {
                showConfirmDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Looks up the entry at dialog-confirm time using the position captured at
                        // long-press time.
                        historyManager.remove(historyList.get(position));
                    }
                });
            }
        });
        // Runs after every layout pass. The arrow shows only while the tag layout is limited and
        // reports overflow. Once the limit is turned off, the next pass hides the arrow.
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean hasMore = tagFlowLayout.isOverFlow();
                if (tagFlowLayout.isLimit() && hasMore) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });
        //查看更多
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lifts the limit so all loaded history tags show. notifyDataChanged triggers the
                // relayout that lets the layout listener hide the arrow.
                tagFlowLayout.setLimit(false);
                recordAdapter.notifyDataChanged();
            }
        });
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores the limit before clearing, so the next history to arrive is
                        // shown collapsed again.
                        tagFlowLayout.setLimit(true);
                        historyManager.clear();
                    }
                });
            }
        });

        // The only path by which history edits reach the screen: any reported change rebuilds the
        // tags through refreshHistory.
        historyManager.setOnHistoryChangeListener(new SearchHistoryManager.HistoryChangeListener() {
            @Override
            public void onHistoryChanged() {
                refreshHistory();
            }
        });

        // 点击搜索建的响应
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the IME search action is handled. It returns true even for a blank query, so
            // the key is consumed without searching. Any other action returns false and keeps the
            // default behaviour.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimming turns a query of only spaces into an empty string, which the check
                // below skips.
                String keyword = editText.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        loadingDialog = new LoadingDialog(SearchActivity.this);
                        loadingDialog.setLoadingText("正在加载...").setSuccessText(" ").setFailedText(" ").show();
                        historyManager.save(keyword);
                        //隐藏软键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                        // The local keyword shadows the field, so the field is updated explicitly
                        // before the search.
                        SearchActivity.this.keyword = keyword;
                        searchAll(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        // Resets to the input view: the text is cleared, the results and the empty-state panel are
        // hidden, and the history and popular section is shown again.
        ivClearsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                svView.setVisibility(View.GONE);//隐藏搜索后的结果
                llSearch.setVisibility(View.VISIBLE);//显示搜索热词和历史记录
                rlKongbai.setVisibility(View.GONE);
            }
        });
    }

    /**
     * onTextChanged keeps the latest text and afterTextChanged reads its length, which Android
     * calls after onTextChanged on each edit. For example, typing "a" gives length 1 and shows the
     * clear icon; deleting it gives 0 and hides the icon.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence wenziii;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            wenziii = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (wenziii.length() > 0) {
                ivClearsearch.setVisibility(View.VISIBLE);
            } else {
                ivClearsearch.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Shows a two-button confirmation. The positive button runs the given listener; the negative
     * button has no listener, so it only dismisses the dialog.
     */
    private void showConfirmDialog(String title, @NonNull DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
        builder.setMessage(title);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 刷新搜索历史
     */
    private void refreshHistory() {
        // The old list is cleared before the reference is replaced with the result of
        // getHistory(6). A null or empty result hides the history section; otherwise the section
        // is shown.
        historyList.clear();
        historyList = historyManager.getHistory(6);
        if (historyList != null && historyList.size() != 0) {
            mHistoryContent.setVisibility(View.VISIBLE);
        } else {
            mHistoryContent.setVisibility(View.GONE);
        }
        // The adapter only exists after initData; when it does, it is pointed at the new list and
        // redrawn.
        if (recordAdapter != null) {
            recordAdapter.setData(historyList);
            recordAdapter.notifyDataChanged();
        }
    }

    /**
     * Two controls close the screen and the history section asks to clear all history. Six "see
     * more" rows open MoreActivity with the last keyword, questionsType and a type number: student
     * row 1, ono row 2, class row 3, ask row 4, article row 5, list row 6.
     */
    @OnClick({R.id.ll_history_content, R.id.rl_cancel, R.id.iv_return, R.id.rl_seestudent, R.id.rl_seeclass, R.id.rl_seeask, R.id.rl_seearticle, R.id.rl_seelist, R.id.rl_seeono})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_history_content:
                showConfirmDialog("确定要清空搜索历史吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same reset as the clear-all icon: restore the collapse limit, then
                        // clear.
                        tagFlowLayout.setLimit(true);
                        historyManager.clear();
                    }
                });
                break;
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.rl_seestudent:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 1);
                intent.putExtra("questionsType", questionsType);
                startActivity(intent);
                break;
            case R.id.rl_seeono:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 2);
                intent.putExtra("questionsType", questionsType);
                startActivity(intent);
                break;
            case R.id.rl_seeclass:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 3);
                intent.putExtra("questionsType", questionsType);
                startActivity(intent);
                break;
            case R.id.rl_seeask:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 4);
                intent.putExtra("questionsType", questionsType);
                startActivity(intent);
                break;
            case R.id.rl_seearticle:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 5);
                intent.putExtra("questionsType", questionsType);

                startActivity(intent);
                break;
            case R.id.rl_seelist:
                intent = new Intent(SearchActivity.this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 6);
                intent.putExtra("questionsType", questionsType);

                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases and closes the history manager before the superclass teardown.
        historyManager.release();
        historyManager.close();
        super.onDestroy();
    }

    /**
     * 全局搜索
     */
    private void searchAll(final String keyword) {
        tv_keyword.setText("没有搜索到'" + keyword + "'相关的内容");
        llSearch.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("token", Myapp.getPushAlias());
        HttpClient.getInstance().postJson(AppConfig.baseHost, requestType, map, new Callback2<QueryAll_bean>() {
            @Override
            public void onSuccess(QueryAll_bean queryAll_bean) {
                QueryAll_bean.ResultBean result = queryAll_bean.getResult();
                int resultstatus = queryAll_bean.getResultstatus();
                if (resultstatus == 0) {
                    loadingDialog.close();
                    svView.setVisibility(View.VISIBLE);//显示搜索后的结果
                } else {
                    loadingDialog.close();
                    rlKongbai.setVisibility(View.VISIBLE);
                }

                // A missing category list becomes an empty list, so the copying and size checks
                // below can run without null results.
                List<QueryAll_bean.ResultBean.MemberListBean> memberList = result.getMemberList() == null ? new ArrayList<>() : result.getMemberList();
                final List<QueryAll_bean.ResultBean.ConsultListBean> consultList = result.getConsultList() == null ? new ArrayList<>() : result.getConsultList();
                List<QueryAll_bean.ResultBean.LessonListBean> lessonList = result.getLessonList() == null ? new ArrayList<>() : result.getLessonList();
                final List<QueryAll_bean.ResultBean.SeniorAskListBean> seniorAskList = result.getSeniorAskList() == null ? new ArrayList<>() : result.getSeniorAskList();
                final List<QueryAll_bean.ResultBean.UniervAskListBean> uniervAskList = result.getUniervAskList() == null ? new ArrayList<>() : result.getUniervAskList();
                List<QueryAll_bean.ResultBean.ArticleListBean> articleList = result.getArticleList() == null ? new ArrayList<>() : result.getArticleList();
                List<QueryAll_bean.ResultBean.SpeechListBean> speechList = result.getSpeechList() == null ? new ArrayList<>() : result.getSpeechList();

                List<QueryAll_bean.ResultBean.MemberListBean> member = new ArrayList<>();
                List<QueryAll_bean.ResultBean.ConsultListBean> consult = new ArrayList<>();
                List<QueryAll_bean.ResultBean.LessonListBean> lesson = new ArrayList<>();
                List<QueryAll_bean.ResultBean.SeniorAskListBean> serior = new ArrayList<>();
                List<QueryAll_bean.ResultBean.UniervAskListBean> univer = new ArrayList<>();
                List<QueryAll_bean.ResultBean.ArticleListBean> article = new ArrayList<>();
                List<QueryAll_bean.ResultBean.SpeechListBean> speech = new ArrayList<>();

                // Each category keeps at most its first three items for display. For example, 5
                // members copy indices 0, 1 and 2 into member.
                for (int i = 0; i < memberList.size(); i++) {
                    if (i < 3) {
                        member.add(memberList.get(i));
                    }
                }

                for (int i = 0; i < consultList.size(); i++) {
                    if (i < 3) {
                        consult.add(consultList.get(i));
                    }
                }

                for (int i = 0; i < lessonList.size(); i++) {
                    if (i < 3) {
                        lesson.add(lessonList.get(i));
                    }
                }

                for (int i = 0; i < seniorAskList.size(); i++) {
                    if (i < 3) {
                        serior.add(seniorAskList.get(i));
                    }
                }

                for (int i = 0; i < uniervAskList.size(); i++) {
                    if (i < 3) {
                        univer.add(uniervAskList.get(i));
                    }
                }

                for (int i = 0; i < articleList.size(); i++) {
                    if (i < 3) {
                        article.add(articleList.get(i));
                    }
                }

                for (int i = 0; i < speechList.size(); i++) {
                    if (i < 3) {
                        speech.add(speechList.get(i));
                    }
                }

                // Each section uses the same thresholds on the full list size. With 0 items the
                // header, list and "see more" row are hidden; with 1 to 3 all items fit, so "see
                // more" stays hidden; with 4 or more only three are shown and "see more" appears.
                // For example, 4 items show 3 plus the row.
                if (memberList.size() == 0 || memberList == null) {
                    tvXuezhang.setVisibility(View.GONE);
                    rlSeestudent.setVisibility(View.GONE);
                    llStudent.setVisibility(View.GONE);
                } else if (memberList.size() < 4) {
                    tvXuezhang.setVisibility(View.VISIBLE);
                    llStudent.setVisibility(View.VISIBLE);
                    rlSeestudent.setVisibility(View.GONE);
                } else {
                    rlSeestudent.setVisibility(View.VISIBLE);
                    tvXuezhang.setVisibility(View.VISIBLE);
                    llStudent.setVisibility(View.VISIBLE);
                }

                if (consultList.size() == 0 || consultList == null) {
                    tvOne.setVisibility(View.GONE);
                    rlSeeono.setVisibility(View.GONE);
                    llOno.setVisibility(View.GONE);
                } else if (consultList.size() < 4) {
                    tvOne.setVisibility(View.VISIBLE);
                    llOno.setVisibility(View.VISIBLE);
                    rlSeeono.setVisibility(View.GONE);
                } else {
                    tvOne.setVisibility(View.VISIBLE);
                    llOno.setVisibility(View.VISIBLE);
                    rlSeeono.setVisibility(View.VISIBLE);
                }

                if (lessonList.size() == 0 || lessonList == null) {
                    tvClass.setVisibility(View.GONE);
                    rlSeeclass.setVisibility(View.GONE);
                    llClass.setVisibility(View.GONE);
                } else if (lessonList.size() < 4) {
                    tvClass.setVisibility(View.VISIBLE);
                    rlSeeclass.setVisibility(View.GONE);
                    llClass.setVisibility(View.VISIBLE);
                } else {
                    tvClass.setVisibility(View.VISIBLE);
                    rlSeeclass.setVisibility(View.VISIBLE);
                    llClass.setVisibility(View.VISIBLE);
                }

                if (articleList.size() == 0 || articleList == null) {
                    tvArticle.setVisibility(View.GONE);
                    llArticle.setVisibility(View.GONE);
                    rlSeearticle.setVisibility(View.GONE);
                } else if (articleList.size() < 4) {
                    tvArticle.setVisibility(View.VISIBLE);
                    llArticle.setVisibility(View.VISIBLE);
                    rlSeearticle.setVisibility(View.GONE);
                } else {
                    tvArticle.setVisibility(View.VISIBLE);
                    rlSeearticle.setVisibility(View.VISIBLE);
                    llArticle.setVisibility(View.VISIBLE);
                }

                // The speech section toggles only its header and "see more" row; myList still
                // receives an adapter, possibly empty.
                if (speechList.size() == 0 || speechList == null) {
                    tvShipin.setVisibility(View.GONE);
                    rlSeelist.setVisibility(View.GONE);
                } else if (speechList.size() < 4) {
                    tvShipin.setVisibility(View.VISIBLE);
                    rlSeelist.setVisibility(View.GONE);
                } else {
                    tvShipin.setVisibility(View.VISIBLE);
                    rlSeelist.setVisibility(View.VISIBLE);
                }

                final SearchStudentAdapter studentAdapter = new SearchStudentAdapter(R.layout.item_student, member);
                rvStudent.setAdapter(studentAdapter);
                studentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the member profile with an empty first argument and the tapped
                        // item's member id.
                        ApiClient.openProfile("", studentAdapter.getBean(position).getMemberId(), SearchActivity.this);
                    }
                });

                final SearchConsultAdapter consultAdapter = new SearchConsultAdapter(R.layout.item_seniors, consult);
                rvRecommend.setAdapter(consultAdapter);
                // The consult adapter is set up here with display type 98.
                consultAdapter.setDisplayType(98);
                consultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // ll_seniors opens leader details. iv_online branches on getClose(): 0
                        // opens service details with the consult id as a string, for result code
                        // 100. Otherwise a login check either opens login for result code 100 or
                        // starts a chat connection with the member id, name and getAddress().
                        int id = view.getId();
                        ImageView ivIcon = view.findViewById(R.id.iv_online);
                        switch (id) {
                            case R.id.ll_seniors:
                                Intent intent = new Intent(SearchActivity.this, LeaderDetailsActivity.class);
                                intent.putExtra("memberId", consultAdapter.getConsult(position).getMemberId());
                                startActivity(intent);
                                break;
                            case R.id.iv_online:
                                //判断该学长是否是离线状态
                                if (consultAdapter.getConsult(position).getClose() == 0) {
                                    //--------离线------
                                    Intent intent1 = new Intent(SearchActivity.this, ServiceDetailsActivity.class);
                                    intent1.putExtra("consultId", consultAdapter.getConsult(position).getConsultId() + "");
                                    startActivityForResult(intent1, 100);
                                } else {
                                    //--------在线-------
                                    //先判断用户是否登录
                                    if (Myapp.getPushAlias().equals("")) {
                                        Intent intent2 = new Intent(SearchActivity.this, LoginActivity.class);
                                        startActivityForResult(intent2, 100);
                                        return;
                                    } else {
                                        RongChatManager rongChatManager = new RongChatManager(SearchActivity.this);
                                        rongChatManager.fetchTokenAndConnect(true, consultAdapter.getConsult(position).getMemberId(), consultAdapter.getConsult(position).getName(), Myapp.getAddress(), true);
                                    }
                                }
                                break;
                        }
                    }
                });

                final SearchLessonAdapter lessonAdapter = new SearchLessonAdapter(R.layout.item_curriculum, lesson);
                // The lesson adapter runs with mode 1, and lesson clicks open details with type 1
                // and the lesson id.
                lessonAdapter.setMode(1);
                rvClass.setAdapter(lessonAdapter);
                lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(SearchActivity.this, LessonDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("lessonId", lessonAdapter.getBean(position).getLessonId());
                        startActivity(intent);
                    }
                });


                // questionsType decides which ask list fills lvAsk. Any value other than 10 uses
                // univer with SearchBigAdapter. A value of 10 uses serior with SearchGaoAdapter.
                // Each branch computes the ask section's visibility from the list it shows.
                if (questionsType != 10) {
                    // Same thresholds as the other sections, applied to the ask list this branch
                    // displays.
                    if (uniervAskList.size() == 0 || uniervAskList == null) {
                        tvAsk.setVisibility(View.GONE);
                        llAsk.setVisibility(View.GONE);
                        rlSeeask.setVisibility(View.GONE);
                    } else if (uniervAskList.size() < 4) {
                        tvAsk.setVisibility(View.VISIBLE);
                        llAsk.setVisibility(View.VISIBLE);
                        rlSeeask.setVisibility(View.GONE);
                    } else {
                        tvAsk.setVisibility(View.VISIBLE);
                        llAsk.setVisibility(View.VISIBLE);
                        rlSeeask.setVisibility(View.VISIBLE);
                    }

                    // Items come from the first three of the univer list, and a click opens answer
                    // details by answer id.
                    final SearchBigAdapter askAdapter = new SearchBigAdapter(R.layout.item_asksort, univer);
                    askAdapter.setDisplayType(10);
                    lvAsk.setAdapter(askAdapter);
                    askAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(SearchActivity.this, AnswerDetailsActivity.class);
                            intent.putExtra("answerId", askAdapter.getItemAt(position).getAnswerId());
                            startActivity(intent);
                        }
                    });
                } else {
                    if (seniorAskList.size() == 0 || seniorAskList == null) {
                        tvAsk.setVisibility(View.GONE);
                        llAsk.setVisibility(View.GONE);
                        rlSeeask.setVisibility(View.GONE);
                    } else if (seniorAskList.size() < 4) {
                        tvAsk.setVisibility(View.VISIBLE);
                        llAsk.setVisibility(View.VISIBLE);
                        rlSeeask.setVisibility(View.GONE);
                    } else {
                        tvAsk.setVisibility(View.VISIBLE);
                        llAsk.setVisibility(View.VISIBLE);
                        rlSeeask.setVisibility(View.VISIBLE);
                    }

                    // Same flow as the other branch, but over the first three of the serior list
                    // and using SearchGaoAdapter's getBean.
                    final SearchGaoAdapter askAdapter = new SearchGaoAdapter(R.layout.item_asksort, serior);
                    askAdapter.setHomepage(10);
                    lvAsk.setAdapter(askAdapter);
                    askAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(SearchActivity.this, AnswerDetailsActivity.class);
                            intent.putExtra("answerId", askAdapter.getBean(position).getAnswerId());
                            startActivity(intent);
                        }
                    });

                }

                final SearchArticleAdapter articleAdapter = new SearchArticleAdapter(R.layout.item_article, article);
                rvArticle.setAdapter(articleAdapter);
                articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Logs the article id at error level before navigating.
                        Log.e("articleId", "" + articleAdapter.getArticle(position).getArticleId());
                        Intent intent2 = new Intent(SearchActivity.this, WebActivity.class);
                        // Builds the detail URL from wzxqDetailUrl plus query parameters. For
                        // example, article 42 gives "?articleId=42&memberId=" followed by
                        // getImUserId() and "&token=" followed by getPushAlias().
                        intent2.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + articleAdapter.getArticle(position).getArticleId() + "&memberId=" + Myapp.getImUserId()
                                + "&token=" + Myapp.getPushAlias());
                        intent2.putExtra("title", "文章详情");
                        startActivity(intent2);
                    }
                });


                // The speech list uses a plain AdapterView adapter and click listener rather than
                // BaseQuickAdapter. AppConfig.stateQ is set on the adapter and also sent as the
                // detail screen's type.
                final SearchVideoAdapter videoAdapter = new SearchVideoAdapter(speech, SearchActivity.this);
                myList.setAdapter(videoAdapter);
                videoAdapter.setType(AppConfig.stateQ);
                myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        int videoClipId = videoAdapter.getItem(position).getSpeechId();
                        Intent mIntent = new Intent(SearchActivity.this, SpeechDetailActivity.class);
                        mIntent.putExtra("type", AppConfig.stateQ);
                        mIntent.putExtra("videoClipId", videoClipId);
                        startActivity(mIntent);
                    }
                });

                // Recomputes the empty-state panel from list contents, and this value replaces the
                // one set from resultstatus above. Identity "1" checks the univer ask list and any
                // other identity checks the senior ask list, together with the other five
                // categories; the panel shows only when all six are empty.
                if (Myapp.getIdentity().equals("1")) {
                    if ((uniervAskList.size() == 0 || uniervAskList == null) &&
                            (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null)
                            && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null)
                            && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                } else {
                    if ((seniorAskList.size() == 0 || seniorAskList == null) &&
                            (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null)
                            && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null)
                            && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog is closed and the history and popular section comes back,
                // since searchAll hid it before the request.
                loadingDialog.close();
                llSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts the token, the consult's member id and type "0" to consultExpectPath. On status 0 it
     * shows a toast, marks the item subscribed in the adapter's data and swaps the given icon. Any
     * other status or a failure changes nothing.
     */
    private void subscribeConsult(final SearchConsultAdapter adapter, final int position, final ImageView ivOnline) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getPushAlias());
        map.put("cMemberId", adapter.getConsult(position).getMemberId());
        map.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.consultExpectPath, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean expect_bean) {
                int code = expect_bean.getResultstatus();
                if (code == 0) {
                    Toast.makeText(SearchActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    adapter.getConsult(position).setIsSubscribe(1);
                    ivOnline.setImageResource(R.mipmap.ic_home_reminded);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


}
