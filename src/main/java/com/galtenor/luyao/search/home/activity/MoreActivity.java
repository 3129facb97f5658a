/*
 * Shows a paged list of search or recommendation results of one kind, chosen by the integer "type"
 * extra, and lets the user open each item. initData reads the extras, shows one of two
 * SmartRefreshLayouts, picks a set of AppConfig URLs and then calls loadData for page 0. The
 * refresh and load-more listeners set up in initListener reset or advance the shared page counter
 * and call loadData again. Each loadData call posts one JSON request. Its callback either builds a
 * new adapter (page 0) or appends to the existing one, then attaches the click handler that opens
 * a detail, web, login or chat screen.
 */
package com.galtenor.luyao.search.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.galtenor.luyao.ask.adapter.LessonListAdapter;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.ask.bean.LessonList_bean;
import com.galtenor.luyao.ask.bean.SeniorList_bean;
import com.galtenor.luyao.im.ChatHelper;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.consult.adapter.ConsultServeAdapter;
import com.galtenor.luyao.consult.bean.ConsultServe_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.questions.adapter.AsksortAdapter;
import com.galtenor.luyao.search.home.adapter.StudentAdapter;
import com.galtenor.luyao.search.home.bean.Study_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.speech.adapter.Speech_Video_Adapter;
import com.galtenor.luyao.speech.bean.Speech_bean;
import com.galtenor.luyao.spot.adapter.ArticleAdapter;
import com.galtenor.luyao.spot.bean.ArticleList_bean;
import com.galtenor.luyao.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class MoreActivity extends BaseActivity {

    /**
     * Target list for types 1 to 5; type 6 results go into lvAsk instead.
     */
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    /**
     * List for type 6 only; it takes a Speech_Video_Adapter and uses item clicks rather than child
     * clicks.
     */
    @BindView(R.id.lv_ask)
    ListView lvAsk;
    /**
     * Paging container for every type except 6; initData hides it when type is 6.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Paging container for type 6 only; initData shows exactly one of refresh and smartrefresh.
     */
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Shown only by the type 1 branch when page 0 comes back empty, and hidden again on any
     * non-empty type 1 response.
     */
    @BindView(R.id.rl_kongbai)
    RelativeLayout rlKongbai;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent as the "keyword" field of every request and used as the title outside recommendation
     * mode.
     */
    private String keyword;
    /**
     * Selects the loadData branch. Values 1 to 6 each post a request; the default 0, or any other
     * value, sends nothing.
     */
    private int type;
    /**
     * Zero-based page index shared by both refresh layouts. A refresh sets it to 0, a load-more
     * increments it before the request, and a failed load-more can roll it back.
     */
    private int page = 0;
    /**
     * One adapter per list kind. Each is recreated when page 0 loads and reused for appends on
     * later pages, and click handlers read beans back from it by position.
     */
    private StudentAdapter studentAdapter;
    private ConsultServeAdapter consultAdapter;
    private LessonListAdapter lessonAdapter;
    private ArticleAdapter articleAdapter;
    private Speech_Video_Adapter speechAdapter;
    private AsksortAdapter asksortAdapter;
    /**
     * Endpoint paths chosen once in initData from questionsType. The student list posts to
     * AppConfig.searchStudentUrl directly.
     */
    String consultServeUrl;
    String lessonListUrl;
    String articleListUrl;
    String speechListUrl;
    String seniorListUrl;
    String defaultListUrl;
    /**
     * Only the value 10 switches to the recommend* URLs and a fixed title; any other value,
     * including the default 0, uses the search* URLs.
     */
    private int questionsType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        // The layout manager must be set before any adapter is attached, or the RecyclerView lays
        // out no rows.
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        // Both int extras default to 0 when absent.
        type = intent.getIntExtra("type", 0);
        questionsType = intent.getIntExtra("questionsType", 0);
        // Type 6 lists into lvAsk, so its own refresh layout is shown and the RecyclerView one is
        // hidden.
        if (type == 6) {
            smartrefresh.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
        } else {
            smartrefresh.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        }

        // The two modes differ only in title and URL set; the request body built in loadData is
        // the same.
        if (questionsType == 10) {
            tvTitle.setText("更多推荐");
            consultServeUrl = AppConfig.recommendConsultUrl;
            lessonListUrl = AppConfig.recommendLessonUrl;
            articleListUrl = AppConfig.recommendArticleUrl;
            speechListUrl = AppConfig.recommendSpeechUrl;
            seniorListUrl = AppConfig.recommendSeniorUrl;
        } else {
            tvTitle.setText(keyword);
            consultServeUrl = AppConfig.searchConsultUrl;
            lessonListUrl = AppConfig.searchLessonUrl;
            articleListUrl = AppConfig.searchArticleUrl;
            speechListUrl = AppConfig.searchSpeechUrl;
            // Compares the member type as a string. "1" selects the member variant of the senior
            // URL, and every other value selects the plain one.
            if (Myapp.getMemberType().equals("1")) {
                seniorListUrl = AppConfig.searchSeniorUrlForMember;
            } else {
                seniorListUrl = AppConfig.searchSeniorUrl;
            }
        }

        // Runs after the URLs are assigned because loadData reads them. page is still 0 here, so
        // the first response builds a fresh adapter.
        loadData();
    }

    @Override
    protected void initListener() {
        // Both layouts get the same refresh and load-more behaviour, each closing its own header
        // or footer.
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state, so load-more works again after a refresh.
                refresh.resetNoMoreData();
                // Resetting to 0 makes the next response replace the adapter instead of appending
                // to it.
                page = 0;
                loadData();
                // Closes the header after a fixed 1000 ms delay rather than when the request
                // returns, so the request may still be in flight when the header closes.
                refresh.finishRefresh(1000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so a load-more from page 2 asks for page 3.
                page++;
                loadData();
                // Like finishRefresh, the footer closes on a timer and not on the response.
                refresh.finishLoadMore(1000);
            }
        });
        // Same behaviour for the type 6 layout. Both pairs of listeners write the same page field.
        smartrefresh.setEnableLoadMore(true);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartrefresh.resetNoMoreData();
                page = 0;
                loadData();
                smartrefresh.finishRefresh(1000);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
                smartrefresh.finishLoadMore(1000);
            }
        });
    }

    /**
     * Builds one request body and dispatches on type. Each branch posts to AppConfig.baseHost with
     * its own path and handles its own response type.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        // The request's "type" field is always "2", independent of this activity's type field.
        map.put("type", "2");
        map.put("page", page + "");
        // Callbacks run later, after page may have changed through another refresh or load-more.
        // They compare against this copy to decide appending, no-more-data and rollback.
        final int requestPage = page;
        // The token is read at request time, so a login between pages changes the token sent.
        map.put("token", Myapp.getToken());
        if (type == 1) {
            HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.searchStudentUrl, map, new Callback2<Study_bean>() {
                @Override
                public void onSuccess(Study_bean bean) {
                    List<Study_bean.ResultBean> result = bean.getResult();
                    // On a later page, an empty result marks no more data and returns, keeping the
                    // rows already shown. On page 0 it shows the blank view, and an empty adapter
                    // is still built below.
                    if (result.size() == 0) {
                        if (requestPage > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        rlKongbai.setVisibility(View.VISIBLE);
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    // Appends only when an adapter exists and this response is not for page 0.
                    // Page 0 always gets a new adapter, which drops old rows after a refresh.
                    if (studentAdapter != null && requestPage != 0) {
                        studentAdapter.addItems(result);
                        studentAdapter.notifyDataSetChanged();
                    } else {
                        studentAdapter = new StudentAdapter(R.layout.item_student, result);
                        rvMore.setAdapter(studentAdapter);
                    }
                    // Set again after every response, replacing the previous listener on the same
                    // adapter. The bean is looked up by position at click time, so appended rows
                    // resolve correctly.
                    studentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Passes an empty first argument and the clicked row's memberId.
                            ApiClient.openProfile("", studentAdapter.getBean(position).getMemberId(), MoreActivity.this);
                        }
                    });

                }

                @Override
                public void onFailure(String reason) {
                    // Rolls back only a load-more that is still current. If page went 2 to 3 and
                    // page 3 fails, page returns to 2 so the next load-more asks for 3 again. If a
                    // refresh reset page to 0 in the meantime, the values differ and nothing
                    // changes.
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });
        } else if (type == 2) {
            HttpClient.getInstance().postJson(AppConfig.baseHost, consultServeUrl, map, new Callback2<ConsultServe_bean>() {
                @Override
                public void onSuccess(ConsultServe_bean bean) {
                    final List<ConsultServe_bean.ResultBean> result = bean.getResult();
                    // Unlike type 1, an empty first page shows no blank view; it falls through and
                    // builds an empty adapter.
                    if (result.size() == 0) {
                        if (requestPage > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                    if (consultAdapter != null && requestPage != 0) {
                        consultAdapter.addBeans(result);
                        consultAdapter.notifyDataSetChanged();
                    } else {
                        consultAdapter = new ConsultServeAdapter(R.layout.item_seniors, result);
                        rvMore.setAdapter(consultAdapter);
                        // The view mode is set only when a new adapter is created; appended pages
                        // keep the mode already set.
                        consultAdapter.setViewMode(98);
                    }
                    consultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            final ImageView icon = view.findViewById(R.id.iv_online);
                            // Dispatches on the id of the clicked child view, so only ll_seniors
                            // and iv_online react; other child ids do nothing.
                            switch (view.getId()) {
                                case R.id.ll_seniors:
                                    Intent intent1 = new Intent(MoreActivity.this, LeaderDetailsActivity.class);
                                    intent1.putExtra("memberId", consultAdapter.getBean(position).getMemberId());
                                    startActivity(intent1);

                                    break;
                                case R.id.iv_online:
                                    // A getClose() of 0 opens the service details screen with
                                    // consultId as a string. Any other value starts a chat, or
                                    // opens the login screen first when the stored token is the
                                    // empty string.
                                    if (consultAdapter.getBean(position).getClose() == 0) {
                                        Intent intent = new Intent(MoreActivity.this, ServiceDetailsActivity.class);
                                        intent.putExtra("consultId", consultAdapter.getBean(position).getConsultId() + "");
                                        // Both this screen and the login screen below are started
                                        // with request code 100.
                                        startActivityForResult(intent, 100);
                                    } else {
                                        if (Myapp.getToken().equals("")) {
                                            Intent intent_login = new Intent(MoreActivity.this, LoginActivity.class);
                                            startActivityForResult(intent_login, 100);
                                        } else {
                                            ChatHelper chatHelper = new ChatHelper(MoreActivity.this);
                                            // Opens a chat with the row's memberId and name,
                                            // passing the current user info from Myapp.
                                            chatHelper.startChat(true, consultAdapter.getBean(position).getMemberId(), consultAdapter.getBean(position).getName(), Myapp.getUserInfo(), true);
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String reason) {
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });
        } else if (type == 3) {
            //课程列表数据取值
            HttpClient.getInstance().postJson(AppConfig.baseHost, lessonListUrl, map, new Callback2<LessonList_bean>() {
                @Override
                public void onSuccess(LessonList_bean bean) {
                    // Lessons are nested one level deeper than the other beans, under result and
                    // then lessons.
                    final List<LessonList_bean.ResultBean.LessonsBean> lessons = bean.getResult().getLessons();
                    if (lessons.size() == 0) {
                        if (requestPage > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                    if (lessonAdapter != null && requestPage != 0) {
                        lessonAdapter.addLessons(lessons);
                        lessonAdapter.notifyDataSetChanged();
                    } else {
                        lessonAdapter = new LessonListAdapter(R.layout.item_curriculum, lessons);
                        // The list type is set only on a newly built adapter; appended pages keep
                        // it.
                        lessonAdapter.setListType(1);
                        rvMore.setAdapter(lessonAdapter);

                    }
                    lessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent1 = new Intent(MoreActivity.this, LessonDetailActivity.class);
                            // The detail screen receives type 1 together with the lessonId of the
                            // clicked row.
                            intent1.putExtra("type", 1);
                            intent1.putExtra("lessonId", lessonAdapter.getLessonAt(position).getLessonId());
                            startActivity(intent1);
                        }
                    });
                }

                @Override
                public void onFailure(String reason) {
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });

        } else if (type == 5) {
            // 知识数据取值
            HttpClient.getInstance().postJson(AppConfig.baseHost, articleListUrl, map, new Callback2<ArticleList_bean>() {
                @Override
                public void onSuccess(ArticleList_bean bean) {
                    final List<ArticleList_bean.ResultBean> result = bean.getResult();

                    if (result.size() == 0) {
                        if (requestPage > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                    if (articleAdapter != null && requestPage != 0) {
                        articleAdapter.addArticles(result);
                        articleAdapter.notifyDataSetChanged();
                    } else {

                        articleAdapter = new ArticleAdapter(R.layout.item_article, result);
                        rvMore.setAdapter(articleAdapter);
                    }
                    articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Logs the clicked article id at error level before opening the page.
                            Log.e("articleId", articleAdapter.getArticle(position).getArticleId() + "");
                            Intent intent = new Intent(MoreActivity.this, WebActivity.class);
                            // Builds a query string by plain concatenation with no encoding. For
                            // example, articleId 12 gives articleDetailUrl +
                            // "?articleId=12&memberId=" + member id + "&token=" + token.
                            intent.putExtra("url", AppConfig.articleDetailUrl + "?articleId=" + articleAdapter.getArticle(position).getArticleId() + "&memberId=" + Myapp.getMemberId() + "&token=" + Myapp.getToken());
                            intent.putExtra("title", "文章详情");
                            startActivity(intent);
                        }
                    });

                }

                @Override
                public void onFailure(String reason) {
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });
        } else if (type == 4) {
            // 高层数据取值
            HttpClient.getInstance().postJson(AppConfig.baseHost, seniorListUrl, map, new Callback2<SeniorList_bean>() {
                @Override
                public void onSuccess(SeniorList_bean bean) {
                    // Same empty-page and append rules as types 2, 3 and 5, using AsksortAdapter.
                    final List<SeniorList_bean.ResultBean> result = bean.getResult();
                    if (result.size() == 0) {
                        if (requestPage > 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                    if (asksortAdapter != null && requestPage != 0) {
                        // addData is BaseQuickAdapter's own append, unlike the custom add methods
                        // used by the other adapters.
                        asksortAdapter.addData(result);
                        asksortAdapter.notifyDataSetChanged();
                    } else {

                        asksortAdapter = new AsksortAdapter(R.layout.item_asksort, result);
                        rvMore.setAdapter(asksortAdapter);
                    }
                    asksortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(MoreActivity.this, AnswerDetailsActivity.class);
                            // Opens the answer details for the clicked row's answerId.
                            intent.putExtra("answerId", asksortAdapter.getBean(position).getAnswerId());
                            startActivity(intent);
                        }
                    });

                }

                @Override
                public void onFailure(String reason) {
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });
        } else if (type == 6) {//讲堂
            HttpClient.getInstance().postJson(AppConfig.baseHost, speechListUrl, map, new Callback2<Speech_bean>() {
                @Override
                public void onSuccess(Speech_bean bean) {

                    List<Speech_bean.ResultBean> result = bean.getResult();
                    // Unlike the other branches, this one does not return after signalling no more
                    // data. An empty later page still reaches addItemList, and an empty first page
                    // builds an empty adapter.
                    if (result.size() == 0) {
                        if (requestPage > 0) {
                            // Uses smartrefresh, the layout shown for type 6, rather than refresh.
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if (speechAdapter != null && requestPage != 0) {
                        speechAdapter.addItemList(result);
                        speechAdapter.notifyDataSetChanged();
                    } else {
                        speechAdapter = new Speech_Video_Adapter(result, MoreActivity.this);
                        lvAsk.setAdapter(speechAdapter);
                    }
                    // Applied after every response, to both new and appended adapters.
                    speechAdapter.setType(AppConfig.speechType);
                    //讲堂的Item点击事件
                    lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // getItem returns the row bean; its speechId is sent to the detail
                            // screen under the key videoClipId.
                            int videoClipId = speechAdapter.getItem(position).getSpeechId();
                            Intent intent = new Intent(MoreActivity.this, SpeechDetailActivity.class);
                            intent.putExtra("type", AppConfig.speechType);
                            intent.putExtra("videoClipId", videoClipId);
                            startActivity(intent);

                        }
                    });
                }

                @Override
                public void onFailure(String reason) {
                    if (requestPage > 0 && page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            });
        }
    }

    /**
     * Posts a subscribe request for the consultant at index i, with type "0" and the consultant's
     * memberId as cMemberId. On a result status of 0 it shows a toast, marks the bean subscribed
     * and swaps the given icon. Any other status and any failure leave the bean and the icon
     * unchanged.
     */
    private void subscribeRemind(final ConsultServeAdapter consultAdapter, final int i, final ImageView icon) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Myapp.getToken());
        map.put("cMemberId", consultAdapter.getBean(i).getMemberId());
        map.put("type", "0");
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.subscribeUrl, map, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean bean) {
                if (bean.getResultstatus() == 0) {
                    Toast.makeText(MoreActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    // Changes the bean and the ImageView directly without notifying the adapter,
                    // so only this one icon updates.
                    consultAdapter.getBean(i).setIsSubscribe(1);
                    icon.setImageResource(R.mipmap.ic_home_reminded);
                }
            }

            @Override
            public void onFailure(String reason) {

            }
        });

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        // The return button closes the activity; the back arrow has no other behaviour.
        finish();
    }
}
