/*
 * Builds a combined search result page for one keyword. initView reads the keyword from the
 * launching intent and gives the nested lists their layout managers; initData shows a loading
 * dialog and calls searchAll, which posts the keyword and the user token and fills the page from
 * the reply. Most result categories are cut to their first three items for display, and each
 * category's header, list and "see more" row are shown or hidden from the full list size. "See
 * more" rows open MoreActivity with the keyword and a category number, and item taps open detail,
 * web, chat or login screens. The reply decides between the result page svView and the empty-state
 * view rlKongbai, which stays visible only when every list counted for the user type is empty or
 * onFailure runs.
 */
package com.galtenor.luyao.search.ask.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AnswerDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.ServiceDetailsActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.search.home.activity.MoreActivity;
import com.galtenor.luyao.search.home.adapter.SearchArticleAdapter;
import com.galtenor.luyao.search.home.adapter.SearchBigAdapter;
import com.galtenor.luyao.search.home.adapter.SearchConsultAdapter;
import com.galtenor.luyao.search.home.adapter.SearchGaoAdapter;
import com.galtenor.luyao.search.home.adapter.SearchStudentAdapter;
import com.galtenor.luyao.search.home.adapter.SearchVideoAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionSearchActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_keyword)
    TextView tv_keyword;

    /**
     * Each result section is bound as a header text, a container, a list and a "see more" row, and
     * searchAll switches these together from one list size.
     */
    @BindView(R.id.tv_xuezhang)
    TextView tvXuezhang;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.rl_seestudent)
    RelativeLayout rlSeestudent;

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_ono)
    LinearLayout llOno;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_seeono)
    RelativeLayout rlSeeono;

    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rl_seeclass)
    RelativeLayout rlSeeclass;

    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.lv_ask)
    RecyclerView lvAsk;
    @BindView(R.id.rl_seeask)
    RelativeLayout rlSeeask;


    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.rl_seearticle)
    RelativeLayout rlSeearticle;

    /**
     * The speech section has no container binding, and its items go into a NoScrollListview with a
     * plain AdapterView adapter rather than a RecyclerView.
     */
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.rl_seelist)
    RelativeLayout rlSeelist;
    @BindView(R.id.my_list)
    NoScrollListview myList;

    /**
     * rlKongbai is the empty-result view and svView holds every result section; the search reply
     * decides which of the two becomes visible.
     */
    @BindView(R.id.rl_kongbai)
    RelativeLayout rlKongbai;
    @BindView(R.id.sv_view)
    NestedScrollView svView;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created and shown in initData, then closed by whichever search callback runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * keyword comes from the "context" intent extra and is reused both for the search request and
     * for every "see more" launch.
     */
    private String keyword, tempText;
    /**
     * Rebuilt on each "see more" click, so extras from an earlier click never carry over.
     */
    private Intent moreIntent;
    /**
     * Fixed at 10 and forwarded unchanged to MoreActivity as the "questionsType" extra.
     */
    private int questionsType = 10;

    @Override
    protected void initView() {
        // Must be set before initData runs, because searchAll and the click handler read this
        // field.
        keyword = getIntent().getStringExtra("context");
        Log.e("content", keyword);

        // setScrollEnabled(false) is called on the layout managers so that those lists sit in the
        // outer svView without scrolling on their own.
        ColligateLayoutManager moGridLayoutManager = new ColligateLayoutManager(this);
        moGridLayoutManager.setScrollEnabled(false);

        CustomLinearLayoutManager moLinearLayoutManager = new CustomLinearLayoutManager(this);
        moGridLayoutManager.setScrollEnabled(false);

        InteractionLayoutManager interactionLayoutManager = new InteractionLayoutManager(this);
        interactionLayoutManager.setScrollEnabled(false);

        LessonsLinearLayoutManager lessonsLinearLayoutManager = new LessonsLinearLayoutManager(this);
        lessonsLinearLayoutManager.setScrollEnabled(false);

        SpeechsLinearLayoutManager speechsLinearLayoutManager = new SpeechsLinearLayoutManager(this);
        speechsLinearLayoutManager.setScrollEnabled(false);

        // Each RecyclerView gets its own layout manager instance, since a LayoutManager can be
        // attached to only one RecyclerView at a time.
        lvAsk.setLayoutManager(speechsLinearLayoutManager);
        rvRecommend.setLayoutManager(moGridLayoutManager);
        rvClass.setLayoutManager(moLinearLayoutManager);
        rvArticle.setLayoutManager(interactionLayoutManager);
        rvStudent.setLayoutManager(lessonsLinearLayoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_search;
    }

    @Override
    protected void initData() {
        // Shown with blank texts before the request starts; onSuccess closes it in both status
        // branches, and onFailure closes it when the views are still bound.
        loadingDialog = new LoadingDialog(QuestionSearchActivity.this);
        loadingDialog
                .setLoadingText("")
                .setSuccessText(" ")
                .setFailedText(" ").show();
        // Depends on keyword having been read in initView.
        searchAll(keyword);

    }


    /**
     * One handler serves the back arrow and six "see more" rows. Each row sends a different "type"
     * extra (1 to 6, in section order) along with the same keyword and questionsType, so tapping
     * rl_seeask, for example, opens MoreActivity with type 4.
     */
    @OnClick({R.id.iv_return, R.id.rl_seestudent, R.id.rl_seeono, R.id.rl_seeclass, R.id.rl_seeask, R.id.rl_seearticle, R.id.rl_seelist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_seestudent:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);//搜索关键字
                moreIntent.putExtra("type", 1);//学长
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
            case R.id.rl_seeono:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);
                moreIntent.putExtra("type", 2);//1V1
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
            case R.id.rl_seeclass:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);
                moreIntent.putExtra("type", 3);//课程
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
            case R.id.rl_seeask:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);
                moreIntent.putExtra("type", 4);//答疑
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
            case R.id.rl_seearticle:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);
                moreIntent.putExtra("type", 5);//文章
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
            case R.id.rl_seelist:
                moreIntent = new Intent(this, MoreActivity.class);
                moreIntent.putExtra("keyword", keyword);
                moreIntent.putExtra("type", 6);//听课
                moreIntent.putExtra("questionsType", questionsType);
                startActivity(moreIntent);
                break;
        }
    }

    private void searchAll(String s) {
        // Echoes the searched keyword in the title bar before the request goes out.
        tv_keyword.setText("" + s + "");
        // The request body carries only the keyword and the stored login token.
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", s);
        map.put("token", Myapp.getToken());
        // Posts to AppConfig.hotkeyAllPath on AppConfig.baseHost, and the reply is parsed into
        // QueryAll_bean for the callback.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.hotkeyAllPath, map, new Callback2<QueryAll_bean>() {
            @Override
            public void onSuccess(QueryAll_bean queryAll_bean) {
                // The result object is read before the status is checked, so the lists below are
                // processed whatever the status is.
                QueryAll_bean.ResultBean result = queryAll_bean.getResult();
                // Status 0 reveals the result page; any other status first shows the empty view,
                // which the checks near the end hide again if any counted list has items.
                if (queryAll_bean.getResultstatus() == 0) {
                    loadingDialog.close();
                    svView.setVisibility(View.VISIBLE);
                } else {
                    loadingDialog.close();
                    rlKongbai.setVisibility(View.VISIBLE);
                }
                // A missing list is replaced by an empty one, so every size check and loop below
                // sees a list and never null.
                List<QueryAll_bean.ResultBean.MemberListBean> memberList = result.getMemberList() == null ? new ArrayList<>() : result.getMemberList();//学长
                List<QueryAll_bean.ResultBean.ConsultListBean> consultList = result.getConsultList() == null ? new ArrayList<>() : result.getConsultList();//1v1
                List<QueryAll_bean.ResultBean.LessonListBean> lessonList = result.getLessonList() == null ? new ArrayList<>() : result.getLessonList();//课程
                List<QueryAll_bean.ResultBean.SeniorAskListBean> seniorAskList = result.getSeniorAskList() == null ? new ArrayList<>() : result.getSeniorAskList();//答疑
                List<QueryAll_bean.ResultBean.UniervAskListBean> uniervAskList = result.getUniervAskList() == null ? new ArrayList<>() : result.getUniervAskList();//答疑
                List<QueryAll_bean.ResultBean.ArticleListBean> articleList = result.getArticleList() == null ? new ArrayList<>() : result.getArticleList();//文章
                List<QueryAll_bean.ResultBean.SpeechListBean> speechList = result.getSpeechList() == null ? new ArrayList<>() : result.getSpeechList();//听课

                // These copies hold only what the page shows; the full lists are kept to decide
                // visibility and the empty state.
                List<QueryAll_bean.ResultBean.MemberListBean> memberLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.ConsultListBean> consultLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.LessonListBean> lessonLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.SeniorAskListBean> seniorAskLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.UniervAskListBean> uniervAskLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.ArticleListBean> articleLists = new ArrayList<>();
                List<QueryAll_bean.ResultBean.SpeechListBean> speechLists = new ArrayList<>();
                Log.e("", consultList.toString() + "\n"
                        + lessonList.toString() + "\n"
                        + seniorAskList.toString() + "\n"
                        + articleList.toString() + "\n"
                        + speechList.toString());
                // Each loop copies indexes 0 to 2 only. For example, 5 members give memberLists
                // the first 3 and skip indexes 3 and 4; 2 members are copied whole.
                for (int i = 0; i < memberList.size(); i++) {//学长
                    if (i < 3) {
                        memberLists.add(memberList.get(i));
                    }
                }
                for (int i = 0; i < consultList.size(); i++) {//1v1
                    if (i < 3) {
                        consultLists.add(consultList.get(i));
                    }
                }
                for (int i = 0; i < lessonList.size(); i++) {//课程
                    if (i < 3) {
                        lessonLists.add(lessonList.get(i));
                    }
                }
                for (int i = 0; i < seniorAskList.size(); i++) {//答疑
                    if (i < 3) {
                        seniorAskLists.add(seniorAskList.get(i));
                    }
                }
                for (int i = 0; i < uniervAskList.size(); i++) {//答疑
                    if (i < 3) {
                        uniervAskLists.add(uniervAskList.get(i));
                    }
                }
                for (int i = 0; i < articleList.size(); i++) {//文章
                    if (i < 3) {
                        articleLists.add(articleList.get(i));
                    }
                }
                for (int i = 0; i < speechList.size(); i++) {//听课
                    if (i < 3) {
                        speechLists.add(speechList.get(i));
                    }
                }
                // The section rule is 0 items hides header, list and "see more"; 1 to 3 show
                // header and list without "see more"; 4 or more also show "see more". Since only
                // three items are displayed, "see more" appears exactly when some results are left
                // out: 5 members show 3 plus the row, while 3 members show 3 and no row.
                if (memberList.size() == 0 || memberList == null) {//学长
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
                if (consultList.size() == 0 || consultList == null) {//1v1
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
                if (lessonList.size() == 0 || lessonList == null) {//课程
                    tvClass.setVisibility(View.GONE);
                    rlSeeclass.setVisibility(View.GONE);
                    llClass.setVisibility(View.GONE);
                } else if (lessonList.size() < 4) {
                    tvClass.setVisibility(View.GONE);
                    rlSeeclass.setVisibility(View.GONE);
                    llClass.setVisibility(View.GONE);
                } else {
                    tvClass.setVisibility(View.GONE);
                    rlSeeclass.setVisibility(View.GONE);
                    llClass.setVisibility(View.GONE);
                }
                if (articleList.size() == 0 || articleList == null) {
                    tvArticle.setVisibility(View.GONE);
                    llArticle.setVisibility(View.GONE);
                    rlSeearticle.setVisibility(View.GONE);
                } else if (articleList.size() < 4) {
                    tvArticle.setVisibility(View.VISIBLE);
                    rlSeearticle.setVisibility(View.GONE);
                    llArticle.setVisibility(View.VISIBLE);
                } else {
                    tvArticle.setVisibility(View.VISIBLE);
                    rlSeearticle.setVisibility(View.VISIBLE);
                    llArticle.setVisibility(View.VISIBLE);

                }
                // Only the header and the "see more" row are switched here; myList is not hidden
                // and simply shows whatever speechLists holds, which is nothing when speechList is
                // empty.
                if (speechList.size() == 0 || speechList == null) {//听课
                    tvShipin.setVisibility(View.GONE);
                    rlSeelist.setVisibility(View.GONE);
                } else if (speechList.size() < 4) {
                    tvShipin.setVisibility(View.VISIBLE);
                    rlSeelist.setVisibility(View.GONE);
                } else {
                    tvShipin.setVisibility(View.VISIBLE);
                    rlSeelist.setVisibility(View.VISIBLE);

                }
                // The adapter is given the trimmed list, so the position in the click callback
                // indexes memberLists, never the full reply.
                SearchStudentAdapter moStudentAdapter = new SearchStudentAdapter(R.layout.item_student, memberLists);
                rvStudent.setAdapter(moStudentAdapter);
                moStudentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the profile of the tapped member, identified by that item's
                        // memberId.
                        ApiClient.openProfile("", moStudentAdapter.getBean(position).getMemberId(), QuestionSearchActivity.this);
                    }
                });
                // Backed by the first three consults; the display type is set after the adapter is
                // attached.
                SearchConsultAdapter moConsultAdapter = new SearchConsultAdapter(R.layout.item_seniors, consultLists);
                rvRecommend.setAdapter(moConsultAdapter);
                moConsultAdapter.setDisplayType(98);
                moConsultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        switch (view.getId()) {
                            // Tapping the card itself opens LeaderDetailsActivity for that
                            // consultant's memberId.
                            case R.id.ll_seniors:
                                intent = new Intent(QuestionSearchActivity.this, LeaderDetailsActivity.class);
                                intent.putExtra("memberId", moConsultAdapter.getConsult(position).getMemberId());
                                startActivity(intent);
                                break;
                            //                            咨询
                            case R.id.iv_online:
                                ImageView iv_ = view.findViewById(R.id.iv_online);
                                // When getClose() returns 0, the online icon opens
                                // ServiceDetailsActivity for the consult, with consultId sent as a
                                // string and request code 100.
                                if (moConsultAdapter.getConsult(position).getClose() == 0) {
                                    intent = new Intent(QuestionSearchActivity.this, ServiceDetailsActivity.class);
                                    intent.putExtra("consultId", moConsultAdapter.getConsult(position).getConsultId() + "");
                                    startActivityForResult(intent, 100);
                                } else {
                                    // Any other getClose() value goes to login (request code 100)
                                    // when the stored token is empty. Otherwise the consultant's
                                    // memberId and name, plus the current user's portrait, are
                                    // passed to RongChatManager.fetchTokenAndConnect.
                                    if (Myapp.getToken().equals("")) {
                                        intent = new Intent(QuestionSearchActivity.this, LoginActivity.class);
                                        startActivityForResult(intent, 100);
                                    } else {
                                        RongChatManager rongChatManager = new RongChatManager(QuestionSearchActivity.this);
                                        rongChatManager.fetchTokenAndConnect(true, moConsultAdapter.getConsult(position).getMemberId(), moConsultAdapter.getConsult(position).getName(), Myapp.getUserPortrait(), true);
                                    }
                                }
                                break;
                        }
                    }
                });

                // the user type decides which ask list is shown (type 1: the university one replaces the
                // senior one below), as it decides further down which counts as results
                int askCount = Myapp.getUserType().equals("1") ? uniervAskList.size() : seniorAskList.size();
                // Applies the same 0 / 1 to 3 / 4 or more rule as the other sections, using the
                // ask list chosen above.
                if (askCount == 0) {//答疑
                    tvAsk.setVisibility(View.GONE);
                    llAsk.setVisibility(View.GONE);
                    rlSeeask.setVisibility(View.GONE);
                } else if (askCount < 4) {
                    tvAsk.setVisibility(View.VISIBLE);
                    llAsk.setVisibility(View.VISIBLE);
                    rlSeeask.setVisibility(View.GONE);
                } else {
                    tvAsk.setVisibility(View.VISIBLE);
                    llAsk.setVisibility(View.VISIBLE);
                    rlSeeask.setVisibility(View.VISIBLE);
                }
                // The senior-ask adapter is always attached first; for user type "1" it is
                // replaced below, so lvAsk ends up with exactly one of the two adapters.
                SearchGaoAdapter moAskAdapter = new SearchGaoAdapter(R.layout.item_asksort, seniorAskLists);
                moAskAdapter.setHomepage(10);
                lvAsk.setAdapter(moAskAdapter);
                moAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(QuestionSearchActivity.this, AnswerDetailsActivity.class);
                        // Both ask adapters open AnswerDetailsActivity with the tapped item's
                        // answerId; they differ only in which trimmed list backs them.
                        intent.putExtra("answerId", moAskAdapter.getBean(position).getAnswerId());
                        startActivity(intent);
                    }
                });
                if (Myapp.getUserType().equals("1")) {
                    SearchBigAdapter bigAskAdapter = new SearchBigAdapter(R.layout.item_asksort, uniervAskLists);
                    bigAskAdapter.setDisplayType(10);
                    lvAsk.setAdapter(bigAskAdapter);
                    bigAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(QuestionSearchActivity.this, AnswerDetailsActivity.class);
                            intent.putExtra("answerId", bigAskAdapter.getItemAt(position).getAnswerId());
                            startActivity(intent);
                        }
                    });
                }
                // Shows the first three articles; tapping one opens its detail page in
                // WebActivity.
                SearchArticleAdapter moArticleAdapter = new SearchArticleAdapter(R.layout.item_article, articleLists);
                rvArticle.setAdapter(moArticleAdapter);
                moArticleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Log.e("articleId", moArticleAdapter.getArticle(position).getArticleId() + "");
                        Intent intent = new Intent(QuestionSearchActivity.this, WebActivity.class);
                        // The page address is the detail URL plus query parameters, e.g. articleId
                        // 12 gives wzxqDetailUrl?articleId=12&memberId=<member id>&token=<token>,
                        // with the title left empty.
                        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + moArticleAdapter.getArticle(position).getArticleId() + "&memberId=" + Myapp.getMemberId() + "&token=" + Myapp.getToken());
                        intent.putExtra("title", "");
                        startActivity(intent);
                    }
                });
                // Backed by the first three speeches and switched to AppConfig.stateQ so the list
                // matches the state sent to the detail screen.
                final SearchVideoAdapter searchVideoAdapter = new SearchVideoAdapter(speechLists, QuestionSearchActivity.this);
                myList.setAdapter(searchVideoAdapter);
                searchVideoAdapter.setType(AppConfig.stateQ);
                myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The speech's speechId is sent under the "videoClipId" key, together with
                        // the same stateQ type that the adapter uses.
                        int videoClipId = searchVideoAdapter.getItem(position).getSpeechId();
                        Intent intent = new Intent(QuestionSearchActivity.this, SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.stateQ);
                        intent.putExtra("videoClipId", videoClipId);
                        startActivity(intent);
                    }
                });
                // the user type decides whether university or senior questions count as results
                if (Myapp.getUserType().equals("1")) {
                    // Any non-empty counted list hides the empty view, which undoes the
                    // status-nonzero branch above. The combined check at the end re-shows it only
                    // when all six counted lists are empty. With status 0 and every list empty,
                    // svView and rlKongbai both end up visible.
                    if (uniervAskList.size() == 0 || uniervAskList == null) {

                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (memberList.size() == 0 || memberList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (consultList.size() == 0 || consultList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (lessonList.size() == 0 || lessonList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (articleList.size() == 0 || articleList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (speechList.size() == 0 || speechList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if ((uniervAskList.size() == 0 || uniervAskList == null)
                            && (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null)
                            && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null)
                            && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The same checks as above, but with the senior ask list counting instead of
                    // the university one.
                    if (seniorAskList.size() == 0 || seniorAskList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (memberList.size() == 0 || memberList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (consultList.size() == 0 || consultList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (lessonList.size() == 0 || lessonList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (articleList.size() == 0 || articleList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if (speechList.size() == 0 || speechList == null) {
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                    if ((seniorAskList.size() == 0 || seniorAskList == null)
                            && (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null)
                            && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null)
                            && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // as for a nonzero status, while the screen is there (an exception in onSuccess,
                // e.g. after the screen was closed, lands here too)
                if (rlKongbai != null) {
                    // Closes the dialog and shows the empty view, and only does so while rlKongbai
                    // is still bound.
                    loadingDialog.close();
                    rlKongbai.setVisibility(View.VISIBLE);
                }
            }

        });
    }


}
