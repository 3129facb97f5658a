/*
 * Shows a search results page for one keyword and fills one section per result type: members,
 * consults, lessons, asks, articles and speech videos. `initView` reads the keyword, sets up the
 * lists and calls `loadSearchResult`, which posts the keyword once. Its success callback caps each
 * list at three items, sets each section's heading and "see more" row, attaches adapters whose
 * clicks open the matching detail screens, and toggles the empty-state view. The "see more" rows
 * go to `onViewClicked`, which opens `MoreActivity` with the same keyword and a type number per
 * section.
 */
package com.galtenor.luyao.search.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.search.home.adapter.SearchArticleAdapter;
import com.galtenor.luyao.search.home.adapter.SearchBigAskAdapter;
import com.galtenor.luyao.search.home.adapter.SearchConsultAdapter;
import com.galtenor.luyao.search.home.adapter.SearchGaoAskAdapter;
import com.galtenor.luyao.search.home.adapter.SearchLessonAdapter;
import com.galtenor.luyao.search.home.adapter.SearchStudentAdapter;
import com.galtenor.luyao.search.home.adapter.SearchVideoAdapter;
import com.galtenor.luyao.search.home.bean.QueryAll_bean;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.layoutManager.ColligateLayoutManager;
import com.galtenor.luyao.utils.layoutManager.CustomLinearLayoutManager;
import com.galtenor.luyao.utils.layoutManager.InteractionLayoutManager;
import com.galtenor.luyao.utils.layoutManager.LessonsLinearLayoutManager;
import com.galtenor.luyao.view.NoScrollListview;
import com.galtenor.luyao.web.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//搜索结果页面
public class ResultActivity extends BaseActivity {

    /**
     * Each section has three bound views: a heading `TextView`, a list view, and a
     * `RelativeLayout` "see more" row. `loadSearchResult` shows or hides them together from the
     * size of that section's list.
     */
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.rl_seestudent)
    RelativeLayout rlSeestudent;
    @BindView(R.id.rl_seeono)
    RelativeLayout rlSeeono;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_seeclass)
    RelativeLayout rlSeeclass;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rl_seeask)
    RelativeLayout rlSeeask;
    /**
     * Holds either the university ask adapter or the senior ask adapter, chosen in `onSuccess` by
     * `Myapp.getIdentity()`, so both ask types share this list, `tvAsk` and `rlSeeask`.
     */
    @BindView(R.id.lv_ask)
    NoScrollListview lvAsk;
    @BindView(R.id.rl_seearticle)
    RelativeLayout rlSeearticle;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.rl_seelist)
    RelativeLayout rlSeelist;
    /**
     * Empty-state view, made visible only when every list that applies to the current identity
     * came back empty.
     */
    @BindView(R.id.rl_kongbai)
    RelativeLayout rlKongbai;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_xuezhang)
    TextView tvXuezhang;
    /**
     * `rl_cancel` and `rl_search` both just call `finish()` in `onViewClicked`.
     */
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * List for the speech videos, filled by `SearchVideoAdapter` with at most three items.
     */
    @BindView(R.id.my_list)
    NoScrollListview myList;
    /**
     * Set once in `initView` from the launching intent's `"keyword"` extra, then reused for the
     * request body and for every `MoreActivity` launch.
     */
    private String keyword;
    /**
     * One `Intent` shared by all "see more" cases in `onViewClicked`; each click overwrites it
     * before calling `startActivity`.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        // Each of the four result lists gets its own manager type, and each manager is given
        // `setScrollEnabled(false)` before it is attached.
        ColligateLayoutManager linearLayoutManager = new ColligateLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this);
        linearLayoutManager2.setScrollEnabled(false);

        InteractionLayoutManager linearLayoutManager3 = new InteractionLayoutManager(this);
        linearLayoutManager3.setScrollEnabled(false);
        LessonsLinearLayoutManager linearLayoutManager4 = new LessonsLinearLayoutManager(this);
        linearLayoutManager4.setScrollEnabled(false);

        rvRecommend.setLayoutManager(linearLayoutManager);
        rvClass.setLayoutManager(linearLayoutManager2);
        rvArticle.setLayoutManager(linearLayoutManager3);
        rvStudent.setLayoutManager(linearLayoutManager4);

        // If the extra is absent, `keyword` is null; that null is then shown and sent as the
        // request's `"keyword"` value.
        keyword = getIntent().getStringExtra("keyword");
        tvContext.setText(keyword);
        // Runs only after the layout managers are attached, so the adapters set in the callback
        // land on lists that already have managers.
        loadSearchResult();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Posts `{"keyword": keyword}` to `AppConfig.searchAllPath` on `AppConfig.baseHost` and builds
     * every result section from one `QueryAll_bean` response.
     */
    private void loadSearchResult() {

        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.searchAllPath, map, new Callback2<QueryAll_bean>() {

            @Override
            public void onSuccess(QueryAll_bean allBean) {
                QueryAll_bean.ResultBean result = allBean.getResult();
                Log.e("信息", result.toString());
                // Any list the server leaves null is replaced by an empty `ArrayList`, so the
                // later `size()` calls and adapters always get a non-null list. An absent section
                // is therefore treated the same as an empty one.
                List memberList = result.getMemberList() == null ? new ArrayList<>() : result.getMemberList();
                List consultList = result.getConsultList() == null ? new ArrayList<>() : result.getConsultList();
                List lessonList = result.getLessonList() == null ? new ArrayList<>() : result.getLessonList();
                List seniorAskList = result.getSeniorAskList() == null ? new ArrayList<>() : result.getSeniorAskList();
                List uniervAskList = result.getUniervAskList() == null ? new ArrayList<>() : result.getUniervAskList();
                List articleList = result.getArticleList() == null ? new ArrayList<>() : result.getArticleList();
                List speechList = result.getSpeechList() == null ? new ArrayList<>() : result.getSpeechList();

                // These lists hold only what the page shows: the first three items of each full
                // list. The full lists are kept for the visibility checks.
                List memberTop = new ArrayList<>();
                List consultTop = new ArrayList<>();
                List lessonTop = new ArrayList<>();
                List seniorAskTop = new ArrayList<>();
                List univAskTop = new ArrayList<>();
                List articleTop = new ArrayList<>();
                List speechTop = new ArrayList<>();
                // Each loop walks the whole list but copies only indices 0–2. For example, with 5
                // members, `memberTop` gets items 0, 1 and 2. With 2 members, it gets both.
                for (int i = 0; i < memberList.size(); i++) {
                    if (i < 3) {
                        memberTop.add(memberList.get(i));
                    }
                }
                for (int i = 0; i < consultList.size(); i++) {
                    if (i < 3) {
                        consultTop.add(consultList.get(i));
                    }
                }
                for (int i = 0; i < lessonList.size(); i++) {
                    if (i < 3) {
                        lessonTop.add(lessonList.get(i));
                    }
                }
                for (int i = 0; i < seniorAskList.size(); i++) {
                    if (i < 3) {
                        seniorAskTop.add(seniorAskList.get(i));
                    }
                }
                for (int i = 0; i < uniervAskList.size(); i++) {
                    if (i < 3) {
                        univAskTop.add(uniervAskList.get(i));
                    }
                }
                for (int i = 0; i < articleList.size(); i++) {
                    if (i < 3) {
                        articleTop.add(articleList.get(i));
                    }
                }
                for (int i = 0; i < speechList.size(); i++) {
                    if (i < 3) {
                        speechTop.add(speechList.get(i));
                    }
                }
                // Three-way rule, repeated for every section. Size 0 hides both the heading and
                // the "see more" row. Sizes 1–3 hide only the row, because all items are already
                // shown. Size 4 or more shows the row, because the page holds back items. For
                // example, 7 lessons show 3 lessons plus "see more".
                if (memberList.size() == 0 || memberList == null) {
                    tvXuezhang.setVisibility(View.GONE);
                    rlSeestudent.setVisibility(View.GONE);
                } else {
                    if (memberList.size() < 4) {
                        rlSeestudent.setVisibility(View.GONE);
                    } else {
                        rlSeestudent.setVisibility(View.VISIBLE);
                    }
                }
                if (consultList.size() == 0 || consultList == null) {
                    tvOne.setVisibility(View.GONE);
                    rlSeeono.setVisibility(View.GONE);
                } else {
                    if (consultList.size() < 4) {
                        rlSeeono.setVisibility(View.GONE);
                    } else {
                        rlSeeono.setVisibility(View.VISIBLE);
                    }
                }
                if (lessonList.size() == 0 || lessonList == null) {
                    tvClass.setVisibility(View.GONE);
                    rlSeeclass.setVisibility(View.GONE);
                } else {
                    if (lessonList.size() < 4) {
                        rlSeeclass.setVisibility(View.GONE);
                    } else {
                        rlSeeclass.setVisibility(View.VISIBLE);
                    }
                }
                if (articleList.size() == 0 || articleList == null) {
                    tvArticle.setVisibility(View.GONE);
                    rlSeearticle.setVisibility(View.GONE);
                } else {
                    if (articleList.size() < 4) {
                        rlSeearticle.setVisibility(View.GONE);
                    } else {
                        rlSeearticle.setVisibility(View.VISIBLE);
                    }
                }
                if (speechList.size() == 0 || speechList == null) {
                    tvShipin.setVisibility(View.GONE);
                    rlSeelist.setVisibility(View.GONE);
                } else {
                    if (speechList.size() < 4) {
                        rlSeelist.setVisibility(View.GONE);
                    } else {
                        rlSeelist.setVisibility(View.VISIBLE);
                    }
                }

                // The adapters for members, consults, lessons and articles react to
                // `setOnItemChildClickListener`, so taps on child views inside an item open
                // details. The ask and video lists use `ListView` item clicks instead.
                SearchStudentAdapter studentAdapter = new SearchStudentAdapter(R.layout.item_student, memberTop);
                rvStudent.setAdapter(studentAdapter);
                studentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //点击查看资料
                        ApiClient.openProfile("", studentAdapter.getBean(position).getMemberId(), ResultActivity.this);
                    }
                });
                SearchConsultAdapter adapter1 = new SearchConsultAdapter(R.layout.item_seniors, consultTop);
                rvRecommend.setAdapter(adapter1);
                // The display type is set after the adapter is attached to `rvRecommend`.
                adapter1.setDisplayType(98);
                adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //学长详情
                        Intent intent = new Intent(ResultActivity.this, LeaderDetailsActivity.class);
                        // `LeaderDetailsActivity` is keyed only by the consult's `memberId`.
                        intent.putExtra("memberId", adapter1.getConsult(position).getMemberId());
                        startActivity(intent);
                    }
                });

                SearchLessonAdapter adapter2 = new SearchLessonAdapter(R.layout.item_curriculum, lessonTop);
                // The lesson adapter's mode is set to 1 before it is attached to `rvClass`.
                adapter2.setMode(1);
                rvClass.setAdapter(adapter2);
                adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ResultActivity.this, LessonDetailActivity.class);
                        // The detail screen receives `type` 1 together with the `lessonId` of the
                        // tapped lesson.
                        intent.putExtra("type", 1);
                        intent.putExtra("lessonId", adapter2.getBean(position).getLessonId());
                        startActivity(intent);
                    }
                });
                // Identity `"1"` uses `uniervAskList`. Any other identity uses `seniorAskList`.
                // The unused ask list neither fills the page nor counts toward the empty state
                // below.
                if (Myapp.getIdentity().equals("1")) {
                    if (uniervAskList.size() == 0 || uniervAskList == null) {
                        tvAsk.setVisibility(View.GONE);
                        rlSeeask.setVisibility(View.GONE);
                    } else {
                        if (uniervAskList.size() < 4) {
                            rlSeeask.setVisibility(View.GONE);
                        } else {
                            rlSeeask.setVisibility(View.VISIBLE);
                        }
                    }
                    // `SearchBigAskAdapter` takes only the capped three-item list, so `position`
                    // maps straight into `univAskTop`.
                    final SearchBigAskAdapter bigAskAdapter = new SearchBigAskAdapter(univAskTop, ResultActivity.this);
                    lvAsk.setAdapter(bigAskAdapter);
                    lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //大学生提问详情
                            Intent intent = new Intent(ResultActivity.this, AskDetailsActivity.class);
                            // `getListId(position)` returns the ask bean at that row. Its `askId`
                            // is the only extra `AskDetailsActivity` gets.
                            intent.putExtra("askId", bigAskAdapter.getListId(position).getAskId());
                            startActivity(intent);
                        }
                    });
                } else {
                    // Same visibility rule as the other sections, applied to senior asks so that
                    // `tvAsk` and `rlSeeask` match whichever list is shown.
                    if (seniorAskList.size() == 0 || seniorAskList == null) {
                        tvAsk.setVisibility(View.GONE);
                        rlSeeask.setVisibility(View.GONE);
                    } else {
                        if (seniorAskList.size() < 4) {
                            rlSeeask.setVisibility(View.GONE);
                        } else {
                            rlSeeask.setVisibility(View.VISIBLE);
                        }
                    }
                    final SearchGaoAskAdapter gaoAskAdapter = new SearchGaoAskAdapter(seniorAskTop, ResultActivity.this);

                    lvAsk.setAdapter(gaoAskAdapter);
                    lvAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //高中生提问详情
                            Intent intent = new Intent(ResultActivity.this, AskDetailsActivity.class);
                            // Same detail screen as the university branch; only the adapter that
                            // supplies the `askId` differs.
                            intent.putExtra("askId", gaoAskAdapter.getListId(position).getAskId());
                            startActivity(intent);
                        }
                    });
                }
                final SearchArticleAdapter articleAdapter = new SearchArticleAdapter(R.layout.item_article, articleTop);
                rvArticle.setAdapter(articleAdapter);
                articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //文章
                        Log.e("articleId", articleAdapter.getArticle(position).getArticleId() + "");
                        Intent intent = new Intent(ResultActivity.this, WebActivity.class);
                        // Builds the article page URL from query parameters. For example,
                        // `articleId` 42 gives `wzxqDetailUrl + "?articleId=42&memberId=" +
                        // Myapp.getImUserId() + "&token=" + Myapp.getPushAlias()`. The values are
                        // concatenated without URL encoding.
                        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + articleAdapter.getArticle(position).getArticleId() + "&memberId=" + Myapp.getImUserId() + "&token=" + Myapp.getPushAlias());
                        intent.putExtra("title", "文章详情");
                        startActivity(intent);
                    }
                });
                SearchVideoAdapter videoAdapter = new SearchVideoAdapter(speechTop, ResultActivity.this);
                myList.setAdapter(videoAdapter);
                // The video adapter and `SpeechDetailActivity` are both given the same
                // `AppConfig.stateQ` type, so the list and the detail screen are set up with the
                // same type value.
                videoAdapter.setType(AppConfig.stateQ);
                myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clip id passed to the detail screen is the `speechId` of the tapped
                        // row in `speechTop`.
                        int videoId = videoAdapter.getItem(position).getSpeechId();
                        Intent intent = new Intent(ResultActivity.this, SpeechDetailActivity.class);
                        intent.putExtra("type", AppConfig.stateQ);
                        intent.putExtra("videoClipId", videoId);
                        startActivity(intent);
                    }
                });

                // The empty state appears only when all six lists are empty: members, consults,
                // lessons, articles, speeches and the ask list for the current identity. A single
                // non-empty list hides it. For example, identity `"1"` with only senior asks
                // returned still shows the empty state.
                if (Myapp.getIdentity().equals("1")) {
                    if ((uniervAskList.size() == 0 || uniervAskList == null) && (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null) && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null) && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                } else {
                    if ((seniorAskList.size() == 0 || seniorAskList == null) && (memberList.size() == 0 || memberList == null)
                            && (consultList.size() == 0 || consultList == null) && (lessonList.size() == 0 || lessonList == null)
                            && (articleList.size() == 0 || articleList == null) && (speechList.size() == 0 || speechList == null)) {
                        rlKongbai.setVisibility(View.VISIBLE);
                    } else {
                        rlKongbai.setVisibility(View.GONE);
                    }
                }
            }

            // On failure, no view is changed, so every section keeps the state the layout gives
            // it.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Handles clicks on the cancel and search bars and on the six "see more" rows. Each row opens
     * `MoreActivity` with the current keyword and a section type.
     */
    @OnClick({R.id.rl_seestudent, R.id.rl_cancel, R.id.rl_seeono, R.id.rl_seeclass, R.id.rl_seeask, R.id.rl_seearticle, R.id.rl_seelist, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                finish();
                break;
            // The search bar does not start a new search here; it only closes this page.
            case R.id.rl_search:
                finish();
                break;

            case R.id.rl_seestudent:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                // Type numbers map to sections: 1 members, 2 consults, 3 lessons, 4 asks, 5
                // articles, 6 speech videos. Type 4 is used for both university and senior asks,
                // so `MoreActivity` gets no sign of which ask list this page showed.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_seeono:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.rl_seeclass:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.rl_seeask:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.rl_seearticle:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.rl_seelist:
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
        }
    }
}
